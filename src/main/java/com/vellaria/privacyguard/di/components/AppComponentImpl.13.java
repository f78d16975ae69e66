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
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.basemodule.ui.ViewModelFragmentInjector;
import com.vellaria.notepad.ui.main.NotepadTrashActivity;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AppModule;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.GuideFragmentModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.HomeFragmentModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.IntruderModule_IntruderHandlerFactory;
import com.vellaria.privacyguard.di.modules.LockerFragmentBindingModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerHintFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule;
import com.vellaria.privacyguard.di.modules.NotepadTrashActivityModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.PhotoBrowserActivityModule;
import com.vellaria.privacyguard.di.modules.SecurityFragmentModule;
import com.vellaria.privacyguard.di.modules.SecurityQuestionActivityModule;
import com.vellaria.privacyguard.di.modules.SettingActivityModule;
import com.vellaria.privacyguard.di.modules.ThemeActivityModule;
import com.vellaria.privacyguard.security.SecurityScanFragment;
import com.vellaria.privacyguard.security.SecurityScanFragment_MembersInjector;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.home.HomeActivityMembersInjector;
import com.vellaria.privacyguard.ui.home.HomeFragment;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import intruder.IntruderHandler;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root Dagger component of the app. The activity and fragment subcomponents are inner (non-static)
 * classes, so they read the providers and modules held here directly. Nothing reaches them through
 * their builders.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Shared by every nested subcomponent. Each injection calls get() on it rather than keeping an
   * earlier result.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<IntruderRepository> intruderRepositoryProvider;

  private Provider<IntruderHelper> intruderHelperProvider;

  /**
   * Passed to the intruder handler factory on every LockerFragment injection.
   */
  private IntruderModule intruderModule;

  private FingerprintModule fingerprintModule;

  private App app;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<AppsActivityModule.AppsActivitySubcomponent.Builder> appsActivitySubcomponentBuilderProvider;

  private Provider<PasswordActivityModule.PasswordActivitySubcomponent.Builder> passwordActivitySubcomponentBuilderProvider;

  private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  private Provider<ThemeActivityModule.ThemeActivitySubcomponent.Builder> themeActivitySubcomponentBuilderProvider;

  /**
   * Follows the dagger.android flow: seedInstance receives the activity, then build creates the
   * subcomponent. Every builder in this class uses the same two-step contract and checks.
   */
  private final class NotepadTrashActivitySubcomponentBuilder extends NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder {
    private NotepadTrashActivity activity;

    @Override
    public NotepadTrashActivityModule.NotepadTrashActivitySubcomponent build() {
      // Reached when build runs without a prior seedInstance.
      if (activity == null) {
        throw new IllegalStateException(NotepadTrashActivity.class.getCanonicalName() + " must be set");
      }
      return new NotepadTrashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadTrashActivity instance) {
      // checkNotNull throws NullPointerException for null, so a null activity fails here instead
      // of in build.
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity activity;

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      return new InstallAppTipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstallAppTipActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class PhotoBrowserActivitySubcomponentBuilder extends PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder {
    private PhotoBrowserActivity activity;

    @Override
    public PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(PhotoBrowserActivity.class.getCanonicalName() + " must be set");
      }
      return new PhotoBrowserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhotoBrowserActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class IntruderListActivitySubcomponentBuilder extends IntruderListActivityModule.IntruderListActivitySubcomponent.Builder {
    private IntruderListActivity activity;

    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntruderListActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  private final class SecurityQuestionActivitySubcomponentBuilder extends SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.Builder {
    private SecurityQuestionActivity activity;

    @Override
    public SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SecurityQuestionActivity.class.getCanonicalName() + " must be set");
      }
      return new SecurityQuestionSubcomponent(this);
    }

    @Override
    public void seedInstance(SecurityQuestionActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Subcomponent for HomeActivity. It owns the builders for every fragment hosted there. Its
   * fragment subcomponents are inner classes, so they still reach the root's
   * viewModelFactoryProvider and intruder fields.
   */
  private final class HomeActivitySubcomponentImpl implements HomeActivityModule.HomeActivitySubcomponent {
    private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    private Provider<GuideFragmentModule.GuideFragmentSubcomponent.Builder> guideFragmentSubcomponentBuilderProvider;

    private Provider<LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder> lockerHintFragmentSubcomponentBuilderProvider;

    private Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder> lockerPinFragmentSubcomponentBuilderProvider;

    private Provider<SecurityFragmentModule.SecurityFragmentSubcomponent.Builder> securityFragmentSubcomponentBuilderProvider;

    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> lockerFragmentBindingSubcomponentBuilderProvider;

    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerFragmentSubcomponentBuilderProvider;

    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerPatternFragmentSubcomponentBuilderProvider;

    /**
     * Creates a new dispatching injector, with a new map, on each call. It is called once per
     * HomeActivity injection, so each activity instance gets its own injector.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf());
    }

    // Subcomponent builders for the fragments hosted by HomeActivity, keyed by fragment class
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Each key must be the exact class that the paired builder seeds in seedInstance. Lookup
      // uses the fragment's runtime class, so dagger.android rejects injection of a subclass or an
      // unlisted fragment. Field names and keys do not line up: SecurityQuestionFragment uses the
      // lockerHint builder, and LockerPinFragment uses the lockerFragment builder. Pair entries by
      // the seedInstance type, not by field name. The raw Provider casts are needed because Java
      // generics are invariant: a Provider of a concrete Builder is not a Provider of
      // AndroidInjector.Factory. The 8 is the expected entry count; keep it in step when fragments
      // are added or removed.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(AppSelectFragment.class, (Provider) guideFragmentSubcomponentBuilderProvider)
          .put(SecurityQuestionFragment.class, (Provider) lockerHintFragmentSubcomponentBuilderProvider)
          .put(SetPinFragment.class, (Provider) lockerPinFragmentSubcomponentBuilderProvider)
          .put(SecurityScanFragment.class, (Provider) securityFragmentSubcomponentBuilderProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentBindingSubcomponentBuilderProvider)
          .put(LockerPinFragment.class, (Provider) lockerFragmentSubcomponentBuilderProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * The builder argument is not read. Each provider returns a new builder on every get(),
     * because a builder keeps the fragment it was seeded with. Sharing one builder would carry a
     * previous fragment into the next build.
     */
    private void initialize(HomeActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentModule.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
      this.guideFragmentSubcomponentBuilderProvider = new Provider<GuideFragmentModule.GuideFragmentSubcomponent.Builder>() {
          @Override
          public GuideFragmentModule.GuideFragmentSubcomponent.Builder get() {
            return new GuideFragmentSubcomponentBuilder();
          }
        };
      this.lockerHintFragmentSubcomponentBuilderProvider = new Provider<LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder>() {
          @Override
          public LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder get() {
            return new LockerHintFragmentSubcomponentBuilder();
          }
        };
      this.lockerPinFragmentSubcomponentBuilderProvider = new Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>() {
          @Override
          public LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder get() {
            return new LockerPinFragmentSubcomponentBuilder();
          }
        };
      this.securityFragmentSubcomponentBuilderProvider = new Provider<SecurityFragmentModule.SecurityFragmentSubcomponent.Builder>() {
          @Override
          public SecurityFragmentModule.SecurityFragmentSubcomponent.Builder get() {
            return new SecurityFragmentSubcomponentBuilder();
          }
        };
      this.lockerFragmentBindingSubcomponentBuilderProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
          @Override
          public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
            return new LockerFragmentBindingSubcomponentBuilder();
          }
        };
      this.lockerFragmentSubcomponentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
          @Override
          public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
            return new LockerFragmentSubcomponentBuilder();
          }
        };
      this.lockerPatternFragmentSubcomponentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
          @Override
          public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
            return new LockerPatternFragmentSubcomponentBuilder();
          }
        };
    }

    /**
     * Returns the instance only for chaining; inject discards it, which the annotation permits.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The activity can dispatch fragment injection only after this field is set.
      HomeActivityMembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      HomeActivityMembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    /**
     * initialize must run before any inject. The fragment map reads the builder provider fields,
     * which stay null until initialize assigns them.
     */
    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private final class LockerPatternFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      /**
       * Receives the builder only to match the construction call; the builder holds nothing this
       * subcomponent reads.
       */
      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {
      }
    }

    private final class LockerPatternFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * This subcomponent injects LockerPinFragment, not LockerFragment. LockerFragment goes through
     * LockerFragmentBindingSubcomponentImpl.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds LockerPinFragment, the class it is keyed under in the fragment map.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The only fragment subcomponent here that injects more than the view-model factory.
     */
    private final class LockerFragmentBindingSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      /**
       * Builds a new IntruderHandler through the module's factory on every call. It uses the root
       * component's module and providers, and nothing is cached at this level.
       */
      private IntruderHandler intruderHandler() {
        return IntruderModule_IntruderHandlerFactory.intruderHandler(intruderModule, applicationProvider.get(),
            intruderRepositoryProvider.get(), intruderHelperProvider.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // Each LockerFragment injection receives its own handler from the call above.
        LockerFragmentInjector.injectIntruderHandler(instance, intruderHandler());
        return instance;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      private LockerFragmentBindingSubcomponentImpl(LockerFragmentBindingSubcomponentBuilder builder) {
      }
    }

    private final class LockerFragmentBindingSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentBindingSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class SecurityFragmentSubcomponentImpl implements SecurityFragmentModule.SecurityFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SecurityScanFragment injectSecurityScanFragment(SecurityScanFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The factory is injected twice: once into the base-class field and once into
        // SecurityScanFragment's own field. These are two separate get() calls, so both fields
        // hold the same object only if that binding yields a single instance.
        SecurityScanFragment_MembersInjector.injectFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SecurityScanFragment fragment) {
        injectSecurityScanFragment(fragment);
      }

      private SecurityFragmentSubcomponentImpl(SecurityFragmentSubcomponentBuilder builder) {
      }
    }

    private final class SecurityFragmentSubcomponentBuilder extends SecurityFragmentModule.SecurityFragmentSubcomponent.Builder {
      private SecurityScanFragment fragment;

      @Override
      public SecurityFragmentModule.SecurityFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SecurityScanFragment.class.getCanonicalName() + " must be set");
        }
        return new SecurityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SecurityScanFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class LockerPinFragmentSubcomponentImpl implements LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SetPinFragment injectSetPinFragment(SetPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SetPinFragment fragment) {
        injectSetPinFragment(fragment);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds SetPinFragment, which the fragment map keys to the lockerPin builder provider.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder {
      private SetPinFragment fragment;

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SetPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SetPinFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class LockerHintFragmentSubcomponentImpl implements LockerHintFragmentModule.LockerHintFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SecurityQuestionFragment injectSecurityQuestionFragment(SecurityQuestionFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SecurityQuestionFragment fragment) {
        injectSecurityQuestionFragment(fragment);
      }

      private LockerHintFragmentSubcomponentImpl(LockerHintFragmentSubcomponentBuilder builder) {
      }
    }

    private final class LockerHintFragmentSubcomponentBuilder extends LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder {
      private SecurityQuestionFragment fragment;

      @Override
      public LockerHintFragmentModule.LockerHintFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SecurityQuestionFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerHintFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SecurityQuestionFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class GuideFragmentSubcomponentImpl implements GuideFragmentModule.GuideFragmentSubcomponent {
      @CanIgnoreReturnValue
      private AppSelectFragment injectAppSelectFragment(AppSelectFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AppSelectFragment fragment) {
        injectAppSelectFragment(fragment);
      }

      private GuideFragmentSubcomponentImpl(GuideFragmentSubcomponentBuilder builder) {
      }
    }

    private final class GuideFragmentSubcomponentBuilder extends GuideFragmentModule.GuideFragmentSubcomponent.Builder {
      private AppSelectFragment fragment;

      @Override
      public GuideFragmentModule.GuideFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AppSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new GuideFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AppSelectFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.HomeFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }
    }

    private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
      private HomeFragment fragment;

      @Override
      public HomeFragmentModule.HomeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  /**
   * Lives at root level like the other activity builders. The subcomponent it builds creates its
   * own fragment injector map.
   */
  private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }

  /**
   * Static because it runs before any component instance exists. It hands itself to the component
   * constructor.
   */
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private AppModule appModule;

    private FingerprintModule fingerprintModule;

    private IntruderModule intruderModule;

    private App app;

    @Override
    public AppComponent build() {
      // Any module not supplied is created with its no-argument constructor, so a caller needs to
      // provide only the App.
      if (appModule == null) {
        this.appModule = new AppModule();
      }
      if (fingerprintModule == null) {
        this.fingerprintModule = new FingerprintModule();
      }
      if (intruderModule == null) {
        this.intruderModule = new IntruderModule();
      }
      // App has no default, so build fails unless app() was called first.
      if (app == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      return new AppComponentImpl(this);
    }

    @Override
    public AppComponentBuilder app(App app) {
      // A null App fails here with NullPointerException instead of in build.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }
}
