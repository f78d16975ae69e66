/*
 * Describes one Android package for scanning: name, path, MD5, size, source, version and
 * signing-certificate SHA1. toJson serialises it to a compact JSON object. When no SHA1 is set,
 * toJson first calls populateSha1, which reads the signing certificates through the
 * PackageManager, either for an installed package by name or for an archive at pkgPath.
 * toScanResult and ScanResult.toPkgInfo convert between the two types, each copying only some
 * fields, so a round trip does not keep everything.
 */
package com.lorlebex.sdk.data;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;

import java.io.ByteArrayInputStream;
import java.io.InputStream;
import java.security.MessageDigest;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

import com.lorlebex.sdk.cloudscan.InterestListStore;

@SuppressWarnings("unused")
public class PkgInfo {
    /**
     * installed is written by both setInstalled and setInstalledFlag, and flagged decides whether
     * toJson emits the c key.
     */
    private boolean installed;
    private boolean flagged;
    /**
     * signing certificate SHA1
     */
    private String sha1;
    /**
     * package name
     */
    private String pkgName;
    /**
     * where the package is at a local file system
     */
    private String pkgPath;
    /**
     * md5 of a file being scanned
     */
    private String md5;
    /**
     * pkg size
     */
    private long size;
    /**
     * where the package is from
     */
    private String source;
    /**
     * application name
     */
    private String appName;
    /**
     * apkPath is separate from pkgPath; populateSha1 reads pkgPath, not this field.
     */
    private String apkPath;
    private int rating;
    private int count;
    private String certHash;
    private String family;
    private String label;
    private String issuer;
    private String installer;
    private String shortName;
    private int versionCode;
    private String versionName;

    public PkgInfo(String packageName) {
        this.pkgName = packageName;
    }


    /**
     * Fills pkgInfo's sha1 from its signing certificates. When isFilePath is false, it looks up
     * the installed package named pkgName. When it is true, it parses the archive at pkgPath; the
     * PackageManager returns null for a file it cannot read as a package, and sha1 is then left as
     * it was.
     */
    private static void populateSha1(Context ctx, PkgInfo pkgInfo, boolean isFilePath) {
        String pkgName = pkgInfo.getPkgName();
        List<CertInfo> certs = new ArrayList<>();
        try {
            CertificateFactory cf = CertificateFactory.getInstance("X509");
            PackageManager pm = ctx.getPackageManager();
            PackageInfo packageInfo;
            if (!isFilePath)
                packageInfo = pm.getPackageInfo(pkgName, PackageManager.GET_SIGNATURES);
            else
                packageInfo = pm.getPackageArchiveInfo(pkgInfo.getPkgPath(), PackageManager.GET_SIGNATURES);

            if (packageInfo != null) {
                Signature[] signatures = packageInfo.signatures;
                // Each signature overwrites sha1, so with several signing certificates the value
                // kept is the last one's.
                for (Signature signature : signatures) {
                    byte[] cert = signature.toByteArray();
                    InputStream input = new ByteArrayInputStream(cert);
                    X509Certificate c = (X509Certificate) cf.generateCertificate(input);
                    CertInfo ci = new CertInfo();
                    ci.setIssuer(c.getIssuerDN().toString());
                    // getTime gives milliseconds, so dividing by 1000 stores seconds; for example,
                    // 1234000 becomes 1234.
                    ci.setNotBefore(c.getNotBefore().getTime() / 1000);
                    ci.setNotAfter(c.getNotAfter().getTime() / 1000);
                    // The serial number is kept as a base-16 string, so 255 becomes ff.
                    ci.setSerialNumber(c.getSerialNumber().toString(16));
                    certs.add(ci);
                    // Hashing
                    MessageDigest md = MessageDigest.getInstance("SHA1");
                    // The digest covers the certificate's encoded bytes and is turned into a
                    // string by InterestListStore.toHex.
                    md.update(c.getEncoded());
                    String sha1 = InterestListStore.toHex(md.digest());
                    pkgInfo.setSha1(sha1);
                }
            }
        } catch (PackageManager.NameNotFoundException | CertificateException ignored) {

        } catch (Exception e) {
            // Any other exception also ends the method without rethrowing, and sha1 keeps whatever
            // the loop set before it.
            String errMsg = "populateSha1 Exception: " + e.getMessage();
        }
    }

    public void setCount(int count) {
        this.count = count;
    }

    public void setCertHash(String certHash) {
        this.certHash = certHash;
    }

    public void setFamily(String family) {
        this.family = family;
    }

    public void setLabel(String label) {
        this.label = label;
    }

    /**
     * Same effect as setInstalledFlag; both write the installed field.
     */
    public void setInstalled(boolean bool) {
        this.installed = bool;
    }

    public void setMd5(String md5) {
        this.md5 = md5;
    }

    public void setIssuer(String issuer) {
        this.issuer = issuer;
    }

    public void setPkgName(String pkgName) {
        this.pkgName = pkgName;
    }

    public void setPkgPath(String pkgPath) {
        this.pkgPath = pkgPath;
    }

    public void setSize(long size) {
        this.size = size;
    }

    public void setSource(String source) {
        this.source = source;
    }

    public void setInstaller(String installer) {
        this.installer = installer;
    }

    public void setInstalledFlag(boolean installed) {
        this.installed = installed;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public void setVersionCode(int versionCode) {
        this.versionCode = versionCode;
    }

    public void setVersionName(String versionName) {
        this.versionName = versionName;
    }

    /**
     * Copies name, MD5, path, size, installed flag, SHA1 and app name. Rating, version and source
     * are not carried over, and the new result starts with score -1 from the ScanResult
     * constructor.
     */
    public ScanResult toScanResult() {
        ScanResult result = new ScanResult(pkgName, md5);
        result.setPath(pkgPath);
        result.setSize(size);
        result.setInstalled(installed);
        result.setSha1(sha1);
        result.setAppName(this.appName);
        return result;
    }


    /**
     * Uses short keys: nm name, sz size, src source, vc and vn version code and name, cs1
     * certificate SHA1, and c flagged. isFilePath is passed on to populateSha1 to choose between
     * looking up the package by name and parsing the archive.
     */
    public JSONObject toJson(Context context, boolean isFilePath) {
        JSONObject pkgInfo = new JSONObject();
        try {
            // Android's org.json removes a key whose value is null, so unset strings such as
            // source or versionName are absent rather than JSON null.
            pkgInfo.put("nm", pkgName);
            pkgInfo.put("md5", md5);
            pkgInfo.put("sz", size);
            pkgInfo.put("src", source);
            //add version code and version name fields
            pkgInfo.put("vc", versionCode);
            pkgInfo.put("vn", versionName);

            // populateSha1 sets this object's sha1 as a side effect, so later calls reuse it
            // without another certificate lookup. If the lookup fails, sha1 stays null or empty
            // and is tried again next time.
            if (sha1 == null || "".equals(sha1)) {
                populateSha1(context, this, isFilePath);
            }
            pkgInfo.put("cs1", sha1);
            // c is written only when true, so a reader must treat a missing c as false.
            if (flagged) {
                pkgInfo.put("c", flagged);
            }
            String s = pkgInfo.toString();
        } catch (JSONException e) {
            String errMsg = "toJSON JSONException: " + e.getMessage();
        }
        return pkgInfo;
    }

    public String getAppName() {
        return appName;
    }

    public String getApkPath() {
        return apkPath;
    }

    public String getSha1() {
        return sha1;
    }

    public int getRating() {
        return rating;
    }

    public int getCount() {
        return count;
    }

    public String getCertHash() {
        return certHash;
    }

    public String getFamily() {
        return family;
    }

    public String getLabel() {
        return label;
    }

    public String getMd5() {
        return md5;
    }

    public String getIssuer() {
        return issuer;
    }

    public String getPkgName() {
        return pkgName;
    }

    public String getPkgPath() {
        return pkgPath;
    }

    public long getSize() {
        return size;
    }

    public String getSource() {
        return source;
    }

    public String getInstaller() {
        return installer;
    }

    public String getShortName() {
        return shortName;
    }

    public int getVersionCode() {
        return versionCode;
    }

    public String getVersionName() {
        return versionName;
    }

    public boolean getFlagged() {
        return flagged;
    }

    public boolean getInstalled() {
        return installed;
    }

    @Override
    public String toString() {
        return "PkgInfo{" +
                "pkgName='" + pkgName + '\'' +
                ", pkgPath='" + pkgPath + '\'' +
                ", md5='" + md5 + '\'' +
                ", pkgSize=" + size +
                ", pkgSource='" + source + '\'' +
                ", appName='" + appName + '\'' +
                '}';
    }

    public void setAppName(String appName) {
        this.appName = appName;
    }

    public void setApkPath(String path) {
        this.apkPath = path;
    }


    public void setFlagged(boolean flag) {
        this.flagged = flag;
    }

    public void setSha1(String sha1) {
        this.sha1 = sha1;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }
}
