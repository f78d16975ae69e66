/*
 * Subcomponent with no modules of its own that hands out ViewModels for the album, home, scan,
 * locker, settings, notepad, browser, theme, app list and intruder screens, one getter each. It is
 * created through its argument-less Builder, which ComponentViewModelFactoryProvider passes to
 * AppModule.provideViewModelFactory. Every ViewModel's dependencies must come from @Inject
 * constructors or the parent component's bindings. Two getters return classes whose simple names
 * match imported ones, so those return types carry full package names.
 */
package com.vellaria.privacyguard.di.components;

import com.vellaria.applock.intruder.ui.IntruderViewModel;
import com.vellaria.applock.module.ui.applist.AppListViewModel;
import com.vellaria.applock.module.ui.guide.AppSelectViewModel;
import com.vellaria.applock.module.ui.locker.AppInfoViewModel;
import com.vellaria.applock.module.ui.locker.LockerViewModel;
import com.vellaria.applock.module.ui.setting.SettingViewModel;
import com.vellaria.applock.module.ui.theme.ThemeViewModel;
import com.vellaria.notepad.ui.edit.NotepadViewModel;
import com.vellaria.privacyguard.security.VirusScanViewModel;
import com.vellaria.privacyguard.ui.home.HomeViewModel;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserViewModel;
import com.vellaria.privatealbum.ui.browser.VideoBrowserViewModel;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosViewModel;
import com.vellaria.privatealbum.ui.photo.PhotoAlbumViewModel;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoViewModel;
import com.vellaria.privatealbum.ui.video.AlbumVideosViewModel;
import com.vellaria.privatealbum.ui.video.VideoAlbumViewModel;

import dagger.Subcomponent;

@Subcomponent
public interface MainComponent {

    PhotoAlbumViewModel getPhotoAlbumViewModel();

    VideoAlbumViewModel getVideoAlbumViewModel();

    AlbumPhotosViewModel getAlbumPhotosViewModel();

    AlbumVideosViewModel getAlbumVideosViewModel();

    SelectPhotoViewModel getSelectPhotoViewModel();

    /**
     * Not the imported VideoAlbumViewModel; this is a different class, so the full name keeps the
     * two apart.
     */
    com.vellaria.privatealbum.ui.selectvideo.VideoAlbumViewModel getSelectVideoViewModel();

    HomeViewModel getHomeViewModel();

    VirusScanViewModel getVirusScanViewModel();

    LockerViewModel getLockerViewModel();

    SettingViewModel getSettingViewModel();

    NotepadViewModel getNotepadEditViewModel();

    /**
     * Notepad main-screen model, a different class from the edit-screen NotepadViewModel imported
     * above.
     */
    com.vellaria.notepad.ui.main.NotepadViewModel getNotepadMainViewModel();

    PhotoBrowserViewModel getPhotoBrowserViewModel();

    VideoBrowserViewModel getVideoBrowserViewModel();

    ThemeViewModel getThemeViewModel();
    AppListViewModel getAppListViewModel();
    AppSelectViewModel getAppSelectViewModel();
    AppInfoViewModel getAppInfoViewModel();
    IntruderViewModel getIntruderViewModel();

    @Subcomponent.Builder
    interface Builder {
        MainComponent build();
    }
}
