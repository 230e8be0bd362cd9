package com.pingan.hrx.commons.util;

import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;

/**
 * Which screens keep their content below the status bar (fitsSystemWindows): all but the H5
 * shells, which lay out their own status-bar placeholder.
 */
public class DevicesFitSystemUtils {
    private static final Set<String> OWN_STATUS_BAR = new HashSet<>(Arrays.asList(
            "DetailActivity", "DetailDialogActivity", "H5MainActivity"));

    public static boolean isSimpleNameEqual(String simpleName) {
        return simpleName != null && !OWN_STATUS_BAR.contains(simpleName);
    }
}
