/*
 * One H5 module's entry in the server's config reply (ConfigBean.allH5Version, keyed by module
 * name): the module's inner version, the md5 of its package and the native bridge version it
 * expects.
 */
package com.pingan.hrx.commons.h5.bean;

public class H5VersionBean {
    private String moduleName;
    private int innerVersion;
    private String md5;
    private String nativeBridgeVersion;

    public String getModuleName() {
        return moduleName;
    }

    public int getInnerVersion() {
        return innerVersion;
    }

    public String getMd5() {
        return md5;
    }

    public String getNativeBridgeVersion() {
        return nativeBridgeVersion;
    }

    @Override
    public String toString() {
        return "H5VersionBean{moduleName=" + moduleName + ", innerVersion=" + innerVersion + ", md5=" + md5
                + ", nativeBridgeVersion=" + nativeBridgeVersion + "}";
    }
}
