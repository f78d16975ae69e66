package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.ui.guide.AppSelectFragment;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragment_MembersInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity_MembersInjector;
import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.applock.module.ui.locker.SetPasswordActivityInjector;
import com.vellaria.applock.module.ui.locker.SetPatternFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.basemodule.ui.ViewModelFragmentInjector;
import com.vellaria.notepad.ui.edit.NotepadDetailActivity;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AppsActivityModule.AppsActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.GuideFragmentModule.GuideFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.HomeActivityModule.HomeActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.HomeFragmentModule.HomeFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule.InstallAppTipActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.IntruderHandlerProvider;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule.IntruderListActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentBindingModule.LockerFragmentBindingSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule.LockerFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerHintFragmentModule.LockerHintFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule.LockerPatternFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule.LockerPinFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerResultFragmentModule.LockerResultFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.NotepadDetailActivityModule.NotepadDetailActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule.PasswordActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.SecurityFragmentModule.SecurityFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.SetPasswordActivityModule.SetPasswordActivitySubcomponent;
import com.vellaria.privacyguard.security.SecurityScanFragment;
import com.vellaria.privacyguard.security.SecurityScanFragment_MembersInjector;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import intruder.IntruderHandler;
import java.util.Map;
import javax.inject.Provider;

// Dagger component implementation: builders and injectors for the activity and fragment
// subcomponents, together with the shared providers they use.
public final class AppComponentImpl implements AppComponent {
  /**
   * Shared by every fragment injector in this component. get() is called once per injection, or
   * twice for SecurityScanFragment, rather than being cached by the injectors.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactory;

  private Provider<Application> application;

  /**
   * Read only when a LockerFragment is injected, to build its IntruderHandler.
   */
  private Provider<IntruderRepository> intruderRepository;

  private Provider<IntruderSettings> intruderHelper;

  /**
   * Passed as the module instance to IntruderHandlerProvider on each LockerFragment injection.
   */
  private IntruderModule appModule;

  private FingerprintModule applicationModule;

  private App app;

  private Provider<HomeActivitySubcomponent.Builder> homeActivityBuilderProvider;

  private Provider<AppsActivitySubcomponent.Builder> appsActivityBuilderProvider;

  private Provider<PasswordActivitySubcomponent.Builder> albumActivityBuilderProvider;

  /**
   * Builder contract shared by every builder below. seedInstance rejects null through
   * checkNotNull, and build throws IllegalStateException if seedInstance was never called.
   */
  private final class HomeActivitySubcomponentBuilder
      extends HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    @Override
    public HomeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeSubcomponent(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class SetPasswordActivitySubcomponentBuilder
      extends SetPasswordActivitySubcomponent.Builder {
    private SetPasswordActivity activity;

    @Override
    public SetPasswordActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new SetPasswordSubcomponent(this);
    }

    @Override
    public void seedInstance(SetPasswordActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class NotepadDetailActivitySubcomponentBuilder
      extends NotepadDetailActivitySubcomponent.Builder {
    private NotepadDetailActivity activity;

    @Override
    public NotepadDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(NotepadDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new NotepadDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class InstallAppTipActivitySubcomponentBuilder
      extends InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity activity;

    @Override
    public InstallAppTipActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      return new InstallAppTipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstallAppTipActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class SecurityQuestionBuilder
      extends SecurityQuestionActivitySubcomponent.Builder {
    private SecurityQuestionActivity activity;

    @Override
    public SecurityQuestionActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SecurityQuestionActivity.class.getCanonicalName() + " must be set");
      }
      return new SecurityQuestionSubcomponent(this);
    }

    @Override
    public void seedInstance(SecurityQuestionActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class PhotoBrowserActivitySubcomponentBuilder
      extends PhotoBrowserActivitySubcomponent.Builder {
    private PhotoBrowserActivity activity;

    @Override
    public PhotoBrowserActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(PhotoBrowserActivity.class.getCanonicalName() + " must be set");
      }
      return new PhotoBrowserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(PhotoBrowserActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class IntruderListActivitySubcomponentBuilder
      extends IntruderListActivitySubcomponent.Builder {
    private IntruderListActivity activity;

    @Override
    public IntruderListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntruderListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * Scope for SecurityQuestionActivity. It owns the builder providers for the five fragment types
   * this activity can inject.
   */
  private final class SecurityQuestionSubcomponent implements SecurityQuestionActivitySubcomponent {
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;

    private Provider<GuideFragmentSubcomponent.Builder> guideFragmentBuilderProvider;

    private Provider<LockerHintFragmentSubcomponent.Builder> lockerDialogBuilderProvider;

    private Provider<LockerPinFragmentSubcomponent.Builder> lockerFragmentBuilderProvider;

    private Provider<SecurityFragmentSubcomponent.Builder> securityFragmentBuilderProvider;

    private SecurityQuestionSubcomponent(SecurityQuestionBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SecurityQuestionBuilder builder) {
          this.homeFragmentBuilderProvider = 
              new Provider<HomeFragmentSubcomponent.Builder>() {
                @Override
                public HomeFragmentSubcomponent.Builder get() {
                  return new HomeFragmentBuilder();
                }
              };
          this.guideFragmentBuilderProvider = 
              new Provider<GuideFragmentSubcomponent.Builder>() {
                @Override
                public GuideFragmentSubcomponent.Builder get() {
                  return new GuideFragmentBuilder();
                }
              };
          this.lockerDialogBuilderProvider = 
              new Provider<LockerHintFragmentSubcomponent.Builder>() {
                @Override
                public LockerHintFragmentSubcomponent.Builder get() {
                  return new LockerDialogBuilder();
                }
              };
          this.lockerFragmentBuilderProvider = 
              new Provider<LockerPinFragmentSubcomponent.Builder>() {
                @Override
                public LockerPinFragmentSubcomponent.Builder get() {
                  return new LockerFragmentBuilder();
                }
              };
          this.securityFragmentBuilderProvider = 
              new Provider<SecurityFragmentSubcomponent.Builder>() {
                @Override
                public SecurityFragmentSubcomponent.Builder get() {
                  return new SecurityFragmentBuilder();
                }
              };
    }

    @Override
    public void inject(SecurityQuestionActivity arg0) {
      injectSecurityQuestion(arg0);
    }

    @CanIgnoreReturnValue
    private SecurityQuestionActivity injectSecurityQuestion(SecurityQuestionActivity instance) {
      // The activity receives its fragment injector here, and fragments attached to it are then
      // resolved through fragmentInjectorMap.
      SecurityQuestionActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new dispatching injector and map are built on every call. inject calls this once per
      // activity, so each activity instance holds its own injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // Only the five fragment classes used as keys here are injected through this activity.
      // HomeFragment is written fully qualified throughout this class. The raw casts widen each
      // builder provider to the map's value type, and the capacity of 5 matches the entry count.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(com.vellaria.privacyguard.ui.home.HomeFragment.class, (Provider) homeFragmentBuilderProvider).put(AppSelectFragment.class, (Provider) guideFragmentBuilderProvider).put(SecurityQuestionFragment.class, (Provider) lockerDialogBuilderProvider).put(SetPinFragment.class, (Provider) lockerFragmentBuilderProvider).put(SecurityScanFragment.class, (Provider) securityFragmentBuilderProvider).build();
    }

    /**
     * The fragment injector built here takes nothing from this builder, so the seeded fragment
     * serves only the must-be-set check.
     */
    private final class HomeFragmentBuilder extends HomeFragmentSubcomponent.Builder {
      private com.vellaria.privacyguard.ui.home.HomeFragment fragment;

      @Override
      public HomeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.vellaria.privacyguard.ui.home.HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentInjector(this);
      }

      @Override
      public void seedInstance(com.vellaria.privacyguard.ui.home.HomeFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Sets only the view model factory. The same injection applies to AppSelectFragment,
     * SecurityQuestionFragment, SetPinFragment, SetPatternFragment, LockerPinFragment and
     * LockerPatternFragment below.
     */
    private final class HomeFragmentInjector implements HomeFragmentSubcomponent {
      private HomeFragmentInjector(HomeFragmentBuilder builder) {
      }

      @Override
      public void inject(com.vellaria.privacyguard.ui.home.HomeFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private com.vellaria.privacyguard.ui.home.HomeFragment injectFragment(com.vellaria.privacyguard.ui.home.HomeFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class GuideFragmentBuilder extends GuideFragmentSubcomponent.Builder {
      private AppSelectFragment fragment;

      @Override
      public GuideFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AppSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new GuideFragmentInjector(this);
      }

      @Override
      public void seedInstance(AppSelectFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class GuideFragmentInjector implements GuideFragmentSubcomponent {
      private GuideFragmentInjector(GuideFragmentBuilder builder) {
      }

      @Override
      public void inject(AppSelectFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private AppSelectFragment injectFragment(AppSelectFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Seeded with a SecurityQuestionFragment, which is the key this builder's provider is stored
     * under in fragmentInjectorMap.
     */
    private final class LockerDialogBuilder extends LockerHintFragmentSubcomponent.Builder {
      private SecurityQuestionFragment fragment;

      @Override
      public LockerHintFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SecurityQuestionFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerDialogInjector(this);
      }

      @Override
      public void seedInstance(SecurityQuestionFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LockerDialogInjector implements LockerHintFragmentSubcomponent {
      private LockerDialogInjector(LockerDialogBuilder builder) {
      }

      @Override
      public void inject(SecurityQuestionFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SecurityQuestionFragment injectFragment(SecurityQuestionFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Seeded with a SetPinFragment, which is the key this builder's provider is stored under in
     * fragmentInjectorMap.
     */
    private final class LockerFragmentBuilder extends LockerPinFragmentSubcomponent.Builder {
      private SetPinFragment fragment;

      @Override
      public LockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SetPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentInjector(this);
      }

      @Override
      public void seedInstance(SetPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LockerFragmentInjector implements LockerPinFragmentSubcomponent {
      private LockerFragmentInjector(LockerFragmentBuilder builder) {
      }

      @Override
      public void inject(SetPinFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SetPinFragment injectFragment(SetPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    private final class SecurityFragmentBuilder extends SecurityFragmentSubcomponent.Builder {
      private SecurityScanFragment fragment;

      @Override
      public SecurityFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SecurityScanFragment.class.getCanonicalName() + " must be set");
        }
        return new SecurityFragmentInjector(this);
      }

      @Override
      public void seedInstance(SecurityScanFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Unlike its siblings, this injector performs two member injections.
     */
    private final class SecurityFragmentInjector implements SecurityFragmentSubcomponent {
      private SecurityFragmentInjector(SecurityFragmentBuilder builder) {
      }

      @Override
      public void inject(SecurityScanFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SecurityScanFragment injectFragment(SecurityScanFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        // SecurityScanFragment gets a factory twice, first through the shared fragment injector
        // and then through its own members injector. Each call asks viewModelFactory for a value
        // anew, so the two assignments need not receive the same object.
        SecurityScanFragment_MembersInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }

  /**
   * Scope for SetPasswordActivity. It owns the builder providers for the four fragment types this
   * activity can inject.
   */
  private final class SetPasswordSubcomponent implements SetPasswordActivitySubcomponent {
    private Provider<LockerResultFragmentSubcomponent.Builder> lockerActivityBuilderProvider;

    private Provider<LockerPatternFragmentSubcomponent.Builder> lockScreenBuilderProvider;

    private Provider<LockerFragmentBindingSubcomponent.Builder> patternBuilderProvider;

    private Provider<LockerFragmentSubcomponent.Builder> pinBuilderProvider;

    private SetPasswordSubcomponent(SetPasswordActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final SetPasswordActivitySubcomponentBuilder builder) {
          this.lockerActivityBuilderProvider = 
              new Provider<LockerResultFragmentSubcomponent.Builder>() {
                @Override
                public LockerResultFragmentSubcomponent.Builder get() {
                  return new LockerActivityBuilder();
                }
              };
          this.lockScreenBuilderProvider = 
              new Provider<LockerPatternFragmentSubcomponent.Builder>() {
                @Override
                public LockerPatternFragmentSubcomponent.Builder get() {
                  return new LockScreenFragmentBuilder();
                }
              };
          this.patternBuilderProvider = 
              new Provider<LockerFragmentBindingSubcomponent.Builder>() {
                @Override
                public LockerFragmentBindingSubcomponent.Builder get() {
                  return new PatternFragmentBuilder();
                }
              };
          this.pinBuilderProvider = 
              new Provider<LockerFragmentSubcomponent.Builder>() {
                @Override
                public LockerFragmentSubcomponent.Builder get() {
                  return new PinFragmentBuilder();
                }
              };
    }

    @Override
    public void inject(SetPasswordActivity arg0) {
      injectSetPassword(arg0);
    }

    @CanIgnoreReturnValue
    private SetPasswordActivity injectSetPassword(SetPasswordActivity instance) {
      // The activity receives its fragment injector here, and fragments attached to it are then
      // resolved through fragmentInjectorMap.
      SetPasswordActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // A new dispatching injector and map are built on every call. inject calls this once per
      // activity, so each activity instance holds its own injector.
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // Only the four fragment classes used as keys here are injected through this activity. A
      // fragment of any other class finds no entry, so a fragment added to this activity needs its
      // own key and builder provider. The raw Provider casts widen each narrower builder provider
      // to the map's value type, which Java generics cannot convert directly. The capacity of 4
      // matches the entry count.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(SetPatternFragment.class, (Provider) lockerActivityBuilderProvider).put(LockerFragment.class, (Provider) lockScreenBuilderProvider).put(LockerPinFragment.class, (Provider) patternBuilderProvider).put(LockerPatternFragment.class, (Provider) pinBuilderProvider).build();
    }

    /**
     * Seeded with a SetPatternFragment, which is the key this builder's provider is stored under
     * in fragmentInjectorMap.
     */
    private final class LockerActivityBuilder extends LockerResultFragmentSubcomponent.Builder {
      private SetPatternFragment fragment;

      @Override
      public LockerResultFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SetPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerActivityInjector(this);
      }

      @Override
      public void seedInstance(SetPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LockerActivityInjector implements LockerResultFragmentSubcomponent {
      private LockerActivityInjector(LockerActivityBuilder builder) {
      }

      @Override
      public void inject(SetPatternFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SetPatternFragment injectFragment(SetPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Seeded with a LockerFragment, which is the key this builder's provider is stored under in
     * fragmentInjectorMap.
     */
    private final class LockScreenFragmentBuilder extends LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockScreenFragmentInjector(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The only fragment injector in this component that also needs the intruder dependencies.
     */
    private final class LockScreenFragmentInjector implements LockerPatternFragmentSubcomponent {
      private LockScreenFragmentInjector(LockScreenFragmentBuilder builder) {
      }

      @Override
      public void inject(LockerFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private LockerFragment injectFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        // The callback is set after the view model factory and comes from intruderHandler(), so
        // every LockerFragment injected here gets its own handler instance.
        LockerFragment_MembersInjector.injectCallback(instance, intruderHandler());
        return instance;
      }

      /**
       * A new IntruderHandler is built on every LockerFragment injection. It reads appModule,
       * application, intruderRepository and intruderHelper at that moment, so all of them must be
       * assigned before such a fragment is injected.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(appModule, AppComponentImpl.this.application.get(), AppComponentImpl.this.intruderRepository.get(), AppComponentImpl.this.intruderHelper.get());
      }
    }

    /**
     * Seeded with a LockerPinFragment, which is the key this builder's provider is stored under in
     * fragmentInjectorMap.
     */
    private final class PatternFragmentBuilder extends LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new PatternFragmentInjector(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PatternFragmentInjector implements LockerFragmentBindingSubcomponent {
      private PatternFragmentInjector(PatternFragmentBuilder builder) {
      }

      @Override
      public void inject(LockerPinFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }

    /**
     * Seeded with a LockerPatternFragment, which is the key this builder's provider is stored
     * under in fragmentInjectorMap.
     */
    private final class PinFragmentBuilder extends LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new PinFragmentInjector(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class PinFragmentInjector implements LockerFragmentSubcomponent {
      private PinFragmentInjector(PinFragmentBuilder builder) {
      }

      @Override
      public void inject(LockerPatternFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.viewModelFactory.get());
        return instance;
      }
    }
  }
}
