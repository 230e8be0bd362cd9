/*
 * Runs the screen where a user reviews courses taken from a cart, picks which ones to push, and
 * chooses recipients, a note and a finish date for each before sending. The fragment is the view
 * half of a presenter pair. It passes the cart to the presenter, gets back item models, and binds
 * them to a RecyclerView adapter whose callbacks come back into this class. User-picker and
 * calendar dialogs write their results into whichever model was last tapped. After each change, a
 * reactive pass recounts the selected courses and turns the push button on or off; a confirm
 * dialog then starts the push, and its result decides between a tip dialog, a toast or leaving for
 * the record screen.
 */
package com.pingan.course.module.pushcourse.push_course;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.app.FragmentManager;
import android.support.v4.content.ContextCompat;
import android.support.v7.widget.DividerItemDecoration;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.util.Pair;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.calendarview.Calendar;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.activity.widget.OnDateSelectedListener;
import com.pingan.course.module.pahome.core.entity.CoursewareInfo;
import com.pingan.course.module.pushcourse.activity.PushCourseAndRushLearnRecordActivity;
import com.pingan.course.module.pushcourse.core.entity.CourseCart;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.course.module.pushcourse.entity.PageInfo;
import com.pingan.course.module.pushcourse.entity.PushUserInfoEntity;
import com.pingan.course.module.pushcourse.entity.request.PushCourseLeaderParam;
import com.pingan.course.module.pushcourse.model.push_course.PushCourseQualityItemModel;
import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResult;
import com.pingan.course.module.pushcourse.model.user_list.PushUserSelectResultCacheManager;
import com.pingan.course.module.pushcourse.push_course.adapter.PushCourseQualityAdapter;
import com.pingan.course.module.pushcourse.push_course.dialog.PushCourseCalendarDialog;
import com.pingan.course.module.pushcourse.push_course.dialog.PushCourseConfirmDialog;
import com.pingan.course.module.pushcourse.push_course.dialog.PushCourseTipDialog;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.xueyuan.R;
import com.trello.rxlifecycle2.LifecycleTransformer;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.Observer;
import io.reactivex.Single;
import io.reactivex.SingleSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

/**
 * Acts as the presenter's view, the adapter's option listener, the text watcher for the bottom
 * message box, and the listener for the user-picker, confirm and calendar dialogs, so every dialog
 * result comes back through this one object.
 */
public class PushCourseQualityFragment extends BaseTitleFragment implements PushCourseQualityConstract.PushCourseQualityView,
        PushCourseQualityAdapter.OnCourseOptionListener, TextWatcher, OnDateSelectedListener,
        PushUserSelectConstract.PushUserSelectView.OptionListener, PushCourseConfirmDialog.OnOptionListener, PushCourseCalendarDialog.OnOptionListener {
    private static final String TAG_PUSH_COURSE_MODEL_LIST = "TAG_PUSH_COURSE_MODEL_LIST";
    private static final String TAG_PUSH_USERID = "TAG_PUSH_USERID";
    private static final String TAG_PUSH_COURSE_USER_LIST_CACHE = "TAG_PUSH_COURSE_USER_LIST_CACHE";
    private static final String TAG_TYPE = "TAG_TYPE";
    private static final String TAG_PUSH_COURSE_SELECTED = "TAG_PUSH_COURSE_SELECTED";
    private static final String TAG = "daye";

    private PushCourseQualityConstract.PushCourseQualityPresenter mPresenter;

    private RecyclerView mRvCourseList;
    private LinearLayout mBottomItem;
    private ImageView mLineShadow;
    private View mBottomSpace;
    private LinearLayout mLlSelectAll;
    private CheckBox mCbSelectAll;
    private EditText mEtBottomInputMessage;
    private TextView mTvBottomMessageCount;
    private TextView mTvBottomUsersSelected;
    private TextView mTvPushCount;
    private TextView mTvToPush;

    /**
     * Push type decoded from its int code in the arguments or saved state; it picks the title, is
     * handed to the adapter and is sent with the push.
     */
    private PushCourse.PushCourseType mType;
    /**
     * Cart entries the screen was opened with; they are saved and restored as they are, and passed
     * to the presenter to build the item models.
     */
    private ArrayList<CourseCart> mPushCourseInfoEntities;
    private PushCourseQualityAdapter mAdapter;
    /**
     * Model that the last user-picker or calendar dialog was opened for; onUserSelected and the
     * date callbacks write to this model, so it must be set before either dialog is shown.
     */
    private PushCourseQualityItemModel mSelectedCourse;
    /**
     * Item models from the presenter, assigned in initDataSuccess; index 0 holds the message and
     * recipients that the bottom bar edits, so the listeners that read it expect data to have
     * arrived first.
     */
    private ArrayList<PushCourseQualityItemModel> mPushCourseList;
    /**
     * Header row's message box, held only between onHeaderItemAttached and onHeaderItemDetached so
     * clearEditContentFocus can clear its focus; null otherwise.
     */
    private EditText mMessageInput;
    private PushUserSelectResultCacheManager mPushUserSelectResultCacheManager;
    private PushCourseLeaderParam mPushCourseLeaderParam;


    /**
     * Stores the type as its int code because the enum is not put in the Bundle directly; initArgs
     * turns it back into the enum through PushCourse.getEnumPushType.
     */
    public static PushCourseQualityFragment newInstance(PushCourse.PushCourseType type, ArrayList<CourseCart> pushCourseInfoEntities) {
        Bundle args = new Bundle();
        args.putInt(TAG_TYPE, type.type);
        args.putParcelableArrayList(TAG_PUSH_COURSE_SELECTED, pushCourseInfoEntities);
        PushCourseQualityFragment fragment = new PushCourseQualityFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mPresenter = new PushCourseQualityPresenter();
        mPresenter.bind(this);
        // The presenter is created, bound and given the saved state before initArgs reads the
        // arguments; onSaveInstanceState hands the same Bundle back to the presenter so both sides
        // restore together.
        mPresenter.onCreate(savedInstanceState);
        initArgs(savedInstanceState);
    }

    /**
     * initView must run before initEvent because every listener is attached to a view field that
     * initView looks up.
     */
    @Override
    public View onCreateView(LayoutInflater inflater) {
        View root = inflater.inflate(R.layout.fragment_push_course_quality, null, false);
        initView(root);
        initEvent(root);
        return root;
    }

    /**
     * Loading is started only here, once the views exist, because the presenter's reply in
     * initDataSuccess binds the adapter to mRvCourseList.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initData();
    }

    /**
     * A fresh start reads the factory arguments, a restore the same two keys from the saved Bundle;
     * either way a user-selection cache is made (the picker results it hands out live on the items).
     */
    private void initArgs(Bundle savedInstanceState) {
        if (savedInstanceState == null) {
            mType = PushCourse.getEnumPushType(getArguments().getInt(TAG_TYPE));
            mPushCourseInfoEntities = getArguments().getParcelableArrayList(TAG_PUSH_COURSE_SELECTED);
        } else {
            mType = PushCourse.getEnumPushType(savedInstanceState.getInt(TAG_TYPE));
            mPushCourseInfoEntities = savedInstanceState.getParcelableArrayList(TAG_PUSH_COURSE_SELECTED);
        }
        mPushUserSelectResultCacheManager = new PushUserSelectResultCacheManager();
    }

    /**
     * Writes the type code and cart list under the same keys newInstance uses, so initArgs can
     * read a restored Bundle the same way it reads the arguments.
     */
    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putInt(TAG_TYPE, mType.type);
        outState.putParcelableArrayList(TAG_PUSH_COURSE_SELECTED, mPushCourseInfoEntities);
        mPresenter.onSaveInstanceState(outState);
    }

    @Override
    public void initTitleBar(TitleBar titlebar) {
        super.initTitleBar(titlebar);
        titlebar.findViewById(R.id.header_line).setVisibility(View.GONE);
        // Only BOUTIQUE gets its own title; LEADER and any other type fall back to the plain
        // push-course string.
        String title = mType == PushCourse.PushCourseType.LEADER ?
                $(R.string.push_course) : (mType == PushCourse.PushCourseType.BOUTIQUE ?
                $(R.string.study_team_push_course_by_boutique) : $(R.string.push_course));
        titlebar.setText(R.id.header_title, title);
    }

    private void initView(View root) {
        mRvCourseList = (RecyclerView) root.findViewById(R.id.push_course_list);
        mBottomItem = (LinearLayout) root.findViewById(R.id.bottom_item);
        mLineShadow = (ImageView) root.findViewById(R.id.line_shadow);
        mBottomSpace = root.findViewById(R.id.push_course_lsit_space_bottom);
        mLlSelectAll = (LinearLayout) root.findViewById(R.id.container_select_all);
        mCbSelectAll = (CheckBox) root.findViewById(R.id.select_all);
        mEtBottomInputMessage = ((EditText) root.findViewById(R.id.message_input));
        mTvBottomMessageCount = (TextView) root.findViewById(R.id.message_count);
        mTvBottomUsersSelected = (TextView) root.findViewById(R.id.selected_push_users);
        mTvPushCount = (TextView) root.findViewById(R.id.select_message);
        mTvToPush = (TextView) root.findViewById(R.id.to_push);
        // Gives the bottom message box the app's own cursor drawable instead of the default one.
        ControlKeyboardLayoutUtil.setCursorDrawable(mEtBottomInputMessage, R.drawable.xjl_common_ic_edit_text_cursor);
    }

    /**
     * The push button is enabled or disabled only through this method, which updateSelectStatus
     * calls with the result of its recount.
     */
    public void setCommitEnable(boolean enable) {
        mTvToPush.setEnabled(enable);
    }


    private void initEvent(View root) {
        mTvToPush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Clearing focus first makes the bottom box's focus listener store the trimmed
                // message in the first model before the presenter reads the models to confirm.
                clearEditContentFocus();
                mPresenter.toPushCourseConfirm();
            }
        });

        // Tapping anywhere on the select-all row forwards a click to the checkbox, so the row and
        // the box take the same path below.
        mLlSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mCbSelectAll.performClick();
            }
        });

        // isChecked is read after the click has toggled it, so onSelectAllCourse gets the new
        // state.
        mCbSelectAll.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {
                clearEditContentFocus();
                onSelectAllCourse(mCbSelectAll.isChecked());

            }
        });

        // The fragment itself is the watcher, so every edit goes through afterTextChanged and is
        // copied into the first model.
        mEtBottomInputMessage.addTextChangedListener(this);
        mEtBottomInputMessage.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // The watcher is taken off so that writing the trimmed text back does not fire
                // afterTextChanged again; it is put back at the end whether focus was gained or
                // lost.
                mEtBottomInputMessage.removeTextChangedListener(PushCourseQualityFragment.this);
                if (!hasFocus) {
                    String message = mEtBottomInputMessage.getText().toString();
                    message = TextUtils.isEmpty(message) ? "" : message;
                    message = message.trim();
                    // On losing focus the trimmed text is stored and shown, so "  hi  " becomes
                    // "hi" in both the model and the box.
                    mPushCourseList.get(0).setMessage(message);
                    mEtBottomInputMessage.setText(message);
                }
                mEtBottomInputMessage.addTextChangedListener(PushCourseQualityFragment.this);
            }
        });

        // The bottom recipients label always opens the user picker for the first model, the one
        // the bottom bar stands for.
        mTvBottomUsersSelected.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                clearEditContentFocus();
                onSelectGlobalUsersToPush(mPushCourseList.get(0));
            }
        });

        mRvCourseList.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Starting a drag hides the keyboard and ends editing, which also stores the
                // message through the focus listener.
                if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
                    clearEditContentFocus();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });
    }

    private void initData() {
        mPresenter.initData(mPushCourseInfoEntities);
    }

    /**
     * Select-all starts checked when data arrives; the divider is added only if its drawable
     * resolves, and the push count and button state are worked out once the adapter is bound.
     */
    @Override
    public void initDataSuccess(final ArrayList<PushCourseQualityItemModel> pushCourseList) {
        mPushCourseList = pushCourseList;
        mCbSelectAll.setChecked(true);
        mAdapter = new PushCourseQualityAdapter(mType, mPushCourseList, this);
        DividerItemDecoration dividerItemDecoration = new DividerItemDecoration(getContext(), DividerItemDecoration.VERTICAL);
        Drawable drawable = ContextCompat.getDrawable(getContext(), R.drawable.shape_push_course_divider);
        if (drawable != null) {
            dividerItemDecoration.setDrawable(drawable);
            mRvCourseList.addItemDecoration(dividerItemDecoration);
        }

        mRvCourseList.setLayoutManager(new LinearLayoutManager(getContext()));
        mAdapter.bindToRecyclerView(mRvCourseList);
        updateSelectStatus();
    }

    /**
     * Unselecting any course unchecks select-all. Selecting a course checks select-all again once
     * every course is selected.
     */
    @Override
    public void onPushCourseSelected(PushCourseQualityItemModel model) {
        if (!model.isSelected()) {
            mCbSelectAll.setChecked(false);
        }
        if (model.isSelected()) {
            boolean allSelected = true;
            for (PushCourseQualityItemModel item : getPushCourseList()) {
                if (item.getItemType() == 2 && !item.isSelected()) {
                    allSelected = false;
                    break;
                }
            }
            mCbSelectAll.setChecked(allSelected);
        }
        updateSelectStatus();

        clearEditContentFocus();
    }

    /**
     * A required course cannot be toggled, so the only work left is to end any message editing.
     */
    @Override
    public void onPushCourseSelectRequired(PushCourseQualityItemModel model) {
        clearEditContentFocus();
    }

    /**
     * Reopens the picker with the last result stored for this model, so earlier choices, the
     * selection cache and the page position come back. With no stored result it opens with
     * all-check off, empty lists and null page info. The model is remembered so onUserSelected can
     * update it.
     */
    @Override
    public void onSelectGlobalUsersToPush(PushCourseQualityItemModel model) {
        mSelectedCourse = model;
        PushUserSelectResult result = mPushUserSelectResultCacheManager.getPushUserSelectResult(mSelectedCourse);
        boolean allCheck = result != null && result.isAll;
        ArrayList<PushUserInfoEntity> pushUserInfoEntities = result != null ? result.userInfoList : new ArrayList<PushUserInfoEntity>();
        ArrayList<PushUserInfoEntity> pushUserInfoEntitiesCache = result != null ? result.userInfoSelectListCache : new ArrayList<PushUserInfoEntity>();
        PageInfo pageInfo = result != null ? result.pageInfo : null;
        // The current login id is passed so the picker can load that user's members.
        PushUserSelectFragment pushUserSelectFragment = PushUserSelectFragment.newInstance(LoginBusiness.getInstance().getUmid(),
                allCheck, pushUserInfoEntities, pushUserInfoEntitiesCache, pageInfo);
        pushUserSelectFragment.setOnOptionListener(this);
        pushUserSelectFragment.show(getFragmentManager(), PushUserSelectFragment.class.getSimpleName());
        clearEditContentFocus();
    }

    /**
     * Runs the same flow as the global picker for one row's model, so the cache is looked up for
     * that row instead of the first model.
     */
    @Override
    public void onSelectUsersToPush(PushCourseQualityItemModel model) {
        mSelectedCourse = model;
        PushUserSelectResult result = mPushUserSelectResultCacheManager.getPushUserSelectResult(mSelectedCourse);
        boolean allCheck = result != null && result.isAll;
        ArrayList<PushUserInfoEntity> pushUserInfoEntities = result != null ? result.userInfoList : new ArrayList<PushUserInfoEntity>();
        ArrayList<PushUserInfoEntity> pushUserInfoEntitiesCache = result != null ? result.userInfoSelectListCache : new ArrayList<PushUserInfoEntity>();
        PageInfo pageInfo = result != null ? result.pageInfo : null;
        PushUserSelectFragment pushUserSelectFragment = PushUserSelectFragment.newInstance(LoginBusiness.getInstance().getUmid(),
                allCheck, pushUserInfoEntities, pushUserInfoEntitiesCache, pageInfo);
        pushUserSelectFragment.setOnOptionListener(this);
        pushUserSelectFragment.show(getFragmentManager(), PushUserSelectFragment.class.getSimpleName());
        clearEditContentFocus();
    }

    /**
     * The picker's result goes to the presenter together with the remembered model; the presenter
     * reports back through updatePushUserSelectedSuccess.
     */
    @Override
    public void onUserSelected(PushUserSelectResult pushUserSelectResult) {
        mPresenter.updatePushUserSelected(mSelectedCourse, pushUserSelectResult);
    }

    /**
     * The adapter gets the presenter's new list. The bottom bar is redrawn only while it is
     * showing, because while the header row is on screen the header shows the same data. The count
     * and button state are then worked out again, since new recipients can unlock the push.
     */
    @Override
    public void updatePushUserSelectedSuccess(ArrayList<PushCourseQualityItemModel> pushCourseList) {
        mAdapter.setNewData(pushCourseList);
        if (mBottomItem.getVisibility() == View.VISIBLE) {
            updateBottomAttachItemView(mPushCourseList.get(0));
        }
        updateSelectStatus();
    }


    /**
     * The calendar opens on the model's stored date; the model is remembered so the confirm
     * callbacks below know which row to change.
     */
    @Override
    public void onSelectDateToFinish(PushCourseQualityItemModel model) {
        mSelectedCourse = model;
        FragmentManager supportFragmentManager = getFragmentManager();
        PushCourseCalendarDialog calendarDialog = PushCourseCalendarDialog.newInstance(getContext(),
                model.getYear(), model.getMonth(), model.getDay(), this);
        calendarDialog.show(supportFragmentManager, PushCourseCalendarDialog.class.getSimpleName());

        clearEditContentFocus();
        XJLLog.i("daye", model.getYear() + ", " + model.getMonth() + "," + model.getDay());
    }

    /**
     * Only logs the date; the model is changed only by the confirm callbacks.
     */
    @Override
    public void onDateSelected(Calendar calendar, boolean isEnd) {
        XJLLog.i("daye2", calendar.getYear() + ", " + calendar.getMonth() + "," + calendar.getDay());
    }

    /**
     * Writes the picked date into the remembered model and rebinds every row, since the row's
     * position is not tracked.
     */
    @Override
    public void onDateSelectedConfirm(Calendar calendar) {
        mSelectedCourse.setYear(calendar.getYear());
        mSelectedCourse.setMonth(calendar.getMonth());
        mSelectedCourse.setDay(calendar.getDay());
        mAdapter.notifyDataSetChanged();
    }

    /**
     * Same write-back as the Calendar version, for dialogs that report plain year, month and day
     * numbers.
     */
    @Override
    public void onDateSelected(int year, int month, int day) {
        mSelectedCourse.setYear(year);
        mSelectedCourse.setMonth(month);
        mSelectedCourse.setDay(day);
        mAdapter.notifyDataSetChanged();
    }

    @Override
    public void onDateSelectedCancel() {

    }

    /**
     * While the header row is attached, its own message box is used, so the bottom copy and its
     * spacer are hidden and the header box is kept for focus clearing.
     */
    @Override
    public void onHeaderItemAttached(EditText inputView, PushCourseQualityItemModel model) {
        mBottomItem.setVisibility(View.GONE);
        mBottomSpace.setVisibility(View.GONE);
        mMessageInput = inputView;
    }

    /**
     * When the header scrolls away, the bottom bar comes back filled from the header's model, and
     * the header box reference is dropped because that view may be recycled.
     */
    @Override
    public void onHeaderItemDetached(EditText inputView, PushCourseQualityItemModel model) {
        mBottomItem.setVisibility(View.VISIBLE);
        mBottomSpace.setVisibility(View.VISIBLE);
        updateBottomAttachItemView(model);
        mMessageInput = null;
    }

    /**
     * Fills the bottom bar from a model: the message, whether the recipients label can be tapped,
     * and the label text and color chosen by isAll, isEnableSelectAll and the number of chosen
     * users.
     */
    @Override
    public void updateBottomAttachItemView(PushCourseQualityItemModel model) {
        // Removing before adding keeps exactly one registration of this watcher, however many
        // times the bar is refreshed; the setText below then runs afterTextChanged, which updates
        // the counter.
        mEtBottomInputMessage.removeTextChangedListener(this);
        mEtBottomInputMessage.addTextChangedListener(this);
        mEtBottomInputMessage.setText(model.getMessage());
        mTvBottomUsersSelected.setEnabled(model.isEnableSelectAll());
        // With isAll set, the label reads "all" when it can be tapped and shows the designation
        // label in the unselected color when it cannot.
        if (model.isAll()) {
            if (model.isEnableSelectAll()) {
                mTvBottomUsersSelected.setText($(R.string.unstudy_all));
                mTvBottomUsersSelected.setTextColor(getContext().getResources().getColor(R.color.push_leader_item_selected));
            } else {
                mTvBottomUsersSelected.setText($(R.string.push_course_label_designation));
                mTvBottomUsersSelected.setTextColor(getContext().getResources().getColor(R.color.push_leader_item_unselected));
            }
        } else {
            // A null or empty user list falls through to the "no selection" text at the end.
            if (model.getPushUsers() != null && model.getPushUsers().size() != 0) {
                // One or two users are listed by name. The names are joined with commas and the
                // trailing comma is cut, so A and B give "A,B".
                if (model.getPushUsers().size() <= 2) {
                    StringBuilder etc = new StringBuilder();
                    for (PushUserInfoEntity entity : model.getPushUsers()) {
                        etc.append(entity.getUserName()).append(",");
                    }
                    etc = new StringBuilder(etc.substring(0, etc.length() - 1));
                    if (model.isEnableSelectAll()) {
                        mTvBottomUsersSelected.setText(etc.toString());
                        mTvBottomUsersSelected.setTextColor(getContext().getResources().getColor(R.color.push_leader_item_selected));
                    } else {
                        mTvBottomUsersSelected.setText($(R.string.push_course_label_designation));
                        mTvBottomUsersSelected.setTextColor(getContext().getResources().getColor(R.color.push_leader_item_unselected));
                    }
                } else {
                    // Show the first two names followed by the total count
                    StringBuilder etc = new StringBuilder();
                    for (int i = 0; i < 2; i++) {
                        etc.append(model.getPushUsers().get(i).getUserName()).append(",");
                    }
                    etc = new StringBuilder(etc.substring(0, etc.length() - 1));
                    // With three or more, the first two names are followed by the count from the
                    // format string; users A, B, C and D give "A,B" followed by that string filled
                    // with 4.
                    etc.append(String.format(StringUtils.getString(R.string.push_course_etc_people), model.getPushUsers().size()));
                    if (model.isEnableSelectAll()) {
                        mTvBottomUsersSelected.setText(etc.toString());
                        mTvBottomUsersSelected.setTextColor(getContext().getResources().getColor(R.color.push_leader_item_selected));
                    } else {
                        mTvBottomUsersSelected.setText(StringUtils.getString(R.string.push_course_label_designation));
                        mTvBottomUsersSelected.setTextColor(getContext().getResources().getColor(R.color.push_leader_item_unselected));
                    }
                }
            } else {
                // No users chosen: a neutral prompt in the unselected color.
                mTvBottomUsersSelected.setText($(R.string.my_file_learn_filtrate_no_select));
                mTvBottomUsersSelected.setTextColor(getContext().getResources().getColor(R.color.push_leader_item_unselected));
            }
        }
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {

    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {

    }

    /**
     * Every change is trimmed and stored in the first model at once, so the stored message never
     * has outer spaces. The counter shows the trimmed length, so "  hi " counts as 2.
     */
    @Override
    public void afterTextChanged(Editable s) {
        String message = s.toString();
        message = TextUtils.isEmpty(message) ? "" : message;
        message = message.trim();
        mPushCourseList.get(0).setMessage(message);
        mTvBottomMessageCount.setText(getContext().getResources().getString(R.string.input_limit_count, message.length()));
    }


    /**
     * Sets every model's selected flag on a computation thread, then on the main thread rebinds
     * the adapter and recounts once for each emitted model; with five models that is five rebinds.
     * Errors are dropped, and the work is disposed at DESTROY.
     */
    @Override
    public void onSelectAllCourse(final boolean checked) {
        Observable.fromIterable(mPushCourseList).doOnNext(new Consumer<PushCourseQualityItemModel>() {
            @Override
            public void accept(PushCourseQualityItemModel model) throws Exception {
                model.setSelected(checked);
            }
        }).subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<PushCourseQualityItemModel>bindToLifecycleDestory())
                .subscribe(new Observer<PushCourseQualityItemModel>() {
                    @Override
                    public void onSubscribe(Disposable d) {

                    }

                    @Override
                    public void onNext(PushCourseQualityItemModel pushCourseQualityItemModel) {
                        mAdapter.notifyDataSetChanged();
                        updateSelectStatus();
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Recounts the selected models whose item type is 2 and decides the push button state. The
     * count and enable flag are worked out off the main thread and applied on it, with the work
     * disposed at DESTROY.
     */
    public void updateSelectStatus() {
        Observable.fromIterable(mPushCourseList)
                .any(new Predicate<PushCourseQualityItemModel>() {
                    @Override
                    public boolean test(PushCourseQualityItemModel model) throws Exception {
                        return model.isSelected() && model.getItemType() == 2;
                    }
                })
                .toObservable()
                .flatMapSingle(new Function<Boolean, SingleSource<List<PushCourseQualityItemModel>>>() {
                    @Override
                    public SingleSource<List<PushCourseQualityItemModel>> apply(Boolean aBoolean) throws Exception {
                        return aBoolean ? (Observable.fromIterable(mPushCourseList)
                                .filter(new Predicate<PushCourseQualityItemModel>() {
                                    @Override
                                    public boolean test(PushCourseQualityItemModel model) throws Exception {
                                        return model.isSelected() && model.getItemType() == 2;
                                    }
                                })).toList() : Single.just(new ArrayList<PushCourseQualityItemModel>());
                    }
                })
                .map(new Function<List<PushCourseQualityItemModel>, Pair<String, Boolean>>() {
                    @Override
                    public Pair<String, Boolean> apply(List<PushCourseQualityItemModel> pushCourseQualityItemModel) throws Exception {
                        // The button is enabled only if each counted model either has isAll set or
                        // has at least one push user. With 3 selected and one lacking users, the
                        // result is ("3", false).
                        if (pushCourseQualityItemModel.size() > 0) {
                            // Commit is enabled only when every selected course has push users
                            boolean isEnable = true;
                            for (PushCourseQualityItemModel model : pushCourseQualityItemModel) {
                                if (!model.isAll() && (model.getPushUsers() == null || model.getPushUsers().size() <= 0)) {
                                    isEnable = false;
                                    break;
                                }
                            }
                            return new Pair<>(pushCourseQualityItemModel.size() + "", isEnable);
                        }
                        // With nothing selected the count is an empty string and the button is
                        // disabled.
                        return new Pair<>("", false);
                    }
                })
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Pair<String, Boolean>>bindToLifecycleDestory())
                .subscribe(new Observer<Pair<String, Boolean>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(Pair<String, Boolean> pair) {
                        // An empty count is shown as zero.
                        mTvPushCount.setText(TextUtils.isEmpty(pair.first) ? "0" : pair.first);
                        setCommitEnable(pair.second);
                    }

                    @Override
                    public void onError(Throwable e) {

                    }

                    @Override
                    public void onComplete() {
                    }
                });
    }

    /**
     * Hides the keyboard and clears focus from whichever message box is in use. Losing focus makes
     * the bottom box's listener store the trimmed message, so callers run this before acting on
     * the models.
     */
    @Override
    public void clearEditContentFocus() {
        KeyboardUtils.hideSoftInput(getActivity());
        if (mMessageInput != null) {
            if (mMessageInput.isFocused()) {
                mMessageInput.clearFocus();
            }
        }
        // The bottom box is checked only while it is visible, because while the header row is
        // attached the header's box holds focus instead.
        if (mEtBottomInputMessage.getVisibility() == View.VISIBLE) {
            if (mEtBottomInputMessage.isFocused()) {
                mEtBottomInputMessage.clearFocus();
            }
        }
    }

    /**
     * Opens the confirm dialog with an empty extra text; its answer comes back through
     * onConfirmPush or onCancelPush.
     */
    @Override
    public void showPushCourseConfirmDialog(Boolean isLeader) {
        PushCourseConfirmDialog confirmDialog = PushCourseConfirmDialog.newInstance(getContext(), isLeader, "", this);
        confirmDialog.show();
    }

    /**
     * When no message is to be sent, cutLeave is forced to false, so it takes effect only together
     * with sendMessage.
     */
    @Override
    public void onConfirmPush(boolean sendMessage, boolean cutLeave) {
        if (!sendMessage) {
            mPresenter.toPushCourse(LoginBusiness.getInstance().getUmid(), false, mType);
        } else {
            mPresenter.toPushCourse(LoginBusiness.getInstance().getUmid(), cutLeave, mType);
        }
    }

    @Override
    public void onCancelPush() {

    }

    /**
     * On success, a non-empty list holds the courses that failed. It shows a tip dialog, and
     * closing it opens the record screen on tab 0 and finishes. An empty or null list gives a
     * success toast and the same navigation. On failure only a toast is shown and the screen stays
     * open.
     */
    @Override
    public void onPushCourseResult(boolean success, List<CoursewareInfo> coursewareInfos) {
        if (success) {
            //判断有没有失败的课程
            if (coursewareInfos != null && coursewareInfos.size() > 0) {
                // The tip text comes from checkMsg, which names only the first failed course and
                // gives the total when there are more.
                PushCourseTipDialog pushCourseTipDialog = PushCourseTipDialog.newInstance(getActivity(),
                        checkMsg(coursewareInfos), new PushCourseTipDialog.OnOptionListener() {
                            @Override
                            public void close() {
                                Intent intent = new Intent();
                                intent.setClass(getContext(), PushCourseAndRushLearnRecordActivity.class);
                                intent.putExtra("TAB_INDEX", 0);
                                getContext().startActivity(intent);
                                finish();
                            }
                        });
                pushCourseTipDialog.show();
            } else {//成功
                // The toast uses the skin-aware background so it follows the current theme.
                ToastN.showCenter(getContext(), $(R.string.push_course_result_message_success), Toast.LENGTH_LONG,
                        SkinCompatResources.getDrawable(getContext(), R.drawable.xjl_toast_bg_main_color_radiu_2));
                Intent intent = new Intent();
                intent.setClass(getContext(), PushCourseAndRushLearnRecordActivity.class);
                intent.putExtra("TAB_INDEX", 0);
                getContext().startActivity(intent);
                finish();
            }
        } else {
            // The user stays on the screen with their choices kept, so the push can be tried
            // again.
            ToastN.showCenter(getContext(), $(R.string.push_course_result_message_failed_detail), Toast.LENGTH_LONG,
                    SkinCompatResources.getDrawable(getContext(), R.drawable.xjl_toast_bg_main_color_radiu_2));
        }
    }

    /**
     * Builds the failure text from the first course name, plus the list size when there is more
     * than one. Any exception is logged, and the text built so far, possibly empty, is returned.
     */
    private String checkMsg(List<CoursewareInfo> lists) {
        StringBuilder msg = new StringBuilder();
        try {
            // One failure uses the single-course string; two or more use the plural string with
            // the total, so three failures name the first course and give 3.
            if (lists.size() == 1) {
                msg.append(getString(R.string.push_course_fail_for_single, lists.get(0).getCourseName()));
            } else {
                msg.append(getString(R.string.push_course_fail_for_many, lists.get(0).getCourseName(), lists.size()));
            }
        } catch (Exception e) {
            XJLLog.d("daye", e.getMessage());
        }
        return msg.toString();
    }

    /**
     * Reads the select-all checkbox for the presenter through the view contract.
     */
    @Override
    public boolean isAllSelected() {
        return mCbSelectAll.isChecked();
    }

    /**
     * Returns the live list, not a copy, so changes made by the caller show up in the adapter's
     * models.
     */
    @Override
    public ArrayList<PushCourseQualityItemModel> getPushCourseList() {
        return mPushCourseList;
    }

    /**
     * Loading calls from the presenter map onto the base fragment's waiting overlay.
     */
    @Override
    public void showLoading() {
        addWaiting();
    }


    @Override
    public void hideLoading() {
        cancelWaiting();
    }


    @Override
    public void onUserSelectDialogDimiss() {
    }

    @Override
    public void onDismiss() {
    }


    /**
     * The presenter is destroyed after the fragment, so it can drop its bound view and any pending
     * work.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mPresenter.onDestroy();
    }

    /**
     * The reactive chains in this class compose this transformer, so they are disposed when the
     * fragment reaches DESTROY and never touch views after that.
     */
    @Override
    public <T> LifecycleTransformer<T> bindToLifecycleDestory() {
        return this.bindUntilEvent(FragmentEvent.DESTROY);
    }

    /**
     * Exposes the per-course user-selection cache through the view contract; the same object is
     * used by the user picker flows above.
     */
    @Override
    public PushUserSelectResultCacheManager getPushUserSelectResultCacheManager() {
        return mPushUserSelectResultCacheManager;
    }
}
