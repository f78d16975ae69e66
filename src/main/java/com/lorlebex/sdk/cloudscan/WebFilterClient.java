/*
 * Posts a list of URLs, together with the API key and device and app details, to a web filtering
 * endpoint and wraps the outcome in a UrlFilterResult. A client is built through Builder, which
 * fixes the context, key and timeouts. checkUrls builds form parameters and sends them through
 * HttpClient. An empty reply or a thrown exception is turned into a numeric progress code with
 * complete set to false, so no exception leaves checkUrls and callers read the flag and code
 * instead.
 */
package com.lorlebex.sdk.cloudscan;

import android.content.Context;
import android.content.res.Configuration;
import android.os.Build;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import com.lorlebex.sdk.data.SharedPrefs;

import org.json.JSONArray;
import org.json.JSONException;

import webfilter.UrlResult;

public class WebFilterClient {

    private Context context;

    private String apiKey;

    public static String VERSION = "2.0.2";

    private List<String> urls;

    /**
     * Copies only the builder's fields. The context may be null; if it is, the locale, package id
     * and host override are left out of the request.
     */
    private WebFilterClient(Builder builder) {
        this.context = builder.context;
        this.apiKey = builder.apiKey;
        this.connectTimeout = builder.connectTimeout;
        this.readTimeout = builder.readTimeout;
    }


    /**
     * Passed unchanged to HttpClient; Builder defaults are 3000 for connect and 5000 for read.
     */
    int connectTimeout;

    int readTimeout;

    /**
     * Sends the urls to the web filtering service.
     *
     * @param urls the urls to check
     * @return the filter result; when it is not complete it holds an error code
     */
    public UrlFilterResult checkUrls(List<String> urls) {
        UrlFilterResult urlFilterResult = new UrlFilterResult();
        // Null or empty input returns at once with progress 2, the same code used for
        // InvalidInputException, and makes no network call.
        if(urls == null || urls.isEmpty()){
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(2);
            return urlFilterResult;
        }
        this.urls = urls;
        JSONArray urlArray = new JSONArray();
        for (String url: urls) {
            urlArray.put(url);
        }

        List<UrlResult> urlResults = null;
        try {
            HashMap<String, Object> params = new HashMap<>();
            params.put("apikey", apiKey);
            // JSONArray escapes forward slashes, so removing the backslashes sends a/b rather than
            // a\/b.
            params.put("urls", urlArray.toString().replace("\\", ""));
            if (Build.MODEL != null) {
                params.put("model", Build.MODEL);
            }
            if (Build.VERSION.RELEASE != null) {
                params.put("os", Build.VERSION.RELEASE);
            }
            // SECURITY_PATCH exists only from API level 23, so older devices leave out the patch
            // parameter.
            if (Build.VERSION.SDK_INT >= 23 && Build.VERSION.SECURITY_PATCH != null) {
                params.put("patch", Build.VERSION.SECURITY_PATCH);
            }
            if(context != null) {
                Configuration config = context.getResources().getConfiguration();
                new StringBuilder("Locale = ").append(config.locale);
                Locale locale = config.locale;
                // A null configuration locale falls back to Locale.US, sent as en_US.
                if (locale != null)
                    params.put("locale", locale.toString());
                else
                    params.put("locale", Locale.US.toString());
                params.put("pid", context.getPackageName());
            }
            HttpClient client = new HttpClient(context, connectTimeout, readTimeout);
            urlResults = new ArrayList<UrlResult>();

            StringBuilder bodyBuilder = client.buildBody(params, "UTF-8");
            // getBytes uses the platform default charset, which is UTF-8 on Android and so matches
            // the encoding passed to buildBody.
            byte[] bodyBytes = bodyBuilder.toString().getBytes();
            // A webfilter_host_url set in the SDK preferences (such as a local scan server)
            // replaces the fixed host.
            String host = context == null ? null : SharedPrefs.getString(context, "webfilter_host_url", null);
            // The override is joined directly to the path, so it has to end with a slash.
            urlResults = client.post((host != null ? host : "https://sla-intl.cloudscan.example/") + "v2/webfiltering", bodyBytes);

            // A reply with no entries counts as a failure with progress 3, not as a completed
            // empty result.
            if(urlResults==null || urlResults.size() == 0) {
                urlFilterResult.setComplete(false);
                urlFilterResult.setProgress(3);
            }else{
                urlFilterResult.setComplete(true);
                urlFilterResult.setResults(urlResults);
            }
        } catch (Exception e) {
            handleExceptions(e, urlFilterResult);
        }

        return urlFilterResult;
    }

    /**
     * Codes by type: an HTTP error passes its own code, JSON 4, unknown host 6, socket timeout 7,
     * host not defined 1, invalid input 2, other I/O 5, anything else 0. UnknownHostException and
     * SocketTimeoutException are IOException subclasses, so they must be tested before the general
     * IOException branch, or they would get 5.
     */
    void handleExceptions(Exception e, UrlFilterResult urlFilterResult) {
        if (e instanceof HttpRequestException) {
            new StringBuilder("========== HTTP_REQUEST_EXCEPTION: ").append(((HttpRequestException)e).code).append(" ========");
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(((HttpRequestException)e).code);
            new StringBuilder("handleExceptions HTTP_REQUEST_EXCEPTION: ").append(e.getMessage());
        } else if (e instanceof JSONException ) {
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(4);
            new StringBuilder("handleExceptions JSON_EXCEPTION: ").append(e.getMessage());
        } else if(e instanceof UnknownHostException) {
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(6);
            new StringBuilder("handleExceptions NO_NETWORK: ").append(e.getMessage());
        } else if (e instanceof SocketTimeoutException) {
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(7);
            new StringBuilder("handleExceptions SOCKET_TIMEOUT_EXCEPTION: ").append(e.getMessage());
        } else if (e instanceof HostNotDefinedException){
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(1);
            new StringBuilder("handleExceptions HOST_NOT_DEFINED: ").append(e.getMessage());
        } else if (e instanceof InvalidInputException) {
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(2);
            new StringBuilder("handleExceptions INVALID_INPUT: ").append(e.getMessage());
        } else if (e instanceof IOException) {
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(5);
            new StringBuilder("handleExceptions IO_EXCEPTION: ").append(e.getMessage());
        } else {
            urlFilterResult.setComplete(false);
            urlFilterResult.setProgress(0);
            new StringBuilder("handleExceptions UNKNOWN_ERROR: ").append(e.getMessage());
        }
    }

    /**
     * Fluent builder whose setters return the builder for chaining. build can be called more than
     * once, and each call creates a new client from the current field values.
     */
    public static class Builder {

        private Context context;

        private String apiKey;

        int connectTimeout = 3000;

        int readTimeout = 5000;

        public Builder setContext(Context context) {
            this.context = context;
            return this;
        }

        public Builder setApiKey(String key) {
            this.apiKey = key;
            return this;
        }


        public Builder setConnectTimeout(int timeout) {
            this.connectTimeout = timeout;
            return this;
        }

        public Builder setReadTimeout(int timeout) {
            this.readTimeout = timeout;
            return this;
        }

        public WebFilterClient build() {
            WebFilterClient client = new WebFilterClient(this);
            return client;
        }

    }
}
