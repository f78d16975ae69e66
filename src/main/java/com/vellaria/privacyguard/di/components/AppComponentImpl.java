/*
 * Wires the app's object graph by hand. The root holds app-wide providers, most wrapped in
 * DoubleCheck so each hands out one shared instance. It injects App with two dispatching
 * injectors, one keyed by activity class and one by service class. Each activity, and
 * AppLockService, gets a subcomponent whose fragment map turns a fragment class into a fresh
 * builder; seeding and building that builder yields an injector that sets the shared view-model
 * factory and, for LockerFragment, a new IntruderHandler. MainComponentImpl assembles view models
 * from the root providers, and initialize must finish before any injection because every map reads
 * the fields it assigns.
 */
package com.vellaria.privacyguard.di.components;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import com.blankj.utilcode.util.SPUtils;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.vellaria.applock.intruder.IntruderSettings;
import com.vellaria.applock.intruder.repository.IntruderRepository;
import com.vellaria.applock.intruder.repository.IntruderRepository_Factory;
import com.vellaria.applock.intruder.ui.IntruderDetailActivity;
import com.vellaria.applock.intruder.ui.IntruderListActivity;
import com.vellaria.applock.module.repository.AppLockRepository;
import com.vellaria.applock.module.repository.AppLockRepositoryFactory;
import com.vellaria.applock.module.repository.LockerThemeRepository;
import com.vellaria.applock.module.repository.LockerThemeRepositoryFactory;
import com.vellaria.applock.module.repository.RemoteConfigRepository;
import com.vellaria.applock.module.repository.RemoteConfigRepositoryFactory;
import com.vellaria.applock.module.service.AppLockService;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.applist.AppsActivity;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity;
import com.vellaria.applock.module.ui.locker.AppLockerActivity;
import com.vellaria.applock.module.ui.locker.PasswordActivity;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity;
import com.vellaria.applock.module.ui.locker.SetPasswordActivity;
import com.vellaria.applock.module.ui.setting.SettingActivity;
import com.vellaria.applock.module.ui.setting.SettingViewModel;
import com.vellaria.applock.module.ui.setting.SettingViewModel_Factory;
import com.vellaria.applock.module.ui.theme.ThemeActivity;
import com.vellaria.notepad.db.NotepadDao;
import com.vellaria.notepad.db.NotepadDb;
import com.vellaria.notepad.ui.edit.NotepadDetailActivity;
import com.vellaria.notepad.ui.main.NotepadMainActivity;
import com.vellaria.notepad.ui.main.NotepadTrashActivity;
import com.vellaria.privacyguard.App;
import com.vellaria.privacyguard.AppMembersInjector;
import com.vellaria.privacyguard.di.modules.AddHidePhotoActivityModule;
import com.vellaria.privacyguard.di.modules.AddHideVideoActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumPhotosActivityModule;
import com.vellaria.privacyguard.di.modules.AlbumVideosActivityModule;
import com.vellaria.privacyguard.di.modules.UseCaseExecutorProvider;
import com.vellaria.privacyguard.di.modules.AppLockServiceModule;
import com.vellaria.privacyguard.di.modules.AppLockerActivityModule;
import com.vellaria.privacyguard.di.modules.AppModule;
import com.vellaria.privacyguard.di.modules.SettingHelperFactory;
import com.vellaria.privacyguard.di.modules.AppsActivityModule;
import com.vellaria.privacyguard.di.modules.ChangeIconActivityModule;
import com.vellaria.privacyguard.di.modules.ApplicationFactory;
import com.vellaria.privacyguard.di.modules.ContextFactory;
import com.vellaria.privacyguard.di.modules.FingerprintHandlerProvider;
import com.vellaria.privacyguard.di.modules.FingerprintModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderDetailActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderMainActivityModule;
import com.vellaria.privacyguard.di.modules.IntruderModule;
import com.vellaria.privacyguard.di.modules.IntruderHelperFactory;
import com.vellaria.privacyguard.di.modules.NotepadDaoFactory;
import com.vellaria.privacyguard.di.modules.NotepadDbFactory;
import com.vellaria.privacyguard.di.modules.NotepadDetailActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadMainActivityModule;
import com.vellaria.privacyguard.di.modules.NotepadTrashActivityModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule;
import com.vellaria.privacyguard.di.modules.PhotoBrowserActivityModule;
import com.vellaria.privacyguard.di.modules.SubcomponentFactory;
import com.vellaria.privacyguard.di.modules.PrivatePhotoDaoFactory;
import com.vellaria.privacyguard.di.modules.PrivatePhotoDbFactory;
import com.vellaria.privacyguard.di.modules.RemoteConfigFactory;
import com.vellaria.privacyguard.di.modules.SecurityQuestionActivityModule;
import com.vellaria.privacyguard.di.modules.SettingActivityModule;
import com.vellaria.privacyguard.di.modules.SetPasswordActivityModule;
import com.vellaria.privacyguard.di.modules.SimpleCloudScanActivityModule;
import com.vellaria.privacyguard.di.modules.ThemeActivityModule;
import com.vellaria.privacyguard.di.modules.UtilsFactory;
import com.vellaria.privacyguard.di.modules.VaultActivityModule;
import com.vellaria.privacyguard.di.modules.VideoBrowserActivityModule;
import com.vellaria.privacyguard.di.modules.ComponentViewModelFactoryProvider;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity;
import com.vellaria.privacyguard.ui.home.ChangeIconActivity;
import com.vellaria.privacyguard.ui.home.ChangeIconActivityMembersInjector;
import com.vellaria.privacyguard.ui.home.HomeActivity;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivity;
import com.vellaria.privatealbum.db.PrivateMediaDao;
import com.vellaria.privatealbum.db.PrivatePhotoDb;
import com.vellaria.privatealbum.ui.VaultActivity;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivity;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity;
import com.vellaria.privatealbum.ui.selectvideo.AddHideVideoActivity;
import com.vellaria.privatealbum.ui.video.AlbumVideosActivity;

import androidx.lifecycle.ViewModelProvider;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapBuilder;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import executor.AppExecutor;
import executor.PostExecutionThread;
import fingerprint.FingerprintHandler;

import java.util.Collections;
import java.util.Map;
import androidx.fragment.app.Fragment;
import com.vellaria.applock.intruder.ui.IntruderDetailActivity_MembersInjector;
import com.vellaria.applock.intruder.ui.IntruderHomeFragment;
import com.vellaria.applock.intruder.ui.IntruderListActivity_MembersInjector;
import com.vellaria.applock.intruder.ui.IntruderListFragment;
import com.vellaria.applock.intruder.ui.IntruderPagerFragment;
import com.vellaria.applock.module.ui.applist.AppListFragment;
import com.vellaria.applock.module.ui.applist.AppsActivity_MembersInjector;
import com.vellaria.applock.module.ui.guide.AppSelectFragment;
import com.vellaria.applock.module.ui.install.AppInstallTipFragment;
import com.vellaria.applock.module.ui.install.InstallAppTipActivity_MembersInjector;
import com.vellaria.applock.module.ui.locker.AppLockerActivityMembersInjector;
import com.vellaria.applock.module.ui.locker.LockerFragment2;
import com.vellaria.applock.module.ui.locker.LockerFragment;
import com.vellaria.applock.module.ui.locker.LockerFragmentInjector;
import com.vellaria.applock.module.ui.locker.LockerFragment_MembersInjector;
import com.vellaria.applock.module.ui.locker.LockerPatternFragment;
import com.vellaria.applock.module.ui.locker.LockerPinFragment;
import com.vellaria.applock.module.ui.locker.PasswordActivityInjector;
import com.vellaria.applock.module.ui.locker.SecurityQuestionActivity_MembersInjector;
import com.vellaria.applock.module.ui.locker.SecurityQuestionFragment;
import com.vellaria.applock.module.ui.locker.SetPasswordActivityInjector;
import com.vellaria.applock.module.ui.locker.SetPatternFragment;
import com.vellaria.applock.module.ui.locker.SetPinFragment;
import com.vellaria.applock.module.ui.setting.SettingActivityMembersInjector;
import com.vellaria.applock.module.ui.setting.SettingFragment;
import com.vellaria.applock.module.ui.setting.SettingFragmentMembersInjector;
import com.vellaria.applock.module.ui.theme.ThemeActivityMembersInjector;
import com.vellaria.applock.module.ui.theme.ThemeListFragment;
import com.vellaria.applock.module.ui.theme.ThemePreviewFragment;
import com.vellaria.applock.module.ui.theme.ThemeTabsFragment;
import com.vellaria.basemodule.ui.ViewModelFragmentInjector;
import com.vellaria.notepad.ui.edit.NotepadDetailActivity_MembersInjector;
import com.vellaria.notepad.ui.edit.NotepadEditFragment;
import com.vellaria.notepad.ui.edit.NotepadShareDialog;
import com.vellaria.notepad.ui.edit.NotepadShareDialog_MembersInjector;
import com.vellaria.notepad.ui.main.NotepadListFragment;
import com.vellaria.notepad.ui.main.NotepadMainActivityInjector;
import com.vellaria.notepad.ui.main.NotepadOptionsDialogFragment;
import com.vellaria.notepad.ui.main.NotepadOptionsDialogFragmentInjector;
import com.vellaria.notepad.ui.main.NotepadTrashActivityInjector;
import com.vellaria.notepad.ui.main.NotepadTrashFragment;
import com.vellaria.privacyguard.di.modules.AppListFragmentModule;
import com.vellaria.privacyguard.di.modules.AppsActivityModule.AppsActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.BrowserFragmentModule;
import com.vellaria.privacyguard.di.modules.GuideFragmentModule.GuideFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.GuideFragmentModule;
import com.vellaria.privacyguard.di.modules.HomeActivityModule.HomeActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.HomeFragmentModule.HomeFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.HomeFragmentModule;
import com.vellaria.privacyguard.di.modules.InstallAppTipActivityModule.InstallAppTipActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.InstallTipFragmentModule;
import com.vellaria.privacyguard.di.modules.IntruderHandlerProvider;
import com.vellaria.privacyguard.di.modules.IntruderHomeFragmentModule;
import com.vellaria.privacyguard.di.modules.IntruderListActivityModule.IntruderListActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.IntruderListFragmentModule;
import com.vellaria.privacyguard.di.modules.IntruderFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentBindingModule.LockerFragmentBindingSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerFragmentBindingModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule.LockerFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerSetupFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerHintFragmentModule.LockerHintFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerHintFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule.LockerPatternFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerPatternFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule.LockerPinFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.LockerPinFragmentModule;
import com.vellaria.privacyguard.di.modules.LockerResultFragmentModule.LockerResultFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.NotepadDetailActivityModule.NotepadDetailActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.NotepadEditFragmentModule;
import com.vellaria.privacyguard.di.modules.NotepadMainFragmentModule;
import com.vellaria.privacyguard.di.modules.NotepadFragmentModule;
import com.vellaria.privacyguard.di.modules.NotepadShareDialogModule;
import com.vellaria.privacyguard.di.modules.NotepadTrashFragmentModule;
import com.vellaria.privacyguard.di.modules.PasswordActivityModule.PasswordActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.PhotoFragmentModule;
import com.vellaria.privacyguard.di.modules.PrivateAlbumBrowserFragmentModule;
import com.vellaria.privacyguard.di.modules.PrivatePhotoFragmentModule;
import com.vellaria.privacyguard.di.modules.PrivateVideoFragmentModule;
import com.vellaria.privacyguard.di.modules.SecurityFragmentModule.SecurityFragmentSubcomponent;
import com.vellaria.privacyguard.di.modules.SecurityFragmentModule;
import com.vellaria.privacyguard.di.modules.SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.SelectPhotoFragmentModule2;
import com.vellaria.privacyguard.di.modules.SelectPhotoFragmentModule;
import com.vellaria.privacyguard.di.modules.VideoSelectListFragmentModule;
import com.vellaria.privacyguard.di.modules.VideoSelectGridFragmentModule;
import com.vellaria.privacyguard.di.modules.SetPasswordActivityModule.SetPasswordActivitySubcomponent;
import com.vellaria.privacyguard.di.modules.SettingFragmentModule;
import com.vellaria.privacyguard.di.modules.ThemeListFragmentModule;
import com.vellaria.privacyguard.di.modules.ThemePreviewFragmentModule;
import com.vellaria.privacyguard.di.modules.ThemeTabsFragmentModule;
import com.vellaria.privacyguard.di.modules.VideoFragmentModule;
import com.vellaria.privacyguard.security.SecurityScanFragment;
import com.vellaria.privacyguard.security.SecurityScanFragment_MembersInjector;
import com.vellaria.privacyguard.security.SimpleCloudScanActivity_MembersInjector;
import com.vellaria.privacyguard.ui.home.HomeActivityMembersInjector;
import com.vellaria.privacyguard.ui.home.HomeFragment;
import com.vellaria.privacyguard.ui.intruder.IntruderMainActivityMembersInjector;
import com.vellaria.privatealbum.ui.VaultActivityMembersInjector;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivityMembersInjector;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserFragment;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity_MembersInjector;
import com.vellaria.privatealbum.ui.browser.VideoBrowserFragment;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivityMembersInjector;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosFragment;
import com.vellaria.privatealbum.ui.photo.HiddenAlbumFragment;
import com.vellaria.privatealbum.ui.selectphoto.AddHidePhotoActivity_MembersInjector;
import com.vellaria.privatealbum.ui.selectphoto.AlbumChooserFragment;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoFragment;
import com.vellaria.privatealbum.ui.selectvideo.AddHideVideoActivity_MembersInjector;
import com.vellaria.privatealbum.ui.selectvideo.SelectVideoAlbumFragment;
import com.vellaria.privatealbum.ui.selectvideo.SelectedVideoFragment;
import com.vellaria.privatealbum.ui.video.AlbumVideosActivity_MembersInjector;
import com.vellaria.privatealbum.ui.video.AlbumVideosFragment;
import com.vellaria.privatealbum.ui.video.AlbumListFragment;
import com.vellaria.privatealbum.usecase.ExportVideosUseCase;
import com.vellaria.applock.intruder.ui.IntruderViewModel;
import com.vellaria.applock.intruder.ui.IntruderViewModel_Factory;
import com.vellaria.applock.module.ui.applist.AppListViewModel;
import com.vellaria.applock.module.ui.applist.AppListViewModelFactory;
import com.vellaria.applock.module.ui.guide.AppSelectViewModel;
import com.vellaria.applock.module.ui.guide.AppSelectViewModel_Factory;
import com.vellaria.applock.module.ui.locker.AppInfoViewModel;
import com.vellaria.applock.module.ui.locker.AppInfoViewModel_Factory;
import com.vellaria.applock.module.ui.locker.LockerViewModel;
import com.vellaria.applock.module.ui.locker.LockerViewModel_Factory;
import com.vellaria.applock.module.ui.theme.ThemeViewModel;
import com.vellaria.applock.module.ui.theme.ThemeViewModelFactory;
import com.vellaria.applock.module.usecase.AppSelectionUseCase;
import com.vellaria.applock.module.usecase.AppSelectionUseCaseFactory;
import com.vellaria.applock.module.usecase.InstalledAppsUseCase;
import com.vellaria.applock.module.usecase.InstalledAppsUseCaseFactory;
import com.vellaria.notepad.repository.NotepadRepository;
import com.vellaria.notepad.repository.NotepadRepositoryFactory;
import com.vellaria.notepad.ui.edit.NotepadViewModel;
import com.vellaria.notepad.ui.edit.NotepadViewModel_Factory;
import com.vellaria.privacyguard.security.VirusScanViewModel;
import com.vellaria.privacyguard.security.VirusScanViewModel_Factory;
import com.vellaria.privacyguard.ui.home.HomeViewModel;
import com.vellaria.privacyguard.ui.home.HomeViewModel_Factory;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserViewModel;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserViewModel_Factory;
import com.vellaria.privatealbum.ui.browser.VideoBrowserViewModel;
import com.vellaria.privatealbum.ui.browser.VideoBrowserViewModelFactory;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosViewModel;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosViewModelFactory;
import com.vellaria.privatealbum.ui.photo.PhotoAlbumViewModel;
import com.vellaria.privatealbum.ui.photo.PhotoAlbumViewModelFactory;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoViewModel;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoViewModel_Factory;
import com.vellaria.privatealbum.ui.video.AlbumVideosViewModel;
import com.vellaria.privatealbum.ui.video.AlbumVideosViewModel_Factory;
import com.vellaria.privatealbum.ui.video.VideoAlbumViewModel;
import com.vellaria.privatealbum.ui.video.VideoAlbumViewModel_Factory;
import com.vellaria.privatealbum.usecase.DeletePrivatePhotos;
import com.vellaria.privatealbum.usecase.DeletePrivatePhotosFactory;
import com.vellaria.privatealbum.usecase.DeletePrivateVideos;
import com.vellaria.privatealbum.usecase.DeletePrivateVideosFactory;
import com.vellaria.privatealbum.usecase.ExportPhotosUseCase;
import com.vellaria.privatealbum.usecase.ExportPhotosUseCaseFactory;
import com.vellaria.privatealbum.usecase.ExportVideosUseCaseFactory;
import com.vellaria.privatealbum.usecase.HidePhotos;
import com.vellaria.privatealbum.usecase.HidePhotosFactory;
import com.vellaria.privatealbum.usecase.ImportPhotosUseCaseFactory;
import com.vellaria.privatealbum.usecase.HideVideos;
import com.vellaria.privatealbum.usecase.LoadPhotoAlbums;
import com.vellaria.privatealbum.usecase.LoadPhotoAlbumsFactory;
import com.vellaria.privatealbum.usecase.LoadVideoAlbums;
import com.vellaria.privatealbum.usecase.LoadVideoAlbumsFactory;
import intruder.IntruderHandler;

/**
 * Suppresses the unchecked and raw-type warnings raised by the (Provider) casts in every
 * injector-map method of this class and its nested classes. Removing the annotation only adds
 * warnings and changes no behavior.
 */
@SuppressWarnings({
        "unchecked",
        "rawtypes"
})
public final class AppComponentImpl implements AppComponent {
  // Every activity builder provider below is an anonymous Provider assigned in initialize, and its
  // get() returns a brand-new builder. One activity's seed therefore never carries over to the
  // next. The activity map reads these fields when it is built, so they must be assigned before
  // activityInjector() runs.
  private Provider<HomeActivityModule.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  // Stored under ChangeIconActivity. Its builder checks the seed and then yields an impl that
  // borrows a HomeActivity subcomponent's fragment map instead of having one of its own.
  private Provider<ChangeIconActivityModule.ChangeIconActivitySubcomponent.Builder> changeIconActivitySubcomponentBuilderProvider;

  // Stored under AppsActivity, whose subcomponent dispatches AppListFragment plus the three locker
  // fragments.
  private Provider<AppsActivityModule.AppsActivitySubcomponent.Builder> appsActivitySubcomponentBuilderProvider;

  // Stored under PasswordActivity. Its builder returns LockerDialogSubcomponentImpl, which
  // dispatches only the three locker fragments.
  private Provider<PasswordActivityModule.PasswordActivitySubcomponent.Builder> passwordActivitySubcomponentBuilderProvider;

  // Stored under SettingActivity. That subcomponent gives SettingFragment a fingerprint handler in
  // addition to the view-model factory.
  private Provider<SettingActivityModule.SettingActivitySubcomponent.Builder> settingActivitySubcomponentBuilderProvider;

  // Stored under ThemeActivity, whose fragment map has six keys.
  private Provider<ThemeActivityModule.ThemeActivitySubcomponent.Builder> themeActivitySubcomponentBuilderProvider;

  // Stored under SetPasswordActivity. The builder returns SetPasswordSubcomponent, which
  // dispatches SetPatternFragment and the three locker fragments.
  private Provider<SetPasswordActivityModule.SetPasswordActivitySubcomponent.Builder> setPasswordActivitySubcomponentBuilderProvider;

  // Stored under SecurityQuestionActivity; get() returns a SecurityQuestionBuilder.
  private Provider<SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.Builder> securityQuestionActivitySubcomponentBuilderProvider;

  // Stored under AppLockerActivity, whose fragment map holds LockerFragment2 where most activities
  // hold LockerFragment.
  private Provider<AppLockerActivityModule.AppLockerActivitySubcomponent.Builder> appLockerActivitySubcomponentBuilderProvider;

  // Stored under IntruderMainActivity. Its fragments are IntruderHomeFragment and the three locker
  // fragments.
  private Provider<IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder> intruderMainActivitySubcomponentBuilderProvider;

  // Stored under IntruderListActivity, whose fragment map has the single key IntruderListFragment.
  private Provider<IntruderListActivityModule.IntruderListActivitySubcomponent.Builder> intruderListActivitySubcomponentBuilderProvider;

  // Stored under IntruderDetailActivity, which dispatches only IntruderPagerFragment.
  private Provider<IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.Builder> intruderDetailActivitySubcomponentBuilderProvider;

  // Stored under AddHidePhotoActivity. That subcomponent also injects the shared view-model
  // factory into the activity itself.
  private Provider<AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.Builder> addHidePhotoActivitySubcomponentBuilderProvider;

  // Stored under VaultActivity, which has five fragment keys, two of them album fragments.
  private Provider<VaultActivityModule.VaultActivitySubcomponent.Builder> vaultActivitySubcomponentBuilderProvider;

  // Stored under AlbumPhotosActivity, whose fragment map has four keys.
  private Provider<AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.Builder> albumPhotosActivitySubcomponentBuilderProvider;

  // Stored under AddHideVideoActivity. Like the photo variant, it gives the activity both a
  // fragment injector and the view-model factory.
  private Provider<AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.Builder> addHideVideoActivitySubcomponentBuilderProvider;

  // Stored under PhotoBrowserActivity, whose subcomponent dispatches PhotoBrowserFragment and the
  // locker fragments.
  private Provider<PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder> photoBrowserActivitySubcomponentBuilderProvider;

  // Stored under VideoBrowserActivity, the video counterpart of the photo browser entry.
  private Provider<VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.Builder> videoBrowserActivitySubcomponentBuilderProvider;

  // Stored under AlbumVideosActivity, with AlbumVideosFragment plus the locker fragments.
  private Provider<AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.Builder> albumVideosActivitySubcomponentBuilderProvider;

  // Stored under InstallAppTipActivity. Its subcomponent holds a singleton fragment map whose only
  // key is AppInstallTipFragment.
  private Provider<InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder> installAppTipActivitySubcomponentBuilderProvider;

  // Stored under NotepadMainActivity; get() returns a NotepadMainActivityBuilder.
  private Provider<NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder> notepadSubcomponentBuilderProvider;

  // Stored under NotepadDetailActivity, which dispatches the edit fragment, the share dialog and
  // the locker fragments.
  private Provider<NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder> notepadDetailActivitySubcomponentBuilderProvider;

  // Stored under NotepadTrashActivity, which dispatches the trash list, the options dialog and the
  // locker fragments.
  private Provider<NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder> notepadTrashActivitySubcomponentBuilderProvider;

  // Stored under SimpleCloudScanActivity; get() returns a CloudScanSubcomponentBuilder.
  private Provider<SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder> cloudScanActivitySubcomponentBuilderProvider;

  // Held only by serviceInjectorMap, under AppLockService; the activity map never refers to it.
  private Provider<AppLockServiceModule.AppLockServiceSubcomponent.Builder> appLockServiceSubcomponentBuilderProvider;

  // Memoized with DoubleCheck: RemoteConfigFactory runs on the first get(), and later calls return
  // that same FirebaseRemoteConfig. Its only consumer here is remoteConfigRepositoryProvider.
  private Provider<FirebaseRemoteConfig> remoteConfigProvider;

  // One shared RemoteConfigRepository built on remoteConfigProvider. injectApp hands it to App
  // through injectLockRepository, and lockerThemeRepositoryProvider receives it as a dependency.
  private Provider<RemoteConfigRepository> remoteConfigRepositoryProvider;

  // Always returns the App that was passed to AppComponentBuilder.app(). build() refuses to
  // continue without one, so get() never yields null.
  private Provider<App> appProvider;

  // Shared Context derived from the App through the main module. The settings, the intruder
  // settings and the two app-selection use cases read it.
  private Provider<Context> contextProvider;

  // Shared AppSettings: App, AppLockService, SettingViewModel and the app-list, locker and home
  // view models all receive this one memoized instance. They therefore all work with the same
  // settings object.
  private Provider<AppSettings> appSettingsProvider;

  // Not memoized: each get() creates a MainComponentBuilder, whose build() returns a
  // MainComponentImpl bound to this root.
  private Provider<MainComponent.Builder> mainComponentBuilderProvider;

  // The one ViewModelProvider.Factory for the whole graph. Because of DoubleCheck, every
  // modelFactoryProvider.get() in the subcomponents below returns the same object, created on
  // first use from the main module and mainComponentBuilderProvider.
  private Provider<ViewModelProvider.Factory> modelFactoryProvider;

  // Shared Application, derived from appProvider by the main module. Most view models, all three
  // repositories and every IntruderHandler call take it.
  private Provider<Application> applicationProvider;

  // Memoized IntruderRepository whose factory takes no arguments. HomeViewModel, IntruderViewModel
  // and every IntruderHandler share it.
  private Provider<IntruderRepository> intruderRepositoryProvider;

  // Memoized IntruderSettings built from Context. It is passed to IntruderViewModel and to every
  // provideIntruderHandler call.
  private Provider<IntruderSettings> intruderSettingsProvider;

  // Memoized AppLockRepository built over Application. It is injected into AppLockService and
  // passed to the app-info, app-list, locker, app-select and home view models.
  private Provider<AppLockRepository> appLockRepositoryProvider;

  // Background executor shared by every use case MainComponentImpl builds, and also by
  // AppInfoViewModel and NotepadRepository.
  private Provider<AppExecutor> appExecutorProvider;

  // Paired with appExecutorProvider in each use case. It is assigned from
  // SubcomponentFactory.create on the main module.
  private Provider<PostExecutionThread> postExecutionThreadProvider;

  // Memoized LockerThemeRepository. Its factory takes Application and the remote-config
  // repository, so both of those providers must be assigned first.
  private Provider<LockerThemeRepository> lockerThemeRepositoryProvider;

  // A plain factory rather than a memoizing one, so each get() goes back to the fingerprint
  // module. Only settingViewModelProvider holds it; fingerprintHandler() calls the module directly
  // instead.
  private FingerprintHandlerProvider fingerprintHandlerProvider;

  // Memoized, so, unlike every other view model in MainComponentImpl, the SettingViewModel is
  // created once and then reused.
  private Provider<SettingViewModel> settingViewModelProvider;

  // Memoized SPUtils from the main module. The photo and video album view models and HomeViewModel
  // receive it.
  private Provider<SPUtils> utilsHelperProvider;

  // Memoized private-media database built from App. Its only reader here is
  // privateMediaDaoProvider.
  private Provider<PrivatePhotoDb> privatePhotoDbProvider;

  // The single PrivateMediaDao shared by the hide, delete and export use cases and by the album
  // view models.
  private Provider<PrivateMediaDao> privateMediaDaoProvider;

  // Memoized notepad database, read only by notepadDaoProvider.
  private Provider<NotepadDb> notepadDbProvider;

  // The single NotepadDao shared by every NotepadRepository that noteRepository() creates.
  private Provider<NotepadDao> notepadDaoProvider;

  // Module instance copied from the builder, whose build() guarantees it is non-null. Every
  // IntruderHandler built in the fragment subcomponents passes it to provideIntruderHandler.
  private IntruderModule intruderModule;

  // Module instance copied from the builder; fingerprintHandler() passes it on each call.
  private FingerprintModule fingerprintModule;

  // The App itself, kept for getVirusScanViewModel, which takes it directly rather than through a
  // provider.
  private App app;

  // Reachable only from AppComponentBuilder.build(), which has already defaulted the modules and
  // checked app. initialize can therefore read the builder fields without null checks.
  private AppComponentImpl(AppComponentImpl.AppComponentBuilder builder) {
    initialize(builder);
  }

  // Returns a fresh, empty builder; the caller must call app(...) on it before build().
  public static AppComponent.Builder builder() {
    return new AppComponentImpl.AppComponentBuilder();
  }

  // Builds a new injector over a new map on each call. injectApp calls it once, so App holds a
  // single injector for its lifetime. The map values are the builder-provider fields, so they must
  // already be set.
  private DispatchingAndroidInjector<Activity> activityInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(activityInjectorMap());
  }

  // Works like activityInjector, but over the one-entry service map.
  private DispatchingAndroidInjector<Service> serviceInjector() {
    return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(serviceInjectorMap());
  }

  // Nothing here caches the handler: each call passes fingerprintModule and the current
  // Application to the module's static method. LockerViewModel and SettingFragment injection go
  // through this method, while SettingViewModel gets its handler through
  // fingerprintHandlerProvider.
  private FingerprintHandler fingerprintHandler() {
    return FingerprintHandlerProvider.provideFingerprintHandler(fingerprintModule, applicationProvider.get());
  }

  // Builder providers are stored under the injector-factory map type, hence the raw casts.
  private Map<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>> activityInjectorMap() {
    // The 24 passed to newMapBuilder is the expected size and matches the 24 put calls below. Keep
    // it in step when an activity is added or removed. An activity class missing from this map
    // cannot be injected: the dispatching injector rejects it with an IllegalArgumentException.
    return MapBuilder.<Class<? extends Activity>, Provider<AndroidInjector.Factory<? extends Activity>>>newMapBuilder(24).put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider).put(ChangeIconActivity.class, (Provider) changeIconActivitySubcomponentBuilderProvider).put(AppsActivity.class, (Provider) appsActivitySubcomponentBuilderProvider).put(PasswordActivity.class, (Provider) passwordActivitySubcomponentBuilderProvider).put(SettingActivity.class, (Provider) settingActivitySubcomponentBuilderProvider).put(ThemeActivity.class, (Provider) themeActivitySubcomponentBuilderProvider).put(SetPasswordActivity.class, (Provider) setPasswordActivitySubcomponentBuilderProvider).put(SecurityQuestionActivity.class, (Provider) securityQuestionActivitySubcomponentBuilderProvider).put(AppLockerActivity.class, (Provider) appLockerActivitySubcomponentBuilderProvider).put(IntruderMainActivity.class, (Provider) intruderMainActivitySubcomponentBuilderProvider).put(IntruderListActivity.class, (Provider) intruderListActivitySubcomponentBuilderProvider).put(IntruderDetailActivity.class, (Provider) intruderDetailActivitySubcomponentBuilderProvider).put(AddHidePhotoActivity.class, (Provider) addHidePhotoActivitySubcomponentBuilderProvider).put(VaultActivity.class, (Provider) vaultActivitySubcomponentBuilderProvider).put(AlbumPhotosActivity.class, (Provider) albumPhotosActivitySubcomponentBuilderProvider).put(AddHideVideoActivity.class, (Provider) addHideVideoActivitySubcomponentBuilderProvider).put(PhotoBrowserActivity.class, (Provider) photoBrowserActivitySubcomponentBuilderProvider).put(VideoBrowserActivity.class, (Provider) videoBrowserActivitySubcomponentBuilderProvider).put(AlbumVideosActivity.class, (Provider) albumVideosActivitySubcomponentBuilderProvider).put(InstallAppTipActivity.class, (Provider) installAppTipActivitySubcomponentBuilderProvider).put(NotepadMainActivity.class, (Provider) notepadSubcomponentBuilderProvider).put(NotepadDetailActivity.class, (Provider) notepadDetailActivitySubcomponentBuilderProvider).put(NotepadTrashActivity.class, (Provider) notepadTrashActivitySubcomponentBuilderProvider).put(SimpleCloudScanActivity.class, (Provider) cloudScanActivitySubcomponentBuilderProvider).build();
  }

  // An immutable single-entry map, so the service dispatching injector can inject AppLockService
  // and no other Service class.
  private Map<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>> serviceInjectorMap(
      ) {
    return Collections.<Class<? extends Service>, Provider<AndroidInjector.Factory<? extends Service>>>singletonMap(AppLockService.class, (Provider) appLockServiceSubcomponentBuilderProvider);
  }

  // Runs once, from the constructor. Each create(...) call receives provider objects by value, so
  // a provider must be assigned before any line that passes it on. Reading a field that is still
  // null here would hand null to that factory.
  @SuppressWarnings("unchecked")
  private void initialize(final AppComponentImpl.AppComponentBuilder builder) {
    // The 25 builder providers (24 activities and one service) have no dependencies and are read
    // only when an injector map is built. Their order relative to each other therefore does not
    // matter.
    this.homeActivitySubcomponentBuilderProvider = new Provider<HomeActivityModule.HomeActivitySubcomponent.Builder>() {
      @Override
      public HomeActivityModule.HomeActivitySubcomponent.Builder get() {
        // Returns a new builder per get(). The dispatching injector seeds it with the activity
        // being injected and then builds it.
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.changeIconActivitySubcomponentBuilderProvider = new Provider<ChangeIconActivityModule.ChangeIconActivitySubcomponent.Builder>() {
      @Override
      public ChangeIconActivityModule.ChangeIconActivitySubcomponent.Builder get() {
        // ChangeIconActivitySubcomponentBuilder's build() creates its impl without passing the
        // builder along.
        return new ChangeIconActivitySubcomponentBuilder();
      }
    };
    this.appsActivitySubcomponentBuilderProvider = new Provider<AppsActivityModule.AppsActivitySubcomponent.Builder>() {
      @Override
      public AppsActivityModule.AppsActivitySubcomponent.Builder get() {
        // Each AppsActivity injection starts from a new AppsActivitySubcomponentBuilder.
        return new AppsActivitySubcomponentBuilder();
      }
    };
    this.passwordActivitySubcomponentBuilderProvider = new Provider<PasswordActivityModule.PasswordActivitySubcomponent.Builder>() {
      @Override
      public PasswordActivityModule.PasswordActivitySubcomponent.Builder get() {
        // PasswordActivitySubcomponentBuilder builds LockerDialogSubcomponentImpl, not a class
        // named after PasswordActivity.
        return new PasswordActivitySubcomponentBuilder();
      }
    };
    this.settingActivitySubcomponentBuilderProvider = new Provider<SettingActivityModule.SettingActivitySubcomponent.Builder>() {
      @Override
      public SettingActivityModule.SettingActivitySubcomponent.Builder get() {
        // Each SettingActivity injection starts from a new SettingActivitySubcomponentBuilder.
        return new SettingActivitySubcomponentBuilder();
      }
    };
    this.themeActivitySubcomponentBuilderProvider = new Provider<ThemeActivityModule.ThemeActivitySubcomponent.Builder>() {
      @Override
      public ThemeActivityModule.ThemeActivitySubcomponent.Builder get() {
        // Each ThemeActivity injection starts from a new ThemeActivitySubcomponentBuilder.
        return new ThemeActivitySubcomponentBuilder();
      }
    };
    this.setPasswordActivitySubcomponentBuilderProvider = new Provider<SetPasswordActivityModule.SetPasswordActivitySubcomponent.Builder>() {
      @Override
      public SetPasswordActivityModule.SetPasswordActivitySubcomponent.Builder get() {
        // SetPasswordActivitySubcomponentBuilder builds SetPasswordSubcomponent.
        return new SetPasswordActivitySubcomponentBuilder();
      }
    };
    this.securityQuestionActivitySubcomponentBuilderProvider = new Provider<SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.Builder>() {
      @Override
      public SecurityQuestionActivityModule.SecurityQuestionActivitySubcomponent.Builder get() {
        // SecurityQuestionBuilder builds SecurityQuestionSubcomponent.
        return new SecurityQuestionBuilder();
      }
    };
    this.appLockerActivitySubcomponentBuilderProvider = new Provider<AppLockerActivityModule.AppLockerActivitySubcomponent.Builder>() {
      @Override
      public AppLockerActivityModule.AppLockerActivitySubcomponent.Builder get() {
        // AppLockerActivitySubcomponentBuilder builds AppLockerActivitySubcomponentImpl.
        return new AppLockerActivitySubcomponentBuilder();
      }
    };
    this.intruderMainActivitySubcomponentBuilderProvider = new Provider<IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder>() {
      @Override
      public IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder get() {
        // IntruderMainActivitySubcomponentBuilder keeps its seeded activity in a field named part.
        return new IntruderMainActivitySubcomponentBuilder();
      }
    };
    this.intruderListActivitySubcomponentBuilderProvider = new Provider<IntruderListActivityModule.IntruderListActivitySubcomponent.Builder>() {
      @Override
      public IntruderListActivityModule.IntruderListActivitySubcomponent.Builder get() {
        return new IntruderListActivitySubcomponentBuilder();
      }
    };
    this.intruderDetailActivitySubcomponentBuilderProvider = new Provider<IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.Builder>() {
      @Override
      public IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.Builder get() {
        return new IntruderDetailActivitySubcomponentBuilder();
      }
    };
    this.addHidePhotoActivitySubcomponentBuilderProvider = new Provider<AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.Builder>() {
      @Override
      public AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.Builder get() {
        // AddHidePhotoActivitySubcomponentBuilder builds the two-key photo-selection subcomponent.
        return new AddHidePhotoActivitySubcomponentBuilder();
      }
    };
    this.vaultActivitySubcomponentBuilderProvider = new Provider<VaultActivityModule.VaultActivitySubcomponent.Builder>() {
      @Override
      public VaultActivityModule.VaultActivitySubcomponent.Builder get() {
        // VaultActivitySubcomponentBuilder builds the five-key vault subcomponent.
        return new VaultActivitySubcomponentBuilder();
      }
    };
    this.albumPhotosActivitySubcomponentBuilderProvider = new Provider<AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.Builder>() {
      @Override
      public AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.Builder get() {
        return new AlbumPhotosActivitySubcomponentBuilder();
      }
    };
    this.addHideVideoActivitySubcomponentBuilderProvider = new Provider<AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.Builder>() {
      @Override
      public AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.Builder get() {
        return new AddHideVideoActivitySubcomponentBuilder();
      }
    };
    this.photoBrowserActivitySubcomponentBuilderProvider = new Provider<PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder>() {
      @Override
      public PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent.Builder get() {
        return new PhotoBrowserActivitySubcomponentBuilder();
      }
    };
    this.videoBrowserActivitySubcomponentBuilderProvider = new Provider<VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.Builder>() {
      @Override
      public VideoBrowserActivityModule.VideoBrowserActivitySubcomponent.Builder get() {
        return new VideoBrowserActivitySubcomponentBuilder();
      }
    };
    this.albumVideosActivitySubcomponentBuilderProvider = new Provider<AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.Builder>() {
      @Override
      public AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.Builder get() {
        return new AlbumVideosActivitySubcomponentBuilder();
      }
    };
    this.installAppTipActivitySubcomponentBuilderProvider = new Provider<InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder>() {
      @Override
      public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder get() {
        return new InstallAppTipActivitySubcomponentBuilder();
      }
    };
    this.notepadSubcomponentBuilderProvider = new Provider<NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder>() {
      @Override
      public NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder get() {
        // NotepadMainActivityBuilder builds NotepadMainActivitySubcomponentImpl.
        return new NotepadMainActivityBuilder();
      }
    };
    this.notepadDetailActivitySubcomponentBuilderProvider = new Provider<NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder>() {
      @Override
      public NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder get() {
        return new NotepadDetailActivitySubcomponentBuilder();
      }
    };
    this.notepadTrashActivitySubcomponentBuilderProvider = new Provider<NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder>() {
      @Override
      public NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder get() {
        return new NotepadTrashActivitySubcomponentBuilder();
      }
    };
    this.cloudScanActivitySubcomponentBuilderProvider = new Provider<SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder>() {
      @Override
      public SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder get() {
        // CloudScanSubcomponentBuilder builds SimpleCloudScanActivitySubcomponentImpl.
        return new CloudScanSubcomponentBuilder();
      }
    };
    this.appLockServiceSubcomponentBuilderProvider = new Provider<AppLockServiceModule.AppLockServiceSubcomponent.Builder>() {
      @Override
      public AppLockServiceModule.AppLockServiceSubcomponent.Builder get() {
        // The service builder. A new one is made each time the service injector is asked to inject
        // an AppLockService.
        return new AppLockServiceSubcomponentBuilder();
      }
    };
    // DoubleCheck defers the factory until the first get(), so nothing is created during
    // initialize itself.
    this.remoteConfigProvider = DoubleCheck.provider(RemoteConfigFactory.create(builder.mainModule));
    // Must come after remoteConfigProvider, which it captures.
    this.remoteConfigRepositoryProvider = DoubleCheck.provider(RemoteConfigRepositoryFactory.create(remoteConfigProvider));
    // builder.app was checked in build(), so this wraps a non-null App.
    this.appProvider = InstanceFactory.create(builder.app);
    // Needs appProvider from the line above.
    this.contextProvider = DoubleCheck.provider(ContextFactory.create(builder.mainModule, appProvider));
    // Needs contextProvider; swapping these two lines would pass null to SettingHelperFactory.
    this.appSettingsProvider = DoubleCheck.provider(SettingHelperFactory.create(builder.mainModule, contextProvider));
    // Assigned before modelFactoryProvider, because that line captures this provider.
    this.mainComponentBuilderProvider = new Provider<MainComponent.Builder>() {
      @Override
      public MainComponent.Builder get() {
        return new MainComponentBuilder();
      }
    };
    // From here on, every activity or fragment injection in this class that sets a view-model
    // factory receives this one memoized object.
    this.modelFactoryProvider = DoubleCheck.provider(ComponentViewModelFactoryProvider.create(builder.mainModule, mainComponentBuilderProvider));
    // Plain copy. IntruderHandler calls read this field at injection time, well after initialize
    // returns.
    this.intruderModule = builder.intruderModule;
    // Must precede the lock-repository, theme-repository, fingerprint and setting lines, which
    // capture it.
    this.applicationProvider = DoubleCheck.provider(ApplicationFactory.create(builder.mainModule, appProvider));
    // No dependencies, so its position among these lines is free.
    this.intruderRepositoryProvider = DoubleCheck.provider(IntruderRepository_Factory.create());
    // Needs contextProvider, which is assigned above.
    this.intruderSettingsProvider = DoubleCheck.provider(IntruderHelperFactory.create(builder.mainModule, contextProvider));
    // Copied here for fingerprintHandler(); the fingerprintHandlerProvider line below reads
    // builder.fingerprintModule directly instead.
    this.fingerprintModule = builder.fingerprintModule;
    // Needs applicationProvider.
    this.appLockRepositoryProvider = DoubleCheck.provider(AppLockRepositoryFactory.create(applicationProvider));
    // Assigned before any use, but MainComponentImpl reads the executors only when a view model is
    // requested.
    this.appExecutorProvider = DoubleCheck.provider(UseCaseExecutorProvider.create(builder.mainModule));
    // The post-execution thread provider; every use case built below takes it together with
    // appExecutorProvider.
    this.postExecutionThreadProvider = DoubleCheck.provider(SubcomponentFactory.create(builder.mainModule));
    // Both dependencies, applicationProvider and remoteConfigRepositoryProvider, are already
    // assigned.
    this.lockerThemeRepositoryProvider = DoubleCheck.provider(LockerThemeRepositoryFactory.create(applicationProvider, remoteConfigRepositoryProvider));
    // Left unmemoized, and assigned before settingViewModelProvider, which captures it.
    this.fingerprintHandlerProvider = FingerprintHandlerProvider.create(builder.fingerprintModule, applicationProvider);
    // The only view model memoized at the root. Its fingerprint handler is drawn once, when the
    // SettingViewModel is first built.
    this.settingViewModelProvider = DoubleCheck.provider(SettingViewModel_Factory.create(applicationProvider, appSettingsProvider, fingerprintHandlerProvider));
    // SPUtils from the main module; it has no provider dependencies.
    this.utilsHelperProvider = DoubleCheck.provider(UtilsFactory.create(builder.mainModule));
    // The database comes before the DAO, because the DAO line below captures this provider.
    this.privatePhotoDbProvider = DoubleCheck.provider(PrivatePhotoDbFactory.create(builder.mainModule, appProvider));
    // Memoized, so the DAO is obtained from the database at most once.
    this.privateMediaDaoProvider = DoubleCheck.provider(PrivatePhotoDaoFactory.create(builder.mainModule, privatePhotoDbProvider));
    // Notepad database, again assigned before its DAO.
    this.notepadDbProvider = DoubleCheck.provider(NotepadDbFactory.create(builder.mainModule, appProvider));
    // Memoized NotepadDao; every noteRepository() call reuses it.
    this.notepadDaoProvider = DoubleCheck.provider(NotepadDaoFactory.create(builder.mainModule, notepadDbProvider));
    // Set last, and read only by getVirusScanViewModel.
    this.app = builder.app;
  }

  // Sets four App fields in this order: activity injector, service injector, remote-config
  // repository, settings. The two get() calls may be the first use of those memoized providers, in
  // which case their factories run here.
  @CanIgnoreReturnValue
  private App injectApp(App instance) {
    // Builds the 24-entry activity map now, from the builder-provider fields initialize has
    // already assigned.
    AppMembersInjector.injectActivityInjector(instance, activityInjector());
    // Builds the one-entry service map, so only AppLockService can be injected through App.
    AppMembersInjector.injectServiceInjector(instance, serviceInjector());
    // Hands App the shared RemoteConfigRepository, the same instance lockerThemeRepositoryProvider
    // depends on.
    AppMembersInjector.injectLockRepository(instance, remoteConfigRepositoryProvider.get());
    // The same AppSettings object that AppLockService and the view models receive.
    AppMembersInjector.injectLockSettings(instance, appSettingsProvider.get());
    return instance;
  }

  // Public injection point. Calling it twice rebuilds both dispatching injectors but reuses the
  // memoized repository and settings.
  @Override
  public void inject(App app) {
    injectApp(app);
  }

  // Collects the App and three modules. build() supplies a default module for any module field
  // left null, but has no default for App.
  private static final class AppComponentBuilder implements AppComponent.Builder {
    private AppModule mainModule;

    private FingerprintModule fingerprintModule;

    private IntruderModule intruderModule;

    private App app;

    @Override
    public AppComponent build() {
      // Defaults are written into the builder's own fields, so calling build() again on the same
      // builder reuses these module objects.
      if (mainModule == null) {
        this.mainModule = new AppModule();
      }
      if (fingerprintModule == null) {
        this.fingerprintModule = new FingerprintModule();
      }
      if (intruderModule == null) {
        this.intruderModule = new IntruderModule();
      }
      // Checked after module defaulting. A builder without app throws IllegalStateException with
      // the message "com.vellaria.privacyguard.App must be set".
      if (app == null) {
        throw new IllegalStateException(App.class.getCanonicalName() + " must be set");
      }
      // The new component copies what it needs in initialize and keeps no reference to the builder
      // afterwards.
      return new AppComponentImpl(this);
    }

    @Override
    public AppComponentImpl.AppComponentBuilder app(App app) {
      // Rejects null with NullPointerException at once, so the null check in build() only catches
      // a builder whose app() was never called.
      this.app = Preconditions.checkNotNull(app);
      return this;
    }
  }

  // An inner class, not a static one, so each MainComponentImpl it builds reaches the root's
  // providers through AppComponentImpl.this.
  private final class MainComponentBuilder implements MainComponent.Builder {
    @Override
    public MainComponent build() {
      // Always succeeds, because there are no inputs to check.
      return new MainComponentImpl(this);
    }
  }

  // Seed contract shared by every builder in this class: seedInstance stores a non-null instance,
  // and build() throws IllegalStateException if none was stored. When used as an
  // AndroidInjector.Builder, create() calls seedInstance before build(), so the exception only
  // arises if build() is called directly.
  private final class AlbumVideosActivitySubcomponentBuilder extends AlbumVideosActivityModule.AlbumVideosActivitySubcomponent.Builder {
    private AlbumVideosActivity seedInstance;

    @Override
    public AlbumVideosActivityModule.AlbumVideosActivitySubcomponent build() {
      if (seedInstance == null) {
        // For example, build() without a seed fails with
        // "com.vellaria.privatealbum.ui.video.AlbumVideosActivity must be set".
        throw new IllegalStateException(AlbumVideosActivity.class.getCanonicalName() + " must be set");
      }
      // The impl's constructor runs its own initialize, which creates the four fragment builder
      // providers.
      return new AlbumVideosActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AlbumVideosActivity arg0) {
      // A second call replaces the stored activity; null is rejected before any assignment.
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for InstallAppTipActivity.
  private final class InstallAppTipActivitySubcomponentBuilder extends InstallAppTipActivityModule.InstallAppTipActivitySubcomponent.Builder {
    private InstallAppTipActivity seedInstance;

    @Override
    public InstallAppTipActivityModule.InstallAppTipActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(InstallAppTipActivity.class.getCanonicalName() + " must be set");
      }
      // The impl's constructor sets up the single AppInstallTipFragment builder provider.
      return new InstallAppTipActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(InstallAppTipActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for NotepadMainActivity.
  private final class NotepadMainActivityBuilder extends NotepadMainActivityModule.NotepadMainActivitySubcomponent.Builder {
    private NotepadMainActivity seedInstance;

    @Override
    public NotepadMainActivityModule.NotepadMainActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotepadMainActivity.class.getCanonicalName() + " must be set");
      }
      // The impl sets up one NotepadListFragment provider and three locker-fragment providers.
      return new NotepadMainActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadMainActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for ChangeIconActivity.
  private final class ChangeIconActivitySubcomponentBuilder extends ChangeIconActivityModule.ChangeIconActivitySubcomponent.Builder {
    private ChangeIconActivity seedInstance;

    @Override
    public ChangeIconActivityModule.ChangeIconActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(ChangeIconActivity.class.getCanonicalName() + " must be set");
      }
      // The impl gets no builder argument; it constructs its own HomeActivitySubcomponentImpl
      // instead.
      return new ChangeIconActivitySubcomponentImpl();
    }

    @Override
    public void seedInstance(ChangeIconActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // ChangeIconActivity hosts HomeActivity's fragments, so it dispatches through a HomeActivity
  // subcomponent's fragment map (that subcomponent reads nothing from its builder).
  private final class ChangeIconActivitySubcomponentImpl implements ChangeIconActivityModule.ChangeIconActivitySubcomponent {
    /**
     * Built once per ChangeIconActivitySubcomponentImpl, so each ChangeIconActivity injection gets
     * separate fragment builder providers. Its fragments then resolve against eight keys:
     * HomeFragment, AppSelectFragment, SecurityQuestionFragment, SetPinFragment,
     * SecurityScanFragment, LockerFragment, LockerPinFragment and LockerPatternFragment.
     */
    private final HomeActivitySubcomponentImpl homeSubcomponent = new HomeActivitySubcomponentImpl(null);

    @Override
    public void inject(ChangeIconActivity instance) {
      // The fragment injector is set first and the view-model factory second, the same two fields
      // HomeActivity receives.
      ChangeIconActivityMembersInjector.injectFragmentInjector(instance, homeSubcomponent.dispatchingAndroidInjectorOfFragment());
      ChangeIconActivityMembersInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
    }
  }

  // Same seed contract, for NotepadDetailActivity.
  private final class NotepadDetailActivitySubcomponentBuilder extends NotepadDetailActivityModule.NotepadDetailActivitySubcomponent.Builder {
    private NotepadDetailActivity seedInstance;

    @Override
    public NotepadDetailActivityModule.NotepadDetailActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotepadDetailActivity.class.getCanonicalName() + " must be set");
      }
      // The impl sets up five fragment builder providers, including those for NotepadEditFragment
      // and NotepadShareDialog.
      return new NotepadDetailActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for NotepadTrashActivity.
  private final class NotepadTrashActivitySubcomponentBuilder extends NotepadTrashActivityModule.NotepadTrashActivitySubcomponent.Builder {
    private NotepadTrashActivity seedInstance;

    @Override
    public NotepadTrashActivityModule.NotepadTrashActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(NotepadTrashActivity.class.getCanonicalName() + " must be set");
      }
      // The impl sets up five providers: the trash list, its options dialog and the three locker
      // fragments.
      return new NotepadTrashActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(NotepadTrashActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for SimpleCloudScanActivity.
  private final class CloudScanSubcomponentBuilder extends SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent.Builder {
    private SimpleCloudScanActivity seedInstance;

    @Override
    public SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(SimpleCloudScanActivity.class.getCanonicalName() + " must be set");
      }
      // The impl's constructor sets up eight fragment builder providers.
      return new SimpleCloudScanActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SimpleCloudScanActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Same seed contract, for the service; reached only through the service dispatching injector.
  private final class AppLockServiceSubcomponentBuilder extends AppLockServiceModule.AppLockServiceSubcomponent.Builder {
    private AppLockService seedInstance;

    @Override
    public AppLockServiceModule.AppLockServiceSubcomponent build() {
      if (seedInstance == null) {
        throw new IllegalStateException(AppLockService.class.getCanonicalName() + " must be set");
      }
      // The impl holds no state. Injection reads the root's settings and lock repository.
      return new AppLockServiceSubcomponentImpl(this);
    }

    @Override
    public void seedInstance(AppLockService arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  // Every getter except getSettingViewModel creates a new object on each call, composed from the
  // root's memoized providers. The private helpers build a new use case each time too, so two view
  // models never share a use case, only the DAO, executors and repositories beneath it.
  private final class MainComponentImpl implements MainComponent {
    /**
     * Built from Context rather than Application, plus both executors; only getAppListViewModel
     * calls it.
     */
    private InstalledAppsUseCase loadAppsUseCase() {
      return InstalledAppsUseCaseFactory.newInstance(AppComponentImpl.this.contextProvider.get(),
          AppComponentImpl.this.appExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get());
    }

    private NotepadRepository noteRepository() {
      // Goes through the module's static factory instead of a constructor, so any setup for the
      // repository happens there. getNotepadEditViewModel and getNotepadMainViewModel each call
      // this separately.
      return NotepadRepositoryFactory.newInstance(
          AppComponentImpl.this.applicationProvider.get(), AppComponentImpl.this.notepadDaoProvider.get(),
          AppComponentImpl.this.appExecutorProvider.get());
    }

    /**
     * New per call. getPhotoBrowserViewModel and getAlbumPhotosViewModel each receive their own
     * instance.
     */
    private ExportPhotosUseCase exportPhotosUseCase() {
      return ExportPhotosUseCaseFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get(),
          AppComponentImpl.this.privateMediaDaoProvider.get());
    }

    /**
     * New per call; used by getAlbumVideosViewModel and getVideoBrowserViewModel.
     */
    private ExportVideosUseCase exportVideosUseCase() {
      return ExportVideosUseCaseFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get(),
          AppComponentImpl.this.privateMediaDaoProvider.get());
    }

    private LoadPhotoAlbums getAllPhotosUseCase() {
      // Needs only the two executors, unlike the hide, delete and export use cases, which also
      // take the album DAO.
      return LoadPhotoAlbumsFactory.newInstance(AppComponentImpl.this.appExecutorProvider.get(),
          AppComponentImpl.this.postExecutionThreadProvider.get());
    }

    /**
     * Same two-executor shape as the photo loader; only getSelectVideoViewModel calls it.
     */
    private LoadVideoAlbums getAllVideosUseCase() {
      return LoadVideoAlbumsFactory.newInstance(AppComponentImpl.this.appExecutorProvider.get(),
          AppComponentImpl.this.postExecutionThreadProvider.get());
    }

    /**
     * The delete use cases take both executors and the DAO but no Application, unlike the export
     * and hide use cases.
     */
    private DeletePrivatePhotos deleteHiddenPhotosUseCase() {
      return DeletePrivatePhotosFactory.newInstance(AppComponentImpl.this.appExecutorProvider.get(),
          AppComponentImpl.this.postExecutionThreadProvider.get(), AppComponentImpl.this.privateMediaDaoProvider.get());
    }

    /**
     * Video counterpart of deleteHiddenPhotosUseCase, over the same shared DAO.
     */
    private DeletePrivateVideos deleteHiddenVideosUseCase() {
      return DeletePrivateVideosFactory.newInstance(AppComponentImpl.this.appExecutorProvider.get(),
          AppComponentImpl.this.postExecutionThreadProvider.get(), AppComponentImpl.this.privateMediaDaoProvider.get());
    }

    /**
     * Built from Context, like loadAppsUseCase; only getAppSelectViewModel uses it.
     */
    private AppSelectionUseCase loadSuggestedAppsUseCase() {
      return AppSelectionUseCaseFactory.newInstance(AppComponentImpl.this.contextProvider.get(),
          AppComponentImpl.this.appExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get());
    }

    /**
     * Takes Application, both executors and the DAO; only getSelectPhotoViewModel uses it.
     */
    private HidePhotos hidePhotosUseCase() {
      return HidePhotosFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get(),
          AppComponentImpl.this.privateMediaDaoProvider.get());
    }

    /**
     * Produces the HideVideos that getSelectVideoViewModel needs by calling
     * ImportPhotosUseCaseFactory.newInstance with the same four arguments as hidePhotosUseCase.
     */
    private HideVideos hideVideosUseCase() {
      return ImportPhotosUseCaseFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appExecutorProvider.get(), AppComponentImpl.this.postExecutionThreadProvider.get(),
          AppComponentImpl.this.privateMediaDaoProvider.get());
    }

    /**
     * A new view model per call, around the shared theme repository, lock repository and executor.
     */
    @Override
    public AppInfoViewModel getAppInfoViewModel() {
      return AppInfoViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.lockerThemeRepositoryProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(), AppComponentImpl.this.appExecutorProvider.get());
    }

    /**
     * Builds its own delete and export use cases, both wrapping the shared PrivateMediaDao.
     */
    @Override
    public PhotoBrowserViewModel getPhotoBrowserViewModel() {
      return PhotoBrowserViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          deleteHiddenPhotosUseCase(), exportPhotosUseCase());
    }

    /**
     * Fully qualified because the selectvideo VideoAlbumViewModel shares a simple name with the
     * video-package one imported at the top. This getter returns the selectvideo type.
     */
    @Override
    public com.vellaria.privatealbum.ui.selectvideo.VideoAlbumViewModel getSelectVideoViewModel() {
      return com.vellaria.privatealbum.ui.selectvideo.VideoAlbumViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          getAllVideosUseCase(), hideVideosUseCase());
    }

    /**
     * Pairs a new album loader with a new hide use case.
     */
    @Override
    public SelectPhotoViewModel getSelectPhotoViewModel() {
      return SelectPhotoViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          getAllPhotosUseCase(), hidePhotosUseCase());
    }

    /**
     * Takes the DAO and SPUtils directly instead of going through use cases.
     */
    @Override
    public PhotoAlbumViewModel getPhotoAlbumViewModel() {
      return PhotoAlbumViewModelFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.privateMediaDaoProvider.get(),
          AppComponentImpl.this.utilsHelperProvider.get());
    }

    /**
     * Receives the App held in the app field rather than a value from a provider.
     */
    @Override
    public VirusScanViewModel getVirusScanViewModel() {
      return VirusScanViewModel_Factory.newInstance(AppComponentImpl.this.app);
    }

    /**
     * Takes the DAO directly and also wraps it inside the delete and export use cases passed
     * alongside.
     */
    @Override
    public AlbumPhotosViewModel getAlbumPhotosViewModel() {
      return AlbumPhotosViewModelFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.privateMediaDaoProvider.get(), deleteHiddenPhotosUseCase(), exportPhotosUseCase());
    }

    /**
     * Video twin of getAlbumPhotosViewModel.
     */
    @Override
    public AlbumVideosViewModel getAlbumVideosViewModel() {
      return AlbumVideosViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.privateMediaDaoProvider.get(), deleteHiddenVideosUseCase(), exportVideosUseCase());
    }

    /**
     * Application, the shared settings and lock repository, plus a new loadAppsUseCase.
     */
    @Override
    public AppListViewModel getAppListViewModel() {
      return AppListViewModelFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appSettingsProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(), loadAppsUseCase());
    }

    /**
     * All three arguments are shared root instances.
     */
    @Override
    public IntruderViewModel getIntruderViewModel() {
      return IntruderViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.intruderRepositoryProvider.get(),
          AppComponentImpl.this.intruderSettingsProvider.get());
    }

    /**
     * Returns the memoized SettingViewModel, so every caller holds the same object and the same
     * state.
     */
    @Override
    public SettingViewModel getSettingViewModel() {
      return AppComponentImpl.this.settingViewModelProvider.get();
    }

    /**
     * Needs only Application and the shared theme repository.
     */
    @Override
    public ThemeViewModel getThemeViewModel() {
      return ThemeViewModelFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.lockerThemeRepositoryProvider.get());
    }

    /**
     * The fingerprint handler comes from fingerprintHandler(), which reaches the module on each
     * call instead of reusing the handler inside the memoized SettingViewModel.
     */
    @Override
    public LockerViewModel getLockerViewModel() {
      return LockerViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(),
          AppComponentImpl.this.lockerThemeRepositoryProvider.get(),
          AppComponentImpl.this.appSettingsProvider.get(), AppComponentImpl.this.fingerprintHandler());
    }

    /**
     * Video counterpart of getPhotoBrowserViewModel.
     */
    @Override
    public VideoBrowserViewModel getVideoBrowserViewModel() {
      return VideoBrowserViewModelFactory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          deleteHiddenVideosUseCase(), exportVideosUseCase());
    }

    /**
     * The shared lock repository plus a new suggested-apps use case.
     */
    @Override
    public AppSelectViewModel getAppSelectViewModel() {
      return AppSelectViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(), loadSuggestedAppsUseCase());
    }

    /**
     * The video-package VideoAlbumViewModel, built from the DAO and SPUtils like
     * getPhotoAlbumViewModel.
     */
    @Override
    public VideoAlbumViewModel getVideoAlbumViewModel() {
      return VideoAlbumViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.privateMediaDaoProvider.get(),
          AppComponentImpl.this.utilsHelperProvider.get());
    }

    /**
     * The edit-package NotepadViewModel; noteRepository() gives it a repository of its own.
     */
    @Override
    public NotepadViewModel getNotepadEditViewModel() {
      return NotepadViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(), noteRepository());
    }

    /**
     * Six shared root dependencies; only the view model itself is created here.
     */
    @Override
    public HomeViewModel getHomeViewModel() {
      return HomeViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(),
          AppComponentImpl.this.appLockRepositoryProvider.get(),
          AppComponentImpl.this.appSettingsProvider.get(),
          AppComponentImpl.this.intruderRepositoryProvider.get(),
          AppComponentImpl.this.lockerThemeRepositoryProvider.get(),
          AppComponentImpl.this.utilsHelperProvider.get());
    }

    /**
     * The main-package NotepadViewModel, fully qualified to keep it apart from the edit-package
     * one imported above. It also gets a new repository.
     */
    @Override
    public com.vellaria.notepad.ui.main.NotepadViewModel getNotepadMainViewModel() {
      return com.vellaria.notepad.ui.main.NotepadViewModel_Factory.newInstance(AppComponentImpl.this.applicationProvider.get(), noteRepository());
    }

    /**
     * Keeps nothing from its builder; all state lives in AppComponentImpl.
     */
    private MainComponentImpl(MainComponentBuilder builder) {
    }
  }

  // AppLockService receives settings and then the lock repository, both memoized root instances
  // that App and the view models also hold.
  private final class AppLockServiceSubcomponentImpl implements AppLockServiceModule.AppLockServiceSubcomponent {
    @CanIgnoreReturnValue
    private AppLockService injectAppLockService(AppLockService service) {
      // Sets the service's settings field with the same AppSettings that injectApp hands to App.
      com.vellaria.applock.module.service.AppLockService_MembersInjector.injectSettings(service,
          AppComponentImpl.this.appSettingsProvider.get());
      // Sets the service's repository field with the shared AppLockRepository, not the
      // remote-config repository App receives.
      com.vellaria.applock.module.service.AppLockService_MembersInjector.injectRepository(service,
          AppComponentImpl.this.appLockRepositoryProvider.get());
      return service;
    }

    /**
     * Called by the service dispatching injector for each AppLockService passed to it.
     */
    @Override
    public void inject(AppLockService service) {
      injectAppLockService(service);
    }

    private AppLockServiceSubcomponentImpl(AppLockServiceSubcomponentBuilder builder) {
    }
  }

  // Mirrors HomeActivitySubcomponentImpl's eight fragment keys with nested builder and impl
  // classes of its own. Like HomeActivity, the activity itself also receives the view-model
  // factory.
  private final class SimpleCloudScanActivitySubcomponentImpl
      implements SimpleCloudScanActivityModule.SimpleCloudScanActivitySubcomponent {
    /**
     * HomeFragment builder provider.
     */
    private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>
        homeFragmentSubcomponentBuilderProvider;

    /**
     * Stored under AppSelectFragment; the builder it returns seeds that fragment.
     */
    private Provider<GuideFragmentModule.GuideFragmentSubcomponent.Builder>
        guideFragmentSubcomponentBuilderProvider;

    /**
     * Typed by LockerHintFragmentModule yet stored under SecurityQuestionFragment; the builder it
     * returns seeds that fragment.
     */
    private Provider<LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder>
        securityQuestionFragmentSubcomponentBuilderProvider;

    /**
     * LockerPinFragmentModule builder, stored under SetPinFragment.
     */
    private Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>
        setPinFragmentSubcomponentBuilderProvider;

    /**
     * SecurityFragmentModule builder, stored under SecurityScanFragment.
     */
    private Provider<SecurityFragmentModule.SecurityFragmentSubcomponent.Builder>
        securityFragmentSubcomponentBuilderProvider;

    /**
     * LockerPatternFragmentModule builder stored under LockerFragment, because that module's
     * subcomponent is the one whose inject takes a LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>
        lockerFragmentSubcomponentBuilderProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>
        lockerPinFragmentSubcomponentBuilderProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>
        lockerPatternFragmentSubcomponentBuilderProvider;

    /**
     * A new injector and map per call; the activity keeps the one built during its own injection.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The size hint 8 matches the eight put calls; keep the two in step when a fragment is added.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(AppSelectFragment.class, (Provider) guideFragmentSubcomponentBuilderProvider)
          .put(SecurityQuestionFragment.class, (Provider) securityQuestionFragmentSubcomponentBuilderProvider)
          .put(SetPinFragment.class, (Provider) setPinFragmentSubcomponentBuilderProvider)
          .put(SecurityScanFragment.class, (Provider) securityFragmentSubcomponentBuilderProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentSubcomponentBuilderProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentSubcomponentBuilderProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Each provider's get() returns a new nested builder; nothing here reads the builder argument.
     */
    private void initialize(CloudScanSubcomponentBuilder builder) {
      homeFragmentSubcomponentBuilderProvider =
          new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>() {
            @Override
            public HomeFragmentModule.HomeFragmentSubcomponent.Builder get() {
              // A fresh HomeFragment builder per lookup, so each HomeFragment injection builds its
              // own injector.
              return new HomeFragmentSubcomponentBuilder();
            }
          };
      guideFragmentSubcomponentBuilderProvider =
          new Provider<GuideFragmentModule.GuideFragmentSubcomponent.Builder>() {
            @Override
            public GuideFragmentModule.GuideFragmentSubcomponent.Builder get() {
              return new GuideFragmentSubcomponentBuilder();
            }
          };
      securityQuestionFragmentSubcomponentBuilderProvider =
          new Provider<LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder>() {
            @Override
            public LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder get() {
              // Returns SecurityQuestionFragmentSubcomponentBuilder, matching the
              // SecurityQuestionFragment key this provider sits under.
              return new SecurityQuestionFragmentSubcomponentBuilder();
            }
          };
      setPinFragmentSubcomponentBuilderProvider =
          new Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>() {
            @Override
            public LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder get() {
              return new SetPinFragmentSubcomponentBuilder();
            }
          };
      securityFragmentSubcomponentBuilderProvider =
          new Provider<SecurityFragmentModule.SecurityFragmentSubcomponent.Builder>() {
            @Override
            public SecurityFragmentModule.SecurityFragmentSubcomponent.Builder get() {
              return new SecurityFragmentSubcomponentBuilder();
            }
          };
      lockerFragmentSubcomponentBuilderProvider =
          new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
            @Override
            public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
              // Returns LockerFragmentSubcomponentBuilder, which seeds LockerFragment.
              return new LockerFragmentSubcomponentBuilder();
            }
          };
      lockerPinFragmentSubcomponentBuilderProvider =
          new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
            @Override
            public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
              // Returns LockerPinFragmentSubcomponentBuilder, which seeds LockerPinFragment.
              return new LockerPinFragmentSubcomponentBuilder();
            }
          };
      lockerPatternFragmentSubcomponentBuilderProvider =
          new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
            @Override
            public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
              // Returns LockerPatternFragmentSubcomponentBuilder, which seeds
              // LockerPatternFragment.
              return new LockerPatternFragmentSubcomponentBuilder();
            }
          };
    }

    /**
     * Sets the fragment injector first, then the root's shared view-model factory.
     */
    @CanIgnoreReturnValue
    private SimpleCloudScanActivity injectSimpleCloudScanActivity(SimpleCloudScanActivity activity) {
      SimpleCloudScanActivity_MembersInjector.injectFragmentInjector(
          activity, getDispatchingAndroidInjectorOfFragment());
      SimpleCloudScanActivity_MembersInjector.injectViewModelFactory(
          activity, AppComponentImpl.this.modelFactoryProvider.get());
      return activity;
    }

    @Override
    public void inject(SimpleCloudScanActivity activity) {
      injectSimpleCloudScanActivity(activity);
    }

    /**
     * Only sets up providers; injection itself happens later, in inject().
     */
    private SimpleCloudScanActivitySubcomponentImpl(CloudScanSubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Reached through the LockerPatternFragment key; sets only the view-model factory.
     */
    private final class LockerPatternFragmentSubcomponentImpl
        implements LockerFragmentModule.LockerFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerPatternFragment; build() yields the impl above.
     */
    private final class LockerPatternFragmentSubcomponentBuilder
        extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment lockerPatternFragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (lockerPatternFragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        lockerPatternFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Reached through the LockerPinFragment key; sets only the view-model factory.
     */
    private final class LockerPinFragmentSubcomponentImpl
        implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder
        extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment lockerPinFragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (lockerPinFragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        lockerPinFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Reached through the LockerFragment key. It is the only fragment here that also receives an
     * IntruderHandler, as its callback.
     */
    private final class LockerFragmentSubcomponentImpl
        implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      /**
       * Called once per injection, with no caching in this class, so each LockerFragment gets the
       * result of a separate provideIntruderHandler call.
       */
      private IntruderHandler getIntruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(
            AppComponentImpl.this.intruderModule,
            AppComponentImpl.this.applicationProvider.get(),
            AppComponentImpl.this.intruderRepositoryProvider.get(),
            AppComponentImpl.this.intruderSettingsProvider.get());
      }

      /**
       * The view-model factory is set first and the callback second; the callback value is created
       * during this call.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(fragment, getIntruderHandler());
        return fragment;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockerFragmentSubcomponentBuilder
        extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment lockerFragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (lockerFragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName()
              + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        lockerFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Reached through the SecurityScanFragment key.
     */
    private final class SecurityFragmentSubcomponentImpl
        implements SecurityFragmentModule.SecurityFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SecurityScanFragment injectSecurityFragment(SecurityScanFragment fragment) {
        // get() is called twice, once for the base field and once for SecurityScanFragment's own
        // factory field. Whether both fields hold the same object depends on how
        // viewModelFactoryProvider is bound.
        ViewModelFragmentInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        SecurityScanFragment_MembersInjector.injectScanViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SecurityScanFragment fragment) {
        injectSecurityFragment(fragment);
      }

      private SecurityFragmentSubcomponentImpl(SecurityFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds SecurityScanFragment.
     */
    private final class SecurityFragmentSubcomponentBuilder
        extends SecurityFragmentModule.SecurityFragmentSubcomponent.Builder {
      private SecurityScanFragment securityFragment;

      @Override
      public SecurityFragmentModule.SecurityFragmentSubcomponent build() {
        if (securityFragment == null) {
          throw new IllegalStateException(SecurityScanFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SecurityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SecurityScanFragment fragment) {
        securityFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Reached through the SetPinFragment key.
     */
    private final class SetPinFragmentSubcomponentImpl
        implements LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SetPinFragment injectSetPinFragment(SetPinFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SetPinFragment fragment) {
        injectSetPinFragment(fragment);
      }

      private SetPinFragmentSubcomponentImpl(SetPinFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds SetPinFragment.
     */
    private final class SetPinFragmentSubcomponentBuilder
        extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder {
      private SetPinFragment setPinFragment;

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if (setPinFragment == null) {
          throw new IllegalStateException(SetPinFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SetPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SetPinFragment fragment) {
        setPinFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Reached through the SecurityQuestionFragment key.
     */
    private final class SecurityQuestionFragmentSubcomponentImpl
        implements LockerHintFragmentModule.LockerHintFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SecurityQuestionFragment injectSecurityQuestionFragment(SecurityQuestionFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(SecurityQuestionFragment fragment) {
        injectSecurityQuestionFragment(fragment);
      }

      private SecurityQuestionFragmentSubcomponentImpl(SecurityQuestionFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds SecurityQuestionFragment.
     */
    private final class SecurityQuestionFragmentSubcomponentBuilder
        extends LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder {
      private SecurityQuestionFragment securityQuestionFragment;

      @Override
      public LockerHintFragmentModule.LockerHintFragmentSubcomponent build() {
        if (securityQuestionFragment == null) {
          throw new IllegalStateException(SecurityQuestionFragment.class.getCanonicalName()
              + " must be set");
        }
        return new SecurityQuestionFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SecurityQuestionFragment fragment) {
        securityQuestionFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Reached through the AppSelectFragment key, although the class uses guide naming.
     */
    private final class GuideFragmentSubcomponentImpl
        implements GuideFragmentModule.GuideFragmentSubcomponent {
      @CanIgnoreReturnValue
      private AppSelectFragment injectAppSelectFragment(AppSelectFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(AppSelectFragment fragment) {
        injectAppSelectFragment(fragment);
      }

      private GuideFragmentSubcomponentImpl(GuideFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds AppSelectFragment.
     */
    private final class GuideFragmentSubcomponentBuilder
        extends GuideFragmentModule.GuideFragmentSubcomponent.Builder {
      private AppSelectFragment guideFragment;

      @Override
      public GuideFragmentModule.GuideFragmentSubcomponent build() {
        if (guideFragment == null) {
          throw new IllegalStateException(AppSelectFragment.class.getCanonicalName()
              + " must be set");
        }
        return new GuideFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AppSelectFragment fragment) {
        guideFragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Reached through the HomeFragment key.
     */
    private final class HomeFragmentSubcomponentImpl
        implements HomeFragmentModule.HomeFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(
            fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds HomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder
        extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
      private HomeFragment homeFragment;

      @Override
      public HomeFragmentModule.HomeFragmentSubcomponent build() {
        if (homeFragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName()
              + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment fragment) {
        homeFragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  // Gives NotepadTrashActivity only a fragment injector. Its five keys cover the trash list, its
  // options dialog and the three locker fragments.
  private final class NotepadTrashActivitySubcomponentImpl implements NotepadTrashActivityModule.NotepadTrashActivitySubcomponent {
    /**
     * NotepadFragmentModule builder, stored under NotepadTrashFragment.
     */
    private Provider<NotepadFragmentModule.NotepadFragmentSubcomponent.Builder> notepadTrashFragmentInjectorProvider;

    /**
     * NotepadTrashFragmentModule builder, stored under NotepadOptionsDialogFragment.
     */
    private Provider<NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.Builder> notepadOptionsDialogFragmentInjectorProvider;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerFragmentInjectorProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> lockerPinFragmentInjectorProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerPatternFragmentInjectorProvider;

    /**
     * A new injector per call; injectNotepadTrashActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      // The size hint 5 matches the five entries. Keys are exact fragment classes, so a fragment
      // type not listed here has no injector from this activity. The raw Provider casts are needed
      // because each field's type argument is a concrete Builder, and Java generics are invariant.
      // The class-level suppression covers the resulting warnings.
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
          .put(NotepadTrashFragment.class, (Provider) notepadTrashFragmentInjectorProvider)
          .put(NotepadOptionsDialogFragment.class, (Provider) notepadOptionsDialogFragmentInjectorProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentInjectorProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentInjectorProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentInjectorProvider).build();
    }

    /**
     * New nested builders per get(); the order of these assignments is free.
     */
    private void initialize(NotepadTrashActivitySubcomponentBuilder builder) {
      this.notepadTrashFragmentInjectorProvider = new Provider<NotepadFragmentModule.NotepadFragmentSubcomponent.Builder>() {
        @Override
        public NotepadFragmentModule.NotepadFragmentSubcomponent.Builder get() {
          return new NotepadTrashFragmentSubcomponentBuilder();
        }
      };
      this.notepadOptionsDialogFragmentInjectorProvider = new Provider<NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.Builder>() {
        @Override
        public NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.Builder get() {
          return new NotepadOptionsDialogFragmentSubcomponentBuilder();
        }
      };
      this.lockerFragmentInjectorProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerPinFragmentInjectorProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
      this.lockerPatternFragmentInjectorProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The activity receives no view-model factory of its own, only the fragment injector.
     */
    @CanIgnoreReturnValue
    private NotepadTrashActivity injectNotepadTrashActivity(NotepadTrashActivity activity) {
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
     * LockerPatternFragment injector for the trash screen; sets only the view-model factory.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerPatternFragment into the field named fragment.
     */
    private final class LockerPatternFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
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
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPinFragment injector; sets only the view-model factory.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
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
     * LockerFragment injector for the trash screen: the view-model factory first, then an
     * IntruderHandler callback.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private IntruderHandler createPresenterComponent() {
        // Every injection passes intruderModule and calls get() on application, intruderRepository and
        // intruderHelper. Whether the result is shared across injections depends on
        // provideIntruderHandler and those fields, not on this method.
        return IntruderHandlerProvider.provideIntruderHandler(AppComponentImpl.this.intruderModule,
            AppComponentImpl.this.applicationProvider.get(),
            AppComponentImpl.this.intruderRepositoryProvider.get(),
            AppComponentImpl.this.intruderSettingsProvider.get());
      }

      /**
       * The handler passed as callback comes from createPresenterComponent, called once per
       * injection.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(fragment, createPresenterComponent());
        return fragment;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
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
     * Uses NotepadOptionsDialogFragmentInjector rather than the shared ViewModelFragmentInjector,
     * so the factory goes into whichever field that dialog's own injector targets.
     */
    private final class NotepadOptionsDialogFragmentSubcomponentImpl implements NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent {
      @CanIgnoreReturnValue
      private NotepadOptionsDialogFragment injectNotepadOptionsDialogFragment(
          NotepadOptionsDialogFragment fragment) {
        NotepadOptionsDialogFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(NotepadOptionsDialogFragment fragment) {
        injectNotepadOptionsDialogFragment(fragment);
      }

      private NotepadOptionsDialogFragmentSubcomponentImpl(NotepadOptionsDialogFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds NotepadOptionsDialogFragment.
     */
    private final class NotepadOptionsDialogFragmentSubcomponentBuilder extends NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent.Builder {
      private NotepadOptionsDialogFragment fragment;

      @Override
      public NotepadTrashFragmentModule.NotepadTrashFragmentSubcomponent build() {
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
     * Trash-list injector; it uses the shared ViewModelFragmentInjector.
     */
    private final class NotepadTrashFragmentSubcomponentImpl implements NotepadFragmentModule.NotepadFragmentSubcomponent {
      @CanIgnoreReturnValue
      private NotepadTrashFragment injectNotepadTrashFragment(NotepadTrashFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(NotepadTrashFragment fragment) {
        injectNotepadTrashFragment(fragment);
      }

      private NotepadTrashFragmentSubcomponentImpl(NotepadTrashFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds NotepadTrashFragment.
     */
    private final class NotepadTrashFragmentSubcomponentBuilder extends NotepadFragmentModule.NotepadFragmentSubcomponent.Builder {
      private NotepadTrashFragment fragment;

      @Override
      public NotepadFragmentModule.NotepadFragmentSubcomponent build() {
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

  // Five keys: NotepadEditFragment, NotepadShareDialog and the three locker fragments. As on the
  // trash screen, the activity itself gets only the fragment injector.
  private final class NotepadDetailActivitySubcomponentImpl implements NotepadDetailActivityModule.NotepadDetailActivitySubcomponent {
    /**
     * NotepadEditFragmentModule builder, stored under NotepadEditFragment.
     */
    private Provider<NotepadEditFragmentModule.NotepadEditFragmentSubcomponent.Builder> notepadEditFragmentInjectorProvider;

    /**
     * NotepadShareDialogModule builder, stored under NotepadShareDialog.
     */
    private Provider<NotepadShareDialogModule.NotepadShareDialogSubcomponent.Builder> notepadShareDialogInjectorProvider;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerFragmentInjectorProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> lockerPinFragmentInjectorProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerPatternFragmentInjectorProvider;

    /**
     * A new injector per call; injectNotepadDetailActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Five entries, matching the size hint. NotepadShareDialog is keyed like any fragment, which
     * compiles only because NotepadShareDialog.class is a Class<? extends Fragment>.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
          .put(NotepadEditFragment.class, (Provider) notepadEditFragmentInjectorProvider)
          .put(NotepadShareDialog.class, (Provider) notepadShareDialogInjectorProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentInjectorProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentInjectorProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentInjectorProvider).build();
    }

    /**
     * New nested builders per get(); nothing is read from the builder argument.
     */
    private void initialize(NotepadDetailActivitySubcomponentBuilder builder) {
      this.notepadEditFragmentInjectorProvider = new Provider<NotepadEditFragmentModule.NotepadEditFragmentSubcomponent.Builder>() {
        @Override
        public NotepadEditFragmentModule.NotepadEditFragmentSubcomponent.Builder get() {
          return new NotepadEditFragmentSubcomponentBuilder();
        }
      };
      this.notepadShareDialogInjectorProvider = new Provider<NotepadShareDialogModule.NotepadShareDialogSubcomponent.Builder>() {
        @Override
        public NotepadShareDialogModule.NotepadShareDialogSubcomponent.Builder get() {
          return new NotepadShareDialogSubcomponentBuilder();
        }
      };
      this.lockerFragmentInjectorProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerPinFragmentInjectorProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
      this.lockerPatternFragmentInjectorProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * The only field set on NotepadDetailActivity is its fragment injector.
     */
    @CanIgnoreReturnValue
    private NotepadDetailActivity injectNotepadDetailActivity(NotepadDetailActivity activity) {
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
     * LockerPatternFragment injector for the detail screen; view-model factory only.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class LockerPatternFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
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
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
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
     * LockerFragment injector for the detail screen, which adds an IntruderHandler callback.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      /**
       * A new provideIntruderHandler call per injection, reading the root's module and current
       * provider values.
       */
      private IntruderHandler createPresenterComponent() {
        return IntruderHandlerProvider.provideIntruderHandler(AppComponentImpl.this.intruderModule,
            AppComponentImpl.this.applicationProvider.get(),
            AppComponentImpl.this.intruderRepositoryProvider.get(),
            AppComponentImpl.this.intruderSettingsProvider.get());
      }

      /**
       * The factory is set first, then the callback built by the call on the following line.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(fragment, createPresenterComponent());
        return fragment;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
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
     * NotepadShareDialog_MembersInjector sets the factory, so the dialog uses its own injector
     * rather than ViewModelFragmentInjector.
     */
    private final class NotepadShareDialogSubcomponentImpl implements NotepadShareDialogModule.NotepadShareDialogSubcomponent {
      @CanIgnoreReturnValue
      private NotepadShareDialog injectNotepadShareDialog(NotepadShareDialog fragment) {
        NotepadShareDialog_MembersInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(NotepadShareDialog fragment) {
        injectNotepadShareDialog(fragment);
      }

      private NotepadShareDialogSubcomponentImpl(NotepadShareDialogSubcomponentBuilder builder) {}
    }

    /**
     * Seeds NotepadShareDialog.
     */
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
     * NotepadEditFragment injector; view-model factory only.
     */
    private final class NotepadEditFragmentSubcomponentImpl implements NotepadEditFragmentModule.NotepadEditFragmentSubcomponent {
      @CanIgnoreReturnValue
      private NotepadEditFragment injectNotepadEditFragment(NotepadEditFragment fragment) {
        ViewModelFragmentInjector.injectViewModelFactory(fragment, AppComponentImpl.this.modelFactoryProvider.get());
        return fragment;
      }

      @Override
      public void inject(NotepadEditFragment fragment) {
        injectNotepadEditFragment(fragment);
      }

      private NotepadEditFragmentSubcomponentImpl(NotepadEditFragmentSubcomponentBuilder builder) {}
    }

    /**
     * Seeds NotepadEditFragment.
     */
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

  // Four keys: AlbumVideosFragment and the three locker fragments. The activity gets only its
  // fragment injector.
  private final class AlbumVideosActivitySubcomponentImpl implements AlbumVideosActivityModule.AlbumVideosActivitySubcomponent {
    /**
     * VideoFragmentModule builder, stored under AlbumVideosFragment.
     */
    private Provider<VideoFragmentModule.VideoFragmentSubcomponent.Builder>
          videoFragmentProvider;

    /**
     * Returns AlbumLocker3Builder, which seeds LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>
          lockerFragmentProvider;

    /**
     * Returns AlbumLocker2Builder, which seeds LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>
          lockerPinFragmentProvider;

    /**
     * Returns AlbumLockerFragmentBuilder, which seeds LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>
          lockerPatternFragmentProvider;

    /**
     * The builder is only passed in here. Its activity was checked in build() but is not kept.
     */
    private AlbumVideosActivitySubcomponentImpl(AlbumVideosActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new injector per call; injectAlbumVideosActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentMap());
    }

    /**
     * The size hint 4 matches the four put calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(AlbumVideosFragment.class, (Provider) videoFragmentProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentProvider)
          .build();
    }

    /**
     * The four providers can be assigned in any order; the map reads them only at injection time.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final AlbumVideosActivitySubcomponentBuilder builder) {
      this.videoFragmentProvider = new Provider<VideoFragmentModule.VideoFragmentSubcomponent.Builder>() {
        @Override
        public VideoFragmentModule.VideoFragmentSubcomponent.Builder get() {
          return new AlbumVideoFragmentBuilder();
        }
      };
      this.lockerFragmentProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new AlbumLocker3Builder();
        }
      };
      this.lockerPinFragmentProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new AlbumLocker2Builder();
        }
      };
      this.lockerPatternFragmentProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new AlbumLockerFragmentBuilder();
        }
      };
    }

    /**
     * Delegates to injectAlbumVideosActivity, discarding the returned instance.
     */
    @Override
    public void inject(AlbumVideosActivity activity) {
      injectAlbumVideosActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private AlbumVideosActivity injectAlbumVideosActivity(AlbumVideosActivity instance) {
      AlbumVideosActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Seeds AlbumVideosFragment.
     */
    private final class AlbumVideoFragmentBuilder extends VideoFragmentModule.VideoFragmentSubcomponent.Builder {
      private AlbumVideosFragment fragment;

      @Override
      public VideoFragmentModule.VideoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AlbumVideosFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumVideoFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(AlbumVideosFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * View-model factory only. modelFactoryProvider is read from the root through the implicit
     * outer reference.
     */
    private final class AlbumVideoFragmentSubcomponent implements VideoFragmentModule.VideoFragmentSubcomponent {
      private AlbumVideoFragmentSubcomponent(AlbumVideoFragmentBuilder builder) {
      }

      @Override
      public void inject(AlbumVideosFragment fragment) {
        injectAlbumVideosFragment(fragment);
      }

      @CanIgnoreReturnValue
      private AlbumVideosFragment injectAlbumVideosFragment(AlbumVideosFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class AlbumLockerFragmentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumLockerFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPatternFragment injector for the album-videos screen; view-model factory only.
     */
    private final class AlbumLockerFragmentSubcomponent implements LockerFragmentModule.LockerFragmentSubcomponent {
      private AlbumLockerFragmentSubcomponent(AlbumLockerFragmentBuilder builder) {
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectAlbumLockerPatternFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectAlbumLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class AlbumLocker2Builder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumLocker2Subcomponent(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class AlbumLocker2Subcomponent implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private AlbumLocker2Subcomponent(AlbumLocker2Builder builder) {
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectAlbumLockerPinFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectAlbumLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerFragment.
     */
    private final class AlbumLocker3Builder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new AlbumLocker3Subcomponent(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * The album-videos LockerFragment injector, the one class here that adds an IntruderHandler.
     */
    private final class AlbumLocker3Subcomponent implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private AlbumLocker3Subcomponent(AlbumLocker3Builder builder) {
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectAlbumLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerFragment injectAlbumLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        // The callback is set after the factory; the handler is created by the call on this line.
        LockerFragmentInjector.injectCallback(instance, intruderComponent());
        return instance;
      }

      /**
       * A new handler is requested for every LockerFragment injection. It reads intruderModule,
       * application, intruderRepository and intruderHelper from the outer component at call time,
       * so all four must be assigned before any LockerFragment is injected.
       */
      private IntruderHandler intruderComponent() {
        return IntruderHandlerProvider.provideIntruderHandler(intruderModule, applicationProvider.get(), intruderRepositoryProvider.get(), intruderSettingsProvider.get());
      }
    }
  }

  // One fragment key, AppInstallTipFragment, held in an immutable singleton map.
  private final class InstallAppTipActivitySubcomponentImpl implements InstallAppTipActivityModule.InstallAppTipActivitySubcomponent {
    /**
     * The only builder provider on this screen, stored under AppInstallTipFragment.
     */
    private Provider<InstallTipFragmentModule.InstallTipFragmentSubcomponent.Builder>
          fragmentProvider;

    private InstallAppTipActivitySubcomponentImpl(InstallAppTipActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * A new injector per call, over the singleton map.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentMap());
    }

    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(AppInstallTipFragment.class, (Provider) fragmentProvider);
    }

    /**
     * Assigns the one provider; its get() returns a new InstallAppTipFragmentBuilder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final InstallAppTipActivitySubcomponentBuilder builder) {
      this.fragmentProvider = new Provider<InstallTipFragmentModule.InstallTipFragmentSubcomponent.Builder>() {
        @Override
        public InstallTipFragmentModule.InstallTipFragmentSubcomponent.Builder get() {
          return new InstallAppTipFragmentBuilder();
        }
      };
    }

    @Override
    public void inject(InstallAppTipActivity activity) {
      injectInstallAppTipActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private InstallAppTipActivity injectInstallAppTipActivity(InstallAppTipActivity instance) {
      InstallAppTipActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Seeds AppInstallTipFragment.
     */
    private final class InstallAppTipFragmentBuilder extends InstallTipFragmentModule.InstallTipFragmentSubcomponent.Builder {
      private AppInstallTipFragment fragment;

      @Override
      public InstallTipFragmentModule.InstallTipFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AppInstallTipFragment.class.getCanonicalName() + " must be set");
        }
        return new InstallAppTipFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(AppInstallTipFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * View-model factory only.
     */
    private final class InstallAppTipFragmentSubcomponent implements InstallTipFragmentModule.InstallTipFragmentSubcomponent {
      private InstallAppTipFragmentSubcomponent(InstallAppTipFragmentBuilder builder) {
      }

      @Override
      public void inject(AppInstallTipFragment fragment) {
        injectAppInstallTipFragment(fragment);
      }

      @CanIgnoreReturnValue
      private AppInstallTipFragment injectAppInstallTipFragment(AppInstallTipFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Four keys. The nested builders map to fragments as follows: LockerFragment3Builder seeds
  // LockerFragment, LockerFragment2Builder seeds LockerPinFragment, and LockerFragmentBuilder
  // seeds LockerPatternFragment.
  private final class NotepadMainActivitySubcomponentImpl implements NotepadMainActivityModule.NotepadMainActivitySubcomponent {
    /**
     * NotepadMainFragmentModule builder, stored under NotepadListFragment.
     */
    private Provider<NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.Builder>
          notepadFragmentProvider;

    /**
     * Stored under LockerFragment; returns LockerFragment3Builder.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>
          lockerFragmentProvider;

    /**
     * Stored under LockerPinFragment; returns LockerFragment2Builder.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>
          lockerFragment2Provider;

    /**
     * Stored under LockerPatternFragment; returns LockerFragmentBuilder.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>
          lockerFragment3Provider;

    private NotepadMainActivitySubcomponentImpl(NotepadMainActivityBuilder builder) {
      initialize(builder);
    }

    /**
     * A new injector per call; injectNotepadMainActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentMap());
    }

    /**
     * Four entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(NotepadListFragment.class, (Provider) notepadFragmentProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentProvider)
          .put(LockerPinFragment.class, (Provider) lockerFragment2Provider)
          .put(LockerPatternFragment.class, (Provider) lockerFragment3Provider)
          .build();
    }

    /**
     * Assignment order is free; each get() returns a new nested builder.
     */
    @SuppressWarnings("unchecked")
    private void initialize(final NotepadMainActivityBuilder builder) {
      this.notepadFragmentProvider = new Provider<NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.Builder>() {
        @Override
        public NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.Builder get() {
          return new NotepadFragmentBuilder();
        }
      };
      this.lockerFragmentProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerFragment3Builder();
        }
      };
      this.lockerFragment2Provider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerFragment2Builder();
        }
      };
      this.lockerFragment3Provider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerFragmentBuilder();
        }
      };
    }

    @Override
    public void inject(NotepadMainActivity activity) {
      injectNotepadMainActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private NotepadMainActivity injectNotepadMainActivity(NotepadMainActivity instance) {
      NotepadMainActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Seeds NotepadListFragment.
     */
    private final class NotepadFragmentBuilder extends NotepadMainFragmentModule.NotepadMainFragmentSubcomponent.Builder {
      private NotepadListFragment fragment;

      @Override
      public NotepadMainFragmentModule.NotepadMainFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(NotepadListFragment.class.getCanonicalName() + " must be set");
        }
        return new NotepadFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(NotepadListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * View-model factory only.
     */
    private final class NotepadFragmentSubcomponent implements NotepadMainFragmentModule.NotepadMainFragmentSubcomponent {
      private NotepadFragmentSubcomponent(NotepadFragmentBuilder builder) {
      }

      @Override
      public void inject(NotepadListFragment fragment) {
        injectNotepadListFragment(fragment);
      }

      @CanIgnoreReturnValue
      private NotepadListFragment injectNotepadListFragment(NotepadListFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class LockerFragmentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponent(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerFragmentSubcomponent implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerFragmentSubcomponent(LockerFragmentBuilder builder) {
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPinFragment, not the LockerFragment2 class.
     */
    private final class LockerFragment2Builder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragment2Subcomponent(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerFragment2Subcomponent implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private LockerFragment2Subcomponent(LockerFragment2Builder builder) {
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockerFragment3Builder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragment3Subcomponent(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerFragment injector for the notepad list; it adds an IntruderHandler callback after the
     * factory.
     */
    private final class LockerFragment3Subcomponent implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerFragment3Subcomponent(LockerFragment3Builder builder) {
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(instance, intruderComponent());
        return instance;
      }

      /**
       * A new handler per call, built from the root's module and current provider values.
       */
      private IntruderHandler intruderComponent() {
        return IntruderHandlerProvider.provideIntruderHandler(intruderModule, applicationProvider.get(), intruderRepositoryProvider.get(), intruderSettingsProvider.get());
      }
    }
  }

  // Four keys: VideoBrowserFragment and the three locker fragments.
  private final class VideoBrowserActivitySubcomponentImpl implements VideoBrowserActivityModule.VideoBrowserActivitySubcomponent {
    /**
     * PrivateAlbumBrowserFragmentModule builder, stored under VideoBrowserFragment.
     */
    private Provider<PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent.Builder> videoBrowserFragmentBuilderProvider;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerActivityFragmentBuilderProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> secondLockerFragmentBuilderProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerFragmentBuilderProvider;

    private VideoBrowserActivitySubcomponentImpl(VideoBrowserActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Nested builders are made per get(); no state is shared between lookups.
     */
    private void initialize(final VideoBrowserActivitySubcomponentBuilder builder) {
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
     * Only the fragment injector is set on the activity.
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

    /**
     * A new injector per call, built over fragmentInjectorMap.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    // Maps each fragment class to the builder of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(VideoBrowserFragment.class, (Provider) videoBrowserFragmentBuilderProvider).put(LockerFragment.class, (Provider) lockerActivityFragmentBuilderProvider).put(LockerPinFragment.class, (Provider) secondLockerFragmentBuilderProvider).put(LockerPatternFragment.class, (Provider) lockerFragmentBuilderProvider).build();
    }

    /**
     * Seeds VideoBrowserFragment; seedInstance appears before build here, but the contract is
     * unchanged.
     */
    private final class VideoBrowserFragmentSubcomponentBuilder extends PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent.Builder {
      private VideoBrowserFragment fragment;

      @Override
      public void seedInstance(VideoBrowserFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(VideoBrowserFragment.class.getCanonicalName() + " must be set");
        }
        return new BrowserFragmentMembersInjectorImpl(this);
      }
    }

    /**
     * Seeds LockerFragment.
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

    /**
     * Seeds LockerPinFragment.
     */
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
     * Seeds LockerPatternFragment.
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

    /**
     * VideoBrowserFragment injector; view-model factory only.
     */
    private final class BrowserFragmentMembersInjectorImpl implements PrivateAlbumBrowserFragmentModule.PrivateAlbumBrowserFragmentSubcomponent {
      private BrowserFragmentMembersInjectorImpl(VideoBrowserFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private VideoBrowserFragment injectVideoBrowserFragment(VideoBrowserFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.modelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(VideoBrowserFragment fragment) {
        injectVideoBrowserFragment(fragment);;
      }
    }

    /**
     * The video browser's LockerFragment injector, which also sets an IntruderHandler callback.
     */
    private final class LockerActivityFragmentMembersInjectorImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerActivityFragmentMembersInjectorImpl(LockerActivityFragmentSubcomponentBuilder builder) {

      }

      private IntruderHandler buildIntruderDependencies(
          ) {
        // Evaluated on every LockerFragment injection, reading the outer component's providers at
        // that moment. intruderModule is passed as the module instance, so it must be assigned before
        // any locker fragment is injected.
        return IntruderHandlerProvider.provideIntruderHandler(intruderModule,AppComponentImpl.this.applicationProvider.get(),AppComponentImpl.this.intruderRepositoryProvider.get(),AppComponentImpl.this.intruderSettingsProvider.get());
      }

      /**
       * Factory first, callback second.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLocker(LockerFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(arg0, buildIntruderDependencies());
        return arg0;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLocker(fragment);;
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class SecondLockerFragmentMembersInjectorImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private SecondLockerFragmentMembersInjectorImpl(SecondLockerFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.modelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);;
      }
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerFragmentMembersInjectorImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerFragmentMembersInjectorImpl(LockerFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.modelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);;
      }
    }
  }

  // Photo twin of VideoBrowserActivitySubcomponentImpl: four keys, with PhotoBrowserFragment in
  // place of VideoBrowserFragment.
  private final class PhotoBrowserActivitySubcomponentImpl implements PhotoBrowserActivityModule.PhotoBrowserActivitySubcomponent {
    /**
     * BrowserFragmentModule builder, stored under PhotoBrowserFragment.
     */
    private Provider<BrowserFragmentModule.BrowserFragmentSubcomponent.Builder> photoBrowserFragmentBuilderProvider;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> photoLockerActivityFragmentBuilderProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> photoSecondLockerFragmentBuilderProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> photoLockerFragmentBuilderProvider;

    private PhotoBrowserActivitySubcomponentImpl(PhotoBrowserActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each provider returns a new nested builder per get().
     */
    private void initialize(final PhotoBrowserActivitySubcomponentBuilder builder) {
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

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private PhotoBrowserActivity injectPhotoBrowser(PhotoBrowserActivity arg0) {
      PhotoBrowserActivityMembersInjector.injectFragmentInjector(arg0, fragmentInjector());
      return arg0;
    }

    @Override
    public void inject(PhotoBrowserActivity activity) {
      injectPhotoBrowser(activity);;
    }

    /**
     * A new injector per call, built over fragmentInjectorMap.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    // Maps each fragment class to the builder of its injector subcomponent.
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(PhotoBrowserFragment.class, (Provider) photoBrowserFragmentBuilderProvider).put(LockerFragment.class, (Provider) photoLockerActivityFragmentBuilderProvider).put(LockerPinFragment.class, (Provider) photoSecondLockerFragmentBuilderProvider).put(LockerPatternFragment.class, (Provider) photoLockerFragmentBuilderProvider).build();
    }

    /**
     * Seeds PhotoBrowserFragment.
     */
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
     * Seeds LockerFragment.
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

    /**
     * Seeds LockerPinFragment.
     */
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
     * Seeds LockerPatternFragment.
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

    /**
     * PhotoBrowserFragment injector; view-model factory only.
     */
    private final class PhotoBrowserFragmentMembersInjectorImpl implements BrowserFragmentModule.BrowserFragmentSubcomponent {
      private PhotoBrowserFragmentMembersInjectorImpl(PhotoBrowserFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private PhotoBrowserFragment injectPhotoBrowserFragment(PhotoBrowserFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.modelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(PhotoBrowserFragment fragment) {
        injectPhotoBrowserFragment(fragment);;
      }
    }

    /**
     * The photo browser's LockerFragment injector, which also sets an IntruderHandler callback.
     */
    private final class PhotoLockerActivityFragmentMembersInjectorImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private PhotoLockerActivityFragmentMembersInjectorImpl(PhotoLockerActivityFragmentSubcomponentBuilder builder) {

      }

      private IntruderHandler buildIntruderDependencies(
          ) {
        // Evaluated on every LockerFragment injection, reading the outer component's providers at
        // that moment. intruderModule is passed as the module instance, so it must be assigned before
        // any locker fragment is injected.
        return IntruderHandlerProvider.provideIntruderHandler(intruderModule,AppComponentImpl.this.applicationProvider.get(),AppComponentImpl.this.intruderRepositoryProvider.get(),AppComponentImpl.this.intruderSettingsProvider.get());
      }

      /**
       * Factory first, callback second.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLocker(LockerFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(arg0, buildIntruderDependencies());
        return arg0;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLocker(fragment);;
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class PhotoSecondLockerFragmentMembersInjectorImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private PhotoSecondLockerFragmentMembersInjectorImpl(
          PhotoSecondLockerFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.modelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);;
      }
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class PhotoLockerFragmentMembersInjectorImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private PhotoLockerFragmentMembersInjectorImpl(PhotoLockerFragmentSubcomponentBuilder builder) {

      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment arg0) {
        ViewModelFragmentInjector.injectViewModelFactory(arg0, AppComponentImpl.this.modelFactoryProvider.get());
        return arg0;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);;
      }
    }
  }

  // Same seed contract, for VideoBrowserActivity.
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
      // The impl's constructor sets up the four fragment providers.
      return new VideoBrowserActivitySubcomponentImpl(this);
    }
  }

  // Same seed contract, for PhotoBrowserActivity.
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
      // The impl's constructor sets up the four fragment providers.
      return new PhotoBrowserActivitySubcomponentImpl(this);
    }
  }

  // Two keys only, SelectVideoAlbumFragment and SelectedVideoFragment, with no locker fragments
  // registered. The activity receives the view-model factory as well as the fragment injector.
  private final class AddHideVideoActivitySubcomponentImpl implements AddHideVideoActivityModule.AddHideVideoActivitySubcomponent {
    /**
     * VideoSelectListFragmentModule builder, stored under SelectVideoAlbumFragment.
     */
    private Provider<VideoSelectListFragmentModule.VideoSelectListFragmentSubcomponent.Builder> selectVideoAlbumFragmentSubcomponentBuilderProvider;

    /**
     * VideoSelectGridFragmentModule builder, stored under SelectedVideoFragment.
     */
    private Provider<VideoSelectGridFragmentModule.VideoSelectGridFragmentSubcomponent.Builder> selectedVideoFragmentSubcomponentBuilderProvider;

    /**
     * A new injector per call; injectAddHideVideoActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * The size hint 2 matches the two put calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
          .put(SelectVideoAlbumFragment.class, (Provider) selectVideoAlbumFragmentSubcomponentBuilderProvider)
          .put(SelectedVideoFragment.class, (Provider) selectedVideoFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns both providers; order is free.
     */
    private void initialize(AddHideVideoActivitySubcomponentBuilder builder) {
      this.selectVideoAlbumFragmentSubcomponentBuilderProvider = new Provider<VideoSelectListFragmentModule.VideoSelectListFragmentSubcomponent.Builder>() {
        @Override
        public VideoSelectListFragmentModule.VideoSelectListFragmentSubcomponent.Builder get() {
          return new SelectVideoAlbumFragmentSubcomponentBuilder();
        }
      };
      this.selectedVideoFragmentSubcomponentBuilderProvider = new Provider<VideoSelectGridFragmentModule.VideoSelectGridFragmentSubcomponent.Builder>() {
        @Override
        public VideoSelectGridFragmentModule.VideoSelectGridFragmentSubcomponent.Builder get() {
          return new SelectedVideoFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Fragment injector first, then the shared view-model factory.
     */
    @CanIgnoreReturnValue
    private AddHideVideoActivity injectAddHideVideoActivity(AddHideVideoActivity instance) {
      AddHideVideoActivity_MembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      AddHideVideoActivity_MembersInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(AddHideVideoActivity arg0) {
      injectAddHideVideoActivity(arg0);
    }

    private AddHideVideoActivitySubcomponentImpl(AddHideVideoActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * SelectedVideoFragment injector; view-model factory only.
     */
    private final class SelectedVideoFragmentSubcomponentImpl implements VideoSelectGridFragmentModule.VideoSelectGridFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SelectedVideoFragment injectSelectedVideoFragment(SelectedVideoFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SelectedVideoFragment arg0) {
        injectSelectedVideoFragment(arg0);
      }

      private SelectedVideoFragmentSubcomponentImpl(SelectedVideoFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds SelectedVideoFragment into the field named seedInstance.
     */
    private final class SelectedVideoFragmentSubcomponentBuilder extends VideoSelectGridFragmentModule.VideoSelectGridFragmentSubcomponent.Builder {
      private SelectedVideoFragment seedInstance;

      @Override
      public VideoSelectGridFragmentModule.VideoSelectGridFragmentSubcomponent build() {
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
     * SelectVideoAlbumFragment injector; view-model factory only.
     */
    private final class SelectVideoAlbumFragmentSubcomponentImpl implements VideoSelectListFragmentModule.VideoSelectListFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SelectVideoAlbumFragment injectSelectVideoAlbumFragment(SelectVideoAlbumFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * Seeds SelectVideoAlbumFragment.
     */
    private final class SelectVideoAlbumFragmentSubcomponentBuilder extends VideoSelectListFragmentModule.VideoSelectListFragmentSubcomponent.Builder {
      private SelectVideoAlbumFragment seedInstance;

      @Override
      public VideoSelectListFragmentModule.VideoSelectListFragmentSubcomponent build() {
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

  // Same seed contract, for AddHideVideoActivity.
  private final class AddHideVideoActivitySubcomponentBuilder extends AddHideVideoActivityModule.AddHideVideoActivitySubcomponent.Builder {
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

  // Four keys. LockerPatternFragment is put before LockerPinFragment here, which has no effect
  // because lookup is by key.
  private final class AlbumPhotosActivitySubcomponentImpl implements AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent {
    /**
     * PhotoFragmentModule builder, stored under AlbumPhotosFragment.
     */
    private Provider<PhotoFragmentModule.PhotoFragmentSubcomponent.Builder> albumPhotosFragmentSubcomponentBuilderProvider;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerFragmentSubcomponentBuilderProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerPatternFragmentSubcomponentBuilderProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> lockerPinFragmentSubcomponentBuilderProvider;

    /**
     * A new injector per call; injectAlbumPhotosActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf());
    }

    /**
     * Four entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(AlbumPhotosFragment.class, (Provider) albumPhotosFragmentSubcomponentBuilderProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentSubcomponentBuilderProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentSubcomponentBuilderProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each provider returns a new nested builder per get().
     */
    private void initialize(AlbumPhotosActivitySubcomponentBuilder builder) {
      this.albumPhotosFragmentSubcomponentBuilderProvider = new Provider<PhotoFragmentModule.PhotoFragmentSubcomponent.Builder>() {
        @Override
        public PhotoFragmentModule.PhotoFragmentSubcomponent.Builder get() {
          return new AlbumPhotosFragmentSubcomponentBuilder();
        }
      };
      this.lockerFragmentSubcomponentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerPatternFragmentSubcomponentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
      this.lockerPinFragmentSubcomponentBuilderProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * Sets the dispatching fragment injector through
     * AlbumPhotosActivityMembersInjector.injectAndroidInjector; the activity gets nothing else.
     */
    @CanIgnoreReturnValue
    private AlbumPhotosActivity injectAlbumPhotosActivity(AlbumPhotosActivity instance) {
      AlbumPhotosActivityMembersInjector.injectAndroidInjector(instance, dispatchingAndroidInjectorOfFragment());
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
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * Seeds LockerPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment seedInstance;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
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
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * Seeds LockerPatternFragment.
     */
    private final class LockerPatternFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment seedInstance;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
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
     * The album-photos LockerFragment injector, which adds an IntruderHandler callback.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      /**
       * A new provideIntruderHandler call per injection; nothing is cached here.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(intruderModule, applicationProvider.get(),
            intruderRepositoryProvider.get(), intruderSettingsProvider.get());
      }

      /**
       * Factory first, then the callback created by intruderHandler().
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(instance, intruderHandler());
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
     * Seeds LockerFragment.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment seedInstance;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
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
     * AlbumPhotosFragment injector; view-model factory only.
     */
    private final class AlbumPhotosFragmentSubcomponentImpl implements PhotoFragmentModule.PhotoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private AlbumPhotosFragment injectAlbumPhotosFragment(AlbumPhotosFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * Seeds AlbumPhotosFragment.
     */
    private final class AlbumPhotosFragmentSubcomponentBuilder extends PhotoFragmentModule.PhotoFragmentSubcomponent.Builder {
      private AlbumPhotosFragment seedInstance;

      @Override
      public PhotoFragmentModule.PhotoFragmentSubcomponent build() {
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

  // Same seed contract, for AlbumPhotosActivity.
  private final class AlbumPhotosActivitySubcomponentBuilder extends AlbumPhotosActivityModule.AlbumPhotosActivitySubcomponent.Builder {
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

  // Five keys: HiddenAlbumFragment, AlbumListFragment and the three locker fragments.
  private final class VaultActivitySubcomponentImpl implements VaultActivityModule.VaultActivitySubcomponent {
    /**
     * PrivatePhotoFragmentModule builder, stored under HiddenAlbumFragment.
     */
    private Provider<PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.Builder> photoFragmentBuilderProvider;

    /**
     * PrivateVideoFragmentModule builder, stored under AlbumListFragment.
     */
    private Provider<PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.Builder> videoFragmentBuilderProvider;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerFragmentBuilderProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerPatternFragmentBuilderProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> lockerPinFragmentBuilderProvider;

    /**
     * A new injector per call; injectVaultActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorsMap());
    }

    /**
     * Five entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorsMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5)
          .put(HiddenAlbumFragment.class, (Provider) photoFragmentBuilderProvider)
          .put(AlbumListFragment.class, (Provider) videoFragmentBuilderProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentBuilderProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentBuilderProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentBuilderProvider).build();
    }

    /**
     * Each provider returns a new nested builder per get().
     */
    private void initialize(VaultActivitySubcomponentBuilder builder) {
      this.photoFragmentBuilderProvider = new Provider<PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.Builder>() {
        @Override
        public PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.Builder get() {
          return new PhotoFragmentSubcomponentBuilder();
        }
      };
      this.videoFragmentBuilderProvider = new Provider<PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.Builder>() {
        @Override
        public PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.Builder get() {
          return new VideoFragmentSubcomponentBuilder();
        }
      };
      this.lockerFragmentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerSubcomponentBuilder();
        }
      };
      this.lockerPatternFragmentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerPatternSubcomponentBuilder();
        }
      };
      this.lockerPinFragmentBuilderProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerPinSubcomponentBuilder();
        }
      };
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private VaultActivity injectVaultActivity(VaultActivity instance) {
      VaultActivityMembersInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
      return instance;
    }

    @Override
    public void inject(VaultActivity arg0) {
      injectVaultActivity(arg0);
    }

    private VaultActivitySubcomponentImpl(VaultActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerPinInjectorImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * Seeds LockerPinFragment.
     */
    private final class LockerPinSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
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
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerPatternInjectorImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * Seeds LockerPatternFragment.
     */
    private final class LockerPatternSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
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
     * The vault's LockerFragment injector, which adds an IntruderHandler callback.
     */
    private final class LockerInjectorImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      /**
       * This builds a new IntruderHandler on each call from intruderModule and the current values of
       * the application, repository and settings providers. The handler is not cached in this
       * class, so every LockerFragment injection makes its own call.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(intruderModule, applicationProvider.get(), intruderRepositoryProvider.get(), intruderSettingsProvider.get());
      }

      /**
       * Factory first, then the callback.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(instance, intruderHandler());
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
     * Seeds LockerFragment into the field named locker.
     */
    private final class LockerSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment locker;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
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
     * This is reached through the AlbumListFragment key in the vault map.
     */
    private final class VideoFragmentInjectorImpl implements PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private AlbumListFragment injectHiddenVideoFragment(AlbumListFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumListFragment arg0) {
        injectHiddenVideoFragment(arg0);
      }

      private VideoFragmentInjectorImpl(VideoFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * This is handed out by videoFragmentBuilderProvider, one per AlbumListFragment.
     */
    private final class VideoFragmentSubcomponentBuilder extends PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent.Builder {
      private AlbumListFragment fragment;

      @Override
      public PrivateVideoFragmentModule.PrivateVideoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AlbumListFragment.class.getCanonicalName() + " must be set");
        }
        return new VideoFragmentInjectorImpl(this);
      }

      @Override
      public void seedInstance(AlbumListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * HiddenAlbumFragment injector; view-model factory only.
     */
    private final class PhotoFragmentInjectorImpl implements PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HiddenAlbumFragment injectHiddenAlbumFragment(HiddenAlbumFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * Seeds HiddenAlbumFragment.
     */
    private final class PhotoFragmentSubcomponentBuilder extends PrivatePhotoFragmentModule.PrivatePhotoFragmentSubcomponent.Builder {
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

  // Same seed contract, for VaultActivity.
  private final class VaultActivitySubcomponentBuilder extends VaultActivityModule.VaultActivitySubcomponent.Builder {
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
   * This is created per AddHidePhotoActivity and dispatches only to AlbumChooserFragment and
   * SelectPhotoFragment.
   */
  private final class AddHidePhotoActivitySubcomponentImpl implements AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent {
    /**
     * SelectPhotoFragmentModule2 builder, stored under AlbumChooserFragment.
     */
    private Provider<SelectPhotoFragmentModule2.SelectPhotoFragmentSubcomponent.Builder> selectAlbumFragmentBuilderProvider;

    /**
     * SelectPhotoFragmentModule builder, stored under SelectPhotoFragment.
     */
    private Provider<SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.Builder> selectPhotoFragmentBuilderProvider;

    /**
     * A new injector per call; injectAddHidePhotoActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorsMap());
    }

    /**
     * The size hint 2 matches the two put calls.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorsMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(2)
          .put(AlbumChooserFragment.class, (Provider) selectAlbumFragmentBuilderProvider)
          .put(SelectPhotoFragment.class, (Provider) selectPhotoFragmentBuilderProvider).build();
    }

    /**
     * Assigns both providers; order is free.
     */
    private void initialize(AddHidePhotoActivitySubcomponentBuilder builder) {
      this.selectAlbumFragmentBuilderProvider = new Provider<SelectPhotoFragmentModule2.SelectPhotoFragmentSubcomponent.Builder>() {
        @Override
        public SelectPhotoFragmentModule2.SelectPhotoFragmentSubcomponent.Builder get() {
          return new SelectAlbumSubcomponentBuilder();
        }
      };
      this.selectPhotoFragmentBuilderProvider = new Provider<SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.Builder>() {
        @Override
        public SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.Builder get() {
          return new SelectPhotoSubcomponentBuilder();
        }
      };
    }

    /**
     * Fragment injector first, then the shared view-model factory.
     */
    @CanIgnoreReturnValue
    private AddHidePhotoActivity injectAddHidePhotoActivity(AddHidePhotoActivity instance) {
      AddHidePhotoActivity_MembersInjector.injectFragmentInjector(instance, dispatchingFragmentInjector());
      AddHidePhotoActivity_MembersInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * SelectPhotoFragment injector; view-model factory only.
     */
    private final class SelectPhotoInjectorImpl implements SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SelectPhotoFragment injectSelectPhotoFragment(SelectPhotoFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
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
     * Seeds SelectPhotoFragment.
     */
    private final class SelectPhotoSubcomponentBuilder extends SelectPhotoFragmentModule.SelectPhotoFragmentSubcomponent.Builder {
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
     * AlbumChooserFragment injector; view-model factory only.
     */
    private final class SelectAlbumInjectorImpl implements SelectPhotoFragmentModule2.SelectPhotoFragmentSubcomponent {
      @CanIgnoreReturnValue
      private AlbumChooserFragment injectSelectAlbumFragment(AlbumChooserFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AlbumChooserFragment arg0) {
        injectSelectAlbumFragment(arg0);
      }

      private SelectAlbumInjectorImpl(SelectAlbumSubcomponentBuilder builder) {
      }
    }

    /**
     * It is created fresh per AlbumChooserFragment, with the same seed check as the other builders.
     */
    private final class SelectAlbumSubcomponentBuilder extends SelectPhotoFragmentModule2.SelectPhotoFragmentSubcomponent.Builder {
      private AlbumChooserFragment fragment;

      @Override
      public SelectPhotoFragmentModule2.SelectPhotoFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AlbumChooserFragment.class
              .getCanonicalName() + " must be set");
        }
        return new SelectAlbumInjectorImpl(this);
      }

      @Override
      public void seedInstance(AlbumChooserFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  // Same seed contract, for AddHidePhotoActivity.
  private final class AddHidePhotoActivitySubcomponentBuilder extends AddHidePhotoActivityModule.AddHidePhotoActivitySubcomponent.Builder {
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

  // One fragment key; the activity gets only its fragment injector.
  private final class IntruderDetailActivitySubcomponentImpl implements IntruderDetailActivityModule.IntruderDetailActivitySubcomponent {
    /**
     * IntruderFragmentModule builder, stored under IntruderPagerFragment.
     */
    private Provider<IntruderFragmentModule.IntruderFragmentSubcomponent.Builder> intruderPhotoFragmentBuilderProvider;

    /**
     * A new injector per call, over the singleton map.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingFragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorsMap());
    }

    /**
     * The single key is IntruderPagerFragment; any other fragment class hosted by the detail
     * activity is absent from this map.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorsMap() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(
          IntruderPagerFragment.class, (Provider) intruderPhotoFragmentBuilderProvider);
    }

    /**
     * Assigns the single provider.
     */
    private void initialize(IntruderDetailActivitySubcomponentBuilder builder) {
      this.intruderPhotoFragmentBuilderProvider = new Provider<IntruderFragmentModule.IntruderFragmentSubcomponent.Builder>() {
        @Override
        public IntruderFragmentModule.IntruderFragmentSubcomponent.Builder get() {
          return new IntruderPhotoSubcomponentBuilder();
        }
      };
    }

    /**
     * Only the fragment injector is set on the activity.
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
     * IntruderPagerFragment injector; view-model factory only.
     */
    private final class IntruderPhotoInjectorImpl implements IntruderFragmentModule.IntruderFragmentSubcomponent {
      @CanIgnoreReturnValue
      private IntruderPagerFragment injectIntruderPhotoFragment(IntruderPagerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(IntruderPagerFragment arg0) {
        injectIntruderPhotoFragment(arg0);
      }

      private IntruderPhotoInjectorImpl(IntruderPhotoSubcomponentBuilder builder) {
      }
    }

    /**
     * It is created fresh per IntruderPagerFragment, with the same null and seed checks.
     */
    private final class IntruderPhotoSubcomponentBuilder extends IntruderFragmentModule.IntruderFragmentSubcomponent.Builder {
      private IntruderPagerFragment fragment;

      @Override
      public IntruderFragmentModule.IntruderFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(IntruderPagerFragment.class.getCanonicalName() + " must be set");
        }
        return new IntruderPhotoInjectorImpl(this);
      }

      @Override
      public void seedInstance(IntruderPagerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }
  }

  // Same seed contract, for IntruderDetailActivity.
  private final class IntruderDetailActivitySubcomponentBuilder extends IntruderDetailActivityModule.IntruderDetailActivitySubcomponent.Builder {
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

  // Same seed contract, for AppLockerActivity; seedInstance is declared first here.
  private final class AppLockerActivitySubcomponentBuilder
      extends AppLockerActivityModule.AppLockerActivitySubcomponent.Builder {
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

  // Same seed contract, for IntruderListActivity.
  private final class IntruderListActivitySubcomponentBuilder
      extends IntruderListActivityModule.IntruderListActivitySubcomponent.Builder {
    private IntruderListActivity activity;

    @Override
    public void seedInstance(IntruderListActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }

    @Override
    public IntruderListActivityModule.IntruderListActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(
            IntruderListActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderListActivitySubcomponentImpl(this);
    }
  }

  // Same seed contract, for IntruderMainActivity, with the seed kept in a field named part.
  private final class IntruderMainActivitySubcomponentBuilder
      extends IntruderMainActivityModule.IntruderMainActivitySubcomponent.Builder {
    private IntruderMainActivity part;

    @Override
    public void seedInstance(IntruderMainActivity part) {
      this.part = Preconditions.checkNotNull(part);
    }

    @Override
    public IntruderMainActivityModule.IntruderMainActivitySubcomponent build() {
      if (part == null) {
        throw new IllegalStateException(
            IntruderMainActivity.class.getCanonicalName() + " must be set");
      }
      return new IntruderMainActivitySubcomponentImpl(this);
    }
  }

  // Three keys: LockerFragment2, LockerPinFragment and LockerPatternFragment. LockerFragment
  // itself is not a key here; LockerFragment2 receives an IntruderHandler through a different
  // member injector.
  private final class AppLockerActivitySubcomponentImpl
      implements AppLockerActivityModule.AppLockerActivitySubcomponent {
    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>
        lockerPinFragmentProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>
        lockerPatternFragmentProvider;

    /**
     * LockerSetupFragmentModule builder, stored under LockerFragment2.
     */
    private Provider<LockerSetupFragmentModule.LockerSetupFragmentSubcomponent.Builder> lockerFragment2Provider;

    private AppLockerActivitySubcomponentImpl(AppLockerActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns all three providers; order is free.
     */
    private void initialize(final AppLockerActivitySubcomponentBuilder builder) {
      this.lockerPinFragmentProvider =
          new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
            @Override
            public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
              return new LockerPinFragmentSubcomponentBuilder();
            }
          };
      this.lockerPatternFragmentProvider =
          new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
            @Override
            public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
              return new LockerPatternFragmentSubcomponentBuilder();
            }
          };
      this.lockerFragment2Provider =
          new Provider<LockerSetupFragmentModule.LockerSetupFragmentSubcomponent.Builder>() {
            @Override
            public LockerSetupFragmentModule.LockerSetupFragmentSubcomponent.Builder get() {
              return new LockerFragment2SubcomponentBuilder();
            }
          };
    }


    /**
     * Three entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(3)
          .put(LockerFragment2.class, (Provider) lockerFragment2Provider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentProvider)
          .build();
    }

    /**
     * A new injector per call; injectField is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(AppLockerActivity activity) {
      injectField(activity);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private AppLockerActivity injectField(AppLockerActivity instance) {
      AppLockerActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class LockerPatternFragmentSubcomponentBuilder
        extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements
        LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerPatternFragmentSubcomponentImpl(
          LockerPatternFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(
          LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder
        extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerPinFragmentSubcomponentImpl implements
        LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerFragment2.
     */
    private final class LockerFragment2SubcomponentBuilder
        extends LockerSetupFragmentModule.LockerSetupFragmentSubcomponent.Builder {
      private LockerFragment2 fragment;

      @Override
      public void seedInstance(LockerFragment2 fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerSetupFragmentModule.LockerSetupFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerFragment2.class.getCanonicalName() + " must be set");
        }
        return new LockerFragment2SubcomponentImpl(this);
      }
    }

    /**
     * Injector for LockerFragment2, the only fragment in this class injected through
     * LockerFragment_MembersInjector.
     */
    private final class LockerFragment2SubcomponentImpl
        implements LockerSetupFragmentModule.LockerSetupFragmentSubcomponent {
      private LockerFragment2SubcomponentImpl(LockerFragment2SubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerFragment2 fragment) {
        injectLockerFragment2(fragment);
      }

      /**
       * Three fields are set in this order. Each modelFactoryProvider.get() call asks the provider
       * afresh.
       */
      @CanIgnoreReturnValue
      private LockerFragment2 injectLockerFragment2(LockerFragment2 instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        // Uses LockerFragment_MembersInjector.injectIntruderHandler rather than
        // LockerFragmentInjector.injectCallback, so the handler goes into the field that member
        // injector targets.
        LockerFragment_MembersInjector.injectIntruderHandler(instance, intruderHandler());
        LockerFragment_MembersInjector.injectLockerViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      /**
       * Not cached. Every call passes the current application, repository and settings from the
       * root component's providers to IntruderHandlerProvider together with intruderModule.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(
                intruderModule, applicationProvider.get(), intruderRepositoryProvider.get(), intruderSettingsProvider.get());
      }
    }
  }

  // Four keys: IntruderHomeFragment and the three locker fragments.
  private final class IntruderMainActivitySubcomponentImpl
      implements IntruderMainActivityModule.IntruderMainActivitySubcomponent {
    /**
     * IntruderHomeFragmentModule builder, stored under IntruderHomeFragment.
     */
    private Provider<IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.Builder>
        intruderFragmentProvider;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerFragmentProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>
        lockerPinFragmentProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>
        lockerPatternFragmentProvider;

    private IntruderMainActivitySubcomponentImpl(IntruderMainActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Each provider returns a new nested builder per get().
     */
    private void initialize(final IntruderMainActivitySubcomponentBuilder builder) {
      this.intruderFragmentProvider =
          new Provider<IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.Builder>() {
            @Override
            public IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.Builder get() {
              return new IntruderHomeFragmentSubcomponentBuilder();
            }
          };
      this.lockerFragmentProvider =
          new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
            @Override
            public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
              return new LockerFragmentSubcomponentBuilder();
            }
          };
      this.lockerPinFragmentProvider =
          new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
            @Override
            public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
              return new LockerPinFragmentSubcomponentBuilder();
            }
          };
      this.lockerPatternFragmentProvider =
          new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
            @Override
            public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
              return new LockerPatternFragmentSubcomponentBuilder();
            }
          };
    }


    /**
     * Four entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return MapBuilder
          .<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4)
          .put(IntruderHomeFragment.class, (Provider) intruderFragmentProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentProvider)
          .put(LockerPinFragment.class, (Provider) lockerPinFragmentProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentProvider)
          .build();
    }

    /**
     * A new injector per call; injectIntruderMainActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(IntruderMainActivity part) {
      injectIntruderMainActivity(part);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private IntruderMainActivity injectIntruderMainActivity(IntruderMainActivity instance) {
      IntruderMainActivityMembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seeds IntruderHomeFragment.
     */
    private final class IntruderHomeFragmentSubcomponentBuilder
        extends IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent.Builder {
      private IntruderHomeFragment fragment;

      @Override
      public void seedInstance(IntruderHomeFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              IntruderHomeFragment.class.getCanonicalName() + " must be set");
        }
        return new IntruderHomeFragmentSubcomponentImpl(this);
      }
    }

    /**
     * IntruderHomeFragment injector; view-model factory only.
     */
    private final class IntruderHomeFragmentSubcomponentImpl
        implements IntruderHomeFragmentModule.IntruderHomeFragmentSubcomponent {
      private IntruderHomeFragmentSubcomponentImpl(
          IntruderHomeFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IntruderHomeFragment fragment) {
        injectIntruderHomeFragment(fragment);
      }

      @CanIgnoreReturnValue
      private IntruderHomeFragment injectIntruderHomeFragment(IntruderHomeFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockerFragmentSubcomponentBuilder
        extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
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
        return new LockerFragmentSubcomponentImpl(this);
      }
    }

    /**
     * LockerFragment injector for the intruder screen, which adds an IntruderHandler callback.
     */
    private final class LockerFragmentSubcomponentImpl
        implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * Factory first, then the callback.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(instance, intruderHandler());
        return instance;
      }

      /**
       * Built the same way as intruderHandler() in the LockerFragment2 subcomponent.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(
                intruderModule, applicationProvider.get(), intruderRepositoryProvider.get(), intruderSettingsProvider.get());
      }
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class LockerPatternFragmentSubcomponentBuilder
        extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerPatternFragmentSubcomponentImpl
        implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder
        extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerPinFragmentSubcomponentImpl
        implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }
  }

  // One fragment key, IntruderListFragment, held in an immutable singleton map.
  private final class IntruderListActivitySubcomponentImpl
      implements IntruderListActivityModule.IntruderListActivitySubcomponent {
    /**
     * IntruderListFragmentModule builder, stored under IntruderListFragment.
     */
    private Provider<IntruderListFragmentModule.IntruderListFragmentSubcomponent.Builder>
        intruderFragmentProvider;

    private IntruderListActivitySubcomponentImpl(IntruderListActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * Assigns the single provider.
     */
    private void initialize(final IntruderListActivitySubcomponentBuilder builder) {
      this.intruderFragmentProvider =
          new Provider<IntruderListFragmentModule.IntruderListFragmentSubcomponent.Builder>() {
            @Override
            public IntruderListFragmentModule.IntruderListFragmentSubcomponent.Builder get() {
              return new IntruderFragmentSubcomponentBuilder();
            }
          };
    }


    /**
     * Singleton map: only IntruderListFragment resolves here.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>
        getMapOfClassOfAndProviderOfFactoryOf() {
      return Collections.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>singletonMap(IntruderListFragment.class, (Provider) intruderFragmentProvider);
    }

    /**
     * A new injector per call.
     */
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(
          getMapOfClassOfAndProviderOfFactoryOf());
    }

    @Override
    public void inject(IntruderListActivity activity) {
      injectIntruderListActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private IntruderListActivity injectIntruderListActivity(IntruderListActivity instance) {
      IntruderListActivity_MembersInjector.injectFragmentInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * Seeds IntruderListFragment.
     */
    private final class IntruderFragmentSubcomponentBuilder
        extends IntruderListFragmentModule.IntruderListFragmentSubcomponent.Builder {
      private IntruderListFragment fragment;

      @Override
      public void seedInstance(IntruderListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }

      @Override
      public IntruderListFragmentModule.IntruderListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(
              IntruderListFragment.class.getCanonicalName() + " must be set");
        }
        return new IntruderFragmentSubcomponentImpl(this);
      }
    }

    /**
     * IntruderListFragment injector; view-model factory only.
     */
    private final class IntruderFragmentSubcomponentImpl
        implements IntruderListFragmentModule.IntruderListFragmentSubcomponent {
      private IntruderFragmentSubcomponentImpl(IntruderFragmentSubcomponentBuilder builder) {
      }

      @Override
      public void inject(IntruderListFragment fragment) {
        injectIntruderFragment(fragment);
      }

      @CanIgnoreReturnValue
      private IntruderListFragment injectIntruderFragment(IntruderListFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Same seed contract, for SetPasswordActivity; build() yields SetPasswordSubcomponent.
  private final class SetPasswordActivitySubcomponentBuilder
      extends SetPasswordActivitySubcomponent.Builder {
    private SetPasswordActivity activity;

    @Override
    public SetPasswordActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SetPasswordActivity.class.getCanonicalName() + " must be set");
      }
      return new SetPasswordSubcomponent(this);
    }

    @Override
    public void seedInstance(SetPasswordActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Same seed contract, for SecurityQuestionActivity; build() yields SecurityQuestionSubcomponent.
  private final class SecurityQuestionBuilder
      extends SecurityQuestionActivitySubcomponent.Builder {
    private SecurityQuestionActivity activity;

    @Override
    public SecurityQuestionActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SecurityQuestionActivity.class.getCanonicalName() + " must be set");
      }
      return new SecurityQuestionSubcomponent(this);
    }

    @Override
    public void seedInstance(SecurityQuestionActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Five keys, the same first five as HomeActivity's map. None of the locker fragments is
  // registered for SecurityQuestionActivity.
  private final class SecurityQuestionSubcomponent implements SecurityQuestionActivitySubcomponent {
    /**
     * Stored under HomeFragment.
     */
    private Provider<HomeFragmentSubcomponent.Builder> homeFragmentBuilderProvider;

    /**
     * Stored under AppSelectFragment.
     */
    private Provider<GuideFragmentSubcomponent.Builder> guideFragmentBuilderProvider;

    /**
     * LockerHintFragmentSubcomponent builder, stored under SecurityQuestionFragment.
     */
    private Provider<LockerHintFragmentSubcomponent.Builder> lockerDialogBuilderProvider;

    /**
     * LockerPinFragmentSubcomponent builder, stored under SetPinFragment.
     */
    private Provider<LockerPinFragmentSubcomponent.Builder> lockerFragmentBuilderProvider;

    /**
     * Stored under SecurityScanFragment.
     */
    private Provider<SecurityFragmentSubcomponent.Builder> securityFragmentBuilderProvider;

    private SecurityQuestionSubcomponent(SecurityQuestionBuilder builder) {

      initialize(builder);
    }

    /**
     * Each provider returns a new nested builder per get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SecurityQuestionBuilder builder) {
          this.homeFragmentBuilderProvider = 
              new Provider<HomeFragmentSubcomponent.Builder>() {
                @Override
                public HomeFragmentSubcomponent.Builder get() {
                  return new HomeFragmentBuilder();
                }
              };
          this.guideFragmentBuilderProvider = 
              new Provider<GuideFragmentSubcomponent.Builder>() {
                @Override
                public GuideFragmentSubcomponent.Builder get() {
                  return new GuideFragmentBuilder();
                }
              };
          this.lockerDialogBuilderProvider = 
              new Provider<LockerHintFragmentSubcomponent.Builder>() {
                @Override
                public LockerHintFragmentSubcomponent.Builder get() {
                  return new LockerDialogBuilder();
                }
              };
          this.lockerFragmentBuilderProvider = 
              new Provider<LockerPinFragmentSubcomponent.Builder>() {
                @Override
                public LockerPinFragmentSubcomponent.Builder get() {
                  return new LockerFragmentBuilder();
                }
              };
          this.securityFragmentBuilderProvider = 
              new Provider<SecurityFragmentSubcomponent.Builder>() {
                @Override
                public SecurityFragmentSubcomponent.Builder get() {
                  return new SecurityFragmentBuilder();
                }
              };
    }

    @Override
    public void inject(SecurityQuestionActivity arg0) {
      injectSecurityQuestion(arg0);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private SecurityQuestionActivity injectSecurityQuestion(SecurityQuestionActivity instance) {
      SecurityQuestionActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * A new injector per call.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Five entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(5).put(com.vellaria.privacyguard.ui.home.HomeFragment.class, (Provider) homeFragmentBuilderProvider).put(AppSelectFragment.class, (Provider) guideFragmentBuilderProvider).put(SecurityQuestionFragment.class, (Provider) lockerDialogBuilderProvider).put(SetPinFragment.class, (Provider) lockerFragmentBuilderProvider).put(SecurityScanFragment.class, (Provider) securityFragmentBuilderProvider).build();
    }

    /**
     * Seeds HomeFragment.
     */
    private final class HomeFragmentBuilder extends HomeFragmentSubcomponent.Builder {
      private com.vellaria.privacyguard.ui.home.HomeFragment fragment;

      @Override
      public HomeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(com.vellaria.privacyguard.ui.home.HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentInjector(this);
      }

      @Override
      public void seedInstance(com.vellaria.privacyguard.ui.home.HomeFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * HomeFragment injector; view-model factory only.
     */
    private final class HomeFragmentInjector implements HomeFragmentSubcomponent {
      private HomeFragmentInjector(HomeFragmentBuilder builder) {
      }

      @Override
      public void inject(com.vellaria.privacyguard.ui.home.HomeFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private com.vellaria.privacyguard.ui.home.HomeFragment injectFragment(com.vellaria.privacyguard.ui.home.HomeFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds AppSelectFragment.
     */
    private final class GuideFragmentBuilder extends GuideFragmentSubcomponent.Builder {
      private AppSelectFragment fragment;

      @Override
      public GuideFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AppSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new GuideFragmentInjector(this);
      }

      @Override
      public void seedInstance(AppSelectFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * AppSelectFragment injector; view-model factory only.
     */
    private final class GuideFragmentInjector implements GuideFragmentSubcomponent {
      private GuideFragmentInjector(GuideFragmentBuilder builder) {
      }

      @Override
      public void inject(AppSelectFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private AppSelectFragment injectFragment(AppSelectFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds SecurityQuestionFragment.
     */
    private final class LockerDialogBuilder extends LockerHintFragmentSubcomponent.Builder {
      private SecurityQuestionFragment fragment;

      @Override
      public LockerHintFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SecurityQuestionFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerDialogInjector(this);
      }

      @Override
      public void seedInstance(SecurityQuestionFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SecurityQuestionFragment injector; view-model factory only.
     */
    private final class LockerDialogInjector implements LockerHintFragmentSubcomponent {
      private LockerDialogInjector(LockerDialogBuilder builder) {
      }

      @Override
      public void inject(SecurityQuestionFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SecurityQuestionFragment injectFragment(SecurityQuestionFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds SetPinFragment.
     */
    private final class LockerFragmentBuilder extends LockerPinFragmentSubcomponent.Builder {
      private SetPinFragment fragment;

      @Override
      public LockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SetPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentInjector(this);
      }

      @Override
      public void seedInstance(SetPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SetPinFragment injector; view-model factory only.
     */
    private final class LockerFragmentInjector implements LockerPinFragmentSubcomponent {
      private LockerFragmentInjector(LockerFragmentBuilder builder) {
      }

      @Override
      public void inject(SetPinFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SetPinFragment injectFragment(SetPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds SecurityScanFragment.
     */
    private final class SecurityFragmentBuilder extends SecurityFragmentSubcomponent.Builder {
      private SecurityScanFragment fragment;

      @Override
      public SecurityFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SecurityScanFragment.class.getCanonicalName() + " must be set");
        }
        return new SecurityFragmentInjector(this);
      }

      @Override
      public void seedInstance(SecurityScanFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * Sets two factory fields on SecurityScanFragment; both receive the memoized root factory.
     */
    private final class SecurityFragmentInjector implements SecurityFragmentSubcomponent {
      private SecurityFragmentInjector(SecurityFragmentBuilder builder) {
      }

      @Override
      public void inject(SecurityScanFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SecurityScanFragment injectFragment(SecurityScanFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        SecurityScanFragment_MembersInjector.injectScanViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }
  }

  // Four keys: lockerActivityBuilderProvider serves SetPatternFragment, lockScreenBuilderProvider
  // serves LockerFragment, patternBuilderProvider serves LockerPinFragment, and pinBuilderProvider
  // serves LockerPatternFragment.
  private final class SetPasswordSubcomponent implements SetPasswordActivitySubcomponent {
    /**
     * LockerResultFragmentSubcomponent builder, stored under SetPatternFragment.
     */
    private Provider<LockerResultFragmentSubcomponent.Builder> lockerActivityBuilderProvider;

    /**
     * LockerPatternFragmentSubcomponent builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentSubcomponent.Builder> lockScreenBuilderProvider;

    /**
     * LockerFragmentBindingSubcomponent builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingSubcomponent.Builder> patternBuilderProvider;

    /**
     * LockerFragmentSubcomponent builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentSubcomponent.Builder> pinBuilderProvider;

    private SetPasswordSubcomponent(SetPasswordActivitySubcomponentBuilder builder) {

      initialize(builder);
    }

    /**
     * Each provider returns a new nested builder per get().
     */
    @SuppressWarnings("unchecked")
    private void initialize(final SetPasswordActivitySubcomponentBuilder builder) {
          this.lockerActivityBuilderProvider = 
              new Provider<LockerResultFragmentSubcomponent.Builder>() {
                @Override
                public LockerResultFragmentSubcomponent.Builder get() {
                  return new LockerActivityBuilder();
                }
              };
          this.lockScreenBuilderProvider = 
              new Provider<LockerPatternFragmentSubcomponent.Builder>() {
                @Override
                public LockerPatternFragmentSubcomponent.Builder get() {
                  return new LockScreenFragmentBuilder();
                }
              };
          this.patternBuilderProvider = 
              new Provider<LockerFragmentBindingSubcomponent.Builder>() {
                @Override
                public LockerFragmentBindingSubcomponent.Builder get() {
                  return new PatternFragmentBuilder();
                }
              };
          this.pinBuilderProvider = 
              new Provider<LockerFragmentSubcomponent.Builder>() {
                @Override
                public LockerFragmentSubcomponent.Builder get() {
                  return new PinFragmentBuilder();
                }
              };
    }

    @Override
    public void inject(SetPasswordActivity arg0) {
      injectSetPassword(arg0);
    }

    /**
     * Only the fragment injector is set on the activity, through SetPasswordActivityInjector.
     */
    @CanIgnoreReturnValue
    private SetPasswordActivity injectSetPassword(SetPasswordActivity instance) {
      SetPasswordActivityInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * A new injector per call.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Four entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(SetPatternFragment.class, (Provider) lockerActivityBuilderProvider).put(LockerFragment.class, (Provider) lockScreenBuilderProvider).put(LockerPinFragment.class, (Provider) patternBuilderProvider).put(LockerPatternFragment.class, (Provider) pinBuilderProvider).build();
    }

    /**
     * Seeds SetPatternFragment.
     */
    private final class LockerActivityBuilder extends LockerResultFragmentSubcomponent.Builder {
      private SetPatternFragment fragment;

      @Override
      public LockerResultFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SetPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerActivityInjector(this);
      }

      @Override
      public void seedInstance(SetPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SetPatternFragment injector; view-model factory only.
     */
    private final class LockerActivityInjector implements LockerResultFragmentSubcomponent {
      private LockerActivityInjector(LockerActivityBuilder builder) {
      }

      @Override
      public void inject(SetPatternFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private SetPatternFragment injectFragment(SetPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockScreenFragmentBuilder extends LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockScreenFragmentInjector(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerFragment injector for the set-password screen: the factory, then an IntruderHandler
     * callback.
     */
    private final class LockScreenFragmentInjector implements LockerPatternFragmentSubcomponent {
      private LockScreenFragmentInjector(LockScreenFragmentBuilder builder) {
      }

      @Override
      public void inject(LockerFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private LockerFragment injectFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(instance, intruderHandler());
        return instance;
      }

      /**
       * A new IntruderHandler is built on every LockerFragment injection. It reads intruderModule,
       * application, intruderRepository and intruderHelper at that moment, so all of them must be
       * assigned before such a fragment is injected.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(intruderModule, AppComponentImpl.this.applicationProvider.get(), AppComponentImpl.this.intruderRepositoryProvider.get(), AppComponentImpl.this.intruderSettingsProvider.get());
      }
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class PatternFragmentBuilder extends LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new PatternFragmentInjector(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class PatternFragmentInjector implements LockerFragmentBindingSubcomponent {
      private PatternFragmentInjector(PatternFragmentBuilder builder) {
      }

      @Override
      public void inject(LockerPinFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class PinFragmentBuilder extends LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new PinFragmentInjector(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class PinFragmentInjector implements LockerFragmentSubcomponent {
      private PinFragmentInjector(PinFragmentBuilder builder) {
      }

      @Override
      public void inject(LockerPatternFragment arg0) {
        injectFragment(arg0);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * build() refuses to build until seedInstance() has supplied the ThemeActivity. The builder is
   * handed whole to the subcomponent's constructor.
   */
  private final class ThemeActivitySubcomponentBuilder extends ThemeActivityModule.ThemeActivitySubcomponent.Builder {
    private ThemeActivity activity;

    @Override
    public ThemeActivityModule.ThemeActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(ThemeActivity.class.getCanonicalName() + " must be set");
      }
      return new ThemeActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(ThemeActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Six keys: ThemeTabsFragment, ThemeListFragment, ThemePreviewFragment and the three locker
  // fragments. The activity gets only the fragment injector.
  private final class ThemeActivitySubcomponentImpl implements ThemeActivityModule.ThemeActivitySubcomponent {
    /**
     * Stored under ThemeTabsFragment.
     */
    private Provider<ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.Builder> themeFragmentBuilderProvider;

    /**
     * Stored under ThemeListFragment.
     */
    private Provider<ThemeListFragmentModule.ThemeListFragmentSubcomponent.Builder> themeFragmentBuilderProviderB;

    /**
     * Stored under ThemePreviewFragment.
     */
    private Provider<ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.Builder> themeFragmentBuilderProviderC;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> themeFragmentBuilderProviderD;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> themeFragmentBuilderProviderE;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> themeFragmentBuilderProviderF;

    private ThemeActivitySubcomponentImpl(ThemeActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * A new injector per call; injectThemeActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Six entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(6).put(ThemeTabsFragment.class, (Provider) themeFragmentBuilderProvider).put(ThemeListFragment.class, (Provider) themeFragmentBuilderProviderB).put(ThemePreviewFragment.class, (Provider) themeFragmentBuilderProviderC).put(LockerFragment.class, (Provider) themeFragmentBuilderProviderD).put(LockerPinFragment.class, (Provider) themeFragmentBuilderProviderE).put(LockerPatternFragment.class, (Provider) themeFragmentBuilderProviderF).build();
    }

    /**
     * Each provider returns a new nested builder per get().
     */
    private void initialize(final ThemeActivitySubcomponentBuilder builder) {
      this.themeFragmentBuilderProvider = new Provider<ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.Builder>() {
        @Override
        public ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.Builder get() {
          return new ThemeTabsFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderB = new Provider<ThemeListFragmentModule.ThemeListFragmentSubcomponent.Builder>() {
        @Override
        public ThemeListFragmentModule.ThemeListFragmentSubcomponent.Builder get() {
          return new ThemeListFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderC = new Provider<ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.Builder>() {
        @Override
        public ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.Builder get() {
          return new ThemePreviewFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderD = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderE = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
      this.themeFragmentBuilderProviderF = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(ThemeActivity activity) {
      injectThemeActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private ThemeActivity injectThemeActivity(ThemeActivity instance) {
      ThemeActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Each fragment builder follows one rule: seedInstance() stores the fragment, and build()
     * throws IllegalStateException if seedInstance() was never called.
     */
    private final class ThemeTabsFragmentSubcomponentBuilder extends ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent.Builder {
      private ThemeTabsFragment fragment;

      @Override
      public ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ThemeTabsFragment.class.getCanonicalName() + " must be set");
        }
        return new ThemeTabsFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThemeTabsFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * ThemeTabsFragment injector; view-model factory only.
     */
    private final class ThemeTabsFragmentSubcomponentImpl implements ThemeTabsFragmentModule.ThemeTabsFragmentSubcomponent {
      private ThemeTabsFragmentSubcomponentImpl(ThemeTabsFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ThemeTabsFragment fragment) {
        injectThemeFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ThemeTabsFragment injectThemeFragment(ThemeTabsFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds ThemeListFragment.
     */
    private final class ThemeListFragmentSubcomponentBuilder extends ThemeListFragmentModule.ThemeListFragmentSubcomponent.Builder {
      private ThemeListFragment fragment;

      @Override
      public ThemeListFragmentModule.ThemeListFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ThemeListFragment.class.getCanonicalName() + " must be set");
        }
        return new ThemeListFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThemeListFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * ThemeListFragment injector; view-model factory only.
     */
    private final class ThemeListFragmentSubcomponentImpl implements ThemeListFragmentModule.ThemeListFragmentSubcomponent {
      private ThemeListFragmentSubcomponentImpl(ThemeListFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ThemeListFragment fragment) {
        injectThemeFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ThemeListFragment injectThemeFragment(ThemeListFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds ThemePreviewFragment.
     */
    private final class ThemePreviewFragmentSubcomponentBuilder extends ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent.Builder {
      private ThemePreviewFragment fragment;

      @Override
      public ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(ThemePreviewFragment.class.getCanonicalName() + " must be set");
        }
        return new ThemePreviewFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(ThemePreviewFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * ThemePreviewFragment injector; view-model factory only.
     */
    private final class ThemePreviewFragmentSubcomponentImpl implements ThemePreviewFragmentModule.ThemePreviewFragmentSubcomponent {
      private ThemePreviewFragmentSubcomponentImpl(ThemePreviewFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(ThemePreviewFragment fragment) {
        injectThemeFragment(fragment);
      }

      @CanIgnoreReturnValue
      private ThemePreviewFragment injectThemeFragment(ThemePreviewFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerFragment injector for the theme screen, which adds an IntruderHandler callback.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * A new provideIntruderHandler call per injection.
       */
      private IntruderHandler buildIntruderDependencies() {
        return IntruderHandlerProvider.provideIntruderHandler(AppComponentImpl.this.intruderModule, AppComponentImpl.this.applicationProvider.get(), AppComponentImpl.this.intruderRepositoryProvider.get(), AppComponentImpl.this.intruderSettingsProvider.get());
      }

      /**
       * Factory first, then the callback.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(instance, buildIntruderDependencies());
        return instance;
      }
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class LockerPatternFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }
  }

  /**
   * build() throws IllegalStateException until seedInstance() has supplied the SettingActivity.
   */
  private final class SettingActivitySubcomponentBuilder extends SettingActivityModule.SettingActivitySubcomponent.Builder {
    private SettingActivity activity;

    @Override
    public SettingActivityModule.SettingActivitySubcomponent build() {
      if (activity == null) {
        throw new IllegalStateException(SettingActivity.class.getCanonicalName() + " must be set");
      }
      return new SettingActivitySubcomponentImpl(this);
    }

    @Override
    public void seedInstance(SettingActivity activity) {
      this.activity = Preconditions.checkNotNull(activity);
    }
  }

  // Four keys: SettingFragment and the three locker fragments.
  private final class SettingActivitySubcomponentImpl implements SettingActivityModule.SettingActivitySubcomponent {
    /**
     * Stored under SettingFragment.
     */
    private Provider<SettingFragmentModule.SettingFragmentSubcomponent.Builder> settingFragmentBuilderProvider;

    /**
     * LockerPatternFragmentModule builder, stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerAFragmentBuilderProvider;

    /**
     * LockerFragmentBindingModule builder, stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> lockerBFragmentBuilderProvider;

    /**
     * LockerFragmentModule builder, stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerCFragmentBuilderProvider;

    private SettingActivitySubcomponentImpl(SettingActivitySubcomponentBuilder builder) {
      initialize(builder);

    }

    /**
     * A new injector per call; injectSettingActivity is its only caller.
     */
    private DispatchingAndroidInjector<Fragment> fragmentInjector() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
    }

    /**
     * Four entries, matching the size hint.
     */
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> fragmentInjectorMap() {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(4).put(SettingFragment.class, (Provider) settingFragmentBuilderProvider).put(LockerFragment.class, (Provider) lockerAFragmentBuilderProvider).put(LockerPinFragment.class, (Provider) lockerBFragmentBuilderProvider).put(LockerPatternFragment.class, (Provider) lockerCFragmentBuilderProvider).build();
    }

    /**
     * Each provider returns a new nested builder per get().
     */
    private void initialize(final SettingActivitySubcomponentBuilder builder) {
      this.settingFragmentBuilderProvider = new Provider<SettingFragmentModule.SettingFragmentSubcomponent.Builder>() {
        @Override
        public SettingFragmentModule.SettingFragmentSubcomponent.Builder get() {
          return new SettingFragmentSubcomponentBuilder();
        }
      };
      this.lockerAFragmentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
        @Override
        public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
          return new LockerFragmentSubcomponentBuilder();
        }
      };
      this.lockerBFragmentBuilderProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
        @Override
        public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
          return new LockerPinFragmentSubcomponentBuilder();
        }
      };
      this.lockerCFragmentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
        @Override
        public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
          return new LockerPatternFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(SettingActivity activity) {
      injectSettingActivity(activity);
    }

    /**
     * Only the fragment injector is set on the activity.
     */
    @CanIgnoreReturnValue
    private SettingActivity injectSettingActivity(SettingActivity instance) {
      SettingActivityMembersInjector.injectFragmentInjector(instance, fragmentInjector());
      return instance;
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class LockerPatternFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerFragment(fragment);
      }

      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        return instance;
      }
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * LockerFragment injector for the settings screen, which adds an IntruderHandler callback.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      /**
       * A new provideIntruderHandler call per injection.
       */
      private IntruderHandler buildIntruderDependencies() {
        return IntruderHandlerProvider.provideIntruderHandler(AppComponentImpl.this.intruderModule, AppComponentImpl.this.applicationProvider.get(), AppComponentImpl.this.intruderRepositoryProvider.get(), AppComponentImpl.this.intruderSettingsProvider.get());
      }

      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(instance, buildIntruderDependencies());
        return instance;
      }
    }

    /**
     * Seeds SettingFragment.
     */
    private final class SettingFragmentSubcomponentBuilder extends SettingFragmentModule.SettingFragmentSubcomponent.Builder {
      private SettingFragment fragment;

      @Override
      public SettingFragmentModule.SettingFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SettingFragment.class.getCanonicalName() + " must be set");
        }
        return new SettingFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SettingFragment fragment) {
        this.fragment = Preconditions.checkNotNull(fragment);
      }
    }

    /**
     * SettingFragment injector: the view-model factory, then a fingerprint handler.
     */
    private final class SettingFragmentSubcomponentImpl implements SettingFragmentModule.SettingFragmentSubcomponent {
      private SettingFragmentSubcomponentImpl(SettingFragmentSubcomponentBuilder builder) {

      }

      @Override
      public void inject(SettingFragment fragment) {
        injectSettingFragment(fragment);
      }

      @CanIgnoreReturnValue
      private SettingFragment injectSettingFragment(SettingFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, AppComponentImpl.this.modelFactoryProvider.get());
        // fingerprintHandler() calls the module each time, so this handler is obtained separately
        // from the one inside SettingViewModel.
        SettingFragmentMembersInjector.injectFingerprintHandler(instance, AppComponentImpl.this.fingerprintHandler());
        return instance;
      }
    }
  }

   // Built by PasswordActivitySubcomponentBuilder to inject PasswordActivity. Its three keys are
   // all locker fragments.
   private final class LockerDialogSubcomponentImpl
       implements PasswordActivityModule.PasswordActivitySubcomponent {
     /**
      * LockerPatternFragmentModule builder, stored under LockerFragment.
      */
     private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>
         lockerFragmentBuilderProvider;

     /**
      * LockerFragmentBindingModule builder, stored under LockerPinFragment.
      */
     private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>
         lockerPinFragmentBuilderProvider;

     /**
      * LockerFragmentModule builder, stored under LockerPatternFragment.
      */
     private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>
         lockerPatternFragmentBuilderProvider;

     private LockerDialogSubcomponentImpl(PasswordActivitySubcomponentBuilder builder) {
       this.initialize(builder);
     }

     /**
      * A new injector per call; injectPasswordActivity is its only caller.
      */
     private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
       return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
     }

     /**
      * Each value is cast to raw Provider twice; the second cast has no further effect.
      */
     private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>
         fragmentInjectorMap() {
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
      * Each provider returns a new nested builder per get().
      */
     private void initialize(final PasswordActivitySubcomponentBuilder builder) {
       this.lockerFragmentBuilderProvider =
           new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
         @Override
         public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
           return new LockerSubcomponentBuilder();
         }
       };
       this.lockerPinFragmentBuilderProvider =
           new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
         @Override
         public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get(
             ) {
           return new LockerPinSubcomponentBuilder();
         }
       };
       this.lockerPatternFragmentBuilderProvider =
           new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
         @Override
         public LockerFragmentModule.LockerFragmentSubcomponent.Builder get(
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
      * Only the fragment injector is set on the activity.
      */
     @CanIgnoreReturnValue
     private PasswordActivity injectPasswordActivity(PasswordActivity instance) {
       PasswordActivityInjector.injectFragmentInjector(instance, fragmentInjector());
       return instance;
     }

     /**
      * Seeds LockerFragment.
      */
     private final class LockerSubcomponentBuilder
         extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
       private LockerFragment fragment;

       @Override
       public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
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

     /**
      * LockerFragment injector for the password screen, which adds an IntruderHandler callback.
      */
     private final class LockerSubcomponentImpl
         implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
       private LockerSubcomponentImpl(LockerSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerFragment fragment) {
         injectLockerFragment(fragment);
       }

       @CanIgnoreReturnValue
       private LockerFragment injectLockerFragment(LockerFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.modelFactoryProvider.get());
         LockerFragmentInjector.injectCallback(instance, provideIntruderHandler());
         return instance;
       }

       /**
        * A new provideIntruderHandler call per injection.
        */
       private IntruderHandler provideIntruderHandler() {
         return IntruderHandlerProvider.provideIntruderHandler(intruderModule, applicationProvider.get(), intruderRepositoryProvider.get(),
             intruderSettingsProvider.get());
       }
     }

     /**
      * Seeds LockerPinFragment.
      */
     private final class LockerPinSubcomponentBuilder
         extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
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

     /**
      * LockerPinFragment injector; view-model factory only.
      */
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
             AppComponentImpl.this.modelFactoryProvider.get());
         return instance;
       }
     }

     /**
      * Seeds LockerPatternFragment.
      */
     private final class LockerPatternSubcomponentBuilder
         extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
       private LockerPatternFragment fragment;

       @Override
       public LockerFragmentModule.LockerFragmentSubcomponent build() {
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

     /**
      * LockerPatternFragment injector; view-model factory only.
      */
     private final class LockerPatternSubcomponentImpl
         implements LockerFragmentModule.LockerFragmentSubcomponent {
       private LockerPatternSubcomponentImpl(LockerPatternSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerPatternFragment fragment) {
         injectLockerPatternFragment(fragment);
       }

       @CanIgnoreReturnValue
       private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.modelFactoryProvider.get());
         return instance;
       }
     }
   }

   // Same seed contract, for PasswordActivity; build() yields LockerDialogSubcomponentImpl.
   private final class PasswordActivitySubcomponentBuilder
       extends PasswordActivityModule.PasswordActivitySubcomponent.Builder {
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

   // Four keys: AppListFragment and the three locker fragments.
   private final class AppsActivitySubcomponentImpl
       implements AppsActivityModule.AppsActivitySubcomponent {
     /**
      * Stored under AppListFragment.
      */
     private Provider<AppListFragmentModule.AppListFragmentSubcomponent.Builder>
         appListFragmentBuilderProvider;

     /**
      * LockerPatternFragmentModule builder, stored under LockerFragment.
      */
     private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>
         lockerFragmentBuilderProvider;

     /**
      * LockerFragmentBindingModule builder, stored under LockerPinFragment.
      */
     private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>
         lockerPinFragmentBuilderProvider;

     /**
      * LockerFragmentModule builder, stored under LockerPatternFragment.
      */
     private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>
         lockerPatternFragmentBuilderProvider;

     private AppsActivitySubcomponentImpl(AppsActivitySubcomponentBuilder builder) {
       this.initialize(builder);
     }

     /**
      * A new injector per call; injectAppsActivity is its only caller.
      */
     private dagger.android.DispatchingAndroidInjector<Fragment> fragmentInjector() {
       return dagger.android.DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(fragmentInjectorMap());
     }

     /**
      * Four entries, each cast twice to raw Provider.
      */
     private Map<Class<? extends Fragment>, Provider<dagger.android.AndroidInjector.Factory<? extends Fragment>>>
         fragmentInjectorMap() {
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
      * Each provider returns a new nested builder per get().
      */
     private void initialize(final AppsActivitySubcomponentBuilder builder) {
       this.appListFragmentBuilderProvider =
           new Provider<AppListFragmentModule.AppListFragmentSubcomponent.Builder>() {
         @Override
         public AppListFragmentModule.AppListFragmentSubcomponent.Builder get() {
           return new AppListSubcomponentBuilder();
         }
       };
       this.lockerFragmentBuilderProvider =
           new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
         @Override
         public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
           return new LockerSubcomponentBuilder();
         }
       };
       this.lockerPinFragmentBuilderProvider =
           new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
         @Override
         public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get(
             ) {
           return new LockerPinSubcomponentBuilder();
         }
       };
       this.lockerPatternFragmentBuilderProvider =
           new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
         @Override
         public LockerFragmentModule.LockerFragmentSubcomponent.Builder get(
             ) {
           return new LockerPatternSubcomponentBuilder();
         }
       };
     }

     @Override
     public void inject(AppsActivity activity) {
       injectAppsActivity(activity);
     }

     /**
      * Only the fragment injector is set on the activity.
      */
     @CanIgnoreReturnValue
     private AppsActivity injectAppsActivity(AppsActivity instance) {
       AppsActivity_MembersInjector.injectFragmentInjector(instance, fragmentInjector());
       return instance;
     }

     /**
      * Seeds AppListFragment.
      */
     private final class AppListSubcomponentBuilder
         extends AppListFragmentModule.AppListFragmentSubcomponent.Builder {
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

     /**
      * AppListFragment injector; view-model factory only.
      */
     private final class AppListSubcomponentImpl
         implements AppListFragmentModule.AppListFragmentSubcomponent {
       private AppListSubcomponentImpl(AppListSubcomponentBuilder builder) {
       }

       @Override
       public void inject(AppListFragment fragment) {
         injectAppListFragment(fragment);
       }

       @CanIgnoreReturnValue
       private AppListFragment injectAppListFragment(AppListFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.modelFactoryProvider.get());
         return instance;
       }
     }

     /**
      * Seeds LockerFragment.
      */
     private final class LockerSubcomponentBuilder
         extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
       private LockerFragment fragment;

       @Override
       public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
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

     /**
      * LockerFragment injector for the apps screen, which adds an IntruderHandler callback.
      */
     private final class LockerSubcomponentImpl
         implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
       private LockerSubcomponentImpl(LockerSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerFragment fragment) {
         injectLockerFragment(fragment);
       }

       @CanIgnoreReturnValue
       private LockerFragment injectLockerFragment(LockerFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.modelFactoryProvider.get());
         LockerFragmentInjector.injectCallback(instance, provideIntruderHandler());
         return instance;
       }

       /**
        * A new provideIntruderHandler call per injection.
        */
       private IntruderHandler provideIntruderHandler() {
         return IntruderHandlerProvider.provideIntruderHandler(intruderModule, applicationProvider.get(), intruderRepositoryProvider.get(),
             intruderSettingsProvider.get());
       }
     }

     /**
      * Seeds LockerPinFragment.
      */
     private final class LockerPinSubcomponentBuilder
         extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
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

     /**
      * LockerPinFragment injector; view-model factory only.
      */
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
             AppComponentImpl.this.modelFactoryProvider.get());
         return instance;
       }
     }

     /**
      * Seeds LockerPatternFragment.
      */
     private final class LockerPatternSubcomponentBuilder
         extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
       private LockerPatternFragment fragment;

       @Override
       public LockerFragmentModule.LockerFragmentSubcomponent build() {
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

     /**
      * LockerPatternFragment injector; view-model factory only.
      */
     private final class LockerPatternSubcomponentImpl
         implements LockerFragmentModule.LockerFragmentSubcomponent {
       private LockerPatternSubcomponentImpl(LockerPatternSubcomponentBuilder builder) {
       }

       @Override
       public void inject(LockerPatternFragment fragment) {
         injectLockerPatternFragment(fragment);
       }

       @CanIgnoreReturnValue
       private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
         ViewModelFragmentInjector.injectViewModelFactory(instance,
             AppComponentImpl.this.modelFactoryProvider.get());
         return instance;
       }
     }
   }

   // Same seed contract, for AppsActivity.
   private final class AppsActivitySubcomponentBuilder
       extends AppsActivityModule.AppsActivitySubcomponent.Builder {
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

  // Eight keys. As with SimpleCloudScanActivity, the activity gets both the fragment injector and
  // the view-model factory. ChangeIconActivitySubcomponentImpl also creates one of these and uses
  // only its fragment injector.
  private final class HomeActivitySubcomponentImpl implements HomeActivityModule.HomeActivitySubcomponent {
    /**
     * Stored under HomeFragment.
     */
    private Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder> homeFragmentSubcomponentBuilderProvider;

    /**
     * Stored under AppSelectFragment.
     */
    private Provider<GuideFragmentModule.GuideFragmentSubcomponent.Builder> guideFragmentSubcomponentBuilderProvider;

    /**
     * Stored under SecurityQuestionFragment.
     */
    private Provider<LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder> lockerHintFragmentSubcomponentBuilderProvider;

    /**
     * LockerPinFragmentModule builder, stored under SetPinFragment.
     */
    private Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder> lockerPinFragmentSubcomponentBuilderProvider;

    /**
     * Stored under SecurityScanFragment.
     */
    private Provider<SecurityFragmentModule.SecurityFragmentSubcomponent.Builder> securityFragmentSubcomponentBuilderProvider;

    /**
     * Typed by LockerPatternFragmentModule and stored under LockerFragment.
     */
    private Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder> lockerFragmentBindingSubcomponentBuilderProvider;

    /**
     * Typed by LockerFragmentBindingModule and stored under LockerPinFragment.
     */
    private Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder> lockerFragmentSubcomponentBuilderProvider;

    /**
     * Typed by LockerFragmentModule and stored under LockerPatternFragment.
     */
    private Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder> lockerPatternFragmentSubcomponentBuilderProvider;

    /**
     * Called from injectHomeActivity and also from ChangeIconActivitySubcomponentImpl.
     */
    private DispatchingAndroidInjector<Fragment> dispatchingAndroidInjectorOfFragment() {
      return DispatchingAndroidInjector_Factory.newDispatchingAndroidInjector(mapOfClassOfAndProviderOfFactoryOf());
    }

    // Subcomponent builders for the fragments hosted by HomeActivity, keyed by fragment class
    private Map<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>> mapOfClassOfAndProviderOfFactoryOf(
        ) {
      return MapBuilder.<Class<? extends Fragment>, Provider<AndroidInjector.Factory<? extends Fragment>>>newMapBuilder(8)
          .put(HomeFragment.class, (Provider) homeFragmentSubcomponentBuilderProvider)
          .put(AppSelectFragment.class, (Provider) guideFragmentSubcomponentBuilderProvider)
          .put(SecurityQuestionFragment.class, (Provider) lockerHintFragmentSubcomponentBuilderProvider)
          .put(SetPinFragment.class, (Provider) lockerPinFragmentSubcomponentBuilderProvider)
          .put(SecurityScanFragment.class, (Provider) securityFragmentSubcomponentBuilderProvider)
          .put(LockerFragment.class, (Provider) lockerFragmentBindingSubcomponentBuilderProvider)
          .put(LockerPinFragment.class, (Provider) lockerFragmentSubcomponentBuilderProvider)
          .put(LockerPatternFragment.class, (Provider) lockerPatternFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Assigns all eight builder providers. It must finish before any map is built, which happens
     * only on injection.
     */
    private void initialize(HomeActivitySubcomponentBuilder builder) {
      this.homeFragmentSubcomponentBuilderProvider = new Provider<HomeFragmentModule.HomeFragmentSubcomponent.Builder>() {
          @Override
          public HomeFragmentModule.HomeFragmentSubcomponent.Builder get() {
            return new HomeFragmentSubcomponentBuilder();
          }
        };
      this.guideFragmentSubcomponentBuilderProvider = new Provider<GuideFragmentModule.GuideFragmentSubcomponent.Builder>() {
          @Override
          public GuideFragmentModule.GuideFragmentSubcomponent.Builder get() {
            return new GuideFragmentSubcomponentBuilder();
          }
        };
      this.lockerHintFragmentSubcomponentBuilderProvider = new Provider<LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder>() {
          @Override
          public LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder get() {
            return new LockerHintFragmentSubcomponentBuilder();
          }
        };
      this.lockerPinFragmentSubcomponentBuilderProvider = new Provider<LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder>() {
          @Override
          public LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder get() {
            return new LockerPinFragmentSubcomponentBuilder();
          }
        };
      this.securityFragmentSubcomponentBuilderProvider = new Provider<SecurityFragmentModule.SecurityFragmentSubcomponent.Builder>() {
          @Override
          public SecurityFragmentModule.SecurityFragmentSubcomponent.Builder get() {
            return new SecurityFragmentSubcomponentBuilder();
          }
        };
      this.lockerFragmentBindingSubcomponentBuilderProvider = new Provider<LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder>() {
          @Override
          public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder get() {
            return new LockerFragmentBindingSubcomponentBuilder();
          }
        };
      this.lockerFragmentSubcomponentBuilderProvider = new Provider<LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder>() {
          @Override
          public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder get() {
            return new LockerFragmentSubcomponentBuilder();
          }
        };
      this.lockerPatternFragmentSubcomponentBuilderProvider = new Provider<LockerFragmentModule.LockerFragmentSubcomponent.Builder>() {
          @Override
          public LockerFragmentModule.LockerFragmentSubcomponent.Builder get() {
            return new LockerPatternFragmentSubcomponentBuilder();
          }
        };
    }

    /**
     * Fragment injector first, then the shared view-model factory.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      HomeActivityMembersInjector.injectFragmentInjector(instance, dispatchingAndroidInjectorOfFragment());
      HomeActivityMembersInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
      return instance;
    }

    @Override
    public void inject(HomeActivity activity) {
      injectHomeActivity(activity);
    }

    private HomeActivitySubcomponentImpl(HomeActivitySubcomponentBuilder builder) {
      initialize(builder);
    }

    /**
     * LockerPatternFragment injector; view-model factory only.
     */
    private final class LockerPatternFragmentSubcomponentImpl implements LockerFragmentModule.LockerFragmentSubcomponent {
      @CanIgnoreReturnValue
      private LockerPatternFragment injectLockerPatternFragment(LockerPatternFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LockerPatternFragment fragment) {
        injectLockerPatternFragment(fragment);
      }

      private LockerPatternFragmentSubcomponentImpl(LockerPatternFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds LockerPatternFragment.
     */
    private final class LockerPatternFragmentSubcomponentBuilder extends LockerFragmentModule.LockerFragmentSubcomponent.Builder {
      private LockerPatternFragment fragment;

      @Override
      public LockerFragmentModule.LockerFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPatternFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPatternFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPatternFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * LockerPinFragment injector; view-model factory only.
     */
    private final class LockerFragmentSubcomponentImpl implements LockerFragmentBindingModule.LockerFragmentBindingSubcomponent {
      @CanIgnoreReturnValue
      private LockerPinFragment injectLockerPinFragment(LockerPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(LockerPinFragment fragment) {
        injectLockerPinFragment(fragment);
      }

      private LockerFragmentSubcomponentImpl(LockerFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds LockerPinFragment.
     */
    private final class LockerFragmentSubcomponentBuilder extends LockerFragmentBindingModule.LockerFragmentBindingSubcomponent.Builder {
      private LockerPinFragment fragment;

      @Override
      public LockerFragmentBindingModule.LockerFragmentBindingSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerPinFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * The home screen's LockerFragment injector, which adds an IntruderHandler callback.
     */
    private final class LockerFragmentBindingSubcomponentImpl implements LockerPatternFragmentModule.LockerPatternFragmentSubcomponent {
      /**
       * A new provideIntruderHandler call per injection.
       */
      private IntruderHandler intruderHandler() {
        return IntruderHandlerProvider.provideIntruderHandler(intruderModule, applicationProvider.get(),
            intruderRepositoryProvider.get(), intruderSettingsProvider.get());
      }

      /**
       * Factory first, then the callback.
       */
      @CanIgnoreReturnValue
      private LockerFragment injectLockerFragment(LockerFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        LockerFragmentInjector.injectCallback(instance, intruderHandler());
        return instance;
      }

      @Override
      public void inject(LockerFragment fragment) {
        injectLockerFragment(fragment);
      }

      private LockerFragmentBindingSubcomponentImpl(LockerFragmentBindingSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds LockerFragment.
     */
    private final class LockerFragmentBindingSubcomponentBuilder extends LockerPatternFragmentModule.LockerPatternFragmentSubcomponent.Builder {
      private LockerFragment fragment;

      @Override
      public LockerPatternFragmentModule.LockerPatternFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(LockerFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerFragmentBindingSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(LockerFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * Sets two factory fields on SecurityScanFragment, both from the memoized root factory.
     */
    private final class SecurityFragmentSubcomponentImpl implements SecurityFragmentModule.SecurityFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SecurityScanFragment injectSecurityScanFragment(SecurityScanFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        SecurityScanFragment_MembersInjector.injectScanViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SecurityScanFragment fragment) {
        injectSecurityScanFragment(fragment);
      }

      private SecurityFragmentSubcomponentImpl(SecurityFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds SecurityScanFragment.
     */
    private final class SecurityFragmentSubcomponentBuilder extends SecurityFragmentModule.SecurityFragmentSubcomponent.Builder {
      private SecurityScanFragment fragment;

      @Override
      public SecurityFragmentModule.SecurityFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SecurityScanFragment.class.getCanonicalName() + " must be set");
        }
        return new SecurityFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SecurityScanFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * SetPinFragment injector; view-model factory only.
     */
    private final class LockerPinFragmentSubcomponentImpl implements LockerPinFragmentModule.LockerPinFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SetPinFragment injectSetPinFragment(SetPinFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SetPinFragment fragment) {
        injectSetPinFragment(fragment);
      }

      private LockerPinFragmentSubcomponentImpl(LockerPinFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds SetPinFragment.
     */
    private final class LockerPinFragmentSubcomponentBuilder extends LockerPinFragmentModule.LockerPinFragmentSubcomponent.Builder {
      private SetPinFragment fragment;

      @Override
      public LockerPinFragmentModule.LockerPinFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SetPinFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerPinFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SetPinFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * SecurityQuestionFragment injector; view-model factory only.
     */
    private final class LockerHintFragmentSubcomponentImpl implements LockerHintFragmentModule.LockerHintFragmentSubcomponent {
      @CanIgnoreReturnValue
      private SecurityQuestionFragment injectSecurityQuestionFragment(SecurityQuestionFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(SecurityQuestionFragment fragment) {
        injectSecurityQuestionFragment(fragment);
      }

      private LockerHintFragmentSubcomponentImpl(LockerHintFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds SecurityQuestionFragment.
     */
    private final class LockerHintFragmentSubcomponentBuilder extends LockerHintFragmentModule.LockerHintFragmentSubcomponent.Builder {
      private SecurityQuestionFragment fragment;

      @Override
      public LockerHintFragmentModule.LockerHintFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(SecurityQuestionFragment.class.getCanonicalName() + " must be set");
        }
        return new LockerHintFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(SecurityQuestionFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * AppSelectFragment injector; view-model factory only.
     */
    private final class GuideFragmentSubcomponentImpl implements GuideFragmentModule.GuideFragmentSubcomponent {
      @CanIgnoreReturnValue
      private AppSelectFragment injectAppSelectFragment(AppSelectFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(AppSelectFragment fragment) {
        injectAppSelectFragment(fragment);
      }

      private GuideFragmentSubcomponentImpl(GuideFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds AppSelectFragment.
     */
    private final class GuideFragmentSubcomponentBuilder extends GuideFragmentModule.GuideFragmentSubcomponent.Builder {
      private AppSelectFragment fragment;

      @Override
      public GuideFragmentModule.GuideFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(AppSelectFragment.class.getCanonicalName() + " must be set");
        }
        return new GuideFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(AppSelectFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }

    /**
     * HomeFragment injector; view-model factory only.
     */
    private final class HomeFragmentSubcomponentImpl implements HomeFragmentModule.HomeFragmentSubcomponent {
      @CanIgnoreReturnValue
      private HomeFragment injectHomeFragment(HomeFragment instance) {
        ViewModelFragmentInjector.injectViewModelFactory(instance, modelFactoryProvider.get());
        return instance;
      }

      @Override
      public void inject(HomeFragment fragment) {
        injectHomeFragment(fragment);
      }

      private HomeFragmentSubcomponentImpl(HomeFragmentSubcomponentBuilder builder) {
      }
    }

    /**
     * Seeds HomeFragment.
     */
    private final class HomeFragmentSubcomponentBuilder extends HomeFragmentModule.HomeFragmentSubcomponent.Builder {
      private HomeFragment fragment;

      @Override
      public HomeFragmentModule.HomeFragmentSubcomponent build() {
        if (fragment == null) {
          throw new IllegalStateException(HomeFragment.class.getCanonicalName() + " must be set");
        }
        return new HomeFragmentSubcomponentImpl(this);
      }

      @Override
      public void seedInstance(HomeFragment instance) {
        this.fragment = Preconditions.checkNotNull(instance);
      }
    }
  }

  // Same seed contract, for HomeActivity; build() yields HomeActivitySubcomponentImpl.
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
    public void seedInstance(HomeActivity instance) {
      this.activity = Preconditions.checkNotNull(instance);
    }
  }
}
