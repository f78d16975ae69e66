/*
 * Keeps a fixed set of six note backgrounds and sends note writes to NotepadDao through the
 * injected AppExecutor. The constructor builds the background list once. It publishes that list
 * through a LiveData and indexes id to colour in a map, which getNotepadsByType later uses to
 * stamp each loaded note with its colour. insert, insertAll, update and delete ignore null input
 * and otherwise pass the DAO call to executor.execute. Reads come back as LiveData from the DAO
 * and are mapped on each emission.
 */
package com.vellaria.notepad.repository;

import android.app.Application;

import androidx.collection.ArrayMap;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.vellaria.notepad.R;
import com.vellaria.notepad.db.NotepadDao;
import com.vellaria.notepad.model.NoteBackground;
import com.vellaria.notepad.model.NoteType;
import com.vellaria.notepad.model.NotepadModel;

import executor.AppExecutor;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import javax.inject.Inject;

public class NotepadRepository {

    private NotepadDao notepadDao;

    private AppExecutor executor;

    private Application application;

    /**
     * Filled once from the constructor, and getTypes returns this same instance, so every observer
     * shares one list.
     */
    private MutableLiveData<List<NoteBackground>> types = new MutableLiveData<>();
    /**
     * Maps background id to resolved colour int; only ids added in initTypes have an entry.
     */
    private Map<Integer, Integer> backgroundColors = new ArrayMap<>();

    @Inject
    NotepadRepository(Application application, NotepadDao notepadDao, AppExecutor executor) {
        this.application = application;
        this.notepadDao = notepadDao;
        this.executor = executor;

        initTypes();
    }

    private void initTypes() {
        List<NoteBackground> types = new ArrayList<>();
        types.add(new NoteBackground(0,
            ContextCompat.getColor(application, R.color.bg_1),
            R.drawable.bb_1));
        types.add(new NoteBackground(1,
            ContextCompat.getColor(application, R.color.bg_2),
            R.drawable.bb_2));
        types.add(new NoteBackground(2,
            ContextCompat.getColor(application, R.color.bg_3),
            R.drawable.bb_3));
        types.add(new NoteBackground(3,
            ContextCompat.getColor(application, R.color.bg_4),
            R.drawable.bb_4));
        types.add(new NoteBackground(4,
            ContextCompat.getColor(application, R.color.bg_5),
            R.drawable.bb_5));
        types.add(new NoteBackground(5,
            ContextCompat.getColor(application, R.color.bg_6),
            R.drawable.bb_6));

        // setValue rather than postValue, so the list is there as soon as construction ends;
        // LiveData requires this call on the main thread, so the repository must be built there.
        this.types.setValue(types);

        for (NoteBackground type : types) {
            // Keys come out as 0 to 5, one per background added above.
            backgroundColors.put(type.id, type.color);
        }

    }

    private void insertNotepad(NotepadModel notepadModel) {
        notepadDao.insert(notepadModel);
    }

    private void insertNotepads(List<NotepadModel> notepadModels) {
        notepadDao.insertAll(notepadModels);
    }

    public void insert(NotepadModel notepadModel) {
        if (notepadModel == null) {
            return;
        }

        // A null model is dropped without any signal; otherwise the DAO insert runs inside
        // executor.execute rather than directly in this call.
        executor.execute(() -> insertNotepad(notepadModel));
    }

    public void insertAll(List<NotepadModel> notepadModels) {
        if (notepadModels == null) {
            return;
        }

        executor.execute(() -> insertNotepads(notepadModels));
    }


    public LiveData<List<NoteBackground>> getTypes() {
        return types;
    }

    /**
     * Raw List so it fits the Transformations.map lambda. It sets each note's bgColor from
     * backgroundColors by its background id, changes the loaded notes in place and returns the
     * same list. A null list passes through unchanged.
     */
    private List bindBackgroundColors(List data) {
        if (data != null) {
            for (NotepadModel notepad : ((List<NotepadModel>) data)) {
                notepad.setBgColor(backgroundColors.get(notepad.getBackgroundId()));
            }
        }

        return data;
    }

    public LiveData<List<NotepadModel>> getNotepadsByType(@NoteType int type) {
        // Each call makes a new mapped LiveData, and every DAO emission passes through
        // bindBackgroundColors before observers see it.
        return Transformations.map(notepadDao.getByNoteType(type), input -> bindBackgroundColors(input));
    }

    private void updateNotepad(NotepadModel notepadModel) {
        notepadDao.update(notepadModel);
    }

    private void deleteNotepad(NotepadModel notepadModel) {
        notepadDao.delete(notepadModel);
    }

    public void update(NotepadModel notepadModel) {
        if (notepadModel == null) {
            return;
        }

        executor.execute(() -> updateNotepad(notepadModel));
    }

    public void delete(NotepadModel notepadModel) {
        if (notepadModel == null) {
            return;
        }

        executor.execute(() -> deleteNotepad(notepadModel));
    }
}
