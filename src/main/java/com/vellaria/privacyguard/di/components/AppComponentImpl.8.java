package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderDetailActivity;
import com.vellaria.applock.intruder.ui.IntruderDetailActivity_MembersInjector;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.intruder.ui.IntruderPhotoFragment;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.basemodule.ui.BaseFragment_MembersInjector;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AddHidePhotoActivityModule;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderDetailActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderHandlerProvider;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.IntruderPhotoFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.PrivatePhotoFragmentModule;
import com.vellaria.privacyguard.di.modules.PrivateVideoFragmentModule;
import com.vellaria.privacyguard.di.modules.SelectAlbumFragmentModule;
import com.vellaria.privacyguard.di.modules.SelectPhotoFragmentModule;
import com.vellaria.privacyguard.di.modules.VaultActivityModule;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privatealbum.ui.VaultActivity;
import com.vellaria.privatealbum.ui.VaultActivity_MembersInjector;
import com.vellaria.privatealbum.ui.photo.HiddenAlbumFragment;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity_MembersInjector;
import com.vellaria.privatealbum.ui.selectphoto.SelectAlbumFragment;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoFragment;
import com.vellaria.privatealbum.ui.video.HiddenVideoFragment;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import intruder.IntruderHandler;
import java.util.Collections;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger component: subcomponent builders and member injectors for the app's activities and fragments.
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * These provider fields are read by every nested injector, which calls get() at injection time
   * instead of holding one value. The nested classes are inner classes for this reason: they need
   * this enclosing instance.
   */
  private Provider<ViewModelProvider.Factory> viewModelFactory;

  private Provider<Application> application;

  private Provider<IntruderRepository> intruderRepository;

  private Provider<IntruderSettings> intruderHelper;

  /**
   * appModule is passed as the first argument to IntruderHandlerProvider.provideIntruderHandler
   * when a LockerFragment is injected.
   */
  private IntruderModule appModule;

  private FingerprintModule applicationModule;

  private App app;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder> homeActivityBuilderProvider;

  private Provider<AppsActivityModule.AppsActivitySubcomponent.AppsActivitySubcomponentBuilder> appsActivityBuilderProvider;

  private Provider<PasswordActivityModule.PasswordActivitySubcomponent.PasswordActivitySubcomponentBuilder> albumActivityBuilderProvider;

  /**
   * Builder rule shared by every builder in this file: seedInstance rejects null through
   * Preconditions.checkNotNull, and build() throws IllegalStateException if seedInstance was never
   * called. A successful build() therefore always follows a non-null seed.
   */
  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.InstallAppTipActivitySubcomponentBuilder {
    private InstallAppTipActivity activity;

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      // This fails fast with the class name in the message rather than building an injector for a
      // missing activity.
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

  private final class IntruderListActivitySubcomponentBuilder extends IntruderListActivityModule.IntruderListActivitySubcomponent.IntruderListActivitySubcomponentBuilder {
    private IntruderListActivity activity;

    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent build() {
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

  private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
    private HomeActivity activity;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(HomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This injector is created per VaultActivity through VaultActivitySubcomponentBuilder and owns
   * the builder providers for the five fragment types the vault activity can inject.
   */
  private final class VaultActivitySubcomponentImpl implements VaultActivityModule.VaultActivitySubcomponent {
    private Provider<PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.PrivatePhotoFragmentSubcomponentBuilder> photoFragmentBuilderProvider;

    private Provider<PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.PrivateVideoFragmentSubcomponentBuilder> videoFragmentBuilderProvider;

    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder> lockerFragmentBuilderProvider;

    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder> lockerPatternFragmentBuilderProvider;

    private Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.LockerPinFragmentSubcomponentBuilder> lockerPinFragmentBuilderProvider;

    /**
     * This returns a new dispatcher on each call, backed by a fresh fragmentInjectorsMap(). It
     * must not run before initialize(), or the map would hold null providers.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorsMap());
    }

    /**
     * This map is rebuilt on every call, so each activity injection gets its own map over the same
     * provider fields. A fragment class that is not a key here cannot be injected through this
     * activity's dispatcher.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorsMap() {
      // The raw Provider casts are there because Java generics are invariant: a Provider of a
      // concrete builder type does not match Provider<AndroidInjector.Factory<? extends
      // Fragment>>. With the casts the compiler no longer checks that each key class is paired
      // with the builder that seeds that same class, so keep the pairs matched by hand;
      // HiddenAlbumFragment, for instance, goes with the private photo builder. The 5 passed to
      // newMapBuilder is the number of put calls and only sizes the map; change it when entries
      // are added or removed.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
          .put(HiddenAlbumFragment.class, (Provider) photoFragmentBuilderProvider)
          .put(HiddenVideoFragment.class, (Provider) videoFragmentBuilderProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentBuilderProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentBuilderProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentBuilderProvider).build();
    }

    /**
     * This must finish before fragmentInjectorsMap() is read, which is why the constructor calls
     * it first. Each get() returns a new builder, so a seeded fragment is never shared between two
     * injections.
     */
    private void initialize(VaultActivitySubcomponentBuilder builder) {
      this.photoFragmentBuilderProvider = new Provider<PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.PrivatePhotoFragmentSubcomponentBuilder>() {
        @Override
        public PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.PrivatePhotoFragmentSubcomponentBuilder get() {
          return new PhotoFragmentSubcomponentBuilder();
        }
      };
      this.videoFragmentBuilderProvider = new Provider<PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.PrivateVideoFragmentSubcomponentBuilder>() {
        @Override
        public PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.PrivateVideoFragmentSubcomponentBuilder get() {
          return new VideoFragmentSubcomponentBuilder();
        }
      };
      this.lockerFragmentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder get() {
          return new LockerSubcomponentBuilder();
        }
      };
      this.lockerPatternFragmentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder get() {
          return new LockerPatternSubcomponentBuilder();
        }
      };
      this.lockerPinFragmentBuilderProvider = new Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.LockerPinFragmentSubcomponentBuilder>() {
        @Override
        public LockerPinFragmentModule.LockerPinFragmentSubcomponent.LockerPinFragmentSubcomponentBuilder get() {
          return new LockerPinSubcomponentBuilder();
        }
      };
    }

    /**
     * The return value exists only for chaining; inject() ignores it.
     */
    @CanIgnoreReturnValue
    private VaultActivity injectVaultActivity(VaultActivity instance) {
      VaultActivity_MembersInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
      return instance;
    }

    @Override
    public void inject(VaultActivity arg0) {
      injectVaultActivity(arg0);
    }

    /**
     * This is private, so instances come only from VaultActivitySubcomponentBuilder.build(), after
     * the seed check has passed.
     */
    private VaultActivitySubcomponentImpl(VaultActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This is a non-static inner class, so it reaches viewModelFactory on the outer component. It
     * can only exist inside a VaultActivitySubcomponentImpl.
     */
    private final class LockerPinInjectorImpl implements LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(LockerPinFragment arg0) {
        injectLockerPinFragment(arg0);
      }

      private LockerPinInjectorImpl(LockerPinSubcomponentBuilder builder) {
      }
    }

    /**
     * A new one is made for each LockerPinFragment by lockerPinFragmentBuilderProvider. It follows
     * the same seed-then-build rule as the activity builders.
     */
    private final class LockerPinSubcomponentBuilder extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.LockerPinFragmentSubcomponentBuilder {
      private LockerPinFragment fragment;

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinInjectorImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This injects only the view model factory and reads it at injection time.
     */
    private final class LockerPatternInjectorImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(LockerPatternFragment arg0) {
        injectLockerPatternFragment(arg0);
      }

      private LockerPatternInjectorImpl(LockerPatternSubcomponentBuilder builder) {
      }
    }

    /**
     * It is created fresh per LockerPatternFragment, with the same null and seed checks.
     */
    private final class LockerPatternSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder {
      private LockerPatternFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternInjectorImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Unlike the other fragment injectors, this one also supplies an IntruderHandler callback.
     */
    private final class LockerInjectorImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      /**
       * This builds a new IntruderHandler on each call from appModule and the current values of
       * the application, repository and settings providers. The handler is not cached in this
       * class, so every LockerFragment injection makes its own call.
       */
      private IntruderHandler loginHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(appModule, application.get(), intruderRepository.get(), intruderHelper.get());
      }

      /**
       * LockerFragment is the only fragment in this file that receives more than the view model
       * factory.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // The callback is set after the view model factory. It is the only member here that draws
        // on the intruder providers.
        LockerFragmentInjector.injectCallback(instance, loginHandler());
        return instance;
      }

      @Override
      public void inject(LockerFragment arg0) {
        injectLockerFragment(arg0);
      }

      private LockerInjectorImpl(LockerSubcomponentBuilder builder) {
      }
    }

    /**
     * The field is named locker; the null check in build() and the seed check apply as in the
     * other builders.
     */
    private final class LockerSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder {
      private LockerFragment locker;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (locker == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerInjectorImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment locker) {
        this.locker = Preconditions.checkNotNull(locker);
      }
    }

    /**
     * This is reached through the HiddenVideoFragment key in the vault map.
     */
    private final class VideoFragmentInjectorImpl implements PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HiddenVideoFragment injectHiddenVideoFragment(HiddenVideoFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(HiddenVideoFragment arg0) {
        injectHiddenVideoFragment(arg0);
      }

      private VideoFragmentInjectorImpl(VideoFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * This is handed out by videoFragmentBuilderProvider, one per HiddenVideoFragment.
     */
    private final class VideoFragmentSubcomponentBuilder extends PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.PrivateVideoFragmentSubcomponentBuilder {
      private HiddenVideoFragment fragment;

      @Override
      public PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HiddenVideoFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(HiddenVideoFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This is reached through the HiddenAlbumFragment key, which the vault map pairs with the
     * private photo builder.
     */
    private final class PhotoFragmentInjectorImpl implements PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HiddenAlbumFragment injectHiddenAlbumFragment(HiddenAlbumFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(HiddenAlbumFragment arg0) {
        injectHiddenAlbumFragment(arg0);
      }

      private PhotoFragmentInjectorImpl(PhotoFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * This seeds HiddenAlbumFragment, even though its provider field is named
     * photoFragmentBuilderProvider.
     */
    private final class PhotoFragmentSubcomponentBuilder extends PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.PrivatePhotoFragmentSubcomponentBuilder {
      private HiddenAlbumFragment fragment;

      @Override
      public PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HiddenAlbumFragment.class.getCanonicalName() + " must be set");
        }
        return new PhotoFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(HiddenAlbumFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * build() creates a VaultActivitySubcomponentImpl only after a non-null VaultActivity has been
   * seeded.
   */
  private final class VaultActivitySubcomponentBuilder extends VaultActivityModule.VaultActivitySubcomponent.VaultActivitySubcomponentBuilder {
    private VaultActivity activity;

    @Override
    public VaultActivityModule.VaultActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VaultActivity.class.getCanonicalName() + " must be set");
      }
      return new VaultActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VaultActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This is created per AddHidePhotoActivity and dispatches only to SelectAlbumFragment and
   * SelectPhotoFragment.
   */
  private final class AddHidePhotoActivitySubcomponentImpl implements AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent {
    private Provider<SelectAlbumFragmentModule.SelectAlbumFragmentSubcomponent.SelectAlbumFragmentSubcomponentBuilder> selectAlbumFragmentBuilderProvider;

    private Provider<SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.SelectPhotoFragmentSubcomponentBuilder> selectPhotoFragmentBuilderProvider;

    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorsMap());
    }

    /**
     * This holds two entries, matching the 2 passed to newMapBuilder. The raw casts carry the same
     * pairing rule as in the vault injector.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorsMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
          .put(SelectAlbumFragment.class, (Provider) selectAlbumFragmentBuilderProvider)
          .put(SelectPhotoFragment.class, (Provider) selectPhotoFragmentBuilderProvider).build();
    }

    /**
     * Like the vault initializer, this must run before fragmentInjectorsMap() is read. Each get()
     * yields a new builder.
     */
    private void initialize(AddHidePhotoActivitySubcomponentBuilder builder) {
      this.selectAlbumFragmentBuilderProvider = new Provider<SelectAlbumFragmentModule.SelectAlbumFragmentSubcomponent.SelectAlbumFragmentSubcomponentBuilder>() {
        @Override
        public SelectAlbumFragmentModule.SelectAlbumFragmentSubcomponent.SelectAlbumFragmentSubcomponentBuilder get() {
          return new SelectAlbumSubcomponentBuilder();
        }
      };
      this.selectPhotoFragmentBuilderProvider = new Provider<SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.SelectPhotoFragmentSubcomponentBuilder>() {
        @Override
        public SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.SelectPhotoFragmentSubcomponentBuilder get() {
          return new SelectPhotoSubcomponentBuilder();
        }
      };
    }

    /**
     * The fragment injector is set before the view model factory. Both values are taken fresh on
     * each injection, with no reuse across activity instances.
     */
    @CanIgnoreReturnValue
    private AddHidePhotoActivity injectAddHidePhotoActivity(AddHidePhotoActivity instance) {
      AddHidePhotoActivity_MembersInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
      AddHidePhotoActivity_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
      return instance;
    }

    @Override
    public void inject(AddHidePhotoActivity arg0) {
      injectAddHidePhotoActivity(arg0);
    }

    private AddHidePhotoActivitySubcomponentImpl(AddHidePhotoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This gets only the view model factory, read at injection time from the outer component.
     */
    private final class SelectPhotoInjectorImpl implements SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SelectPhotoFragment injectSelectPhotoFragment(SelectPhotoFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(SelectPhotoFragment arg0) {
        injectSelectPhotoFragment(arg0);
      }

      private SelectPhotoInjectorImpl(SelectPhotoSubcomponentBuilder builder) {
      }
    }

    /**
     * It is created fresh per SelectPhotoFragment, and build() throws if no fragment was seeded.
     */
    private final class SelectPhotoSubcomponentBuilder extends SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.SelectPhotoFragmentSubcomponentBuilder {
      private SelectPhotoFragment fragment;

      @Override
      public SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SelectPhotoFragment.class
              .getCanonicalName() + " must be set");
        }
        return new SelectPhotoInjectorImpl(this);
      }

      @Override
      public void seedInstance(SelectPhotoFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * This gets only the view model factory.
     */
    private final class SelectAlbumInjectorImpl implements SelectAlbumFragmentModule.SelectAlbumFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SelectAlbumFragment injectSelectAlbumFragment(SelectAlbumFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(SelectAlbumFragment arg0) {
        injectSelectAlbumFragment(arg0);
      }

      private SelectAlbumInjectorImpl(SelectAlbumSubcomponentBuilder builder) {
      }
    }

    /**
     * It is created fresh per SelectAlbumFragment, with the same seed check as the other builders.
     */
    private final class SelectAlbumSubcomponentBuilder extends SelectAlbumFragmentModule.SelectAlbumFragmentSubcomponent.SelectAlbumFragmentSubcomponentBuilder {
      private SelectAlbumFragment fragment;

      @Override
      public SelectAlbumFragmentModule.SelectAlbumFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SelectAlbumFragment.class
              .getCanonicalName() + " must be set");
        }
        return new SelectAlbumInjectorImpl(this);
      }

      @Override
      public void seedInstance(SelectAlbumFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * build() creates the activity injector only after a non-null AddHidePhotoActivity has been
   * seeded.
   */
  private final class AddHidePhotoActivitySubcomponentBuilder extends AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.AddHidePhotoActivitySubcomponentBuilder {
    private AddHidePhotoActivity activity;

    @Override
    public AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(AddHidePhotoActivity.class.getCanonicalName() + " must be set");
      }
      return new AddHidePhotoActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AddHidePhotoActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This is created per IntruderDetailActivity and dispatches to one fragment type only.
   */
  private final class IntruderDetailActivitySubcomponentImpl implements IntruderDetailActivityModule.IntruderDetailActivitySubcomponent {
    private Provider<IntruderPhotoFragmentModule.IntruderPhotoFragmentSubcomponent.IntruderPhotoFragmentSubcomponentBuilder> intruderPhotoFragmentBuilderProvider;

    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorsMap());
    }

    /**
     * The single key is IntruderPhotoFragment; any other fragment class hosted by the detail
     * activity is absent from this map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorsMap() {
      // singletonMap is immutable and holds exactly one entry. A second fragment type here needs a
      // MapBuilder, as in the vault and add-hide-photo injectors.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
          IntruderPhotoFragment.class, (Provider) intruderPhotoFragmentBuilderProvider);
    }

    /**
     * This must run before fragmentInjectorsMap() is read; each get() returns a new
     * IntruderPhotoSubcomponentBuilder.
     */
    private void initialize(IntruderDetailActivitySubcomponentBuilder builder) {
      this.intruderPhotoFragmentBuilderProvider = new Provider<IntruderPhotoFragmentModule.IntruderPhotoFragmentSubcomponent.IntruderPhotoFragmentSubcomponentBuilder>() {
        @Override
        public IntruderPhotoFragmentModule.IntruderPhotoFragmentSubcomponent.IntruderPhotoFragmentSubcomponentBuilder get() {
          return new IntruderPhotoSubcomponentBuilder();
        }
      };
    }

    /**
     * Only the fragment injector is set here; this activity receives no view model factory in this
     * method.
     */
    @CanIgnoreReturnValue
    private IntruderDetailActivity injectIntruderDetailActivity(IntruderDetailActivity instance) {
      IntruderDetailActivity_MembersInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
      return instance;
    }

    @Override
    public void inject(IntruderDetailActivity arg0) {
      injectIntruderDetailActivity(arg0);
    }

    private IntruderDetailActivitySubcomponentImpl(IntruderDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * This gets only the view model factory, read at injection time.
     */
    private final class IntruderPhotoInjectorImpl implements IntruderPhotoFragmentModule.IntruderPhotoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private IntruderPhotoFragment injectIntruderPhotoFragment(IntruderPhotoFragment instance) {
        BaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }

      @Override
      public void inject(IntruderPhotoFragment arg0) {
        injectIntruderPhotoFragment(arg0);
      }

      private IntruderPhotoInjectorImpl(IntruderPhotoSubcomponentBuilder builder) {
      }
    }

    /**
     * It is created fresh per IntruderPhotoFragment, with the same null and seed checks.
     */
    private final class IntruderPhotoSubcomponentBuilder extends IntruderPhotoFragmentModule.IntruderPhotoFragmentSubcomponent.IntruderPhotoFragmentSubcomponentBuilder {
      private IntruderPhotoFragment fragment;

      @Override
      public IntruderPhotoFragmentModule.IntruderPhotoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(IntruderPhotoFragment.class.getCanonicalName() + " must be set");
        }
        return new IntruderPhotoInjectorImpl(this);
      }

      @Override
      public void seedInstance(IntruderPhotoFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  /**
   * build() throws IllegalStateException until a non-null IntruderDetailActivity has been seeded.
   */
  private final class IntruderDetailActivitySubcomponentBuilder extends IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.IntruderDetailActivitySubcomponentBuilder {
    private IntruderDetailActivity activity;

    @Override
    public IntruderDetailActivityModule.IntruderDetailActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(IntruderDetailActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(IntruderDetailActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }
}
