/*
 * Registers one Dagger activity injector per screen. Each @ContributesAndroidInjector method gives
 * its activity a subcomponent built from the listed modules and enters it into the map that the
 * dispatching activity injector reads, keyed by the method's return type. The listed modules add
 * fragment injectors inside that activity, so a fragment can be injected only under an activity
 * whose list includes its module. Most screens add LockerFragmentsModule, which makes the locker,
 * PIN and pattern fragments injectable inside them.
 */
package com.vellaria.privacyguard.di.modules;

import com.vellaria.applock.intruder.ui.IntruderDetailActivity;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.ui.applist.AppsActivity;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.PasswordActivity;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.applock.module.ui.setting.SettingActivity;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import com.vellaria.notepad.ui.edit.NotepadDetailActivity;
import com.vellaria.notepad.ui.main.NotepadMainActivity;
import com.vellaria.notepad.ui.main.NotepadTrashActivity;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity;
import com.vellaria.privacyguard.ui.home.ChangeIconActivity;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;
import com.vellaria.privatealbum.ui.VaultActivity;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivity;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity;
import com.vellaria.privatealbum.ui.selectvideo.AddHideVideoActivity;
import com.vellaria.privatealbum.ui.video.AlbumVideosActivity;

import dagger.Module;
import dagger.android.ContributesAndroidInjector;

@Module
public interface ActivityBindingsModule {

    /**
     * Besides the locker fragments, the intruder main screen gets the intruder UI fragment
     * bindings.
     */
    @ContributesAndroidInjector(modules = {
            IntruderUiBindingModule.class,
            LockerFragmentsModule.class
    })
    IntruderMainActivity bindIntruderMainActivity();

    @ContributesAndroidInjector(modules = {
            LockerResultFragmentInjectorModule.class,
            LockerFragmentsModule.class
    })
    SetPasswordActivity bindSetPasswordActivity();

    @ContributesAndroidInjector(modules = {
            PrivateAlbumBindingModule.class,
            LockerFragmentsModule.class
    })
    VaultActivity bindVaultActivity();

    @ContributesAndroidInjector(modules = {
            AppListFragmentInjectorModule.class,
            LockerFragmentsModule.class
    })
    AppsActivity bindAppsActivity();

    /**
     * HomeFragmentsModule is shared by this screen, ChangeIconActivity, SimpleCloudScanActivity
     * and SecurityQuestionActivity, so a fragment added there becomes injectable in all four.
     */
    @ContributesAndroidInjector(modules = {
            HomeFragmentsModule.class,
            LockerFragmentsModule.class
    })
    HomeActivity bindHomeActivity();

    /**
     * Same module pair as HomeActivity, so both screens can inject the same fragments.
     */
    @ContributesAndroidInjector(modules = {
            HomeFragmentsModule.class,
            LockerFragmentsModule.class
    })
    ChangeIconActivity bindChangeIconActivity();


    @ContributesAndroidInjector(modules = {
            AlbumPhotoFragmentModule.class,
            LockerFragmentsModule.class
    })
    AlbumPhotosActivity bindAlbumPhotosActivity();

    @ContributesAndroidInjector(modules = {
            VideoFragmentInjectorModule.class,
            LockerFragmentsModule.class
    })
    AlbumVideosActivity bindAlbumVideosActivity();

    /**
     * No LockerFragmentsModule here, so locker fragments cannot be injected in the photo picker;
     * only the photo selection bindings apply.
     */
    @ContributesAndroidInjector(modules =
            SelectPhotoBindingModule.class)
    AddHidePhotoActivity bindAddHidePhotoActivity();

    /**
     * Gets only the two video selection fragments from AddHideVideoFragmentsModule, and no locker
     * fragments.
     */
    @ContributesAndroidInjector(modules =
            AddHideVideoFragmentsModule.class)
    AddHideVideoActivity bindAddHideVideoActivity();


    @ContributesAndroidInjector(modules = {
            PrivateAlbumBrowserBindingModule.class,
            LockerFragmentsModule.class
    })
    VideoBrowserActivity bindVideoBrowserActivity();

    @ContributesAndroidInjector(modules =
    {
            BrowserFragmentInjectorModule.class,
            LockerFragmentsModule.class
    }
    )
    PhotoBrowserActivity bindPhotoBrowserActivity();

    @ContributesAndroidInjector(modules = {
            HomeFragmentsModule.class,
            LockerFragmentsModule.class
    })
    SimpleCloudScanActivity bindSimpleCloudScanActivity();

    /**
     * Only the locker fragments are injectable on this screen.
     */
    @ContributesAndroidInjector(modules = LockerFragmentsModule.class)
    PasswordActivity bindPasswordActivity();

    /**
     * Gets the home fragment set, which includes SecurityQuestionFragment, but no locker
     * fragments.
     */
    @ContributesAndroidInjector(modules = HomeFragmentsModule.class)
    SecurityQuestionActivity bindSecurityQuestionActivity();

    @ContributesAndroidInjector(modules = {
            NotepadFragmentsBindingModule.class,
            LockerFragmentsModule.class
    })
    NotepadTrashActivity bindNotepadTrashActivity();

    @ContributesAndroidInjector(modules = {
            NotepadEditBindingModule.class,
            LockerFragmentsModule.class
    })
    NotepadDetailActivity bindNotepadDetailActivity();

    /**
     * The intruder list and detail screens get only their own intruder modules, without the locker
     * fragments.
     */
    @ContributesAndroidInjector(modules = {
            IntruderBindingModule.class
    })
    IntruderListActivity bindIntruderListActivity();
    @ContributesAndroidInjector(modules = {
            IntruderFragmentInjectorModule.class
    })
    IntruderDetailActivity bindIntruderDetailActivity();

    @ContributesAndroidInjector(modules = {
            SettingFragmentInjectorModule.class,
            LockerFragmentsModule.class
    })
    SettingActivity bindSettingActivity();

    /**
     * The install tip screen gets its own fragment module and nothing else.
     */
    @ContributesAndroidInjector(modules = InstallTipFragmentInjectorModule.class)
    InstallAppTipActivity bindInstallAppTipActivity();

    /**
     * The app locker screen uses LockerInjectorModule in place of LockerFragmentsModule.
     */
    @ContributesAndroidInjector(modules = LockerInjectorModule.class)
    AppLockerActivity bindAppLockerActivity();
    @ContributesAndroidInjector(modules = {
            ThemeBindingModule.class,
            LockerFragmentsModule.class
    })
    ThemeActivity bindThemeActivity();


    /**
     * Pairs the notepad main bindings with the locker fragments, as the notepad trash and detail
     * screens do.
     */
    @ContributesAndroidInjector(modules = {
            NotepadMainBindingModule.class,
            LockerFragmentsModule.class
    })
    NotepadMainActivity bindNotepadMainActivity();
}
