package com.pingan.hrx.hrhome.util;

import com.pingan.hrx.commons.widget.UpdateAppDialog;

/** String helpers of the home tab, on top of the common ones. */
public class StringUtils extends com.pingan.hrx.commons.util.StringUtils {

    /** The upgrade text without the "undefined" that the console leaves in empty lines. */
    public static String deleteUndifine(String source) {
        return UpdateAppDialog.deleteUndifine(source);
    }
}
