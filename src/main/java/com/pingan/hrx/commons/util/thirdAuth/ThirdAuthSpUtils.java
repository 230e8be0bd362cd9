/*
 * Lazily created singleton that persists one string-to-string map as JSON under a single key in
 * the private "third_auth_sp" preferences file. putJsMap replaces the whole stored map and
 * getJsMap rebuilds it with Gson. Callers must therefore read, modify and write back the map to
 * change one entry.
 */
package com.pingan.hrx.commons.util.thirdAuth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.bonree.gson.reflect.TypeToken;
import com.google.gson.Gson;

import java.util.HashMap;
import java.util.Map;

public class ThirdAuthSpUtils {
    private static final String SP_NAME = "third_auth_sp";
    private static final String JS_KEY = "third_auth_sp_js";

    private SharedPreferences sharedPreferences;

    private static volatile ThirdAuthSpUtils thirdAuthSpUtils;

    private ThirdAuthSpUtils(Context context){
        // The application context is taken so the singleton never holds the Activity or other
        // context it was first created with.
        sharedPreferences = context.getApplicationContext().getSharedPreferences(SP_NAME, Context.MODE_PRIVATE);
    }
    public static ThirdAuthSpUtils getInstance(Context context){
        if (thirdAuthSpUtils == null){
            synchronized (ThirdAuthSpUtils.class){
                if (thirdAuthSpUtils == null){
                    thirdAuthSpUtils = new ThirdAuthSpUtils(context);
                }
            }
        }
        return thirdAuthSpUtils;
    }

    public void putJsMap(Map<String, String> map){
        if (map == null){
            // A null map is stored as an empty JSON object, so a later read yields an empty map.
            map = new HashMap<>();
        }
        if (sharedPreferences != null){
            // commit writes synchronously on the calling thread.
            sharedPreferences.edit().putString(JS_KEY, new Gson().toJson(map)).commit();
        }

    }


    public Map<String, String> getJsMap(){
        Map<String, String> jsMap = new HashMap<>();
        if (sharedPreferences != null){
            String jsStr = sharedPreferences.getString(JS_KEY, "");
            // When nothing is stored, the freshly created empty map is returned.
            if (!TextUtils.isEmpty(jsStr)){
                jsMap = new Gson().fromJson(jsStr,new TypeToken<Map<String,String>>(){}.getType());

            }
        }

        return jsMap;
    }

}
