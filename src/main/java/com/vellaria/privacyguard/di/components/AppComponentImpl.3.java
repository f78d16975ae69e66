package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderHelper;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.ui.guide.AppSelectFragment;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragment_MembersInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.basemodule.ui.BaseFragment_MembersInjector;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AppModule;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.GuideFragmentModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.HomeFragmentModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderMainActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.IntruderModule_ProvideIntruderHandlerFactory;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.PhotoBrowserActivityModule;
import com.vellaria.privacyguard.di.modules.SecurityFragmentModule;
import com.vellaria.privacyguard.di.modules.SecurityQuestionActivityModule;
import com.vellaria.privacyguard.di.modules.SecurityQuestionFragmentModule;
import com.vellaria.privacyguard.di.modules.SetPinFragmentModule;
import com.vellaria.privacyguard.di.modules.SettingActivityModule;
import com.vellaria.privacyguard.di.modules.SimpleCloudScanActivityModule;
import com.vellaria.privacyguard.di.modules.ThemeActivityModule;
import com.vellaria.privacyguard.security.SecurityFragment;
import com.vellaria.privacyguard.security.SecurityFragment_MembersInjector;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity_MembersInjector;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.home.HomeFragment;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import intruder.IntruderHandler;
import java.util.Map;
import javax.inject.Provider;

// Component implementation: builders and injectors for the activities and fragments it wires,
// along with the fields they share.
public final class AppComponentImpl implements AppComponent {
  /**
   * Every injector below calls get() on this at injection time, so it must be assigned before the
   * first activity or fragment is injected, or that call fails with a NullPointerException.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<Application> applicationProvider;

  /**
   * These three, with intruderModule, feed getIntruderHandler in the locker fragment subcomponent,
   * so all must be set before any LockerFragment is injected.
   */
  private Provider<IntruderRepository> intruderRepositoryProvider;

  private Provider<IntruderHelper> intruderHelperProvider;

  /**
   * Passed as the receiver of the IntruderHandler provision call, so it must be non-null by the
   * time a LockerFragment is injected.
   */
  private IntruderModule intruderModule;

  private AppModule appModule;

  private App app;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder>
      homeActivitySubcomponentBuilderProvider;

  private Provider<AppsActivityModule.AppsActivitySubcomponent.Builder>
      appsActivitySubcomponentBuilderProvider;

  private Provider<PasswordActivityModule.PasswordActivitySubcomponent.Builder>
      passwordActivitySubcomponentBuilderProvider;

  private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder>
      settingActivitySubcomponentBuilderProvider;

  private Provider<ThemeActivityModule.ThemeActivitySubcomponent.Builder>
      themeActivitySubcomponentBuilderProvider;

  /**
   * Builder for one InstallAppTipActivity injection. Every builder in this class follows the same
   * contract: call seedInstance with a non-null instance, then build(). Calling build() without a
   * seed throws IllegalStateException naming the missing class.
   */
  private final class InstallAppTipActivitySubcomponentBuilder
      extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity installAppTipActivity;

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      if (installAppTipActivity == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      return new InstallAppTipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstallAppTipActivity activity) {
      // checkNotNull throws a NullPointerException on null, so a null seed fails here rather than
      // later in build().
      installAppTipActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class PhotoBrowserActivitySubcomponentBuilder
      extends PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder {
    private PhotoBrowserActivity photoBrowserActivity;

    @Override
    public PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent build() {
      if (photoBrowserActivity == null) {
        throw new IllegalStateException(PhotoBrowserActivity.class.getCanonicalName() + " must be set");
      }
      return new PhotoBrowserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhotoBrowserActivity activity) {
      photoBrowserActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class IntruderListActivitySubcomponentBuilder
      extends IntruderListActivityModule.IntruderListActivitySubcomponent.Builder {
    private IntruderListActivity intruderListActivity;

    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent build() {
      if (intruderListActivity == null) {
        throw new IllegalStateException(IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntruderListActivity activity) {
      intruderListActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class IntruderMainActivitySubcomponentBuilder
      extends IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder {
    private IntruderMainActivity intruderMainActivity;

    @Override
    public IntruderMainActivityModule.IntruderMainActivitySubcomponent build() {
      if (intruderMainActivity == null) {
        throw new IllegalStateException(IntruderMainActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntruderMainActivity activity) {
      intruderMainActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class SecurityQuestionActivitySubcomponentBuilder
      extends SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.Builder {
    private SecurityQuestionActivity securityQuestionActivity;

    @Override
    public SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent build() {
      if (securityQuestionActivity == null) {
        throw new IllegalStateException(SecurityQuestionActivity.class.getCanonicalName() + " must be set");
      }
      return new SecurityQuestionActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SecurityQuestionActivity activity) {
      securityQuestionActivity = Preconditions.checkNotNull(activity);
    }
  }

  private final class HomeActivitySubcomponentBuilder
      extends HomeActivityModule.HomeActivitySubcomponent.Builder {
    private HomeActivity homeActivity;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if (homeActivity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      homeActivity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Subcomponent for one SimpleCloudScanActivity. Fragments injected through this activity's
   * fragment injector can only be the eight classes registered in the map below; any other
   * fragment class has no factory here.
   */
  private final class SimpleCloudScanActivitySubcomponentImpl
      implements SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent {
    private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    private Provider<GuideFragmentModule.GuideFragmentSubcomponent.Builder>
        guideFragmentSubcomponentBuilderProvider;

    private Provider<SecurityQuestionFragmentModule.SecurityQuestionFragmentSubcomponent.Builder>
        securityQuestionFragmentSubcomponentBuilderProvider;

    private Provider<SetPinFragmentModule.SetPinFragmentSubcomponent.Builder>
        setPinFragmentSubcomponentBuilderProvider;

    private Provider<SecurityFragmentModule.SecurityFragmentSubcomponent.Builder>
        securityFragmentSubcomponentBuilderProvider;

    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>
        lockerFragmentSubcomponentBuilderProvider;

    private Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>
        lockerPinFragmentSubcomponentBuilderProvider;

    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>
        lockerPatternFragmentSubcomponentBuilderProvider;

    /**
     * A new DispatchingAndroidInjector is built over a freshly built map on every call.
     * injectSimpleCloudScanActivity calls this once per injection, so each activity instance holds
     * its own injector.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The raw Provider casts are needed because each field is typed to its own Builder, while the
     * map value type is Provider<AndroidInjector.Factory<? extends Fragment>>. Java generics won't
     * convert one to the other, so the compiler no longer checks that each provider's builder
     * matches its key class.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // The capacity of 8 matches the eight entries below. A new fragment type needs an entry
      // here, a provider field and a step in initialize, and this count should grow with it.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(AppSelectFragment.class, (Provider) guideFragmentSubcomponentBuilderProvider)
          .put(SecurityQuestionFragment.class, (Provider) securityQuestionFragmentSubcomponentBuilderProvider)
          .put(SetPinFragment.class, (Provider) setPinFragmentSubcomponentBuilderProvider)
          .put(SecurityFragment.class, (Provider) securityFragmentSubcomponentBuilderProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentSubcomponentBuilderProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentSubcomponentBuilderProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Runs once per subcomponent, from the constructor; the builder argument is not read. Each
     * provider returns a new builder on every get(), so each fragment injection gets its own
     * builder and subcomponent, and nothing seeded carries over between injections.
     */
    private void initialize(SimpleCloudScanActivitySubcomponentBuilder builder) {
      homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentModule.HomeFragmentSubcomponent.Builder get() {
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      guideFragmentSubcomponentBuilderProvider =
          new Provider<GuideFragmentModule.GuideFragmentSubcomponent.Builder>() {
            @Override
            public GuideFragmentModule.GuideFragmentSubcomponent.Builder get() {
              return new GuideFragmentSubcomponentBuilder();
            }
          };
      securityQuestionFragmentSubcomponentBuilderProvider =
          new Provider<SecurityQuestionFragmentModule.SecurityQuestionFragmentSubcomponent.Builder>() {
            @Override
            public SecurityQuestionFragmentModule.SecurityQuestionFragmentSubcomponent.Builder get() {
              return new SecurityQuestionFragmentSubcomponentBuilder();
            }
          };
      setPinFragmentSubcomponentBuilderProvider =
          new Provider<SetPinFragmentModule.SetPinFragmentSubcomponent.Builder>() {
            @Override
            public SetPinFragmentModule.SetPinFragmentSubcomponent.Builder get() {
              return new SetPinFragmentSubcomponentBuilder();
            }
          };
      securityFragmentSubcomponentBuilderProvider =
          new Provider<SecurityFragmentModule.SecurityFragmentSubcomponent.Builder>() {
            @Override
            public SecurityFragmentModule.SecurityFragmentSubcomponent.Builder get() {
              return new SecurityFragmentSubcomponentBuilder();
            }
          };
      lockerFragmentSubcomponentBuilderProvider =
          new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
            @Override
            public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
              return new LockerFragmentSubcomponentBuilder();
            }
          };
      lockerPinFragmentSubcomponentBuilderProvider =
          new Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>() {
            @Override
            public LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder get() {
              return new LockerPinFragmentSubcomponentBuilder();
            }
          };
      lockerPatternFragmentSubcomponentBuilderProvider =
          new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
            @Override
            public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
              return new LockerPatternFragmentSubcomponentBuilder();
            }
          };
    }

    @CanIgnoreReturnValue
    private SimpleCloudScanActivity injectSimpleCloudScanActivity(SimpleCloudScanActivity activity) {
      // The fragment injector is set before the view-model factory. Both come from live calls, so
      // the factory is whatever viewModelFactoryProvider yields at this moment.
      SimpleCloudScanActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      SimpleCloudScanActivity_MembersInjector.injectViewModelFactory(
          activity, AppComponentImpl.this.viewModelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(SimpleCloudScanActivity activity) {
      injectSimpleCloudScanActivity(activity);
    }

    /**
     * Private, so instances come only from SimpleCloudScanActivitySubcomponentBuilder.build(),
     * after its seed check.
     */
    private SimpleCloudScanActivitySubcomponentImpl(SimpleCloudScanActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Injects only the base view-model factory; unlike LockerFragment, the pattern locker receives
     * no IntruderHandler.
     */
    private final class LockerPatternFragmentSubcomponentImpl
        implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      /**
       * The builder is accepted but not read. The seeded fragment reaches inject() through its
       * argument instead.
       */
      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Same seed-then-build contract as the activity builders: seedInstance rejects null and
     * build() rejects a missing seed.
     */
    private final class LockerPatternFragmentSubcomponentBuilder
        extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerPatternFragment lockerPatternFragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (lockerPatternFragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        lockerPatternFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LockerPinFragmentSubcomponentImpl
        implements LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {}
    }

    private final class LockerPinFragmentSubcomponentBuilder
        extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder {
      private LockerPinFragment lockerPinFragment;

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if (lockerPinFragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        lockerPinFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LockerFragmentSubcomponentImpl
        implements LockerFragmentModule.LockerFragmentSubcomponent {
      /**
       * Calls the provision method on every use, so each LockerFragment injection gets the result
       * of a new call made with the current application, repository and helper. Nothing is cached
       * in this subcomponent.
       */
      private IntruderHandler getIntruderHandler() {
        return IntruderModule_ProvideIntruderHandlerFactory.provideIntruderHandler(
            AppComponentImpl.this.intruderModule,
            AppComponentImpl.this.applicationProvider.get(),
            AppComponentImpl.this.intruderRepositoryProvider.get(),
            AppComponentImpl.this.intruderHelperProvider.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment fragment) {
        // LockerFragment gets the base view-model factory plus an IntruderHandler; the pin and
        // pattern lockers get only the factory.
        BaseFragment_MembersInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        LockerFragment_MembersInjector.injectIntruderHandler(fragment, getIntruderHandler());
        return fragment;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {}
    }

    private final class LockerFragmentSubcomponentBuilder
        extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerFragment lockerFragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (lockerFragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        lockerFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SecurityFragmentSubcomponentImpl
        implements SecurityFragmentModule.SecurityFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SecurityFragment injectSecurityFragment(SecurityFragment fragment) {
        // get() is called twice, once for the base field and once for SecurityFragment's own
        // factory field. Whether both fields hold the same object depends on how
        // viewModelFactoryProvider is bound.
        BaseFragment_MembersInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        SecurityFragment_MembersInjector.injectFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SecurityFragment fragment) {
        injectSecurityFragment(fragment);
      }

      private SecurityFragmentSubcomponentImpl(SecurityFragmentSubcomponentBuilder builder) {}
    }

    private final class SecurityFragmentSubcomponentBuilder
        extends SecurityFragmentModule.SecurityFragmentSubcomponent.Builder {
      private SecurityFragment securityFragment;

      @Override
      public SecurityFragmentModule.SecurityFragmentSubcomponent build() {
        if (securityFragment == null) {
          throw new IllegalStateException(SecurityFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SecurityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SecurityFragment fragment) {
        securityFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SetPinFragmentSubcomponentImpl
        implements SetPinFragmentModule.SetPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SetPinFragment injectSetPinFragment(SetPinFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SetPinFragment fragment) {
        injectSetPinFragment(fragment);
      }

      private SetPinFragmentSubcomponentImpl(SetPinFragmentSubcomponentBuilder builder) {}
    }

    private final class SetPinFragmentSubcomponentBuilder
        extends SetPinFragmentModule.SetPinFragmentSubcomponent.Builder {
      private SetPinFragment setPinFragment;

      @Override
      public SetPinFragmentModule.SetPinFragmentSubcomponent build() {
        if (setPinFragment == null) {
          throw new IllegalStateException(SetPinFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SetPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SetPinFragment fragment) {
        setPinFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class SecurityQuestionFragmentSubcomponentImpl
        implements SecurityQuestionFragmentModule.SecurityQuestionFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SecurityQuestionFragment injectSecurityQuestionFragment(SecurityQuestionFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SecurityQuestionFragment fragment) {
        injectSecurityQuestionFragment(fragment);
      }

      private SecurityQuestionFragmentSubcomponentImpl(SecurityQuestionFragmentSubcomponentBuilder builder) {}
    }

    private final class SecurityQuestionFragmentSubcomponentBuilder
        extends SecurityQuestionFragmentModule.SecurityQuestionFragmentSubcomponent.Builder {
      private SecurityQuestionFragment securityQuestionFragment;

      @Override
      public SecurityQuestionFragmentModule.SecurityQuestionFragmentSubcomponent build() {
        if (securityQuestionFragment == null) {
          throw new IllegalStateException(SecurityQuestionFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SecurityQuestionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SecurityQuestionFragment fragment) {
        securityQuestionFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GuideFragmentSubcomponentImpl
        implements GuideFragmentModule.GuideFragmentSubcomponent {
      @CanIgnoreReturnValue
      private AppSelectFragment injectAppSelectFragment(AppSelectFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(AppSelectFragment fragment) {
        injectAppSelectFragment(fragment);
      }

      private GuideFragmentSubcomponentImpl(GuideFragmentSubcomponentBuilder builder) {}
    }

    private final class GuideFragmentSubcomponentBuilder
        extends GuideFragmentModule.GuideFragmentSubcomponent.Builder {
      /**
       * Named guideFragment but holds an AppSelectFragment, matching the map key used for this
       * builder.
       */
      private AppSelectFragment guideFragment;

      @Override
      public GuideFragmentModule.GuideFragmentSubcomponent build() {
        if (guideFragment == null) {
          throw new IllegalStateException(AppSelectFragment.class.getCanonicalName()
              + " must be set");
        }
        return new GuideFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AppSelectFragment fragment) {
        guideFragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentModule.HomeFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment fragment) {
        BaseFragment_MembersInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.viewModelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}
    }

    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
      private HomeFragment homeFragment;

      @Override
      public HomeFragmentModule.HomeFragmentSubcomponent build() {
        if (homeFragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment fragment) {
        homeFragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * Top-level builder for SimpleCloudScanActivitySubcomponentImpl. The seeded activity is only
   * checked for presence and is not passed on, since the subcomponent constructor just runs
   * initialize(); the activity reaches inject() through its argument.
   */
  private final class SimpleCloudScanActivitySubcomponentBuilder
      extends SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder {
    private SimpleCloudScanActivity simpleCloudScanActivity;

    @Override
    public SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent build() {
      if (simpleCloudScanActivity == null) {
        throw new IllegalStateException(SimpleCloudScanActivity.class.getCanonicalName() + " must be set");
      }
      return new SimpleCloudScanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleCloudScanActivity activity) {
      simpleCloudScanActivity = Preconditions.checkNotNull(activity);
    }
  }
}
