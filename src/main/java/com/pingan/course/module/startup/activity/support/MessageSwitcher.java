/*
 * Opens, on the main screen, the message it was started with: a tapped push message handed in
 * the intent as JSON under MessageItem.BUNDLE_MESSAGE_ITEM goes to its page (MsgNavigateHelper)
 * once. Also opens a questionnaire message's web page.
 */
package com.pingan.course.module.startup.activity.support;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.message.MsgNavigateHelper;
import com.pingan.course.module.message.core.entity.MessageItem;
import com.pingan.course.module.webview.activity.fragment.WebViewFragment;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.utils.UrlUtils;

public class MessageSwitcher {

    private final BaseActivity mActivity;

    public MessageSwitcher(BaseActivity activity) {
        mActivity = activity;
    }

    public boolean hasMessage() {
        Intent intent = mActivity.getIntent();
        return intent != null && !TextUtils.isEmpty(intent.getStringExtra(MessageItem.BUNDLE_MESSAGE_ITEM));
    }

    /** Opens the message's page; the message is taken out of the intent so it opens only once. */
    public void switchMessage() {
        Intent intent = mActivity.getIntent();
        String json = intent.getStringExtra(MessageItem.BUNDLE_MESSAGE_ITEM);
        intent.removeExtra(MessageItem.BUNDLE_MESSAGE_ITEM);
        try {
            MsgNavigateHelper.onMsgClick(mActivity, new Gson().fromJson(json, MessageItem.class));
        } catch (RuntimeException e) {
            XJLLog.printStacktrace(e);
        }
    }

    /** The questionnaire page (questionnaire id, with the user's umid and sid, already URL-encoded). */
    public static void gotoQusNairIntgWebViewFragment(String id, String umid, String sid, Activity activity) {
        if (!(activity instanceof BaseActivity)) {
            return;
        }
        String url = PAConfig_XJL.getConfig("TRAINING_QUESTION_URL");
        url = UrlUtils.addUrlParam(url, "pageId", id);
        url = UrlUtils.addUrlParam(url, "sid", sid);
        url = UrlUtils.addUrlParam(url, "umId", umid);
        WebViewParam param = new WebViewParam();
        param.setId(id);
        param.setType(WebViewType.OLD_QUESTION);
        param.setBackType(WebViewBackType.BACKSPACE);
        param.setUrl(url);
        ((BaseActivity) activity).PushFragmentToDetails(WebViewFragment.newInstance(param));
    }
}
