/*
 * Path on disk of an image picked through the file chooser; the same lookup as UriUtils.
 */
package com.pingan.hrx.commons.webview;

import android.content.Context;
import android.net.Uri;

public class ImageFilePath {

    public static String getPath(Context context, Uri uri) {
        return UriUtils.getFileAbsolutePath(context, uri);
    }
}
