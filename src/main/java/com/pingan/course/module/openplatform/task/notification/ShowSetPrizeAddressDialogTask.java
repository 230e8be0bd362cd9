/*
 * Bridge task that opens the native prize address dialog for a record id taken from the JSON
 * request field param. A missing id fails at once. Otherwise call() shows the dialog and returns a
 * hang-up result. The dialog listener later sets the response field state and delivers the final
 * result through onResult.
 */
package com.pingan.course.module.openplatform.task.notification;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.life.activity.widget.PrizeReceiverInfoDialog;
import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.ResponseField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.business.INotification;
import com.pingan.course.module.openplatform.data.FailureResponse;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

/**
 * Description 填写收件地址对话框
 */
public class ShowSetPrizeAddressDialogTask extends XJLTask {
    public ShowSetPrizeAddressDialogTask(String functionName, IXJLWebView webView, ArrayList<String> args) {
        super(functionName, webView, args);
    }


    private static final String TAG = "ShowSetPrizeAddressDialogTask";
    private static final String KEY_ID = "id";
    private static final String KEY_ACTIVITY_CODE = "activityCode";
    private static final String KEY_TYPE = "type";
    private static final String KEY_PRIZE_ID = "prizeId";

    /**
     * These values are written to state so the page can tell the four dialog outcomes apart,
     * because cancel and pop-share also report success.
     */
    private static final int SUC = 1;
    private static final int FAIL = 2;
    private static final int CANCEL = 3;
    private static final int POP_SHARE = 4;
    /**
     * 入参
     */
    @RequestField
    private JsonObject param;
    /**
     * 返回值
     */
    @ResponseField
    private int state;

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        // A missing key or a null param falls back to an empty string, so a request without id
        // ends in the failure branch below rather than in a null pointer.
        final String id = param != null && param.get(KEY_ID) != null ? param.get(KEY_ID).getAsString() : "";
        final String activityCode = param != null && param.get(KEY_ACTIVITY_CODE) != null ? param.get(KEY_ACTIVITY_CODE).getAsString() : "";
        if (TextUtils.isEmpty(id)){
            return createFailureResult(new FailureResponse(-1, getApplicationContext().getString(R.string.id_cannot_be_empty)));
        } else {
            // type defaults to 0 and prizeId to empty. For example, {"id":"9"} shows the dialog
            // with type 0, an empty activityCode and an empty prizeId.
            int type = param != null && param.get(KEY_TYPE) != null ? param.get(KEY_TYPE).getAsInt() : 0;
            final String prizeId = param != null && param.get(KEY_PRIZE_ID) != null ? param.get(KEY_PRIZE_ID).getAsString() : "";
            XJLLog.i("common_share", "id = " + id + ", type = " + type + ", prizeId = " +prizeId);
            getNotificationAdapter().showPrizeAddressInfo(id, type, activityCode, prizeId, new INotification.OnSetAddressListener() {
                @Override
                public void onSuc(PrizeReceiverInfoDialog.Info info) {
                    state = SUC;
                    onResult(createSuccessResult());
                }

                @Override
                public void onFail(String failMsg) {
                    state = FAIL;
                    // Failures use code 111 and pass the dialog's message through unchanged.
                    onResult(createFailureResult(new FailureResponse(111, failMsg)));
                }


                @Override
                public void onCancel() {
                    // Cancelling is not treated as an error: the page gets success and must read
                    // state 3 to see that the dialog was dismissed.
                    state = CANCEL;
                    onResult(createSuccessResult());
                }

                @Override
                public void onPopShare() {
                    state = POP_SHARE;
                    onResult(createSuccessResult());
                }
            });
        }
        return createHangUpResult();
    }
}
