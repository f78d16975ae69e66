/*
 * Supplies a scan task whose APK details come from an archive file on disk rather than from an
 * installed package. getSource parses the archive through the package manager only while the
 * source still has no certificate hash. populateInfo then copies the version, names, system flag
 * and the hash of the first signing certificate into the shared source, so later calls return it
 * without parsing again.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import apk.ApkSource;

public class ApkFileSource extends ScanTask {
    private Context context;

    public ApkFileSource(Context context, ApkSource apkSource) {
        super(apkSource);
        this.context = context;
    }

    @Override
    protected ApkSource getSource() {
        // The certificate hash marks the source as filled in. A null return means the package
        // manager could not read the file, and buildResult then returns null too.
        if (source.getCertSha1() == null) {
            PackageManager pm = context.getPackageManager();
            PackageInfo packageInfo = pm.getPackageArchiveInfo(source.getPath(), 64);
            if (packageInfo == null) {
                return null;
            }
            // Archive info carries no source paths of its own, so both are pointed at the file to
            // let getApplicationLabel resolve the label from the archive.
            packageInfo.applicationInfo.sourceDir = source.getPath();
            packageInfo.applicationInfo.publicSourceDir = source.getPath();
            String appName = pm.getApplicationLabel(packageInfo.applicationInfo).toString();
            populateInfo(packageInfo, appName);
        }
        return source;
    }


    /* Fills the source with the package details and the signing certificate hash */
    protected void populateInfo(PackageInfo pkgInfo, String appName) {
        source.setInstalled(ScanTask.isSystemApp(pkgInfo));
        source.setVersionCode(pkgInfo.versionCode);
        source.setVersionName(pkgInfo.versionName);
        source.setAppName(appName);
        source.setPackageName(pkgInfo.packageName);
        // Only the first signing certificate is hashed, so the returned info must include
        // signatures.
        byte[] cert = pkgInfo.signatures[0].toByteArray();
        String certSha1 = getCertSha1(cert);
        source.setCertSha1(certSha1);
    }
}
