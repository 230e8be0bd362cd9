/*
 * Holds the active environment's key/value configuration in a static map that callers read through
 * getConfig. The environment name comes from EvnProvider.sNetEnum, unless a name saved in the
 * xjl_config SharedPreferences overrides it. init resolves that name once, then getConfigMap
 * instantiates the matching IEnv class by reflection, adds shared keys, and the result is merged
 * into configMap. switchConfigTag saves a new name and re-runs init, except when the base
 * environment is beta or prd.
 */
package com.pingan.common.core.env;

import android.content.Context;
import android.text.TextUtils;
import android.util.Log;

import com.blankj.utilcode.util.MetaDataUtils;
import com.pingan.common.core.env.impl.Beta;
import com.pingan.common.core.env.impl.Ci;
import com.pingan.common.core.env.impl.Dev;
import com.pingan.common.core.env.impl.Prd;
import com.pingan.common.core.env.impl.Sit;
import com.pingan.common.core.env.impl.Uat;
import com.pingan.common.core.env.impl.XJLV2CI;
import com.pingan.common.core.env.impl.XJLV2DynamicNet;
import com.pingan.common.core.env.impl.XJLV2LuoShuCi;
import com.pingan.common.core.env.impl.XJLV2LuoShuPrd;
import com.pingan.common.core.env.impl.XJLV2LuoShuSit;
import com.pingan.common.core.env.impl.XJLV2LuoShuUat;
import com.pingan.common.core.env.impl.XJLV2Prd;
import com.pingan.common.core.env.impl.XJLV2Sit;
import com.pingan.common.core.env.impl.XJLV2Sit2;
import com.pingan.common.core.env.impl.XJLV2Uat;
import com.pingan.common.core.env.impl.XJLV2UpGradePrd;
import com.pingan.common.core.env.impl.ZLPrd;
import com.pingan.common.core.env.impl.ZLPrePrd;
import com.pingan.common.core.env.impl.ZLSit;
import com.pingan.common.core.env.impl.ZLUat;
import com.pingan.common.core.log.XJLLog;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.lang.reflect.Type;
import java.util.HashMap;

public class EnvConfig {
    private final static String TAG = "EnvConfig";
    public final static String XJL_CONFIG = "xjl_config";
    /**
     * Serves both as the SharedPreferences key for the saved environment name and as the configMap
     * key holding the active name.
     */
    public static String CONFIG_TAG = "CONFIG_TAG";
    /**
     * Makes init run only once; only switchConfigTag resets it.
     */
    private static boolean IS_INIT = false;

    /**
     * Never cleared, so after a switch any keys that only the previous environment defined remain.
     */
    private static final HashMap<String, String> configMap = new HashMap<>();

    /**
     * Read from EvnProvider when this class initializes; init(Context) reads it again so that a
     * later EvnProvider.init takes effect.
     */
    private static String configTAG = EvnProvider.sNetEnum.envName;
    private static String currentConfig = configTAG;


    public static void init(Context context) {
        configTAG = EvnProvider.sNetEnum.envName;
        init(context, configTAG);
    }

    public static String getConfig(String key) {
        return configMap.get(key);
    }


    public static boolean isDebug() {
        return false;
    }



    public static String getConfigTag() {
        return configTAG;
    }

    public static String getCurrentConfigTag() {
        return currentConfig;
    }

    /**
     * Refused, returning false, when the base environment is beta or prd. Otherwise the name is
     * saved with commit, which writes synchronously, so initConfigTag inside init reads it back
     * before the map is rebuilt.
     */
    public static boolean switchConfigTag(Context context, String config) {
        if (!configTAG.equals("beta") && !configTAG.equals("prd")) {
            currentConfig = config;
            context.getSharedPreferences(XJL_CONFIG, Context.MODE_PRIVATE).edit().putString(CONFIG_TAG, config).commit();
            IS_INIT = false;
            init(context, config);
            return true;
        }
        return false;
    }

    /**
     * A null context or empty tag returns without setting IS_INIT, so a later call can still
     * initialize.
     */
    private static void init(Context context, final String configTag) {
        XJLLog.w(TAG, TAG + ".init() IS_INIT=" + IS_INIT + ": " + context);
        if (context == null || TextUtils.isEmpty(configTag)) {
            XJLLog.i(TAG, "There is no Context. Is this on the lock screen?");
            return;
        }
        //only initialize once
        if (IS_INIT) return;

        // A saved name wins over the base one, and with none saved the base configTAG is used. For
        // example, base uat with saved zlSit loads the ZLSit map.
        initConfigTag(context);
        if (TextUtils.isEmpty(currentConfig)) {
            if (configTag != null && !"".equals(configTag.trim())) {
                currentConfig = configTAG;
                configMap.put(CONFIG_TAG, configTag);
                XJLLog.w(TAG, "当前配置的环境configTag=" + currentConfig);
            }
        } else {
            configMap.put(CONFIG_TAG, currentConfig);
        }

        // Set before the lookup, so when the name has no mapping the RuntimeException below is
        // thrown and later init calls return early.
        IS_INIT = true;
        HashMap<String, String> map = getConfigMap(currentConfig);
        if (map == null) {
            throw new RuntimeException("config " + currentConfig + " not found");
        }
        configMap.putAll(map);
        XJLLog.i(TAG, "init " + TAG + " end =======================");

    }

    private static void initConfigTag(Context context) {
        String config = context.getSharedPreferences(XJL_CONFIG, Context.MODE_PRIVATE).getString(CONFIG_TAG, "");
        currentConfig = config;
    }


    /**
     * Maps a name, matched case-sensitively against the NetEnum.envName values, to its IEnv class,
     * and returns null for any other name. A null name throws NullPointerException from the string
     * switch.
     */
    public static HashMap<String, String> getConfigMap(String config) {
        Log.i(TAG, "configName:" + config);
        IEnv configImpl;
        switch (config) {
            case "prd":
                configImpl = create(Prd.class);
                break;
            case "beta":
                configImpl = create(Beta.class);
                break;
            case "dev":
                configImpl = create(Dev.class);
                break;
            case "sit":
                configImpl = create(Sit.class);
                break;
            case "uat":
                configImpl = create(Uat.class);
                break;
            case "zlSit":
                configImpl = create(ZLSit.class);
                break;
            case "zlUat":
                configImpl = create(ZLUat.class);
                break;
            case "zlPrd":
                configImpl = create(ZLPrd.class);
                break;
            case "zlPrePrd":
                configImpl = create(ZLPrePrd.class);
                break;
            case "ci":
                configImpl = create(Ci.class);
                break;
            case "xjlV2Sit1":
                configImpl = create(XJLV2Sit.class);
                break;
            case "xjlV2Sit2":
                configImpl = create(XJLV2Sit2.class);
                break;
            case "xjlV2Uat":
                configImpl = create(XJLV2Uat.class);
                break;
            case "xjlV2CI":
                configImpl = create(XJLV2CI.class);
                break;
            case "xjlV2Prd":
                configImpl = create(XJLV2Prd.class);
                break;
            case "XJLV2UpGradePrd":
                configImpl = create(XJLV2UpGradePrd.class);
                break;
            case "XJLV2DynamicNet":
                configImpl = create(XJLV2DynamicNet.class);
                break;
            case "XJLV2LuoShuUat":
                configImpl = create(XJLV2LuoShuUat.class);
                break;
            case "XJLV2LuoShuCi":
                configImpl = create(XJLV2LuoShuCi.class);
                break;
            case "XJLV2LuoShuSit":
                configImpl = create(XJLV2LuoShuSit.class);
                break;
            case "XJLV2LuoShuPrd":
                configImpl = create(XJLV2LuoShuPrd.class);
                break;
            default:
                return null;
        }

        // These shared entries are written after the environment class has filled its map, so they
        // replace any same-named values it set.
        configImpl.getMap().put("Plugin_DEBUG", "true");
        configImpl.getMap().put("LOG_CRASH", "1");
        configImpl.getMap().put("ENCRYPT_FLAG", "true");

        configImpl.getMap().put("USER_AGENT", "XJL");
        //渠道
        configImpl.getMap().put("CHANNEL", MetaDataUtils.getMetaDataInApp("APP_CHANNEL"));
        configImpl.getMap().put("HTML_RESOURCE_VER","100");
        configImpl.getMap().put("RESOURCE", "android");
        configImpl.getMap().put("H5_DIR", "net");

        return configImpl.getMap();
    }


    /**
     * Needs a public no-argument constructor, then calls every zero-parameter method the class
     * itself declares, which is how the environment fills its map. Inherited methods are not
     * called, and getDeclaredMethods returns methods in no fixed order. Reflection errors are
     * printed and null is returned.
     */
    private static IEnv create(Class<? extends IEnv> clazz) {
        try {
            IEnv env = clazz.newInstance();
            Method[] methods = clazz.getDeclaredMethods();
            for (Method method : methods) {
                Type[] types = method.getGenericParameterTypes();
                if (types.length == 0) {
                    method.invoke(env);
                }
            }
            return env;
        } catch (InstantiationException e) {
            e.printStackTrace();
        } catch (IllegalAccessException e) {
            e.printStackTrace();
        } catch (InvocationTargetException e) {
            e.printStackTrace();
        }
        return null;
    }


}
