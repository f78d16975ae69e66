package com.lorlebex.sdk.cloudscan;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.UnsupportedEncodingException;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import webfilter.UrlResult;

/**
 * Posts to the scan service. An answer other than HTTP 200 throws HttpRequestException carrying
 * the status; time-outs, unknown hosts and other I/O failures pass through as they are.
 */
class HttpClient {

    private final int connectTimeout;
    private final int readTimeout;

    HttpClient(Context context, int connectTimeout, int readTimeout) {
        this.connectTimeout = connectTimeout;
        this.readTimeout = readTimeout;
    }

    /**
     * Encodes the parameters as a form body (name=value pairs joined by &amp;). Null values are
     * left out.
     */
    StringBuilder buildBody(HashMap<String, Object> params, String charset) throws UnsupportedEncodingException {
        StringBuilder body = new StringBuilder();
        for (Map.Entry<String, Object> param : params.entrySet()) {
            if (param.getValue() == null) {
                continue;
            }
            if (body.length() > 0) {
                body.append('&');
            }
            body.append(URLEncoder.encode(param.getKey(), charset)).append('=')
                    .append(URLEncoder.encode(param.getValue().toString(), charset));
        }
        return body;
    }

    /**
     * Posts a form body to the web filtering service.
     *
     * @return one result per URL of the answer {"results":[{"url":..,"category":..}]}
     */
    List<UrlResult> post(String url, byte[] body) throws IOException, JSONException, HttpRequestException {
        JSONArray answers = new JSONObject(request(url, body, "application/x-www-form-urlencoded"))
                .getJSONArray("results");
        List<UrlResult> results = new ArrayList<>();
        for (int i = 0; i < answers.length(); i++) {
            JSONObject answer = answers.getJSONObject(i);
            results.add(new UrlResult(answer.getString("url"), answer.getString("category")));
        }
        return results;
    }

    /**
     * Sends one request, a GET when body is null, and returns the answer text.
     */
    String request(String url, byte[] body, String contentType) throws IOException, HttpRequestException {
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        try {
            connection.setConnectTimeout(connectTimeout);
            connection.setReadTimeout(readTimeout);
            if (body != null) {
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", contentType);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
            }
            int status = connection.getResponseCode();
            if (status != HttpURLConnection.HTTP_OK) {
                throw new HttpRequestException(status);
            }
            try (InputStream in = connection.getInputStream()) {
                ByteArrayOutputStream answer = new ByteArrayOutputStream();
                byte[] buffer = new byte[8192];
                int read;
                while ((read = in.read(buffer)) > 0) {
                    answer.write(buffer, 0, read);
                }
                return answer.toString("UTF-8");
            }
        } finally {
            connection.disconnect();
        }
    }
}
