/*
 * Converts a Date to and from its epoch-millisecond long so Room can store dates.
 */
package app.data.converters;

import androidx.room.TypeConverter;

import java.util.Date;

public class DateConverters {
  @TypeConverter
  public static long toTimestamp(Date date) {
    return date.getTime();
  }

  @TypeConverter
  public static Date fromTimestamp(long val) {
    return new Date(val);
  }
}
