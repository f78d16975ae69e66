/*
 * Binds each NotepadModel into an item_notepad row. The first line of the content becomes the
 * title, the card takes the note's bgColor, and the modified date is shown as today, yesterday, or
 * a full date in 12- or 24-hour form depending on the device setting. The two date formats are
 * built once per adapter and reused for every bind.
 */
package com.vellaria.notepad.ui.adapter;

import android.text.TextUtils;
import android.text.format.DateUtils;

import androidx.cardview.widget.CardView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.vellaria.commonutils.TimeUtils;
import com.vellaria.notepad.R;
import com.vellaria.notepad.model.NotepadModel;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Locale;

public class NotepadItemAdapter extends BaseQuickAdapter<NotepadModel, BaseViewHolder> {

    /**
     * Both patterns print numbers, so the output differs by locale where the digits differ and,
     * for the 12-hour pattern, in its AM/PM marker.
     */
    private SimpleDateFormat dateFormat24h = new SimpleDateFormat("M/d/yy HH:mm", Locale.getDefault());
    private SimpleDateFormat dateFormat12h = new SimpleDateFormat("M/d/yy h:mm a", Locale.getDefault());

    public NotepadItemAdapter() {
        // Starts with an empty list; rows appear once data is handed to the adapter.
        super(R.layout.item_notepad, new ArrayList<>());
    }

    @Override
    protected void convert(BaseViewHolder helper, NotepadModel item) {
        // When content is empty, txt_title is cleared on this bind.
        if (!TextUtils.isEmpty(item.getContent())) {
            int index = item.getContent().indexOf("\n");
            // The test is index > 0 rather than >= 0, so content that starts with a newline shows
            // in full. For example, "Shop\nmilk" gives the title "Shop", while "\nmilk" shows all
            // of "\nmilk".
            if (index > 0) {
                String title = item.getContent().substring(0, index);
                helper.setText(R.id.txt_title, title);
            } else {
                helper.setText(R.id.txt_title, item.getContent());
            }
        } else {
            helper.setText(R.id.txt_title, "");
        }

        ((CardView)helper.getView(R.id.cv_notepad)).setCardBackgroundColor(item.getBgColor());
        if (TimeUtils.isToday(item.getModifiedDate())) {
            helper.setText(R.id.txt_time, mContext.getString(R.string.time_today) + " " + TimeUtils.formatTime(mContext, item.getModifiedDate().getTime()));
        } else if(TimeUtils.isYesterday(item.getModifiedDate())) {
            // A relative span with DAY_IN_MILLIS resolution gives the localized word for the
            // previous day, followed by the clock time.
            helper.setText(R.id.txt_time, DateUtils.getRelativeTimeSpanString(item.getModifiedDate().getTime(), System.currentTimeMillis(), DateUtils.DAY_IN_MILLIS) + " " + TimeUtils.formatTime(mContext, item.getModifiedDate().getTime()));
        } else {
            helper.setText(R.id.txt_time, TimeUtils.is12HourFormat(mContext) ? dateFormat12h.format(item.getModifiedDate()) : dateFormat24h.format(item.getModifiedDate()));
        }
    }
}
