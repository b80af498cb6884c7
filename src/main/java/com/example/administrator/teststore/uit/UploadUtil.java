package com.example.administrator.teststore.uit;

import android.content.Context;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Multipart upload of images, with the stored login token. It blocks, so callers run it off the
 * main thread.
 */
public class UploadUtil {
    private static final String BOUNDARY = "----teststore" + System.currentTimeMillis();

    /**
     * Posts the params (and the token) as form fields and each file under its key; returns the
     * answer's body. A failed connection or an answer other than 200 throws IOException.
     */
    public static String postTokens(Context context, String url, Map<String, String> params, Map<String, File> files)
            throws IOException {
        Map<String, String> fields = new LinkedHashMap<>(params);
        fields.put("token", TimeUit.Timeuit_getTimes(context, "token"));
        HttpURLConnection connection = HttpUtil.open(url);
        connection.setRequestProperty("Content-Type", "multipart/form-data; boundary=" + BOUNDARY);
        DataOutputStream out = new DataOutputStream(connection.getOutputStream());
        for (Map.Entry<String, String> field : fields.entrySet()) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + field.getKey() + "\"\r\n\r\n"
                    + (field.getValue() == null ? "" : field.getValue()) + "\r\n").getBytes("UTF-8"));
        }
        for (Map.Entry<String, File> file : files.entrySet()) {
            out.write(("--" + BOUNDARY + "\r\nContent-Disposition: form-data; name=\"" + file.getKey()
                    + "\"; filename=\"" + file.getValue().getName()
                    + "\"\r\nContent-Type: application/octet-stream\r\n\r\n").getBytes("UTF-8"));
            InputStream in = new FileInputStream(file.getValue());
            byte[] buffer = new byte[4096];
            for (int n; (n = in.read(buffer)) != -1; ) {
                out.write(buffer, 0, n);
            }
            in.close();
            out.write("\r\n".getBytes("UTF-8"));
        }
        out.write(("--" + BOUNDARY + "--\r\n").getBytes("UTF-8"));
        out.close();
        return HttpUtil.read(connection);
    }
}
