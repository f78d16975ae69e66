/*
 * Callable that turns an ApkSource into a PkgInfo record, so it can be submitted to an executor.
 * buildResult reads the source through the overridable getSource, which lets subclasses fill the
 * source lazily before its fields are copied. call wraps buildResult. The static helpers test the
 * system flag and hash an encoded X.509 certificate with SHA-1 into uppercase hex.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;

import com.lorlebex.sdk.data.PkgInfo;

import java.io.ByteArrayInputStream;
import java.io.File;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.concurrent.Callable;

import apk.ApkSource;
import app.calbelix.CalbelixUtils;

public class ScanTask implements Callable<PkgInfo> {
    protected ApkSource source;

    /**
     * Reads only the FLAG_SYSTEM bit; both the info and its applicationInfo must be non-null.
     */
    public static boolean isSystemApp(PackageInfo info) {
        return (info.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != 0;
    }

    public ScanTask() {
    }

    public ScanTask(ApkSource source) {
        this.source = source;
    }

    /**
     * Parses the bytes as an X.509 certificate and hashes its re-encoded form rather than the raw
     * input. Any parse or digest failure returns an empty string instead of throwing.
     */
    public static String getCertSha1(byte[] cert) {
        String certSha1 = "";
        try {
            CertificateFactory certFactory = CertificateFactory
                    .getInstance("X509");
            X509Certificate x509Cert = (X509Certificate) certFactory
                    .generateCertificate(new ByteArrayInputStream(cert));
            MessageDigest sha1 = MessageDigest.getInstance("SHA1");
            sha1.update(x509Cert.getEncoded());
            byte[] digestBytes = sha1.digest();
            certSha1 = InterestListStore.toHex(digestBytes);
        } catch (CertificateException e) {
            new StringBuilder("populateApkCertificate certificate error ").append(e.getMessage());
        } catch (Exception e) {
            new StringBuilder("populateApkCertificate Exception: ").append(e.getMessage());
        }
        return certSha1;
    }

    @Override
    public PkgInfo call() throws Exception {
        long startTime = System.currentTimeMillis();
        PkgInfo pkgInfo = buildResult();
        // throws when no result could be built
        pkgInfo.getPkgName();
        // getSource runs again here; for ApkFileSource the source is already filled by then, so it
        // is returned without parsing the archive again.
        long sizeMB = new File(getSource().getPath()).length() / 1024 / 1024;
        return pkgInfo;
    }

    /**
     * Returns the source to scan.
     *
     * @return the source, or null if it can't be read
     */
    protected ApkSource getSource() {
        return source;
    }

    /**
     * Returns null only when getSource does. With no path it returns a record that holds just the
     * package name. An MD5 already on the source is reused; otherwise CalbelixUtils computes one
     * from the file.
     */
    public PkgInfo buildResult(){
        ApkSource source = getSource();
        if (source == null) {
            return null;
        }
        source.getPath();
        PkgInfo pkgInfo = new PkgInfo(source.getPackageName());
        String path = source.getPath();
        if (path == null || path.isEmpty()) {
            return pkgInfo;
        }
        File file = new File(path);
        String md5 = source.getMd5();
        if (md5 == null) {
            md5 = CalbelixUtils.getFileMd5(file, 8192);
        }
        pkgInfo.setMd5(md5);
        pkgInfo.setSha1(source.getCertSha1());
        // The size is read from disk at this moment, and File.length gives 0 when the file is
        // missing.
        pkgInfo.setSize(file.length());
        pkgInfo.setPkgPath(path);
        pkgInfo.setVersionCode(source.getVersionCode());
        pkgInfo.setVersionName(source.getVersionName());
        pkgInfo.setSha1(source.getCertSha1());
        pkgInfo.setInstalled(source.getInstalled());
        pkgInfo.setAppName(source.getAppName());

        return pkgInfo;
    }
}
