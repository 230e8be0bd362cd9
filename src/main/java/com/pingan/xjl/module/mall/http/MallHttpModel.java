/*
 * Requests of the mall part that the learning app still uses: the address of a learning game,
 * asked by game id; the reply's body carries it as gameUrl.
 */
package com.pingan.xjl.module.mall.http;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.xjl.module.mall.games.entity.GameUrlPackect;
import com.pingan.xjl.utils.http.HttpModel;

import org.json.JSONException;
import org.json.JSONObject;

public class MallHttpModel {

    public static void sendGameUrlHttpRequest(BaseHttpController.HttpListener listener, String gameId, String isTest) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_PLAY_WLTGAME);
        param.addQuery("gameId", gameId);
        param.addQuery("isTest", isTest);
        param.setMethod(0);
        new HttpRequest(listener, param, new BaseHttpController.JsonResult() {
            @Override
            public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
                GameUrlPackect packet = new GameUrlPackect();
                packet.setGameUrl(json.getJSONObject("body").getString("gameUrl"));
                return packet;
            }
        }).run();
    }
}
