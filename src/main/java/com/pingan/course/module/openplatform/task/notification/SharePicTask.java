/*
 * Bridge task that either builds a pet share card or shares a picture to a chosen channel,
 * depending on shareWay. call() starts the UI work and returns a hang-up result at once. The real
 * outcome reaches the page later, when the close or share callback calls onResult. The request
 * fields carry the card's type, prize id, image url, QR string and save flag into the adapters.
 */
package com.pingan.course.module.openplatform.task.notification;

import com.pingan.course.module.openplatform.annotation.RequestField;
import com.pingan.course.module.openplatform.annotation.ResponseField;
import com.pingan.course.module.openplatform.annotation.TaskMethod;
import com.pingan.course.module.openplatform.business.INotification;
import com.pingan.course.module.openplatform.business.IShare;
import com.pingan.course.module.openplatform.data.FailureResponse;
import com.pingan.course.module.openplatform.task.TaskResult;
import com.pingan.course.module.openplatform.task.XJLTask;
import com.pingan.course.module.openplatform.view.webview.IXJLWebView;

import java.util.ArrayList;

/**
 * 分享图片
 */
public class SharePicTask extends XJLTask {

    /**
     * 分享类型
     */
    @RequestField
    private int type;

    /**
     * 0微信 1IM 2微信朋友圈 100生成分享图片
     */
    @RequestField
    private int shareWay;

    @RequestField
    private String from;
    @RequestField
    private String prizeId;

    @RequestField
    private String cardUrl;

    /**
     * 是否需要保存1yes 0no
     */
    @RequestField
    private int needSave;

    @RequestField
    private String qrcodeStr;

    /**
     * Response field that is set to 1 only when the generated share card is closed.
     */
    @ResponseField
    private int state;


    /**
     * 分享方式-宠物分享卡
     */
    public interface PetShareWay {
        int WEIXIN = 0;   // 微信
        int IM = 1;   // IM

        int WEIXIN_FRIEND = 2;   // 微信朋友圈

        int CREATE_SHARE_PIC = 100;   // 生成分享图片
    }

    public SharePicTask(String functionName, IXJLWebView webView, ArrayList<String> args) {
        super(functionName, webView, args);
    }

    @Override
    @TaskMethod
    public TaskResult call() throws Exception {
        // shareWay 100 builds the card, and 0, 1 and 2 go to the share adapter. Any other value
        // starts neither action.
        if (PetShareWay.CREATE_SHARE_PIC == shareWay) {
            /*
             * 生成宠物分享卡片
             */
            getNotificationAdapter().showPetSharePic(type, prizeId, cardUrl, true, qrcodeStr,
                    new INotification.OnCloseClickListener() {
                        @Override
                        public void onClose() {
                            // state must be set before onResult so that the success result carries
                            // it.
                            state = 1;
                            onResult(createSuccessResult());
                        }
                    });
        } else if (shareWay == 0 || 1 == shareWay || 2 == shareWay) {
            // shareWay is used directly as an ordinal index into IShare.ShareType, so 2 picks the
            // third constant, and the range check above keeps the index in bounds. needSave 1 maps
            // to true and any other value to false.
            getShareAdapter().sharePic(IShare.ShareType.values()[shareWay], type, prizeId, cardUrl, needSave == 1, new IShare.OnShareCallBack() {
                @Override
                public void OnSuccess() {
                    onResult(createSuccessResult());
                }

                @Override
                public void OnFailure(int messageCode, String message) {
                    onResult(createFailureResult(new FailureResponse(messageCode, message)));
                }

                @Override
                public void OnStartShare(String message) {

                }
            });
        }
        return createHangUpResult();

    }
}
