package com.vellaria.privacyguard.di.components;

import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.ui.applist.AppListFragment;
import com.vellaria.applock.module.ui.applist.AppsActivity;
import com.vellaria.applock.module.ui.applist.AppsActivity_MembersInjector;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.applock.module.ui.locker.PasswordActivity;
import com.vellaria.applock.module.ui.locker.PasswordActivityInjector;
import com.vellaria.basemodule.ui.ViewModelFragmentInjector;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.di.modules.AppListFragmentModule;
import com.vellaria.privacyguard.di.modules.AppLockerActivityModule;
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
import com.vellaria.privacyguard.ui.home.HomeActivity;
import handler.IntruderHandler;
import java.util.Map;
import javax.inject.Provider;

/**
 * Dagger component: builds the activity subcomponents and injects the fragments of the
 * password and app list screens.
 */
public final class AppComponentImpl implements AppComponent {
   /**
    * Passed unchanged into IntruderHandlerProvider each time a LockerFragment is injected. Nothing
    * in this class reads it otherwise.
    */
   private IntruderModule appModule;

   private FingerprintModule applicationModule;

   private Provider<HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder>
       homeActivityBuilderProvider;

   private Provider<PasswordActivityModule.PasswordActivitySubcomponent.PasswordActivitySubcomponentBuilder>
       passwordActivityBuilderProvider;

   /**
    * These providers are read with get() at injection time, never when a subcomponent is built. A
    * fragment injected later receives whatever they return at that moment.
    */
   private Provider<Application> application;

   private Provider<IntruderSettings> intruderHelper;

   private Provider<IntruderRepository> intruderRepository;

   private Provider<ViewModelProvider.Factory> viewModelFactory;

   private App app;

   /**
    * Every builder here follows one contract. seedInstance must be given a non-null instance
    * before build(). A null seed fails at once in checkNotNull. Calling build() without a seed
    * throws IllegalStateException naming the expected class.
    */
   private final class InstallAppTipActivitySubcomponentBuilder
       extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.InstallAppTipActivitySubcomponentBuilder {
     private InstallAppTipActivity activity;

     @Override
     public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
       if (activity == null) {
         throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
       }
       return new InstallAppTipActivitySubcomponentImpl(this);
     }

     @Override
     public void seedInstance(InstallAppTipActivity activity) {
       this.activity = dagger.internal.Preconditions.checkNotNull(activity);
     }
   }

   private final class IntruderListActivitySubcomponentBuilder
       extends IntruderListActivityModule.IntruderListActivitySubcomponent
       .IntruderListActivitySubcomponentBuilder {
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
       this.activity = dagger.internal.Preconditions.checkNotNull(activity);
     }
   }

   private final class AppLockerActivitySubcomponentBuilder
       extends AppLockerActivityModule.AppLockerActivitySubcomponent.AppLockerActivitySubcomponentBuilder {
     private AppLockerActivity activity;

     @Override
     public AppLockerActivityModule.AppLockerActivitySubcomponent build() {
       if (activity == null) {
         throw new IllegalStateException(AppLockerActivity.class.getCanonicalName() + " must be set");
       }
       return new AppLockerActivitySubcomponentImpl(this);
     }

     @Override
     public void seedInstance(AppLockerActivity arg0) {
       this.activity = dagger.internal.Preconditions.checkNotNull(arg0);
     }
   }

   private final class HomeActivitySubcomponentBuilder
       extends HomeActivityModule.HomeActivitySubcomponent.HomeActivitySubcomponentBuilder {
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
       this.activity = dagger.internal.Preconditions.checkNotNull(activity);
     }
   }

   /**
    * This is the PasswordActivity subcomponent; PasswordActivitySubcomponentBuilder.build()
    * returns it. It can inject the locker, PIN and pattern fragments. Its nested classes repeat
    * those in AppsActivitySubcomponentImpl, so a change to how one fragment is injected usually
    * has to be made in both places.
    */
   private final class LockerDialogSubcomponentImpl
       implements PasswordActivityModule.PasswordActivitySubcomponent {
     private Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>
         lockerFragmentBuilderProvider;

     private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder>
         lockerPinFragmentBuilderProvider;

     private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>
         lockerPatternFragmentBuilderProvider;

     /**
      * initialize must run before any inject call. fragmentInjectorMap reads the three provider
      * fields, and they are null until initialize assigns them.
      */
     private LockerDialogSubcomponentImpl(PasswordActivitySubcomponentBuilder builder) {
       this.initialize(builder);
     }

     /**
      * A new dispatching injector and a new map are built every time the activity is injected.
      * Nothing is cached between activities.
      */
     private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
       return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
     }

     /**
      * The keys are concrete fragment classes. The dispatching injector looks entries up by the
      * fragment's runtime class, so a fragment whose class is not a key here, including a subclass
      * of one of these, has no injector in this map.
      */
     private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>
         fragmentInjectorMap() {
       // The size hint 3 matches the three put calls and should change with them. Each provider is
       // cast through the raw Provider type because Java generics are invariant. A Provider of a
       // specific subcomponent builder is not a Provider<AndroidInjector.Factory<? extends
       // Fragment>>, even though the builder is such a factory.
       return dagger.internal.MapBuilder
           .<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
           .put(
               LockerFragment.class,
               (Provider) (Provider) lockerFragmentBuilderProvider)
           .put(
               LockerPinFragment.class,
               (Provider) (Provider) lockerPinFragmentBuilderProvider)
           .put(
               LockerPatternFragment.class,
               (Provider) (Provider) lockerPatternFragmentBuilderProvider)
           .build();
     }

     /**
      * Each provider returns a new builder on every get(). A builder stores the fragment passed to
      * seedInstance, so sharing one would carry one fragment's seed into the next build.
      */
     private void initialize(final PasswordActivitySubcomponentBuilder builder) {
       this.lockerFragmentBuilderProvider =
           new Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>() {
         @Override
         public LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder get() {
           return new LockerSubcomponentBuilder();
         }
       };
       this.lockerPinFragmentBuilderProvider =
           new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder>() {
         @Override
         public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder get(
             ) {
           return new LockerPinSubcomponentBuilder();
         }
       };
       this.lockerPatternFragmentBuilderProvider =
           new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>() {
         @Override
         public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder get(
             ) {
           return new LockerPatternSubcomponentBuilder();
         }
       };
     }

     @Override
     public void inject(PasswordActivity activity) {
       injectPasswordActivity(activity);
     }

     /**
      * The returned instance is discarded by inject. The annotation tells Error Prone that
      * ignoring it is intended.
      */
     @CanIgnoreReturnValue
     private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
       // Hands the activity the dispatcher built from the fragment map above. Fragment injection
       // inside this activity goes through it.
       PasswordActivityInjector.injectFragmentInjector(instance, fragmentInjector());
       return instance;
     }

     /**
      * Builder for the LockerFragment subcomponent. It follows the seed-then-build rule described
      * on the activity builders.
      */
     private final class LockerSubcomponentBuilder
         extends LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder {
       private LockerFragment fragment;

       @Override
       public LockerFragmentModule.LockerFragmentSubcomponent build() {
         if (fragment == null) {
           throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
         }
         return new LockerSubcomponentImpl(this);
       }

       @Override
       public void seedInstance(LockerFragment fragment) {
         this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
       }
     }

     private final class LockerSubcomponentImpl
         implements LockerFragmentModule.LockerFragmentSubcomponent {
       /**
        * The builder is not read. Everything the injection needs comes from the enclosing
        * component when inject is called.
        */
       private LockerSubcomponentImpl(LockerSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerFragment fragment) {
         injectLockerFragment(fragment);
       }

       @CanIgnoreReturnValue
       private LockerFragment injectLockerFragment(LockerFragment instance) {
         // The view model factory is injected first, then the intruder callback. Only
         // LockerFragment receives the callback; the PIN and pattern fragments get the factory
         // alone.
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.viewModelFactory.get());
         LockerFragmentInjector.injectCallback(instance, provideIntruderHandler());
         return instance;
       }

       /**
        * Called once per LockerFragment injection, and nothing here keeps the result. Each
        * injected fragment's callback comes from its own call to IntruderHandlerProvider, built
        * from the outer component's module and current provider values.
        */
       private IntruderHandler provideIntruderHandler() {
         return IntruderHandlerProvider.provideIntruderHandler(appModule, application.get(), intruderRepository.get(),
             intruderHelper.get());
       }
     }

     private final class LockerPinSubcomponentBuilder
         extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder {
       private LockerPinFragment fragment;

       @Override
       public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
         if (fragment == null) {
           throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
         }
         return new LockerPinSubcomponentImpl(this);
       }

       @Override
       public void seedInstance(LockerPinFragment fragment) {
         this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
       }
     }

     private final class LockerPinSubcomponentImpl
         implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
       private LockerPinSubcomponentImpl(LockerPinSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerPinFragment fragment) {
         injectLockerPinFragment(fragment);
       }

       /**
        * Only the view model factory is set; this fragment gets no intruder callback.
        */
       @CanIgnoreReturnValue
       private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.viewModelFactory.get());
         return instance;
       }
     }

     private final class LockerPatternSubcomponentBuilder
         extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder {
       private LockerPatternFragment fragment;

       @Override
       public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
         if (fragment == null) {
           throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
         }
         return new LockerPatternSubcomponentImpl(this);
       }

       @Override
       public void seedInstance(LockerPatternFragment fragment) {
         this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
       }
     }

     private final class LockerPatternSubcomponentImpl
         implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
       private LockerPatternSubcomponentImpl(LockerPatternSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerPatternFragment fragment) {
         injectLockerPatternFragment(fragment);
       }

       /**
        * Only the view model factory is set, as for the PIN fragment.
        */
       @CanIgnoreReturnValue
       private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.viewModelFactory.get());
         return instance;
       }
     }
   }

   /**
    * build() returns LockerDialogSubcomponentImpl, which is the implementation of
    * PasswordActivitySubcomponent.
    */
   private final class PasswordActivitySubcomponentBuilder
       extends PasswordActivityModule.PasswordActivitySubcomponent.PasswordActivitySubcomponentBuilder {
     private PasswordActivity activity;

     @Override
     public PasswordActivityModule.PasswordActivitySubcomponent build() {
       if (activity == null) {
         throw new IllegalStateException(PasswordActivity.class.getCanonicalName() + " must be set");
       }
       return new LockerDialogSubcomponentImpl(this);
     }

     @Override
     public void seedInstance(PasswordActivity activity) {
       this.activity = dagger.internal.Preconditions.checkNotNull(activity);
     }
   }

   /**
    * Subcomponent for AppsActivity. It injects the app list fragment plus the same three locker
    * fragments the PasswordActivity subcomponent handles. Its nested locker classes have the same
    * names but are separate classes.
    */
   private final class AppsActivitySubcomponentImpl
       implements AppsActivityModule.AppsActivitySubcomponent {
     private Provider<AppListFragmentModule.AppListFragmentSubcomponent.AppListFragmentSubcomponentBuilder>
         appListFragmentBuilderProvider;

     private Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>
         lockerFragmentBuilderProvider;

     private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder>
         lockerPinFragmentBuilderProvider;

     private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>
         lockerPatternFragmentBuilderProvider;

     private AppsActivitySubcomponentImpl(AppsActivitySubcomponentBuilder builder) {
       this.initialize(builder);
     }

     private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
       return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
     }

     private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>
         fragmentInjectorMap() {
       // The size hint 4 matches the four put calls below. The casts go through the raw Provider
       // type for the same reason as in the PasswordActivity map.
       return dagger.internal.MapBuilder
           .<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
           .put(
               AppListFragment.class,
               (Provider) (Provider) appListFragmentBuilderProvider)
           .put(
               LockerFragment.class,
               (Provider) (Provider) lockerFragmentBuilderProvider)
           .put(
               LockerPinFragment.class,
               (Provider) (Provider) lockerPinFragmentBuilderProvider)
           .put(
               LockerPatternFragment.class,
               (Provider) (Provider) lockerPatternFragmentBuilderProvider)
           .build();
     }

     /**
      * Must complete before fragmentInjectorMap is first called, because the map reads these four
      * fields. Each get() returns a new builder so seeded fragments are never shared.
      */
     private void initialize(final AppsActivitySubcomponentBuilder builder) {
       this.appListFragmentBuilderProvider =
           new Provider<AppListFragmentModule.AppListFragmentSubcomponent.AppListFragmentSubcomponentBuilder>() {
         @Override
         public AppListFragmentModule.AppListFragmentSubcomponent.AppListFragmentSubcomponentBuilder get() {
           return new AppListSubcomponentBuilder();
         }
       };
       this.lockerFragmentBuilderProvider =
           new Provider<LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder>() {
         @Override
         public LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder get() {
           return new LockerSubcomponentBuilder();
         }
       };
       this.lockerPinFragmentBuilderProvider =
           new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder>() {
         @Override
         public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder get(
             ) {
           return new LockerPinSubcomponentBuilder();
         }
       };
       this.lockerPatternFragmentBuilderProvider =
           new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder>() {
         @Override
         public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder get(
             ) {
           return new LockerPatternSubcomponentBuilder();
         }
       };
     }

     @Override
     public void inject(AppsActivity activity) {
       injectAppsActivity(activity);
     }

     @CanIgnoreReturnValue
     private AppsActivity injectAppsActivity(AppsActivity instance) {
       // Without this the activity has no dispatcher for the four fragment classes listed in the
       // map.
       AppsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
       return instance;
     }

     /**
      * Builder for the AppListFragment subcomponent. A fragment must be seeded before build().
      */
     private final class AppListSubcomponentBuilder
         extends AppListFragmentModule.AppListFragmentSubcomponent.AppListFragmentSubcomponentBuilder {
       private AppListFragment fragment;

       @Override
       public AppListFragmentModule.AppListFragmentSubcomponent build() {
         if (fragment == null) {
           throw new IllegalStateException(AppListFragment.class.getCanonicalName() + " must be set");
         }
         return new AppListSubcomponentImpl(this);
       }

       @Override
       public void seedInstance(AppListFragment fragment) {
         this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
       }
     }

     private final class AppListSubcomponentImpl
         implements AppListFragmentModule.AppListFragmentSubcomponent {
       private AppListSubcomponentImpl(AppListSubcomponentBuilder builder) {
       }

       @Override
       public void inject(AppListFragment fragment) {
         injectAppListFragment(fragment);
       }

       /**
        * The app list fragment receives only the view model factory.
        */
       @CanIgnoreReturnValue
       private AppListFragment injectAppListFragment(AppListFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.viewModelFactory.get());
         return instance;
       }
     }

     /**
      * This class is distinct from the LockerFragment builder inside LockerDialogSubcomponentImpl.
      * Its behaviour is the same, and both must be kept in step.
      */
     private final class LockerSubcomponentBuilder
         extends LockerFragmentModule.LockerFragmentSubcomponent.LockerFragmentSubcomponentBuilder {
       private LockerFragment fragment;

       @Override
       public LockerFragmentModule.LockerFragmentSubcomponent build() {
         if (fragment == null) {
           throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
         }
         return new LockerSubcomponentImpl(this);
       }

       @Override
       public void seedInstance(LockerFragment fragment) {
         this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
       }
     }

     private final class LockerSubcomponentImpl
         implements LockerFragmentModule.LockerFragmentSubcomponent {
       private LockerSubcomponentImpl(LockerSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerFragment fragment) {
         injectLockerFragment(fragment);
       }

       /**
        * Same order as on the PasswordActivity screen: factory first, then a callback obtained
        * from a fresh provideIntruderHandler call.
        */
       @CanIgnoreReturnValue
       private LockerFragment injectLockerFragment(LockerFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.viewModelFactory.get());
         LockerFragmentInjector.injectCallback(instance, provideIntruderHandler());
         return instance;
       }

       /**
        * Draws on the outer component's module and providers at each call, with no caching.
        */
       private IntruderHandler provideIntruderHandler() {
         return IntruderHandlerProvider.provideIntruderHandler(appModule, application.get(), intruderRepository.get(),
             intruderHelper.get());
       }
     }

     private final class LockerPinSubcomponentBuilder
         extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.LockerFragmentBindingSubcomponentBuilder {
       private LockerPinFragment fragment;

       @Override
       public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
         if (fragment == null) {
           throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
         }
         return new LockerPinSubcomponentImpl(this);
       }

       @Override
       public void seedInstance(LockerPinFragment fragment) {
         this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
       }
     }

     private final class LockerPinSubcomponentImpl
         implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
       private LockerPinSubcomponentImpl(LockerPinSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerPinFragment fragment) {
         injectLockerPinFragment(fragment);
       }

       @CanIgnoreReturnValue
       private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.viewModelFactory.get());
         return instance;
       }
     }

     private final class LockerPatternSubcomponentBuilder
         extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.LockerPatternFragmentSubcomponentBuilder {
       private LockerPatternFragment fragment;

       @Override
       public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
         if (fragment == null) {
           throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
         }
         return new LockerPatternSubcomponentImpl(this);
       }

       @Override
       public void seedInstance(LockerPatternFragment fragment) {
         this.fragment = dagger.internal.Preconditions.checkNotNull(fragment);
       }
     }

     private final class LockerPatternSubcomponentImpl
         implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
       private LockerPatternSubcomponentImpl(LockerPatternSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerPatternFragment fragment) {
         injectLockerPatternFragment(fragment);
       }

       @CanIgnoreReturnValue
       private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.viewModelFactory.get());
         return instance;
       }
     }
   }

   /**
    * build() returns AppsActivitySubcomponentImpl. An AppsActivity must be seeded first, or
    * build() throws IllegalStateException.
    */
   private final class AppsActivitySubcomponentBuilder
       extends AppsActivityModule.AppsActivitySubcomponent.AppsActivitySubcomponentBuilder {
     private AppsActivity activity;

     @Override
     public AppsActivityModule.AppsActivitySubcomponent build() {
       if (activity == null) {
         throw new IllegalStateException(AppsActivity.class.getCanonicalName() + " must be set");
       }
       return new AppsActivitySubcomponentImpl(this);
     }

     @Override
     public void seedInstance(AppsActivity instance) {
       this.activity = dagger.internal.Preconditions.checkNotNull(instance);
     }
   }
}
