package com.pingan.hrx.mine.showh5;

import com.pingan.hrx.commons.h5.bean.H5VersionBean;

/**
 * One installed H5 module for the H5 info screen: its version record and the version number the
 * web service reports for it, as text.
 */
public class H5ModuleVersion {
    final H5VersionBean versionBean;
    final String version;

    public H5ModuleVersion(H5VersionBean versionBean, String version) {
        this.versionBean = versionBean;
        this.version = version;
    }
}
