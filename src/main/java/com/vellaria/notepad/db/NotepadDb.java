package com.vellaria.notepad.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

import com.vellaria.notepad.model.NotepadModel;

/**
 * The notes database (AppModule opens it as "notepad_db"). Room builds NotepadDb_Impl.
 */
@Database(entities = {NotepadModel.class}, version = 1, exportSchema = false)
public abstract class NotepadDb extends RoomDatabase {

    public abstract NotepadDao getNotepadDao();
}
