/*
 * Maps each view model class to a provider that calls a MainComponent getter, so one factory can
 * build view models from all the app's modules. The constructor fills the map once, and create
 * looks up the requested class and asks its provider for an object. Lookup is by exact class, so a
 * subclass or an unregistered class fails rather than falling back to a related entry.
 */
package app.di.factories;

import androidx.annotation.NonNull;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import com.vellaria.applock.intruder.ui.IntruderViewModel;
import com.vellaria.applock.module.ui.applist.AppListViewModel;
import com.vellaria.applock.module.ui.guide.AppSelectViewModel;
import com.vellaria.applock.module.ui.locker.AppInfoViewModel;
import com.vellaria.applock.module.ui.locker.LockerViewModel;
import com.vellaria.applock.module.ui.setting.SettingViewModel;
import com.vellaria.applock.module.ui.theme.ThemeViewModel;
import com.vellaria.notepad.ui.edit.NotepadViewModel;
import com.vellaria.privacyguard.di.components.MainComponent;
import com.vellaria.privacyguard.security.VirusScanViewModel;
import com.vellaria.privacyguard.ui.home.HomeViewModel;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserViewModel;
import com.vellaria.privatealbum.ui.browser.VideoBrowserViewModel;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosViewModel;
import com.vellaria.privatealbum.ui.photo.PhotoAlbumViewModel;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoViewModel;
import com.vellaria.privatealbum.ui.video.AlbumVideosViewModel;
import com.vellaria.privatealbum.ui.video.VideoAlbumViewModel;

import java.util.HashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * The ViewModelProvider.Factory that AppModule hands to every activity and fragment. Each view
 * model class is built by its MainComponent getter, so every create() returns a new instance.
 */
public class SecurityScanner implements ViewModelProvider.Factory {
    /**
     * Keyed by the exact Class object, with no matching of superclasses or interfaces; written
     * only in the constructor and only read afterwards.
     */
    private final Map<Class<? extends ViewModel>, Provider<? extends ViewModel>> creators = new HashMap<>();

    public SecurityScanner(MainComponent component) {
        // Each method reference becomes a Provider whose get calls that getter when create runs,
        // not now, so nothing is built until a screen asks.
        creators.put(PhotoAlbumViewModel.class, component::getPhotoAlbumViewModel);
        creators.put(VideoAlbumViewModel.class, component::getVideoAlbumViewModel);
        creators.put(AlbumPhotosViewModel.class, component::getAlbumPhotosViewModel);
        creators.put(AlbumVideosViewModel.class, component::getAlbumVideosViewModel);
        creators.put(SelectPhotoViewModel.class, component::getSelectPhotoViewModel);
        // Two classes share the simple name VideoAlbumViewModel; this fully qualified selectvideo
        // one is a separate key, and swapping the imports would route each class to the other's
        // getter.
        creators.put(com.vellaria.privatealbum.ui.selectvideo.VideoAlbumViewModel.class, component::getSelectVideoViewModel);
        creators.put(HomeViewModel.class, component::getHomeViewModel);
        creators.put(VirusScanViewModel.class, component::getVirusScanViewModel);
        creators.put(LockerViewModel.class, component::getLockerViewModel);
        creators.put(SettingViewModel.class, component::getSettingViewModel);
        // Two NotepadViewModel classes as well: the imported edit one goes to the edit getter, and
        // the fully qualified main one to the main getter.
        creators.put(NotepadViewModel.class, component::getNotepadEditViewModel);
        creators.put(com.vellaria.notepad.ui.main.NotepadViewModel.class, component::getNotepadMainViewModel);
        creators.put(PhotoBrowserViewModel.class, component::getPhotoBrowserViewModel);
        creators.put(VideoBrowserViewModel.class, component::getVideoBrowserViewModel);
        creators.put(ThemeViewModel.class, component::getThemeViewModel);
        creators.put(AppListViewModel.class, component::getAppListViewModel);
        creators.put(AppSelectViewModel.class, component::getAppSelectViewModel);
        creators.put(AppInfoViewModel.class, component::getAppInfoViewModel);
        creators.put(IntruderViewModel.class, component::getIntruderViewModel);
    }

    @NonNull
    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        Provider<? extends ViewModel> creator = creators.get(modelClass);
        // A view model class never added above ends here, with the exception naming it.
        if (creator == null) {
            throw new IllegalArgumentException("Unknown view model class " + modelClass.getName());
        }
        // The cast is unchecked, so it holds only if each class's getter returns that class, which
        // the map's types do not enforce.
        return (T) creator.get();
    }
}
