/*
 * Decides whether the user may enter a live room or must first accept the live protocol.
 * checkAgreement passes straight through when XJLComponent reports is2B. Otherwise it reads a
 * locally stored agreement flag for the logged-in umid, with separate flags for ordinary and
 * school live, and asks the server only when that flag is missing. A server result of 0 shows the
 * agreement dialog through the view. The dialog's buttons come back through the OnAPDClickListener
 * methods. The callback passed to the latest checkAgreement call is kept in a field and receives
 * every later outcome, including button presses, so checkAgreement has to run before the dialog
 * appears.
 */
package com.pingan.module.live.live.presenters;

import android.content.Context;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.LifeRoomDetail;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.live.presenters.support.AgreeLiveProtocolHttpClient;
import com.pingan.module.live.live.presenters.viewinface.AgreeLiveProtocolView;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.live.activity.widget.AgreeProtocolDialog;
import com.pingan.module.live.temp.LivePreference;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Presenter that also listens to the agreement dialog, so network results and button presses meet
 * in the same fields.
 */
public class AgreeLiveProtocolHelper extends Presenter implements
        AgreeProtocolDialog.OnAPDClickListener {
    private final static String TAG = AgreeLiveProtocolHelper.class.getSimpleName();

    private final AgreeLiveProtocolView mAgreeLiveProtocolView;

    private AgreeLiveProtocolHttpClient mHttpClient;

    /**
     * Replaced on every checkAgreement call, so only the most recent caller hears results; while
     * it is null, outcomes are silently dropped.
     */
    private OnCheckAgreementCallback mCallback;

    private LifeRoomDetail mLifeRoomDetail;

    /**
     * onSuccess means agreement is recorded or not required, onFailure carries the HTTP error code
     * and message, and onDisagree means the user cancelled the dialog.
     */
    public interface OnCheckAgreementCallback {
        void onSuccess();
        void onFailure(int code, String msg);
        void onDisagree();
    }


    /**
     * Registers this helper as the dialog click listener before anything else, so confirm, cancel
     * and hyperlink presses on the view's dialog are routed to the methods below.
     */
    public AgreeLiveProtocolHelper(AgreeLiveProtocolView agreeLiveProtocolView) {
        mAgreeLiveProtocolView = agreeLiveProtocolView;
        mAgreeLiveProtocolView.setAPDClickListener(this);

        initialize();
    }

    private void initialize() {
        mHttpClient = new AgreeLiveProtocolHttpClient();
    }

    @Override
    public void onDestory() {
        mAgreeLiveProtocolView.detach();
    }

    @Override
    public void onHyperlink() {
        // Reports the analytics event first, then opens the protocol page whose URL comes from the
        // EnvConfig key, not from the server.
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_read_live_protocol, R.string.live_room_label_live_protocol_dialog);
        String protocolUrl = EnvConfig.getConfig("LIVE_DEFAULT_PROTOCOL_H5_URL");
        XJLLog.d(TAG, "onHyperlink protocolUrl : " + protocolUrl);
        mAgreeLiveProtocolView.openURL(protocolUrl);
    }

    @Override
    public void onCancel() {
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_cancel_live, R.string.live_room_label_live_protocol_dialog);
        callOnDisagree();
    }

    @Override
    public void onConfirm() {
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_comfirm_live, R.string.live_room_label_live_protocol_dialog);
        // Posts the current room's live type, so updateDatabase stores the matching flag after a
        // confirmed dialog.
        int isSchoolLive = mLifeRoomDetail != null ? mLifeRoomDetail.getIsSchoolLive() : 0;
        agreeProtocol("" + isSchoolLive);
    }

    private void addWaiting() {
        if (mAgreeLiveProtocolView != null) {
            mAgreeLiveProtocolView.addWaiting();
        }
    }

    private void cancelWaiting() {
        if (mAgreeLiveProtocolView != null) {
            mAgreeLiveProtocolView.cancelWaiting();
        }
    }

    private void showDialog(Context context) {
        if (mAgreeLiveProtocolView != null) {
            mAgreeLiveProtocolView.showAgreeDialog(context);
        }
    }

    private void toastError(String msg) {
        if (mAgreeLiveProtocolView != null) {
            mAgreeLiveProtocolView.toastError(msg);
        }
    }

    private void callOnSuccess() {
        if (mCallback != null) {
            mCallback.onSuccess();
        }
    }

    private void callOnFailure(int code, String msg) {
        if (mCallback != null) {
            mCallback.onFailure(code, msg);
        }
    }

    private void callOnDisagree() {
        if (mCallback != null) {
            mCallback.onDisagree();
        }
    }

    /**
     * Example: isSchoolLive 1 with no stored school flag for this umid leads to a server check
     * with "1", while a stored flag reports success at once with no network call.
     */
    public void checkAgreement(final Context context, LifeRoomDetail lifeRoomDetail, OnCheckAgreementCallback onCheckAgreementCallback) {
        mCallback = onCheckAgreementCallback;
        mLifeRoomDetail = lifeRoomDetail;

        // Skips both the stored flag and the server, so no dialog is ever shown in this mode.
        if( Components.find(XJLComponent.class).is2B() ){
            callOnSuccess();
            return;
        }

        // A null room detail counts as ordinary live (0); any nonzero value selects the
        // school-live flag.
        int isSchoolLive = 0;
        if (mLifeRoomDetail != null) {
            isSchoolLive = mLifeRoomDetail.getIsSchoolLive();
        }
        String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        if (isSchoolLive == 0) {
            if (LivePreference.getInstance().getIsAgreeLive(umid)) {
                callOnSuccess();
            } else {
                checkAgreeLiveProtocol(context, isSchoolLive);
            }
        } else {
            if (LivePreference.getInstance().getIsAgreeSchoolLive(umid)) {
                callOnSuccess();
            } else {
                checkAgreeLiveProtocol(context, isSchoolLive);
            }
        }
    }

    private void checkAgreeLiveProtocol(final Context context, final int isSchoolLive) {
        addWaiting();
        // The waiting indicator is added before the request and removed first in both listener
        // callbacks.
        mHttpClient.checkAgreeLiveProtocol("" + isSchoolLive, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                cancelWaiting();
                // With a null packet no callback method is called, so the caller gets neither
                // success nor failure.
                if (packet == null) {
                    XJLLog.e(TAG, "get response ,but response is null");
                    return;
                }
                try {
                    JSONObject result = new JSONObject(packet.getResult());
                    // Only a body that contains "result" is acted on: 0 means not yet agreed and
                    // opens the dialog, and any other value is cached as agreed. A missing key or
                    // a JSONException leaves the callback uncalled.
                    if(result.optJSONObject("body") != null && result.optJSONObject("body").has("result")){
                        int rtn = result.optJSONObject("body").optInt("result");
                        if (rtn == 0) {
                            showDialog(context);
                        } else {
                            // Caching the agreement lets the next checkAgreement for the same umid
                            // and type skip the network.
                            updateDatabase("" + isSchoolLive, true);
                            callOnSuccess();
                        }
                    }
                } catch (JSONException e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                cancelWaiting();
                toastError(response.getMessage());
                callOnFailure(errorCode, response.getMessage());
            }
        });
    }

    /**
     * Public, so it can be called without the dialog; the isSchoolLive string decides which stored
     * flag is set on success.
     */
    public void agreeProtocol(final String isSchoolLive) {
        addWaiting();
        mHttpClient.agreeLiveProtocol(isSchoolLive, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                cancelWaiting();
                if (packet == null) {
                    XJLLog.e(TAG, "get response ,but response is null");
                    return;
                }
                // The packet's content is not inspected; any non-null response counts as accepted.
                updateDatabase(isSchoolLive, true);
                callOnSuccess();
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                XJLLog.e(TAG, String.format("agree protocol failed : code = %s | msg = %s", errorCode, response.getMessage()));
                cancelWaiting();
                toastError(response.getMessage());
                callOnFailure(errorCode, response.getMessage());
            }
        });
    }


    /**
     * Only the exact string "0" selects the ordinary-live flag; every other value, including null
     * or "1" built from an int, writes the school-live flag.
     */
    private void updateDatabase(String isSchoolLive, boolean isAgree) {
        String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        if ("0".equals(isSchoolLive)) {
            LivePreference.getInstance().setIsAgreeLive(umid, isAgree);
        } else {
            LivePreference.getInstance().setIsAgreeSchoolLive(umid, isAgree);
        }
    }

}
