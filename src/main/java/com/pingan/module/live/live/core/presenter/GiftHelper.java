/*
 * Gift requests of the live room: fetching the room's gift list (kept in LivePreference for the
 * gift dialog), giving a gift, asking the host a question, reporting the likes given. The outcome of a paid action goes to
 * the GiftView's onDeductScore: type 1 for a gift (code, gift id, number, balance), type 2 for a
 * question (code, "", question index, balance).
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.livenew.core.http.GiftHttpClient;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.presenter.viewInterface.GiftView;
import com.pingan.module.live.temp.LivePreference;

import org.json.JSONException;
import org.json.JSONObject;

public class GiftHelper {

    private static final String TAG = "GiftHelper";
    public static final int TYPE_GIFT = 1;
    public static final int TYPE_ASK = 2;

    private GiftView mGiftView;

    public GiftHelper(GiftView giftView) {
        mGiftView = giftView;
    }

    public void fetchGiftList(String roomId) {
        XjlLiveHttpHelper.getInstance().getGiftList(roomId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                if (packet != null && "0".equals(packet.getCode()) && packet.getResult() != null) {
                    LivePreference.getInstance().saveGiftData(LoginBusiness.getInstance().getUmid(), packet.getResult());
                }
            }

            @Override
            public void onHttpError(int type, Response response) {
                XJLLog.i(TAG, "gift list failed: " + type);
            }
        });
    }

    public void sendGift(String roomId, final String giftCode, final String number, String hostId) {
        XjlLiveHttpHelper.getInstance().sendGift(roomId, giftCode, number, hostId, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                report(TYPE_GIFT, packet == null ? "-1" : packet.getCode(), packet, giftCode, number);
            }

            @Override
            public void onHttpError(int type, Response response) {
                report(TYPE_GIFT, String.valueOf(type), null, giftCode, number);
            }
        });
    }

    public void sendAsk(String hostId, String roomId, int index, String question) {
        final String qsIndex = String.valueOf(index);
        XjlLiveHttpHelper.getInstance().askQuestion(hostId, roomId, question, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                report(TYPE_ASK, packet == null ? "-1" : packet.getCode(), packet, "", qsIndex);
            }

            @Override
            public void onHttpError(int type, Response response) {
                report(TYPE_ASK, String.valueOf(type), null, "", qsIndex);
            }
        });
    }

    /** Reports the likes (type 1) given in the room since the last report; the reply is only logged. */
    public void sendHeart(String roomId, int type, int count) {
        GiftHttpClient.sendHeart(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                XJLLog.i(TAG, "likes reported: " + (packet == null ? null : packet.getCode()));
            }

            @Override
            public void onHttpError(int error, Response response) {
                XJLLog.i(TAG, "likes not reported: " + error);
            }
        }, roomId, type, count);
    }

    public void onDestroy() {
        mGiftView = null;
    }

    /** Hands on the code, and the balance left from the reply's body ("" when it has none). */
    private void report(int type, String code, BaseReceivePacket packet, String id, String value) {
        if (mGiftView == null) {
            return;
        }
        String balance = "";
        if (packet != null && packet.getResult() != null) {
            try {
                JSONObject body = new JSONObject(packet.getResult()).optJSONObject("body");
                balance = body == null ? "" : body.optString("balance");
            } catch (JSONException e) {
                balance = "";
            }
        }
        mGiftView.onDeductScore(type, code, id, value, balance);
    }
}
