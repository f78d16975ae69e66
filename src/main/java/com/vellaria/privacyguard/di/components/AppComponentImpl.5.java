package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.ui.install.AppInstallTipFragment;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity_MembersInjector;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.basemodule.ui.ViewModelFragmentInjector;
import com.vellaria.notepad.ui.main.NotepadListFragment;
import com.vellaria.notepad.ui.main.NotepadMainActivity;
import com.vellaria.notepad.ui.main.NotepadMainActivityInjector;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AlbumVideosActivityModule;
import com.vellaria.privacyguard.di.modules.AppLockServiceModule;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.InstallTipFragmentModule;
import com.vellaria.privacyguard.di.modules.IntruderHandlerProvider;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentBindingModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.NotepadMainActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadMainFragmentModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.VideoFragmentModule;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privatealbum.ui.video.AlbumVideosActivity;
import com.vellaria.privatealbum.ui.video.AlbumVideosActivity_MembersInjector;
import com.vellaria.privatealbum.ui.video.AlbumVideosFragment;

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
 * 此类包含所有注入资源
 */
public final class AppComponentImpl implements AppComponent {
  /**
   * The nested builders and subcomponents read these fields each time an injection runs, because
   * they are inner classes. A value assigned later is therefore seen by every later injection.
   */
  private FingerprintModule applicationModule;

  private IntruderModule appModule;

  private Provider<Application> application;

  private Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>
      homeActivityBuilderProvider;

  private Provider<PasswordActivityModule.PasswordActivitySubcomponent.PasswordActivitySubcomponentBuilder>
      albumActivityBuilderProvider;

  private Provider<IntruderSettings> intruderHelper;

  private Provider<IntruderRepository> intruderRepository;

  private Provider<ViewModelProvider.Factory> viewModelFactory;

  private App app;

  /**
   * build() takes no input and checks nothing, unlike the other builders in this class, which all
   * require their target object first.
   */
  private final class AppSubcomponentBuilder implements MainComponent.Builder {
    @Override
    public MainComponent build() {
      return new AppSubcomponentImpl(this);
    }
  }

  private final class AppLockServiceSubcomponentBuilder extends AppLockServiceModule.AppLockServiceSubcomponent.AppLockServiceSubcomponentBuilder {
    private AppLockService service;

    /**
     * c() must be called before b(). Without it, building fails with an IllegalStateException
     * naming the missing type.
     */
    @Override
    public AppLockServiceModule.AppLockServiceSubcomponent b() {
      if (service == null) {
        throw new IllegalStateException(AppLockService.class.getCanonicalName() + " must be set");
      }
      return new AppLockServiceSubcomponentImpl(this);
    }

    @Override
    public void c(AppLockService service) {
      // checkNotNull rejects a null service at once, so the null check in b() only catches a
      // builder that never had c() called.
      this.service = Preconditions.checkNotNull(service);
    }
  }

  private final class IntruderListActivitySubcomponentBuilder extends IntruderListActivityModule.IntruderListActivitySubcomponent.IntruderListActivitySubcomponentBuilder {
    private IntruderListActivity activity;

    /**
     * The rule is the same as for the service builder: set the activity through c() first, then
     * build.
     */
    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent b() {
      if (activity == null) {
        throw new IllegalStateException(IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }

    @Override
    public void c(IntruderListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class HomeActivitySubcomponentBuilder extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
    private HomeActivity activity;

    @Override
    public HomeActivityModule.HomeActivitySubcomponent b() {
      if (activity == null) {
        throw new IllegalStateException(HomeActivity.class.getCanonicalName() + " must be set");
      }
      return new HomeActivitySubcomponentImpl(this);
    }

    @Override
    public void c(HomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  private final class AlbumVideosActivitySubcomponentBuilder extends AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.AlbumVideosActivitySubcomponentBuilder {
    private AlbumVideosActivity activity;

    @Override
    public AlbumVideosActivityModule.AlbumVideosActivitySubcomponent b() {
      if (activity == null) {
        throw new IllegalStateException(com.vellaria.privatealbum.ui.video.AlbumVideosActivity.class.getCanonicalName() + " must be set");
      }
      return new AlbumVideosActivitySubcomponentImpl(this);
    }

    @Override
    public void c(AlbumVideosActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This subcomponent routes four fragment types to their own builders. It also gives the activity
   * a dispatcher over them.
   */
  private final class AlbumVideosActivitySubcomponentImpl implements AlbumVideosActivityModule.AlbumVideosActivitySubcomponent {
    private Provider<VideoFragmentModule.VideoFragmentSubcomponent.VideoFragmentSubcomponentBuilder>
          videoFragmentProvider;

    /**
     * This provider serves LockerFragment through AlbumLocker3Builder.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>
          lockerFragmentProvider;

    /**
     * This provider serves LockerPinFragment through AlbumLocker2Builder.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder>
          lockerPinFragmentProvider;

    /**
     * This provider serves LockerPatternFragment through AlbumLockerFragmentBuilder.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>
          lockerPatternFragmentProvider;

    /**
     * The builder is only passed in here. Its activity was checked in b() but is not kept.
     */
    private AlbumVideosActivitySubcomponentImpl(AlbumVideosActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each call builds a new map and dispatcher. It is called once per activity injection, and
     * that activity's fragments all go through the result.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.c(fragmentMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentMap() {
      // Each key must match the fragment type taken by the builder its provider returns. For
      // example, LockerFragment.class goes with lockerFragmentProvider because AlbumLocker3Builder
      // takes a LockerFragment. The raw Provider casts bypass the compiler's generic check, so a
      // wrong pairing only shows up at run time. Keep the size hint of 4 equal to the number of
      // put calls.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(AlbumVideosFragment.class, (Provider) videoFragmentProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentProvider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final AlbumVideosActivitySubcomponentBuilder builder) {
      // Every get() returns a new builder, so no builder state carries over from one fragment
      // injection to the next.
      this.videoFragmentProvider = new Provider<VideoFragmentModule.VideoFragmentSubcomponent.VideoFragmentSubcomponentBuilder>() {
        @Override
        public VideoFragmentModule.VideoFragmentSubcomponent.VideoFragmentSubcomponentBuilder get() {
          return new AlbumVideoFragmentBuilder();
        }
      };
      this.lockerFragmentProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder get() {
          return new AlbumLocker3Builder();
        }
      };
      this.lockerPinFragmentProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder get() {
          return new AlbumLocker2Builder();
        }
      };
      this.lockerPatternFragmentProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder get() {
          return new AlbumLockerFragmentBuilder();
        }
      };
    }

    /**
     * This is the entry point that injects an AlbumVideosActivity.
     */
    @Override
    public void a(AlbumVideosActivity activity) {
      injectAlbumVideosActivity(activity);
    }

    /**
     * It returns the same instance it was given. Callers here drop the result, which the
     * annotation allows.
     */
    @CanIgnoreReturnValue
    private AlbumVideosActivity injectAlbumVideosActivity(AlbumVideosActivity instance) {
      // The activity receives only the fragment dispatcher, not a view model factory.
      AlbumVideosActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private final class AlbumVideoFragmentBuilder extends VideoFragmentModule.VideoFragmentSubcomponent.VideoFragmentSubcomponentBuilder {
      private AlbumVideosFragment fragment;

      @Override
      public VideoFragmentModule.VideoFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(AlbumVideosFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumVideoFragmentSubcomponent(this);
      }

      @Override
      public void c(AlbumVideosFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AlbumVideoFragmentSubcomponent implements VideoFragmentModule.VideoFragmentSubcomponent {
      /**
       * The builder is accepted but unused; the subcomponent keeps nothing from it.
       */
      private AlbumVideoFragmentSubcomponent(AlbumVideoFragmentBuilder builder) {
      }

      @Override
      public void a(AlbumVideosFragment fragment) {
        injectAlbumVideosFragment(fragment);
      }

      @CanIgnoreReturnValue
      private AlbumVideosFragment injectAlbumVideosFragment(AlbumVideosFragment instance) {
        // The factory is taken from the outer component's provider at each injection, not once
        // when this subcomponent is built.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class AlbumLockerFragmentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumLockerFragmentSubcomponent(this);
      }

      @Override
      public void c(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AlbumLockerFragmentSubcomponent implements LockerFragmentModule.LockerFragmentSubcomponent {
      private AlbumLockerFragmentSubcomponent(AlbumLockerFragmentBuilder builder) {
      }

      @Override
      public void a(LockerPatternFragment fragment) {
        injectAlbumLockerPatternFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectAlbumLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class AlbumLocker2Builder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumLocker2Subcomponent(this);
      }

      @Override
      public void c(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class AlbumLocker2Subcomponent implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private AlbumLocker2Subcomponent(AlbumLocker2Builder builder) {
      }

      @Override
      public void a(LockerPinFragment fragment) {
        injectAlbumLockerPinFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectAlbumLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class AlbumLocker3Builder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumLocker3Subcomponent(this);
      }

      @Override
      public void c(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Of the four fragment types routed here, only LockerFragment gets more than the view model
     * factory.
     */
    private final class AlbumLocker3Subcomponent implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private AlbumLocker3Subcomponent(AlbumLocker3Builder builder) {
      }

      @Override
      public void a(LockerFragment fragment) {
        injectAlbumLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerFragment injectAlbumLockerFragment(LockerFragment instance) {
        // The factory is set before the callback. Both come from the outer component's providers
        // at the time of this call.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        // The intruder handler is the callback. The pattern and pin fragments never receive one.
        LockerFragmentInjector.injectCallback(instance, intruderComponent());
        return instance;
      }

      /**
       * A new handler is requested for every LockerFragment injection. It reads appModule,
       * application, intruderRepository and intruderHelper from the outer component at call time,
       * so all four must be assigned before any LockerFragment is injected.
       */
      private IntruderHandler intruderComponent() {
        return IntruderHandlerProvider.provideIntruderHandler(appModule, application.get(), intruderRepository.get(), intruderHelper.get());
      }
    }
  }

  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.InstallAppTipActivitySubcomponentBuilder {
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
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This subcomponent handles a single fragment type, AppInstallTipFragment.
   */
  private final class InstallAppTipActivitySubcomponentImpl implements InstallAppTipActivityModule.InstallAppTipActivitySubcomponent {
    private Provider<InstallTipFragmentModule.InstallTipFragmentSubcomponent.InstallTipFragmentSubcomponentBuilder>
          fragmentProvider;

    private InstallAppTipActivitySubcomponentImpl(InstallAppTipActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.c(fragmentMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentMap() {
      // singletonMap holds one fixed entry. This activity's dispatcher can only resolve
      // AppInstallTipFragment, and any other fragment class finds no factory in it.
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(AppInstallTipFragment.class, (Provider) fragmentProvider);
    }

    @SuppressWarnings("unchecked")
    private void initialize(final InstallAppTipActivitySubcomponentBuilder builder) {
      this.fragmentProvider = new Provider<InstallTipFragmentModule.InstallTipFragmentSubcomponent.InstallTipFragmentSubcomponentBuilder>() {
        @Override
        public InstallTipFragmentModule.InstallTipFragmentSubcomponent.InstallTipFragmentSubcomponentBuilder get() {
          // Each request gets a new builder, just as in the album subcomponent.
          return new InstallAppTipFragmentBuilder();
        }
      };
    }

    @Override
    public void a(InstallAppTipActivity activity) {
      injectInstallAppTipActivity(activity);
    }

    @CanIgnoreReturnValue
    private InstallAppTipActivity injectInstallAppTipActivity(InstallAppTipActivity instance) {
      // As with the album activity, only the fragment dispatcher is set.
      InstallAppTipActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private final class InstallAppTipFragmentBuilder extends InstallTipFragmentModule.InstallTipFragmentSubcomponent.InstallTipFragmentSubcomponentBuilder {
      private AppInstallTipFragment fragment;

      @Override
      public InstallTipFragmentModule.InstallTipFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(AppInstallTipFragment.class.getCanonicalName() + " must be set");
        }
        return new InstallAppTipFragmentSubcomponent(this);
      }

      @Override
      public void c(AppInstallTipFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class InstallAppTipFragmentSubcomponent implements InstallTipFragmentModule.InstallTipFragmentSubcomponent {
      private InstallAppTipFragmentSubcomponent(InstallAppTipFragmentBuilder builder) {
      }

      @Override
      public void a(AppInstallTipFragment fragment) {
        injectAppInstallTipFragment(fragment);
      }

      @CanIgnoreReturnValue
      private AppInstallTipFragment injectAppInstallTipFragment(AppInstallTipFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }
  }

  private final class NotepadMainActivitySubcomponentBuilder extends NotepadMainActivityModule.NotepadMainActivitySubcomponent.NotepadMainActivitySubcomponentBuilder {
    private NotepadMainActivity activity;

    @Override
    public NotepadMainActivityModule.NotepadMainActivitySubcomponent b() {
      if (activity == null) {
        throw new IllegalStateException(NotepadMainActivity.class.getCanonicalName() + " must be set");
      }
      return new NotepadMainActivitySubcomponentImpl(this);
    }

    @Override
    public void c(NotepadMainActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  /**
   * This has the same layout as the album subcomponent, with NotepadListFragment in place of
   * AlbumVideosFragment. The three locker fragments are wired the same way here.
   */
  private final class NotepadMainActivitySubcomponentImpl implements NotepadMainActivityModule.NotepadMainActivitySubcomponent {
    private Provider<NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.NotepadMainFragmentSubcomponentBuilder>
          notepadFragmentProvider;

    /**
     * This provider serves LockerFragment through LockerFragment3Builder.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>
          lockerFragmentProvider;

    /**
     * This provider serves LockerPinFragment through LockerFragment2Builder.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder>
          lockerFragment2Provider;

    /**
     * This provider serves LockerPatternFragment through LockerFragmentBuilder.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>
          lockerFragment3Provider;

    private NotepadMainActivitySubcomponentImpl(NotepadMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.c(fragmentMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentMap() {
      // Pair each key with the type its builder takes, not with the provider's field name.
      // LockerFragment.class goes with lockerFragmentProvider, and LockerPatternFragment.class
      // goes with lockerFragment3Provider. The raw casts hide a mismatch from the compiler. Keep
      // the size hint equal to the four puts.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(NotepadListFragment.class, (Provider) notepadFragmentProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentProvider)
          .put(LockerPinFragment.class, (Provider) lockerFragment2Provider)
          .put(LockerPatternFragment.class, (Provider) lockerFragment3Provider)
          .build();
    }

    @SuppressWarnings("unchecked")
    private void initialize(final NotepadMainActivitySubcomponentBuilder builder) {
      this.notepadFragmentProvider = new Provider<NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.NotepadMainFragmentSubcomponentBuilder>() {
        @Override
        public NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.NotepadMainFragmentSubcomponentBuilder get() {
          return new NotepadFragmentBuilder();
        }
      };
      this.lockerFragmentProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder get() {
          return new LockerFragment3Builder();
        }
      };
      this.lockerFragment2Provider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder get() {
          return new LockerFragment2Builder();
        }
      };
      this.lockerFragment3Provider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder get() {
          return new LockerFragmentBuilder();
        }
      };
    }

    @Override
    public void a(NotepadMainActivity activity) {
      injectNotepadMainActivity(activity);
    }

    @CanIgnoreReturnValue
    private NotepadMainActivity injectNotepadMainActivity(NotepadMainActivity instance) {
      // The notepad activity receives its dispatcher through its own injector class, not a
      // generated MembersInjector.
      NotepadMainActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    private final class NotepadFragmentBuilder extends NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.NotepadMainFragmentSubcomponentBuilder {
      private NotepadListFragment fragment;

      @Override
      public NotepadMainFragmentModule.NotepadMainFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(NotepadListFragment.class.getCanonicalName() + " must be set");
        }
        return new NotepadFragmentSubcomponent(this);
      }

      @Override
      public void c(NotepadListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class NotepadFragmentSubcomponent implements NotepadMainFragmentModule.NotepadMainFragmentSubcomponent {
      private NotepadFragmentSubcomponent(NotepadFragmentBuilder builder) {
      }

      @Override
      public void a(NotepadListFragment fragment) {
        injectNotepadListFragment(fragment);
      }

      @CanIgnoreReturnValue
      private NotepadListFragment injectNotepadListFragment(NotepadListFragment instance) {
        // The notepad list fragment only gets the view model factory.
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class LockerFragmentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponent(this);
      }

      @Override
      public void c(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LockerFragmentSubcomponent implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerFragmentSubcomponent(LockerFragmentBuilder builder) {
      }

      @Override
      public void a(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class LockerFragment2Builder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragment2Subcomponent(this);
      }

      @Override
      public void c(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LockerFragment2Subcomponent implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private LockerFragment2Subcomponent(LockerFragment2Builder builder) {
      }

      @Override
      public void a(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        return instance;
      }
    }

    private final class LockerFragment3Builder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent b() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragment3Subcomponent(this);
      }

      @Override
      public void c(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    private final class LockerFragment3Subcomponent implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerFragment3Subcomponent(LockerFragment3Builder builder) {
      }

      @Override
      public void a(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * This mirrors the album LockerFragment injection: first the factory, then an intruder
       * callback.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, viewModelFactory.get());
        LockerFragmentInjector.injectCallback(instance, intruderComponent());
        return instance;
      }

      /**
       * A new handler is requested on every call. The four outer fields it reads must already be
       * set when a LockerFragment is injected in the notepad screen.
       */
      private IntruderHandler intruderComponent() {
        return IntruderHandlerProvider.provideIntruderHandler(appModule, application.get(), intruderRepository.get(), intruderHelper.get());
      }
    }
  }
}
