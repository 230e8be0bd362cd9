/*
 * Collects recognition options as string values in a map under fixed keys. Each setter can be
 * chained because it returns this, and a separate dialect-enable flag is kept outside the map.
 */
package com.pingan.xjl.record;

import android.text.TextUtils;

import java.util.HashMap;

/**
 * 语音识别参数设置类
 **/

public class RecordParams {

    private final HashMap<String, String> mParams = new HashMap<>();
    private boolean mEnableDialect;


    /**
     * 设置多长时间为静音
     *
     * @param value 毫秒数 60000为1分钟
     */
    public RecordParams setMuteLimit(long value) {
        // Stored as a decimal string, so 60000 becomes "60000" under vad_bos.
        mParams.put("vad_bos", String.valueOf(value));
        return this;
    }

    /**
     * 设置总的限制时间
     *
     * @param value 毫秒 60000为1分钟
     */
    public RecordParams setTotalLimitTime(long value) {
        mParams.put("vad_eos", String.valueOf(value));
        return this;
    }

    /**
     * 设置语音识别的方言类型，为空时不做处理
     *
     * @param value 方言类型
     */
    public RecordParams setDialect(String value) {
        if (!TextUtils.isEmpty(value)) {
            mParams.put("accent", value);
        }
        return this;
    }

    /**
     * 按方言信息设置语音识别的方言类型，传为null时不做处理
     *
     */
    public RecordParams setDialect(DialectInfo info) {
        if (info != null) {
            // Delegates to the string overload, so an empty type is ignored as well.
            setDialect(info.getType());
        }
        return this;
    }


    /**
     * 设置是否支持方言
     *
     */
    public RecordParams setEnableDialect(boolean enableDialect) {
        mEnableDialect = enableDialect;
        return this;
    }

    //获取传入的参数信息
    public HashMap<String, String> getParams() {
        // Returns the live map, so changes made through it affect this object.
        return mParams;
    }


    public boolean isEnableDialect() {
        return mEnableDialect;
    }
}
