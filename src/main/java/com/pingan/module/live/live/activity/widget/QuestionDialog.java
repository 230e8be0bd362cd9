/*
 * A dialog fragment that hosts a web page for live questions inside a child web view fragment. The
 * URL is built from the configured H5 host and path plus room and role parameters, and it is
 * loaded only once per instance. A members-only ask button is dimmed and disabled while chat is
 * muted. It notifies OnQuestionCallback and then closes. While the dialog exists it listens on
 * EventBus for reply events, and each one opens a QuestionKeyBoardDialog bound to the event's web
 * view.
 */
package com.pingan.module.live.live.activity.widget;

import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.ui.webview.WebViewSettingUtil;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.R;
import com.pingan.module.live.event.LiveReplyQuestionEvent;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.temp.util.TempUtils;
import com.pingan.xjl.base.BaseDialogFragment;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class QuestionDialog extends BaseDialogFragment {
    public static final String TAG = "QuestionDialog";


    private ImageView mBackIcon;
    private TextView mAskQuestion;
    private OnQuestionCallback mCallback;
    /**
     * Guards load so the web fragment is created at most once, even if onCreateView runs again for
     * the same instance.
     */
    private boolean mLoadUrlOnce = false;
    private Fragment fragment;
    private View vPlaceHolder;
    private LinearLayout contentPlaceHolder;
    /**
     * The currently shown reply keyboard dialog; it is replaced on each reply event.
     */
    private QuestionKeyBoardDialog questionKeyBoardDialog;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The registration check avoids an EventBus error if this instance is already registered;
        // onDestroy removes it.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }
    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }
    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.xjl_live_question_dialog, null);
        initView(view);
        initData();
        initEvent();
        String url = EnvConfig.getConfig("H5_HTTPS_HOST") + APIUrlConstants.H5UrlPath.H5_PATH_QUESTIONNAIRE3;
        url = TempUtils.addUrlParam(url, "fromPage", "live");
        url = TempUtils.addUrlParam(url, "roomId", CurLiveInfo.getChatRoomId());
        // isAdmin is "0" for members and "1" for everyone else.
        url = TempUtils.addUrlParam(url, "isAdmin",MySelfInfo.getInstance().isMember() ? "0" : "1");
        // getUrl turns an empty formatted URL into "", which load then ignores.
        load(getUrl(url));
        return view;
    }

    private void initView(View view) {

        mBackIcon = (ImageView) view.findViewById(R.id.xjl_live_question_close);
        mAskQuestion = (TextView) view.findViewById(R.id.xjl_live_question_ask_question);
        vPlaceHolder = view.findViewById(R.id.v_placeholder);
        contentPlaceHolder = (LinearLayout)view.findViewById(R.id.content_placeholder);
    }

    private void initData() {
        // Only members see the ask button; it drops to 40% opacity and stops taking clicks under
        // room-wide or personal mute.
        mAskQuestion.setVisibility(MySelfInfo.getInstance().isMember() ? View.VISIBLE : View.GONE);
        //全场禁言、个人禁言时不能进行提问
        boolean isChatEnable = !(CurLiveInfo.mALlSlient || MySelfInfo.getInstance().isMute());
        mAskQuestion.setAlpha(isChatEnable ? 1.0f : 0.4f);
        mAskQuestion.setEnabled(isChatEnable);
    }

    private void initEvent() {
        // Tapping the placeholder area outside the content closes the dialog.
        vPlaceHolder.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        mAskQuestion.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is optional; the dialog closes either way.
                if(mCallback != null) {
                    mCallback.onAskQuestion();
                }
                dismiss();
            }
        });

        mBackIcon.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
    }

    /**
     * Re-runs the visibility and mute checks so the ask button can follow mute changes while the
     * dialog is open.
     */
    public void reData() {
        initData();
    }

    private void load(String url) {
        if(TextUtils.isEmpty(url)) {
            return;
        }

        if(!mLoadUrlOnce) {
            WebViewParam param = new WebViewParam();
            param.setType(WebViewType.EXAM);
            param.setUrl(url);
            param.setBackType(WebViewBackType.DISABLE);
            param.setTitleStyle(-1);
            param.setMatchParent(true);
            param.setShowLoading(true);
            fragment = Components.find(XJLComponent.class).getWebViewFragment(param);
            // commitAllowingStateLoss lets the replace go through even after the state is saved,
            // at the cost of possibly losing it on restore.
            getChildFragmentManager().beginTransaction().replace(R.id.web_container, fragment).commitAllowingStateLoss();
            mLoadUrlOnce = true;
        }
    }

    private String getUrl(String baseUrl) {
        String newUrl = WebViewSettingUtil.formatVersion(baseUrl);
        return TextUtils.isEmpty(newUrl) ? "" : newUrl;
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(LiveEvent liveEvent) {
        if (liveEvent instanceof LiveReplyQuestionEvent){
            LiveReplyQuestionEvent questionEvent = (LiveReplyQuestionEvent) liveEvent;
            // A previous keyboard dialog is dismissed only while resumed; its reference is
            // replaced either way.
            if (questionKeyBoardDialog != null && questionKeyBoardDialog.isResumed()){
                questionKeyBoardDialog.dismiss();
                questionKeyBoardDialog = null;
            }
            // Each reply event builds a new dialog from the event's message and function name and
            // attaches the event's web view.
            questionKeyBoardDialog = QuestionKeyBoardDialog.getInstance(questionEvent.getMessage(),questionEvent.getFunctionName());
            questionKeyBoardDialog.setWebView(questionEvent.getWebView());
            questionKeyBoardDialog.show(getChildFragmentManager(),"QuestionKeyBoardDialog");
        }
    }

    public interface OnQuestionCallback{
        void onAskQuestion();
    }

    public void setOnQuestionCallback(OnQuestionCallback mCallback) {
        this.mCallback = mCallback;
    }
}
