/*
 * Connects the intruder screens to the repository of records and to IntruderSettings. Record
 * changes go to the repository, while the on/off switch and the counter exposed to screens come
 * from the settings object. getModels wraps the repository's LiveData so that each emitted list is
 * copied and sorted newest first before observers see it.
 */
package com.vellaria.applock.intruder.ui;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Transformations;

import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.applock.intruder.repository.IntruderRepository;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class IntruderViewModel extends AndroidViewModel {
    private IntruderRepository repository;
    private IntruderSettings preferences;

    @Inject
    public IntruderViewModel(@NonNull Application application,
                             IntruderRepository repository,
                             IntruderSettings preferences) {
        super(application);
        this.repository = repository;
        this.preferences = preferences;
    }

    public void increaseTakeNum() {
        // Delegates to the settings' incrementCodeLevel, the value that getNewTakeNum observes.
        preferences.incrementCodeLevel();
    }

    public void deleteAll() {
        repository.deleteAllModels();
    }

    /**
     * The intruder screen is open: its photos are no longer new, so the Home tip goes.
     */
    public void loadData() {
        repository.resetNewTakeNum();
    }


    public void deleteModel(IntruderModel selectedModel) {
        repository.deleteModel(selectedModel);
    }


    public LiveData<List<IntruderModel>> getModels() {
        // Each call returns a new mapped LiveData over the same repository source, so observers
        // get the sorted copy, never the repository's list.
        return Transformations.map(repository.getModels(), models -> sortByDate(models));
    }

    public LiveData<Boolean> getEnabled() {
        return preferences.observeSwitch();
    }

    public LiveData<Integer> getNewTakeNum() {
        return preferences.observeCodeLevel();
    }

    public void decreaseTakeNum() {
        preferences.decrementCodeLevel();
    }

    public void setEnabled(boolean checked) {
        preferences.setSwitch(checked);
    }

    public void toggleEnabled() {
        preferences.toggleSwitch();
    }

    /**
     * Copies the list under its own lock, so sorting never reorders the repository's list that
     * other observers also hold.
     */
    private static List sortByDate(List models) {
        synchronized (models) {
            ArrayList<IntruderModel> list = new ArrayList<>(models);
            Collections.sort(list, IntruderViewModel::compareByDate);
            return list;
        }
    }

    // Newest first
    private static int compareByDate(IntruderModel m1, IntruderModel m2) {
        // A later date sorts first. For example, dates 200 and 100 give -1, so 200 comes before
        // 100; equal dates give 0.
        if (m1.date - m2.date > 0) {
            return -1;
        }
        if (m1.date == m2.date) {
            return 0;
        }

        return 1;
    }


}
