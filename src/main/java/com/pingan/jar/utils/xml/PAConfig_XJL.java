/*
 * The learning app's environment settings (hosts, H5 entry pages, share URLs ...) by key. They
 * are the configuration EnvConfig loads for the selected environment, so this class reads
 * through to it.
 */
package com.pingan.jar.utils.xml;

import android.content.Context;

import com.pingan.common.core.env.EnvConfig;

public class PAConfig_XJL {

    public static void init(Context context) {
        EnvConfig.init(context);
    }

    public static String getConfig(String key) {
        return EnvConfig.getConfig(key);
    }
}
