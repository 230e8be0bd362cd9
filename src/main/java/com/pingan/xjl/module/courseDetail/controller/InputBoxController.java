/*
 * Runs the comment input bar under a course's comment list: it turns typed text into a new comment
 * or a reply, and shows the outcome in the list without reloading it. Clicks, keyboard show/hide
 * events from keyboardListener and text changes drive it. They update shared flags (isReply,
 * isFrist, isInterrupt, isAllowOn/isAllowOff, isFace) that decide whether the reply target
 * survives the keyboard closing. Publishing disables the send button and calls CommentModel. The
 * answer comes back through onHttpFinish or onHttpError, which re-enable the button. Reply state
 * is read from CommentAdapter.clickItem, which item controllers set before calling replyAction or
 * hideAction.
 */
package com.pingan.xjl.module.courseDetail.controller;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.text.Editable;
import android.text.SpannableString;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.DetailActivity;
import com.pingan.base.activity.LoadingUI;
import com.pingan.base.util.Global;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.search.activity.fragment.CommentTagSearchFragment;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.base.Controller;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.adapter.CommentAdapter;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xjl.module.courseDetail.entity.PublishCommentReceivePacket;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDetail.http.CommentModel;
import com.pingan.xjl.module.courseDetail.listener.keyboardListener;
import com.pingan.xjl.module.discuss.entity.Respondents;
import com.pingan.xjl.ui.FaceUtils;
import com.pingan.xueyuan.R;

import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * 课程评论输入框
 *
 */
public class InputBoxController extends Controller<Void> implements TextWatcher, View.OnClickListener,
        BaseHttpController.HttpListener, keyboardListener.KeyBoardListener {

    private static final String TAG = "InputBoxController";

    /**
     * Request code passed to startActivityForResult when the tag search screen is opened.
     */
    public static final int TAGSEARCHRET = 1001;


    private EditText etComment;

    public CheckBox btFace;


    private ImageView ivTag;

    public ImageView ivTips;

    public TextView tvForbid;

    public ImageView mIvEdit;

    private View faceView;

    private String courseId;

    private final String courseTitle;

    /**
     * Default hint; findViewById replaces it with the "can comment" string, and onHttpFinish and
     * close put it back after a reply ends.
     */
    private String my_comment = "Reply";

    /**
     * Text shown in tvForbid when CourseCatalogFragment.mCommentType is 2 or 3; empty otherwise.
     */
    private String mForbid = "";

    public TextView btPublish;

    /**
     * Trimmed copy of the input, refreshed on every text change; its length decides whether the
     * publish button is enabled.
     */
    private String commentText = "";

    public boolean isComment = false;

    /**
     * Set by replyAction and hideAction so requestFocus gives focus even when mCommentType is not
     * 1; cleared by open.
     */
    public boolean isItemClick = false;

    /**
     * The paired flags let open and close each run their state changes once per keyboard show/hide
     * cycle, even if the listener reports the same state twice.
     */
    public boolean isAllowOff = true;

    public boolean isAllowOn = true;

    /**
     * Written by open and close only; nothing in this class reads it.
     */
    boolean isKeyboard_Hide;

    private final View parentView;

    private final XListView listView;

    private boolean isFace;

    /**
     * Static, so it is shared with every other instance and with item controllers; true routes the
     * next publish to the reply request.
     */
    public static boolean isReply;

    /**
     * Static; while true, close keeps the reply hint and isReply. replyAction and item clicks set
     * it, and open and close clear it.
     */
    public static boolean isFrist = true;

    /**
     * Static; set by a publish or by a face/keyboard switch during a reply so that the following
     * close keeps the reply state; close clears it after checking it.
     */
    public static boolean isInterrupt = true;

    /**
     * Built in clickPublicsh before the request is sent, then completed with the server's comment
     * id and inserted into the list in onHttpFinish.
     */
    private Respondents tempRespondent;

    private final CourseDao courseDao;

    private CommentAdapter commentAdapter;

    /**
     * Profile of the logged-in user read from the local database; only its user name is used, for
     * the locally inserted reply.
     */
    private final ModifyPersonalInformation information;

    private final String comeFrom;

    private LinearLayout comments_toolbar;

    public InputBoxController(Context context, String courseId, View parentView, XListView listView, String courseTitle, String comeFrom) {
        super(context, R.layout.input_box_comment);
        this.courseId = courseId;
        this.parentView = parentView;
        this.listView = listView;
        this.courseTitle = courseTitle;
        this.courseDao = new CourseDao();
        // Loaded once at construction, so a user name changed afterwards is not picked up by this
        // instance.
        information = new ModifyPersonalInformationDao().getModifyPersonalInformationFromDB(LoginBusiness.getInstance().getUmid());
        this.comeFrom = comeFrom;
    }

    public void setCommentAdapter(CommentAdapter commentAdapter) {
        this.commentAdapter = commentAdapter;
    }

    /**
     * Focus is given only when comments are enabled (mCommentType 1) or when an item click asked
     * for it.
     */
    public void requestFocus() {
        if (CourseCatalogFragment.mCommentType == 1 || isItemClick) {
            etComment.setFocusable(true);
            etComment.setFocusableInTouchMode(true);
            etComment.requestFocus();
            showForbid(false);
        }
    }

    public void clearFocus() {
        etComment.clearFocus();
        EventBus.getDefault().post("hidecommentinput");
        showForbid(true);
    }


    public void setHinData(String description) {
        etComment.setHint(description);
    }

    /**
     * The reply path puts the new reply at the head of the clicked item's sub-list and keeps that
     * list's length. Example: 3 replies and no "more" flag become 4, so hasMore is set and the
     * last one is dropped, leaving 3. A top-level comment instead reloads through
     * commentAdapter.onRefresh. It also adds one to the cached course's comment count.
     */
    @Override
    public void onHttpFinish(BaseReceivePacket response) {
        commentText = "";
        etComment.setText("");
        btPublish.setEnabled(true);
        // Relies on commentAdapter.clickItem still pointing at the item chosen by replyAction; it
        // is cleared only further down.
        if (isReply) {
            XJLLog.d(TAG, "isReply onHttpFinish " + isReply);
            CommentItem lastClickItem = commentAdapter.clickItem;
            List<Respondents> subCommArr = lastClickItem.getSubCommArr();
            if (response instanceof PublishCommentReceivePacket) {
                PublishCommentReceivePacket receivePacket = (PublishCommentReceivePacket) response;
                tempRespondent.setSubcommentBy(LoginBusiness.getInstance().getUmid());
                tempRespondent.setSubCommentId(receivePacket.getCommentId());
            }
            subCommArr.add(0, tempRespondent);

            if (lastClickItem.isHasMore()) {
                subCommArr.remove(subCommArr.get(subCommArr.size() - 1));
            } else {
                if (subCommArr.size() > 3) {
                    lastClickItem.setHasMore(true);
                    subCommArr.remove(subCommArr.get(subCommArr.size() - 1));
                }
            }

            // A missing or empty count becomes 0, so "" turns into "1" and "5" into "6".
            int nowSubCommentCount = parseStringToInt(lastClickItem.getSubCommentCount()) + 1;
            lastClickItem.setSubCommentCount(nowSubCommentCount + "");
            commentAdapter.notifyDataSetChanged();
            showToast(R.string.replysuccessful);
            etComment.setHint(my_comment);
            isReply = false;
            // The static course item shared with PaCourseInfoFragment carries the total shown in
            // the header, so both paths add one to it.
            if (PaCourseInfoFragment.courseItem != null) {
                PaCourseInfoFragment.courseItem.setTotalComments(PaCourseInfoFragment.courseItem.getTotalComments() + 1);
                commentAdapter.updateCommentCnt();
            }
        } else {
            if (PaCourseInfoFragment.courseItem != null) {
                PaCourseInfoFragment.courseItem.setTotalComments(PaCourseInfoFragment.courseItem.getTotalComments() + 1);
                commentAdapter.updateCommentCnt();
            }
            commentAdapter.onRefresh();
            CourseItem courseItem = courseDao.getCourseItemFromDB(courseId);
            if (courseItem != null) {
                courseItem.setTotalComments(courseItem.getTotalComments() + 1);
                courseDao.updateCourseItem(courseItem);
            }
        }
        // Resets the face button toggle to its starting state (0) so the next tap opens the face
        // panel.
        btFace.setTag(0);
        commentAdapter.clickItem = null;
        // Both flags true means hide the face panel and hide the soft keyboard.
        hideFaceOrIme(true, true);

        EventBus.getDefault().post("hidecommentinput");

        EventBus.getDefault().post("updateComment");
        // Cleared before clearFocus and close, so close can drop the reply state, unless the face
        // panel is open or isFrist is set.
        isInterrupt = false;
        clearFocus();
        close();
    }


    /**
     * Each listed error code shows its own toast; 100010 shows the server's message, and only when
     * the response has a packet. The button is re-enabled because onClick disabled it before
     * sending.
     */
    @Override
    public void onHttpError(int error_code, Response response) {
        btPublish.setEnabled(true);
        if (error_code == -20) {
            showToast(R.string.comment_frequently_fail);
        } else if (error_code == -21) {
            showToast(R.string.comment_same_fail);
        } else if (error_code == -23) {
            showToast(R.string.comment_disable_fail);
        } else if (error_code == 100010) {
            if (response != null && response.getBaseReceivePacket() != null) {
                showToast(response.getBaseReceivePacket().getMessage());
            }
        } else {
            showToast(R.string.comment_submit_error);
        }
        hideFaceOrIme(true, true);
    }

    public void setCourseId(String courseId) {
        this.courseId = courseId;
    }

    public String getInputData() {
        return etComment.getText().toString();
    }

    @Override
    public void findViewById() {
        etComment = (EditText) $(R.id.et_comment);
        btPublish = (TextView) $(R.id.bt_publish);
        btFace = (CheckBox) $(R.id.bt_face);
        ivTag = (ImageView) $(R.id.ivcommenttag);
        ivTips = (ImageView) $(R.id.iv_tips);
        tvForbid = (TextView) $(R.id.tv_comment_forbid);
        mIvEdit = (ImageView) $(R.id.iv_edit);
        // The forbid label is disabled but still gets a click listener; onClick has no branch for
        // its id or for mIvEdit, so their taps do nothing here.
        tvForbid.setEnabled(false);
        tvForbid.setOnClickListener(this);
        mIvEdit.setOnClickListener(this);
        // The tag tip stays visible until the "firstusecommenttag" preference is set to false,
        // which happens when the tip or the tag button is tapped.
        if (!PreferenceUtils.getBooleanVal("firstusecommenttag", true)) {
            ivTips.setVisibility(View.GONE);
        }
        comments_toolbar = (LinearLayout) $(R.id.comments_toolbar);
        // FaceUtils builds the emoji panel into the toolbar and links it to the edit text and face
        // button; it starts hidden.
        faceView = FaceUtils.getInstance(context).registFace(context, comments_toolbar, etComment, btFace, 1);
        faceView.setVisibility(View.GONE);
        btFace.setTag(0);
        // Types 2 and 3 show a forbid message and edit icon in place of the face button; any other
        // type shows the face button.
        if (CourseCatalogFragment.mCommentType == 2) {
            tvForbid.setVisibility(View.VISIBLE);
            mForbid = context.getString(R.string.course_comment_not_open);
            btFace.setVisibility(View.GONE);
            mIvEdit.setVisibility(View.VISIBLE);
            mIvEdit.setImageResource(R.drawable.course_can_not_comment_icon);
        } else if (CourseCatalogFragment.mCommentType == 3) {
            tvForbid.setVisibility(View.VISIBLE);
            mForbid = context.getString(R.string.course_comment_hint_can_not_comment);
            btFace.setVisibility(View.GONE);
            mIvEdit.setVisibility(View.VISIBLE);
            mIvEdit.setImageResource(R.drawable.course_can_not_comment_icon);
        } else {
            tvForbid.setVisibility(View.GONE);
            btFace.setVisibility(View.VISIBLE);
            mIvEdit.setVisibility(View.GONE);
        }

        tvForbid.setText(mForbid);
        my_comment = context.getString(R.string.course_comment_hint_can_comment);
        etComment.setHint(my_comment);
        switch (LoadingUI.appStyleId) {
            case 0:
                break;
            case 1:
                break;
            case 2:
                break;
            case 3:
                break;
            case 4:
                break;
            case 5:
                break;

        }
    }

    @Override
    public void release() {

    }


    /**
     * Must run after findViewById, because every listener here is attached to a view that method
     * looks up.
     */
    @Override
    public void addEvent() {
        etComment.addTextChangedListener(this);
        btFace.setOnClickListener(this);
        btPublish.setOnClickListener(this);
        new keyboardListener(parentView).setKeyBoardListener(this);
        ivTag.setOnClickListener(this);
        ivTips.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ivTips.setVisibility(View.GONE);
                PreferenceUtils.saveBooleanVal("firstusecommenttag", false);
            }
        });

        // Deletes a #tag# as a unit: when the character before the cursor is '#', it removes
        // everything back to the previous '#'. Example: "ab#tag#" with the cursor at 7 gives index
        // 6, startIndex 2, so the text becomes "ab" with the cursor at 2. Returning true consumes
        // the key so the normal single-character delete does not also run.
        etComment.setOnKeyListener((v, keyCode, event) -> {
            if ((keyCode == KeyEvent.KEYCODE_DEL) && (event.getAction() == KeyEvent.ACTION_DOWN)) {
                String inputString = etComment.getEditableText().toString();
                int selectionEnd = etComment.getSelectionEnd();
                int index = selectionEnd - 1;
                if (index > 1) {
                    char key = inputString.charAt(index);
                    if ('#' == key) {
                        // Searching from index-2 needs at least one character between the two '#'
                        // marks.
                        int startIndex = inputString.lastIndexOf('#', index - 2);
                        if (startIndex != -1) {
                            String prefixString = inputString.substring(0, startIndex);
                            String suffixString = (index + 1) <= (inputString.length() - 1) ? inputString.substring(index + 1) : "";
                            String newString = prefixString + suffixString;
                            // The rebuilt text goes through FaceUtils.addSpan again so that the
                            // remaining emoji and tags keep their spans.
                            SpannableString spannableString = FaceUtils.getInstance(context).addSpan(context, newString);
                            etComment.setText(spannableString);
                            etComment.setSelection(startIndex);
                            return true;
                        } else {
                            return false;
                        }
                    } else {
                        return false;
                    }

                } else {
                    return false;
                }
            } else if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                clearFocus();
            }
            return false;
        });
    }


    @Override
    public void updateView(Void entity) {

    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    /**
     * Over 400 trimmed characters, it deletes the character before the cursor, or the selection
     * plus that character. The Editable changes inside this callback, so Android calls it again
     * with the shorter text. Typing past the limit therefore removes what was just typed.
     */
    @Override
    public void afterTextChanged(Editable s) {
        commentText = s.toString().trim();
        if (s.toString().trim().length() > 400) {
            showToast(R.string.beyondnumberlimit);
            int selectionStart = etComment.getSelectionStart();
            int selectionEnd = etComment.getSelectionEnd();
            int newStart = Math.max((selectionStart - 1), 0);
            s.delete(newStart, selectionEnd);
        }


        if (commentText.length() > 0) {
            btPublish.setEnabled(true);
            Views.setSkinTextColor(btPublish, R.color.xjl_primary_color);
        } else {
            btPublish.setEnabled(false);
            Views.setSkinTextColor(btPublish, R.color.common_a5a5a8);
        }
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.bt_face) {
            clickFace(v);
        } else if (id == R.id.bt_publish) {
            // Disabled before sending so a second tap cannot post twice; clickPublicsh,
            // onHttpFinish and onHttpError each re-enable it.
            btPublish.setEnabled(false);
            clickPublicsh();
        } else if (id == R.id.ivcommenttag) {
            gotoTagFragment();
        }
    }

    /**
     * The fragment is handed over through Global.mDetailFragment, with its hash code in the
     * intent, and DetailActivity is started for result under TAGSEARCHRET.
     */
    private void gotoTagFragment() {
        PreferenceUtils.saveBooleanVal("firstusecommenttag", false);
        ivTips.setVisibility(View.GONE);
        Intent intent = new Intent();
        intent.setClass(context, DetailActivity.class);
        CommentTagSearchFragment tagFragment = CommentTagSearchFragment.newInstance();
        intent.putExtra("hash", tagFragment.hashCode());
        Global.getInstance().mDetailFragment = tagFragment;
        ((BaseActivity) context).startActivityForResult(intent, TAGSEARCHRET);
    }

    /**
     * Tag 0: the button shows the keyboard icon, the face panel opens after a delay, the keyboard
     * hides, and the tag becomes 3. Tag 3: the button shows the face icon, the panel hides, the
     * keyboard shows, and the tag returns to 0.
     */
    private void clickFace(View v) {
        int state = (int) v.getTag();
        if ((state >>> 1) == 0) {
            btFace.setBackgroundResource(R.drawable.key_board);
        } else {
            btFace.setBackgroundResource(R.drawable.but_face_normal);
        }
        boolean showFace = (state & 2) == 2;
        int imeBit = state & 1;
        boolean showIme = imeBit == 0;
        hideFaceOrIme(showFace, showIme);
        // the tag encodes the face/keyboard toggle state in its two low bits
        if (!showFace) {
            imeBit = state | 2;
        }
        v.setTag((imeBit & 1) == 0 ? imeBit | 1 : 0);
    }


    /**
     * Whitespace-only input never reaches the server. A reply with no clicked item falls back to a
     * top-level comment and clears isReply, so onHttpFinish takes the comment path.
     */
    private void clickPublicsh() {
        String contents = etComment.getText().toString().trim();
        if (contents.length() == 0) {
            showToast(R.string.comment_nocontent);
            hideKeyBoard();
            btPublish.setEnabled(true);
            return;
        }

        CommentItem lastClickItem = commentAdapter.clickItem;

        tempRespondent = new Respondents();
        tempRespondent.setSubcommentContent(etComment.getText().toString().trim());
        String userName = information.getUserName();
        tempRespondent.setSubcommentByName(userName);
        isInterrupt = true;
        XJLLog.d(TAG, "clickPublicsh() isReply clickPublicsh" + isReply);
        if (!isReply) {
            isComment = true;
            CommentModel.sendPublishRequest(courseId, contents, this);
        } else {
            isComment = false;
            if (lastClickItem != null) {
                CommentModel.sendPublishRequest(courseId, lastClickItem.getCommentId(), lastClickItem.getCommentBy(), lastClickItem.getCommentByName(), contents, this);
            } else {
                isReply = false;
                isComment = true;
                CommentModel.sendPublishRequest(courseId, contents, this);
            }
        }
    }

    /**
     * A true first argument hides the face panel and a true second argument hides the soft
     * keyboard. False shows the panel after 150 ms or forces the keyboard open.
     */
    public void hideFaceOrIme(boolean showFace, boolean showIme) {
        if (showFace) {
            isFace = false;
            faceView.setVisibility(View.GONE);
            showForbid(true);
        } else {
            isFace = true;
            faceView.postDelayed(() -> faceView.setVisibility(View.VISIBLE), 150);
        }
        //设置输入法的隐藏和显示
        InputMethodManager imm = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        if (showIme) {
            if (imm.isActive()) {
                imm.hideSoftInputFromWindow(etComment.getWindowToken(), 0);
            }
        } else {
            imm.showSoftInput(etComment, InputMethodManager.SHOW_FORCED);
        }

        // Switching between the panel and the keyboard during a reply fires a keyboard close;
        // marking it as an interrupt keeps close from dropping the reply target.
        if ((showIme && isFace && isReply) || (!isFace && !showIme && isReply)) {
            isInterrupt = true;
        }

        // Puts back the "reply to <name>" hint while an item is still selected, because other
        // steps may have reset it.
        if (commentAdapter != null && commentAdapter.clickItem != null) {
            setHinData(context.getResources().getString(R.string.rf_reply) + commentAdapter.clickItem.getCommentByName());
        }
    }

    /**
     * 收起键盘和表情
     */
    public void hideKeyBoard() {
        // Also hides the face panel but leaves isFace unchanged, so later showForbid calls still
        // treat the panel as open if it was.
        CommonUtil.shrinkKeyboard((Activity) context);
        faceView.setVisibility(View.GONE);
    }


    private int parseStringToInt(String str) {
        if (str == null || "".equals(str)) {
            return 0;
        }
        // Any other non-numeric text throws NumberFormatException.
        return Integer.parseInt(str);
    }


    @Override
    public void onKeyboardChange(boolean visable, final int navigationBarHeight) {

        if (visable) {
            open(); //软键盘弹出
        } else {
            close();
        }
    }

    /**
     * Called when the keyboard appears. The forbid view is hidden every time; the remaining state
     * is reset only on the first call after a close. When the list adapter reports exactly 4 rows,
     * its empty-value view is hidden while typing and shown again in close.
     */
    public void open() {
        showForbid(false);
        if (listView.getAdapter().getCount() == 4 && listView != null && listView.getNullValView() != null) {
            listView.getNullValView().setVisibility(View.GONE);
        }

        if (!isAllowOn) {
            return;
        }
        isAllowOff = true;
        isAllowOn = false;
        isItemClick = false;
        isKeyboard_Hide = false;
        isFace = false;
        isFrist = false;
        btFace.setTag(0);
        btFace.setBackgroundResource(R.drawable.icon_commentface);
        System.out.println("isFace open " + isFace);
        System.out.println("isReply open " + isReply);
    }

    /**
     * Does nothing when comments are enabled (type 1) or while the face panel is open.
     */
    private void showForbid(boolean forbid) {
        if (CourseCatalogFragment.mCommentType != 1 && !isFace) {
            tvForbid.setVisibility(forbid ? View.VISIBLE : View.GONE);
            mIvEdit.setVisibility(forbid ? View.VISIBLE : View.GONE);
            btFace.setVisibility(forbid ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * Called when the keyboard hides. The reply target and hint are dropped only when the face
     * panel is closed and neither isInterrupt nor isFrist is set. Both flags are then cleared, so
     * they protect a single close.
     */
    public void close() {
        if (listView.getAdapter().getCount() == 4 && listView != null && listView.getNullValView() != null) {
            listView.getNullValView().setVisibility(View.VISIBLE);
        }

        showForbid(true);

        if (!isAllowOff) {
            return;
        }

        isAllowOn = true;
        isAllowOff = false;
        isKeyboard_Hide = true;

        // The tag is read to choose the button icon; tag 0 gets the face icon.
        int state = (int) btFace.getTag();
        if ((state >>> 1) == 0) {
            btFace.setBackgroundResource(R.drawable.but_face_normal);

        } else {
            btFace.setBackgroundResource(R.drawable.key_board);
        }

        System.out.println("isFace close " + isFace);
        if (!isFace && !isInterrupt && !isFrist) {
            isReply = false;
            etComment.setHint(my_comment);
        }
        isInterrupt = false;
        isFrist = false;
        System.out.println("isReply close " + isReply);

        XJLLog.i("isReply close", "" + isReply);
    }

    /**
     * Inserts at the selection start, so a selected range is kept and the tag goes in front of it.
     */
    public void addTag(SpannableString spannableString) {
        int position = etComment.getSelectionStart();
        Editable editableText = etComment.getEditableText();
        editableText.insert(position, spannableString);
    }

    public boolean hasFocus() {
        return etComment.hasFocus();
    }

    /**
     * isFrist is set first so that the keyboard events caused here do not clear the reply state;
     * isReply is set after focus and keyboard are requested.
     */
    public void replyAction(CommentItem data) {
        isFrist = true;
        isItemClick = true;
        requestFocus();
        hideFaceOrIme(true, false);
        isReply = true;
        setHinData(context.getResources().getString(R.string.rf_reply) + data.getCommentByName());
    }

    /**
     * Dismisses the input without replying: focus, panel and keyboard go away, and the default
     * hint is restored.
     */
    public void hideAction() {
        isItemClick = true;
        clearFocus();
        hideFaceOrIme(true, true);
        setHinData(context.getString(R.string.course_comment_hint_can_comment));
    }
}
