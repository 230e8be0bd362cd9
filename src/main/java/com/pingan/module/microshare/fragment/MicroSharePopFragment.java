/*
 * Shows a transparent full-screen dialog with two choices, writing an essay or shooting a video,
 * optionally tagged with a special code and name. The factory stores code and name in the
 * arguments only when both are non-empty, and initData copies them into fields that default to "".
 * Each choice first removes the essay sticky event, and the video choice the video one too. If
 * both values are present, it then posts a
 * sticky event carrying them, so the screen it opens can pick them up from EventBus. Tapping the
 * background or the close icon removes both sticky events and closes the dialog, preferring the
 * base class's dismiss callback over dismiss().
 */
package com.pingan.module.microshare.fragment;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.smallVideo.event.VideoSpecialEssaySubjectEvent;
import com.pingan.base.smallVideo.event.VideoSpecialVideoSubjectEvent;
import com.pingan.base.smallVideo.widget.BaseMicroShareDialogFragment;
import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.helper.SmallVideoHelper;

import org.greenrobot.eventbus.EventBus;

public class MicroSharePopFragment extends BaseMicroShareDialogFragment {

    /**
     * Argument keys for the optional special code and name.
     */
    public static final String SPECIAL_CODE = "specialCode";
    public static final String SPECIAL_NAME = "specialName";

    private Activity activity;
    private Context context;

    private LinearLayout mLlEssay;
    private LinearLayout mLlVideo;
    private ImageView mIvClose;
    private String mSpecialCode = "";
    private String mSpecialName = "";

    public MicroSharePopFragment() {
    }

    public static MicroSharePopFragment newInstance() {
        return new MicroSharePopFragment();
    }

    /**
     * If either value is empty, no arguments are set and the result behaves exactly like
     * newInstance() with no parameters.
     */
    public static MicroSharePopFragment newInstance(String specialCode, String specialName) {
        MicroSharePopFragment fragment = new MicroSharePopFragment();
        if (!TextUtils.isEmpty(specialCode) && !TextUtils.isEmpty(specialName)) {
            Bundle args = new Bundle();
            args.putString(SPECIAL_CODE, specialCode);
            args.putString(SPECIAL_NAME, specialName);
            fragment.setArguments(args);
        }
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_micro_share_pop, container, false);
        initView(view);
        // initData runs after initView, but the listeners read activity and the special fields
        // only when clicked, so those fields are filled before any click can happen.
        initData();
        return view;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.dialog_FullScreen);
    }

    @Override
    public void onStart() {
        super.onStart();
        Window window = getDialog().getWindow();
        if (window != null) {
            window.setBackgroundDrawable(new ColorDrawable(
                    android.graphics.Color.TRANSPARENT));
            window.setWindowAnimations(R.style.dialogWindowAnim); // 添加动画
            // Clearing the decor padding, together with the MATCH_PARENT size below, lets the
            // content cover the whole screen; a dim amount of 0 removes the shade behind the
            // dialog.
            window.getDecorView().setPadding(0, 0, 0, 0);
            window.setDimAmount(0);
            WindowManager.LayoutParams lp = window.getAttributes();
            lp.width = WindowManager.LayoutParams.MATCH_PARENT;
            lp.height = WindowManager.LayoutParams.MATCH_PARENT;
            window.setAttributes(lp);
        }
    }

    private void initView(View view) {
        view.findViewById(R.id.layout_content).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Both sticky events are removed so a dismissed dialog leaves no pending special
                // tag behind for a later screen.
                EventBus.getDefault().removeStickyEvent(VideoSpecialEssaySubjectEvent.class);
                EventBus.getDefault().removeStickyEvent(VideoSpecialVideoSubjectEvent.class);
                if (getOnDismissCallback() != null) {
                    getOnDismissCallback().onDismiss();
                } else {
                    dismiss();
                }
            }
        });
        mLlEssay = (LinearLayout) view.findViewById(R.id.ll_essay);
        mLlEssay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Removing first means that an earlier tag is not delivered when this dialog was
                // opened without special values.
                EventBus.getDefault().removeStickyEvent(VideoSpecialEssaySubjectEvent.class);
                if (!TextUtils.isEmpty(mSpecialCode) && !TextUtils.isEmpty(mSpecialName)) {
                    // Posted sticky so it stays on the bus until removed and reaches a subscriber
                    // that registers after this post.
                    EventBus.getDefault().postSticky(new VideoSpecialEssaySubjectEvent(mSpecialCode, mSpecialName));
                }
                // The editor fragment gets no arguments and gets any tag only from the sticky
                // event; the next line casts the host activity to BaseActivity, so it must be one
                // or a ClassCastException follows.
                EssayEditFragment2 essayEditFragment = EssayEditFragment2.newInstance();
                ((BaseActivity) activity).PushFragmentToDetails(essayEditFragment);
                if (getOnDismissCallback() != null) {
                    getOnDismissCallback().onDismiss();
                } else {
                    dismiss();
                }
            }
        });
        mLlVideo = (LinearLayout) view.findViewById(R.id.ll_video);
        mLlVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().removeStickyEvent(VideoSpecialEssaySubjectEvent.class);
                EventBus.getDefault().removeStickyEvent(VideoSpecialVideoSubjectEvent.class);
                if (!TextUtils.isEmpty(mSpecialCode) && !TextUtils.isEmpty(mSpecialName)) {
                    EventBus.getDefault().postSticky(new VideoSpecialVideoSubjectEvent(mSpecialCode, mSpecialName));
                }
                // Opens the shooting screen from the current activity, with the tag, if any,
                // already waiting on the bus.
                SmallVideoHelper.jumpToShoot(getActivity());
                if (getOnDismissCallback() != null) {
                    getOnDismissCallback().onDismiss();
                } else {
                    dismiss();
                }
            }
        });
        // Close
        mIvClose = (ImageView) view.findViewById(R.id.iv_close);
        // Same cleanup as the background tap, so both ways of closing leave no sticky event
        // behind.
        mIvClose.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                EventBus.getDefault().removeStickyEvent(VideoSpecialEssaySubjectEvent.class);
                EventBus.getDefault().removeStickyEvent(VideoSpecialVideoSubjectEvent.class);
                if (getOnDismissCallback() != null) {
                    getOnDismissCallback().onDismiss();
                } else {
                    dismiss();
                }
            }
        });
    }

    private void initData() {
        activity = getActivity();
        context = getContext();
        // Without arguments the fields keep their "" initial values, which the click handlers
        // treat as no special tag.
        if (getArguments() != null) {
            mSpecialCode = getArguments().getString(SPECIAL_CODE, "");
            mSpecialName = getArguments().getString(SPECIAL_NAME, "");
        }
    }
}
