/*
 * Immutable description of one file part to upload, with all three values fixed when it is
 * constructed and never changed afterwards.
 */
package com.pingan.common.core.http.model;

import android.net.Uri;

/**
 * 待上传的文件：uri（可空，用来取 mimeType）、本地路径、表单字段名。
 */
public class UploadFileEntity {
    public final Uri uri;
    public final String filePath;
    public final String partName;

    public UploadFileEntity(Uri uri, String filePath, String partName) {
        this.uri = uri;
        this.filePath = filePath;
        this.partName = partName;
    }
}
