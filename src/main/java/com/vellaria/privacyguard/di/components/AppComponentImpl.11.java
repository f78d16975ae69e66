package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.applock.module.ui.setting.SettingActivity;
import com.vellaria.applock.module.ui.setting.SettingActivityMembersInjector;
import com.vellaria.applock.module.ui.setting.SettingFragment;
import com.vellaria.applock.module.ui.setting.SettingFragmentMembersInjector;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import com.vellaria.applock.module.ui.theme.ThemeActivityMembersInjector;
import com.vellaria.applock.module.ui.theme.ThemeListFragment;
import com.vellaria.applock.module.ui.theme.ThemePreviewFragment;
import com.vellaria.applock.module.ui.theme.ThemeTabsFragment;
import com.vellaria.basemodule.ui.BaseFragmentMembersInjector;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderHandlerProvider;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentBindingModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.SettingActivityModule;
import com.vellaria.privacyguard.di.modules.SettingFragmentModule;
import com.vellaria.privacyguard.di.modules.ThemeActivityModule;
import com.vellaria.privacyguard.di.modules.ThemeListFragmentModule;
import com.vellaria.privacyguard.di.modules.ThemePreviewFragmentModule;
import com.vellaria.privacyguard.di.modules.ThemeTabsFragmentModule;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import handler.IntruderHandler;
import java.util.Map;

/**
 * This is the application-wide component. Inner subcomponents read the shared bindings, such as
 * viewModelFactory, application, intruderRepository and intruderHelper, through
 * AppComponentImpl.this when they inject, not when they are built.
 */
public final class AppComponentImpl implements AppComponent {
  private App app;

  private IntruderModule appModule;

  private FingerprintModule applicationModule;

  private i3.c_2<HomeActivityModule.HomeActivitySubcomponent.Builder> homeActivityBuilderProvider;

  private i3.c_2<AppsActivityModule.AppsActivitySubcomponent.Builder> appsActivityBuilderProvider;

  private i3.c_2<PasswordActivityModule.PasswordActivitySubcomponent.Builder> albumActivityBuilderProvider;

  private i3.c_2<InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder> installAppTipActivityBuilderProvider;

  private i3.c_2<androidx.lifecycle.e0_2.b_2> viewModelFactory;

  private i3.c_2<Application> application;

  private i3.c_2<IntruderRepository> intruderRepository;

  private i3.c_2<IntruderSettings> intruderHelper;

  /**
   * Builder for the HomeActivity subcomponent. The activity must be supplied through c() before
   * b() is called.
   */
  private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent b() {
      // Building without an activity fails immediately with IllegalStateException instead of
      // producing a subcomponent without its instance.
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void c(HomeActivity activity) {
      this.activity = dagger.internal.m_2.a(activity);
    }
  }

  /**
   * The same rule applies here: b() throws IllegalStateException until c() has supplied the
   * InstallAppTipActivity.
   */
  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity activity;

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent b() {
      if (activity == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      return new InstallAppTipActivitySubcomponentImpl(this);
    }

    @Override
    public void c(InstallAppTipActivity activity) {
      this.activity = dagger.internal.m_2.a(activity);
    }
  }

  /**
   * b() refuses to build until c() has supplied the ThemeActivity. The builder is handed whole to
   * the subcomponent's constructor.
   */
  private final class ThemeActivitySubcomponentBuilder extends ThemeActivityModule.ThemeActivitySubcomponent.Builder {
    private ThemeActivity activity;

    @Override
    public ThemeActivityModule.ThemeActivitySubcomponent b() {
      if (activity == null) {
        throw new IllegalStateException(ThemeActivity.class.getCanonicalName() + " must be set");
      }
      return new ThemeActivitySubcomponentImpl(this);
    }

    @Override
    public void c(ThemeActivity activity) {
      this.activity = dagger.internal.m_2.a(activity);
    }
  }

  /**
   * This is the per-activity graph for ThemeActivity. Its only job is to give the activity an
   * injector that can build subcomponents for the six fragment types listed in
   * fragmentInjectorMap.
   */
  private final class ThemeActivitySubcomponentImpl implements ThemeActivityModule.ThemeActivitySubcomponent {
    private i3.c_2<ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.Builder> themeFragmentBuilderProvider;

    private i3.c_2<ThemeListFragmentModule.ThemeListFragmentSubcomponent.Builder> themeFragmentBuilderProviderB;

    private i3.c_2<ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.Builder> themeFragmentBuilderProviderC;

    private i3.c_2<LockerFragmentModule.LockerFragmentSubcomponent.Builder> themeFragmentBuilderProviderD;

    private i3.c_2<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> themeFragmentBuilderProviderE;

    private i3.c_2<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> themeFragmentBuilderProviderF;

    private ThemeActivitySubcomponentImpl(ThemeActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * This is called on every injection of a ThemeActivity, so each activity instance gets an
     * injector built over a newly assembled map.
     */
    private dagger.android.o_2<Fragment> fragmentInjector() {
      return dagger.android.p_2.c(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, i3.c_2<dagger.android.d_2.b_2<? extends Fragment>>> fragmentInjectorMap() {
      // The keys must be the exact fragment classes being injected. LockerPinFragment is keyed to
      // the LockerFragmentBinding builder, so its key and builder type differ in name. A fragment
      // type missing from this map has no builder in a ThemeActivity.
      return dagger.internal.h_2.<Class<? extends Fragment>, i3.c_2<dagger.android.d_2.b_2<? extends Fragment>>>b(6).c(ThemeTabsFragment.class, themeFragmentBuilderProvider).c(ThemeListFragment.class, themeFragmentBuilderProviderB).c(ThemePreviewFragment.class, themeFragmentBuilderProviderC).c(LockerFragment.class, themeFragmentBuilderProviderD).c(LockerPinFragment.class, themeFragmentBuilderProviderE).c(LockerPatternFragment.class, themeFragmentBuilderProviderF).a();
    }

    private void initialize(final ThemeActivitySubcomponentBuilder builder) {
      // Each get() constructs a new builder. Builder state, meaning the fragment that was set, is
      // therefore never shared between two fragment injections.
      this.themeFragmentBuilderProvider = new i3.c_2<ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.Builder>() {
        @Override
        public ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.Builder get() {
          return new ThemeTabsFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderB = new i3.c_2<ThemeListFragmentModule.ThemeListFragmentSubcomponent.Builder>() {
        @Override
        public ThemeListFragmentModule.ThemeListFragmentSubcomponent.Builder get() {
          return new ThemeListFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderC = new i3.c_2<ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.Builder>() {
        @Override
        public ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.Builder get() {
          return new ThemePreviewFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderD = new i3.c_2<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderE = new i3.c_2<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderF = new i3.c_2<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * This is the entry point for injecting a ThemeActivity. It only installs the fragment
     * injector; the activity gets no other members from here.
     */
    @Override
    public void a(ThemeActivity activity) {
      injectThemeActivity(activity);
    }

    @CanIgnoreReturnValue
    private ThemeActivity injectThemeActivity(ThemeActivity instance) {
      // The fragment injector must be in place before any of the six mapped fragments is attached
      // and asks to be injected.
      ThemeActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Each fragment builder follows one rule: c() stores the fragment, and b() throws
     * IllegalStateException if c() was never called.
     */
    private final class ThemeTabsFragmentSubcomponentBuilder extends ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.Builder {
      private ThemeTabsFragment fragment;

      @Override
      public ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(ThemeTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new ThemeTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(ThemeTabsFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class ThemeTabsFragmentSubcomponentImpl implements ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent {
      private ThemeTabsFragmentSubcomponentImpl(ThemeTabsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(ThemeTabsFragment fragment) {
        injectThemeFragment(fragment);
      }

      /**
       * The theme tabs, list and preview fragments receive only the view-model factory. It is
       * taken from the outer component at injection time.
       */
      @CanIgnoreReturnValue
      private ThemeTabsFragment injectThemeFragment(ThemeTabsFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class ThemeListFragmentSubcomponentBuilder extends ThemeListFragmentModule.ThemeListFragmentSubcomponent.Builder {
      private ThemeListFragment fragment;

      @Override
      public ThemeListFragmentModule.ThemeListFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(ThemeListFragment.class.getCanonicalName() + " must be set");
        }
        return new ThemeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(ThemeListFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class ThemeListFragmentSubcomponentImpl implements ThemeListFragmentModule.ThemeListFragmentSubcomponent {
      private ThemeListFragmentSubcomponentImpl(ThemeListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(ThemeListFragment fragment) {
        injectThemeFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ThemeListFragment injectThemeFragment(ThemeListFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class ThemePreviewFragmentSubcomponentBuilder extends ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.Builder {
      private ThemePreviewFragment fragment;

      @Override
      public ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(ThemePreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new ThemePreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(ThemePreviewFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class ThemePreviewFragmentSubcomponentImpl implements ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent {
      private ThemePreviewFragmentSubcomponentImpl(ThemePreviewFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(ThemePreviewFragment fragment) {
        injectThemeFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ThemePreviewFragment injectThemeFragment(ThemePreviewFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class LockerFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(LockerFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class LockerFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * Every LockerFragment injection calls provideIntruderHandler again, passing the
       * IntruderModule instance plus the application, repository and settings read from the outer
       * component at that moment. Whether two fragments share one handler depends on that provider
       * method, not on this class.
       */
      private IntruderHandler buildIntruderDependencies() {
        return IntruderHandlerProvider.provideIntruderHandler(AppComponentImpl.this.appModule, AppComponentImpl.this.application.get(), AppComponentImpl.this.intruderRepository.get(), AppComponentImpl.this.intruderHelper.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        // The callback is injected after the view-model factory. LockerFragment is the only locker
        // variant that receives an IntruderHandler; the pin and pattern fragments get only the
        // factory.
        LockerFragmentInjector.injectCallback(instance, buildIntruderDependencies());
        return instance;
      }
    }

    /**
     * This builder is registered under LockerPinFragment but builds the LockerFragmentBinding
     * subcomponent. Keep both names in step with the map entry.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(LockerPinFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class LockerPinFragmentSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(LockerPinFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * The pin fragment gets the view-model factory only, with no intruder callback.
       */
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerFragment(LockerPinFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class LockerPatternFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(LockerPatternFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class LockerPatternFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(LockerPatternFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * The pattern fragment gets the view-model factory only, with no intruder callback.
       */
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerFragment(LockerPatternFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }

  /**
   * b() throws IllegalStateException until c() has supplied the IntruderListActivity.
   */
  private final class IntruderListActivitySubcomponentBuilder extends IntruderListActivityModule.IntruderListActivitySubcomponent.Builder {
    private IntruderListActivity activity;

    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent b() {
      if (activity == null) {
        throw new IllegalStateException(IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }

    @Override
    public void c(IntruderListActivity activity) {
      this.activity = dagger.internal.m_2.a(activity);
    }
  }

  /**
   * b() throws IllegalStateException until c() has supplied the SettingActivity.
   */
  private final class SettingActivitySubcomponentBuilder extends SettingActivityModule.SettingActivitySubcomponent.Builder {
    private SettingActivity activity;

    @Override
    public SettingActivityModule.SettingActivitySubcomponent b() {
      if (activity == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void c(SettingActivity activity) {
      this.activity = dagger.internal.m_2.a(activity);
    }
  }

  /**
   * This is the per-activity graph for SettingActivity. It declares its own copies of the locker
   * fragment builders and subcomponents, separate from the ones nested in
   * ThemeActivitySubcomponentImpl. Wiring added to one copy is not seen by the other.
   */
  private final class SettingActivitySubcomponentImpl implements SettingActivityModule.SettingActivitySubcomponent {
    private i3.c_2<SettingFragmentModule.SettingFragmentSubcomponent.Builder> settingFragmentBuilderProvider;

    private i3.c_2<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerAFragmentBuilderProvider;

    private i3.c_2<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> lockerBFragmentBuilderProvider;

    private i3.c_2<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerCFragmentBuilderProvider;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    private dagger.android.o_2<Fragment> fragmentInjector() {
      return dagger.android.p_2.c(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, i3.c_2<dagger.android.d_2.b_2<? extends Fragment>>> fragmentInjectorMap() {
      // The setting screen maps four fragment types. It reuses the three locker fragments that the
      // theme screen also maps, but with its own builder classes declared below.
      return dagger.internal.h_2.<Class<? extends Fragment>, i3.c_2<dagger.android.d_2.b_2<? extends Fragment>>>b(4).c(SettingFragment.class, settingFragmentBuilderProvider).c(LockerFragment.class, lockerAFragmentBuilderProvider).c(LockerPinFragment.class, lockerBFragmentBuilderProvider).c(LockerPatternFragment.class, lockerCFragmentBuilderProvider).a();
    }

    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      // As in the theme subcomponent, each get() returns a new builder, so no builder is reused
      // across fragments.
      this.settingFragmentBuilderProvider = new i3.c_2<SettingFragmentModule.SettingFragmentSubcomponent.Builder>() {
        @Override
        public SettingFragmentModule.SettingFragmentSubcomponent.Builder get() {
          return new SettingFragmentSubcomponentBuilder();
        }
      };
      this.lockerAFragmentBuilderProvider = new i3.c_2<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerBFragmentBuilderProvider = new i3.c_2<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
      this.lockerCFragmentBuilderProvider = new i3.c_2<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * This is the entry point for injecting a SettingActivity. Only the fragment injector is set.
     */
    @Override
    public void a(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      // The injector must be installed before the setting and locker fragments attach and request
      // injection.
      SettingActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private final class LockerPatternFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(LockerPatternFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class LockerPatternFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(LockerPatternFragment fragment) {
        injectLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerFragment(LockerPatternFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class LockerPinFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(LockerPinFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class LockerPinFragmentSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(LockerPinFragment fragment) {
        injectLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerFragment(LockerPinFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class LockerFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(LockerFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class LockerFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * This duplicates the IntruderHandler wiring in the theme subcomponent; a change to the
       * provider's arguments has to be made in both places.
       */
      private IntruderHandler buildIntruderDependencies() {
        return IntruderHandlerProvider.provideIntruderHandler(AppComponentImpl.this.appModule, AppComponentImpl.this.application.get(), AppComponentImpl.this.intruderRepository.get(), AppComponentImpl.this.intruderHelper.get());
      }

      /**
       * The factory is injected first and then the intruder callback, in the same order as the
       * theme copy.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        LockerFragmentInjector.injectCallback(instance, buildIntruderDependencies());
        return instance;
      }
    }

    private final class SettingFragmentSubcomponentBuilder extends SettingFragmentModule.SettingFragmentSubcomponent.Builder {
      private SettingFragment fragment;

      @Override
      public SettingFragmentModule.SettingFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void c(SettingFragment fragment) {
        this.fragment = dagger.internal.m_2.a(fragment);
      }
    }

    private final class SettingFragmentSubcomponentImpl implements SettingFragmentModule.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void a(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }

      /**
       * The setting fragment receives the view-model factory first and then its password store.
       */
      @CanIgnoreReturnValue
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        BaseFragmentMembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        SettingFragmentMembersInjector.injectPasswordStore(instance, AppComponentImpl.this.notificationHelper());
        return instance;
      }
    }
  }
}
