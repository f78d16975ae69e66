/*
 * Boots the app under Robolectric with native graphics and points the cloud scan's shared
 * preference at a local ScanServer. It installs three stub launcher apps, then opens either the
 * app's launcher entry or the activity named by the start.activity property. Once the activity is
 * set up and the main looper idled, the decor view is drawn into a bitmap, saved as PNG, and
 * walked for its visible texts. The server is stopped when the activity block ends, normally or by
 * exception.
 */
package com.vellaria.privacyguard;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.Signature;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowPackageManager;

import scanserver.ScanServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.List;

/**
 * Starts the app in Robolectric the way a user would: App boots from the manifest, then the enabled
 * launcher entry (or the activity given by -Dstart.activity=fully.qualified.Name) opens. Saves a
 * PNG of the screen to -Dstart.png (default target/screen.png) and prints the texts it shows. A few launcher
 * apps are installed first, and the virus scan is pointed at the local scan server (stubs/scanserver).
 * Run: mvn -B -o test -Dtest=StartApp [-Dstart.activity=...]
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {

    @Test
    public void start() throws Exception {
        ScanServer server = ScanServer.start(0, new File("stubs/scanserver/threats.txt"),
                new File("stubs/scanserver/urls.txt"));
        // commit() writes synchronously, so the host URL is stored before any activity is built
        // and reads it.
        RuntimeEnvironment.getApplication().getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", 0)
                .edit().putString("host_url", server.getBaseUrl()).commit();
        for (String app : new String[]{"com.android.email", "com.android.gallery3d", "com.example.fakebank"}) {
            installLauncherApp(app);
        }
        // An empty value, the default, means the launcher entry is looked up instead of a named
        // class.
        String name = System.getProperty("start.activity", "");
        Intent intent;
        if (name.isEmpty()) {
            Intent main = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                    .setPackage(RuntimeEnvironment.getApplication().getPackageName());
            // The query is limited to this app's package; if no enabled launcher entry is found,
            // get(0) throws and the run fails.
            List<ResolveInfo> found = RuntimeEnvironment.getApplication().getPackageManager()
                    .queryIntentActivities(main, 0);
            // The enabled entry: the default one is an alias of HomeActivity.
            ResolveInfo launcher = found.get(0);
            // The component keeps the entry's own name, which may be an alias, so the intent
            // matches what a launcher would send.
            intent = main.setComponent(new ComponentName(launcher.activityInfo.packageName, launcher.activityInfo.name));
            // Class.forName needs a real class, and an alias name is not one, so an alias resolves
            // to its targetActivity.
            name = launcher.activityInfo.targetActivity != null ? launcher.activityInfo.targetActivity : launcher.activityInfo.name;
        } else {
            intent = new Intent().setClassName(RuntimeEnvironment.getApplication(), name);
        }
        @SuppressWarnings("unchecked")
        Class<? extends Activity> type = (Class<? extends Activity>) Class.forName(name);
        try (ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup()) {
            // Runs work posted during setup so the screen is laid out and updated before it is
            // drawn.
            ShadowLooper.idleMainLooper();
            View root = controller.get().getWindow().getDecorView();
            // createBitmap rejects a zero width or height, so an unmeasured root still yields a
            // 1x1 image.
            Bitmap bitmap = Bitmap.createBitmap(Math.max(root.getWidth(), 1), Math.max(root.getHeight(), 1),
                    Bitmap.Config.ARGB_8888);
            root.draw(new Canvas(bitmap));
            File png = new File(System.getProperty("start.png", "target/screen.png"));
            try (FileOutputStream out = new FileOutputStream(png)) {
                // PNG is lossless, so the quality argument of 100 has no effect.
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
            }
            System.out.println("Started " + name + ", screenshot " + png.getAbsolutePath());
            printTexts(root);
        } finally {
            server.stop();
        }
    }

    private static void installLauncherApp(String packageName) throws Exception {
        ShadowPackageManager pm = org.robolectric.Shadows.shadowOf(RuntimeEnvironment.getApplication().getPackageManager());
        PackageInfo info = new PackageInfo();
        info.packageName = packageName;
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = packageName;
        // An APK file of its own, which the virus scan reads and reports to the scan server.
        File apk = new File(RuntimeEnvironment.getApplication().getDir(packageName, 0), "base.apk");
        try (FileOutputStream out = new FileOutputStream(apk)) {
            // The file holds the package name's bytes, so each stub APK has different content.
            out.write(packageName.getBytes());
        }
        info.applicationInfo.sourceDir = info.applicationInfo.publicSourceDir = apk.getPath();
        // The label is the part after the last dot: "com.example.fakebank" gives "fakebank"; a
        // name without a dot gives -1 + 1 = 0 and keeps the whole name.
        info.applicationInfo.nonLocalizedLabel = packageName.substring(packageName.lastIndexOf('.') + 1);
        pm.installPackage(info);
        ComponentName component = new ComponentName(packageName, packageName + ".Main");
        IntentFilter filter = new IntentFilter(Intent.ACTION_MAIN);
        filter.addCategory(Intent.CATEGORY_LAUNCHER);
        // The activity is registered before its launcher filter is attached, because the filter is
        // added to an existing activity.
        pm.addActivityIfNotPresent(component);
        pm.addIntentFilterForActivity(component, filter);
    }

    /**
     * Walks depth first; a view that is INVISIBLE or GONE is skipped together with its whole
     * subtree, and TextViews with empty text are not printed.
     */
    private static void printTexts(View view) {
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            System.out.println("  text: " + ((TextView) view).getText());
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                printTexts(group.getChildAt(i));
            }
        }
    }
}
