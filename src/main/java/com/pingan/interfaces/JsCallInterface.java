package com.pingan.interfaces;

import org.json.JSONObject;

/**
 * app调用H5的公共接口
 */
public interface JsCallInterface {
    //jsonObject：调用H5后的返回值
    void call(JSONObject jsonObject);
}
