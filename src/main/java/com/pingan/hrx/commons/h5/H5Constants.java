/*
 * Where the H5 modules live on the device: each module is unpacked into its own folder under
 * <files>/html5/ (the root the pages and the JS bridge's HrxBasePath name), module packages are
 * downloaded into <files>/h5download/, and the modules bundled with the app come as the asset
 * html5.zip.
 */
package com.pingan.hrx.commons.h5;

import com.pingan.hrx.commons.base.HrxApplication;

import java.io.File;

public class H5Constants {
    public static final String ASSET_H5_ZIP = "html5.zip";

    private static String filesDir() {
        return HrxApplication.getInstance().getApplicationContext().getFilesDir().getAbsolutePath();
    }

    /** The modules' root folder, without a trailing separator. */
    public static String getNativeH5FilePath() {
        return filesDir() + File.separator + "html5";
    }

    /** The modules' root folder with a trailing separator, so a module name can be appended. */
    public static String getNativeH5FileDirectory() {
        return getNativeH5FilePath() + File.separator;
    }

    /** Folder the module packages are downloaded into. */
    public static String getApplicationFilePath() {
        return filesDir() + File.separator + "h5download" + File.separator;
    }
}
