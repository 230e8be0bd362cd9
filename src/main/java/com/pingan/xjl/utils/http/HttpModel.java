/*
 * Shared pieces of the learning app's older request style: the configured server host that the
 * request urls start with, and the reply parser that keeps the whole reply as text.
 */
package com.pingan.xjl.utils.http;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.xml.PAConfig_XJL;

import org.json.JSONObject;

public class HttpModel {

    /** The SERVER_HOST entry of the app's configuration, read on every call. */
    public static String getServerHost() {
        return PAConfig_XJL.getConfig("SERVER_HOST");
    }

    /** Hands the whole reply on as the packet's result text. */
    public static class NewContentJson implements BaseHttpController.JsonResult {
        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject json) {
            BaseReceivePacket packet = new BaseReceivePacket();
            packet.setResult(json.toString());
            return packet;
        }
    }
}
