/*
 * Runs cloud malware scans of APK files and installed packages. Each public async call starts a
 * worker thread, which claims the single callback slot, may re-check the scan host, and passes
 * package names or file paths to collectAndScan. collectAndScan turns them into ApkSource entries,
 * reusing cached JSON from SimplifiedAppDAO. scanInParallel then hashes and inspects them on a
 * thread pool, and requestScan posts the resulting PkgInfo list as one JSON request and stores the
 * returned ScanResults. Start, progress, error, completion and cancellation travel as numbered
 * Message codes to a main-looper Handler that calls the ScanCallback. The callback field doubles
 * as the busy flag, and the cancelled flag is polled between steps.
 */
package com.lorlebex.sdk.cloudscan;

import android.app.ActivityManager;
import android.app.job.JobInfo;
import android.app.job.JobScheduler;
import android.content.ComponentName;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.lorlebex.sdk.data.CertInfo;
import com.lorlebex.sdk.data.PkgInfo;
import com.lorlebex.sdk.data.Region;
import com.lorlebex.sdk.data.ScanResult;
import com.lorlebex.sdk.data.ServerConfig;
import com.lorlebex.sdk.data.SharedPrefs;
import com.lorlebex.sdk.database.SimplifiedAppDAO;
import com.lorlebex.sdk.job.TlJobService;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.math.BigInteger;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Objects;
import java.util.Set;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.RejectedExecutionException;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import apk.ApkSource;
import store.AppInfoStore;
import store.ScanResultStore;
import util.ApkConstants;
import util.FileUtils;
import util.StringUtils;

public class CloudScanClient {

    private static boolean initialized = false;
    private Context context;
    /**
     * Key into hostUrls for the default host; when it is null, requestScan throws
     * HttpRequestException(1) before building anything.
     */
    private Region region;
    /**
     * Base URL that request paths such as "sdk/info/" and "v5/virus/scan" are appended to with no
     * separator. refreshHost can replace it with the international host, and requestScan reloads
     * it from the host_url preference before posting.
     */
    private String hostUrl;
    /**
     * Static, so every Builder construction overwrites it. The last Builder created decides the
     * value that all clients send under the "ha" key.
     */
    private static String contextClassName;
    /**
     * Shared by all instances; the static block seeds one host per Region, and refreshHost
     * overwrites the entry for the current region after pinging.
     */
    private static final Map<Region, String> hostUrls = new HashMap<>();
    /**
     * Non-null means a scan is in progress: the async methods refuse to start while it is set, and
     * the handler clears it on completion, error or cancellation.
     */
    private ScanCallback callback;
    private ScanCanceller canceller;
    /**
     * totalCount is written by the worker thread before collection starts; completedCount is reset
     * there too but only incremented on the main thread, once per progress message.
     */
    private int totalCount = 0;
    private int completedCount = 0;
    /**
     * Set by cancel and setCanceller, cleared at the start of each async scan and again by
     * scanPackageList; the scan loops poll it and stop with message 7.
     */
    private Boolean cancelled = false;
    /**
     * Both timeouts are in milliseconds and are handed to every ApiClient this class creates.
     */
    int connectTimeout;
    int socketTimeout;


    /**
     * Bound to the main looper, so every ScanCallback method runs on the UI thread in the order
     * the worker posted the messages. Codes used: 1 start, 2 no-op, 3 one result, 4 error, 5
     * complete, 7 cancelled.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public final void handleMessage(Message msg) {
            switch (msg.what) {
                // scan started
                case 1:
                    if (callback != null) {
                        callback.onStart();
                    }
                    break;
                // one result received
                case 3:
                    // The counter rises even while cancelled, so it counts every result message
                    // delivered, whether or not it was reported.
                    completedCount++;
                    if (callback != null && !cancelled) {
                        callback.onProgress(completedCount, totalCount, (ScanResult) msg.obj);
                    }
                    break;
                // scan completed
                case 5:
                    if (callback != null && !cancelled) {
                        callback.onComplete((List) msg.obj);
                    }
                    // Clearing the callback frees the slot for the next async call; this happens
                    // even when a cancellation suppressed onComplete.
                    callback = null;
                    break;
                // scan starting, nothing to report
                case 2:
                    break;
                // scan error
                case 4:
                    // Integer payloads are error codes from errorCodeFor or from an AppListResult
                    // progress field, for example sendMessage(4, 7) gives onError(7, ""). Any
                    // other payload is reported as text with code 0.
                    if (msg.obj instanceof Integer) {
                        if (callback != null) {
                            callback.onError((int) msg.obj, "");
                        }
                        callback = null;
                    }else {
                        String message = msg.obj.toString();
                        if (callback != null) {
                            callback.onError(0, message);
                        }
                        callback = null;
                    }
                    break;
                // scan cancelled
                case 7:
                    // Acts only if the flag is still set when the message arrives; a scan that has
                    // cleared cancelled in the meantime turns this message into a no-op.
                    if (cancelled) {
                        if (callback != null) {
                            callback.cancel();
                            callback = null;
                        }
                        if (canceller != null) {
                            canceller.cancel();
                        }
                    }
                    break;
            }
        }
    };

    /**
     * Collects locale, model, OS release, security patch and DeviceHelper data into one object. A
     * JSONException stops the filling and returns whatever keys were already put.
     */
    private JSONObject buildDeviceInfo() {
        JSONObject info = new JSONObject();
        try {

            if (context != null) {
                Objects.toString(context.getResources().getConfiguration().locale);
                // The locale string is lowercased, so en_US is sent as "en_us"; a missing locale
                // falls back to Locale.US in the same form.
                Locale locale = context.getResources().getConfiguration().locale;
                if (locale != null) {
                    info.put("lc", locale.toString().toLowerCase());
                } else {
                    info.put("lc", Locale.US.toString().toLowerCase());
                }
            }


            String model = Build.MODEL;
            if (model != null) {
                info.put("mod", model);
            }

            String osVersion = Build.VERSION.RELEASE;
            if (osVersion != null) {
                info.put("os", osVersion);
            }

            // Build.VERSION.SECURITY_PATCH exists only from API 23, hence the version guard.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                String patchVersion = Build.VERSION.SECURITY_PATCH;
                if (patchVersion != null) {
                    info.put("pat", patchVersion);
                }
            }

            if (DeviceHelper.getDeviceInfo(context) != null) {
                info.put("di", DeviceHelper.getDeviceInfo(context));
            }
        } catch (JSONException e) {
        }
        return info;
    }

    /**
     * Reads the host app's own versionName; any failure yields null, and requestScan then omits
     * the "hvn" key.
     */
    private String getAppVersionName() {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionName;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Same lookup for the integer versionCode, boxed so failure can be signalled with null and the
     * "hvc" key left out.
     */
    private Integer getAppVersionCode() {
        try {
            PackageManager manager = context.getPackageManager();
            PackageInfo info = manager.getPackageInfo(context.getPackageName(), 0);
            return info.versionCode;
        } catch (Exception e) {
            return null;
        }
    }

    /**
     * Returns the hex SHA-1 of the encoded certificate of the first signature only, because the
     * method returns from inside the loop. No signatures, or any exception, gives null and
     * requestScan omits "hcs1".
     */
    private String getSignatureSha1() {
        try {
            CertificateFactory certFactory = CertificateFactory.getInstance("X509");
            PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SIGNATURES);
            for (Signature signature : info.signatures) {
                byte[] signatureBytes = signature.toByteArray();
                X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signatureBytes));
                CertInfo certInfo = new CertInfo();
                certInfo.setIssuer(cert.getIssuerDN().toString());
                certInfo.setNotBefore(cert.getNotBefore().getTime()/1000);
                certInfo.setNotAfter(cert.getNotAfter().getTime()/1000);
                certInfo.setSerialNumber(cert.getSerialNumber().toString(16));

                MessageDigest md = MessageDigest.getInstance("SHA1");
                md.update(cert.getEncoded());
                byte[] certFingerprint = md.digest();
                String sha1sum = InterestListStore.toHex(certFingerprint);
                return sha1sum;
            }
        } catch (Exception e) {
        }
        return null;
    }

    // Not included packages that are pre-installed w system apps.
    private List<String> getInstalledUserPackages() {
        // The host app's own package is skipped first. Each remaining package is then looked up
        // again, so one removed between listing and lookup is skipped through
        // NameNotFoundException.
        List<String> packageList = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        int flags = PackageManager.GET_SIGNATURES;
        List<PackageInfo> packages = pm.getInstalledPackages(flags);

        for (PackageInfo packageInfo : packages) {
            if (packageInfo.packageName.equals(context.getPackageName())) {
                continue;
            }
            try {
                ApplicationInfo mAppInfo = pm.getApplicationInfo(packageInfo.packageName, 0);
                if ((mAppInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0) {
                    // skip system apps
                    continue;
                }
            } catch (PackageManager.NameNotFoundException e) {
                //skip the uninstalled packages
                String message = "Can not find " + packageInfo.packageName + "installed on device";
                continue;
            }
            packageList.add(packageInfo.packageName);
        }
        return packageList;
    }


    /**
     * Builds one JSON request from the package list plus host app and device details, posts it,
     * then persists the results. It reports each result to the handler and returns them in an
     * AppListResult. Failures are never thrown; they come back as an incomplete result whose
     * progress holds an errorCodeFor code.
     */
    private AppListResult requestScan(List<PkgInfo> pkgList, boolean isLocalFile) {
        AppListResult listResult = new AppListResult();
        List<ScanResult> results = new ArrayList<>();
        try {
            // Code 1 passes unchanged through errorCodeFor's default branch, so callers see error
            // 1 when no host or region is known.
            if (hostUrl == null || region == null) {
                throw new HttpRequestException(1);
            }

            // build request - start

            JSONArray pkgArray = new JSONArray();

            for (PkgInfo pkgInfo : pkgList) {
                // Each PkgInfo serialises itself, with isLocalFile choosing the file or
                // installed-package form.
                pkgArray.put(pkgInfo.toJson(context, isLocalFile));
            }

            JSONObject jsonPost = new JSONObject();

            jsonPost.put("sv", "5.0.5.20210901");
            jsonPost.put("hpn", context.getPackageName());
            String certFingerprint = getSignatureSha1();
            if (certFingerprint != null) {
                jsonPost.put("hcs1", certFingerprint);
            }
            jsonPost.put("ha", contextClassName);
            String vname = getAppVersionName();
            if (vname != null) {
                jsonPost.put("hvn", vname);
            }
            Integer vcode = getAppVersionCode();
            if (vcode != null) {
                jsonPost.put("hvc", vcode.toString());
            }
            jsonPost.put("pks", pkgArray);

            jsonPost.getString("pks");

            JSONObject deviceInfo = buildDeviceInfo();

            jsonPost.put("info", deviceInfo);

            // request - end
            ApiClient apiClient = new ApiClient(context, connectTimeout, socketTimeout);
            // The API version comes from preferences with default "5", giving a path such as
            // hostUrl + "v5/virus/scan".
            String sdkInfoApiVersion = SharedPrefs.getString(context, "sdk_info_api_version", "5");
            // add extra info
            addExifInfo(jsonPost);

            // refreshHost stores its chosen host under host_url, so a fallback picked there is the
            // one posted to here; the current hostUrl is only the default.
            hostUrl = SharedPrefs.getString(context, "host_url", hostUrl);
            jsonPost.toString();
            results = apiClient.postScan(hostUrl + "v" + sdkInfoApiVersion + "/virus/scan", jsonPost.toString(), pkgList);

            // A null or empty response is reported as incomplete with progress 3. Nothing is
            // stored and extra_info_sent stays unchanged, so all extra fields are sent again next
            // time.
            if (results == null || results.isEmpty()) {
                listResult.setComplete(false);
                listResult.setProgress(3);
                return listResult;
            }

            results.size();
            // After a non-empty response, the flag makes later addExifInfo calls send only the
            // longitude and latitude fields.
            if (jsonPost.has("exif")) {
                SharedPrefs.putBoolean(context, "extra_info_sent", true);
            }
            // Only installed-package results are inserted as new rows; both kinds then go through
            // batchUpdateCloudScanResult.
            if (!isLocalFile) {
                ScanResultStore.getInstance(context).getDao().insertResults(results);
            }
            ScanResultStore.getInstance(context).getDao().batchUpdateCloudScanResult(results);

            List<ScanResult> interestList = new ArrayList<>();
            Iterator<ScanResult> iterator = results.iterator();
            while (iterator.hasNext()) {
                ScanResult result = iterator.next();
                // A cancel in mid-loop posts message 7 and returns null rather than an
                // AppListResult; results already written to the store stay there.
                if (cancelled) {
                    sendMessage(7, 0);
                    return null;
                }
                // Results whose getVersionCode() is 1 are gathered and saved together through
                // InterestListStore after the loop.
                if (result.getVersionCode() == 1) {
                    result.getPackageName();
                    result.getMd5();
                    interestList.add(result);
                }

                // The local pattern check may raise the score before the progress message carries
                // this result to the callback.
                scanForEicar(result);
                sendMessage(3, result);
            }

            if (interestList.size() > 0) {
                InterestListStore.saveInterestList(context, interestList);
            }
            // flush to db
            AppInfoStore.getInstance(context).getDao().flush();
            listResult.setComplete(true);
            listResult.setAppInfos(results);
            return listResult;

        } catch (Exception e) {
            e.getLocalizedMessage();
            // Any exception, including JSON building and network failures, becomes a numeric code
            // stored as the result's progress.
            int errorCode = errorCodeFor(e);
            listResult.setComplete(false);
            listResult.setProgress(errorCode);
        }

        return listResult;
    }

    /**
     * Maps an exception to the numeric error code reported through onError or AppListResult,
     * defaulting to 2.
     */
    private static int errorCodeFor(Exception e) {
        int errorCode = 2;
        if (e instanceof HttpRequestException) {
            StringBuilder message = new StringBuilder("========== HTTP_REQUEST_EXCEPTION: ");
            message.append(((HttpRequestException) e).code);
            message.append(" ========");
            // HTTP statuses are translated: 403 gives 8, 502 and 504 give 9, 406 gives 2, and any
            // other status is passed through as is, so 500 gives 500.
            switch (((HttpRequestException) e).code) {
                case 403:
                    errorCode = 8;
                    break;
                case 504:
                case 502:
                    errorCode = 9;
                    break;
                case 406:
                    errorCode = 2;
                    break;
                default:
                    errorCode = ((HttpRequestException) e).code;
            }
            new StringBuilder("handleExceptions HttpRequestException: ").append(e.getMessage());

        } else if (e instanceof JSONException) {
            errorCode = 4;
            StringBuilder message = new StringBuilder("handleExceptions JSON_EXCEPTION: ");
            message.append(e.getMessage());

        } else if (e instanceof UnknownHostException) {
            errorCode = 6;
            StringBuilder message = new StringBuilder("handleExceptions NO_NETWORK: ");
            message.append(e.getMessage());

        } else if (e instanceof SocketTimeoutException) {
            errorCode = 7;
            StringBuilder message = new StringBuilder("handleExceptions SOCKET_TIMEOUT_EXCEPTION: ");
            message.append(e.getMessage());

        } else if (e instanceof HostNotDefinedException) {
            errorCode = 1;
            StringBuilder message = new StringBuilder("handleExceptions HOST_NOT_DEFINED: ");
            message.append(e.getMessage());

        } else if (e instanceof InvalidInputException) {
            errorCode = 2;
            StringBuilder message = new StringBuilder("handleExceptions INVALID_INPUT: ");
            message.append(e.getMessage());

        } else if (e instanceof IOException) {
            errorCode = 5;
            e.printStackTrace();
            StringBuilder message = new StringBuilder("handleExceptions IO_EXCEPTION: ");
            message.append(e.getMessage());

        } else {
            // Code 0 marks an unrecognised exception; scanPackagesAsync sends the exception text
            // instead of the number in that case.
            errorCode = 0;
            e.printStackTrace();
            StringBuilder message = new StringBuilder("handleExceptions UNKNOWN_ERROR: ");
            message.append(e.getMessage());
        }
        return errorCode;
    }

    /**
     * A read failure surfaces from digestFile as a RuntimeException and becomes "". The null that
     * digestFile returns for a missing file or algorithm passes through unchanged.
     */
    private static String md5Of(File file) {
        String md5;
        try {
            md5 = digestFile(file, "MD5");
        } catch (Exception e) {
            StringBuilder message = new StringBuilder("Failed to calculate md5 for ");
            message.append(file.getAbsolutePath());
            md5 = "";
        }
        return md5;
    }

    /**
     * Hashes the whole file with the named algorithm and returns uppercase hex. It returns null
     * when the algorithm is unavailable or the file cannot be opened, and throws RuntimeException
     * on a read error.
     */
    private static String digestFile(File file, String digestAlgorithm) {
        MessageDigest digester;
        try {
            digester = MessageDigest.getInstance(digestAlgorithm);
        } catch (NoSuchAlgorithmException e) {
            return null;
        }
        FileInputStream fileInput;
        try {
            fileInput = new FileInputStream(file);
        } catch (FileNotFoundException e) {

            return null;
        }
        // Fixed 8 KiB chunks keep memory use constant whatever the file size.
        byte[] buffer = new byte[8192];
        try {
            while (true) {
                int numBytesRead = fileInput.read(buffer);
                // read returns -1 at end of file; any non-positive count ends the loop.
                if (numBytesRead <= 0) {
                    break;
                }
                digester.update(buffer, 0, numBytesRead);
            }
            byte[] digest = digester.digest();
            // BigInteger drops leading zero digits, so "%32s" pads back to MD5's 32 hex
            // characters. A digest starting with byte 0x0a prints 31 digits, gets one leading
            // space, and ends as "0A…" after replace and uppercase.
            return String.format("%32s", new BigInteger(1, digest).
                    toString(16)).replace(' ', '0').toUpperCase(Locale.US);
        } catch (IOException e) {
            throw new RuntimeException("Unable to process file for MD5", e);
        } finally {
            // The stream is closed on both the normal and the read-error path; a close failure is
            // swallowed.
            try {
                fileInput.close();
            } catch (IOException e) {
                StringBuilder message = new StringBuilder("Exception on closing MD5 input stream ");
                message.append(e);
            }
        }

    }

    /**
     * Splits the sources by file size and scans files up to 100 MB before larger ones. Each group
     * goes through scanInParallel and therefore gets its own server request. The results are
     * concatenated small-first.
     */
    private List<ScanResult> scanBatches(ExecutorService executor, List<ApkSource> collection,
                                         SimplifiedAppDAO dao, HashMap<String, ApkSource> newApkSources, boolean isLocalFile) {
        List<ScanResult> list;
        List<ApkSource> collectionSmall = new ArrayList<>();
        List<ApkSource> collectionBig = new ArrayList<>();
        for (ApkSource apkSource : collection) {
            final long fileSize = new File(apkSource.getPath()).length();
            // files up to 100 MB go into the first batch
            if (fileSize <= 104857600L) {
                collectionSmall.add(apkSource);
            } else {
                collectionBig.add(apkSource);
            }
        }
        collectionSmall.size();

        System.currentTimeMillis();
        list = new ArrayList<>();
        List<ScanResult> results = scanInParallel(executor, collectionSmall, dao, newApkSources, isLocalFile);
        // A group that returns null, on cancel or server error, adds nothing. The large group is
        // still attempted, but after a cancel the executor is shut down, so that attempt ends with
        // message 7.
        if (results != null && results.size() > 0) {
            list.addAll(results);
        }
        System.currentTimeMillis();
        collectionBig.size();
        results = scanInParallel(executor, collectionBig, dao, newApkSources, isLocalFile);
        if (results != null && results.size() > 0) {
            list.addAll(results);
        }
        System.currentTimeMillis();
        return list;
    }

    /**
     * Rebuilds an ApkSource from the JSON cached for this path and returns null when there is
     * none. A parse error yields an ApkSource on which no setters ran, because every setter
     * follows all the reads.
     */
    private static ApkSource loadCachedApkInfo(SimplifiedAppDAO dao, String path) {
        ApkSource cached = null;
        String json = dao.getCachedJson(path);
        if (!StringUtils.isEmpty(json)) {
            cached = new ApkSource();
            try {
                JSONObject jsonObj = new JSONObject(json);
                // isNull is also true for absent keys, so missing fields become null, or 0 for
                // versionCode.
                String md5 = jsonObj.isNull("md5") ? null : jsonObj.getString("md5");
                String packageName = jsonObj.isNull("packageName") ? null : jsonObj.getString("packageName");
                String versionName = jsonObj.isNull("versionName") ? null : jsonObj.getString("versionName");
                String appName = jsonObj.isNull("appName") ? null : jsonObj.getString("appName");
                int versionCode = jsonObj.isNull("versionCode") ? 0 : jsonObj.getInt("versionCode");
                String source = jsonObj.isNull("certSha1") ? null : jsonObj.getString("certSha1");

                cached.setMd5(md5);
                cached.setPackageName(packageName);
                cached.setAppName(appName);
                cached.setPath(path);
                cached.setVersionCode(versionCode);
                cached.setVersionName(versionName);
                cached.setCertSha1(source);

            } catch (JSONException e) {
                e.getMessage();
            }
        }
        return cached;
    }

    /**
     * Linear, case-insensitive lookup of a path among the new sources. If two keys differ only in
     * case, HashMap iteration order decides which one is returned.
     */
    private static ApkSource findApkSourceIgnoreCase(String path, HashMap<String, ApkSource> apkSources) {
        for (Map.Entry<String, ApkSource> entry : apkSources.entrySet()) {
            if (entry.getKey().equalsIgnoreCase(path)) {
                Objects.toString(entry.getValue());
                return entry.getValue();
            }
        }
        return null;
    }

    /**
     * Messages from one worker are queued on the main looper in send order, so progress messages
     * always arrive before that worker's completion or error.
     */
    private void sendMessage(int msgType, Object obj) {
        Message msg = new Message();
        msg.what = msgType;
        msg.obj = obj;
        handler.sendMessage(msg);
    }

    /**
     * Runs a local signature check on a scanned file. Unless the cloud score is already above 7,
     * it searches the first 512 KiB of the file for the pattern produced by
     * DeviceHelper.transform. On a match it sets score 8 and a fixed threat name.
     */
    private static void scanForEicar(ScanResult pkgInfo) {
        final String encodedPattern = "z7q!r%@cr[6\\rbz76(r^)9ee)9}$gkect-uvcpfctf-cpvkxktwu-vguv-hkng!$j+j*";
        String decoded = DeviceHelper.transform(encodedPattern);
        // The decoded pattern is uppercased and then compared byte for byte against the raw file
        // contents.
        byte[] patternBytes = decoded.toUpperCase().getBytes();
        byte[] readBuffer = new byte[512 * 1024];

        int count = 0;
        int patternLoc = -1;
        if (pkgInfo.getScore() <= 7) {
            // if we already has a positive result with scores > 7, we should skip this stage
            pkgInfo.getMd5();
            pkgInfo.getScore();
            pkgInfo.getPath();
            try {
                FileInputStream isEicar = new FileInputStream(pkgInfo.getPath());
                // only the first block of the file is checked
                while (isEicar.read(readBuffer) != -1 && count <= 0) {
                    count++;
                    patternLoc = SignatureMatcher.indexOf(readBuffer, patternBytes);
                    if (patternLoc >= 0) {

                        // Score 8 lifts the result above the threshold of 7 used at the top, so a
                        // later call leaves it unchanged.
                        pkgInfo.setScore(8);
                        pkgInfo.setThreatName("EICAR-Test-File (not a virus)");
                        pkgInfo.getMd5();
                        pkgInfo.getScore();
                        pkgInfo.getPath();
                        break;
                    }
                }
                isEicar.close();
            } catch (IOException e) {
                e.getMessage();
            }
        }
    }

    /**
     * Adds an "exif" object built from the comma-separated field list in the extra_info_field
     * preference; an empty preference adds nothing.
     */
    private void addExifInfo(JSONObject jsonPost) throws JSONException {
        String exifFieldsString = SharedPrefs.getString(context, "extra_info_field", "");

        if (StringUtils.isEmpty(exifFieldsString)) {
            return;
        }

        // Example: "x,longitude" sends both fields the first time and only "longitude" once
        // extra_info_sent is true.
        String[] exip = exifFieldsString.split(",");
        List<String> fields = new ArrayList<>();

        // once sent, only the location fields are sent again
        if (SharedPrefs.getBoolean(context, "extra_info_sent", false)) {
            for (String str : exip) {
                if (str.equals("longitude") ||
                        str.equals("latitude")) {
                    fields.add(str);
                }
            }
        } else {
            fields = Arrays.asList(exip);
        }
        // If DeviceHelper returns nothing, no key is added, and requestScan then leaves
        // extra_info_sent unchanged.
        List<ServerConfig> entries = DeviceHelper.getExifEntries(context, fields);

        if (null != entries && entries.size() > 0) {
            JSONObject json = new JSONObject();
            for (ServerConfig sc : entries) {
                // Each entry adds one pair, with the token as key and the endpoint as value.
                json.put(sc.getToken(), sc.getEndpoint());
            }
            jsonPost.put("exif", json);

            jsonPost.getString("exif");
        }
    }

    /**
     * Pings the host's sdk/info endpoint, sending the two DbParams values and the stored desc
     * version as query parameters. If that fails and the host is not the international one, it
     * switches to that host and pings once more. It returns whether the last ping succeeded.
     */
    private boolean refreshHost() {
        boolean networkGood = false;
        try {
            ApiClient apiClient = new ApiClient(context, connectTimeout, socketTimeout);
            String ldb = DbParams.getDbParam(context, true);
            String bc = DbParams.getDbParam(context, false);
            String desc = SharedPrefs.getString(context, "desc_version", "0");
            networkGood = apiClient.ping(hostUrl + "sdk/info/" +
                    "5.0.5.20210901" + "?ldb=" + ldb + "&bc=" + bc + "&" +
                    "desc" + "=" + desc);
            if (!networkGood) {
                // fall back to the international host
                if (!"https://sla-intl.scanservice.example/".equals(hostUrl)) {
                    hostUrl = "https://sla-intl.scanservice.example/";
                    networkGood = apiClient.ping(hostUrl + "sdk/info/" +
                            "5.0.5.20210901" + "?ldb=" + ldb + "&bc=" + bc + "&" +
                            "desc" + "=" + desc);
                }
            }
            // The chosen host is recorded for the region and in host_url even when the second ping
            // also failed, so requestScan posts to it.
            hostUrls.put(region, hostUrl);
            SharedPrefs.putString(context, "host_url", hostUrl);

        } catch (Exception e) {
            // fail to ping sdk/info
        }

        // An exception before the recording step leaves hostUrl, the static map and the preference
        // as they were, and the method returns false.
        return networkGood;
    }

    /**
     * Submits one task per source to the executor and waits for each PkgInfo, caching new sources'
     * JSON with the computed MD5. It sends the whole list in one scanPackageList request. Null
     * means cancellation or a server error, and the matching message has already been sent.
     */
    private ArrayList<ScanResult> scanInParallel(ExecutorService executor, List<ApkSource> collection,
                                                 SimplifiedAppDAO dao,
                                                 HashMap<String, ApkSource> newApkSources,
                                                 boolean isLocalFile) {
        List<Future> futures = new ArrayList<>();
        ArrayList<PkgInfo> pkgInfoList = new ArrayList<>();
        ArrayList<ScanResult> appInfos = new ArrayList<>();

        for (ApkSource source : collection) {
            ScanTask scanTask;
            if (isLocalFile) {
                scanTask = new ApkFileSource(context, source);
            } else {
                scanTask = new ScanTask(source); // for already installed apk
            }
            try {
                // A pool shut down by an earlier cancel ends this group at once with message 7.
                if (executor.isShutdown() || executor.isTerminated()) {

                    sendMessage(7, 0);
                    return null;
                }
                final long fileSize = new File(source.getPath()).length();
                // Integer division means files under 1 MB count as 0 MB and are never skipped.
                long fileSizeInMb = fileSize / 1024 / 1024;
                // the md5 calculator requires 2*fileSize
                long needMemory = fileSizeInMb * 2;
                // A file is skipped without a message when twice its size exceeds free memory, for
                // example a 300 MB file needs 600 MB and is skipped with 512 MB available.
                if (needMemory > getAvailableMemoryMb(context)) {
                    source.getPath();
                    continue;
                }
                source.getPath();
                Future scanFuture = executor.submit(scanTask);
                futures.add(scanFuture);
            } catch (RejectedExecutionException e) {
                e.getMessage();
            } catch (NullPointerException e) {
                e.getMessage();
            } catch (Exception e) {
                e.getMessage();
            } catch (Throwable e) {
                e.getMessage();
            }
        }
        for (Future f : futures) {
            PkgInfo pkgInfo;
            try {
                // Cancellation is checked before each blocking get. shutdownNow interrupts tasks
                // still running, and the null return tells the caller to stop.
                if (cancelled) {
                    executor.shutdownNow();

                    sendMessage(7, 0);
                    return null;
                }

                // Blocks until that task finishes; any failure here only drops that file from the
                // request.
                pkgInfo = (PkgInfo) f.get();
                pkgInfoList.add(pkgInfo);
                // Only paths with no cached JSON that are among this run's new sources are cached,
                // so a later scan reads them back through loadCachedApkInfo.
                if (dao.getCachedJson(pkgInfo.getPkgPath()) == null) {
                    ApkSource source = findApkSourceIgnoreCase(pkgInfo.getPkgPath(), newApkSources);
                    if (source != null) {
                        source.setMd5(pkgInfo.getMd5());
                        dao.putCachedJson(pkgInfo.getPkgPath(), source.toJson().toString());
                    }
                }

                pkgInfo.getPkgName();
                pkgInfo.getMd5();
            } catch (InterruptedException e) {
                e.getMessage();
            } catch (ExecutionException e) {
                e.getMessage();
            } catch (Exception e) {
                e.getMessage();
            }
        }
        // scanPackageList returns null for an empty list and clears cancelled before posting.
        AppListResult appListResult = scanPackageList(pkgInfoList, isLocalFile);
        if (appListResult != null && appListResult.getAppInfos() != null) {
            appInfos.addAll(appListResult.getAppInfos());
            appListResult.getAppInfos().size();
        }else if (appListResult != null && !appListResult.getComplete()) {
            sendMessage(4, appListResult.getProgress());
            return null;
        }
        return appInfos;

    }

    /**
     * Resolves each package name or local path to APK files and then to ApkSource entries, reusing
     * cached info. It scans them on a new thread pool and returns the results. Null means a cancel
     * or error that was already reported through the handler.
     */
    private List<ScanResult> collectAndScan(List<String> pkgList, boolean isLocalFile) {
        List<ScanResult> appInfos = new ArrayList<>();
        PackageManager pm = context.getPackageManager();
        PackageInfo packageInfo = null;
        boolean batchScan = false;
        HashMap<String, ApkSource> newApkSources = new HashMap<>();
        SimplifiedAppDAO dao = AppInfoStore.getInstance(context).getDao();
        List<ApkSource> collection = new ArrayList<>();
        for (String fileName : pkgList) {
            if (cancelled) {
                sendMessage(7, 0);
                return null;
            }
            List<String> apks = new ArrayList<>();
            try {
                if (!isLocalFile) {
                    packageInfo = pm.getPackageInfo(fileName, PackageManager.GET_SIGNATURES);
                    // For an installed package, every .apk in the directory that holds its public
                    // source file is scanned, so split APKs are included.
                    String publicSourceDir = packageInfo.applicationInfo.publicSourceDir;
                    String apk_dir = new File(publicSourceDir).getParent();
                    File dir = new File(apk_dir);
                    File[] files = dir.listFiles();
                    String[] locale_suffix = context.getResources().getStringArray(ApkConstants.Suffixes.LOCALE_SUFFIXES);
                    if (files != null) {
                        for (File readFile : files) {
                            if (readFile.getName().endsWith(".apk")) {
                                // Density splits, whose names contain "dpi.apk", are skipped.
                                // Names containing "." + locale suffix + ".apk" are skipped too,
                                // so "config.en.apk" is dropped when "en" is in the suffix list.
                                if (readFile.getName().contains("dpi.apk")) {
                                    readFile.getName();
                                    continue;
                                }

                                boolean isDpiApk = false;
                                for (String string : locale_suffix) {
                                    if (readFile.getName().contains("." + string + ".apk")) {
                                        readFile.getName();
                                        isDpiApk = true;
                                        break;
                                    }
                                }

                                if (!isDpiApk) {
                                    apks.add(apk_dir + "/" + readFile.getName());
                                }
                            } else {
                                readFile.getName();
                            }
                        }
                    } else {
                        dir.toString();
                    }
                } else {
                    apks.add(fileName);
                }
            } catch (PackageManager.NameNotFoundException nfe) {
                new StringBuilder().append("Package Name Not Found: ").append(fileName).append(", may not installed.");
                // A package removed since listing is skipped; other exceptions keep whatever paths
                // were collected before the failure.
                continue;
            } catch (Exception e) {
                e.getMessage();
            }
            for (String apkPath : apks) {
                // Cached info avoids rebuilding; a path with no cache gets a fresh ApkSource and
                // is recorded so scanInParallel can cache it.
                ApkSource cached = loadCachedApkInfo(dao, apkPath);
                if (cached == null) {
                    if (isLocalFile) {
                        cached = new ApkSource(apkPath);
                    } else {
                        // packageInfo is the one looked up in this iteration; this branch runs
                        // only for installed packages.
                        String appName = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
                        String source = ScanTask.getCertSha1(packageInfo.signatures[0].toByteArray());
                        boolean isPreInstalled = ScanTask.isSystemApp(packageInfo);
                        cached = new ApkSource(source, isPreInstalled, packageInfo.versionCode,
                                packageInfo.versionName, apkPath, appName, packageInfo.packageName);
                    }
                    newApkSources.put(apkPath, cached);
                    // Any uncached source switches to the size-split scan; a fully cached list is
                    // scanned as one group.
                    batchScan = true;
                }
                cached.toString();
                collection.add(cached);
            }
        }
        try {


            int cores = Runtime.getRuntime().availableProcessors();
            // Core pool is cores + 1 threads. The unbounded LinkedBlockingQueue is never full, so
            // no threads beyond the core pool are created: with 4 cores at most 5 tasks run at
            // once.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(cores + 1,
                    cores * 2 + 1,
                    5L,
                    TimeUnit.SECONDS,
                    new LinkedBlockingQueue());
            if (batchScan) {
                appInfos = scanBatches(executor, collection, dao, newApkSources, isLocalFile);
            } else {
                appInfos = scanInParallel(executor, collection, dao, newApkSources, isLocalFile);
            }
            try {
                // shutdown lets queued tasks finish but accepts no new ones; each call builds its
                // own pool.
                executor.shutdown();
            } catch (Exception e) {
                e.getMessage();
            }

        } catch (Exception e) {
            e.getMessage();
        }
        return appInfos;
    }

    /**
     * Reads the host, clears a private preferences file, then stores the region and both timeouts,
     * in that order.
     */
    private CloudScanClient(final Builder builder) {
        this.context = builder.context;
        this.region = builder.region;
        // A host_url set in the preferences (such as a local scan server) comes before the
        // region's host.
        this.hostUrl = SharedPrefs.getString(builder.context, "host_url", hostUrls.get(region));
        this.connectTimeout = builder.connectTimeout;
        this.socketTimeout = builder.socketTimeout;

        // The file is emptied after hostUrl has already been read and before the region and
        // timeouts are written below.
        SharedPreferences sp = context.getSharedPreferences("lorlebex_cloudscan_sdk_shared_pref", android.content.Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.clear();
        editor.commit();

        SharedPrefs.setRegion(builder.context, builder.region);

        // Both timeouts are saved in milliseconds so they can be read back from preferences.
        SharedPrefs.putInt(builder.context, "client_connection_timeout", builder.connectTimeout);
        SharedPrefs.putInt(builder.context, "client_socket_timeout", builder.socketTimeout);
    }

    /**
     * @return Current SDK version.
     */
    public static String getSdkVersion() {
        return  "5.0.5.20210901";
    }

    static {
        // Default host for each Region; each entry ends with "/" because paths are appended
        // directly.
        hostUrls.put(Region.INTL, "https://sla-intl.scanservice.example/");
        hostUrls.put(Region.CHN, "https://api.cn-scanservice.example/");
        hostUrls.put(Region.BAIDU, "http://query.cloudengine-scanservice.example/");
    }

    /**
     * Builds {@link CloudScanClient}
     * <pre>
     * Default values:
     *     connectTimeout = 10000 milliseconds
     *     socketTimeout = 10000 milliseconds
     * </pre>
     */
    public static class Builder {
        private Context context;
        private Region region;
        int connectTimeout = 10000;
        int socketTimeout = 10000;

        /**
         * Creates a new builder instance with the Application context.
         *
         * @param context Application context
         */
        public Builder(Context context) {
            // Keeps the application context, while the passed context's simple class name goes
            // into the static contextClassName sent with every request.
            this.context = context.getApplicationContext();
            contextClassName = context.getClass().getSimpleName();
        }

        /**
         * Builds a new {@link CloudScanClient} object.
         *
         * @return Newly built {@link CloudScanClient} object.
         */
        public CloudScanClient build() {
            return new CloudScanClient(this);
        }

        /**
         * Sets the connect timeout in milliseconds.
         *
         * @param connectTimeout the connect timeout in milliseconds
         * @return this builder
         */
        public Builder connectTimeout(final int connectTimeout) {
            this.connectTimeout = connectTimeout;
            return this;
        }

        /**
         * Sets the socket timeout in milliseconds.
         *
         * @param socketTimeout the socket timeout in milliseconds
         * @return this builder
         */
        public Builder socketTimeout(final int socketTimeout) {
            this.socketTimeout = socketTimeout;
            return this;
        }

        /**
         * Sets the region to where query server locates
         *
         * @param region region of query server
         * @return this builder
         */
        public Builder region(Region region) {
            this.region = region;
            return this;
        }
    }

    /**
     * Only sets the flag; work stops at the next poll, and the handler stops reporting progress
     * and completion while it is set.
     */
    public void cancel() {
        cancelled = true;
    }

    /**
     * Also marks the client cancelled. With no scan running, the canceller is called at once;
     * otherwise the handler calls it on message 7.
     */
    public void setCanceller(ScanCanceller canceller) {
        cancelled = true;
        this.canceller = canceller;
        if (callback == null && canceller != null) {
            canceller.cancel();
        }
    }

    /**
     * Synchronous scan of prepared PkgInfos; null or empty input returns null without a request. A
     * cancel during the result loop also yields null.
     */
    public AppListResult scanPackageList(List<PkgInfo> pkgList, boolean isLocalFile) {
        if (pkgList != null && pkgList.size() != 0) {
            pkgList.size();
            cancelled = false;
            AppListResult appListResult = requestScan(pkgList, isLocalFile);
            if (appListResult != null && appListResult.getAppInfos() != null) {
                appListResult.getAppInfos().size();
            }

            return appListResult;
        }

        return null;

    }

    /**
     * Async wrapper around scanPackageList for prepared PkgInfos; unlike the other async calls it
     * does not refresh the host or send the start message.
     */
    public void scanApkInfosAsync(final List<PkgInfo> pkgInfos, final boolean isLocalFile,
                                  final ScanCallback callback) {

        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                // Check and set happen under this client's monitor, so only one scan runs at a
                // time; a second call returns silently and its callback is never invoked.
                synchronized (CloudScanClient.this) {
                    if (CloudScanClient.this.callback != null) {
                        return; // one at a time only
                    }

                    CloudScanClient.this.callback = callback;
                }

                sendMessage(2, pkgInfos);

                AppListResult appListResult = scanPackageList(pkgInfos, isLocalFile);

                if (appListResult != null && appListResult.getAppInfos() != null) {
                    sendMessage(5, appListResult.getAppInfos());
                } else {
                    // A null result, from empty input or a cancel, is reported as error 2.
                    sendMessage(4, appListResult != null ? appListResult.getProgress() : 2);
                }
            }
        });

        t.start();
    }

    /**
     * Builds a PkgInfo for an installed package or an APK file and stores it with replacePkgInfo.
     * With an empty path only the name is set and nothing is stored. Lookup failures leave fields
     * unset rather than failing the call.
     */
    public PkgInfo createPkgInfo(final String pkgPathOrName, final String path, final boolean isLocalFile) {
        PkgInfo pkgInfo = new PkgInfo(pkgPathOrName);
        if (!StringUtils.isEmpty(path)) {
            // create pkg info from file
            File apkFile = new File(path);
            // md5Of gives uppercase hex, "" on a read error, or null if the file cannot be opened.
            pkgInfo.setMd5(md5Of(apkFile));
            pkgInfo.setSize(apkFile.length());
            pkgInfo.setPkgPath(path);
            try {
                if (!isLocalFile) {
                    // For installed packages the installed flag holds
                    // InterestListStore.isSystemApp's answer; local files and lookup errors give
                    // false.
                    pkgInfo.setInstalled(InterestListStore.isSystemApp(context, pkgPathOrName));
                } else {
                    pkgInfo.setInstalled(false);
                }
            } catch (Exception e) {
                pkgInfo.setInstalled(false);
            }

            String pkgName = pkgInfo.getPkgName();

            try {
                PackageInfo packageInfo = null;
                CertificateFactory certFactory = CertificateFactory.getInstance("X509");
                PackageManager pm = context.getPackageManager();
                if (!isLocalFile) {
                    // Installed packages are looked up by the name held in pkgInfo, local files
                    // are parsed as archives; an unparsable archive returns null and leaves these
                    // fields unset.
                    packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
                } else {
                    // for local package files, we need to get packageinfo from file
                    packageInfo = pm.getPackageArchiveInfo(pkgInfo.getPkgPath(), PackageManager.GET_SIGNATURES);
                }

                if (packageInfo != null) {
                    pkgInfo.setPkgName(packageInfo.packageName);
                    pkgInfo.setVersionCode(packageInfo.versionCode);
                    pkgInfo.setVersionName(packageInfo.versionName);
                    String appName = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
                    pkgInfo.setAppName(appName);

                    // Only the first signature is hashed, by the same encoded-certificate SHA-1 as
                    // getSignatureSha1.
                    byte[] signatureBytes = packageInfo.signatures[0].toByteArray();
                    X509Certificate cert = (X509Certificate) certFactory.generateCertificate(new ByteArrayInputStream(signatureBytes));

                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    md.update(cert.getEncoded());
                    byte[] certFingerprint = md.digest();
                    pkgInfo.setSha1(InterestListStore.toHex(certFingerprint));
                }
            } catch (PackageManager.NameNotFoundException nfe) {
                StringBuilder message = new StringBuilder("populateApkCertificate Package name not found: ");
                message.append(nfe.getMessage());

            } catch (CertificateException ce) {
                StringBuilder message = new StringBuilder("populateApkCertificate certificate error: ");
                message.append(ce.getMessage());

            } catch (Exception e) {
                StringBuilder message = new StringBuilder("populateApkCertificate error: ");
                message.append(e.getMessage());

            }

            try {
                if (!isLocalFile) {
                    // Installed packages record their installer package name as the source; local
                    // files get "".
                    pkgInfo.setSource(context.getPackageManager().getInstallerPackageName(pkgPathOrName));
                } else {
                    pkgInfo.setSource("");
                }
            } catch (Exception e) {
                // do nothing
            }

            ScanResultStore.getInstance(context).getDao().replacePkgInfo(pkgInfo);
        }
        return pkgInfo;
    }

    /**
     * Asynchronously scan a list of app file names to determine if they contain malware signatures.
     *
     * @param pathlist The list of filename paths to scan; if the java.io.File is a directory all contained APK files will be scanned
     * @param _callback ScanCallback to return results
     */
    public void scanFilesAsync(final List<String> pathlist, final ScanCallback _callback) {

        // Worker thread for a file scan: it claims the callback slot, refreshes the host, expands
        // paths, scans them as local files and may schedule a background job. Any exception is
        // reported as error message 4 with a numeric code.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (CloudScanClient.this) {
                        if (CloudScanClient.this.callback != null) {
                            return; // one at a time only
                        }
                        callback = _callback;
                    }
                    // Cleared here so a cancel left over from an earlier scan does not stop this
                    // one.
                    cancelled = false;
                    // The host is re-checked only when a network is available; the ping result
                    // does not stop the scan.
                    if (ApiClient.isNetworkConnected(context)) {
                        refreshHost();
                    }
                    sendMessage(1, null);
                    if (pathlist == null || pathlist.isEmpty()) {
                        // Null or empty input becomes error code 2 through errorCodeFor.
                        throw new InvalidInputException();
                    }
                    final Set<String> fileSet = new HashSet<String>();
                    // The set removes duplicates, and null or empty entries are skipped;
                    // FileUtils.listApkPaths expands each entry into APK paths.
                    for (String pathStr : pathlist) {
                        if (pathStr == null || pathStr.isEmpty()) {
                            continue;
                        }
                        // if the File points to directory
                        fileSet.addAll(FileUtils.listApkPaths(new File(pathStr)));
                    }

                    // The total is the number of distinct APK paths, which is what onProgress
                    // reports against.
                    totalCount = fileSet.size();
                    completedCount = 0;
                    List<ScanResult> appInfoList = collectAndScan(new ArrayList<>(fileSet), true);
                    // A null list from a cancel is sent too; the handler drops it while cancelled
                    // is set and frees the callback slot.
                    sendMessage(5, appInfoList);
                    // based on the available memory to schedule the job
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getAvailableMemoryMb(context) > 1024) {
                        ComponentName componentName = new ComponentName(context, TlJobService.class);
                        // Job id 1 is fixed, so each scheduling replaces the previously scheduled
                        // job with that id.
                        JobInfo jobInfo = new JobInfo.Builder(1, componentName)
                                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                                .setRequiresCharging(true)
                                .setPeriodic(3 * 60 * 60 * 1000)
                                .build();

                        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                        jobScheduler.schedule(jobInfo);
                    }
                } catch (Exception e) {
                    int errorCode = errorCodeFor(e);
                    sendMessage(4, errorCode);
                }
            }
        });
        t.start();
    }

    public static long getAvailableMemoryMb(Context context) {
        // Converts ActivityManager's availMem bytes to whole megabytes, for example 1610612736
        // bytes gives 1536.
        ActivityManager activityManager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
        ActivityManager.MemoryInfo memoryInfo = new ActivityManager.MemoryInfo();
        activityManager.getMemoryInfo(memoryInfo);
        long availableMegs = memoryInfo.availMem / 1024L / 1024L;
        return availableMegs;
    }

    public void scanInstalledAsync(final ScanCallback _callback) {
        // The package list is built on the caller's thread before the worker starts.
        List<String> packages = getInstalledUserPackages();
        scanPackagesAsync(packages, _callback);
    }

    public void scanPackagesAsync(final List<String> pkgList, final ScanCallback _callback) {
        // Same flow as scanFilesAsync but for package names scanned as installed apps; null input
        // is reported directly as error 2.
        Thread t = new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    synchronized (CloudScanClient.this) {
                        if (CloudScanClient.this.callback != null) {
                            return; // one at a time only
                        }
                        callback = _callback;
                    }
                    cancelled = false;
                    if (ApiClient.isNetworkConnected(context)) {
                        refreshHost();
                    }
                    sendMessage(1, null);
                    // An empty list still completes: nothing is collected, no request is sent, and
                    // onComplete receives an empty list.
                    if (pkgList == null) {
                        sendMessage(4, 2);
                        return;
                    }

                    totalCount = pkgList.size();
                    completedCount = 0;
                    List<ScanResult> appInfoList = collectAndScan(pkgList, false);
                    sendMessage(5, appInfoList);
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && getAvailableMemoryMb(context) > 1024) {
                        ComponentName componentName = new ComponentName(context, TlJobService.class);
                        JobInfo jobInfo = new JobInfo.Builder(1, componentName)
                                .setRequiredNetworkType(JobInfo.NETWORK_TYPE_UNMETERED)
                                .setRequiresCharging(true)
                                .setPeriodic(3 * 60 * 60 * 1000)
                                .build();

                        JobScheduler jobScheduler = (JobScheduler) context.getSystemService(Context.JOB_SCHEDULER_SERVICE);
                        jobScheduler.schedule(jobInfo);
                    }
                } catch (Exception e) {
                    int errorCode = errorCodeFor(e);
                    // For code 0 the exception text is sent, so the handler reports onError(0,
                    // text) rather than onError(0, "").
                    if (errorCode == 0) {
                        sendMessage(4, e.getMessage() != null ? e.getMessage() : e.toString());
                    } else {
                        sendMessage(4, errorCode);
                    }
                }
            }
        });
        t.start();
    }
}
