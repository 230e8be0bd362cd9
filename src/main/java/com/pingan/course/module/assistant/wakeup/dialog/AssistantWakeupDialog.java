/*
 * Shows a voice-input strip pinned to the top of the screen that collects speech-recognition text
 * and returns it when the strip closes. Once onCreate has parsed the SVGA voice animation, the
 * dialog registers itself with the XJLSpeechSDK singleton. The caller then starts listening, and
 * each recognized fragment arrives in result, where leading punctuation is removed and the rest is
 * appended to mInputContent. When recording ends, either the running animation is stopped or the
 * dialog is dismissed at once. Dismissal, cancellation, the close button and the skill-centre
 * button all end in destroy, which stops the SDK and passes the collected text to the registered
 * OnDismissListener.
 */
package com.pingan.course.module.assistant.wakeup.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.opensource.svgaplayer.SVGADrawable;
import com.opensource.svgaplayer.SVGAImageView;
import com.opensource.svgaplayer.SVGAParser;
import com.opensource.svgaplayer.SVGAVideoEntity;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.customviews.EllipsisTextView;
import com.pingan.common.ui.svga.XJLSVGACallBack;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.xjl.record.RecordParams;
import com.pingan.xjl.record.XJLSpeechCallback;
import com.pingan.xjl.record.XJLSpeechSDK;
import com.pingan.xueyuan.R;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Serves as its own speech callback, click handler and cancel/dismiss listener, so every way the
 * strip can close runs through this one object.
 */
public class AssistantWakeupDialog extends Dialog implements XJLSpeechCallback, View.OnClickListener, DialogInterface.OnCancelListener, DialogInterface.OnDismissListener {

    private static final String TAG = "AssistantWakeupDialog";
    /**
     * Holds the caller's listener, which is the inner interface below. It is separate from the
     * DialogInterface.OnDismissListener that onCreate points at this dialog.
     */
    private OnDismissListener mOnDismissListener;
    private EllipsisTextView tvInput;
    private View llHint;
    private SVGAImageView ivSvga;
    /**
     * 识别输入的文字
     */
    private String mInputContent;

    /**
     * Makes super.dismiss run only once per showing; show clears it again.
     */
    private boolean mIsDismissed = false;

    public AssistantWakeupDialog(Context context) {
        super(context, R.style.xz_wake_up_dialog_style);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        XJLLog.i(TAG, "AssistantWakeupDialog onCreate");
        setContentView(R.layout.ai_assistant_wake_up_dialog);
        setCancelable(false);
        setCanceledOnTouchOutside(false);
        // Picks Dialog's DialogInterface overload because this class implements that interface, so
        // every framework dismissal reaches onDismiss and then destroy.
        setOnDismissListener(AssistantWakeupDialog.this);
        setOnCancelListener(AssistantWakeupDialog.this);
        Window window = getWindow();
        if (window != null) {
            WindowManager.LayoutParams attributes = window.getAttributes();
            window.setGravity(Gravity.TOP);
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
            // NOT_TOUCH_MODAL passes touches outside the strip to the window behind it, and
            // WATCH_OUTSIDE_TOUCH still reports them here. With cancel-on-outside turned off, such
            // touches never close the strip.
            window.setFlags(WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL, WindowManager.LayoutParams.FLAG_NOT_TOUCH_MODAL);
            window.setFlags(WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH, WindowManager.LayoutParams.FLAG_WATCH_OUTSIDE_TOUCH);
        }
        iniView();
        initSvgaAnim();
    }

    private void iniView() {
        tvInput = findViewById(R.id.ai_assistant_wake_up_dialog_tv_input);
        llHint = findViewById(R.id.ai_assistant_wake_up_dialog_ll_hint);
        ivSvga = findViewById(R.id.ai_assistant_wake_up_dialog_iv_voice_svga);
        TextView tvCommand = findViewById(R.id.ai_assistant_wake_up_dialog_tv_more);
        ImageView ivClose = findViewById(R.id.ai_assistant_wake_up_dialog_iv_close);
        ivClose.setOnClickListener(AssistantWakeupDialog.this);
        tvCommand.setOnClickListener(AssistantWakeupDialog.this);


        ivSvga.setLoops(0);
        ivSvga.setFillMode(SVGAImageView.FillMode.Forward);
        ivSvga.setClearsAfterStop(true);
        // When the animation finishes, the strip is hidden and the dialog is dismissed, and
        // destroy then hands the collected text to the listener.
        ivSvga.setCallback(new XJLSVGACallBack() {
            @Override
            public void onFinished() {
                ivSvga.setVisibility(View.GONE);
                // 请求后台获取结果
                XJLLog.i(TAG, "动画停止 2s没有说话 请求后台获取结果：" + mInputContent);
                dismiss();
            }
        });
    }

    private void initSvgaAnim() {
        SVGAParser parser = new SVGAParser(getContext());
        // Speech setup waits for this parse: only onComplete registers the SDK callback. While
        // parsing is pending, or after it fails, no recognition results reach this dialog.
        parser.parse("assistant/ai_assistant_wake_up_voice.svga", new SVGAParser.ParseCompletion() {
            @Override
            public void onComplete(@NonNull SVGAVideoEntity svgaVideoEntity) {
                SVGADrawable drawable = new SVGADrawable(svgaVideoEntity);
                ivSvga.setImageDrawable(drawable);
                initSpeechSDK();
            }

            @Override
            public void onError() {

            }
        });
    }

    private void initSpeechSDK() {
        XJLSpeechSDK.getInstance().setCallback(this);
        RecordParams params = new RecordParams().setMuteLimit(5000).setTotalLimitTime(4000);
        XJLSpeechSDK.getInstance().initParams(params);
    }

    /**
     * Results reach this dialog only after initSpeechSDK has registered it as the SDK callback.
     */
    public void startListening() {
        XJLSpeechSDK.getInstance().startListening();
    }

    @Override
    public void result(String result) {
        XJLLog.i(TAG, "语音输入 result---" + result);
        // Drops results that arrive after the dialog has closed, so text already handed to the
        // listener is not extended.
        if (!isShowing()) {
            XJLLog.i(TAG, "语音输入 dialog 已经消失了");
            return;
        }
        if (isStringEmpty(result)) {
            return;
        }
        // 删除左边符号
        Pattern pattern;
        // Before any text exists, a leading run of full-width commas, periods or question marks is
        // stripped, so "，。你好" becomes "你好". Once text exists, the second pattern matches only a
        // fragment made entirely of those marks, so "。" is dropped but "，好" is appended unchanged.
        if (TextUtils.isEmpty(mInputContent)) {
            pattern = Pattern.compile("^[，。？]+"); // 匹配的模式
        } else {
            pattern = Pattern.compile("^[，。？]+$"); // 匹配的模式
        }
        Matcher m = pattern.matcher(result);
        if (m.find()) {
            // replace removes every occurrence of the matched run, not only the leading one. For
            // example, pattern one matches "，" in "，你，" and the result becomes "你".
            result = result.replace(m.group(), "");
        }
        if (isStringEmpty(result)) {
            return;
        }
        if (mInputContent == null) {
            mInputContent = "";
        }
        // Fragments are joined in arrival order, the view shows the whole string, and the hint is
        // hidden after the first accepted fragment.
        mInputContent = mInputContent + result;
        tvInput.setMText(mInputContent);
        llHint.setVisibility(View.GONE);
        // Starts the animation only when the view is not visible, for example after onFinished hid
        // it. Later fragments arriving while it plays leave it running.
        if (ivSvga.getVisibility() != View.VISIBLE) {
            ivSvga.setVisibility(View.VISIBLE);
            ivSvga.startAnimation();
        }
    }

    @Override
    public void startRecord() {

    }

    @Override
    public void permissionError() {

    }

    @Override
    public void onEndOfSpeech() {

    }

    @Override
    public void onVolumeChanged(int i) {

    }

    @Override
    public void onClick(View v) {
        // Both buttons clear mInputContent before dismissing, so destroy reports an empty string
        // instead of the recognized text. The skill-centre button opens its web page after the
        // dismiss call.
        int id = v.getId();
        if (id == R.id.ai_assistant_wake_up_dialog_iv_close) {
            mInputContent = "";
            dismiss();
        } else if (id == R.id.ai_assistant_wake_up_dialog_tv_more) {
            mInputContent = "";
            dismiss();
            WebEnter.starWeb(getContext(), EnvConfig.getConfig("AI_SKILL_CENTER_H5"), WebViewType.AI_SKILL_CENTER, StringUtils.getString(R.string.ai_assistant_skill_center));
        }
    }

    @Override
    public void endRecord() {
        XJLLog.i(TAG, "endRecord: ");
        // If the animation is running it is stopped and cleared. If it is not running, for example
        // because no fragment was ever accepted, the dialog is dismissed directly.
        if (ivSvga.isAnimating()) {
            ivSvga.stopAnimation(true);
        } else {
            dismiss();
        }
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        XJLLog.e(TAG, "onCancel: ");
        destroy();
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        XJLLog.e(TAG, "onDismiss: ");
        destroy();
    }

    @Override
    public void dismiss() {
        // Repeated calls from onFinished, endRecord and the buttons do nothing until show runs
        // again.
        if (!mIsDismissed) {
            mIsDismissed = true;
            super.dismiss();
        }
    }

    /**
     * Stops any active listening before destroying the SDK singleton, then reports mInputContent.
     * That value is null if no fragment was accepted and neither button cleared it.
     */
    public void destroy() {
        if (XJLSpeechSDK.getInstance().isListening()) {
            XJLSpeechSDK.getInstance().stopListening();
        }
        XJLSpeechSDK.getInstance().destroy();
        if (mOnDismissListener != null) {
            mOnDismissListener.onDismiss(mInputContent);
        }
    }

    @Override
    public void show() {
        super.show();
        // Cleared after super.show so a reused instance can be dismissed again.
        mIsDismissed = false;
    }

    private boolean isStringEmpty(String str) {
        // Treats null, empty and whitespace-only strings as empty.
        return TextUtils.isEmpty(str) || TextUtils.isEmpty(str.trim());
    }

    public void setOnDismissListener(OnDismissListener onDismissListener) {
        mOnDismissListener = onDismissListener;
    }

    /**
     * Called once each time destroy runs; the text may be null or empty.
     */
    public interface OnDismissListener {
        void onDismiss(String inputContent);
    }

}
