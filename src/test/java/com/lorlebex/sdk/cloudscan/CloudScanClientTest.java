/*
 * Robolectric tests of the scan SDK against a ScanServer started for each test from a threats file
 * and a URL file. Each test installs fake apps or writes files, runs a CloudScanClient or
 * WebFilterClient call, and reads what the Recorder callback captured. The await helper idles the
 * main looper while it polls, so callbacks delivered there can run. setFault makes the server
 * answer with a given status, body or delay, so error codes and cancelling can be checked.
 */
package com.lorlebex.sdk.cloudscan;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;

import com.lorlebex.sdk.data.PkgInfo;
import com.lorlebex.sdk.data.Region;
import com.lorlebex.sdk.data.ScanResult;
import com.lorlebex.sdk.data.SharedPrefs;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;

import java.io.File;
import java.io.IOException;
import java.math.BigInteger;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.MessageDigest;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.function.BooleanSupplier;

import scanserver.ScanServer;

/**
 * The SDK's public calls against the local scan server (stubs/scanserver), which CloudScanClient
 * and WebFilterClient reach through the host_url and webfilter_host_url preferences.
 */
@RunWith(RobolectricTestRunner.class)
public class CloudScanClientTest {

    /**
     * Gives each test a fresh directory for the lists, fake APKs and scanned folders.
     */
    @Rule
    public TemporaryFolder tmp = new TemporaryFolder();

    private final Application app = RuntimeEnvironment.getApplication();
    private ScanServer server;

    @Before
    public void setUp() throws Exception {
        // Each line matches by package or by md5, followed by a score and a threat name:
        // com.bad.app scores 8, and any file whose content is the text "evil apk" scores 7.
        File threats = tmp.newFile("threats.txt");
        Files.write(threats.toPath(), ("package com.bad.app 8 Android.Trojan.Test\n"
                + "md5 " + md5("evil apk") + " 7 Android.PUA.Test\n").getBytes(StandardCharsets.UTF_8));
        // Host and category; the web filter test shows that x.malware.example also matches.
        File urls = tmp.newFile("urls.txt");
        Files.write(urls.toPath(), "malware.example malware\n".getBytes(StandardCharsets.UTF_8));
        // Port 0 lets the server pick a free port; getBaseUrl then carries the real one.
        server = ScanServer.start(0, threats, urls);
        // Points both clients at the local server through the preferences they read their hosts
        // from.
        SharedPrefs.putString(app, "host_url", server.getBaseUrl());
        SharedPrefs.putString(app, "webfilter_host_url", server.getBaseUrl());
    }

    @After
    public void tearDown() {
        // Frees the server's port and threads between tests.
        server.stop();
    }

    /** Installed user apps get the server's verdicts; system apps and unknown names are left out. */
    @Test
    public void scansInstalledAndNamedPackages() throws Exception {
        // Flag 0 makes a user app; FLAG_SYSTEM makes the app that the installed scan leaves out.
        installApp("com.bad.app", "bad", 0);
        installApp("com.good.app", "good", 0);
        installApp("com.system.app", "system", ApplicationInfo.FLAG_SYSTEM);

        Recorder installed = new Recorder();
        client().scanInstalledAsync(installed);
        // Recorder stores results in a TreeMap, so keys come in name order and the list comparison
        // below is stable.
        Map<String, ScanResult> results = installed.awaitResults();
        assertTrue(installed.started);
        assertEquals(Arrays.asList("com.bad.app", "com.good.app"), new ArrayList<>(results.keySet()));
        // progress keeps the last completed count: 2, for the two user apps.
        assertEquals(2, installed.progress);
        assertEquals(8, results.get("com.bad.app").getScore());
        assertEquals("Android.Trojan.Test", results.get("com.bad.app").getThreatName());
        // The md5 is taken over the APK file, whose content is "bad", in the upper-case hex that
        // the md5 helper produces.
        assertEquals(md5("bad"), results.get("com.bad.app").getMd5());
        assertEquals(0, results.get("com.good.app").getScore());

        Recorder named = new Recorder();
        // not.installed has no package, so only com.bad.app appears in the results.
        client().scanPackagesAsync(Arrays.asList("com.bad.app", "not.installed"), named);
        assertEquals(Collections.singleton("com.bad.app"), named.awaitResults().keySet());
    }

    /** A directory is searched for APK files, which are read as archives and judged by md5. */
    @Test
    public void scansApkFilesInADirectory() throws Exception {
        File dir = tmp.newFolder("downloads");
        // game.apk holds "evil apk", so its md5 hits the score-7 line; notes.txt is skipped
        // because of its extension.
        File apk = write(new File(dir, "game.apk"), "evil apk");
        write(new File(dir, "notes.txt"), "not an apk");
        PackageInfo archive = packageInfo("com.evil.game", apk, 0);
        // The file is not a real archive, so the shadow package manager is told what parsing it
        // returns.
        shadowOf(app.getPackageManager()).setPackageArchiveInfo(apk.getPath(), archive);

        Recorder files = new Recorder();
        client().scanFilesAsync(Collections.singletonList(dir.getPath()), files);
        ScanResult result = files.awaitResults().get("com.evil.game");
        assertEquals(7, result.getScore());
        // The result keeps the APK's path along with the package name taken from the archive info.
        assertEquals(apk.getPath(), result.getPath());
    }

    /** Package infos made by createPkgInfo are scanned both synchronously and asynchronously. */
    @Test
    public void scansPackageInfos() throws Exception {
        File apk = write(tmp.newFile("local.apk"), "evil apk");
        CloudScanClient client = client();
        PkgInfo info = client.createPkgInfo(apk.getPath(), apk.getPath(), true);
        assertEquals(md5("evil apk"), info.getMd5());

        // scanPackageList blocks until the server answers and returns the whole list; its only
        // item is the single APK.
        AppListResult sync = client.scanPackageList(new ArrayList<>(Collections.singletonList(info)), true);
        assertTrue(sync.getComplete());
        assertEquals(7, sync.getAppInfos().get(0).getScore());

        // An empty list is an error, and the client is free again for the next scan.
        Recorder empty = new Recorder();
        // An empty list yields error 2, as do an empty file list and a null package list in the
        // failure test.
        client.scanApkInfosAsync(new ArrayList<>(), true, empty);
        assertEquals(2, empty.awaitError());
        Recorder async = new Recorder();
        client.scanApkInfosAsync(Collections.singletonList(info), true, async);
        // This info has no package name, so Recorder keys its result by the APK path.
        assertEquals(7, async.awaitResults().get(apk.getPath()).getScore());
    }

    /** A scan cancelled while the server works reports cancel and no results. */
    @Test
    public void cancelStopsTheScan() throws Exception {
        installApp("com.good.app", "good", 0);
        // No forced status or body, just a 3000 ms delay, which leaves time to cancel during the
        // request.
        server.setFault(0, null, 3000);
        CloudScanClient client = client();
        Recorder recorder = new Recorder();
        client.scanInstalledAsync(recorder);
        // await fails the test if started is not set within 15 seconds.
        await(() -> recorder.started);
        Thread.sleep(800); // the request is with the server by now
        client.cancel();
        await(() -> recorder.cancelled);
        // Waits and idles again, so a late onComplete would already have landed before results is
        // checked for null.
        Thread.sleep(500);
        ShadowLooper.idleMainLooper();
        assertNull(recorder.results);
    }

    /** Each failure reaches onError with its code. */
    @Test
    public void failuresGiveTheirErrorCodes() throws Exception {
        installApp("com.good.app", "good", 0);
        Recorder noHost = new Recorder();
        // Built without a region, this client reports error 1; the other clients here set INTL.
        new CloudScanClient.Builder(app).build().scanInstalledAsync(noHost);
        assertEquals(1, noHost.awaitError());

        // Status 403 gives 8, 502 gives 9, a 200 whose body is not JSON gives 4, and a 1500 ms
        // delay against a 300 ms socket timeout gives 7.
        assertEquals(8, errorFor(403, "", 0, 10000));
        assertEquals(9, errorFor(502, "", 0, 10000));
        assertEquals(4, errorFor(200, "not json", 0, 10000));
        assertEquals(7, errorFor(0, null, 1500, 300));

        Recorder noFiles = new Recorder();
        client().scanFilesAsync(new ArrayList<>(), noFiles);
        assertEquals(2, noFiles.awaitError());
        Recorder noPackages = new Recorder();
        client().scanPackagesAsync(null, noPackages);
        assertEquals(2, noPackages.awaitError());
    }

    /** URLs get their category from the server; no URLs and a refused request give their codes. */
    @Test
    public void webFilterChecksUrls() {
        // Its host comes from the webfilter_host_url preference set in setUp.
        WebFilterClient client = new WebFilterClient.Builder().setContext(app).setApiKey("key").build();
        UrlFilterResult result = client.checkUrls(Arrays.asList("http://x.malware.example/a", "https://fine.example/"));
        assertTrue(result.getComplete());
        assertEquals("malware", result.getResults().get(0).getCategory());
        assertEquals("clean", result.getResults().get(1).getCategory());

        // For checkUrls, progress carries the code: 2 for an empty list, and the HTTP status 403
        // when the request is refused.
        assertEquals(2, client.checkUrls(new ArrayList<>()).getProgress());
        server.setFault(403, "", 0);
        UrlFilterResult refused = client.checkUrls(Collections.singletonList("https://fine.example/"));
        assertFalse(refused.getComplete());
        assertEquals(403, refused.getProgress());
    }

    /**
     * Sets the server fault, runs an installed-app scan with the given socket timeout and returns
     * the error code reported.
     */
    private int errorFor(int status, String body, long delay, int socketTimeout) throws Exception {
        server.setFault(status, body, delay);
        Recorder recorder = new Recorder();
        new CloudScanClient.Builder(app).region(Region.INTL).socketTimeout(socketTimeout).build()
                .scanInstalledAsync(recorder);
        return recorder.awaitError();
    }

    /**
     * A client for region INTL that reaches the server through host_url.
     */
    private CloudScanClient client() {
        return new CloudScanClient.Builder(app).region(Region.INTL).build();
    }

    /**
     * Writes the content as base.apk in a folder of its own and registers a package whose source
     * paths point there, so scans read that file.
     */
    private void installApp(String name, String content, int flags) throws IOException {
        File apk = write(new File(tmp.newFolder(name), "base.apk"), content);
        shadowOf(app.getPackageManager()).installPackage(packageInfo(name, apk, flags));
    }

    private static PackageInfo packageInfo(String name, File apk, int flags) {
        PackageInfo info = new PackageInfo();
        info.packageName = name;
        info.versionName = "1.0";
        // The signature bytes are arbitrary; no test here checks them.
        info.signatures = new Signature[]{new Signature(new byte[]{1, 2, 3})};
        info.applicationInfo = new ApplicationInfo();
        info.applicationInfo.packageName = name;
        info.applicationInfo.flags = flags;
        info.applicationInfo.sourceDir = apk.getPath();
        info.applicationInfo.publicSourceDir = apk.getPath();
        return info;
    }

    private static File write(File file, String content) throws IOException {
        Files.write(file.toPath(), content.getBytes(StandardCharsets.UTF_8));
        return file;
    }

    private static String md5(String content) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(content.getBytes(StandardCharsets.UTF_8));
        // Upper-case hex padded to 32 digits; a BigInteger with signum 1 stops a leading high bit
        // from making the value negative.
        return String.format("%032X", new BigInteger(1, digest));
    }

    /**
     * Polls every 10 ms for up to 15 s, idling the main looper each time, then asserts the
     * condition so that a timeout fails the test.
     */
    private static void await(BooleanSupplier condition) throws InterruptedException {
        for (long end = System.currentTimeMillis() + 15000; !condition.getAsBoolean() && System.currentTimeMillis() < end; ) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(10);
        }
        assertTrue(condition.getAsBoolean());
    }

    /** Records what a scan reports; results are keyed by package name, or path when unnamed. */
    private static class Recorder implements ScanCallback {
        boolean started;
        boolean cancelled;
        int progress;
        Integer error;
        Map<String, ScanResult> results;

        Map<String, ScanResult> awaitResults() throws InterruptedException {
            // Also stops waiting on an error, so a failed scan fails at assertNull instead of
            // waiting out the timeout.
            await(() -> results != null || error != null);
            assertNull(error);
            return results;
        }

        int awaitError() throws InterruptedException {
            await(() -> error != null);
            return error;
        }

        @Override
        public void onStart() {
            started = true;
        }

        @Override
        public void onProgress(int completed, int total, ScanResult result) {
            // Only the last completed count is kept.
            progress = completed;
        }

        @Override
        public void onComplete(List<ScanResult> list) {
            Map<String, ScanResult> byName = new TreeMap<>();
            for (ScanResult result : list) {
                // A result without a package name is keyed by its path; when two results share a
                // key, the later one wins.
                byName.put(result.getPackageName() != null ? result.getPackageName() : result.getPath(), result);
            }
            results = byName;
        }

        @Override
        public void onError(int errorCode, String message) {
            error = errorCode;
        }

        @Override
        public void cancel() {
            // Set when the client reports that the scan was cancelled; cancelStopsTheScan waits
            // for it.
            cancelled = true;
        }
    }
}
