/*
 * One module's entry in an upgrade reply (H5UpdateResponseBean): versionInfo holds where the
 * package is downloaded from, the inner version it brings and the md5 of the zip.
 */
package com.pingan.hrx.commons.h5.bean;

public class UpdateVersionInfo {
    private VersionInfo versionInfo;

    public VersionInfo getVersionInfo() {
        return versionInfo;
    }

    public static class VersionInfo {
        private String outerUrl;
        private int innerVersion;
        private String md5;

        public String getOuterUrl() {
            return outerUrl;
        }

        public int getInnerVersion() {
            return innerVersion;
        }

        public String getMd5() {
            return md5;
        }
    }
}
