package com.vellaria.privatealbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.DialogInterface;
import android.content.Intent;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.net.Uri;
import android.os.Environment;
import android.os.Looper;
import android.provider.MediaStore;
import android.view.View;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.ad.manager.VellaRiaAd;
import com.vellaria.applock.module.RuntimeFlags;
import com.vellaria.applock.module.setting.AppSettings;
import com.vellaria.applock.module.ui.locker.PinPad;
import com.vellaria.privatealbum.db.PrivatePhotoDb;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.PhotoInfoSheet;
import com.vellaria.privatealbum.ui.browser.VideoInfoSheet;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosFragment;
import com.vellaria.privatealbum.ui.photo.HiddenAlbumFragment;
import com.vellaria.privatealbum.ui.selectphoto.AlbumChooserFragment;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoFragment;
import com.vellaria.privatealbum.ui.selectvideo.SelectVideoAlbumFragment;
import com.vellaria.privatealbum.ui.selectvideo.SelectedVideoFragment;
import com.vellaria.privatealbum.ui.video.AlbumListFragment;
import com.vellaria.privatealbum.ui.video.AlbumVideosFragment;
import com.vellaria.privacyguard.ui.home.HomeActivity;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowEnvironment;
import org.robolectric.shadows.ShadowMediaScannerConnection;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowVideoView;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The vault's jobs as a user reaches them, from Home's vault card behind the PIN: hide photos and
 * videos from the gallery, browse the hidden albums with their info, restore, delete and share.
 * The gallery is a MediaStore provider filled with files the test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final long TAKEN = 1234000L;

    private Application app;
    private SPUtils prefs;
    /** A second handle on the app's private_db, only to count the rows the app left. */
    private PrivatePhotoDb db;

    @Before
    public void setUp() throws ReflectiveOperationException {
        app = RuntimeEnvironment.getApplication();
        Robolectric.setupContentProvider(MediaProvider.class, "media");
        // As on a device, Pictures, Movies and DCIM lie under the external storage root.
        ShadowEnvironment.setExternalStoragePublicDirectory(Environment.getExternalStorageDirectory().toPath());
        // FileProvider keeps its roots in a static cache; each test has its own storage folders.
        Field cache = FileProvider.class.getDeclaredField("sCache");
        cache.setAccessible(true);
        ((Map<?, ?>) cache.get(null)).clear();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // A password is set, so Home opens behind its locker (a PIN pad: Robolectric can't idle
        // a blinking pattern).
        prefs = SPUtils.getInstance(app.getPackageName());
        prefs.put("key_pswd", "1234");
        AppSettings.getInstance(app).setApplockEnabled(true);
        RuntimeFlags.lockChecked = false;
        PinPad.useDefaultPinTheme(app);
        VellaRiaAd.setBlockAds(true);
        db = Room.databaseBuilder(app, PrivatePhotoDb.class, "private_db").allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
        prefs.remove("key_pswd");
        SPUtils.getInstance().remove("KEY_VAULT_UNINSTALL_TIP");
        RuntimeFlags.lockChecked = false;
        VellaRiaAd.setBlockAds(false);
    }

    /**
     * Hiding moves the photos into the app's files, takes them out of the gallery and lists their
     * album once. Both rows stay (the album is not replaced under the first photo) and keep the
     * date the photo was taken.
     */
    @Test
    public void hidePhotosFromTheVaultButton() throws Exception {
        File a = addMedia(IMAGES, Environment.DIRECTORY_PICTURES, "a.jpg");
        File b = addMedia(IMAGES, Environment.DIRECTORY_PICTURES, "b.jpg");
        FragmentActivity vault = openVault();
        hideAll(vault, IMAGES, 2);
        assertFalse(a.exists() || b.exists());
        assertEquals(0, mediaCount(IMAGES));
        assertEquals(2, hidden("photos"));
        RecyclerView albums = list(fragment(vault, HiddenAlbumFragment.class), R.id.recyclerView);
        waitUntil(() -> albums.getAdapter().getItemCount() == 1);
        try (Cursor rows = db.query("SELECT * FROM PPTable WHERE dateToken = ?", new Object[]{TAKEN})) {
            assertEquals(2, rows.getCount());
        }
    }

    /** The videos tab hides videos the same way, into files/security/videos. */
    @Test
    public void hideVideosFromTheVideosTab() throws Exception {
        File video = addMedia(VIDEOS, Environment.DIRECTORY_MOVIES, "v.mp4");
        hideAll(openVault(), VIDEOS, 1);
        assertFalse(video.exists());
        assertEquals(0, mediaCount(VIDEOS));
        assertEquals(1, hidden("videos"));
        assertEquals(1, rows("PVTable"));
    }

    /**
     * Vault -> album -> photo -> info sheet, and the same for a video, which plays its hidden copy
     * (the shadow records it: Robolectric decodes no media); each browser's title names its file.
     * With hidden albums the uninstall tip shows until it is closed, and stays closed.
     */
    @Test
    public void browseHiddenAlbumsAndShowInfo() throws Exception {
        addMedia(IMAGES, Environment.DIRECTORY_PICTURES, "a.jpg");
        addMedia(VIDEOS, Environment.DIRECTORY_MOVIES, "v.mp4");
        FragmentActivity vault = openVault();
        hideAll(vault, VIDEOS, 1);
        hideAll(vault, IMAGES, 1);
        View photos = fragment(vault, HiddenAlbumFragment.class).requireView();
        waitUntil(() -> photos.findViewById(R.id.lyUninstallTip).getVisibility() == View.VISIBLE);
        photos.findViewById(R.id.imgUninstallTipClose).performClick();
        assertEquals(View.GONE, photos.findViewById(R.id.lyUninstallTip).getVisibility());
        waitUntil(() -> !SPUtils.getInstance().getBoolean("KEY_VAULT_UNINSTALL_TIP", true));

        FragmentActivity browser = browse(vault, HiddenAlbumFragment.class, AlbumPhotosFragment.class);
        assertEquals("a.jpg", ((Toolbar) browser.findViewById(R.id.toolbar)).getTitle().toString());
        browser.findViewById(R.id.btnInfo).performClick();
        assertInfo(fragment(browser, PhotoInfoSheet.class), "a.jpg", "40 x 30");

        ((ViewPager) vault.findViewById(R.id.viewPager)).setCurrentItem(1);
        browser = browse(vault, AlbumListFragment.class, AlbumVideosFragment.class);
        assertEquals("v.mp4", ((Toolbar) browser.findViewById(R.id.toolbar)).getTitle().toString());
        browser.findViewById(R.id.lyPlayer).performClick();
        ShadowVideoView player = shadowOf((VideoView) browser.findViewById(R.id.videoView));
        assertEquals(ShadowVideoView.START, player.getCurrentVideoState());
        assertTrue(player.getVideoURIString().contains("/security/videos/v-"));
        browser.findViewById(R.id.btnInfo).performClick();
        assertInfo(fragment(browser, VideoInfoSheet.class), "v.mp4", "640x480");
    }

    /**
     * Hidden photos and videos restored from their album screens come back where they were, and
     * the gallery is asked to scan them; one whose place can't be written stays hidden, with its row.
     * One from elsewhere goes to DCIM/AppLock, renamed when its name, even one with no extension,
     * is taken.
     */
    @Test
    public void restoreToTheGalleryFromTheAlbumScreens() throws Exception {
        FragmentActivity vault = openVault();
        for (Uri uri : new Uri[]{IMAGES, VIDEOS}) {
            boolean photo = uri == IMAGES;
            File a = addMedia(uri, Environment.DIRECTORY_DCIM, photo ? "a.jpg" : "a.mp4");
            File b = addMedia(uri, Environment.DIRECTORY_DCIM, photo ? "b.jpg" : "b.mp4");
            File c = addMedia(uri, Environment.DIRECTORY_DOWNLOADS, photo ? "c" : "c.mp4");
            File taken = write(new File(dir(Environment.DIRECTORY_DCIM, "AppLock"), c.getName()));
            hideAll(vault, uri, 3);
            write(new File(b, "x")); // b's place is now a folder, which the restore can't replace
            FragmentActivity album = open(vault, list(fragment(vault, photo ? HiddenAlbumFragment.class : AlbumListFragment.class), R.id.recyclerView));
            list(fragment(album, photo ? AlbumPhotosFragment.class : AlbumVideosFragment.class), R.id.recycler_view);
            album.findViewById(R.id.btn_edit).performClick();
            idle();
            album.findViewById(R.id.btn_select_all).performClick();
            album.findViewById(R.id.btn_open_lock).performClick();
            ShadowToast.reset();
            confirm();
            waitUntil(() -> ShadowToast.showedToast(app.getString(R.string.operation_succeeded)));
            assertTrue(a.isFile());
            assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(a.getPath()));
            assertEquals(photo ? 2 : 4, taken.getParentFile().list().length);
            assertEquals(1, rows(photo ? "PPTable" : "PVTable"));
            assertEquals(1, hidden(photo ? "photos" : "videos"));
        }
    }

    /**
     * A video hidden from outside DCIM and Pictures is restored from its browser into DCIM/AppLock,
     * under a new name when that one is taken.
     */
    @Test
    public void restoreVideoFromElsewhereGoesToDcimAppLock() throws Exception {
        addMedia(VIDEOS, Environment.DIRECTORY_DOWNLOADS, "v.mp4");
        File appLock = dir(Environment.DIRECTORY_DCIM, "AppLock");
        File taken = write(new File(appLock, "v.mp4"));
        FragmentActivity vault = openVault();
        hideAll(vault, VIDEOS, 1);
        FragmentActivity browser = browse(vault, AlbumListFragment.class, AlbumVideosFragment.class);
        browser.findViewById(R.id.btnUnlock).performClick();
        confirm();
        waitUntil(() -> browser.isFinishing());
        assertEquals(0, rows("PVTable"));
        assertEquals(0, hidden("videos"));
        assertTrue(taken.exists());
        assertEquals(2, appLock.list().length);
    }

    /**
     * Delete in the browser removes the hidden file and its row; the next photo's page and name
     * remain, also once the screen is re-created, and the emptied browser closes.
     */
    @Test
    public void deleteHiddenPhotoInTheBrowser() throws Exception {
        File a = addMedia(IMAGES, Environment.DIRECTORY_PICTURES, "a.jpg");
        File b = addMedia(IMAGES, Environment.DIRECTORY_PICTURES, "b.jpg");
        FragmentActivity vault = openVault();
        hideAll(vault, IMAGES, 2);
        FragmentActivity album = open(vault, list(fragment(vault, HiddenAlbumFragment.class), R.id.recyclerView));
        list(fragment(album, AlbumPhotosFragment.class), R.id.recycler_view).findViewHolderForAdapterPosition(0).itemView.performClick();
        ActivityController<PhotoBrowserActivity> browser = Robolectric.buildActivity(PhotoBrowserActivity.class, shadowOf(album).getNextStartedActivity()).setup();
        browser.get().findViewById(R.id.btnDelete).performClick();
        confirm();
        waitUntil(() -> rows("PPTable") == 1);
        idle();
        assertEquals("b.jpg", ((Toolbar) browser.get().findViewById(R.id.toolbar)).getTitle().toString());
        browser.recreate();
        idle();
        assertEquals(1, ((ViewPager) browser.get().findViewById(R.id.viewPager)).getAdapter().getCount());
        assertEquals("b.jpg", ((Toolbar) browser.get().findViewById(R.id.toolbar)).getTitle().toString());
        browser.get().findViewById(R.id.btnDelete).performClick();
        confirm();
        waitUntil(() -> browser.get().isFinishing());
        assertEquals(0, hidden("photos"));
        assertEquals(0, rows("PPTable"));
        assertFalse(a.exists() || b.exists());
    }

    /** Share hands the hidden file to other apps through the utilcode FileProvider, read-only. */
    @Test
    public void shareHiddenPhoto() throws Exception {
        addMedia(IMAGES, Environment.DIRECTORY_PICTURES, "a.jpg");
        FragmentActivity browser = hiddenPhotoInBrowser();
        browser.findViewById(R.id.btnShare).performClick();
        Intent chooser = shadowOf(browser).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
        Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
        assertEquals(app.getPackageName() + ".utilcode.fileprovider", stream.getAuthority());
        assertEquals(1, app.getContentResolver().openInputStream(stream).read());
    }

    /** Home behind its locker: the PIN, then the vault card. */
    private static FragmentActivity openVault() throws Exception {
        FragmentActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        idle();
        PinPad.type(home.getSupportFragmentManager().findFragmentById(R.id.lock_container).requireView(), "1234");
        assertNull(home.getSupportFragmentManager().findFragmentById(R.id.lock_container));
        home.findViewById(R.id.btnVault).performClick();
        return follow(home);
    }

    /** Hides the gallery's only photo and opens it in the browser. */
    private static FragmentActivity hiddenPhotoInBrowser() throws Exception {
        FragmentActivity vault = openVault();
        hideAll(vault, IMAGES, 1);
        return browse(vault, HiddenAlbumFragment.class, AlbumPhotosFragment.class);
    }

    /**
     * Photos or videos tab, FAB -> picker: first album, select all, Hide, confirm; returns once
     * the picker has closed.
     */
    private static void hideAll(FragmentActivity vault, Uri uri, int count) throws Exception {
        ((ViewPager) vault.findViewById(R.id.viewPager)).setCurrentItem(uri == IMAGES ? 0 : 1);
        vault.findViewById(R.id.btnFab).performClick();
        FragmentActivity add = follow(vault);
        RecyclerView albums = list(fragment(add, uri == IMAGES ? AlbumChooserFragment.class : SelectVideoAlbumFragment.class), R.id.recyclerView);
        albums.findViewHolderForAdapterPosition(0).itemView.performClick();
        Fragment select = fragment(add, uri == IMAGES ? SelectPhotoFragment.class : SelectedVideoFragment.class);
        list(select, R.id.recyclerView);
        select.requireView().findViewById(R.id.btnSelectAll).performClick();
        TextView hide = select.requireView().findViewById(R.id.btnHide);
        assertEquals(add.getString(R.string.hide_selected_count, count), hide.getText().toString());
        hide.performClick();
        confirm();
        waitUntil(() -> !select.isAdded());
    }

    /** The vault's album list -> first album -> its first item; returns the browser. */
    private static FragmentActivity browse(FragmentActivity vault, Class<? extends Fragment> albums, Class<? extends Fragment> items) throws Exception {
        FragmentActivity album = open(vault, list(fragment(vault, albums), R.id.recyclerView));
        return open(album, list(fragment(album, items), R.id.recycler_view));
    }

    /** Clicks the first row of list and builds the activity it starts. */
    private static FragmentActivity open(Activity from, RecyclerView list) throws Exception {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        return follow(from);
    }

    /** Builds the activity the last click asked for. */
    private static FragmentActivity follow(Activity from) throws Exception {
        Intent next = shadowOf(from).getNextStartedActivity();
        Class<? extends Activity> type = Class.forName(next.getComponent().getClassName()).asSubclass(Activity.class);
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(type, next).setup().get();
        idle();
        return activity;
    }

    private static void assertInfo(Fragment sheet, String name, String resolution) {
        View view = sheet.requireView();
        assertEquals(name, ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.tv_resolution)).getText().toString().endsWith(resolution));
    }

    private int hidden(String kind) {
        return new File(app.getFilesDir(), "security/" + kind).list().length;
    }

    private int rows(String table) {
        try (Cursor cursor = db.query("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        }
    }

    /** A file in the public folder type/Camera, listed in the gallery. */
    private File addMedia(Uri uri, String type, String name) throws IOException {
        File file = write(new File(dir(type, "Camera"), name));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.BUCKET_ID, 7);
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, "Camera");
        values.put(MediaStore.MediaColumns.MIME_TYPE, uri == IMAGES ? "image/jpeg" : "video/mp4");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATE_TAKEN, TAKEN);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, 5L);
        values.put(MediaStore.MediaColumns.WIDTH, 40);
        values.put(MediaStore.MediaColumns.HEIGHT, 30);
        values.put(MediaStore.Video.VideoColumns.RESOLUTION, "640x480");
        app.getContentResolver().insert(uri, values);
        return file;
    }

    private int mediaCount(Uri uri) {
        try (Cursor cursor = app.getContentResolver().query(uri, null, null, null, null)) {
            return cursor.getCount();
        }
    }

    private static File dir(String type, String bucket) {
        return new File(Environment.getExternalStoragePublicDirectory(type), bucket);
    }

    private static File write(File file) throws IOException {
        file.getParentFile().mkdirs();
        try (FileOutputStream out = new FileOutputStream(file)) {
            out.write(new byte[]{1, 2, 3});
        }
        return file;
    }

    private static void confirm() {
        idle();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
    }

    /** Waits until the fragment's list shows at least one row. */
    private static RecyclerView list(Fragment fragment, int id) {
        RecyclerView list = fragment.requireView().findViewById(id);
        waitUntil(() -> list.getAdapter().getItemCount() > 0 && list.findViewHolderForAdapterPosition(0) != null);
        return list;
    }

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<? extends F> type) {
        Fragment[] found = new Fragment[1];
        waitUntil(() -> (found[0] = find(activity.getSupportFragmentManager(), type)) != null && found[0].isResumed());
        return type.cast(found[0]);
    }

    private static Fragment find(FragmentManager manager, Class<? extends Fragment> type) {
        for (Fragment f : manager.getFragments()) {
            Fragment child = type.isInstance(f) ? f : find(f.getChildFragmentManager(), type);
            if (child != null) {
                return child;
            }
        }
        return null;
    }

    private static void idle() {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50));
    }

    /** Runs the main looper, and lets the loader, Room and use case threads work, until done. */
    private static void waitUntil(BooleanSupplier done) {
        for (int i = 0; i < 500 && !done.getAsBoolean(); i++) {
            idle();
            try {
                Thread.sleep(10);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        assertTrue(done.getAsBoolean());
    }

    /** The gallery: MediaStore's image and video tables over one SQLite table of files. */
    public static class MediaProvider extends ContentProvider {
        private SQLiteDatabase files;

        @Override
        public boolean onCreate() {
            files = SQLiteDatabase.create(null);
            files.execSQL("CREATE TABLE files (_id INTEGER PRIMARY KEY, _data, _display_name, title, bucket_id INTEGER, bucket_display_name,"
                    + " mime_type, date_added INTEGER, date_modified INTEGER, datetaken INTEGER, _size INTEGER, width INTEGER,"
                    + " height INTEGER, duration INTEGER, resolution, video INTEGER)");
            return true;
        }

        private static String where(Uri uri, String selection) {
            String kind = "video = " + (uri.getPath().contains("/video/") ? 1 : 0);
            return selection == null ? kind : kind + " AND (" + selection + ")";
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] args, String sort) {
            Cursor cursor = files.query("files", projection, where(uri, selection), args, null, null, sort);
            cursor.setNotificationUri(getContext().getContentResolver(), uri);
            return cursor;
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            values.put("video", uri.getPath().contains("/video/") ? 1 : 0);
            long id = files.insert("files", null, values);
            getContext().getContentResolver().notifyChange(uri, null);
            return Uri.withAppendedPath(uri, String.valueOf(id));
        }

        @Override
        public int delete(Uri uri, String selection, String[] args) {
            int count = files.delete("files", where(uri, selection), args);
            getContext().getContentResolver().notifyChange(uri, null);
            return count;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] args) {
            return 0;
        }

        @Override
        public String getType(Uri uri) {
            return null;
        }
    }
}
