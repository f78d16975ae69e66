package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.basemodule.ui.ViewModelFragmentInjector;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AppLockerActivityModule;
import com.vellaria.privacyguard.di.modules.BrowserFragmentModule;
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
import com.vellaria.privacyguard.di.modules.PhotoBrowserActivityModule;
import com.vellaria.privacyguard.di.modules.PrivateAlbumBrowserFragmentModule;
import com.vellaria.privacyguard.di.modules.VideoBrowserActivityModule;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivityMembersInjector;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserFragment;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity_MembersInjector;
import com.vellaria.privatealbum.ui.browser.VideoBrowserFragment;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import intruder.IntruderHandler;
import java.util.Map;
import javax.inject.Provider;

// Dagger component: activity subcomponent builders and the browser activity subcomponents
// together with the injectors of their fragments.
public final class AppComponentImpl implements AppComponent {
  /**
   * Passed as the module argument to IntruderHandlerProvider.provideIntruderHandler by both
   * LockerFragment injectors.
   */
  private IntruderModule appModule;

  private App app;

  private FingerprintModule applicationModule;

  /**
   * Provider of builders for HomeActivity subcomponents; HomeActivitySubcomponentBuilder below is
   * the builder type it yields.
   */
  private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder> homeActivityBuilderProvider;

  private Provider<PasswordActivityModule.PasswordActivitySubcomponent.Builder> albumActivityBuilderProvider;

  /**
   * Shared by every fragment injector in both browser subcomponents, and fetched once per
   * injection.
   */
  private Provider<androidx.lifecycle.e0_2.b_2> viewModelFactory;

  /**
   * Application, repository and settings are read together each time an intruder handler is built.
   */
  private Provider<Application> application;

  private Provider<IntruderRepository> intruderRepository;

  private Provider<IntruderSettings> intruderHelper;

  /**
   * Subcomponent for VideoBrowserActivity. It wires the video browser fragment and the three
   * locker fragments to per-fragment injector builders. Its locker wiring mirrors
   * PhotoBrowserActivitySubcomponentImpl, so a change to one belongs in both.
   */
  private final class VideoBrowserActivitySubcomponentImpl implements VideoBrowserActivityModule.VideoBrowserActivitySubcomponent {
    private Provider<PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent.Builder> videoBrowserFragmentBuilderProvider;

    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerActivityFragmentBuilderProvider;

    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> secondLockerFragmentBuilderProvider;

    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerFragmentBuilderProvider;

    private VideoBrowserActivitySubcomponentImpl(VideoBrowserActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The builder is not read; the providers depend only on this instance and the outer component.
     */
    private void initialize(final VideoBrowserActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so the fragment seeded into one builder is never seen by
      // another injection. The raw casts in fragmentInjectorMap rely on every builder here also
      // being an AndroidInjector.Factory for its fragment.
      this.videoBrowserFragmentBuilderProvider = new Provider<PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent.Builder>() {
        @Override
        public PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent.Builder get() {
          return new VideoBrowserFragmentSubcomponentBuilder();
        }
      };
      this.lockerActivityFragmentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerActivityFragmentSubcomponentBuilder();
        }
      };
      this.secondLockerFragmentBuilderProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new SecondLockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerFragmentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Returns the same instance it was given, so callers may drop the result.
     */
    @CanIgnoreReturnValue
    private VideoBrowserActivity injectVideoBrowser(VideoBrowserActivity arg0) {
      VideoBrowserActivity_MembersInjector.injectFragmentInjector(arg0, fragmentInjector());
      return arg0;
    }

    @Override
    public void inject(VideoBrowserActivity activity) {
      injectVideoBrowser(activity);;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Called on every activity injection, so each activity gets a dispatching injector built
      // over a freshly built map.
      return dagger.android.p_2.c(fragmentInjectorMap());
    }

    // Maps each fragment class to the builder of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // The key class must match the type the builder's seedInstance accepts, so pair entries by
      // seeded type and not by module name. LockerFragment goes to the LockerPattern builder and
      // LockerPatternFragment goes to the LockerFragment builder. Sized for the four puts below;
      // raise the count when adding an entry.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(VideoBrowserFragment.class, (Provider) videoBrowserFragmentBuilderProvider).put(LockerFragment.class, (Provider) lockerActivityFragmentBuilderProvider).put(LockerPinFragment.class, (Provider) secondLockerFragmentBuilderProvider).put(LockerPatternFragment.class, (Provider) lockerFragmentBuilderProvider).build();
    }

    private final class VideoBrowserFragmentSubcomponentBuilder extends PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent.Builder {
      private VideoBrowserFragment fragment;

      @Override
      public void seedInstance(VideoBrowserFragment fragment) {
        // Null is rejected here rather than left to fail later in build().
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent build() {
        // Reached when seedInstance was never called. The message names the fragment class so the
        // missing seed can be traced.
        if (fragment == null) {
          throw new IllegalStateException(VideoBrowserFragment.class.getCanonicalName() + " must be set");
        }
        // The builder is handed over but its seeded fragment is never read. The fragment to inject
        // arrives again through inject().
        return new BrowserFragmentMembersInjectorImpl(this);
      }
    }

    /**
     * The builder type comes from LockerPatternFragmentModule even though it seeds LockerFragment.
     * The fragment map uses LockerFragment as the key.
     */
    private final class LockerActivityFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerActivityFragmentMembersInjectorImpl(this);
      }
    }

    private final class SecondLockerFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new SecondLockerFragmentMembersInjectorImpl(this);
      }
    }

    /**
     * The builder type comes from LockerFragmentModule even though it seeds LockerPatternFragment.
     * The fragment map uses LockerPatternFragment as the key.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentMembersInjectorImpl(this);
      }
    }

    private final class BrowserFragmentMembersInjectorImpl implements PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent {
      /**
       * The builder parameter only ties construction to a checked build(); nothing is taken from
       * it.
       */
      private BrowserFragmentMembersInjectorImpl(VideoBrowserFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private VideoBrowserFragment injectVideoBrowserFragment(VideoBrowserFragment arg0) {
        // Reads the outer component's provider at injection time. If viewModelFactory is still
        // null here, injection fails with a NullPointerException.
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.viewModelFactory.get());
        return arg0;
      }

      @Override
      public void inject(VideoBrowserFragment fragment) {
        injectVideoBrowserFragment(fragment);;
      }
    }

    private final class LockerActivityFragmentMembersInjectorImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerActivityFragmentMembersInjectorImpl(LockerActivityFragmentSubcomponentBuilder builder) {

      }

      /**
       * Takes no arguments; everything comes from the outer component's fields.
       */
      private IntruderHandler buildIntruderDependencies(
          ) {
        // Evaluated on every LockerFragment injection, reading the outer component's providers at
        // that moment. appModule is passed as the module instance, so it must be assigned before
        // any locker fragment is injected.
        return IntruderHandlerProvider.provideIntruderHandler(appModule,AppComponentImpl.this.application.get(),AppComponentImpl.this.intruderRepository.get(),AppComponentImpl.this.intruderHelper.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLocker(LockerFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.viewModelFactory.get());
        // Only LockerFragment receives an intruder handler; the pin and pattern fragments get just
        // the view model factory.
        LockerFragmentInjector.injectCallback(arg0, buildIntruderDependencies());
        return arg0;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLocker(fragment);;
      }
    }

    private final class SecondLockerFragmentMembersInjectorImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private SecondLockerFragmentMembersInjectorImpl(SecondLockerFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.viewModelFactory.get());
        return arg0;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);;
      }
    }

    private final class LockerFragmentMembersInjectorImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerFragmentMembersInjectorImpl(LockerFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.viewModelFactory.get());
        return arg0;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);;
      }
    }
  }

  /**
   * Subcomponent for PhotoBrowserActivity. Apart from the browser fragment it matches the video
   * subcomponent entry for entry.
   */
  private final class PhotoBrowserActivitySubcomponentImpl implements PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent {
    private Provider<BrowserFragmentModule.BrowserFragmentSubcomponent.Builder> photoBrowserFragmentBuilderProvider;

    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> photoLockerActivityFragmentBuilderProvider;

    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> photoSecondLockerFragmentBuilderProvider;

    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> photoLockerFragmentBuilderProvider;

    private PhotoBrowserActivitySubcomponentImpl(PhotoBrowserActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * The builder is not read; the providers depend only on this instance and the outer component.
     */
    private void initialize(final PhotoBrowserActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so a seeded fragment is never shared between injections.
      // The raw casts in fragmentInjectorMap depend on this typing.
      this.photoBrowserFragmentBuilderProvider = new Provider<BrowserFragmentModule.BrowserFragmentSubcomponent.Builder>() {
        @Override
        public BrowserFragmentModule.BrowserFragmentSubcomponent.Builder get() {
          return new PhotoBrowserFragmentSubcomponentBuilder();
        }
      };
      this.photoLockerActivityFragmentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new PhotoLockerActivityFragmentSubcomponentBuilder();
        }
      };
      this.photoSecondLockerFragmentBuilderProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new PhotoSecondLockerFragmentSubcomponentBuilder();
        }
      };
      this.photoLockerFragmentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new PhotoLockerFragmentSubcomponentBuilder();
        }
      };
    }

    @CanIgnoreReturnValue
    private PhotoBrowserActivity injectPhotoBrowser(PhotoBrowserActivity arg0) {
      PhotoBrowserActivityMembersInjector.injectFragmentInjector(arg0, fragmentInjector());
      return arg0;
    }

    @Override
    public void inject(PhotoBrowserActivity activity) {
      injectPhotoBrowser(activity);;
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      // Called on every activity injection, so each activity gets a dispatching injector built
      // over a freshly built map.
      return dagger.android.p_2.c(fragmentInjectorMap());
    }

    // Maps each fragment class to the builder of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      // Same pairing rule as in the video subcomponent: only the browser fragment entry differs.
      // The three locker entries must stay in step with that map.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(PhotoBrowserFragment.class, (Provider) photoBrowserFragmentBuilderProvider).put(LockerFragment.class, (Provider) photoLockerActivityFragmentBuilderProvider).put(LockerPinFragment.class, (Provider) photoSecondLockerFragmentBuilderProvider).put(LockerPatternFragment.class, (Provider) photoLockerFragmentBuilderProvider).build();
    }

    private final class PhotoBrowserFragmentSubcomponentBuilder extends BrowserFragmentModule.BrowserFragmentSubcomponent.Builder {
      private PhotoBrowserFragment fragment;

      @Override
      public void seedInstance(PhotoBrowserFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public BrowserFragmentModule.BrowserFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(PhotoBrowserFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoBrowserFragmentMembersInjectorImpl(this);
      }
    }

    /**
     * Same crossed naming as in the video subcomponent: this builder seeds LockerFragment.
     */
    private final class PhotoLockerActivityFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoLockerActivityFragmentMembersInjectorImpl(this);
      }
    }

    private final class PhotoSecondLockerFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoSecondLockerFragmentMembersInjectorImpl(this);
      }
    }

    /**
     * Same crossed naming as in the video subcomponent: this builder seeds LockerPatternFragment.
     */
    private final class PhotoLockerFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoLockerFragmentMembersInjectorImpl(this);
      }
    }

    private final class PhotoBrowserFragmentMembersInjectorImpl implements BrowserFragmentModule.BrowserFragmentSubcomponent {
      private PhotoBrowserFragmentMembersInjectorImpl(PhotoBrowserFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private PhotoBrowserFragment injectPhotoBrowserFragment(PhotoBrowserFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.viewModelFactory.get());
        return arg0;
      }

      @Override
      public void inject(PhotoBrowserFragment fragment) {
        injectPhotoBrowserFragment(fragment);;
      }
    }

    private final class PhotoLockerActivityFragmentMembersInjectorImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private PhotoLockerActivityFragmentMembersInjectorImpl(PhotoLockerActivityFragmentSubcomponentBuilder builder) {

      }

      /**
       * Takes no arguments; everything comes from the outer component's fields.
       */
      private IntruderHandler buildIntruderDependencies(
          ) {
        // Evaluated on every LockerFragment injection, reading the outer component's providers at
        // that moment. appModule is passed as the module instance, so it must be assigned before
        // any locker fragment is injected.
        return IntruderHandlerProvider.provideIntruderHandler(appModule,AppComponentImpl.this.application.get(),AppComponentImpl.this.intruderRepository.get(),AppComponentImpl.this.intruderHelper.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLocker(LockerFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.viewModelFactory.get());
        // Only LockerFragment receives an intruder handler; the pin and pattern fragments get just
        // the view model factory.
        LockerFragmentInjector.injectCallback(arg0, buildIntruderDependencies());
        return arg0;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLocker(fragment);;
      }
    }

    private final class PhotoSecondLockerFragmentMembersInjectorImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private PhotoSecondLockerFragmentMembersInjectorImpl(
          PhotoSecondLockerFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.viewModelFactory.get());
        return arg0;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);;
      }
    }

    private final class PhotoLockerFragmentMembersInjectorImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private PhotoLockerFragmentMembersInjectorImpl(PhotoLockerFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.viewModelFactory.get());
        return arg0;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);;
      }
    }
  }

  /**
   * Activity-level builder: seedInstance accepts only a non-null activity, and build() refuses to
   * run without one. The same pattern is repeated for every activity builder below.
   */
  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity activity;

    @Override
    public void seedInstance(InstallAppTipActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      // Reached only when seedInstance was never called; the message carries the activity's
      // canonical name.
      if (activity == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      // The seeded activity is checked but not read by the subcomponent constructor shown here.
      return new InstallAppTipActivitySubcomponentImpl(this);
    }
  }

  private final class IntruderListActivitySubcomponentBuilder extends IntruderListActivityModule.IntruderListActivitySubcomponent.Builder {
    private IntruderListActivity activity;

    @Override
    public void seedInstance(IntruderListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }
  }

  private final class AppLockerActivitySubcomponentBuilder extends AppLockerActivityModule.AppLockerActivitySubcomponent.Builder {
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

  private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.Builder {
    private HomeActivity activity;

    @Override
    public void seedInstance(HomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }
  }

  /**
   * The browser builders create subcomponents whose fragment maps are built again on each inject
   * call. Holding on to the subcomponent therefore caches nothing.
   */
  private final class VideoBrowserActivitySubcomponentBuilder extends VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.Builder {
    private VideoBrowserActivity activity;

    @Override
    public void seedInstance(VideoBrowserActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public VideoBrowserActivityModule.VideoBrowserActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VideoBrowserActivity.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new subcomponent, which creates its four fragment builder providers
      // in initialize.
      return new VideoBrowserActivitySubcomponentImpl(this);
    }
  }

  private final class PhotoBrowserActivitySubcomponentBuilder extends PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder {
    private PhotoBrowserActivity activity;

    @Override
    public void seedInstance(PhotoBrowserActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(PhotoBrowserActivity.class.getCanonicalName() + " must be set");
      }
      // Each build() returns a new subcomponent, which creates its four fragment builder providers
      // in initialize.
      return new PhotoBrowserActivitySubcomponentImpl(this);
    }
  }
}
