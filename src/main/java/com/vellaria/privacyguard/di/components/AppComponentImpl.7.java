package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.basemodule.ui.ViewModelFragmentInjector;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AddHidePhotoActivityModule;
import com.vellaria.privacyguard.di.modules.AddHideVideoActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumPhotosActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumVideosActivityModule;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderHandlerProvider;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.PhotoFragmentModule;
import com.vellaria.privacyguard.di.modules.SelectVideoAlbumFragmentModule;
import com.vellaria.privacyguard.di.modules.SelectedVideoFragmentModule;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivity;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivityMembersInjector;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosFragment;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity;
import com.vellaria.privatealbum.ui.selectvideo.AddHideVideoActivity;
import com.vellaria.privatealbum.ui.selectvideo.AddHideVideoActivity_MembersInjector;
import com.vellaria.privatealbum.ui.selectvideo.SelectVideoAlbumFragment;
import com.vellaria.privatealbum.ui.selectvideo.SelectedVideoFragment;
import com.vellaria.privatealbum.ui.video.AlbumVideosActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import intruder.IntruderHandler;
import java.util.Map;
import javax.inject.Provider;

/**
 * Root injection graph for the app. Activity subcomponents are built from the builder classes
 * below, and every nested impl reads this object's provider fields when it injects, so those
 * fields must be assigned before any activity or fragment is injected.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * Shared by every activity and fragment injected here. get() is called once per injection rather
   * than cached in the subcomponents.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private Provider<Application> applicationProvider;

  private Provider<IntruderRepository> intruderRepositoryProvider;

  private Provider<IntruderSettings> intruderSettingsProvider;

  /**
   * Passed as the first argument to IntruderHandlerProvider whenever a LockerFragment is injected.
   */
  private IntruderModule appModule;

  private FingerprintModule applicationModule;

  private App app;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> homeActivitySubcomponentBuilderProvider;

  private Provider<PasswordActivityModule.PasswordActivitySubcomponent.PasswordActivitySubcomponentBuilder> albumActivitySubcomponentBuilderProvider;

  /**
   * Builder for one InstallAppTipActivity injection. build() fails unless seedInstance was called
   * first with a non-null activity.
   */
  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.InstallAppTipActivitySubcomponentBuilder {
    private InstallAppTipActivity seedInstance;

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      // Calling build() without a seed fails fast with an IllegalStateException naming the
      // activity class, before any subcomponent exists.
      if(seedInstance == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      return new InstallAppTipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstallAppTipActivity arg0) {
      // A null seed is rejected here, so build() can only see null when seedInstance was never
      // called.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AlbumVideosActivitySubcomponentBuilder extends AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.AlbumVideosActivitySubcomponentBuilder {
    private AlbumVideosActivity seedInstance;

    @Override
    public AlbumVideosActivityModule.AlbumVideosActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(AlbumVideosActivity.class.getCanonicalName() + " must be set");
      }
      return new AlbumVideosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlbumVideosActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class AddHidePhotoActivitySubcomponentBuilder extends AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.AddHidePhotoActivitySubcomponentBuilder {
    private AddHidePhotoActivity seedInstance;

    @Override
    public AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(AddHidePhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new AddHidePhotoSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddHidePhotoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class IntruderListActivitySubcomponentBuilder extends IntruderListActivityModule.IntruderListActivitySubcomponent.IntruderListActivitySubcomponentBuilder {
    private IntruderListActivity seedInstance;

    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntruderListActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
    private HomeActivity seedInstance;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injection scope for one AddHideVideoActivity. Its two fragment subcomponents are inner
   * classes, so they can reach both this scope and the root component's providers.
   */
  private final class AddHideVideoActivitySubcomponentImpl implements AddHideVideoActivityModule.AddHideVideoActivitySubcomponent {
    private Provider<SelectVideoAlbumFragmentModule.SelectVideoAlbumFragmentSubcomponent.SelectVideoAlbumFragmentSubcomponentBuilder> selectVideoAlbumFragmentSubcomponentBuilderProvider;

    private Provider<SelectedVideoFragmentModule.SelectedVideoFragmentSubcomponent.SelectedVideoFragmentSubcomponentBuilder> selectedVideoFragmentSubcomponentBuilderProvider;

    /**
     * A new injector and map are built on every call, so each activity injection gets its own
     * dispatcher over the same two providers.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Keys are exact fragment classes. A fragment class that is not listed has no factory to
     * dispatch to from this activity's injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The raw Provider cast drops the generic check. Each builder provider must really produce
      // an injector factory for the fragment class it is keyed by, or the mismatch only shows up
      // at dispatch. Capacity 2 matches the two entries.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
          .put(SelectVideoAlbumFragment.class, (Provider) selectVideoAlbumFragmentSubcomponentBuilderProvider)
          .put(SelectedVideoFragment.class, (Provider) selectedVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Must run before mapOfClassOfAndProviderOfFactoryOf is called, because the map reads these
     * fields and would otherwise hold nulls. The constructor runs it first.
     */
    private void initialize(AddHideVideoActivitySubcomponentBuilder builder) {
      // Every get() returns a fresh builder, so one fragment's seed is never reused for another.
      this.selectVideoAlbumFragmentSubcomponentBuilderProvider = new Provider<SelectVideoAlbumFragmentModule.SelectVideoAlbumFragmentSubcomponent.SelectVideoAlbumFragmentSubcomponentBuilder>() {
        @Override
        public SelectVideoAlbumFragmentModule.SelectVideoAlbumFragmentSubcomponent.SelectVideoAlbumFragmentSubcomponentBuilder get() {
          return new SelectVideoAlbumFragmentSubcomponentBuilder();
        }
      };
      this.selectedVideoFragmentSubcomponentBuilderProvider = new Provider<SelectedVideoFragmentModule.SelectedVideoFragmentSubcomponent.SelectedVideoFragmentSubcomponentBuilder>() {
        @Override
        public SelectedVideoFragmentModule.SelectedVideoFragmentSubcomponent.SelectedVideoFragmentSubcomponentBuilder get() {
          return new SelectedVideoFragmentSubcomponentBuilder();
        }
      };
    }

    @CanIgnoreReturnValue
    private AddHideVideoActivity injectAddHideVideoActivity(AddHideVideoActivity instance) {
      // Fragment dispatch is set before the view model factory. Both are in place before inject
      // returns.
      AddHideVideoActivity_MembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfFragment());
      AddHideVideoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddHideVideoActivity arg0) {
      injectAddHideVideoActivity(arg0);
    }

    /**
     * The builder is only used to run initialize. Its seed activity is not kept by this scope.
     */
    private AddHideVideoActivitySubcomponentImpl(AddHideVideoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Per-fragment scope whose only injection is the root view model factory.
     */
    private final class SelectedVideoFragmentSubcomponentImpl implements SelectedVideoFragmentModule.SelectedVideoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SelectedVideoFragment injectSelectedVideoFragment(SelectedVideoFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectedVideoFragment arg0) {
        injectSelectedVideoFragment(arg0);
      }

      /**
       * Nothing from the builder is read, so the builder's seed only serves as build()'s non-null
       * precondition.
       */
      private SelectedVideoFragmentSubcomponentImpl(SelectedVideoFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Created fresh by selectedVideoFragmentSubcomponentBuilderProvider for each injection.
     * build() requires seedInstance first.
     */
    private final class SelectedVideoFragmentSubcomponentBuilder extends SelectedVideoFragmentModule.SelectedVideoFragmentSubcomponent.SelectedVideoFragmentSubcomponentBuilder {
      private SelectedVideoFragment seedInstance;

      @Override
      public SelectedVideoFragmentModule.SelectedVideoFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SelectedVideoFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectedVideoFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectedVideoFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Same shape as SelectedVideoFragmentSubcomponentImpl: only the view model factory is
     * injected.
     */
    private final class SelectVideoAlbumFragmentSubcomponentImpl implements SelectVideoAlbumFragmentModule.SelectVideoAlbumFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SelectVideoAlbumFragment injectSelectVideoAlbumFragment(SelectVideoAlbumFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectVideoAlbumFragment arg0) {
        injectSelectVideoAlbumFragment(arg0);
      }

      private SelectVideoAlbumFragmentSubcomponentImpl(SelectVideoAlbumFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * build() throws IllegalStateException unless a non-null SelectVideoAlbumFragment was seeded.
     */
    private final class SelectVideoAlbumFragmentSubcomponentBuilder extends SelectVideoAlbumFragmentModule.SelectVideoAlbumFragmentSubcomponent.SelectVideoAlbumFragmentSubcomponentBuilder {
      private SelectVideoAlbumFragment seedInstance;

      @Override
      public SelectVideoAlbumFragmentModule.SelectVideoAlbumFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(SelectVideoAlbumFragment.class.getCanonicalName() + " must be set");
        }
        return new SelectVideoAlbumFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SelectVideoAlbumFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Entry point for AddHideVideoActivity injection. The same seed-before-build rule applies as for
   * the other activity builders.
   */
  private final class AddHideVideoActivitySubcomponentBuilder extends AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.AddHideVideoActivitySubcomponentBuilder {
    private AddHideVideoActivity seedInstance;

    @Override
    public AddHideVideoActivityModule.AddHideVideoActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(AddHideVideoActivity.class.getCanonicalName() + " must be set");
      }
      return new AddHideVideoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddHideVideoActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injection scope for one AlbumPhotosActivity. It dispatches four fragment types, including the
   * three locker fragments.
   */
  private final class AlbumPhotosActivitySubcomponentImpl implements AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent {
    private Provider<PhotoFragmentModule.AlbumPhotosFragmentSubcomponent.AlbumPhotosFragmentSubcomponentBuilder> albumPhotosFragmentSubcomponentBuilderProvider;

    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder> lockerFragmentSubcomponentBuilderProvider;

    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder> lockerPatternFragmentSubcomponentBuilderProvider;

    private Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.LockerPinFragmentSubcomponentBuilder> lockerPinFragmentSubcomponentBuilderProvider;

    /**
     * Rebuilt on each call, like the AddHideVideoActivity version. No instance is shared between
     * injections.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Capacity 4 matches the four entries. The raw casts carry the same rule: each provider's
      // builder must match its key's fragment type.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(AlbumPhotosFragment.class, (Provider) albumPhotosFragmentSubcomponentBuilderProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentSubcomponentBuilderProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentSubcomponentBuilderProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Fills the four provider fields that the fragment map reads. It must complete before
     * dispatchingAndroidInjectorOfFragment is used.
     */
    private void initialize(AlbumPhotosActivitySubcomponentBuilder builder) {
      this.albumPhotosFragmentSubcomponentBuilderProvider = new Provider<PhotoFragmentModule.AlbumPhotosFragmentSubcomponent.AlbumPhotosFragmentSubcomponentBuilder>() {
        @Override
        public PhotoFragmentModule.AlbumPhotosFragmentSubcomponent.AlbumPhotosFragmentSubcomponentBuilder get() {
          return new AlbumPhotosFragmentSubcomponentBuilder();
        }
      };
      this.lockerFragmentSubcomponentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerPatternFragmentSubcomponentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
      this.lockerPinFragmentSubcomponentBuilderProvider = new Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.LockerPinFragmentSubcomponentBuilder>() {
        @Override
        public LockerPinFragmentModule.LockerPinFragmentSubcomponent.LockerPinFragmentSubcomponentBuilder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
    }

    @CanIgnoreReturnValue
    private AlbumPhotosActivity injectAlbumPhotosActivity(AlbumPhotosActivity instance) {
      // Only fragment dispatch is injected into this activity. No view model factory is set on it
      // here.
      AlbumPhotosActivityMembersInjector.injectFragmentDispatchingAndroidInjector(instance, dispatchingAndroidInjectorOfFragment());
      return instance;
    }

    @Override
    public void inject(AlbumPhotosActivity arg0) {
      injectAlbumPhotosActivity(arg0);
    }

    private AlbumPhotosActivitySubcomponentImpl(AlbumPhotosActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Per-fragment scope for LockerPinFragment. Only the root view model factory is injected.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LockerPinFragment arg0) {
        injectLockerPinFragment(arg0);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * A new builder comes from lockerPinFragmentSubcomponentBuilderProvider on each request.
     * build() requires a prior non-null seed.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.LockerPinFragmentSubcomponentBuilder {
      private LockerPinFragment seedInstance;

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-fragment scope for LockerPatternFragment. Like the PIN variant, only the view model
     * factory is injected.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LockerPatternFragment arg0) {
        injectLockerPatternFragment(arg0);
      }

      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * build() fails with IllegalStateException if seedInstance was never called.
     */
    private final class LockerPatternFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder {
      private LockerPatternFragment seedInstance;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * The only fragment scope here that injects more than the view model factory. It also receives
     * an IntruderHandler.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      /**
       * Called once per LockerFragment injection, pulling the application, repository and settings
       * from the root providers at that moment. Whether repeated calls yield the same handler
       * depends on IntruderHandlerProvider.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(appModule, applicationProvider.get(),
            intruderRepositoryProvider.get(), intruderSettingsProvider.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        // The handler is fetched only after the view model factory is set. Any exception from the
        // providers leaves the fragment with the factory but no handler.
        LockerFragmentInjector.injectIntruderHandler(instance, intruderHandler());
        return instance;
      }

      @Override
      public void inject(LockerFragment arg0) {
        injectLockerFragment(arg0);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * build() requires a non-null LockerFragment seed before a subcomponent is created.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder {
      private LockerFragment seedInstance;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    /**
     * Per-fragment scope for AlbumPhotosFragment. Only the view model factory is injected.
     */
    private final class AlbumPhotosFragmentSubcomponentImpl implements PhotoFragmentModule.AlbumPhotosFragmentSubcomponent {
      @CanIgnoreReturnValue
      private AlbumPhotosFragment injectAlbumPhotosFragment(AlbumPhotosFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumPhotosFragment arg0) {
        injectAlbumPhotosFragment(arg0);
      }

      private AlbumPhotosFragmentSubcomponentImpl(AlbumPhotosFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * A fresh instance is returned by albumPhotosFragmentSubcomponentBuilderProvider for each
     * injection. An unseeded build() throws.
     */
    private final class AlbumPhotosFragmentSubcomponentBuilder extends PhotoFragmentModule.AlbumPhotosFragmentSubcomponent.AlbumPhotosFragmentSubcomponentBuilder {
      private AlbumPhotosFragment seedInstance;

      @Override
      public PhotoFragmentModule.AlbumPhotosFragmentSubcomponent build() {
        if(seedInstance == null) {
          throw new IllegalStateException(AlbumPhotosFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumPhotosFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AlbumPhotosFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }
  }

  /**
   * Entry point for AlbumPhotosActivity injection. seedInstance must be called with a non-null
   * activity before build().
   */
  private final class AlbumPhotosActivitySubcomponentBuilder extends AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.AlbumPhotosActivitySubcomponentBuilder {
    private AlbumPhotosActivity seedInstance;

    @Override
    public AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent build() {
      if(seedInstance == null) {
        throw new IllegalStateException(AlbumPhotosActivity.class.getCanonicalName() + " must be set");
      }
      return new AlbumPhotosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlbumPhotosActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }
}
