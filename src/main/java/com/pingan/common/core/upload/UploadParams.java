/*
 * Carries one upload's inputs from the caller to the helper: instances come from basic(file, key)
 * plus an optional listener, and the token is set afterwards, since the helper reads it when the
 * upload starts.
 */
package com.pingan.common.core.upload;

import java.io.File;

/** One upload: the file, its key on the storage, the token and who is told. */
public class UploadParams {
    private final File file;
    private final String key;
    private final UploadListener uploadListener;
    /**
     * The only mutable field; null until setUploadToken is called.
     */
    private String uploadToken;

    private UploadParams(Builder builder) {
        file = builder.file;
        key = builder.key;
        // Stays null when Builder.listener was never called.
        uploadListener = builder.listener;
    }

    public static Builder basic(File file, String key) {
        return new Builder(file, key);
    }

    public File getFile() {
        return file;
    }

    public String getKey() {
        return key;
    }

    public UploadListener getUploadListener() {
        return uploadListener;
    }

    public String getUploadToken() {
        return uploadToken;
    }

    public void setUploadToken(String uploadToken) {
        this.uploadToken = uploadToken;
    }

    public static class Builder {
        private final File file;
        private final String key;
        private UploadListener listener;

        /**
         * Package-private, so code outside this package starts from basic().
         */
        Builder(File file, String key) {
            this.file = file;
            this.key = key;
        }

        public Builder listener(UploadListener listener) {
            this.listener = listener;
            return this;
        }

        public UploadParams build() {
            return new UploadParams(this);
        }
    }
}
