/*
 * Percent-encodes text (Chinese, emoji, spaces) for use inside a URL path or query: like
 * URLEncoder, but a space becomes %20 rather than '+', so the value reads back the same whether the
 * receiver decodes it as a path or as a form value.
 */
package com.pingan.course.module.live.utils;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

public class XJLURLEncoder {

    public static String encode(String s, String enc) throws UnsupportedEncodingException {
        if (s == null) {
            return null;
        }
        return URLEncoder.encode(s, enc).replace("+", "%20");
    }
}
