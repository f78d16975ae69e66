/*
 * Has Dagger create a separate subcomponent and injector for each of the three theme fragments:
 * tabs, list and preview. Each can then be injected on its own. Covering another fragment takes
 * only one more annotated abstract method returning it.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.module.ui.theme.ThemeListFragment;
import com.vellaria.applock.module.ui.theme.ThemePreviewFragment;
import com.vellaria.applock.module.ui.theme.ThemeTabsFragment;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public abstract class ThemeBindingModule {


    @ContributesAndroidInjector
    public abstract ThemeTabsFragment contributeThemeTabsInjector();
    @ContributesAndroidInjector
    public abstract ThemeListFragment contributeThemeListInjector();
    @ContributesAndroidInjector
    public abstract ThemePreviewFragment contributeThemePreviewInjector();

}
