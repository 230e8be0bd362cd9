/*
 * What XJLUploader sends: the remote URL, the form fields (String values are signed, File values
 * become file parts), extra request headers and the listener. Built with
 * UploadParam.remote(url).addBody(...).callback(...).build().
 */
package com.pingan.common.core.download.upload;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public class UploadParam {
    private String remoteUrl;
    private final Map<String, Object> body = new LinkedHashMap<>();
    private final HashMap<String, String> header = new HashMap<>();
    private UploadListener listener;

    private UploadParam() {
    }

    public static Builder remote(String url) {
        return new Builder(url);
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public Map<String, Object> getBody() {
        return body;
    }

    public HashMap<String, String> getHeader() {
        return header;
    }

    public UploadListener getListener() {
        return listener;
    }

    public static class Builder {
        private final UploadParam param = new UploadParam();

        Builder(String url) {
            param.remoteUrl = url;
        }

        /** A null value is left out, as the uploader turns every value into a part. */
        public Builder addBody(String key, Object value) {
            if (key != null && value != null) {
                param.body.put(key, value);
            }
            return this;
        }

        public Builder callback(UploadListener listener) {
            param.listener = listener;
            return this;
        }

        public UploadParam build() {
            return param;
        }
    }
}
