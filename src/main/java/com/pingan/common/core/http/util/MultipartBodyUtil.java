/*
 * Collects the plain text fields of an OkHttp multipart body into a name-to-value map by reading
 * each part's Content-Disposition header and then its body.
 */
package com.pingan.common.core.http.util;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import okhttp3.Headers;
import okhttp3.MultipartBody;

import okio.Buffer;

/**
 * Multipart 请求体工具
 */
public class MultipartBodyUtil {
    /**
     * Captures the quoted field name, e.g. form-data; name="roomId" gives roomId.
     */
    private static final Pattern NAME = Pattern.compile("name=\"([^\"]*)\"");

    /** 取出 multipart 中的普通字段（不含文件），用于签名 */
    public static Map<String, String> getApiParams(MultipartBody body) {
        Map<String, String> params = new HashMap<>();
        // A null body yields an empty map rather than null.
        if (body == null) {
            return params;
        }
        for (MultipartBody.Part part : body.parts()) {
            Headers headers = part.headers();
            String disposition = headers == null ? null : headers.get("Content-Disposition");
            // Parts with no disposition are skipped, and so are parts with a filename, which are
            // files.
            if (disposition == null || disposition.contains("filename=")) {
                continue;
            }
            Matcher m = NAME.matcher(disposition);
            if (!m.find()) {
                continue;
            }
            try {
                Buffer buffer = new Buffer();
                // The part body is copied into an in-memory buffer and read back as UTF-8; a
                // repeated name keeps the last value.
                part.body().writeTo(buffer);
                params.put(m.group(1), buffer.readUtf8());
            } catch (IOException ignored) {
                // 读不出的字段不参与签名
            }
        }
        return params;
    }
}
