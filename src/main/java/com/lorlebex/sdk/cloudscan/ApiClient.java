package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import com.lorlebex.sdk.data.PkgInfo;
import com.lorlebex.sdk.data.ScanResult;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * The cloud scan service's calls: the host ping and the scan request.
 */
class ApiClient {

    private final HttpClient httpClient;

    ApiClient(Context context, int connectTimeout, int socketTimeout) {
        httpClient = new HttpClient(context, connectTimeout, socketTimeout);
    }

    /**
     * @return true when the device has a connected network
     */
    static boolean isNetworkConnected(Context context) {
        ConnectivityManager manager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo info = manager == null ? null : manager.getActiveNetworkInfo();
        return info != null && info.isConnected();
    }

    /**
     * @return true when the host answers the sdk/info request with "true"
     */
    boolean ping(String url) throws IOException, HttpRequestException {
        return Boolean.parseBoolean(httpClient.request(url, null, null).trim());
    }

    /**
     * Posts the scan request and turns the answer {"results":[{"md5","packageName","score",
     * "threatName","upload"}]} into results. A verdict is joined to the posted package with the
     * same md5; score 6 and up is a threat, 8 and up malware. upload 1 asks for the file, and is
     * kept as the result's version code.
     */
    List<ScanResult> postScan(String url, String json, List<PkgInfo> pkgList)
            throws IOException, JSONException, HttpRequestException {
        JSONArray verdicts = new JSONObject(httpClient.request(url, json.getBytes(StandardCharsets.UTF_8),
                "application/json; charset=utf-8")).getJSONArray("results");
        List<ScanResult> results = new ArrayList<>();
        for (int i = 0; i < verdicts.length(); i++) {
            JSONObject verdict = verdicts.getJSONObject(i);
            String md5 = verdict.getString("md5");
            ScanResult result = null;
            for (PkgInfo pkgInfo : pkgList) {
                if (md5.equalsIgnoreCase(pkgInfo.getMd5())) {
                    result = pkgInfo.toScanResult();
                    result.setVersionName(pkgInfo.getVersionName());
                    break;
                }
            }
            if (result == null) {
                result = new ScanResult(verdict.optString("packageName"), md5);
            }
            result.classifyByScore(verdict.getInt("score"));
            if (verdict.has("threatName")) {
                result.setThreatName(verdict.getString("threatName"));
            }
            result.setVersionCode(verdict.optInt("upload"));
            results.add(result);
        }
        return results;
    }
}
