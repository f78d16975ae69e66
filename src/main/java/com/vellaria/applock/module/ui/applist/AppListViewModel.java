/*
 * Holds the installed-app list for the app list screen and turns taps into repository changes.
 * loadApps runs InstalledAppsUseCase and stores each emitted list in apps. getApps maps that list
 * through applySelection, which marks the protected apps and sorts them. lockApp and unlockApp add
 * or remove an app in AppLockRepository, and toggleAppLock flips the new-applock setting in
 * AppSettings. The use case is disposed when the view model is cleared.
 */
package com.vellaria.applock.module.ui.applist;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Transformations;

import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.usecase.InstalledAppsUseCase;

import io.reactivex.observers.DisposableObserver;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import javax.inject.Inject;

public class AppListViewModel extends AndroidViewModel {

    private MutableLiveData<List<AppModel>> apps = new MutableLiveData<>();


    private AppSettings appSettings;
    private InstalledAppsUseCase useCase;
    private AppLockRepository appRepository;

    @Inject
    public AppListViewModel(@NonNull Application application, AppSettings appSettings,
                            AppLockRepository appRepository, InstalledAppsUseCase useCase) {
        super(application);
        this.appSettings = appSettings;
        this.useCase = useCase;
        this.appRepository = appRepository;
    }


    /**
     * Changes the given list in place: it sets each app's selected flag from the repository, sorts
     * by AppModel's natural order and returns the same list.
     */
    private List applySelection(List apps) {
        for(AppModel appModel : (List<AppModel>) apps) {
            appModel.setSelected(appRepository.isAppProtected(appModel));
        }
        Collections.sort(apps);
        return apps;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        this.useCase.dispose();
    }


    public void lockApp(AppModel appModel){
        appRepository.addApp(appModel);
    }

    /**
     * Each call builds a new mapped LiveData. applySelection reruns for every new value of apps,
     * so protection state is read again from the repository each time.
     */
    public LiveData<List<AppModel>> getApps(){
        return Transformations.map(apps, this::applySelection);
    }

    /**
     * Exposes the new-applock holder, which toggleAppLock updates.
     */
    public LiveData<Boolean> getApplockEnabled(){
        return appSettings.getSettingsLiveData().getNewApplock();
    }


    /**
     * onNext stores results. onError publishes an empty list only when none was shown yet, so
     * observers still receive a value, and onComplete does nothing.
     */
    public void loadApps(){
        useCase.execute(new DisposableObserver<List<AppModel>>() {
            @Override
            public void onNext(List<AppModel> appModels) {
                apps.setValue(appModels);
            }

            @Override
            public void onError(Throwable e) {
                if (apps.getValue() == null) {
                    apps.setValue(new ArrayList<AppModel>());
                }
            }

            @Override
            public void onComplete() {

            }
        }, null);
    }

    public void unlockApp(AppModel appModel){
        appRepository.removeApp(appModel);
    }

    /**
     * Reads the current value and writes its negation; the holder update reaches getApplockEnabled
     * observers.
     */
    public void toggleAppLock() {
        appSettings.setNewApplockEnabled(!appSettings.isNewApplockEnabled());
    }
}
