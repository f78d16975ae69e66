package com.vellaria.privacyguard.di.components;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import com.blankj.utilcode.util.d0_2;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.repository.IntruderRepository_Factory;
import com.vellaria.applock.intruder.ui.IntruderDetailActivity;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.AppLockRepositoryFactory;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.repository.LockerThemeRepositoryFactory;
import com.vellaria.applock.module.repository.RemoteConfigRepository;
import com.vellaria.applock.module.repository.RemoteConfigRepositoryFactory;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.applist.AppsActivity;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.PasswordActivity;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.applock.module.ui.setting.SettingActivity;
import com.vellaria.applock.module.ui.setting.SettingViewModel;
import com.vellaria.applock.module.ui.setting.SettingViewModel_Factory;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import com.vellaria.notepad.db.NotepadDao;
import com.vellaria.notepad.db.NotepadDb;
import com.vellaria.notepad.ui.edit.NotepadDetailActivity;
import com.vellaria.notepad.ui.main.NotepadMainActivity;
import com.vellaria.notepad.ui.main.NotepadTrashActivity;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.App_MembersInjector;
import com.vellaria.privacyguard.di.modules.AddHidePhotoActivityModule;
import com.vellaria.privacyguard.di.modules.AddHideVideoActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumPhotosActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumVideosActivityModule;
import com.vellaria.privacyguard.di.modules.AppExecutorFactory;
import com.vellaria.privacyguard.di.modules.AppLockServiceModule;
import com.vellaria.privacyguard.di.modules.AppLockerActivityModule;
import com.vellaria.privacyguard.di.modules.AppModule;
import com.vellaria.privacyguard.di.modules.AppSettingsFactory;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.ApplicationFactory;
import com.vellaria.privacyguard.di.modules.ContextFactory;
import com.vellaria.privacyguard.di.modules.FingerprintHandlerProvider;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderDetailActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderMainActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.IntruderSettingsFactory;
import com.vellaria.privacyguard.di.modules.NotepadDaoFactory;
import com.vellaria.privacyguard.di.modules.NotepadDbFactory;
import com.vellaria.privacyguard.di.modules.NotepadDetailActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadMainActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadTrashActivityModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.PhotoBrowserActivityModule;
import com.vellaria.privacyguard.di.modules.PostExecutionThreadFactory;
import com.vellaria.privacyguard.di.modules.PrivatePhotoDaoFactory;
import com.vellaria.privacyguard.di.modules.PrivatePhotoDbFactory;
import com.vellaria.privacyguard.di.modules.RemoteConfigFactory;
import com.vellaria.privacyguard.di.modules.SecurityQuestionActivityModule;
import com.vellaria.privacyguard.di.modules.SettingActivityModule;
import com.vellaria.privacyguard.di.modules.SetPasswordActivityModule;
import com.vellaria.privacyguard.di.modules.SimpleCloudScanActivityModule;
import com.vellaria.privacyguard.di.modules.ThemeActivityModule;
import com.vellaria.privacyguard.di.modules.UtilsFactory;
import com.vellaria.privacyguard.di.modules.VaultActivityModule;
import com.vellaria.privacyguard.di.modules.VideoBrowserActivityModule;
import com.vellaria.privacyguard.di.modules.ViewModelFactoryProvider;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.db.PrivatePhotoDb;
import com.vellaria.privatealbum.ui.VaultActivity;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivity;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity;
import com.vellaria.privatealbum.ui.selectvideo.AddHideVideoActivity;
import com.vellaria.privatealbum.ui.video.AlbumVideosActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import executor.AppExecutor;
import executor.PostExecutionThread;
import fingerprint.FingerprintHandler;

import java.util.Collections;
import java.util.Map;

/**
 * Root component for the application. Singletons live in the DoubleCheck providers held by this
 * instance, so building a second component would create a second remote config, second databases
 * and second settings objects rather than sharing them.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponentImpl implements AppComponent {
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

  private Provider<NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder> notepadSubcomponentBuilderProvider;

  private Provider<NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder> notepadDetailActivitySubcomponentBuilderProvider;

  private Provider<NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder> notepadTrashActivitySubcomponentBuilderProvider;

  private Provider<SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder> cloudScanActivitySubcomponentBuilderProvider;

  private Provider<AppLockServiceModule.AppLockServiceSubcomponent.Builder> appLockServiceSubcomponentBuilderProvider;

  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  private Provider<App> appProvider;

  private Provider<Context> contextProvider;

  private Provider<AppSettings> appSettingsProvider;

  private Provider<MainComponent.Builder> mainComponentBuilderProvider;

  private Provider<ViewModelProvider.Factory> modelFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<IntruderRepository> intruderRepositoryProvider;

  private Provider<IntruderSettings> intruderSettingsProvider;

  private Provider<AppLockRepository> appLockRepositoryProvider;

  private Provider<AppExecutor> appExecutorProvider;

  private Provider<PostExecutionThread> postExecutionThreadProvider;

  private Provider<LockerThemeRepository> lockerThemeRepositoryProvider;

  private FingerprintHandlerProvider fingerprintHandlerProvider;

  private Provider<SettingViewModel> settingViewModelProvider;

  private Provider<d0_2> utilsHelperProvider;

  private Provider<PrivatePhotoDb> privatePhotoDbProvider;

  private Provider<PrivateMediaDao> privateMediaDaoProvider;

  private Provider<NotepadDb> notepadDbProvider;

  private Provider<NotepadDao> notepadDaoProvider;

  private IntruderModule intruderModule;

  private FingerprintModule fingerprintModule;

  private App app;

  // Private: instances come only from builder(), whose build() checks that the App is set.
  private AppComponentImpl(AppComponentImpl.AppComponentBuilder builder) {
    initialize(builder);
  }

  // Returns a new builder on every call; nothing is shared between builders.
  public static AppComponent.Builder builder() {
    return new AppComponentImpl.AppComponentBuilder();
  }

  // Builds a new map and injector on each call; see injectApp.
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(serviceInjectorMap());
  }

  // Not cached: each call goes through the module's provide method again with the current
  // Application.
  private FingerprintHandler fingerprintHandler() {
    return FingerprintHandlerProvider.provideFingerprintHandler(fingerprintModule, applicationProvider.get());
  }

  // Builder providers are stored under the injector-factory map type, hence the raw casts.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
    // The 23 passed to newMapBuilder is the expected size and matches the 23 put calls below. Keep
    // it in step when an activity is added or removed. An activity class missing from this map
    // cannot be injected: the dispatching injector rejects it with an IllegalArgumentException.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(23).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(AppsActivity.class, (Provider) appsActivitySubcomponentBuilderProvider).put(PasswordActivity.class, (Provider) passwordActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(ThemeActivity.class, (Provider) themeActivitySubcomponentBuilderProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentBuilderProvider).put(SecurityQuestionActivity.class, (Provider) securityQuestionActivitySubcomponentBuilderProvider).put(AppLockerActivity.class, (Provider) appLockerActivitySubcomponentBuilderProvider).put(IntruderMainActivity.class, (Provider) intruderMainActivitySubcomponentBuilderProvider).put(IntruderListActivity.class, (Provider) intruderListActivitySubcomponentBuilderProvider).put(IntruderDetailActivity.class, (Provider) intruderDetailActivitySubcomponentBuilderProvider).put(AddHidePhotoActivity.class, (Provider) addHidePhotoActivitySubcomponentBuilderProvider).put(VaultActivity.class, (Provider) vaultActivitySubcomponentBuilderProvider).put(AlbumPhotosActivity.class, (Provider) albumPhotosActivitySubcomponentBuilderProvider).put(AddHideVideoActivity.class, (Provider) addHideVideoActivitySubcomponentBuilderProvider).put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentBuilderProvider).put(VideoBrowserActivity.class, (Provider) videoBrowserActivitySubcomponentBuilderProvider).put(AlbumVideosActivity.class, (Provider) albumVideosActivitySubcomponentBuilderProvider).put(InstallAppTipActivity.class, (Provider) installAppTipActivitySubcomponentBuilderProvider).put(NotepadMainActivity.class, (Provider) notepadSubcomponentBuilderProvider).put(NotepadDetailActivity.class, (Provider) notepadDetailActivitySubcomponentBuilderProvider).put(NotepadTrashActivity.class, (Provider) notepadTrashActivitySubcomponentBuilderProvider).put(SimpleCloudScanActivity.class, (Provider) cloudScanActivitySubcomponentBuilderProvider).build();
  }

  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> serviceInjectorMap(
      ) {
    // The service map holds exactly one entry and singletonMap is immutable. Adding a second
    // injectable service means building this map with MapBuilder like the activity map; otherwise
    // any other Service fails to inject.
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(AppLockService.class, (Provider) appLockServiceSubcomponentBuilderProvider);
  }

  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentImpl.AppComponentBuilder builder) {
    // Each builder provider returns a new builder on every get(), so each injected activity gets
    // its own subcomponent. These are inner, non-static classes so the subcomponents can reach
    // this component's singletons.
    this.homeActivitySubcomponentBuilderProvider = new Provider<HomeActivityModule.HomeActivitySubcomponent.Builder>() {
      @Override
      public HomeActivityModule.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.appsActivitySubcomponentBuilderProvider = new Provider<AppsActivityModule.AppsActivitySubcomponent.Builder>() {
      @Override
      public AppsActivityModule.AppsActivitySubcomponent.Builder get() {
        return new AppsActivitySubcomponentBuilder();
      }
    };
    this.passwordActivitySubcomponentBuilderProvider = new Provider<PasswordActivityModule.PasswordActivitySubcomponent.Builder>() {
      @Override
      public PasswordActivityModule.PasswordActivitySubcomponent.Builder get() {
        return new PasswordActivitySubcomponentBuilder();
      }
    };
    this.settingActivitySubcomponentBuilderProvider = new Provider<SettingActivityModule.SettingActivitySubcomponent.Builder>() {
      @Override
      public SettingActivityModule.SettingActivitySubcomponent.Builder get() {
        return new SettingActivitySubcomponentBuilder();
      }
    };
    this.themeActivitySubcomponentBuilderProvider = new Provider<ThemeActivityModule.ThemeActivitySubcomponent.Builder>() {
      @Override
      public ThemeActivityModule.ThemeActivitySubcomponent.Builder get() {
        return new ThemeActivitySubcomponentBuilder();
      }
    };
    this.setPasswordActivitySubcomponentBuilderProvider = new Provider<SetPasswordActivityModule.SetPasswordActivitySubcomponent.Builder>() {
      @Override
      public SetPasswordActivityModule.SetPasswordActivitySubcomponent.Builder get() {
        return new SetPasswordActivitySubcomponentBuilder();
      }
    };
    this.securityQuestionActivitySubcomponentBuilderProvider = new Provider<SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.Builder>() {
      @Override
      public SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.Builder get() {
        return new SecurityQuestionBuilder();
      }
    };
    this.appLockerActivitySubcomponentBuilderProvider = new Provider<AppLockerActivityModule.AppLockerActivitySubcomponent.Builder>() {
      @Override
      public AppLockerActivityModule.AppLockerActivitySubcomponent.Builder get() {
        return new AppLockerActivitySubcomponentBuilder();
      }
    };
    this.intruderMainActivitySubcomponentBuilderProvider = new Provider<IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder>() {
      @Override
      public IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder get() {
        return new IntruderMainActivitySubcomponentBuilder();
      }
    };
    this.intruderListActivitySubcomponentBuilderProvider = new Provider<IntruderListActivityModule.IntruderListActivitySubcomponent.Builder>() {
      @Override
      public IntruderListActivityModule.IntruderListActivitySubcomponent.Builder get() {
        return new IntruderListActivitySubcomponentBuilder();
      }
    };
    this.intruderDetailActivitySubcomponentBuilderProvider = new Provider<IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.Builder>() {
      @Override
      public IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.Builder get() {
        return new IntruderDetailActivitySubcomponentBuilder();
      }
    };
    this.addHidePhotoActivitySubcomponentBuilderProvider = new Provider<AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.Builder>() {
      @Override
      public AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.Builder get() {
        return new AddHidePhotoActivitySubcomponentBuilder();
      }
    };
    this.vaultActivitySubcomponentBuilderProvider = new Provider<VaultActivityModule.VaultActivitySubcomponent.Builder>() {
      @Override
      public VaultActivityModule.VaultActivitySubcomponent.Builder get() {
        return new VaultActivitySubcomponentBuilder();
      }
    };
    this.albumPhotosActivitySubcomponentBuilderProvider = new Provider<AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.Builder>() {
      @Override
      public AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.Builder get() {
        return new AlbumPhotosActivitySubcomponentBuilder();
      }
    };
    this.addHideVideoActivitySubcomponentBuilderProvider = new Provider<AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.Builder>() {
      @Override
      public AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.Builder get() {
        return new AddHideVideoActivitySubcomponentBuilder();
      }
    };
    this.photoBrowserActivitySubcomponentBuilderProvider = new Provider<PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder>() {
      @Override
      public PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder get() {
        return new PhotoBrowserActivitySubcomponentBuilder();
      }
    };
    this.videoBrowserActivitySubcomponentBuilderProvider = new Provider<VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.Builder>() {
      @Override
      public VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.Builder get() {
        return new VideoBrowserActivitySubcomponentBuilder();
      }
    };
    this.albumVideosActivitySubcomponentBuilderProvider = new Provider<AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.Builder>() {
      @Override
      public AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.Builder get() {
        return new AlbumVideosActivitySubcomponentBuilder();
      }
    };
    this.installAppTipActivitySubcomponentBuilderProvider = new Provider<InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder>() {
      @Override
      public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder get() {
        return new InstallAppTipActivitySubcomponentBuilder();
      }
    };
    this.notepadSubcomponentBuilderProvider = new Provider<NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder>() {
      @Override
      public NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder get() {
        return new NotepadMainActivityBuilder();
      }
    };
    this.notepadDetailActivitySubcomponentBuilderProvider = new Provider<NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder>() {
      @Override
      public NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder get() {
        return new NotepadDetailActivitySubcomponentBuilder();
      }
    };
    this.notepadTrashActivitySubcomponentBuilderProvider = new Provider<NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder>() {
      @Override
      public NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder get() {
        return new NotepadTrashActivitySubcomponentBuilder();
      }
    };
    this.cloudScanActivitySubcomponentBuilderProvider = new Provider<SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder>() {
      @Override
      public SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder get() {
        return new CloudScanSubcomponentBuilder();
      }
    };
    this.appLockServiceSubcomponentBuilderProvider = new Provider<AppLockServiceModule.AppLockServiceSubcomponent.Builder>() {
      @Override
      public AppLockServiceModule.AppLockServiceSubcomponent.Builder get() {
        return new AppLockServiceSubcomponentBuilder();
      }
    };
    // DoubleCheck memoizes the first result and keeps it for the life of this component, so every
    // binding wrapped this way is built at most once per component. It is lazy: nothing is
    // constructed until the first get().
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(builder.mainModule));
    // Captures remoteConfigProvider, which is why it is assigned on the line above.
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigRepositoryFactory.create(remoteConfigProvider));
    // InstanceFactory hands back this same App object on every get(). build() has already refused
    // a null app, so the value here is never null.
    this.appProvider = InstanceFactory.create(builder.app);
    // Both contextProvider and applicationProvider are derived from appProvider, so appProvider
    // must be assigned first.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.mainModule, appProvider));
    this.appSettingsProvider = DoubleCheck.provider(AppSettingsFactory.create(builder.mainModule, contextProvider));
    // The view model factory at the next line receives this provider, so it must exist before it.
    // Each get() returns a new MainComponentBuilder and so a new MainComponent, rather than a
    // shared one.
    this.mainComponentBuilderProvider = new Provider<MainComponent.Builder>() {
      @Override
      public MainComponent.Builder get() {
        return new MainComponentBuilder();
      }
    };
    this.modelFactoryProvider = DoubleCheck.provider(ViewModelFactoryProvider.create(builder.mainModule, mainComponentBuilderProvider));
    // The builder has already replaced null modules with defaults, so these fields are never null.
    this.intruderModule = builder.intruderModule;
    // applicationProvider must be in place before the lock, theme, fingerprint and setting
    // providers below, which all capture it.
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.mainModule, appProvider));
    this.intruderRepositoryProvider = DoubleCheck.provider(IntruderRepository_Factory.create());
    this.intruderSettingsProvider = DoubleCheck.provider(IntruderSettingsFactory.create(builder.mainModule, contextProvider));
    this.fingerprintModule = builder.fingerprintModule;
    this.appLockRepositoryProvider = DoubleCheck.provider(AppLockRepositoryFactory.create(applicationProvider));
    this.appExecutorProvider = DoubleCheck.provider(AppExecutorFactory.create(builder.mainModule));
    this.postExecutionThreadProvider = DoubleCheck.provider(PostExecutionThreadFactory.create(builder.mainModule));
    // Depends on both applicationProvider and remoteConfigRepositoryProvider, which are assigned
    // on earlier lines.
    this.lockerThemeRepositoryProvider = DoubleCheck.provider(LockerThemeRepositoryFactory.create(applicationProvider, remoteConfigRepositoryProvider));
    // Unlike its neighbours this is not wrapped in DoubleCheck, so nothing here caches the
    // handler; SettingViewModel_Factory receives the bare factory.
    this.fingerprintHandlerProvider = FingerprintHandlerProvider.create(builder.fingerprintModule, applicationProvider);
    // Depends on appSettingsProvider and fingerprintHandlerProvider; both must already be
    // assigned.
    this.settingViewModelProvider = DoubleCheck.provider(SettingViewModel_Factory.create(applicationProvider, appSettingsProvider, fingerprintHandlerProvider));
    this.utilsHelperProvider = DoubleCheck.provider(UtilsFactory.create(builder.mainModule));
    this.privatePhotoDbProvider = DoubleCheck.provider(PrivatePhotoDbFactory.create(builder.mainModule, appProvider));
    // The DAO provider captures the database provider, so the database line must stay above it.
    // The same holds for the notepad pair below.
    this.privateMediaDaoProvider = DoubleCheck.provider(PrivatePhotoDaoFactory.create(builder.mainModule, privatePhotoDbProvider));
    this.notepadDbProvider = DoubleCheck.provider(NotepadDbFactory.create(builder.mainModule, appProvider));
    this.notepadDaoProvider = DoubleCheck.provider(NotepadDaoFactory.create(builder.mainModule, notepadDbProvider));
    this.app = builder.app;
  }

  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    // Each call to activityInjector() and serviceInjector() builds a fresh map and a fresh
    // dispatching injector. They are built once here and handed to the App, which keeps them.
    App_MembersInjector.injectActivityInjector(instance, activityInjector());
    App_MembersInjector.injectServiceInjector(instance, serviceInjector());
    // Calling get() here forces the remote config repository, and through it FirebaseRemoteConfig,
    // to be created at injection time instead of on first use.
    App_MembersInjector.injectRepo(instance, remoteConfigRepositoryProvider.get());
    // Likewise forces AppSettings, which in turn creates the context provider's value from the App
    // instance.
    App_MembersInjector.injectSettings(instance, appSettingsProvider.get());
    return instance;
  }

  @Override
  public void inject(App app) {
    injectApp(app);
  }

  private static final class AppComponentBuilder implements AppComponent.Builder {
    private AppModule mainModule;

    private FingerprintModule fingerprintModule;

    private IntruderModule intruderModule;

    private App app;

    /**
     * Modules default to new instances when unset. This builder defines no module setters, so
     * build() always creates fresh defaults. Only app must be supplied. A missing app fails here
     * with an IllegalStateException naming the App class.
     */
    @Override
    public AppComponent build() {
      if (mainModule == null) {
        this.mainModule = new AppModule();
      }
      if (fingerprintModule == null) {
        this.fingerprintModule = new FingerprintModule();
      }
      if (intruderModule == null) {
        this.intruderModule = new IntruderModule();
      }
      if (app == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    @Override
    public AppComponentImpl.AppComponentBuilder app(App app) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null app is rejected
      // here rather than at build(). The builder is returned for chaining.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }

  // Inner class so the MainComponent it builds can reach this component's providers. There is no
  // seed and no check; build() always succeeds.
  private final class MainComponentBuilder implements MainComponent.Builder {
    @Override
    public MainComponent build() {
      return new MainComponentImpl(this);
    }
  }

  // Subcomponent builder pattern shared by all the builders below. seedInstance must be called
  // before build(). Passing null to seedInstance throws NullPointerException, and calling build()
  // without a seed throws IllegalStateException naming the activity class. Calling seedInstance
  // twice keeps the last value.
  private final class AlbumVideosActivitySubcomponentBuilder extends AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.Builder {
    private AlbumVideosActivity seedInstance;

    @Override
    public AlbumVideosActivityModule.AlbumVideosActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AlbumVideosActivity.class.getCanonicalName() + " must be set");
      }
      return new AlbumVideosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlbumVideosActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same contract as AlbumVideosActivitySubcomponentBuilder, seeded with an InstallAppTipActivity.
  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity seedInstance;

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      return new InstallAppTipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstallAppTipActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for NotepadMainActivity. Its provider field is
  // notepadSubcomponentBuilderProvider.
  private final class NotepadMainActivityBuilder extends NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder {
    private NotepadMainActivity seedInstance;

    @Override
    public NotepadMainActivityModule.NotepadMainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotepadMainActivity.class.getCanonicalName() + " must be set");
      }
      return new NotepadMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadMainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for NotepadDetailActivity.
  private final class NotepadDetailActivitySubcomponentBuilder extends NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder {
    private NotepadDetailActivity seedInstance;

    @Override
    public NotepadDetailActivityModule.NotepadDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotepadDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NotepadDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for NotepadTrashActivity.
  private final class NotepadTrashActivitySubcomponentBuilder extends NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder {
    private NotepadTrashActivity seedInstance;

    @Override
    public NotepadTrashActivityModule.NotepadTrashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotepadTrashActivity.class.getCanonicalName() + " must be set");
      }
      return new NotepadTrashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadTrashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for SimpleCloudScanActivity. It is registered in the activity map under
  // cloudScanActivitySubcomponentBuilderProvider.
  private final class CloudScanSubcomponentBuilder extends SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder {
    private SimpleCloudScanActivity seedInstance;

    @Override
    public SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleCloudScanActivity.class.getCanonicalName() + " must be set");
      }
      return new CloudScanSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleCloudScanActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for AppLockService. This is the only builder reached through the service
  // injector map rather than the activity map.
  private final class AppLockServiceSubcomponentBuilder extends AppLockServiceModule.AppLockServiceSubcomponent.Builder {
    private AppLockService seedInstance;

    @Override
    public AppLockServiceModule.AppLockServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AppLockService.class.getCanonicalName() + " must be set");
      }
      return new AppLockServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppLockService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
