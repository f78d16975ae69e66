/*
 * Keeps the list of intruder records in memory, backed by a JSON string in a private
 * SharedPreferences file, and exposes that list as LiveData. Each change runs under the
 * repository's lock in the same order: load the list if needed, change it, post the same list
 * object to observers, then write the whole list back as JSON. A separate counter of new captures
 * lives in the same preferences file. Adding a record raises that counter, and resetNewTakeNum
 * sets it back to 0.
 */
package com.vellaria.applock.intruder.repository;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.StringUtils;
import com.vellaria.applock.intruder.model.IntruderModel;
import com.vellaria.commonutils.GsonUtils;

import java.util.ArrayList;
import java.util.List;

import javax.inject.Inject;
import javax.inject.Singleton;

@Singleton
public class IntruderRepository {
    private static final String PREFS_NAME = "APP_INTRUDER_SP";

    private static final String KEY_PHOTO_NUM = "KEY_INTRUDER_PHOTO_NUM";

    private static final String KEY_NEW_TAKE_NUM = "KEY_INTR_NEW_TAKE_NUM";

    private static final String KEY_LIST = "KEY_INTR_LIST";


    /**
     * Null until first loaded. This is the same list object the LiveData holds, so observers see
     * the repository's own list.
     */
    private List<IntruderModel> models = null;
    private MutableLiveData<List<IntruderModel>> modelsLiveData = new MutableLiveData<>();

    private SPUtils prefs;

    @Inject
    IntruderRepository() {
        prefs = SPUtils.getInstance(PREFS_NAME, Context.MODE_PRIVATE);
    }

    /**
     * Load from sp when models has not been loaded
     */
    private List<IntruderModel> loadModels() {
        // An empty list is reloaded from preferences too, so after deleteAllModels the next call
        // reads the saved list again.
        if (models == null || models.isEmpty()) {

            String str = prefs.getString(KEY_LIST);
            if (StringUtils.isEmpty(str)) {
                // With nothing stored, it starts from an empty ArrayList that addModel can append
                // to.
                models = new ArrayList<>();
            } else {
                models = GsonUtils.fromJsonList(str, IntruderModel[].class);
            }
        }

        return models;
    }


    private void saveModels() {
        // Nothing has been loaded, so there is nothing to write.
        if (models == null) {
            return;
        }

        String str = GsonUtils.toJson(models);
        prefs.put(KEY_LIST, str);
    }


    public void addModel(IntruderModel model) {
        synchronized (this) {
            loadModels();
            models.add(model);
            // postValue lets this run off the main thread; observers get the list once the main
            // thread picks it up.
            modelsLiveData.postValue(models);
            saveModels();
            // Runs inside the lock, so two adds racing each other each raise the count, for
            // example from 2 to 3 to 4.
            incrementNewTakeNum();
        }

    }

    public void incrementNewTakeNum() {
        // A missing key reads as 0, so the first capture stores 1.
        int req = prefs.getInt(KEY_NEW_TAKE_NUM, 0);
        req++;
        prefs.put(KEY_NEW_TAKE_NUM, req);
    }

    public void deleteAllModels() {
        synchronized (this) {
            loadModels();
            for (IntruderModel model : models) {
                try {
                    // A failure to delete one photo is logged, and the loop goes on with the next
                    // record.
                    FileUtils.delete(model.photoFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
            // The list is cleared in place, so the object the LiveData already holds is emptied as
            // well.
            models.clear();
            modelsLiveData.postValue(models);
            saveModels();

        }

    }

    public void resetNewTakeNum() {
        prefs.put(KEY_NEW_TAKE_NUM, 0);
    }

    public void deleteModel(IntruderModel selectedModel) {
        synchronized (this) {
            loadModels();
            // remove uses IntruderModel.equals, so a copy with the same package, date and path
            // matches. If nothing matches, no post, save or file deletion happens.
            boolean removed = models.remove(selectedModel);
            if (removed) {
                modelsLiveData.postValue(models);
                saveModels();
                try {
                    // The file is deleted only after the record has been saved as removed.
                    FileUtils.delete(selectedModel.photoFilePath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    public LiveData<List<IntruderModel>> getModels() {
        synchronized (this) {
            // Only the first call loads the list and sets the value. setValue must run on the main
            // thread, so that first call has to come from there; later calls return the same
            // LiveData.
            if (modelsLiveData.getValue() == null) {
                modelsLiveData.setValue(loadModels());
            }
            return modelsLiveData;
        }

    }

    public int getNewTakeNum() {
        // Reads the count with SPUtils' own default for a missing key, not the 0 that
        // incrementNewTakeNum uses.
        return prefs.getInt(KEY_NEW_TAKE_NUM);
    }
}
