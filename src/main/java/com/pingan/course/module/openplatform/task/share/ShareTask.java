/*
 * Bridges a page's share request to the native share adapter and, when asked, also produces a
 * share picture. The fields marked as request fields carry the page's input and call() reads them.
 * The share runs asynchronously: its callback sends the final success or failure through onResult.
 * call() itself returns a hang-up result at once, so the page waits for that callback rather than
 * for the return value. Picture generation runs after the share has been started, and its errors
 * are kept apart from the share's outcome.
 */
package com.pingan.course.module.openplatform.task.share;

import android.text.TextUtils;

import com.google.gson.JsonObject;
import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.ResponseField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.business.IShare;
import com.pingan.course.module.openplatform.data.FailureResponse;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

public class ShareTask extends XJLTask {

    @RequestField
    private int type;
    @RequestField
    private String url;
    @RequestField
    private String image;
    @RequestField
    private String title;
    @RequestField
    private String content;

    @RequestField
    private String needSaveSharePic;
    @RequestField
    private JsonObject param;

    @ResponseField
    private String shareType;

    private final static String SAVE = "1";
    private static final String KEY_TYPE = "type";
    private static final String KEY_CARD_URL = "cardUrl";
    private static final String KEY_QRCODESTR = "qrcodeStr";
    private static final int TYPE_TANGTANG_COMMON_PIC = 1;
    private static final int TYPE_TANGTANG_UPGRADE_PIC = 2;

    public ShareTask(String taskId, IXJLWebView webView, ArrayList<String> nativeComponents) {
        super(taskId, webView, nativeComponents);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        // type is used directly as an index into IShare.ShareType.values(), so 0 picks the first
        // constant and the value must lie within that array's bounds. The share's target, title,
        // content and image come straight from the request fields.
        getShareAdapter().share(null, IShare.ShareType.values()[type], null, url, title, content, image, new IShare.OnShareCallBack() {
            @Override
            public void OnStartShare(String msg) {
            }

            @Override
            public void OnSuccess() {
                // Success and failure both end the hung-up task through onResult; OnStartShare
                // reports nothing.
                onResult(createSuccessResult());
            }

            @Override
            public void OnFailure(int code, String error) {
                // The adapter's code and message are passed back to the page unchanged inside the
                // failure response.
                FailureResponse failureResponse = new FailureResponse(code, error);
                onResult(createFailureResult(failureResponse));
            }
        });

        // Any exception in the picture step is printed and swallowed. The share call above has
        // already been issued, so a bad param never changes the share result.
        try {
            //生成分享图片
            if (SAVE.equals(needSaveSharePic)) {
                // With no param object, or no "type" key in it, the default picture is generated,
                // the same as for types 0 and 1. Any other type value does nothing.
                if (null != param && null != param.get(KEY_TYPE)) {
                    int sign = param.get(KEY_TYPE).getAsInt();
                    switch (sign) {
                        case 0:
                        case TYPE_TANGTANG_COMMON_PIC:
                            getShareAdapter().generateSharePic(0, "");
                            break;
                        // The upgrade picture needs both cardUrl and qrcodeStr to be non-empty. If
                        // either is empty, nothing is shown and no error is raised.
                        case TYPE_TANGTANG_UPGRADE_PIC:
                            String cardUrl = param.get(KEY_CARD_URL).getAsString();
                            String qrcodeStr = param.get(KEY_QRCODESTR).getAsString();
                            if (!TextUtils.isEmpty(cardUrl) && !TextUtils.isEmpty(qrcodeStr)) {
                                getNotificationAdapter().showPetSharePic(4, "", cardUrl, false, qrcodeStr, null);
                            }
                            break;
                    }

                } else {
                    getShareAdapter().generateSharePic(0, "");
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return createHangUpResult();
    }
}
