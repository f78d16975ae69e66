/*
 * Loads and saves the app selection for the selection screen. loadApps subscribes an observer to
 * the use case and sets each emitted AppModel on one LiveData, so observers see individual models
 * rather than a list. saveSelected passes the chosen models to the repository. onCleared disposes
 * the use case, ending the subscription along with the view model.
 */
package com.vellaria.applock.module.ui.guide;

import android.app.Application;

import androidx.annotation.NonNull;
import androidx.lifecycle.AndroidViewModel;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.vellaria.applock.module.model.AppModel;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.usecase.AppSelectionUseCase;

import java.util.List;

import javax.inject.Inject;

public class AppSelectViewModel extends AndroidViewModel {
    private AppSelectionUseCase useCase;
    private AppLockRepository repository;

    /**
     * Holds only the most recent model. setValue must run on the main thread, so the use case has
     * to deliver there.
     */
    private MutableLiveData<AppModel> apps = new MutableLiveData<>();



    @Inject
    public AppSelectViewModel(@NonNull Application application, AppLockRepository repository, AppSelectionUseCase useCase) {
        super(application);
        this.useCase = useCase;
        this.repository = repository;
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        useCase.dispose();
    }

    public void saveSelected(List<AppModel> selected) {
        repository.addApps(selected);
    }

    public LiveData<AppModel> getApps() {
        return apps;
    }

    public void loadApps() {
        // The error and completion handlers are empty, so a failed load leaves whatever rows have
        // already arrived.
        useCase.execute(new io.reactivex.observers.DisposableObserver<AppModel>() {
            @Override
            public void onNext(AppModel apkInfo) {
                apps.setValue(apkInfo);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        }, null);
    }


}
