package com.vellaria.privacyguard.di.components;
import android.app.Application;
import android.content.Context;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AddHidePhotoActivityModule;
import com.vellaria.privacyguard.di.modules.AddHideVideoActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumPhotosActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumVideosActivityModule;
import com.vellaria.privacyguard.di.modules.AppLockServiceModule;
import com.vellaria.privacyguard.di.modules.AppLockerActivityModule;
import com.vellaria.privacyguard.di.modules.AppModule;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderDetailActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderMainActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadDetailActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadMainActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadTrashActivityModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.PhotoBrowserActivityModule;
import com.vellaria.privacyguard.di.modules.RepositoryModule;
import com.vellaria.privacyguard.di.modules.SecurityQuestionActivityModule;
import com.vellaria.privacyguard.di.modules.SetPasswordActivityModule;
import com.vellaria.privacyguard.di.modules.SettingActivityModule;
import com.vellaria.privacyguard.di.modules.SimpleCloudScanActivityModule;
import com.vellaria.privacyguard.di.modules.ThemeActivityModule;
import com.vellaria.privacyguard.di.modules.VaultActivityModule;
import com.vellaria.privacyguard.di.modules.VideoBrowserActivityModule;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivity;
import com.vellaria.privatealbum.usecase.ExportVideosUseCase;

import dagger.internal.Preconditions;
import executor.PostExecutionThread;
import executor.ThreadExecutor;
import javax.inject.Provider;

/**
 * Root component for the app. It holds one provider per shared dependency and one builder provider
 * per activity or service subcomponent. View models come from ViewModelSubComponentImpl, which
 * reads these same providers.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Builder providers for the activity and service subcomponents. Each get() supplies a builder
   * that must be seeded with its target before build().
   */
  private Provider<AppLockServiceModule.AppLockServiceSubcomponent.Builder> appLockServiceSubcomponentBuilderProvider;

  private Provider<FirebaseRemoteConfig> firebaseRemoteConfigProvider;

  private Provider<com.vellaria.applock.module.repository.RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<App> appProvider;

  private Provider<Context> contextProvider;

  private Provider<com.vellaria.applock.module.setting.AppSettings> appSettingsProvider;

  private Provider<Application> applicationProvider;

  private Provider<com.vellaria.applock.intruder.repository.IntruderRepository> intruderRepositoryProvider;

  private Provider<com.vellaria.applock.intruder.IntruderManager> intruderManagerProvider;

  private Provider<com.vellaria.applock.module.repository.AppLockRepository> appLockRepositoryProvider;

  private Provider<ThreadExecutor> threadExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<com.vellaria.applock.module.repository.ThemeRepository> themeRepositoryProvider;

  private Provider<com.vellaria.applock.module.ui.setting.SettingViewModel> settingViewModelProvider;

  private Provider<com.blankj.utilcode.util.d0_2> utilsProvider;

  private Provider<com.vellaria.privatealbum.db.AlbumDatabase> albumDatabaseProvider;

  private Provider<com.vellaria.notepad.db.NotepadDatabase> notepadDatabaseProvider;

  /**
   * Module instances kept on the component. The providers that need them read these fields, so
   * they must be assigned together with those providers.
   */
  private AppModule appModule;

  private RepositoryModule repositoryModule;

  private App app;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<AppsActivityModule.AppsActivitySubcomponent.Builder> appsActivitySubcomponentBuilderProvider;

  private Provider<PasswordActivityModule.PasswordActivitySubcomponent.Builder> passwordActivitySubcomponentBuilderProvider;

  private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  private Provider<ThemeActivityModule.ThemeActivitySubcomponent.Builder> themeActivitySubcomponentBuilderProvider;

  private Provider<SetPasswordActivityModule.SetPasswordActivitySubcomponent.Builder> setPasswordActivitySubcomponentBuilderProvider;

  private Provider<SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.Builder> securityQuestionActivitySubcomponentBuilderProvider;

  private Provider<AppLockerActivityModule.AppLockerActivitySubcomponent.Builder> appLockerActivitySubcomponentBuilderProvider;

  private Provider<IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder> intruderMainActivitySubcomponentBuilderProvider;

  private Provider<IntruderListActivityModule.IntruderListActivitySubcomponent.Builder> intruderListActivitySubcomponentBuilderProvider;

  private Provider<IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.Builder> intruderDetailActivitySubcomponentBuilderProvider;

  private Provider<AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.Builder> addHidePhotoActivitySubcomponentBuilderProvider;

  private Provider<VaultActivityModule.VaultActivitySubcomponent.Builder> vaultActivitySubcomponentBuilderProvider;

  private Provider<AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.Builder> albumPhotosActivitySubcomponentBuilderProvider;

  private Provider<AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.Builder> addHideVideoActivitySubcomponentBuilderProvider;

  private Provider<PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder> photoBrowserActivitySubcomponentBuilderProvider;

  private Provider<VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.Builder> videoBrowserActivitySubcomponentBuilderProvider;

  private Provider<AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.Builder> albumVideosActivitySubcomponentBuilderProvider;

  private Provider<InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder> installAppTipActivitySubcomponentBuilderProvider;

  private Provider<NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder> notepadMainActivitySubcomponentBuilderProvider;

  private Provider<NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder> notepadDetailActivitySubcomponentBuilderProvider;

  private Provider<NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder> notepadTrashActivitySubcomponentBuilderProvider;

  private Provider<SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder> simpleCloudScanActivitySubcomponentBuilderProvider;

  private final class AlbumPhotosActivitySubcomponentBuilder extends AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.Builder {
    private AlbumPhotosActivity activity;

    /**
     * seedInstance must run before build; otherwise build throws IllegalStateException naming the
     * activity class.
     */
    @Override
    public AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AlbumPhotosActivity.class.getCanonicalName() + " must be set");
      }
      return new AlbumPhotosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlbumPhotosActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Holds no state of its own. Every method reads the outer component's providers, so those fields
   * must be assigned before any view model is requested, or the first get() throws
   * NullPointerException. Each private helper builds a new use case per call, so two view models
   * never share one.
   */
  private final class ViewModelSubComponentImpl implements ViewModelSubComponent {
    private com.vellaria.applock.module.usecase.LoadAppsUseCase loadAppsUseCase() {
      // Uses contextProvider while most other use cases take applicationProvider. The two are
      // separate bindings and are not interchangeable here.
      return new com.vellaria.applock.module.usecase.LoadAppsUseCase(AppComponentImpl.this.contextProvider.get(),
          AppComponentImpl.this.threadExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get());
    }

    private com.vellaria.notepad.repository.NoteRepository noteRepository() {
      // Goes through the module's static factory instead of a constructor, so any setup for the
      // repository happens there. noteEditViewModel and noteListViewModel each call this
      // separately.
      return com.vellaria.notepad.repository.NoteRepositoryModule.provideNoteRepository(
          AppComponentImpl.this.applicationProvider.get(), AppComponentImpl.this.notepadDatabaseProvider.get(),
          AppComponentImpl.this.threadExecutorProvider.get());
    }

    private com.vellaria.privatealbum.usecase.ExportPhotosUseCase exportPhotosUseCase() {
      return new com.vellaria.privatealbum.usecase.ExportPhotosUseCase(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.threadExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get(),
          AppComponentImpl.this.albumDatabaseProvider.get());
    }

    private ExportVideosUseCase exportVideosUseCase() {
      return new ExportVideosUseCase(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.threadExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get(),
          AppComponentImpl.this.albumDatabaseProvider.get());
    }

    private com.vellaria.privatealbum.usecase.GetAllPhotosUseCase getAllPhotosUseCase() {
      // Needs only the two executors, unlike the hide, delete and export use cases, which also
      // take the album database.
      return new com.vellaria.privatealbum.usecase.GetAllPhotosUseCase(AppComponentImpl.this.threadExecutorProvider.get(),
          AppComponentImpl.this.postExecutionThreadProvider.get());
    }

    private com.vellaria.privatealbum.usecase.GetAllVideosUseCase getAllVideosUseCase() {
      return new com.vellaria.privatealbum.usecase.GetAllVideosUseCase(AppComponentImpl.this.threadExecutorProvider.get(),
          AppComponentImpl.this.postExecutionThreadProvider.get());
    }

    private com.vellaria.privatealbum.usecase.DeleteHiddenPhotosUseCase deleteHiddenPhotosUseCase() {
      return new com.vellaria.privatealbum.usecase.DeleteHiddenPhotosUseCase(AppComponentImpl.this.threadExecutorProvider.get(),
          AppComponentImpl.this.postExecutionThreadProvider.get(), AppComponentImpl.this.albumDatabaseProvider.get());
    }

    private com.vellaria.privatealbum.usecase.DeleteHiddenVideosUseCase deleteHiddenVideosUseCase() {
      return new com.vellaria.privatealbum.usecase.DeleteHiddenVideosUseCase(AppComponentImpl.this.threadExecutorProvider.get(),
          AppComponentImpl.this.postExecutionThreadProvider.get(), AppComponentImpl.this.albumDatabaseProvider.get());
    }

    private com.vellaria.applock.module.usecase.LoadSuggestedAppsUseCase loadSuggestedAppsUseCase() {
      return new com.vellaria.applock.module.usecase.LoadSuggestedAppsUseCase(AppComponentImpl.this.contextProvider.get(),
          AppComponentImpl.this.threadExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get());
    }

    private com.vellaria.privatealbum.usecase.HidePhotosUseCase hidePhotosUseCase() {
      return new com.vellaria.privatealbum.usecase.HidePhotosUseCase(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.threadExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get(),
          AppComponentImpl.this.albumDatabaseProvider.get());
    }

    private com.vellaria.privatealbum.usecase.HideVideosUseCase hideVideosUseCase() {
      return new com.vellaria.privatealbum.usecase.HideVideosUseCase(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.threadExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get(),
          AppComponentImpl.this.albumDatabaseProvider.get());
    }

    @Override
    public com.vellaria.applock.module.ui.locker.LockViewModel lockViewModel() {
      return new com.vellaria.applock.module.ui.locker.LockViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.themeRepositoryProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(), AppComponentImpl.this.threadExecutorProvider.get());
    }

    @Override
    public com.vellaria.privatealbum.ui.browser.PhotoBrowserViewModel photoBrowserViewModel() {
      return new com.vellaria.privatealbum.ui.browser.PhotoBrowserViewModel(AppComponentImpl.this.applicationProvider.get(),
          deleteHiddenPhotosUseCase(), exportPhotosUseCase());
    }

    @Override
    public com.vellaria.privatealbum.ui.selectvideo.SelectVideoViewModel selectVideoViewModel() {
      return new com.vellaria.privatealbum.ui.selectvideo.SelectVideoViewModel(AppComponentImpl.this.applicationProvider.get(),
          getAllVideosUseCase(), hideVideosUseCase());
    }

    @Override
    public com.vellaria.privatealbum.ui.selectphoto.SelectPhotoViewModel selectPhotoViewModel() {
      return new com.vellaria.privatealbum.ui.selectphoto.SelectPhotoViewModel(AppComponentImpl.this.applicationProvider.get(),
          getAllPhotosUseCase(), hidePhotosUseCase());
    }

    @Override
    public com.vellaria.privatealbum.ui.photo.PhotoAlbumsViewModel photoAlbumsViewModel() {
      return new com.vellaria.privatealbum.ui.photo.PhotoAlbumsViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.albumDatabaseProvider.get(),
          AppComponentImpl.this.utilsProvider.get());
    }

    @Override
    public com.vellaria.privacyguard.security.SecurityScanViewModel securityScanViewModel() {
      // Takes the plain app field rather than a provider, so it sees whatever App instance was
      // assigned to the outer component. If that field is still null, this constructor receives
      // null.
      return new com.vellaria.privacyguard.security.SecurityScanViewModel(AppComponentImpl.this.app);
    }

    @Override
    public com.vellaria.privatealbum.ui.photo.AlbumPhotosViewModel albumPhotosViewModel() {
      return new com.vellaria.privatealbum.ui.photo.AlbumPhotosViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.albumDatabaseProvider.get(), deleteHiddenPhotosUseCase(), exportPhotosUseCase());
    }

    @Override
    public com.vellaria.privatealbum.ui.video.AlbumVideosViewModel albumVideosViewModel() {
      return new com.vellaria.privatealbum.ui.video.AlbumVideosViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.albumDatabaseProvider.get(), deleteHiddenVideosUseCase(), exportVideosUseCase());
    }

    @Override
    public com.vellaria.applock.module.ui.applist.AppListViewModel appListViewModel() {
      return new com.vellaria.applock.module.ui.applist.AppListViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appSettingsProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(), loadAppsUseCase());
    }

    @Override
    public com.vellaria.applock.intruder.ui.IntruderViewModel intruderViewModel() {
      return new com.vellaria.applock.intruder.ui.IntruderViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.intruderRepositoryProvider.get(),
          AppComponentImpl.this.intruderManagerProvider.get());
    }

    @Override
    public com.vellaria.applock.module.ui.setting.SettingViewModel settingViewModel() {
      // The only view model taken from a provider rather than built here. Whether callers share
      // one instance depends on how settingViewModelProvider is bound; changing it to a
      // constructor call could change that.
      return AppComponentImpl.this.settingViewModelProvider.get();
    }

    @Override
    public com.vellaria.applock.module.ui.theme.ThemeViewModel themeViewModel() {
      return new com.vellaria.applock.module.ui.theme.ThemeViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.themeRepositoryProvider.get());
    }

    @Override
    public com.vellaria.applock.module.ui.locker.UnlockViewModel unlockViewModel() {
      return new com.vellaria.applock.module.ui.locker.UnlockViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(),
          AppComponentImpl.this.themeRepositoryProvider.get(),
          AppComponentImpl.this.appSettingsProvider.get(), AppComponentImpl.this.lockerHelper());
    }

    @Override
    public com.vellaria.privatealbum.ui.browser.VideoBrowserViewModel videoBrowserViewModel() {
      return new com.vellaria.privatealbum.ui.browser.VideoBrowserViewModel(AppComponentImpl.this.applicationProvider.get(),
          deleteHiddenVideosUseCase(), exportVideosUseCase());
    }

    @Override
    public com.vellaria.applock.module.ui.guide.GuideViewModel guideViewModel() {
      return new com.vellaria.applock.module.ui.guide.GuideViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(), loadSuggestedAppsUseCase());
    }

    @Override
    public com.vellaria.privatealbum.ui.video.VideoAlbumsViewModel videoAlbumsViewModel() {
      return new com.vellaria.privatealbum.ui.video.VideoAlbumsViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.albumDatabaseProvider.get(),
          AppComponentImpl.this.utilsProvider.get());
    }

    @Override
    public com.vellaria.notepad.ui.edit.NoteEditViewModel noteEditViewModel() {
      return new com.vellaria.notepad.ui.edit.NoteEditViewModel(AppComponentImpl.this.applicationProvider.get(), noteRepository());
    }

    @Override
    public com.vellaria.privacyguard.ui.home.HomeViewModel homeViewModel() {
      return new com.vellaria.privacyguard.ui.home.HomeViewModel(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(),
          AppComponentImpl.this.appSettingsProvider.get(),
          AppComponentImpl.this.intruderRepositoryProvider.get(),
          AppComponentImpl.this.themeRepositoryProvider.get(),
          AppComponentImpl.this.utilsProvider.get());
    }

    @Override
    public com.vellaria.notepad.ui.main.NoteListViewModel noteListViewModel() {
      return new com.vellaria.notepad.ui.main.NoteListViewModel(AppComponentImpl.this.applicationProvider.get(), noteRepository());
    }

    private ViewModelSubComponentImpl(ViewModelSubComponentBuilder builder) {
    }
  }

  private final class ViewModelSubComponentBuilder implements ViewModelSubComponent.Builder {
    @Override
    public ViewModelSubComponent build() {
      return new ViewModelSubComponentImpl(this);
    }
  }

  private final class AppLockServiceSubcomponentImpl implements AppLockServiceModule.AppLockServiceSubcomponent {
    /**
     * Returns the service so callers could chain calls. The annotation marks ignoring that return
     * as fine, which inject() does.
     */
    @CanIgnoreReturnValue
    private AppLockService injectAppLockService(AppLockService service) {
      // Members are set in this order: settings first, then repository. Both come from outer
      // providers, so those must be ready before the service calls inject().
      com.vellaria.applock.module.service.AppLockService_MembersInjector.injectAppSettings(service,
          AppComponentImpl.this.appSettingsProvider.get());
      com.vellaria.applock.module.service.AppLockService_MembersInjector.injectAppLockRepository(service,
          AppComponentImpl.this.appLockRepositoryProvider.get());
      return service;
    }

    @Override
    public void inject(AppLockService service) {
      injectAppLockService(service);
    }

    private AppLockServiceSubcomponentImpl(AppLockServiceSubcomponentBuilder builder) {
    }
  }

  private final class AppLockServiceSubcomponentBuilder extends AppLockServiceModule.AppLockServiceSubcomponent.Builder {
    private AppLockService service;

    @Override
    public AppLockServiceModule.AppLockServiceSubcomponent build() {
      if (service == null) {
        throw new IllegalStateException(AppLockService.class.getCanonicalName() + " must be set");
      }
      return new AppLockServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppLockService service) {
      this.service = Preconditions.checkNotNull(service);
    }
  }
}
