/*
 * Gathers int constants that point at R fields under the names the vault screens use, with one
 * nested holder class per resource kind. Several kinds appear twice: once with camelCase names and
 * once with lowercase, R-style names. Because each constant is read from R, renaming or removing a
 * resource breaks compilation here rather than at a call site.
 */
package com.vellaria.privatealbum;

/**
 * The vault's resource names, each pointing at the R field of the resource it stands for, so that
 * every alias holds one value. The photo screens share their item layouts and ids with the video
 * screens.
 */
public final class AppResources {
    private AppResources() {
    }

    /**
     * Each animation has two names here: activity_open_enter and activityOpenEnter hold the same R
     * value.
     */
    public static final class AnimRes {
        public static final int activity_open_enter = R.anim.activity_open_enter;
        public static final int activity_open_exit = R.anim.activity_open_exit;
        public static final int activityOpenEnter = R.anim.activity_open_enter;
        public static final int activityOpenExit = R.anim.activity_open_exit;
    }

    /**
     * Shorter names for the open and close transitions. Only this holder exposes the close pair.
     */
    public static final class anim {
        public static final int open_enter = R.anim.activity_open_enter;
        public static final int open_exit = R.anim.activity_open_exit;
        public static final int close_enter = R.anim.activity_close_enter;
        public static final int close_exit = R.anim.activity_close_exit;
    }

    /**
     * icEdit and icEditDone are the enter and exit select-mode icons, so callers that switch edit
     * mode on and off toggle between them.
     */
    public static final class DrawableRes {
        public static final int icEdit = R.drawable.ic_enter_select_mode;
        public static final int icEditDone = R.drawable.ic_exit_select_mode;
        public static final int placeholderImage = R.drawable.image_placeholder;
        public static final int video_cover_placeholder = R.drawable.video_cover_placeholder;
    }

    public static final class drawable {
        public static final int video_placeholder = R.drawable.video_placeholder;
    }

    /**
     * The camelCase ids used by the photo screens. Several of them point at video-named ids:
     * imgPhoto is iv_video_thumb, and tvPhotoCount is tv_video_count.
     */
    public static final class IdRes {
        public static final int appBarLayout = R.id.appBarLayout;
        public static final int btnDelete = R.id.btnDelete;
        public static final int btnInfo = R.id.btnInfo;
        public static final int btnShare = R.id.btnShare;
        public static final int btnUnlock = R.id.btnUnlock;
        /**
         * The camelCase name differs from the R name: imgAlbumCover is iv_album_cover.
         */
        public static final int imgAlbumCover = R.id.iv_album_cover;
        public static final int imgDefaultPhoto = R.id.imgDefaultPhoto;
        public static final int imgDefaultVideo = R.id.imgDefaultVideo;
        public static final int imgPhoto = R.id.iv_video_thumb;
        public static final int imgSelect = R.id.iv_select_state;
        public static final int imgUninstallTipClose = R.id.imgUninstallTipClose;
        public static final int imgWarning = R.id.imgWarning;
        public static final int lyPannel = R.id.lyPannel;
        public static final int lyUninstallTip = R.id.lyUninstallTip;
        public static final int progress = R.id.progress;
        public static final int recyclerView = R.id.recyclerView;
        /**
         * A view tag key, not a view id. tagImagePath and tag_image_path both hold R.id.image_tag.
         */
        public static final int tagImagePath = R.id.image_tag;
        public static final int toolbar = R.id.toolbar;
        public static final int tvAlbumName = R.id.tv_album_name;
        public static final int tvPhotoCount = R.id.tv_video_count;
        public static final int tvPhotoHideExampleOne = R.id.tvPhotoHideExampleOne;
        public static final int tvPhotoHideExampleTwo = R.id.tvPhotoHideExampleTwo;
        public static final int tvVideoHideExampleOne = R.id.tvVideoHideExampleOne;
        public static final int tvVideoHideExampleTwo = R.id.tvVideoHideExampleTwo;
        public static final int viewPager = R.id.viewPager;
    }

    /**
     * Lowercase names that mostly match their R ids. The exception is tag_image_path, which points
     * at image_tag.
     */
    public static final class id {
        public static final int iv_album_cover = R.id.iv_album_cover;
        public static final int iv_select_state = R.id.iv_select_state;
        public static final int iv_video_thumb = R.id.iv_video_thumb;
        public static final int tag_image_path = R.id.image_tag;
        public static final int tv_album_name = R.id.tv_album_name;
        public static final int tv_video_count = R.id.tv_video_count;
    }

    /**
     * Names describe the role, not the file: appBarRecycler is fragment_photo_album, and
     * itemAlbumPhoto is item_album_video.
     */
    public static final class LayoutRes {
        public static final int appBarRecycler = R.layout.fragment_photo_album;
        public static final int dialog_progress = R.layout.dialog_progress;
        public static final int fragmentAlbumPhotos = R.layout.fragment_album_photos;
        public static final int fragment_vault = R.layout.fragment_vault;
        public static final int fragment_video_browser = R.layout.fragment_video_browser;
        public static final int itemAlbumPhoto = R.layout.item_album_video;
        public static final int itemPhotoAlbumHide = R.layout.item_video_album_hide;
        /**
         * The hide tips for photos and videos are two separate layouts: fragment_private_photo and
         * fragment_private_video.
         */
        public static final int photoHideTip = R.layout.fragment_private_photo;
        public static final int selectHide = R.layout.fragment_select_photos;
        public static final int videoHideTip = R.layout.fragment_private_video;
        public static final int viewPagerActionBar = R.layout.fragment_photo_browser;
    }

    /**
     * The video album picker and the video selection screen reuse the photo layouts:
     * fragment_select_video_album is fragment_photo_album, and fragment_selected_video is
     * fragment_select_photos.
     */
    public static final class layout {
        public static final int fragment_select_video_album = R.layout.fragment_photo_album;
        public static final int fragment_selected_video = R.layout.fragment_select_photos;
        public static final int item_album_video = R.layout.item_album_video;
        public static final int item_video_album_hide = R.layout.item_video_album_hide;
    }

    /**
     * operationFailed and operation_failed hold the same R value. The photo confirm strings are
     * named confirm_* in R, while the video ones keep their R names.
     */
    public static final class StringRes {
        public static final int deletePhotosConfirm = R.string.confirm_delete_photos;
        public static final int delete_video_confirm = R.string.delete_video_confirm;
        public static final int operationFailed = R.string.operation_failed;
        public static final int operationSuccess = R.string.operation_succeeded;
        public static final int operation_failed = R.string.operation_failed;
        public static final int restorePhotosConfirm = R.string.confirm_restore_photos;
        public static final int restore_video_confirm = R.string.restore_video_confirm;
        public static final int tab_photos = R.string.tab_photos;
        public static final int tab_videos = R.string.tab_videos;
    }

    /**
     * Strings for the hide flow. hide_selected_count presumably takes a count argument in its
     * string resource.
     */
    public static final class string {
        public static final int hide = R.string.hide;
        public static final int hide_confirm_message = R.string.hide_confirm_message;
        public static final int hide_failed = R.string.hide_failed;
        public static final int hide_selected_count = R.string.hide_selected_count;
        public static final int hide_success = R.string.hide_success;
        public static final int title_select_album = R.string.title_select_album;
    }
}
