package com.vellaria.privatealbum;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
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

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.FileProvider;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.room.Room;
import androidx.viewpager.widget.ViewPager;

import com.blankj.utilcode.util.SPUtils;
import com.vellaria.privatealbum.db.PrivatePhotoDb;
import com.vellaria.privatealbum.model.PrivatePhotoAlbumModel;
import com.vellaria.privatealbum.model.PrivatePhotoModel;
import com.vellaria.privatealbum.model.PrivateVideoAlbumModel;
import com.vellaria.privatealbum.model.PrivateVideoModel;
import com.vellaria.privatealbum.ui.VaultActivity;
import com.vellaria.privatealbum.ui.browser.PhotoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.PhotoInfoSheet;
import com.vellaria.privatealbum.ui.browser.VideoBrowserActivity;
import com.vellaria.privatealbum.ui.browser.VideoInfoSheet;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosActivity;
import com.vellaria.privatealbum.ui.photo.AlbumPhotosFragment;
import com.vellaria.privatealbum.ui.photo.HiddenAlbumFragment;
import com.vellaria.privatealbum.ui.selectphoto.AlbumChooserFragment;
import com.vellaria.privatealbum.ui.selectphoto.SelectPhotoFragment;
import com.vellaria.privatealbum.ui.selectvideo.SelectVideoAlbumFragment;
import com.vellaria.privatealbum.ui.selectvideo.SelectedVideoFragment;
import com.vellaria.privatealbum.ui.video.AlbumListFragment;
import com.vellaria.privatealbum.ui.video.AlbumVideosFragment;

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

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.lang.reflect.Field;
import java.time.Duration;
import java.util.Arrays;
import java.util.Map;
import java.util.function.BooleanSupplier;

/**
 * The vault's jobs as a user reaches them: hide photos and videos from the gallery, browse the
 * hidden albums with their info, restore, delete and share. The gallery is a MediaStore provider
 * filled with files the test writes.
 */
@RunWith(RobolectricTestRunner.class)
public class VaultTest {
    private static final Uri IMAGES = MediaStore.Images.Media.EXTERNAL_CONTENT_URI;
    private static final Uri VIDEOS = MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
    private static final long TAKEN = 1234000L;

    private Application app;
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
        db = Room.databaseBuilder(app, PrivatePhotoDb.class, "private_db").allowMainThreadQueries().build();
    }

    @After
    public void tearDown() {
        db.close();
    }

    /**
     * Hiding moves the photos into the app's files, takes them out of the gallery and lists their
     * album once. Both rows stay (the album is not replaced under the first photo) and keep the
     * date the photo was taken.
     */
    @Test
    public void hidePhotosFromTheVaultButton() throws IOException {
        File a = addMedia(IMAGES, "Camera", "a.jpg");
        File b = addMedia(IMAGES, "Camera", "b.jpg");
        try (ActivityController<VaultActivity> vault = Robolectric.buildActivity(VaultActivity.class).setup()) {
            hideAll(vault.get(), AlbumChooserFragment.class, SelectPhotoFragment.class, 2);
            assertFalse(a.exists() || b.exists());
            assertEquals(0, mediaCount(IMAGES));
            assertEquals(2, new File(app.getFilesDir(), "security/photos").list().length);
            RecyclerView albums = list(fragment(vault.get(), HiddenAlbumFragment.class), R.id.recyclerView);
            waitUntil(() -> albums.getAdapter().getItemCount() == 1);
        }
        try (Cursor rows = db.query("SELECT dateToken FROM PPTable", null)) {
            assertEquals(2, rows.getCount());
            while (rows.moveToNext()) {
                assertEquals(TAKEN, rows.getLong(0));
            }
        }
    }

    /** The videos tab hides videos the same way, into files/security/videos. */
    @Test
    public void hideVideosFromTheVideosTab() throws IOException {
        File video = addMedia(VIDEOS, "Movies", "v.mp4");
        try (ActivityController<VaultActivity> vault = Robolectric.buildActivity(VaultActivity.class).setup()) {
            ((ViewPager) vault.get().findViewById(R.id.viewPager)).setCurrentItem(1);
            hideAll(vault.get(), SelectVideoAlbumFragment.class, SelectedVideoFragment.class, 1);
            assertFalse(video.exists());
            assertEquals(0, mediaCount(VIDEOS));
            assertEquals(1, new File(app.getFilesDir(), "security/videos").list().length);
        }
        assertEquals(1, rows("PVTable"));
    }

    /**
     * Vault -> album -> photo -> info sheet, and the same for a video. With hidden albums the
     * uninstall tip shows until it is closed, and stays closed.
     */
    @Test
    public void browseHiddenAlbumsAndShowInfo() throws IOException {
        hidePhoto("a.jpg");
        hideVideo("v.mp4", Environment.DIRECTORY_MOVIES);
        try (ActivityController<VaultActivity> vault = Robolectric.buildActivity(VaultActivity.class).setup()) {
            View photos = fragment(vault.get(), HiddenAlbumFragment.class).requireView();
            waitUntil(() -> photos.findViewById(R.id.lyUninstallTip).getVisibility() == View.VISIBLE);
            photos.findViewById(R.id.imgUninstallTipClose).performClick();
            assertEquals(View.GONE, photos.findViewById(R.id.lyUninstallTip).getVisibility());
            waitUntil(() -> !SPUtils.getInstance().getBoolean("KEY_VAULT_UNINSTALL_TIP", true));

            FragmentActivity album = open(vault.get(), list(fragment(vault.get(), HiddenAlbumFragment.class), R.id.recyclerView));
            FragmentActivity browser = open(album, list(fragment(album, AlbumPhotosFragment.class), R.id.recycler_view));
            browser.findViewById(R.id.btnInfo).performClick();
            assertInfo(fragment(browser, PhotoInfoSheet.class), "a.jpg", "40 x 30");

            ((ViewPager) vault.get().findViewById(R.id.viewPager)).setCurrentItem(1);
            album = open(vault.get(), list(fragment(vault.get(), AlbumListFragment.class), R.id.recyclerView));
            browser = open(album, list(fragment(album, AlbumVideosFragment.class), R.id.recycler_view));
            browser.findViewById(R.id.btnInfo).performClick();
            assertInfo(fragment(browser, VideoInfoSheet.class), "v.mp4", "640x480");
        }
    }

    /** Restore moves the file back to where it was hidden from, asks for a media scan and drops the row. */
    @Test
    public void restorePhotosToTheGallery() throws IOException {
        PrivatePhotoModel photo = hidePhoto("a.jpg");
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        AlbumPhotosActivity.start(host, "Camera");
        Intent intent = shadowOf(host).getNextStartedActivity();
        try (ActivityController<AlbumPhotosActivity> album = Robolectric.buildActivity(AlbumPhotosActivity.class, intent).setup()) {
            RecyclerView photos = list(fragment(album.get(), AlbumPhotosFragment.class), R.id.recycler_view);
            album.get().findViewById(R.id.btn_edit).performClick();
            idle();
            photos.findViewHolderForAdapterPosition(0).itemView.performClick();
            album.get().findViewById(R.id.btn_open_lock).performClick();
            confirm();
            waitUntil(() -> rows("PPTable") == 0);
            waitUntil(() -> album.get().isFinishing());
        }
        assertTrue(new File(photo.originPath).exists());
        assertFalse(new File(photo.newPath).exists());
        assertTrue(ShadowMediaScannerConnection.getSavedPaths().contains(photo.originPath));
    }

    /**
     * A video hidden from outside DCIM and Pictures is restored into DCIM/AppLock, under a new name
     * when that one is taken.
     */
    @Test
    public void restoreVideoFromElsewhereGoesToDcimAppLock() throws IOException {
        PrivateVideoModel video = hideVideo("v.mp4", Environment.DIRECTORY_DOWNLOADS);
        File appLock = dir(Environment.DIRECTORY_DCIM, "AppLock");
        File taken = write(new File(appLock, "v.mp4"));
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        VideoBrowserActivity.start(host, video);
        Intent intent = shadowOf(host).getNextStartedActivity();
        try (ActivityController<VideoBrowserActivity> browser = Robolectric.buildActivity(VideoBrowserActivity.class, intent).setup()) {
            browser.get().findViewById(R.id.btnUnlock).performClick();
            confirm();
            waitUntil(() -> browser.get().isFinishing());
        }
        assertEquals(0, rows("PVTable"));
        assertFalse(new File(video.newPath).exists());
        assertTrue(taken.exists());
        assertEquals(2, appLock.list().length);
    }

    /** Delete in the browser removes the hidden file and its row, then closes the empty browser. */
    @Test
    public void deleteHiddenPhotoInTheBrowser() throws IOException {
        PrivatePhotoModel photo = hidePhoto("a.jpg");
        try (ActivityController<PhotoBrowserActivity> browser = startBrowser(photo)) {
            browser.get().findViewById(R.id.btnDelete).performClick();
            confirm();
            waitUntil(() -> browser.get().isFinishing());
        }
        assertFalse(new File(photo.newPath).exists());
        assertEquals(0, rows("PPTable"));
        assertFalse(new File(photo.originPath).exists());
    }

    /** Share hands the hidden file to other apps through the utilcode FileProvider, read-only. */
    @Test
    public void shareHiddenPhoto() throws IOException {
        PrivatePhotoModel photo = hidePhoto("a.jpg");
        try (ActivityController<PhotoBrowserActivity> browser = startBrowser(photo)) {
            browser.get().findViewById(R.id.btnShare).performClick();
            Intent chooser = shadowOf(browser.get()).getNextStartedActivity();
            assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
            assertTrue((chooser.getFlags() & Intent.FLAG_GRANT_READ_URI_PERMISSION) != 0);
            Uri stream = ((Intent) chooser.getParcelableExtra(Intent.EXTRA_INTENT)).getParcelableExtra(Intent.EXTRA_STREAM);
            assertEquals(app.getPackageName() + ".utilcode.fileprovider", stream.getAuthority());
            assertEquals(1, app.getContentResolver().openInputStream(stream).read());
        }
    }

    private ActivityController<PhotoBrowserActivity> startBrowser(PrivatePhotoModel photo) {
        photo.setId(1);
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        PhotoBrowserActivity.start(host, Arrays.asList(photo), 0);
        return Robolectric.buildActivity(PhotoBrowserActivity.class, shadowOf(host).getNextStartedActivity()).setup();
    }

    /** FAB -> picker: first album, select all, Hide, confirm; returns once the picker has closed. */
    private void hideAll(FragmentActivity vault, Class<? extends Fragment> chooser, Class<? extends Fragment> picker, int count) {
        vault.findViewById(R.id.btnFab).performClick();
        Intent next = shadowOf(vault).getNextStartedActivity();
        try (ActivityController<? extends Activity> add = Robolectric.buildActivity(activityClass(next), next).setup()) {
            FragmentActivity activity = (FragmentActivity) add.get();
            RecyclerView albums = list(fragment(activity, chooser), R.id.recyclerView);
            albums.findViewHolderForAdapterPosition(0).itemView.performClick();
            Fragment select = fragment(activity, picker);
            list(select, R.id.recyclerView);
            select.requireView().findViewById(R.id.btnSelectAll).performClick();
            TextView hide = select.requireView().findViewById(R.id.btnHide);
            assertEquals(app.getString(R.string.hide_selected_count, count), hide.getText().toString());
            hide.performClick();
            confirm();
            waitUntil(() -> !select.isAdded());
        }
    }

    @SuppressWarnings("unchecked")
    private static Class<? extends Activity> activityClass(Intent intent) {
        try {
            return (Class<? extends Activity>) Class.forName(intent.getComponent().getClassName());
        } catch (ClassNotFoundException e) {
            throw new AssertionError(e);
        }
    }

    /** Clicks the first row of list and builds the activity it starts. */
    private static FragmentActivity open(Activity from, RecyclerView list) {
        list.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent next = shadowOf(from).getNextStartedActivity();
        FragmentActivity activity = (FragmentActivity) Robolectric.buildActivity(activityClass(next), next).setup().get();
        idle();
        return activity;
    }

    private static void assertInfo(Fragment sheet, String name, String resolution) {
        View view = sheet.requireView();
        assertEquals(name, ((TextView) view.findViewById(R.id.tv_title)).getText().toString());
        assertTrue(((TextView) view.findViewById(R.id.tv_resolution)).getText().toString().endsWith(resolution));
    }

    /** Hidden state as HidePhotos leaves it: the file in files/security/photos, album and photo rows. */
    private PrivatePhotoModel hidePhoto(String name) throws IOException {
        String folder = dir(Environment.DIRECTORY_PICTURES, "Camera").getPath();
        File hidden = write(new File(app.getFilesDir(), "security/photos/" + name + "-1"));
        PrivatePhotoModel photo = new PrivatePhotoModel(name, folder + "/" + name, hidden.getPath(), 1L,
                folder, 7, "Camera", "image/jpeg", 1000L, 40, 30, 1L);
        db.getMediaDao().insertIgnorePhotoAlbums(new PrivatePhotoAlbumModel(folder, 7, "Camera"));
        db.getMediaDao().replacePhotos(photo);
        return photo;
    }

    private PrivateVideoModel hideVideo(String name, String type) throws IOException {
        String folder = dir(type, "Movies").getPath();
        File hidden = write(new File(app.getFilesDir(), "security/videos/" + name + "-1"));
        PrivateVideoModel video = new PrivateVideoModel(name, folder + "/" + name, hidden.getPath(), 1L,
                folder, 8, "Movies", "video/mp4", 1000L, "640x480", 1L);
        db.getMediaDao().insertIgnoreVideoAlbums(new PrivateVideoAlbumModel(folder, 8, "Movies"));
        db.getMediaDao().replaceVideos(video);
        video.setId(1);
        return video;
    }

    private int rows(String table) {
        try (Cursor cursor = db.query("SELECT * FROM " + table, null)) {
            return cursor.getCount();
        }
    }

    /** A file in the public folder type/bucket, listed in the gallery. */
    private File addMedia(Uri uri, String bucket, String name) throws IOException {
        File file = write(new File(dir(uri == IMAGES ? Environment.DIRECTORY_PICTURES : Environment.DIRECTORY_MOVIES, bucket), name));
        ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DATA, file.getPath());
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, name);
        values.put(MediaStore.MediaColumns.TITLE, name);
        values.put(MediaStore.MediaColumns.BUCKET_ID, bucket.hashCode());
        values.put(MediaStore.MediaColumns.BUCKET_DISPLAY_NAME, bucket);
        values.put(MediaStore.MediaColumns.MIME_TYPE, uri == IMAGES ? "image/jpeg" : "video/mp4");
        values.put(MediaStore.MediaColumns.SIZE, file.length());
        values.put(MediaStore.MediaColumns.DATE_TAKEN, TAKEN);
        values.put(MediaStore.MediaColumns.DATE_MODIFIED, 5L);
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

    private static <F extends Fragment> F fragment(FragmentActivity activity, Class<F> type) {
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
