package com.example.administrator.teststore.uit;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.net.URLEncoder;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Form POST of the presenters. The request runs on its own thread; success and failed are called
 * on the main thread. A failed connection or an answer other than 200 goes to failed.
 */
public class HttpUtil {
    private Map<String, String> parameters = new LinkedHashMap<>();

    public interface CallBack {
        void success(String result);

        void failed(String error);
    }

    /**
     * A null value is sent as an empty field.
     */
    public void setParameter(String name, String value) {
        parameters.put(name, value == null ? "" : value);
    }

    /**
     * Posts the form with the stored login token added as the field "token".
     */
    public void postToken(Context context, String url, CallBack callBack) {
        setParameter("token", TimeUit.Timeuit_getTimes(context, "token"));
        post(url, callBack);
    }

    public void post(final String url, final CallBack callBack) {
        final Handler handler = new Handler(Looper.getMainLooper());
        new Thread(new Runnable() {
            @Override
            public void run() {
                String result = null;
                String error = null;
                try {
                    StringBuilder form = new StringBuilder();
                    for (Map.Entry<String, String> entry : parameters.entrySet()) {
                        if (form.length() > 0) {
                            form.append('&');
                        }
                        form.append(URLEncoder.encode(entry.getKey(), "UTF-8")).append('=')
                                .append(URLEncoder.encode(entry.getValue(), "UTF-8"));
                    }
                    HttpURLConnection connection = open(url);
                    connection.setRequestProperty("Content-Type", "application/x-www-form-urlencoded; charset=UTF-8");
                    OutputStream out = connection.getOutputStream();
                    out.write(form.toString().getBytes("UTF-8"));
                    out.close();
                    result = read(connection);
                } catch (IOException e) {
                    error = e.toString();
                }
                final String body = result;
                final String message = error;
                handler.post(new Runnable() {
                    @Override
                    public void run() {
                        if (message == null) {
                            callBack.success(body);
                        } else {
                            callBack.failed(message);
                        }
                    }
                });
            }
        }).start();
    }

    /**
     * Opens a POST connection to the url, whose scheme, host and port are replaced by the
     * teststore.server setting when it is set.
     */
    static HttpURLConnection open(String url) throws IOException {
        String server = System.getProperty("teststore.server");
        if (server != null && !server.isEmpty()) {
            url = server.replaceAll("/+$", "") + new URL(url).getFile();
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url).openConnection();
        connection.setConnectTimeout(15000);
        connection.setReadTimeout(30000);
        connection.setRequestMethod("POST");
        connection.setDoOutput(true);
        return connection;
    }

    /**
     * The body of a 200 answer; any other code is an IOException.
     */
    static String read(HttpURLConnection connection) throws IOException {
        try {
            int code = connection.getResponseCode();
            if (code != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + code);
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream body = new ByteArrayOutputStream();
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                body.write(buffer, 0, n);
            }
            in.close();
            return body.toString("UTF-8");
        } finally {
            connection.disconnect();
        }
    }
}
