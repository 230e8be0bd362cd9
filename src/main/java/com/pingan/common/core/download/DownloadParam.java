/*
 * Immutable description of one download, built in steps: remote(url) starts a Builder, local and
 * callback may be called in any order, and build copies the three values into final fields that
 * cannot change afterwards. Anything not set before build stays null.
 */
package com.pingan.common.core.download;

/** What XJLDownloader fetches: the remote url, the local file and who is told. */
public class DownloadParam {
    private final String remoteUrl;
    private final String localPath;
    private final DownloadNotifier notifier;

    private DownloadParam(Builder builder) {
        remoteUrl = builder.remoteUrl;
        localPath = builder.localPath;
        notifier = builder.notifier;
    }

    public static Builder remote(String url) {
        return new Builder(url);
    }

    public String getRemoteUrl() {
        return remoteUrl;
    }

    public String getLocalPath() {
        return localPath;
    }

    public DownloadNotifier getNotifier() {
        return notifier;
    }

    public static class Builder {
        private final String remoteUrl;
        private String localPath;
        private DownloadNotifier notifier;

        /**
         * Package-private, so code in other packages gets a Builder only through
         * DownloadParam.remote.
         */
        Builder(String remoteUrl) {
            this.remoteUrl = remoteUrl;
        }

        public Builder local(String path) {
            localPath = path;
            return this;
        }

        public Builder callback(DownloadNotifier notifier) {
            this.notifier = notifier;
            return this;
        }

        /**
         * Nothing is checked here; a missing local path or notifier is passed on as null.
         */
        public DownloadParam build() {
            return new DownloadParam(this);
        }
    }
}
