/*
 * Links the note screens to NotepadRepository. It exposes the repository's background list and
 * works out a given note's background from that list. It also forwards writes: moveToTrash changes
 * the note's type and then hands it to repository.delete, while delete hands the note to
 * repository.update.
 */
package com.vellaria.notepad.ui.edit;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.vellaria.notepad.model.NoteBackground;
import com.vellaria.notepad.model.NotepadModel;
import com.vellaria.notepad.repository.NotepadRepository;

import java.util.List;

import javax.inject.Inject;

public class NotepadViewModel extends AndroidViewModel {

    private NotepadRepository repository;

    @Inject
    public NotepadViewModel(@NonNull Application application, NotepadRepository repository) {
        super(application);

        this.repository = repository;
    }

    // Falls back to the first background when none matches the note.
    private static NoteBackground findBackgroundType(NotepadModel notepad, List<NoteBackground> types) {
        if (notepad == null) {
            // A null note gets the first background, so types must not be empty here or get(0)
            // throws.
            return types.get(0);
        }

        NoteBackground selectedType = null;
        int selectedId = notepad.getBackgroundId();
        // The loop does not stop at a match, so with duplicate ids the last one wins.
        for (NoteBackground backgroundType : types) {
            if (selectedId == backgroundType.id) {
                selectedType = backgroundType;
            }
        }

        return selectedType == null ? types.get(0) : selectedType;
    }

    public LiveData<NoteBackground> getBackgroundTypeLive(final NotepadModel notepad) {
        return Transformations.map(
                repository.getTypes(),
                types -> {
                    return findBackgroundType(notepad, types);
                });
    }

    public LiveData<List<NoteBackground>> getTypes() {
        return repository.getTypes();
    }

    public void moveToTrash(NotepadModel notepadModel) {
        if (notepadModel == null) {
            return;
        }

        // The type is set on the passed object itself, before the repository call.
        notepadModel.setNoteType(1);
        repository.delete(notepadModel);
    }

    public void delete(NotepadModel notepadMode) {
        repository.update(notepadMode);
    }
}
