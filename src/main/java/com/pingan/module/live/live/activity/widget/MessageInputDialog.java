/*
 * Runs a live-room chat input dialog that sends group, private, question, notice or reply messages
 * and moves the host screen so the input bar sits above the keyboard or the emoji panel. The
 * constructor builds the views and listeners, and each show() re-registers a global-layout
 * listener, configures the shared FaceUtils instance and re-runs initBox(). The layout listener
 * measures how much screen the keyboard hides and sends InputMoveEvents through eventView.
 * dismiss() resets the emoji panel, the move offset and the reply target. Send goes through
 * send(), which checks silence, mute and empty text, then sendText(), which picks the message type
 * and the channel: a local MessageEvent plus MessageHelper, a QuestionEvent, or the publishNotice
 * HTTP call.
 */
package com.pingan.module.live.live.activity.widget;

import android.app.Dialog;
import android.content.Context;
import android.content.res.Configuration;
import android.graphics.Rect;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.ObjectUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.adapter.UTestMobileIssueSettings;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.activity.part.event.InputMoveEvent;
import com.pingan.module.live.live.activity.part.event.MessageEvent;
import com.pingan.module.live.live.activity.part.event.QuestionEvent;
import com.pingan.module.live.live.activity.widget.adapter.WarmSceneWordsAdapter;
import com.pingan.module.live.live.core.http.GetInteractiveSentence;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.MessageHelper;
import com.pingan.module.live.live.core.presenter.api.PublishNoticeApi;
import com.pingan.module.live.live.core.presenter.viewInterface.EventView;
import com.pingan.module.live.live.util.BottomToolPermissionUtils;
import com.pingan.module.live.live.util.Constants;
import com.pingan.module.live.live.util.LiveConstants;
import com.pingan.module.live.live.util.ReportLiveUtil;
import com.pingan.module.live.live.util.SensitiveUtil;
import com.pingan.module.live.sdk.XjlLiveConfig;
import com.pingan.module.live.temp.listiviews.recycleview.BaseRecyclerViewAdapter;
import com.pingan.xjl.ui.FaceUtils;

public class MessageInputDialog extends Dialog {

    private static final String TAG = "MessageInputDialog";
    private LinearLayout mRootLayout = null;
    private FrameLayout mFrameLayout = null;
    private CheckBox mQuestionBox = null;
    private CheckBox mNoticeBox = null;
    private EditText mInputEdit = null;
    private TextView mQuestionBoxTip = null;

    private LinearLayout mInputContentLayout = null;
    private CheckBox mModeBox = null;
    private View mFaceView = null;
    private TextView mSendView = null;
    private final Context mContext;
    private InputMethodManager imm = null;
    private final MessageHelper msgHelper;
    private final EventView eventView;
    private final SensitiveUtil sensitiveUtil;
    /**
     * Character limit handed to the FaceUtils instance in initFace() and show(); dismiss() sets it
     * back to 0.
     */
    private final int maxLength = 80;
    /**
     * -1 means unknown (set by dismiss()), 0 means the soft keyboard is the active input, 1 means
     * the emoji panel is showing; the layout listener keeps it in step with the panel's
     * visibility.
     */
    private int keyboardState = -1;
    private final boolean hasWarmLanguage;
    private RecyclerView mRecyclerView;
    /**
     * Held in dp here and converted to pixels once in initView(), so they are only valid as pixels
     * after construction.
     */
    private int mAskPaddingUnSelect = 6;
    private int mAskPaddingSelected = 16;
    private ChatEntity mChatEntity;
    /**
     * A non-empty value turns the dialog into private (C2C) chat with that id; initBox() and
     * sendText() both branch on it.
     */
    private String sendId;

    public MessageInputDialog(Context context, int theme, EventView eventView) {
        super(context, theme);
        mContext = context;
        msgHelper = new MessageHelper(mContext);
        this.eventView = eventView;
        setContentView(R.layout.xjl_live_input_dialog);
        initView();
        // Computed after initView(), so anything initView() runs cannot use this flag yet.
        hasWarmLanguage = !ObjectUtils.isEmpty(CurLiveInfo.warmLanguage);
        sensitiveUtil = new SensitiveUtil(CurLiveInfo.mIsSchoolLive);
        if (CurLiveInfo.mIsSchoolLive && hasWarmLanguage) {
            initWarmSceneWords();
        }

        attachListener();
    }

    private void initView() {
        mFrameLayout = (FrameLayout) findViewById(R.id.input_frame_layout);
        mRootLayout = (LinearLayout) findViewById(R.id.input_root_layout);
        mQuestionBox = (CheckBox) findViewById(R.id.input_question);
        mNoticeBox = (CheckBox) findViewById(R.id.input_question_notice);
        mModeBox = (CheckBox) findViewById(R.id.input_mode);
        mSendView = (TextView) findViewById(R.id.send);
        mRecyclerView = (RecyclerView) findViewById(R.id.rv_warm_scene_words);
        mInputEdit = (EditText) findViewById(R.id.input_message);
        mQuestionBoxTip = (TextView) findViewById(R.id.tv_question_tips);
        mInputContentLayout = (LinearLayout) findViewById(R.id.input_content_layout);
        imm = (InputMethodManager) mContext.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Asks for the soft keyboard as soon as the views exist, so the dialog opens in keyboard
        // mode.
        imm.showSoftInput(mInputEdit, InputMethodManager.SHOW_FORCED);
        mAskPaddingUnSelect = SizeUtils.dp2px(mAskPaddingUnSelect);
        mAskPaddingSelected = SizeUtils.dp2px(mAskPaddingSelected);
        // At this point sendId is still null, so only the non-private branches of initBox() can
        // apply; show() calls it again once setSendId() may have run.
        initBox();
        initFace();
        updateSkin();
        mInputTvHeight = SizeUtils.dp2px(80);
        mFaceHeight = getContext().getResources().getDimensionPixelOffset(R.dimen.xjl_face_h);
        // Offset used when the emoji panel is open: panel height plus the 80dp input bar, e.g.
        // 200px + 240px = 440px at a density of 3.
        mFaceShowHeight = mFaceHeight + mInputTvHeight;
        mInputEdit.addTextChangedListener(new TextWatcher() {

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps the send button disabled while the field is empty; an all-space text still
                // enables it and is rejected later in send().
                mSendView.setEnabled(s.length() > 0);
            }
        });
    }

    private void initBox() {


        // Patroller in private chat: hide the whole question/notice option row and leave the
        // question box unchecked.
        if (!TextUtils.isEmpty(sendId) && CurLiveInfo.isPatroller()) {
            mInputContentLayout.setVisibility(View.GONE);
            mQuestionBox.setChecked(false);
            mQuestionBox.setTextColor(0xff898989);
            mQuestionBox.setPadding(mAskPaddingUnSelect, 0, 0, 0);
        } else if ((!CurLiveInfo.isHasHost() && MySelfInfo.getInstance().isHostNotIn())
                || MySelfInfo.getInstance().isHost()
                || MySelfInfo.getInstance().isAssistant()) {
            mInputContentLayout.setVisibility(View.VISIBLE);
            mQuestionBoxTip.setText(R.string.xjl_live_display_as_an_announcement);
            // A notice only makes sense in group chat, so the notice box is hidden when a private
            // target is set.
            if (TextUtils.isEmpty(sendId)) {
                mNoticeBox.setVisibility(View.VISIBLE);
                mNoticeBox.setChecked(CurLiveInfo.mNotice);
            } else {
                mNoticeBox.setVisibility(View.GONE);
            }
            // Syncs CurLiveInfo.mNotice with the box and may prefill the stored notice text.
            switchNotice();
            mQuestionBox.setVisibility(View.GONE);
            mQuestionBox.setChecked(false);
            mQuestionBox.setTextColor(0xff898989);
            mQuestionBox.setPadding(mAskPaddingUnSelect, 0, 0, 0);
        } else {
            mQuestionBoxTip.setText(R.string.xjl_live_display_as_a_question);
            mInputContentLayout.setVisibility(View.VISIBLE);
            mQuestionBox.setVisibility(View.VISIBLE);
            mQuestionBox.setChecked(CurLiveInfo.mQuestion);
            mNoticeBox.setVisibility(View.GONE);
            // The final visibility of the question box depends only on whether the question wall
            // is enabled, whatever the line above set.
            mQuestionBox.setVisibility(XjlLiveConfig.getInstance().getLiveFunctionConfig().isQuestionWallEnable() ? View.VISIBLE : View.GONE);

        }
    }

    private void initFace() {
        float textSize = mInputEdit.getTextSize();
        // Builds the emoji panel bound to the edit field and the mode checkbox, using the edit
        // field's current text size and the 80-character limit.
        mFaceView = FaceUtils.getInstance(mContext)
                .setTextSize(textSize)
                .setMaxLength(maxLength)
                .setAlignBottom(false)
                .registFace(mContext, mRootLayout, mInputEdit, mModeBox, 1,
                        ScreenUtils.isPortrait() ? 17 : 38);
        mModeBox.setBackgroundResource(R.drawable.xjl_live_but_face_normal_old);
        // The panel starts hidden so the dialog opens with the keyboard, matching the face icon
        // set on the mode box.
        mFaceView.setVisibility(View.GONE);
    }


    private void attachListener() {
        mSendView.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                send();

            }
        });
        mInputEdit.setOnKeyListener(new View.OnKeyListener() {

            @Override
            public boolean onKey(View v, int keyCode, KeyEvent event) {
                // Only the key-up event triggers a send, so one Enter press does not send twice.
                if (event.getAction() != KeyEvent.ACTION_UP) {
                    return false;
                }
                switch (keyCode) {
                    case KeyEvent.KEYCODE_ENTER:
                        send();
                        return true;
                    default:
                        return false;
                }

            }
        });
        mQuestionBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switchQuestion();
            }
        });
        mNoticeBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                switchNotice();
            }
        });
        mModeBox.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_click_emoji, R.string.live_room_id_home);
                switchInputMode();
            }
        });
        // Tapping the dim area outside the input closes the dialog.
        mFrameLayout.setOnClickListener(v -> dismiss());
        // Clears any click listener on the root layout so taps on the input area do not reach the
        // outer frame and close the dialog.
        mRootLayout.setOnClickListener(null);
    }

    private void switchQuestion() {
        // When asking is forbidden the box is forced back to unchecked before the state is stored
        // below, so CurLiveInfo.mQuestion stays false.
        if (CurLiveInfo.mForbidAsk) {
            mQuestionBox.setChecked(false);
            XJLDialog.newStandardBuilder(mContext)
                    .content(mContext.getString(R.string.zn_live_live_user_askforbidden))
                    .positiveText(R.string.common_confirm)
                    .build()
                    .show();
        } else if (mQuestionBox.isChecked()) {
            XjlLiveConfig.getInstance().getLiveFunctionConfig().isGiftFree();
        }
        CurLiveInfo.mQuestion = mQuestionBox.isChecked();
        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_host_card_question_switch,
                mQuestionBox.isChecked(),
                R.string.live_room_id_home);
    }

    /**
     * Called on click and from initBox(); the flag is written first so it always matches the box
     * even when there is no notice text.
     */
    private void switchNotice() {
        CurLiveInfo.mNotice = mNoticeBox.isChecked();
        if (mNoticeBox.isChecked() && !TextUtils.isEmpty(CurLiveInfo.getNoticeContent())) {
            mInputEdit.setText(CurLiveInfo.getNoticeContent());
            // Moves the caret to the end of the prefilled notice so the user keeps typing after
            // it.
            mInputEdit.setSelection(CurLiveInfo.getNoticeContent().length());
        }
    }

    private void switchInputMode() {
        // After dismiss() the state is -1, which is treated as keyboard mode so the first tap
        // opens the emoji panel.
        if (keyboardState == -1) {
            keyboardState = 0;
        }

        // Set before the switch so the layout listener does not move the screen back to 0 while
        // the keyboard is closing; the delayed runnables clear it.
        mClicked = true;
        // Flips between 0 and 1: from 0 it becomes 1 and the face panel opens, from 1 it becomes 0
        // and the keyboard returns.
        keyboardState = 1 - keyboardState;
        if (keyboardState == 0) {
            showKeyboard();
        } else {
            showFace();
        }
    }

    private void showKeyboard() {
        mModeBox.setBackgroundResource(R.drawable.xjl_live_but_face_normal_old);
        mFaceView.setVisibility(View.GONE);
        // The panel is hidden first and the keyboard is toggled 100 ms later, letting the layout
        // settle before the IME resizes the window.
        mFaceView.postDelayed(new Runnable() {
            @Override
            public void run() {
                imm.toggleSoftInput(0, InputMethodManager.HIDE_NOT_ALWAYS);
                mClicked = false;
            }
        }, 100);
    }

    private void showFace() {
        // The keyboard is hidden first; the panel appears 200 ms later so the two do not take
        // screen space together.
        if (imm.isActive()) {
            imm.hideSoftInputFromWindow(mInputEdit.getWindowToken(), 0);
        }
        mFaceView.postDelayed(new Runnable() {

            @Override
            public void run() {
                mModeBox.setBackgroundResource(R.drawable.xjl_live_key_board);
                mFaceView.setVisibility(View.VISIBLE);

                // With this setting the screen is moved here; otherwise show() does the moving.
                if (UTestMobileIssueSettings.IS_GLOBAL_LAYOUT_NORMAL) {
                    moveView(mFaceShowHeight);
                }
                mClicked = false;
                // Calling show() again re-registers the layout listener and re-runs initBox() and
                // the FaceUtils setup. The typed text, emoticons included, is put back if initBox()
                // replaced it with the stored notice.
                CharSequence typed = new SpannableStringBuilder(mInputEdit.getText());
                show();
                if (!TextUtils.equals(typed, mInputEdit.getText())) {
                    mInputEdit.setText(typed);
                    mInputEdit.setSelection(typed.length());
                }
            }
        }, 200);

    }

    private void initWarmSceneWords() {
        LinearLayoutManager lm = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
        mRecyclerView.setLayoutManager(lm);
        // Spacing: 8dp above and below every chip, 14dp left of the first and 10dp left of the
        // others, 14dp right of the last only; with 3 items the lefts are 14, 10, 10 and only the
        // third has a right margin.
        RecyclerView.ItemDecoration decoration = new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
                outRect.top = SizeUtils.dp2px(8);
                outRect.bottom = SizeUtils.dp2px(8);
                if (parent.getChildAdapterPosition(view) == 0) {
                    outRect.left = SizeUtils.dp2px(14);
                } else {
                    outRect.left = SizeUtils.dp2px(10);
                }
                if (parent.getChildAdapterPosition(view) == parent.getAdapter().getItemCount() - 1) {
                    outRect.right = SizeUtils.dp2px(14);
                } else {
                    outRect.right = 0;
                }

            }
        };
        mRecyclerView.addItemDecoration(decoration);
        WarmSceneWordsAdapter adapter = new WarmSceneWordsAdapter(mContext);
        adapter.setmCallbacks(mOnItemClickListener);
        mRecyclerView.setAdapter(adapter);
        adapter.refresh(CurLiveInfo.warmLanguage);
    }

    /**
     * A tapped warm-scene sentence is sent at once as a normal message, without the sensitive-word
     * filter and without touching the edit field.
     */
    private final BaseRecyclerViewAdapter.OnItemClickListener<GetInteractiveSentence.Item> mOnItemClickListener = new BaseRecyclerViewAdapter.OnItemClickListener<GetInteractiveSentence.Item>() {
        @Override
        public void onItemClick(View view, GetInteractiveSentence.Item item, int position) {
            if (item == null) {
                return;
            }
            String content = item.sentence;
            // Passes false for both flags, so the type is the one for a plain chat message, never
            // a question or notice.
            int type = MySelfInfo.getInstance().getMyMsgType(false, false);
            ChatEntity entity = new ChatEntity();
            entity.setSenderName(MessageHelper.getAdminMsgNickname());
            entity.setContent(content);
            entity.setCompany(Components.find(AccountComponent.class).getUserInfo().getBoundCompanyName());
            entity.setHeadUrl(MySelfInfo.getInstance().getAvatar());
            entity.setIdentifier(MySelfInfo.getInstance().getId());
            entity.setType(type);
            entity.setC2C(!TextUtils.isEmpty(sendId));
            // The message is echoed into the local chat list first, then sent to everyone (no
            // sendId) or to the private target.
            MessageEvent event = new MessageEvent(entity);
            eventView.sendLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
            if (TextUtils.isEmpty(sendId)) {
                msgHelper.sendGroupMessage(Constants.AVIMCMD_Chat_Msg, type + "", content);
            } else {
                ReportLiveUtil.reportLiveRoom(R.string.live_room_label_send_host_privatemsg, R.string.live_room_id_home);

                msgHelper.sendC2CMessage(7, type + "", content, sendId);
            }
            ReportLiveUtil.reportLiveRoomSignInOptimize(
                    R.string.live_room_label_warm_scene_word,
                    R.string.live_room_id_home);
            dismiss();
        }
    };

    /**
     * Removing before adding keeps repeated show() calls, including the one from showFace(), from
     * stacking duplicate listeners.
     */
    private void reisterListener() {
        if (rootLayoutListener != null) {
            mRootLayout.getViewTreeObserver().removeOnGlobalLayoutListener(rootLayoutListener);
        }
        mRootLayout.getViewTreeObserver().addOnGlobalLayoutListener(rootLayoutListener);
    }

    private int mLastDiff = 0;
    private int mFaceShowHeight = 0;
    private int mImeShowHeight = 0;
    private int mInputTvHeight = 0;
    private int mFaceHeight = 0;
    private boolean hasMoveView = false;
    private boolean mClicked = false;
    /**
     * On every layout pass, works out how much screen the keyboard covers and moves the host view
     * to keep the input bar visible.
     */
    private final ViewTreeObserver.OnGlobalLayoutListener rootLayoutListener = new ViewTreeObserver.OnGlobalLayoutListener() {
        @Override
        public void onGlobalLayout() {
            Rect r = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int screenHeight = ScreenUtils.getScreenHeight();
            // Height hidden at the bottom of the window, e.g. screen 2000px and visible bottom
            // 1200px gives 800px.
            int diff = screenHeight - r.bottom;
            if (diff <= 0) { // fall back to the root layout's position on screen
                int[] location = new int[2];
                mRootLayout.getLocationOnScreen(location);
                // Root layout's distance from the bottom of the screen, less the input bar height.
                diff = screenHeight - location[1] - mInputTvHeight;
            }
            // The panel's visibility is the source of truth for keyboardState on each pass,
            // overriding what switchInputMode() set.
            if (mFaceView.getVisibility() == View.GONE) {
                keyboardState = 0;
                mModeBox.setBackgroundResource(R.drawable.xjl_live_but_face_normal_old);
            } else {
                keyboardState = 1;
                mModeBox.setBackgroundResource(R.drawable.xjl_live_key_board);
            }
            XJLLog.i(TAG, "screenHeight ： " + screenHeight + " heightDifference: " + diff);
            // Differences of 100px or less are treated as no keyboard, so small insets such as a
            // navigation bar do not move the screen.
            if (diff > 100) {
                // Offset for keyboard mode: the 800px example gives 800 plus the 80dp bar in
                // pixels.
                mImeShowHeight = mInputTvHeight + diff;
                if (keyboardState == -1) {
                    keyboardState = 0;
                }

                // hasMoveView is reset to false in dismiss().
                if (!hasMoveView) {

                    moveView(mImeShowHeight);

                }
            } else {

                // While a mode switch is pending the keyboard disappearing is expected, so the
                // screen is not dropped back to 0.
                if (!mClicked) {

                    moveView(0);
                }
                if (keyboardState > 0) {
                    if (mClicked) {

                    } else {

                    }
                }
            }
            // Stored on each pass and reset to 0 in dismiss().
            mLastDiff = diff;
            // Warm-scene words appear only in a school live with warm sentences, in portrait, and
            // in group chat.
            if (CurLiveInfo.mIsSchoolLive && hasWarmLanguage && isPortrait() && TextUtils.isEmpty(sendId)) {
                mRecyclerView.setVisibility(View.VISIBLE);
            } else {
                mRecyclerView.setVisibility(View.GONE);
            }
            mInputEdit.requestFocus();
        }
    };

    /**
     * Size 0 restores the host layout; any other value asks it to lift the content by that many
     * pixels. Without an eventView nothing moves and only an error is logged.
     */
    private void moveView(int size) {
        if (eventView != null) {
            eventView.sendLiveEvent(new InputMoveEvent(size));
        } else
            XJLLog.e(TAG, "InputMove fail for no listener");
    }

    @Override
    public void show() {
        // Registers the layout listener before the window shows so the first keyboard layout pass
        // is measured.
        reisterListener();

        float textSize = mInputEdit.getTextSize();
        // FaceUtils is shared via getInstance, so the dialog sets its text size and limit on every
        // show and dismiss() restores the defaults.
        FaceUtils.getInstance(getContext())
                .setTextSize(textSize)
                .setMaxLength(maxLength)
                .setAlignBottom(false);

        super.show();
        // Re-evaluates the option row now that setSendId() and the role flags may have changed
        // since construction.
        initBox();

        if (!UTestMobileIssueSettings.IS_GLOBAL_LAYOUT_NORMAL) {

            // Here the move is done at once instead of from the layout listener: a non-zero state,
            // including -1 after dismiss(), uses the face-panel height, and keyboard mode reuses
            // the last measured keyboard height when there is one.
            if (keyboardState != 0) {
                moveView(mFaceShowHeight);
            } else {
                if (mImeShowHeight > 0 && !hasMoveView) {
                    moveView(mImeShowHeight);
                    mModeBox.setBackgroundResource(R.drawable.xjl_live_but_face_normal_old);
                }
            }
        }


    }

    @Override
    public void dismiss() {
        FaceUtils.getInstance(getContext())
                .setTextSize(0)
                .setMaxLength(0)
                .setAlignBottom(true);

        // Every reopen starts from the unknown state, so switchInputMode() treats it as keyboard
        // mode.
        keyboardState = -1;
        mModeBox.setBackgroundResource(R.drawable.xjl_live_but_face_normal_old);
        mFaceView.setVisibility(View.GONE);
        // Returns the host layout to its normal position before the window goes away.
        moveView(0);
        hasMoveView = false;
        mLastDiff = 0;
        // Drops any reply target, which also clears the hint, the typed text and the extra top
        // padding.
        setChatEntity(null);
        super.dismiss();
    }

    @Override
    protected void onStart() {
        super.onStart();
        if (ScreenUtils.isPortrait()) {
            mInputEdit.setImeOptions(EditorInfo.IME_ACTION_SEND);
        } else {
            // In landscape the no-extract flag stops the IME from covering the screen with its own
            // full-screen edit box.
            mInputEdit.setImeOptions(EditorInfo.IME_FLAG_NO_EXTRACT_UI
                    | EditorInfo.IME_ACTION_SEND);
        }
    }

    private void send() {

        boolean isOpenTalk = true;
        // Sending is allowed when the all-silence bypass is enabled or the room is not
        // all-silenced; only an all-silenced room without the bypass blocks it.
        if (BottomToolPermissionUtils.INSTANCE.isAllSilenceEnable() || !CurLiveInfo.mALlSlient) {
            isOpenTalk = true;
        } else {
            isOpenTalk = false;
        }
        // Blocked sends close the dialog after the toast, while the empty-text case below keeps it
        // open.
        if (!isOpenTalk) {
            String notalklabel = getContext().getString(R.string.zn_live_live_silence_has_been_open);
            ToastN.show(getContext(), notalklabel, Toast.LENGTH_SHORT);
            dismiss();
            return;
        }

        if (MySelfInfo.getInstance().isMute()) {
            String notalklabel = getContext().getString(R.string.xjl_live_live_shutup);

            ToastN.showCenter(getContext(), notalklabel, Toast.LENGTH_SHORT, R.drawable.xjl_live_toast_text_bg);
            dismiss();
            return;
        }
        // Null, empty or whitespace-only input shows a toast through the support part and sends
        // nothing.
        if (mInputEdit.getText() == null || StringUtils.isEmpty(mInputEdit.getText().toString()) || StringUtils.isEmpty(mInputEdit.getText().toString().trim())) {
            eventView.sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.xjl_live_empty_message_cant_be_sent));
            return;
        }

        if (mInputEdit.getText().length() > 0) {
            sendText(mInputEdit.getText().toString());
            // Text is kept after a question while the host is not broadcasting; in every other
            // case the field is cleared after sending.
            if (!mQuestionBox.isChecked() || CurLiveInfo.mHostBroadcasting) {
                mInputEdit.setText("");
            }
        }
    }

    private void sendText(String text) {
        if (text.length() == 0)
            return;

        // These trim checks return silently for question or notice mode, while plain chat gets the
        // empty-message toast below.
        if (mQuestionBox.isChecked() && text.trim().isEmpty()) {
            return;
        }
        if (mNoticeBox.isChecked() && text.trim().isEmpty()) {
            return;
        }
        if (text.trim().isEmpty()) {
            eventView.sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.xjl_live_empty_message_cant_be_sent));
            return;
        }

        // Only one trailing newline is removed, e.g. "hi\n" becomes "hi" but "hi\n\n" becomes
        // "hi\n".
        if (text.endsWith("\n")) {
            text = text.substring(0, text.length() - 1);
        }

        String finalText = sensitiveUtil.checkSensitiveWord(text);
        // The question and notice boxes decide the message type; a patroller replying in private
        // chat uses type 19 instead.
        final int type = MySelfInfo.getInstance().getMyMsgType(mQuestionBox.isChecked(), mNoticeBox.isChecked());
        int imType = type;
        if (!TextUtils.isEmpty(sendId) && CurLiveInfo.isPatroller()) {
            imType = 19;
        }
        // In a school live a plain message containing the sign word is replaced by the configured
        // greeting word and the user is told they have already signed in.
        if (CurLiveInfo.mIsSchoolLive && !mNoticeBox.isChecked() && !mQuestionBox.isChecked() && finalText.contains(mContext.getResources().getString(R.string.zn_live_word_sign)) && !TextUtils.isEmpty(CurLiveInfo.getGreetingWord())) {
            finalText = CurLiveInfo.getGreetingWord();
            eventView.sendLiveEvent(LiveConstants.LIVE_SUPPORT_PART, new ToastEvent(R.string.zn_live_live_sign_already_signed));
            ReportLiveUtil.reportLiveRoomSignInOptimize(
                    R.string.live_room_label_bless_word,
                    R.string.live_room_id_home);
        }
        ChatEntity entity = new ChatEntity();
        entity.setSenderName(MySelfInfo.getInstance().getNickName());

        // In reply mode the target's name is prefixed, e.g. "@Amy hello", and the prefixed text is
        // both shown and sent.
        if (!ObjectUtils.isEmpty(mChatEntity)) {
            finalText = "@" + mChatEntity.getSenderName() + " " + finalText;
        }
        entity.setContent(finalText);
        entity.setCompany(Components.find(AccountComponent.class).getUserInfo().getBoundCompanyName());
        entity.setHeadUrl(MySelfInfo.getInstance().getAvatar());
        entity.setIdentifier(MySelfInfo.getInstance().getId());
        entity.setType(imType);
        entity.setC2C(!TextUtils.isEmpty(sendId));
        // Client-side timestamp; notices later replace it with the server's.
        entity.setTimestamp(HttpDataSource.getInstance().getTimeStamp());
        // Replies always go to the group, even when a private target is set, and close the dialog.
        if (!ObjectUtils.isEmpty(mChatEntity)) {
            MessageEvent event = new MessageEvent(entity);
            eventView.sendLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
            msgHelper.sendGroupMessage(Constants.AVIMCMD_Chat_Msg, imType + "", finalText);
            dismiss();
        } else {
            if (mQuestionBox.isChecked()) {
                // Questions go to the chat part as a QuestionEvent rather than through
                // MessageHelper.
                mInputEdit.setText("");
                eventView.sendLiveEvent(LiveConstants.LIVE_CHAT_PART, new QuestionEvent(finalText));
            } else {
                // Types 20 and 21 are published through the notice HTTP API, and the chat echo
                // only happens after the server accepts it.
                if (imType == 20 || imType == 21) {
                    publishNotice(CurLiveInfo.getChatRoomId(), finalText, imType, entity);
                } else {
                    MessageEvent event = new MessageEvent(entity);
                    eventView.sendLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
                    if (TextUtils.isEmpty(sendId)) {
                        msgHelper.sendGroupMessage(Constants.AVIMCMD_Chat_Msg, imType + "", finalText);
                    } else {
                        ReportLiveUtil.reportLiveRoom(R.string.live_room_label_send_host_privatemsg, R.string.live_room_id_home);

                        msgHelper.sendC2CMessage(7, imType + "", finalText, sendId);
                    }
                }
            }
        }
    }


    /**
     * Posts the notice to the server; on success the entity gets the server timestamp, is echoed
     * locally and broadcast with that timestamp. A failed or erroring call is only logged, so
     * nothing appears in chat.
     */
    public void publishNotice(String roomId, String finalText, int type, ChatEntity entity) {
        XJLApiExecutor.globalExecute(
                new PublishNoticeApi(roomId, finalText).build(), new XJLApiSubscriber<GenericResp<Object>>() {
                    @Override
                    public void onNext(GenericResp<Object> resp) {
                        if (resp != null && resp.isSuccess()) {
                            XJLLog.i(TAG, "publishNotice success");
                            long timestamp = resp.getTimestamp();
                            entity.setTimestamp(String.valueOf(timestamp));
                            MessageEvent event = new MessageEvent(entity);
                            eventView.sendLiveEvent(LiveConstants.LIVE_CHAT_PART, event);
                            msgHelper.sendGroupMessage(Constants.AVIMCMD_Chat_Msg, type + "", finalText, null, String.valueOf(timestamp));
                        } else {
                            XJLLog.i(TAG, "publishNotice failed");
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XJLLog.e(TAG, "publishNotice error");
                    }
                });
    }

    /**
     * Takes effect at the next show(), which re-runs initBox(); an empty or null value means group
     * chat.
     */
    public void setSendId(String sendId) {
        this.sendId = sendId;
    }

    public void setChatEntity(ChatEntity chatEntity) {
        mChatEntity = chatEntity;
        if (mInputEdit != null) {
            String hint = "";
            if (!ObjectUtils.isEmpty(chatEntity)) {
                mRootLayout.setPadding(0, SizeUtils.dp2px(10), 0, 0);
                hint = "@" + chatEntity.getSenderName() + "：" + chatEntity.getContent();
            } else {
                mRootLayout.setPadding(0, 0, 0, 0);
            }
            mInputEdit.setHint(hint);
            mInputEdit.setText("");
        }
    }

    /**
     * Hides the question/notice option row; the next initBox() call from show() may make it
     * visible again.
     */
    public void atLogic() {
        if (mInputContentLayout != null) {
            mInputContentLayout.setVisibility(View.GONE);
        }
    }

    /**
     * Reads orientation from this dialog's context configuration, while initFace() and onStart()
     * use ScreenUtils.isPortrait().
     */
    private boolean isPortrait() {
        return mContext.getResources().getConfiguration().orientation == Configuration.ORIENTATION_PORTRAIT;
    }

    private void updateSkin() {


    }
}
