/*
 * Sends live-room gift, question and share-report requests through GiftHttpClient and routes each
 * reply to an inner listener built for that call. Every public method creates a fresh listener
 * holding the request's own values, and the listeners read the shared mGiftView, which onDestory
 * sets to null so later replies skip the view. The fetched gift list is not handed to the view; it
 * is cached as JSON for the logged-in user.
 */
package com.pingan.course.module.livenew.core.presenter;

import com.google.gson.Gson;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.livenew.core.http.GiftHttpClient;
import com.pingan.course.module.livenew.core.model.GiftListPacket;
import com.pingan.course.module.livenew.core.model.HeartPacket;
import com.pingan.course.module.livenew.core.presenter.viewInterface.GiftView;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;

/**
 * 直播页帮助类，与逻辑相关的业务（礼物、提问、加分、分享等接口）
 */

public class GiftHelper extends Presenter {

    /**
     * Report type codes used by sendHeart and HeartListener; only TYPE_LIVE_SHARE_REPORT is sent
     * to the server, and HeartListener drops that type's replies.
     */
    public static final int TYPE_LIVE_HEART_REPORT = 1;
    public static final int TYPE_LIVE_SHARE_REPORT = 2;
    /**
     * Set in the constructor and cleared by onDestory; every listener checks it for null before
     * calling the view, since replies can arrive after destroy.
     */
    private GiftView mGiftView;
    private static final String TAG = "GiftHelper";
    private final GiftHttpClient mGiftClient = new GiftHttpClient();
    private final Gson gson = new Gson();

    public GiftHelper(GiftView mLiveView) {
        this.mGiftView = mLiveView;
    }

    /**
     * The reply goes to GiftListHttpListener, which stores it in the config cache rather than
     * passing it to the view.
     */
    public void fetchGiftList(String roomId) {
        mGiftClient.getGiftList(new GiftListHttpListener(), roomId);
    }

    public void sendGift(String roomId, String code, String number) {
        // A new listener per call keeps this gift's code and number with its own reply.
        mGiftClient.presentGift(new GiftGivingHttpListener(code, number), roomId, code, number);
    }

    public void sendAsk(String roomId, int last, String content) {
        // last is handed to AskListener as its index and is not sent to the server.
        mGiftClient.askQuestion(new AskListener(last), roomId, content);
    }


    class AskListener implements BaseHttpController.HttpListener {

        int index;

        public AskListener(int index) {
            this.index = index;
        }

        @Override
        public void onHttpFinish(BaseReceivePacket data) {
            if (mGiftView != null && data != null) {
                return;
            }
        }

        @Override
        public void onHttpError(int type, Response response) {
        }
    }


    class GiftGivingHttpListener implements BaseHttpController.HttpListener {
        String code;
        String number;

        public GiftGivingHttpListener(String code, String number) {
            this.code = code;
            this.number = number;
        }

        @Override
        public void onHttpFinish(BaseReceivePacket response) {
            if (mGiftView != null && response != null) {
                return;
            }
        }

        @Override
        public void onHttpError(int type, Response response) {
        }
    }


    class HeartListener implements BaseHttpController.HttpListener {
        int type;

        public HeartListener(int type) {
            this.type = type;
        }

        @Override
        public void onHttpFinish(BaseReceivePacket response) {
            if (type == TYPE_LIVE_SHARE_REPORT)
                return;
            // On a HeartPacket reply, code "0" passes the up count as text, so upNum 5 gives "5";
            // any other code gives "-1".
            if (mGiftView != null && response != null && response instanceof HeartPacket) {
                HeartPacket r = (HeartPacket) response;
                mGiftView.onDeductScore(type, "0".equals(r.getCode()) ? ("" + r.getUpNum()) : "-1", "", "", response.getMessage());
            } else {
                // A null or non-HeartPacket reply also reports "-1", passing the message only when
                // the reply is not null.
                if (mGiftView != null)
                    mGiftView.onDeductScore(type, "-1", "", "", response != null ? response.getMessage() : null);
            }

        }

        @Override
        public void onHttpError(int exceptionType, Response response) {
            if (type == TYPE_LIVE_SHARE_REPORT)
                return;
            if (mGiftView != null)
                mGiftView.onDeductScore(type, "-1", "", "", response.getMessage());
        }
    }

    /**
     * Type values other than the two constants are ignored as well; the share report goes through
     * GiftHttpClient's static sendHeart, not the mGiftClient instance.
     */
    public void sendHeart(String roomId, int type, int score) {
        // heart reports are not sent; only share reports go to the server
        if (type == TYPE_LIVE_HEART_REPORT)
            ;
        else if (type == TYPE_LIVE_SHARE_REPORT)
            GiftHttpClient.sendHeart(new HeartListener(type), roomId, type, score);
    }

    @Override
    public void onDestory() {
        // Listeners still in flight then find the view null and skip their view callbacks.
        mGiftView = null;
    }

    public GiftView getGiftView() {
        return mGiftView;
    }

    class GiftListHttpListener implements BaseHttpController.HttpListener {

        @Override
        public void onHttpFinish(BaseReceivePacket response) {
            if (response != null && response instanceof GiftListPacket) {
                GiftListPacket giftpacket = (GiftListPacket) response;
                // The whole packet is serialized with the shared Gson instance.
                String jsonString = gson.toJson(giftpacket);
                // Stored under the logged-in user's umid, so each account keeps its own cached
                // gift list.
                SystemManager.getConfigManager().saveGiftData(LoginBusiness.getInstance().getUmid(), jsonString);
            }
        }

        @Override
        public void onHttpError(int type, Response response) {
            // Failures are only logged; the view is not told and the cache is left untouched.
            XJLLog.i(TAG, "exceptionType:" + type);
        }
    }
}
