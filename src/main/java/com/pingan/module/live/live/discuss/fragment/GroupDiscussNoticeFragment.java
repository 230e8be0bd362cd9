/*
 * Edits and sends the group discussion notice. It is prefilled from the "old_notice_message"
 * argument and shows a live character counter. Send checks the 10 to 200 character range and then
 * calls DiscussHelper.sendGroupDiscussNotice. On success the sent text goes into the static
 * DiscussHelper.oldNoticeMessage and the screen pops itself. It also pops when the
 * "finish_group_discuss_event" or "call_viewer" events arrive.
 */
package com.pingan.module.live.live.discuss.fragment;

import android.arch.lifecycle.Observer;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.module.live.R;
import com.pingan.module.live.live.discuss.help.DiscussHelper;
import com.pingan.module.live.live.discuss.viewinterface.IGroupDiscussNoticeSendResultView;
import com.pingan.module.live.temp.base.LiveBaseFragment;

public class GroupDiscussNoticeFragment extends LiveBaseFragment implements TextWatcher, IGroupDiscussNoticeSendResultView {

    private static final String TAG = "GroupDiscussNoticeFragment";

    private View mView;
    private FragmentActivity mActivity;

    private EditText mInputET;
    private TextView mSuggestionEditCount;
    private TextView mSend;

    /**
     * Overflow state for afterTextChanged: whether an overflow has happened yet, and when the last
     * trim ran.
     */
    private boolean mEditFlag = false;
    private long startTime = 0;

    private DiscussHelper mDiscussHelper;
    private String oldNoticeMessage;//上次公告内容
    private String curNoticeMessage;//本次发送

    /**
     * The send check uses these constants, but afterTextChanged repeats 200 as a literal.
     */
    private static final int MAX_TXT_LENGTH = 200;
    private static final int MIN_TXT_LENGTH = 10;

    private ImageView mClose;

    public static GroupDiscussNoticeFragment newInstance() {
        return new GroupDiscussNoticeFragment();
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater,
                             @Nullable ViewGroup container,
                             @Nullable Bundle savedInstanceState) {
        mView = inflater.inflate(R.layout.xjl_live_activity_announcement, null);
        mActivity = getActivity();
        initView();
        initData();
        attachListener();
        registerEvent();
        return mView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater) {
        return null;
    }

    private void registerEvent() {
        LiveEventBus.get("finish_group_discuss_event").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });

        LiveEventBus.get("call_viewer").observe(this, new Observer<Object>() {
            @Override
            public void onChanged(@Nullable Object o) {
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });
    }

    /**
     * Runs after initView because it writes into mInputET. With no arguments the field starts
     * empty; with a saved notice the cursor moves to its end.
     */
    private void initData() {
        mDiscussHelper = new DiscussHelper(mActivity);
        Bundle bundle = getArguments();
        if (bundle == null) return;
        oldNoticeMessage = getArguments().getString("old_notice_message");
        if (!StringUtils.isEmpty(oldNoticeMessage)) {
            //恢复上次公告内容
            mInputET.setText(oldNoticeMessage);
            mInputET.setSelection(mInputET.length());
        }
    }

    private void attachListener() {
        mSend.setOnClickListener(v -> {
            Editable editable = mInputET.getText();
            // A null Editable is sent as "", which fails the minimum-length check.
            String noticeMessage = editable == null ? "" : editable.toString();
            doSendNoticeMsg(noticeMessage);
        });

        mClose.setOnClickListener(v -> {
            //关闭输入法
            KeyboardUtils.hideSoftInput(mActivity);
            mActivity.getSupportFragmentManager().popBackStack();
        });
    }


    private void doSendNoticeMsg(String trim) {
        // The text is not trimmed, so spaces count toward the length. With 9 characters the
        // too-short toast shows; 10 to 200 characters send; 201 shows the limit toast.
        if (StringUtils.isEmpty(trim) || trim.length() < MIN_TXT_LENGTH) {
            ToastN.show(mActivity, R.string.xjl_live_group_discuss_notice_length_need_more_10);
            return;
        }

        if (trim.length() <= MAX_TXT_LENGTH) {
            //本次发送
            curNoticeMessage = trim;
            mDiscussHelper.sendGroupDiscussNotice(trim, this);
        } else {
            ToastN.showCenter(mActivity, R.string.beyondnumberlimit);
        }
    }

    private void initView() {
        mInputET = mView.findViewById(R.id.input_et);
        mSuggestionEditCount = mView.findViewById(R.id.edittext_count);
        mSend = mView.findViewById(R.id.send);
        mClose = mView.findViewById(R.id.zn_live_close);
        ControlKeyboardLayoutUtil.setCursorDrawable(mInputET, R.drawable.xjl_common_ic_edit_text_cursor);
        mInputET.addTextChangedListener(this);
    }

    @Override
    public void onGroupDiscussNoticeSendSuccess() {
        XJLLog.d(TAG, "onGroupDiscussNoticeSendSuccess");
        DiscussHelper.oldNoticeMessage = curNoticeMessage;
        ToastN.showCenter(mActivity, R.string.xjl_live_group_discuss_notice_send_success);
        mActivity.getSupportFragmentManager().popBackStack();
    }

    @Override
    public void onGroupDiscussNoticeSendFail(String errorMsg) {
        XJLLog.d(TAG, "onGroupDiscussNoticeSendFail errorMsg : " + errorMsg);
        ToastN.showCenter(mActivity, errorMsg);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {

    }


    @Override
    public void afterTextChanged(Editable editable) {
        if (editable == null) return;

        // The counter shows the raw length out of 200 and updates on every edit, including the
        // deletions below.
        int length = editable.toString().length();
        mSuggestionEditCount.setText(length + " / 200");

        XJLLog.d(TAG, "afterTextChanged length : " + editable.toString().length());
        // Past 200, the character before the cursor is removed. The first overflow and any
        // overflow more than 1 s after the last trim show the limit toast; overflows within 1 s
        // are trimmed silently. Each delete calls this watcher again, so a paste that reaches 204
        // is cut back one character at a time down to 200. With the cursor at position 0 nothing
        // is removed.
        if (editable.toString().length() > 200) {
            if (mEditFlag) {
                if (System.currentTimeMillis() - startTime < 1000 && mInputET.getSelectionStart() > 0) {
                    editable.delete(mInputET.getSelectionStart() - 1, mInputET.getSelectionEnd());
                    return;
                }
            } else {
                mEditFlag = true;
            }
            startTime = System.currentTimeMillis();
            if (mInputET.getSelectionStart() > 0) {
                editable.delete(mInputET.getSelectionStart() - 1, mInputET.getSelectionEnd());
                ToastN.showCenter(mActivity, R.string.beyondnumberlimit);
            }
        }
    }
}
