/*
 * Exposes notes from NotepadRepository to the list, trash and options screens. The two LiveData
 * getters query the repository by note type, 0 for regular notes and 1 for the trash, on every
 * call. The remaining methods hand single notes or lists to the repository's insert, insertAll or
 * delete.
 */
package com.vellaria.notepad.ui.main;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;

import com.vellaria.notepad.model.NotepadModel;
import com.vellaria.notepad.repository.NotepadRepository;

import javax.inject.Inject;

import java.util.List;

public class NotepadViewModel extends AndroidViewModel {
    private NotepadRepository repository;

    @Inject
    public NotepadViewModel(@NonNull Application application, NotepadRepository repository) {
        super(application);
        this.repository = repository;
    }

    public void deleteNote(NotepadModel note) {
        repository.insert(note);
    }

    public void deleteNotes(List<NotepadModel> notes) {
        // Passes the whole list in one repository call; the trash screen uses it for delete-all
        // with the adapter's current rows.
        repository.insertAll(notes);
    }

    // Note type 0: regular notes
    public LiveData<List<NotepadModel>> getNotes(){
        return repository.getNotepadsByType(0);
    }

    // Note type 1: notes in the trash
    public LiveData<List<NotepadModel>> getTrashNotes() {
        return repository.getNotepadsByType(1);
    }

    public void restoreNote(NotepadModel notepadModel) {
        // A null note is ignored, which lets the options sheet call this even when its argument
        // was missing.
        if (notepadModel == null)  {
            return;
        }
        // The type is changed on the passed object itself before it reaches the repository, so the
        // caller's instance is modified too.
        notepadModel.setNoteType(0);
        repository.delete(notepadModel);
    }
}
