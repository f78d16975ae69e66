/*
 * Supplies the app-wide objects that other classes get by injection: the settings and intruder
 * singletons, Firebase Remote Config, two Room databases with their DAOs, a preferences helper,
 * task executors, a view-model factory, and the App under both its Application and Context types.
 * Every method is @Singleton, so each object is made once per component and then shared. Each DAO
 * method takes its database from the matching database method. The settings providers take their
 * Context from provideContext, so the App must be bound before they can run. MainComponent is
 * declared as a subcomponent so that provideViewModelFactory can receive its Builder.
 */
package com.vellaria.privacyguard.di.modules;

import android.app.Application;
import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.room.Room;

import com.blankj.utilcode.util.SPUtils;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.privacy.guard.R;
import com.vellaria.notepad.db.NotepadDao;
import com.vellaria.notepad.db.NotepadDb;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.components.MainComponent;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.db.PrivatePhotoDb;
import com.vellaria.rxutils.usecase.executor.impl.DefaultAppExecutor;
import com.vellaria.rxutils.usecase.executor.impl.UiPostExecutionThread;

import javax.inject.Singleton;

import dagger.Module;
import dagger.Provides;
import executor.AppExecutor;
import executor.PostExecutionThread;
import app.di.factories.SecurityScanner;

@Module(subcomponents = {MainComponent.class})
public class AppModule {

    @Provides
    @Singleton
    AppSettings provideSettingHelper(Context context) {
        return AppSettings.getInstance(context);
    }

    @Provides
    @Singleton
    FirebaseRemoteConfig provideRemoteConfig() {
        FirebaseRemoteConfig mFirebaseRemoteConfig = FirebaseRemoteConfig.getInstance();
        // With a 30-second minimum interval, a fetch made within 30 seconds of the previous one is
        // answered from cached values instead of the server.
        FirebaseRemoteConfigSettings configSettings = new FirebaseRemoteConfigSettings.Builder()
                .setMinimumFetchIntervalInSeconds(30)
                .build();
        // Both setters are asynchronous and their Tasks are not awaited here, so the instance is
        // returned before the settings and XML defaults have been applied.
        mFirebaseRemoteConfig.setConfigSettingsAsync(configSettings);
        mFirebaseRemoteConfig.setDefaultsAsync(R.xml.remote_config_defaults);
        return mFirebaseRemoteConfig;
    }

    @Provides
    @Singleton
    com.vellaria.applock.intruder.IntruderSettings provideIntruderHelper(Context context) {
        return com.vellaria.applock.intruder.IntruderSettings.getInstance(context);
    }

    @Provides
    @Singleton
    NotepadDao provideNotepadDao(NotepadDb db) {
        return db.getNotepadDao();
    }

    @Provides
    @Singleton
    NotepadDb provideNotepadDb(App app) {
        // If the schema version changes and no migration is registered, Room drops and recreates
        // the tables, so stored notes are erased instead of the open failing.
        return Room.databaseBuilder(app, NotepadDb.class, "notepad_db")
                .fallbackToDestructiveMigration()
                .build();
    }

    @Provides
    @Singleton
    PostExecutionThread provideTaskExecutor() {
        return new UiPostExecutionThread();
    }

    @Provides
    @Singleton
    PrivateMediaDao providePrivatePhotoDao(PrivatePhotoDb db) {
        return db.getMediaDao();
    }

    @Provides
    @Singleton
    PrivatePhotoDb providePrivatePhotoDb(App app) {
        return Room.databaseBuilder(app, PrivatePhotoDb.class, "private_db")
                .fallbackToDestructiveMigration()
                .build();
    }


    @Provides
    @Singleton
    SPUtils provideUtilsHelper() {
        return SPUtils.getInstance();
    }


    @Provides
    @Singleton
    AppExecutor provideUseCaseExecutor() {
        return new DefaultAppExecutor();
    }

    @Provides
    @Singleton
    ViewModelProvider.Factory provideViewModelFactory(MainComponent.Builder builder) {
        // A fresh MainComponent is built from the Builder and handed to SecurityScanner; because
        // the binding is @Singleton, this happens once per component.
        return new SecurityScanner(builder.build());
    }


    @Provides
    @Singleton
    Application provideApplication(App app) {
        return app;
    }

    @Provides
    @Singleton
    Context provideContext(App app) {
        return app;
    }
}
