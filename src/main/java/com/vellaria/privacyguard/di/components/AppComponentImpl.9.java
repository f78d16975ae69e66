package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderHomeFragment;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.intruder.ui.IntruderListActivity_MembersInjector;
import com.vellaria.applock.intruder.ui.IntruderListFragment;
import com.vellaria.applock.module.ui.applist.AppsActivity;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivityMembersInjector;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragment2;
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerFragment_MembersInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.basemodule.ui.ViewModelFragmentInjector;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AddHidePhotoActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumActivityModule;
import com.vellaria.privacyguard.di.modules.AppLockerActivityModule;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderHandlerProvider;
import com.vellaria.privacyguard.di.modules.IntruderHomeFragmentModule;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderListFragmentModule;
import com.vellaria.privacyguard.di.modules.IntruderLockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.IntruderLockerPinFragmentModule;
import com.vellaria.privacyguard.di.modules.IntruderMainActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule2;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivityMembersInjector;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity;

import java.util.Collections;
import java.util.Map;

import javax.inject.Provider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import intruder.IntruderHandler;

/**
 * Root component. Every nested subcomponent is a non-static inner class, so it reads
 * viewModelFactory, application, intruderRepository, intruderHelper and appModule from this
 * instance when it injects. Those fields must therefore be set before any activity or fragment is
 * injected.
 */
public final class AppComponentImpl implements AppComponent {
  private App app;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder> homeActivityBuilderProvider;

  private Provider<AlbumActivityModule.AlbumActivitySubcomponent.Builder>
      albumActivityBuilderProvider;

  private Provider<Application> application;

  private Provider<IntruderSettings> intruderHelper;

  private Provider<IntruderRepository> intruderRepository;

  private IntruderModule appModule;

  private FingerprintModule applicationModule;

  private Provider<ViewModelProvider.Factory> viewModelFactory;

  private final class HomeActivitySubcomponentBuilder
      extends HomeActivityModule.HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    /**
     * Preconditions.checkNotNull rejects null here with a NullPointerException. The check in
     * build() therefore only fires when seedInstance was never called.
     */
    @Override
    public void seedInstance(HomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    /**
     * The seeded activity is only checked here and is not passed on to the subcomponent's
     * injection.
     */
    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }
  }

  private final class InstallAppTipActivitySubcomponentBuilder
      extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity activity;

    @Override
    public void seedInstance(InstallAppTipActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      return new InstallAppTipActivitySubcomponentImpl(this);
    }
  }

  private final class AppsActivitySubcomponentBuilder
      extends AppsActivityModule.AppsActivitySubcomponent.Builder {
    private AppsActivity activity;

    @Override
    public void seedInstance(AppsActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public AppsActivityModule.AppsActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AppsActivity.class.getCanonicalName() + " must be set");
      }
      return new AppsActivitySubcomponentImpl(this);
    }
  }

  private final class AppLockerActivitySubcomponentBuilder
      extends AppLockerActivityModule.AppLockerActivitySubcomponent.Builder {
    private AppLockerActivity activity;

    @Override
    public void seedInstance(AppLockerActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public AppLockerActivityModule.AppLockerActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AppLockerActivity.class.getCanonicalName() + " must be set");
      }
      return new AppLockerActivitySubcomponentImpl(this);
    }
  }

  private final class AddHidePhotoActivitySubcomponentBuilder
      extends AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.Builder {
    private AddHidePhotoActivity activity;

    @Override
    public void seedInstance(AddHidePhotoActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            AddHidePhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new AddHidePhotoActivitySubcomponentImpl(this);
    }
  }

  private final class IntruderListActivitySubcomponentBuilder
      extends IntruderListActivityModule.IntruderListActivitySubcomponent.Builder {
    private IntruderListActivity activity;

    @Override
    public void seedInstance(IntruderListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }
  }

  /**
   * Same seed-then-build rule as the other builders, with the activity held in a field named part.
   */
  private final class IntruderMainActivitySubcomponentBuilder
      extends IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder {
    private IntruderMainActivity part;

    @Override
    public void seedInstance(IntruderMainActivity part) {
      this.part = Preconditions.checkNotNull(part);
    }

    @Override
    public IntruderMainActivityModule.IntruderMainActivitySubcomponent build() {
      // Thrown only if build() runs before seedInstance, since a null seed already fails in
      // seedInstance.
      if (part == null) {
        throw new IllegalStateException(
            IntruderMainActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderMainActivitySubcomponentImpl(this);
    }
  }

  /**
   * Subcomponent for AppLockerActivity. It holds three fragment providers, and its nested fragment
   * subcomponents read providers from the root component.
   */
  private final class AppLockerActivitySubcomponentImpl
      implements AppLockerActivityModule.AppLockerActivitySubcomponent {
    private Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>
        lockerPinFragmentProvider;

    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>
        lockerPatternFragmentProvider;

    private Provider<LockerFragmentModule2.LockerFragment2Subcomponent.Builder> lockerFragment2Provider;

    private AppLockerActivitySubcomponentImpl(AppLockerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * The builder argument is not read. Each provider returns a fresh Builder on every get(), so
     * every fragment instance is seeded into its own builder and no builder is reused.
     */
    private void initialize(final AppLockerActivitySubcomponentBuilder builder) {
      this.lockerPinFragmentProvider =
          new Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>() {
            @Override
            public LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder get() {
              return new LockerPinFragmentSubcomponentBuilder();
            }
          };
      this.lockerPatternFragmentProvider =
          new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
            @Override
            public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
              return new LockerPatternFragmentSubcomponentBuilder();
            }
          };
      this.lockerFragment2Provider =
          new Provider<LockerFragmentModule2.LockerFragment2Subcomponent.Builder>() {
            @Override
            public LockerFragmentModule2.LockerFragment2Subcomponent.Builder get() {
              return new LockerFragment2SubcomponentBuilder();
            }
          };
    }


    /**
     * Keys are exact fragment classes. DispatchingAndroidInjector looks up the fragment's runtime
     * class here, so a LockerFragment2 subclass or any fragment not listed cannot be injected
     * through an AppLockerActivity. Each key appears once. Adding a fragment means adding a
     * provider field, setting it in initialize and adding a put here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
          .put(LockerFragment2.class, (Provider) lockerFragment2Provider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentProvider)
          .build();
    }

    /**
     * A new map and a new DispatchingAndroidInjector are built on every call. Each
     * AppLockerActivity injection therefore gets its own injector, and nothing is cached on the
     * subcomponent.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(AppLockerActivity activity) {
      injectField(activity);
    }

    /**
     * Returns the same instance it was given. The inject() caller ignores it, which the annotation
     * permits.
     */
    @CanIgnoreReturnValue
    private AppLockerActivity injectField(AppLockerActivity instance) {
      // The activity receives a dispatching injector that only knows the three locker fragment
      // classes mapped above.
      AppLockerActivityMembersInjector.injectField(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Builds the pattern-fragment subcomponent for AppLockerActivity. seedInstance must be called
     * before build().
     */
    private final class LockerPatternFragmentSubcomponentBuilder
        extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }
    }

    private final class LockerPatternFragmentSubcomponentImpl implements
        LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      /**
       * The builder's seeded fragment is not kept. Injection uses only the fragment passed to
       * inject().
       */
      private LockerPatternFragmentSubcomponentImpl(
          LockerPatternFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(
          LockerPatternFragment instance) {
        // This fragment needs only the view-model factory. No IntruderHandler is supplied under
        // AppLockerActivity.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class LockerPinFragmentSubcomponentBuilder
        extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }
    }

    private final class LockerPinFragmentSubcomponentImpl implements
        LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * LockerFragment2 is only injectable under AppLockerActivity. IntruderMainActivity maps
     * LockerFragment instead.
     */
    private final class LockerFragment2SubcomponentBuilder
        extends LockerFragmentModule2.LockerFragment2Subcomponent.Builder {
      private LockerFragment2 fragment;

      @Override
      public void seedInstance(LockerFragment2 fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentModule2.LockerFragment2Subcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerFragment2.class.getCanonicalName() + " must be set");
        }
        return new LockerFragment2SubcomponentImpl(this);
      }
    }

    private final class LockerFragment2SubcomponentImpl
        implements LockerFragmentModule2.LockerFragment2Subcomponent {
      private LockerFragment2SubcomponentImpl(LockerFragment2SubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerFragment2 fragment) {
        injectLockerFragment2(fragment);
      }

      /**
       * Three fields are set in this order. Each viewModelFactory.get() call asks the provider
       * afresh.
       */
      @CanIgnoreReturnValue
      private LockerFragment2 injectLockerFragment2(LockerFragment2 instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // The handler comes from intruderHandler(), which calls the provider method on every use.
        // Each LockerFragment2 gets its own IntruderHandler instance.
        LockerFragment_MembersInjector.injectAdManager(instance, intruderHandler());
        LockerFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      /**
       * Not cached. Every call passes the current application, repository and settings from the
       * root component's providers to IntruderHandlerProvider together with appModule.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(
                appModule, application.get(), intruderRepository.get(), intruderHelper.get());
      }
    }
  }

  /**
   * Subcomponent for IntruderMainActivity. It holds four fragment providers, two of which share
   * fragment classes with AppLockerActivity.
   */
  private final class IntruderMainActivitySubcomponentImpl
      implements IntruderMainActivityModule.IntruderMainActivitySubcomponent {
    private Provider<IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.Builder>
        intruderFragmentProvider;

    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerFragmentProvider;

    private Provider<IntruderLockerPinFragmentModule.IntruderLockerPinFragmentSubcomponent.Builder>
        lockerPinFragmentProvider;

    private Provider<IntruderLockerPatternFragmentModule.IntruderLockerPatternFragmentSubcomponent.Builder>
        lockerPatternFragmentProvider;

    private IntruderMainActivitySubcomponentImpl(IntruderMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Same pattern as the AppLockerActivity subcomponent: one provider per fragment class, each
     * handing out a new builder per get().
     */
    private void initialize(final IntruderMainActivitySubcomponentBuilder builder) {
      this.intruderFragmentProvider =
          new Provider<IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.Builder>() {
            @Override
            public IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.Builder get() {
              return new IntruderHomeFragmentSubcomponentBuilder();
            }
          };
      this.lockerFragmentProvider =
          new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
            @Override
            public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
              return new LockerFragmentSubcomponentBuilder();
            }
          };
      this.lockerPinFragmentProvider =
          new Provider<IntruderLockerPinFragmentModule.IntruderLockerPinFragmentSubcomponent.Builder>() {
            @Override
            public IntruderLockerPinFragmentModule.IntruderLockerPinFragmentSubcomponent.Builder get() {
              return new LockerPinFragmentSubcomponentBuilder();
            }
          };
      this.lockerPatternFragmentProvider =
          new Provider<IntruderLockerPatternFragmentModule.IntruderLockerPatternFragmentSubcomponent.Builder>() {
            @Override
            public IntruderLockerPatternFragmentModule.IntruderLockerPatternFragmentSubcomponent.Builder get() {
              return new LockerPatternFragmentSubcomponentBuilder();
            }
          };
    }


    /**
     * LockerPinFragment and LockerPatternFragment are also keys in the AppLockerActivity map. Here
     * they map to the IntruderLocker* subcomponents instead. Which one runs depends only on the
     * hosting activity, because each activity builds its own map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(IntruderHomeFragment.class, (Provider) intruderFragmentProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentProvider)
          .build();
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(IntruderMainActivity part) {
      injectIntruderMainActivity(part);
    }

    @CanIgnoreReturnValue
    private IntruderMainActivity injectIntruderMainActivity(IntruderMainActivity instance) {
      // IntruderMainActivity receives the four-entry injector, so its fragments are injected from
      // this subcomponent rather than the AppLockerActivity one.
      IntruderMainActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class IntruderHomeFragmentSubcomponentBuilder
        extends IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.Builder {
      private IntruderHomeFragment fragment;

      @Override
      public void seedInstance(IntruderHomeFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              IntruderHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new IntruderHomeFragmentSubcomponentImpl(this);
      }
    }

    private final class IntruderHomeFragmentSubcomponentImpl
        implements IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent {
      private IntruderHomeFragmentSubcomponentImpl(
          IntruderHomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IntruderHomeFragment fragment) {
        injectIntruderHomeFragment(fragment);
      }

      @CanIgnoreReturnValue
      private IntruderHomeFragment injectIntruderHomeFragment(IntruderHomeFragment instance) {
        // IntruderHomeFragment receives only the view-model factory.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * LockerFragment is only injectable under IntruderMainActivity.
     */
    private final class LockerFragmentSubcomponentBuilder
        extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }
    }

    private final class LockerFragmentSubcomponentImpl
        implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * Besides the view-model factory, LockerFragment receives an IntruderHandler as its
       * callback. Like the one for LockerFragment2, it is created anew for each injection.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        LockerFragmentInjector.injectCallback(instance, lockerStateProvider());
        return instance;
      }

      /**
       * Returns an IntruderHandler, not a separate state type. It is built the same way as
       * intruderHandler() in the LockerFragment2 subcomponent.
       */
      private IntruderHandler lockerStateProvider() {
        return IntruderHandlerProvider.provideIntruderHandler(
                appModule, application.get(), intruderRepository.get(), intruderHelper.get());
      }
    }

    /**
     * This shadows the AppLockerActivity subcomponent's class of the same name. Inside
     * IntruderMainActivitySubcomponentImpl the name resolves to this one, which builds the
     * IntruderLockerPatternFragment subcomponent.
     */
    private final class LockerPatternFragmentSubcomponentBuilder
        extends IntruderLockerPatternFragmentModule.IntruderLockerPatternFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IntruderLockerPatternFragmentModule.IntruderLockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }
    }

    private final class LockerPatternFragmentSubcomponentImpl
        implements IntruderLockerPatternFragmentModule.IntruderLockerPatternFragmentSubcomponent {
      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        // Same single field as the AppLockerActivity variant. The two pattern subcomponents differ
        // only in which module interface they implement.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    /**
     * This shadows the AppLockerActivity subcomponent's LockerPinFragmentSubcomponentBuilder.
     * References inside this class body resolve here.
     */
    private final class LockerPinFragmentSubcomponentBuilder
        extends IntruderLockerPinFragmentModule.IntruderLockerPinFragmentSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IntruderLockerPinFragmentModule.IntruderLockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }
    }

    private final class LockerPinFragmentSubcomponentImpl
        implements IntruderLockerPinFragmentModule.IntruderLockerPinFragmentSubcomponent {
      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        // Only the view-model factory is injected, matching the AppLockerActivity pin
        // subcomponent.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }
  }

  /**
   * Subcomponent for IntruderListActivity. It holds a single fragment provider.
   */
  private final class IntruderListActivitySubcomponentImpl
      implements IntruderListActivityModule.IntruderListActivitySubcomponent {
    private Provider<IntruderListFragmentModule.IntruderListFragmentSubcomponent.Builder>
        intruderFragmentProvider;

    private IntruderListActivitySubcomponentImpl(IntruderListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Only one fragment class, IntruderListFragment, can be injected under IntruderListActivity.
     */
    private void initialize(final IntruderListActivitySubcomponentBuilder builder) {
      this.intruderFragmentProvider =
          new Provider<IntruderListFragmentModule.IntruderListFragmentSubcomponent.Builder>() {
            @Override
            public IntruderListFragmentModule.IntruderListFragmentSubcomponent.Builder get() {
              return new IntruderFragmentSubcomponentBuilder();
            }
          };
    }


    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      // singletonMap gives an immutable one-entry map. A second fragment type would need a map
      // builder as in the other activity subcomponents.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(IntruderListFragment.class, (Provider) intruderFragmentProvider);
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(IntruderListActivity activity) {
      injectIntruderListActivity(activity);
    }

    @CanIgnoreReturnValue
    private IntruderListActivity injectIntruderListActivity(IntruderListActivity instance) {
      // IntruderListActivity receives an injector that handles only IntruderListFragment.
      IntruderListActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    private final class IntruderFragmentSubcomponentBuilder
        extends IntruderListFragmentModule.IntruderListFragmentSubcomponent.Builder {
      private IntruderListFragment fragment;

      @Override
      public void seedInstance(IntruderListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IntruderListFragmentModule.IntruderListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              IntruderListFragment.class.getCanonicalName() + " must be set");
        }
        return new IntruderFragmentSubcomponentImpl(this);
      }
    }

    private final class IntruderFragmentSubcomponentImpl
        implements IntruderListFragmentModule.IntruderListFragmentSubcomponent {
      private IntruderFragmentSubcomponentImpl(IntruderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IntruderListFragment fragment) {
        injectIntruderFragment(fragment);
      }

      @CanIgnoreReturnValue
      private IntruderListFragment injectIntruderFragment(IntruderListFragment instance) {
        // Only the view-model factory is injected into IntruderListFragment.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }
  }
}
