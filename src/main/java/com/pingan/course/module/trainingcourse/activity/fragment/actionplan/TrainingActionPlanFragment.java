/*
 * Hosts the training action plan screen, whose layout and bottom button depend on an integer
 * status loaded by TrainingActionPlanPresenter. onActivityCreated reads the arguments, creates the
 * presenter and starts loading. The presenter answers through loadStatus, which clears the views
 * and rebuilds plan or result sections through view helpers in editable or read-only mode, or
 * through showErrorView. The bottom button, handed in by setSaveBtn, opens a confirm or approval
 * dialog for the current status, and confirming calls the presenter's commit. Back navigation asks
 * the presenter whether data is saved and offers to save first.
 */
package com.pingan.course.module.trainingcourse.activity.fragment.actionplan;

import android.Manifest;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.XBaseApplication;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.padata.EventHelp;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickClockListener;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.widget.SuccessToast;
import com.pingan.course.module.trainingcourse.activity.fragment.BaseAudioInputCommitFragment;
import com.pingan.course.module.trainingcourse.activity.widget.ActionPlanApprovalDialog;
import com.pingan.course.module.trainingcourse.core.entity.ActionPlanEntity;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;
import com.tbruyelle.rxpermissions2.RxPermissions;

import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;

/**
 * 行动计划页面
 */
public class TrainingActionPlanFragment extends BaseAudioInputCommitFragment implements TrainingActionPlanContract.IView
        , TrainingActionPlanContract.IFragment {


    private TextView mIntroduceTv;
    private ViewGroup mTipsLayout;
    private ImageView mTipsIv;
    private TextView mTipsContentTv;
    private ViewGroup mStatusHeader;
    private ImageView mReplyStatusIcon;
    private TextView mReplyTitleTv;
    private TextView mRefuseReasonTv;
    private TextView mReplyTimeTv;
    private TextView mSendTitleTv;
    private TextView mSendTimeTv;
    private LinearLayout mActionPlanMinLayout;
    private LinearLayout mActionResultMinLayout;


    /**
     * Dialogs are built lazily on first use and then reused for later shows.
     */
    private XJLDialog mExitDialog;
    private XJLDialog mNoneLeaderDialog;
    private XJLDialog mCommitAllDialog;
    private XJLDialog mCommitPlanDialog;
    private XJLDialog mCannotEditDialog;
    /**
     * These host the views built by the plan and result helpers. resetViews empties both before
     * each load, so rebuilt views never pile up.
     */
    private FrameLayout mPlanContainer;
    private FrameLayout mResultContainer;


    /**
     * Created in initData and null until then, which is why both back handlers check it before
     * calling checkData.
     */
    private TrainingActionPlanPresenter mTrainingActionPlanPresenter;

    //传过来的分班id
    private String mTrainingClassId;
    //行动计划id
    private String mActionPlanId;

    //状态
    private int mStatus;
    //返回的数据
    private ActionPlanEntity mData;
    /**
     * Holds both permission subscriptions. It is created in onActivityCreated before
     * checkPermission adds to it, and it is disposed in onDestroy so late permission results are
     * dropped.
     */
    private CompositeDisposable mCompositeDisposable;

    /**
     * The bottom button is received through setSaveBtn. loadStatus, resetViews and
     * checkIsCanCommit all write to it, so it must be set before the first load result arrives.
     */
    private TextView mSaveBtn;
    /**
     * The editable plan helper is created only for status 1. Statuses 4 to 7 use a local read-only
     * helper inside setAllCommitView instead.
     */
    private TrainingActionPlanViewHelper mTrainingActionPlanViewHelper;
    private static final String KEY_ACTION_PLAN_ID = "key_action_plan_id";
    //用户标识
    private int mIdentityType;
    private static final String KEY_IDENTITY_TYPE = "key_identity_type";
    /**
     * The result helper is editable for status 3 and read-only when setAllCommitView sets it. The
     * result-row click calls onAddActionResult only in status 3, when this is the editable
     * instance.
     */
    private TrainingActionResultViewHelper mActionResultViewHelper;
    private TextView mActionResultAddTv;
    private ImageView mActionResultAddIv;
    /**
     * Public request codes, one per add or edit flow for steps and results, each with a distinct
     * value.
     */
    public static final int REQ_ADD_STEP = 9901;
    public static final int REQ_EDIT_STEP = 9902;
    public static final int REQ_ADD_RESULT = 9903;
    public static final int REQ_EDIT_RESULT = 9904;
    private ActionPlanApprovalDialog mActionPlanApprovalDialog;


    /**
     * Opens the screen for a class with an empty action plan id and identity type 0, which then
     * reach the presenter as its defaults.
     */
    public static BaseTitleFragment newInstance(String classId) {
        return newInstance(classId, "", 0);
    }

    /**
     * Packs the three values into the arguments bundle, which initParams reads back under the same
     * keys. The class id uses the literal key "class_id".
     */
    public static BaseTitleFragment newInstance(String classId, String actionPlanId, int type) {
        TrainingActionPlanFragment fragment = new TrainingActionPlanFragment();
        Bundle bundle = new Bundle();
        bundle.putString("class_id", classId);
        bundle.putString(KEY_ACTION_PLAN_ID, actionPlanId);
        bundle.putInt(KEY_IDENTITY_TYPE, type);
        fragment.setArguments(bundle);
        return fragment;
    }

    /**
     * Order matters here. initParams fills the ids the presenter is built with, and the disposable
     * container must exist before checkPermission adds to it. The network helper stays in mode 1
     * until loadStatus hides it or showErrorView switches it to mode 0.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        initParams();
        mCompositeDisposable = new CompositeDisposable();
        mNetworkErrorViewHelper.show(1);
        setBaseTile($(R.string.training_action_plan_title));
        initData();
        checkPermission();
        initListener();
        // Sends the show-action-plan event under the teacher click category each time this runs.
        EventHelp.create(R.string.td_teacher_click_action_plan, R.string.td_teacher_show_action_plan)
                .send(R.string.td_teacher_click_action_plan);
    }


    /**
     * Relies on non-null arguments, which newInstance always sets. A missing key yields null for
     * the strings and 0 for the type.
     */
    private void initParams() {
        mTrainingClassId = getArguments().getString("class_id");
        mActionPlanId = getArguments().getString(KEY_ACTION_PLAN_ID);
        mIdentityType = getArguments().getInt(KEY_IDENTITY_TYPE);
    }


    /**
     * Replaces the container's content with the action plan layout, then looks its views up
     * through mRootView, so the container must sit inside mRootView. The status header starts
     * hidden, and loadStatus decides what else becomes visible.
     */
    @Override
    protected void initContainer(LinearLayout container) {
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.fragment_training_action_plan_layout, null);
        container.removeAllViews();
        container.addView(view);
        mIntroduceTv = mRootView.findViewById(R.id.introduce_tv);
        mTipsLayout = mRootView.findViewById(R.id.tips_layout);
        mTipsIv = mRootView.findViewById(R.id.tips_iv);
        mTipsContentTv = mRootView.findViewById(R.id.tips_content_tv);
        mStatusHeader = mRootView.findViewById(R.id.status_header);
        mReplyStatusIcon = mRootView.findViewById(R.id.reply_status_icon);
        mReplyTitleTv = mRootView.findViewById(R.id.reply_title_tv);
        mReplyTimeTv = mRootView.findViewById(R.id.reply_time_tv);
        mRefuseReasonTv = mRootView.findViewById(R.id.refuse_reason_tv);
        mSendTitleTv = mRootView.findViewById(R.id.send_title_tv);
        mSendTimeTv = mRootView.findViewById(R.id.send_time_tv);
        mStatusHeader.setVisibility(View.GONE);
        mActionPlanMinLayout = mRootView.findViewById(R.id.action_plan_min_layout);
        mActionResultMinLayout = mRootView.findViewById(R.id.action_result_min_layout);
        mActionResultAddIv = mRootView.findViewById(R.id.action_result_add_iv);
        mActionResultAddTv = mRootView.findViewById(R.id.action_result_add_tv);
        mPlanContainer = mRootView.findViewById(R.id.plan_container);
        mResultContainer = mRootView.findViewById(R.id.result_container);
    }


    /**
     * Both summary rows take clicks through ViewClickClockListener. The plan row opens a detail
     * fragment with whatever mData holds, while the result row ignores taps until data has loaded.
     */
    private void initListener() {
        mActionPlanMinLayout.setClickable(true);
        mActionResultMinLayout.setClickable(true);

        mActionPlanMinLayout.setOnClickListener(new ViewClickClockListener() {
            @Override
            public void onClockClick(View view) {
                getBaseActivity().PushFragmentToDetails(TrainingActionPlanViewFragment.newInstance(mData));
            }
        });

        mActionResultMinLayout.setOnClickListener(new ViewClickClockListener() {
            @Override
            public void onClockClick(View view) {
                if (mData == null) {
                    return;
                }
                // Only status 3 lets results be added. In status 2 the row is shown with a gray
                // add icon, and a tap only shows the cannot-edit notice, whose dialog is built
                // once and reused.
                if (mStatus == 3) {
                    mActionResultViewHelper.onAddActionResult();
                } else {
                    if (mCannotEditDialog == null) {
                        mCannotEditDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                                .title(R.string.warn_title)
                                .content(R.string.training_action_plan_cannot_edit_result)
                                .negativeText(R.string.course_subscribed_message_confirm)
                                .onNegative(() -> {
                                    mCannotEditDialog.dismiss();
                                })
                                .build();
                    }
                    mCannotEditDialog.show();
                }
            }
        });
    }

    /**
     * For the header back button, once data and presenter exist, checkData(mStatus) returning
     * false leads to the exit dialog instead of the normal back. Any other title click falls
     * through to the base class.
     */
    @Override
    public void onTitleClick(View v) {
        if (v.getId() == R.id.header_back) {
            if (mData != null && mTrainingActionPlanPresenter != null) {
                if (!mTrainingActionPlanPresenter.checkData(mStatus)) {
                    showExitDialog();
                    return;
                }
            }
        }
        super.onTitleClick(v);
    }

    /**
     * Both choices close the dialog, hide the keyboard and finish. The positive choice first calls
     * saveData, so the save starts before the fragment goes away.
     */
    private void showExitDialog() {
        if(mExitDialog == null){
            mExitDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.save)
                    .title(R.string.training_action_plan_confirm_save)
                    .onNegative(() -> {
                        mExitDialog.dismiss();
                        CommonUtil.shrinkKeyboard(getActivity());
                        finish();
                    })
                    .onPositive(() -> {
                        mExitDialog.dismiss();
                        mTrainingActionPlanPresenter.saveData();
                        CommonUtil.shrinkKeyboard(getActivity());
                        finish();
                    })
                    .build();
        }
        mExitDialog.show();
    }

    /**
     * Returning true consumes the back press while the exit dialog is shown. Before loading
     * finishes, mData is null and back behaves normally.
     */
    @Override
    public boolean onBackPressed() {
        if (mData != null && mTrainingActionPlanPresenter != null) {
            if (!mTrainingActionPlanPresenter.checkData(mStatus)) {
                showExitDialog();
                return true;
            }
        }
        return super.onBackPressed();
    }

    /**
     * Shows the waiting indicator and starts loading. The presenter receives this fragment as its
     * view and answers through loadStatus, which cancels the waiting indicator, or through
     * showErrorView.
     */
    private void initData() {
        addWaiting();
        mTrainingActionPlanPresenter = new TrainingActionPlanPresenter(this, mTrainingClassId, mActionPlanId, mIdentityType);
        mTrainingActionPlanPresenter.loadData(this);
    }

    /**
     * RXjava检测读写SD卡及录音权限
     */
    private void checkPermission() {
        // Requests storage read and storage write together. A false result means at least one
        // was refused, which shows the storage notice and closes the screen.
        Disposable subscribe = new RxPermissions(getActivity()).request(Manifest.permission.WRITE_EXTERNAL_STORAGE
                , Manifest.permission.READ_EXTERNAL_STORAGE).subscribe(aBoolean -> {
            if (!aBoolean) {
                //提示外部存储权限不可用，重试请开启权限
                ToastN.show(getActivity(), R.string.training_action_plan_file_permission, Toast.LENGTH_LONG);
                finish();
            } else {
                // The activity may be gone by the time the result arrives, and a new RxPermissions
                // needs it.
                if (getActivity() == null) {
                    return;
                }
                // A second request for audio alone only warns on refusal and keeps the screen
                // open.
                Disposable subscribe1 = new RxPermissions(getActivity()).request(Manifest.permission.RECORD_AUDIO).subscribe(recordAB -> {
                    if (!recordAB) {
                        ToastN.show(getActivity(), R.string.training_action_plan_record_permission, Toast.LENGTH_LONG);
                    }
                });
                mCompositeDisposable.add(subscribe1);
            }
        });
        mCompositeDisposable.add(subscribe);
    }

    @Override
    protected void setSaveBtn(TextView saveBtn) {
        mSaveBtn = saveBtn;
        saveBtn.setEnabled(true);
        saveBtn.setText(R.string.training_action_plan_upload);
        // The listener branches on mStatus at click time. Status 1 confirms committing the plan.
        // Status 3 confirms committing results when a leader name exists and otherwise explains
        // that no leader is set. Status 5 opens the approval dialog, and other statuses do
        // nothing.
        saveBtn.setOnClickListener(v -> {
            if (mStatus == 1) {
                showCommitPlanDialog();
            }
            if (mStatus == 3) {
                if (!TextUtils.isEmpty(mData.getLeaderEmpName())) {
                    showCommitAllDialog();
                } else {
                    showNoneLeaderDialog();
                }
            }
            if (mStatus == 5) {
               showApprovalDialog();
            }
        });
    }

    /**
     * The dialog and its callback are created once and reused. The callback writes the chosen
     * confirm status and opinion onto mData, shows the waiting indicator, then calls commit with
     * the current status.
     */
    private void showApprovalDialog() {
        if(mActionPlanApprovalDialog==null){
            mActionPlanApprovalDialog = new ActionPlanApprovalDialog(getActivity(), (confirmStatus, opinion) -> {
                mData.setFeedbackConfirmStatus(confirmStatus);
                mData.setFeedbackConfirmOpinion(opinion);
                addWaiting();
                mTrainingActionPlanPresenter.commit(this, mStatus);
            });
        }
        mActionPlanApprovalDialog.show();
    }

    private void showNoneLeaderDialog() {
        if (mNoneLeaderDialog == null) {
            mNoneLeaderDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                    .content(R.string.training_action_plan_no_leader_tip)
                    .negativeText(R.string.course_subscribed_message_confirm)
                    .build();
        }
        mNoneLeaderDialog.show();
    }

    /**
     * Confirming shows the waiting indicator, commits with the current status and records the
     * upload-result event. Cancel only closes the dialog.
     */
    private void showCommitAllDialog() {
        if (mCommitAllDialog == null) {
            mCommitAllDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                    .content(XBaseApplication.getXJLApplicationContext().getString(R.string.training_action_plan_commit_all_tip, mData.getLeaderEmpName()))
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.button_ok)
                    .onPositive(() -> {
                        addWaiting();
                        mTrainingActionPlanPresenter.commit(this, mStatus);
                        EventHelp.create(R.string.td_teacher_click_action_plan, R.string.td_teacher_action_plan_upload_result)
                                .send(R.string.td_teacher_click_action_plan);
                    })
                    .build();
        }
        mCommitAllDialog.show();
    }

    /**
     * Follows the same flow as the commit-all dialog but records the upload-plan event. It is
     * reachable only from status 1.
     */
    private void showCommitPlanDialog() {
        if (mCommitPlanDialog == null) {
            mCommitPlanDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                    .content(R.string.training_action_plan_commit_plan_tip)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.button_ok)
                    .onPositive(() -> {
                        addWaiting();
                        mTrainingActionPlanPresenter.commit(this, mStatus);
                        EventHelp.create(R.string.td_teacher_click_action_plan, R.string.td_teacher_action_plan_upload_plan)
                                .send(R.string.td_teacher_click_action_plan);
                    })
                    .build();
        }
        mCommitPlanDialog.show();
    }

    /**
     * Disposing after super ends both permission subscriptions, so their callbacks no longer
     * finish the screen or show toasts.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        mCompositeDisposable.dispose();
    }


    /**
     * Called by the presenter with each status and entity. Every call first resets the shared
     * views and then rebuilds for the new status, so repeated loads do not stack views. Button
     * visibility is not reset: cases that keep the button call a style method that makes it
     * visible, while 4, 6 and 7 hide it.
     */
    @Override
    public void loadStatus(int status, ActionPlanEntity data) {
        mStatus = status;
        mData = data;
        resetViews();
        cancelWaiting();
        mNetworkErrorViewHelper.hide();
        XJLLog.i(TAG, "status" + status);
        // Cases 1 and 3 build editable helpers, and case 2 shows the collapsed plan and result
        // rows. Cases 4 to 7 use setAllCommitView for read-only plan and results under the status
        // header.
        switch (status) {
            case 1:
                mTipsIv.setImageResource(R.drawable.training_action_plan_tip_icon);
                mTipsContentTv.setText(R.string.training_action_plan_tips);
                mIntroduceTv.setText(mData.getActionDescribe());
                mTipsLayout.setVisibility(View.VISIBLE);
                mIntroduceTv.setVisibility(View.VISIBLE);
                mPlanContainer.setVisibility(View.VISIBLE);
                // The true flag makes the helper editable. Its view goes into the plan container
                // that resetViews just emptied.
                mTrainingActionPlanViewHelper = new TrainingActionPlanViewHelper(this, true);
                mTrainingActionPlanViewHelper.setData(mData);
                View planView = mTrainingActionPlanViewHelper.initView();
                mPlanContainer.addView(planView);
                setBtnCommitStyle();
                checkIsCanCommit();
                mSaveBtn.setText(R.string.training_action_plan_upload);
                break;
            case 2:
                mTipsLayout.setVisibility(View.GONE);
                mIntroduceTv.setVisibility(View.VISIBLE);
                mActionPlanMinLayout.setVisibility(View.VISIBLE);
                mActionResultMinLayout.setVisibility(View.VISIBLE);
                mIntroduceTv.setText(mData.getActionDescribe());
                Views.setSkinTextColor(mActionResultAddTv, R.color.training_course_color_999999);
                mActionResultAddIv.setImageResource(R.drawable.gray_add_icon);
                setBtnCommitStyle();
                // Status 2 stays disabled, because the final checkIsCanCommit only changes the
                // button for statuses 1 and 3.
                mSaveBtn.setEnabled(false);
                mSaveBtn.setText(R.string.commit);
                break;
            case 5:
                setBtnApprovalStyle();
                mReplyTitleTv.setText(R.string.training_action_plan_waiting_approval_student);
                mReplyStatusIcon.setImageResource(R.drawable.teacher_reservation_reply_status_unanswered);
                mSaveBtn.setText(R.string.training_action_plan_approval);
                setAllCommitView();
                break;
            case 3:
                mTipsLayout.setVisibility(View.GONE);
                mIntroduceTv.setVisibility(View.VISIBLE);
                mActionPlanMinLayout.setVisibility(View.VISIBLE);
                mActionResultMinLayout.setVisibility(View.VISIBLE);
                Views.setSkinTextColor(mActionResultAddTv, R.color.training_course_color_FF8839);
                mActionResultAddIv.setImageResource(R.drawable.orange_add_icon);
                mIntroduceTv.setText(mData.getActionDescribe());
                mActionResultViewHelper = new TrainingActionResultViewHelper(this, true);
                mActionResultViewHelper.setData(mData);
                View resultView = mActionResultViewHelper.initView();
                mResultContainer.addView(resultView);
                mResultContainer.setVisibility(View.VISIBLE);
                setBtnCommitStyle();
                // The button is disabled here, but the checkIsCanCommit after the switch
                // re-enables it when feedback exists. With two feedback entries it ends up
                // enabled; with none it stays disabled.
                mSaveBtn.setEnabled(false);
                mSaveBtn.setText(R.string.commit);
                break;
            case 4:
                // The waiting-approval string is formatted with the leader's name, and the button
                // is hidden for this status.
                mReplyTitleTv.setText(String.format(
                        $(R.string.training_action_plan_waiting_approval), mData.getLeaderEmpName()));
                mReplyStatusIcon.setImageResource(R.drawable.teacher_reservation_reply_status_unanswered);
                mSaveBtn.setVisibility(View.GONE);
                setAllCommitView();
                break;
            case 6:
                // When isLeader is true, the wording carries no leader name; otherwise the
                // leader's name is inserted. The confirm date is shown only in statuses 6 and 7.
                if (mData.isLeader()) {
                    mReplyTitleTv.setText(R.string.training_action_plan_pass_approval_student);
                } else {
                    mReplyTitleTv.setText(String.format(
                            $(R.string.training_action_plan_pass_approval), mData.getLeaderEmpName()));
                }
                mReplyTimeTv.setText(mData.getFeedbackConfirmDate());
                mReplyTimeTv.setVisibility(View.VISIBLE);
                mReplyStatusIcon.setImageResource(R.drawable.teacher_reservation_reply_status_accept);
                setAllCommitView();
                mSaveBtn.setVisibility(View.GONE);
                break;
            case 7:
                if (mData.isLeader()) {
                    mReplyTitleTv.setText(R.string.training_action_plan_refuse_approval_student);
                } else {
                    mReplyTitleTv.setText(String.format(
                            $(R.string.training_action_plan_refuse_approval), mData.getLeaderEmpName()));
                }
                mRefuseReasonTv.setVisibility(View.VISIBLE);
                mReplyTimeTv.setText(mData.getFeedbackConfirmDate());
                mReplyTimeTv.setVisibility(View.VISIBLE);
                // The text from getFeedbackConfirmOpinion is formatted into the refuse-reason
                // string shown below the title.
                mRefuseReasonTv.setText(String.format(
                        $(R.string.training_action_plan_refuse_reason), mData.getFeedbackConfirmOpinion()));
                mReplyStatusIcon.setImageResource(R.drawable.teacher_reservation_reply_status_refuse);
                setAllCommitView();
                mSaveBtn.setVisibility(View.GONE);
                break;
            default:
                break;
        }
        // Runs for every status, after each case has set its own default enabled state.
        checkIsCanCommit();
    }

    @Override
    public void toast(String message) {
        ToastN.show(getActivity(), message, Toast.LENGTH_LONG);
    }

    @Override
    public void toastSuccess(String message) {
        SuccessToast.show(getActivity(), message);
    }

    /**
     * Forwards an EditText to the base class so it can receive audio input.
     */
    @Override
    public void addAudioInputView(EditText editText) {
        addToAudioInput(editText);
    }

    /**
     * The commit look uses 10dp side margins and a 20dp bottom margin, converted with SizeUtils.
     * The cast needs the button's parent to supply MarginLayoutParams.
     */
    private void setBtnCommitStyle() {
        mSaveBtn.setBackgroundResource(R.drawable.teacher_info_tv_commit_bg);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mSaveBtn.getLayoutParams();
        layoutParams.leftMargin = SizeUtils.dp2px(10);
        layoutParams.rightMargin = SizeUtils.dp2px(10);
        layoutParams.bottomMargin = SizeUtils.dp2px(20);
        mSaveBtn.setLayoutParams(layoutParams);
        mSaveBtn.setVisibility(View.VISIBLE);
    }

    /**
     * The approval look removes all three margins that setBtnCommitStyle sets, and it swaps the
     * background.
     */
    private void setBtnApprovalStyle(){
        mSaveBtn.setBackgroundResource(R.drawable.shape_assignment_btn);
        ViewGroup.MarginLayoutParams layoutParams = (ViewGroup.MarginLayoutParams) mSaveBtn.getLayoutParams();
        layoutParams.leftMargin = 0;
        layoutParams.rightMargin = 0;
        layoutParams.bottomMargin = 0;
        mSaveBtn.setLayoutParams(layoutParams);
        mSaveBtn.setVisibility(View.VISIBLE);
    }

    /**
     * 重置各视图状态
     */
    private void resetViews() {
        // Hides every section that some status shows and empties both containers. Only the button
        // text is reset; enabled state and visibility are left to each case.
        mTipsLayout.setVisibility(View.GONE);
        mIntroduceTv.setVisibility(View.GONE);
        mStatusHeader.setVisibility(View.GONE);
        mRefuseReasonTv.setVisibility(View.GONE);
        mReplyTimeTv.setVisibility(View.GONE);
        mActionPlanMinLayout.setVisibility(View.GONE);
        mActionResultMinLayout.setVisibility(View.GONE);
        mPlanContainer.removeAllViews();
        mPlanContainer.setVisibility(View.GONE);
        mResultContainer.removeAllViews();
        mResultContainer.setVisibility(View.GONE);
        mSaveBtn.setText(R.string.training_action_plan_upload);
    }

    /**
     * 所有提交状态
     */
    private void setAllCommitView() {
        // Identity type 0 shows the plain submitted label. Other types prefix it with the
        // submitter's name and a space.
        if (mData.getIdentityType() == 0) {
            mSendTitleTv.setText(R.string.training_action_plan_submit);
        } else {
            mSendTitleTv.setText(mData.getEmpName() + " " + $(R.string.training_action_plan_submit));
        }
        mSendTimeTv.setText(mData.getCommitDate());
        mTipsLayout.setVisibility(View.GONE);
        mIntroduceTv.setVisibility(View.GONE);
        mPlanContainer.setVisibility(View.VISIBLE);
        mResultContainer.setVisibility(View.VISIBLE);
        mStatusHeader.setVisibility(View.VISIBLE);
        // Both sections get read-only helpers through the false flag. The result helper replaces
        // any earlier one held in mActionResultViewHelper.
        TrainingActionPlanViewHelper tmpViewHelper = new TrainingActionPlanViewHelper(this, false);
        tmpViewHelper.setData(mData);
        View planView = tmpViewHelper.initView();
        mPlanContainer.addView(planView);
        mActionResultViewHelper = new TrainingActionResultViewHelper(this, false);
        mActionResultViewHelper.setData(mData);
        View resultView = mActionResultViewHelper.initView();
        mResultContainer.addView(resultView);
    }

    @Override
    public void checkIsCanCommit() {

        // Status 1 enables the button only when solution, summary and problem description are all
        // non-empty and at least one implementation step exists. For example, three filled texts
        // with an empty step list keep it disabled. The list getters must not return null.
        if (mStatus == 1) {
            mSaveBtn.setEnabled(!(TextUtils.isEmpty(mData.getProblemSolution())
                    || TextUtils.isEmpty(mData.getSummaryOfTraining())
                    || TextUtils.isEmpty(mData.getProblemDescription())
                    || mData.getPlanImplementRespList().size() == 0));
        }
        if (mStatus == 3) {
            // Status 3 needs at least one feedback entry before the results can be committed.
            mSaveBtn.setEnabled( mData.getPlanFeedbackRespList().size() != 0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Records the back event whenever the view is torn down, whatever caused it.
        EventHelp.create(R.string.td_teacher_click_action_plan, R.string.td_teacher_action_plan_back)
                .send(R.string.td_teacher_click_action_plan);
    }

    @Override
    public void showErrorView() {
        // Switches the network helper to mode 0 while mData stays null, so back and the result row
        // behave as they did before loading.
        mNetworkErrorViewHelper.show(0);
    }
}
