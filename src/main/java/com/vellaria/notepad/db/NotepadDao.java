package com.vellaria.notepad.db;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import com.vellaria.notepad.model.NotepadModel;

import java.util.List;

/**
 * DAO over NpTable; NotepadDaoImpl implements it. The write names do not say what they run:
 * insert* delete rows, update* insert or replace, and delete updates the row. The repository and
 * view models call them by what they run.
 */
@Dao
public abstract class NotepadDao {

    @Delete
    public abstract void insert(NotepadModel... photoModel);

    @Delete
    public abstract void insertAll(List<NotepadModel> photoModels);

    @Query("SELECT * FROM NpTable")
    public abstract LiveData<List<NotepadModel>> getAll();

    @Query("SELECT * FROM NpTable WHERE noteType = :noteType ORDER BY modifiedDate DESC")
    public abstract LiveData<List<NotepadModel>> getByNoteType(int noteType);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void updateAll(List<NotepadModel> notes);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public abstract void update(NotepadModel... notes);

    @Update(onConflict = OnConflictStrategy.REPLACE)
    public abstract int delete(NotepadModel notepadModel);
}
