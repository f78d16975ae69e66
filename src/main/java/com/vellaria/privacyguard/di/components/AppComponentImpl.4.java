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
import com.vellaria.notepad.ui.edit.NotepadDetailActivity;
import com.vellaria.notepad.ui.edit.NotepadDetailActivity_MembersInjector;
import com.vellaria.notepad.ui.edit.NotepadEditFragment;
import com.vellaria.notepad.ui.edit.NotepadShareDialog;
import com.vellaria.notepad.ui.edit.NotepadShareDialog_MembersInjector;
import com.vellaria.notepad.ui.main.NotepadOptionsDialogFragment;
import com.vellaria.notepad.ui.main.NotepadOptionsDialogFragmentInjector;
import com.vellaria.notepad.ui.main.NotepadTrashActivity;
import com.vellaria.notepad.ui.main.NotepadTrashActivityInjector;
import com.vellaria.notepad.ui.main.NotepadTrashFragment;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderHandlerProvider;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule;
import com.vellaria.privacyguard.di.modules.NotepadDetailActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadEditFragmentModule;
import com.vellaria.privacyguard.di.modules.NotepadOptionsDialogFragmentModule;
import com.vellaria.privacyguard.di.modules.NotepadShareDialogModule;
import com.vellaria.privacyguard.di.modules.NotepadTrashActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadTrashFragmentModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.VideoBrowserActivityModule;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;
import intruder.LockerPresenterComponent;
import java.util.Map;

// Dagger component: builders and injectors for the activity and fragment subcomponents.
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponentImpl implements AppComponent {
  // Read by every fragment subcomponent at injection time, not when a subcomponent is built. It
  // must be assigned before any fragment is injected, or the dereference throws
  // NullPointerException.
  private i3.c_2<ViewModelProvider.Factory> viewModelFactory;

  // Application, intruderRepository and intruderHelper are read only when a LockerFragment is
  // injected. Each injection calls get() on them again.
  private i3.c_2<Application> application;

  private i3.c_2<IntruderRepository> intruderRepository;

  private i3.c_2<IntruderSettings> intruderHelper;

  // Passed as the first argument to IntruderHandlerProvider.provideIntruderHandler on every
  // LockerFragment injection.
  private IntruderModule appModule;

  private FingerprintModule applicationModule;

  private App app;

  private i3.c_2<HomeActivityModule.HomeActivitySubcomponent.Builder> homeActivityBuilderProvider;

  private i3.c_2<AppsActivityModule.AppsActivitySubcomponent.Builder> appsActivityBuilderProvider;

  private i3.c_2<PasswordActivityModule.PasswordActivitySubcomponent.Builder> passwordActivityBuilderProvider;

  // Builder for the install-tip activity subcomponent. Call seedInstance with a non-null activity,
  // then build. The activity is stored only so build can check that it was set.
  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity activity;

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      // Fails fast when seedInstance was never called. The message uses the canonical name, for
      // example "com.vellaria.applock.module.ui.install.InstallAppTipActivity must be set".
      if (activity == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      return new InstallAppTipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstallAppTipActivity activity) {
      // A null argument throws here, so build never sees a seeded null. Calling this twice keeps
      // the last activity.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Same contract as the install-tip builder: seedInstance with a non-null activity, then build.
  private final class VideoBrowserActivitySubcomponentBuilder extends VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.Builder {
    private VideoBrowserActivity activity;

    @Override
    public VideoBrowserActivityModule.VideoBrowserActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(VideoBrowserActivity.class.getCanonicalName() + " must be set");
      }
      return new VideoBrowserActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(VideoBrowserActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Same contract as the install-tip builder: seedInstance with a non-null activity, then build.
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
    public void seedInstance(IntruderListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Same contract as the install-tip builder: seedInstance with a non-null activity, then build.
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
    public void seedInstance(HomeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for NotepadTrashActivity. It owns its own fragment builders, including private
  // copies of the three locker fragment builders. Those copies are separate classes from the ones
  // under NotepadDetailActivitySubcomponentImpl, so a change to locker injection must be made in
  // both places.
  private final class NotepadTrashActivitySubcomponentImpl implements NotepadTrashActivityModule.NotepadTrashActivitySubcomponent {
    /**
     * All five provider fields are assigned in initialize, which the constructor calls first. If
     * fragmentInjectorMap ran before that, the map would hold nulls.
     */
    private i3.c_2<NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.Builder> notepadTrashFragmentInjectorProvider;

    private i3.c_2<NotepadOptionsDialogFragmentModule.NotepadOptionsDialogFragmentSubcomponent.Builder> notepadOptionsDialogFragmentInjectorProvider;

    private i3.c_2<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerFragmentInjectorProvider;

    private i3.c_2<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder> lockerPinFragmentInjectorProvider;

    private i3.c_2<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerPatternFragmentInjectorProvider;

    /**
     * Builds a new map on every call, so each activity injection gets its own dispatcher.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.c(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, i3.c_2<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // The size hint 5 matches the five entries. Keys are exact fragment classes, so a fragment
      // type not listed here has no injector from this activity. The raw i3.c_2 casts are needed
      // because each field's type argument is a concrete Builder, and Java generics are invariant.
      // The class-level suppression covers the resulting warnings.
      return MapBuilder.<Class<? extends Fragment>, i3.c_2<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
          .put(NotepadTrashFragment.class, (i3.c_2) notepadTrashFragmentInjectorProvider)
          .put(NotepadOptionsDialogFragment.class, (i3.c_2) notepadOptionsDialogFragmentInjectorProvider)
          .put(LockerFragment.class, (i3.c_2) lockerFragmentInjectorProvider)
          .put(LockerPinFragment.class, (i3.c_2) lockerPinFragmentInjectorProvider)
          .put(LockerPatternFragment.class, (i3.c_2) lockerPatternFragmentInjectorProvider).build();
    }

    private void initialize(NotepadTrashActivitySubcomponentBuilder builder) {
      // Each get() returns a new builder, so no two fragment injections share a builder or its
      // seeded fragment.
      this.notepadTrashFragmentInjectorProvider = new i3.c_2<NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.Builder>() {
        @Override
        public NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.Builder get() {
          return new NotepadTrashFragmentSubcomponentBuilder();
        }
      };
      this.notepadOptionsDialogFragmentInjectorProvider = new i3.c_2<NotepadOptionsDialogFragmentModule.NotepadOptionsDialogFragmentSubcomponent.Builder>() {
        @Override
        public NotepadOptionsDialogFragmentModule.NotepadOptionsDialogFragmentSubcomponent.Builder get() {
          return new NotepadOptionsDialogFragmentSubcomponentBuilder();
        }
      };
      this.lockerFragmentInjectorProvider = new i3.c_2<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerPinFragmentInjectorProvider = new i3.c_2<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>() {
        @Override
        public LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
      this.lockerPatternFragmentInjectorProvider = new i3.c_2<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Returns the activity only for chaining. Inject discards the result, which the annotation
     * permits.
     */
    @CanIgnoreReturnValue
    private NotepadTrashActivity injectNotepadTrashActivity(NotepadTrashActivity activity) {
      // Runs only after the constructor's initialize, so every provider in the map is already set.
      NotepadTrashActivityInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
      return activity;
    }

    @Override
    public void inject(NotepadTrashActivity activity) {
      injectNotepadTrashActivity(activity);
    }

    private NotepadTrashActivitySubcomponentImpl(NotepadTrashActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Injects only the view model factory. The builder argument is not read, so the subcomponent
     * carries no per-fragment state.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment fragment) {
        // The outer factory is fetched on each inject call, so the outer field only needs to be
        // set before this runs.
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {}
    }

    private final class LockerPatternFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        // Thrown when seedInstance was skipped, for example
        // "com.vellaria.applock.module.ui.locker.LockerPatternFragment must be set".
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        // Rejects null here. A repeat call replaces the earlier fragment.
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Same shape as the pattern fragment subcomponent: only the view model factory is injected.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {}
    }

    private final class LockerPinFragmentSubcomponentBuilder extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The locker fragment is the only fragment here with a second dependency, a callback built
     * from the intruder fields.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerPresenterComponent createPresenterComponent() {
        // Every injection passes appModule and calls get() on application, intruderRepository and
        // intruderHelper. Whether the result is shared across injections depends on
        // provideIntruderHandler and those fields, not on this method.
        return IntruderHandlerProvider.provideIntruderHandler(AppComponentImpl.this.appModule,
            AppComponentImpl.this.application.get(),
            AppComponentImpl.this.intruderRepository.get(),
            AppComponentImpl.this.intruderHelper.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment fragment) {
        // The factory is set before the callback. If createPresenterComponent throws, the fragment
        // is left with the factory injected but no callback.
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        LockerFragmentInjector.injectCallback(fragment, createPresenterComponent());
        return fragment;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {}
    }

    private final class LockerFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Unlike the other fragments here, this dialog goes through
     * NotepadOptionsDialogFragmentInjector. A change to ViewModelFragmentInjector does not reach
     * it.
     */
    private final class NotepadOptionsDialogFragmentSubcomponentImpl implements NotepadOptionsDialogFragmentModule.NotepadOptionsDialogFragmentSubcomponent {
      @CanIgnoreReturnValue
      private NotepadOptionsDialogFragment injectNotepadOptionsDialogFragment(
          NotepadOptionsDialogFragment fragment) {
        // Gets the same outer factory as the other fragments, just through its own injector class.
        NotepadOptionsDialogFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      @Override
      public void inject(NotepadOptionsDialogFragment fragment) {
        injectNotepadOptionsDialogFragment(fragment);
      }

      private NotepadOptionsDialogFragmentSubcomponentImpl(NotepadOptionsDialogFragmentSubcomponentBuilder builder) {}
    }

    private final class NotepadOptionsDialogFragmentSubcomponentBuilder extends NotepadOptionsDialogFragmentModule.NotepadOptionsDialogFragmentSubcomponent.Builder {
      private NotepadOptionsDialogFragment fragment;

      @Override
      public NotepadOptionsDialogFragmentModule.NotepadOptionsDialogFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(NotepadOptionsDialogFragment.class.getCanonicalName()
              + " must be set");
        }
        return new NotepadOptionsDialogFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotepadOptionsDialogFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view model factory. The builder is not read.
     */
    private final class NotepadTrashFragmentSubcomponentImpl implements NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent {
      @CanIgnoreReturnValue
      private NotepadTrashFragment injectNotepadTrashFragment(NotepadTrashFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      @Override
      public void inject(NotepadTrashFragment fragment) {
        injectNotepadTrashFragment(fragment);
      }

      private NotepadTrashFragmentSubcomponentImpl(NotepadTrashFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Same contract as the other fragment builders: non-null seedInstance first, then build.
     */
    private final class NotepadTrashFragmentSubcomponentBuilder extends NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.Builder {
      private NotepadTrashFragment fragment;

      @Override
      public NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(NotepadTrashFragment.class.getCanonicalName()
              + " must be set");
        }
        return new NotepadTrashFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotepadTrashFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  // Builder for the trash activity subcomponent. build fails with
  // "com.vellaria.notepad.ui.main.NotepadTrashActivity must be set" if seedInstance was skipped.
  private final class NotepadTrashActivitySubcomponentBuilder extends NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder {
    private NotepadTrashActivity activity;

    @Override
    public NotepadTrashActivityModule.NotepadTrashActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(NotepadTrashActivity.class.getCanonicalName() + " must be set");
      }
      return new NotepadTrashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadTrashActivity activity) {
      // A null argument throws here. The activity is not passed on to the subcomponent's fields.
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Subcomponent for NotepadDetailActivity. It has the same structure as the trash activity's
  // subcomponent, with NotepadEditFragment and NotepadShareDialog in place of the trash fragment
  // and options dialog. Its three locker builders are its own copies.
  private final class NotepadDetailActivitySubcomponentImpl implements NotepadDetailActivityModule.NotepadDetailActivitySubcomponent {
    /**
     * Assigned in initialize from the constructor, before any map is built.
     */
    private i3.c_2<NotepadEditFragmentModule.NotepadEditFragmentSubcomponent.Builder> notepadEditFragmentInjectorProvider;

    private i3.c_2<NotepadShareDialogModule.NotepadShareDialogSubcomponent.Builder> notepadShareDialogInjectorProvider;

    private i3.c_2<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerFragmentInjectorProvider;

    private i3.c_2<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder> lockerPinFragmentInjectorProvider;

    private i3.c_2<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerPatternFragmentInjectorProvider;

    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.c(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, i3.c_2<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // Same five-entry shape as the trash activity's map. A fragment class outside these five
      // keys gets no injector from this activity.
      return MapBuilder.<Class<? extends Fragment>, i3.c_2<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
          .put(NotepadEditFragment.class, (i3.c_2) notepadEditFragmentInjectorProvider)
          .put(NotepadShareDialog.class, (i3.c_2) notepadShareDialogInjectorProvider)
          .put(LockerFragment.class, (i3.c_2) lockerFragmentInjectorProvider)
          .put(LockerPinFragment.class, (i3.c_2) lockerPinFragmentInjectorProvider)
          .put(LockerPatternFragment.class, (i3.c_2) lockerPatternFragmentInjectorProvider).build();
    }

    private void initialize(NotepadDetailActivitySubcomponentBuilder builder) {
      // A new builder per get(), so each fragment injection seeds its own builder.
      this.notepadEditFragmentInjectorProvider = new i3.c_2<NotepadEditFragmentModule.NotepadEditFragmentSubcomponent.Builder>() {
        @Override
        public NotepadEditFragmentModule.NotepadEditFragmentSubcomponent.Builder get() {
          return new NotepadEditFragmentSubcomponentBuilder();
        }
      };
      this.notepadShareDialogInjectorProvider = new i3.c_2<NotepadShareDialogModule.NotepadShareDialogSubcomponent.Builder>() {
        @Override
        public NotepadShareDialogModule.NotepadShareDialogSubcomponent.Builder get() {
          return new NotepadShareDialogSubcomponentBuilder();
        }
      };
      this.lockerFragmentInjectorProvider = new i3.c_2<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerPinFragmentInjectorProvider = new i3.c_2<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>() {
        @Override
        public LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
      this.lockerPatternFragmentInjectorProvider = new i3.c_2<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
    }

    @CanIgnoreReturnValue
    private NotepadDetailActivity injectNotepadDetailActivity(NotepadDetailActivity activity) {
      // The detail activity goes through NotepadDetailActivity_MembersInjector, whereas the trash
      // activity uses NotepadTrashActivityInjector.
      NotepadDetailActivity_MembersInjector.injectFragmentInjector(activity, dispatchingFragmentInjector());
      return activity;
    }

    @Override
    public void inject(NotepadDetailActivity activity) {
      injectNotepadDetailActivity(activity);
    }

    private NotepadDetailActivitySubcomponentImpl(NotepadDetailActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Copy of the pattern fragment subcomponent under the trash activity. Keep the two in step.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {}
    }

    private final class LockerPatternFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Copy of the pin fragment subcomponent under the trash activity. Keep the two in step.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {}
    }

    private final class LockerPinFragmentSubcomponentBuilder extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Copy of the locker fragment subcomponent under the trash activity, with the same
     * dependencies and the same order. Keep the two in step.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerPresenterComponent createPresenterComponent() {
        return IntruderHandlerProvider.provideIntruderHandler(AppComponentImpl.this.appModule,
            AppComponentImpl.this.application.get(),
            AppComponentImpl.this.intruderRepository.get(),
            AppComponentImpl.this.intruderHelper.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        // As in the trash activity's copy, the factory is already injected if building the
        // callback throws.
        LockerFragmentInjector.injectCallback(fragment, createPresenterComponent());
        return fragment;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {}
    }

    private final class LockerFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The share dialog uses NotepadShareDialog_MembersInjector rather than
     * ViewModelFragmentInjector, but receives the same outer factory.
     */
    private final class NotepadShareDialogSubcomponentImpl implements NotepadShareDialogModule.NotepadShareDialogSubcomponent {
      @CanIgnoreReturnValue
      private NotepadShareDialog injectNotepadShareDialog(NotepadShareDialog fragment) {
        NotepadShareDialog_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      @Override
      public void inject(NotepadShareDialog fragment) {
        injectNotepadShareDialog(fragment);
      }

      private NotepadShareDialogSubcomponentImpl(NotepadShareDialogSubcomponentBuilder builder) {}
    }

    private final class NotepadShareDialogSubcomponentBuilder extends NotepadShareDialogModule.NotepadShareDialogSubcomponent.Builder {
      private NotepadShareDialog fragment;

      @Override
      public NotepadShareDialogModule.NotepadShareDialogSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(NotepadShareDialog.class.getCanonicalName()
              + " must be set");
        }
        return new NotepadShareDialogSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotepadShareDialog fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Injects only the view model factory. The builder is not read.
     */
    private final class NotepadEditFragmentSubcomponentImpl implements NotepadEditFragmentModule.NotepadEditFragmentSubcomponent {
      @CanIgnoreReturnValue
      private NotepadEditFragment injectNotepadEditFragment(NotepadEditFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.viewModelFactory.get());
        return fragment;
      }

      @Override
      public void inject(NotepadEditFragment fragment) {
        injectNotepadEditFragment(fragment);
      }

      private NotepadEditFragmentSubcomponentImpl(NotepadEditFragmentSubcomponentBuilder builder) {}
    }

    private final class NotepadEditFragmentSubcomponentBuilder extends NotepadEditFragmentModule.NotepadEditFragmentSubcomponent.Builder {
      private NotepadEditFragment fragment;

      @Override
      public NotepadEditFragmentModule.NotepadEditFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(NotepadEditFragment.class.getCanonicalName()
              + " must be set");
        }
        return new NotepadEditFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(NotepadEditFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  // Builder for the detail activity subcomponent. build fails with
  // "com.vellaria.notepad.ui.edit.NotepadDetailActivity must be set" if seedInstance was skipped.
  private final class NotepadDetailActivitySubcomponentBuilder extends NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder {
    private NotepadDetailActivity activity;

    @Override
    public NotepadDetailActivityModule.NotepadDetailActivitySubcomponent build() {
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
}
