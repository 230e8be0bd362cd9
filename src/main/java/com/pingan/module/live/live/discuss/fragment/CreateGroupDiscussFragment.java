/*
 * Runs the first step of creating a group discussion. The host picks how many groups to split the
 * viewers into, using plus and minus buttons kept between a derived minimum and maximum, and
 * chooses between random and assigned group leaders. onCreateView reads the viewer count before
 * init, so initView can derive the default, minimum and maximum from it. init then wires the
 * views, click listeners and LiveEventBus observers. The leader mode is stored in the SPUtils key
 * "leader_select" (1 means random), which is reset on every create and read back by setNameList
 * and createGroupDiscuss. "Next step" posts a step-2 CreateDiscussEvent, confirm posts a
 * DiscussStatusEvent, and closing pops the activity back stack.
 */
package com.pingan.module.live.live.discuss.fragment;

import android.annotation.SuppressLint;
import android.arch.lifecycle.Observer;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentActivity;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.SPUtils;
import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.part.event.ErrorEvent;
import com.pingan.module.live.live.activity.part.event.SelectDiscussLeaderEvent;
import com.pingan.module.live.live.activity.widget.SelectLeaderDialog;
import com.pingan.module.live.live.discuss.event.CreateDiscussEvent;
import com.pingan.module.live.live.discuss.event.DiscussStatusEvent;
import com.pingan.module.live.live.discuss.model.GroupDiscussAddEntity;
import com.pingan.module.live.temp.base.LiveBaseFragment;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建小组讨论Fragment
 */
public class CreateGroupDiscussFragment extends LiveBaseFragment {
    private FragmentActivity mActivity;
    //分组数目
    private double mGroupNumber;
    /**
     * Set to ceil(viewers / 10). It is also the lower bound, and the value restored when the count
     * field is left empty.
     */
    private double mDefaultNum;
    //最大分组数目
    private double mMaxGroupNum;
    //最少1组
    private double mMinGroupNum = 1;
    private View mView;
    private TextView mGroupMemberNumber;
    private TextView mEdGroupNumber;
    private View mRootViewEx;
    private LinearLayout mIncrease;
    private LinearLayout mCutDown;
    private RelativeLayout mSelectLeader;
    private TextView mSelectType;
    private TextView mSelectNameList;
    /**
     * A non-empty list means leaders were assigned. An incoming select event replaces the whole
     * list rather than merging into it.
     */
    private List<GroupDiscussAddEntity> mSelectLeaders = new ArrayList<>();
    private TextView mBtnConfirm;
    private XJLDialog mFinishDlg;
    private TextView mNextStep;
    /**
     * Read from the "viewerCount" argument; it stays 0 when no arguments were supplied.
     */
    private int mViewerCount;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        //初始化讨论组选择模式为随机选择
        SPUtils.getInstance().put("leader_select", 1);
        mView = inflater.inflate(R.layout.xjl_live_dialog_create_discuss, null);
        // Must run before init, because initView derives every group limit from mViewerCount.
        if (getArguments() != null) {
            mViewerCount = getArguments().getInt("viewerCount", 0);
        }
        init();
        return mView;
    }

    public static CreateGroupDiscussFragment newInstance() {
        return new CreateGroupDiscussFragment();
    }

    private void init() {
        initView();
        initListener();
        registerEvent();
    }

    private void registerEvent() {
        // All three observers are bound to this fragment's lifecycle, so they stop delivering once
        // it is destroyed.
        LiveEventBus.get("finish_create_discuss_event").observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                //关闭分组讨论弹窗
                mActivity.getSupportFragmentManager().popBackStack();
            }
        });
        LiveEventBus.get("error_event").observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o != null) {
                    showErrDlg(((ErrorEvent) o).getErrorMsg());
                }
            }
        });
        //监听选择的状态
        LiveEventBus.get("select_discuss_leader_event").observe(this, new Observer() {
            @Override
            public void onChanged(@Nullable Object o) {
                if (o != null) {
                    // The payload on this channel is assumed to be a SelectDiscussLeaderEvent; any
                    // other type fails the cast.
                    SelectDiscussLeaderEvent selectDiscussLeaderEvent = (SelectDiscussLeaderEvent) o;
                    //改变成指定组长
                    if (selectDiscussLeaderEvent.isNeed()) {
                        // Only when isNeed is true is the stored leader list replaced; otherwise
                        // the previous list is kept and only the labels are refreshed.
                        mSelectLeaders = selectDiscussLeaderEvent.getSelectLeaders();
                        setNameList();
                    } else {
                        setNameList();
                    }

                }
            }
        });
    }

    /**
     * 将选择以及填好的名字显示在文本上
     */
    private void setNameList() {
        //如果为指定组长模式
        if (!CollectionUtil.isEmpty(mSelectLeaders)) {
            // Joins the leader names with commas and no trailing separator, e.g. [A, B, C] gives
            // "A,B,C".
            StringBuilder sb = new StringBuilder();
            //拼接名字
            for (int i = 0; i < mSelectLeaders.size(); i++) {
                if (i != mSelectLeaders.size() - 1) {
                    sb.append(mSelectLeaders.get(i).getName()).append(",");
                } else {
                    //最后一个后面不拼加","
                    if (i == mSelectLeaders.size() - 1) {
                        sb.append(mSelectLeaders.get(i).getName());
                    }
                }
            }
            mSelectNameList.setText(sb.toString());
        } else {
            //组长默认
            SPUtils.getInstance().put("leader_select", 1);
        }
        // The label follows the stored mode rather than the list itself. Any value other than 1
        // shows the assign-leader text and the name list.
        if (SPUtils.getInstance().getInt("leader_select", 1) == 1) {
            mSelectType.setText(R.string.zn_live_live_random_select_leader);
            mSelectNameList.setVisibility(View.INVISIBLE);
        } else {
            mSelectType.setText(R.string.zn_live_live_assign_leader_tips);
            mSelectNameList.setVisibility(View.VISIBLE);
        }
    }


    private void initView() {
        mActivity = getActivity();
        mSelectType = mView.findViewById(R.id.select_type);
        mSelectNameList = mView.findViewById(R.id.select_list);
        mBtnConfirm = mView.findViewById(R.id.btn_confirm);
        mIncrease = mView.findViewById(R.id.increase);
        mCutDown = mView.findViewById(R.id.cut_down);
        mGroupMemberNumber = mView.findViewById(R.id.group_member_number);
        mEdGroupNumber = mView.findViewById(R.id.ed_group_number);
        TextView studyNumber = mView.findViewById(R.id.study_number);
        //默认分组数目
        mDefaultNum = Math.ceil(mViewerCount / 10.0);
        mGroupNumber = mDefaultNum;
        //最大分组数目为观看人数与10组中的较小值
        mMaxGroupNum = Math.min(mViewerCount, 10);
        //默认最小分数数目为默认分组数目
        mMinGroupNum = mDefaultNum;
        setEdTextGroupNum();

        mGroupMemberNumber.setText(countEveryGroupMemberNumber());
        String studyText = String.format(getString(R.string.zn_live_live_study_number), mViewerCount);
        SpannableString studyBuilder = new SpannableString(studyText);
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.xjl_primary_color));
        // Colours the text from index 1 up to two characters before the end. This relies on the
        // format string keeping one leading character and two trailing characters outside the
        // count.
        studyBuilder.setSpan(foregroundColorSpan, 1, studyText.length() - 2, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        studyNumber.setText(studyBuilder);
        mSelectLeader = mView.findViewById(R.id.select_leader);
        mNextStep = mView.findViewById(R.id.xjl_live_create_next_step_tv);

        // Must run after the limits are set. The minus button always starts disabled because the
        // count begins at its minimum.
        defaultEdit();
    }

    /**
     * 默认能不能点
     */
    private void defaultEdit() {
        mCutDown.setEnabled(false);
        mCutDown.setBackgroundResource(R.drawable.xjl_live_disable_background);
        // At 91 or more viewers the default ceil(91 / 10) = 10 already equals the maximum of 10,
        // so the plus button starts disabled too.
        if (mViewerCount >= 91) {
            mIncrease.setEnabled(false);
            mIncrease.setBackgroundResource(R.drawable.xjl_live_disable_background);
        }
    }

    /**
     * 控制按钮的可点击属性
     */
    private void enableView(View v, boolean focus, int background) {
        v.setEnabled(focus);
        v.setBackgroundResource(background);
    }

    @SuppressLint("SetTextI18n")
    private void initListener() {
        mRootViewEx = mView.findViewById(R.id.rootView);
        // If the count field was cleared, tapping outside it puts back the default count in both
        // the field and mGroupNumber before the keyboard is hidden.
        mRootViewEx.setOnClickListener(view -> {
            if (TextUtils.isEmpty(mEdGroupNumber.getText().toString())) {
                mGroupNumber = mDefaultNum;
                mEdGroupNumber.setText("" + (int) mDefaultNum);
            }

            KeyboardUtils.hideSoftInput(mActivity);
        });
        //点击关闭
        mView.findViewById(R.id.zn_live_close).setOnClickListener(v -> showFinishDlg());
        mIncrease.setOnClickListener(v -> {
            //不超过限制数
            if (mGroupNumber < mMaxGroupNum) {
                mGroupNumber++;
                //不能超过上限
                if (mGroupNumber == mMaxGroupNum) {
                    enableView(mIncrease, false, R.drawable.xjl_live_disable_background);
                }
                enableView(mCutDown, true, R.drawable.xjl_live_edit_background);
                setEdTextGroupNum();
                mGroupMemberNumber.setText(countEveryGroupMemberNumber());
            } else {
                ToastN.showCenter(mActivity, R.string.xjl_live_str_no_more);
            }

        });
        mCutDown.setOnClickListener(v -> {
            //是否可以继续下降
            if (mGroupNumber > mMinGroupNum) {
                mGroupNumber--;
                if (mGroupNumber == mMinGroupNum) {
                    enableView(mCutDown, false, R.drawable.xjl_live_disable_background);
                }
                enableView(mIncrease, true, R.drawable.xjl_live_edit_background);
                setEdTextGroupNum();
                mGroupMemberNumber.setText(countEveryGroupMemberNumber());

            } else {
                ToastN.showCenter(mActivity, R.string.xjl_live_str_no_less);
            }

        });
        mBtnConfirm.setOnClickListener(v -> {
            createGroupDiscuss();
        });
        //选择小组长
        mSelectLeader.setOnClickListener(v -> {
            createSelectLeaderDialog();
        });

        mNextStep.setOnClickListener(v -> {
            //防抖动
            ViewClickLock.target(v);
            toSecondStep();
        });
    }

    private void toSecondStep() {
        // Tells the step host to move to step 2, passing the current group count truncated to an
        // int.
        CreateDiscussEvent createDiscussEvent = new CreateDiscussEvent(2, (int) mGroupNumber);
        LiveEventBus.get("create_discuss").post(createDiscussEvent);
    }

    /**
     * 更新分组数量
     */
    @SuppressLint("SetTextI18n")
    private void setEdTextGroupNum() {
        mEdGroupNumber.setText("" + (int) mGroupNumber);
    }


    /**
     * 确认新建小组讨论
     */
    @SuppressLint("SetTextI18n")
    private void createGroupDiscuss() {
        DiscussStatusEvent discussStatusEvent = new DiscussStatusEvent(DiscussStatusEvent.EventType.CREATE_DISCUSS);


        //每组人数
        discussStatusEvent.setNumPerGroup((int) Math.min(Math.ceil(mViewerCount / mGroupNumber), 10));
        //组数
        discussStatusEvent.setGroupNum((int) mGroupNumber);
        //根据选择进入到不同的模式
        discussStatusEvent.setLeaderType(SPUtils.getInstance().getInt("leader_select", 1));

        //指定选择的组长信息
        if (!CollectionUtil.isEmpty(mSelectLeaders)) {
            //指定组长数量不对
            if (mSelectLeaders.size() < mGroupNumber) {
                ToastN.showCenter(mActivity, getString(R.string.zn_live_number_of_groups_is_inconsistent_with_number_of_group_leaders));
                return;
            }
            List<String> groupLeaderList = new ArrayList<>();
            //获取组长的id
            for (GroupDiscussAddEntity groupDiscussAddEntity : mSelectLeaders) {
                groupLeaderList.add(groupDiscussAddEntity.getId());
            }
            discussStatusEvent.setLeaderUserIds(groupLeaderList);

        }
        // Reached only when no leaders are stored, or when there are at least as many leaders as
        // groups.
        LiveEventBus.get("dispatchLiveEvent").post(discussStatusEvent);
    }

    //选择组长
    private void createSelectLeaderDialog() {
        int preselectedNum;
        try {
            // The dialog preselects the number shown in the field. If the text is not an integer,
            // such as an empty field, it falls back to the minimum group count.
            preselectedNum = Integer.parseInt(mEdGroupNumber.getText().toString());
        } catch (Exception e) {
            preselectedNum = (int) mMinGroupNum;
        }
        SelectLeaderDialog selectLeaderDialog = new SelectLeaderDialog(mActivity, mSelectLeaders, preselectedNum);
        Display display = mActivity.getWindowManager().getDefaultDisplay();
        Window window = selectLeaderDialog.getWindow();
        if (window != null) {
            //设置窗口弹出动画
            window.setWindowAnimations(R.style.dialogWindowAnim);
            WindowManager.LayoutParams wl = window.getAttributes();
            //设置窗口在容器位置
            window.setGravity(Gravity.BOTTOM);
            //设置width为全屏
            wl.width = display.getWidth();
            //设置生效
            selectLeaderDialog.getWindow().setAttributes(wl);
        }
        // The callback only switches the visible labels. The stored mode and the leader list
        // arrive separately through the select_discuss_leader_event observer.
        selectLeaderDialog.setSelectTypeListener((type) -> {
            switch (type) {
                case 1:
                    mSelectType.setText(R.string.zn_live_live_random_select_leader);
                    mSelectNameList.setVisibility(View.INVISIBLE);
                    break;
                case 2:
                    mSelectType.setText(R.string.zn_live_live_assign_leader_tips);
                    mSelectNameList.setVisibility(View.VISIBLE);
                    break;


            }
        });
        selectLeaderDialog.show();
    }


    /**
     * 判断每组平均人数格式
     * 末尾加个“人”
     */
    public SpannableString countEveryGroupMemberNumber() {
        String num = String.format(getString(R.string.zn_live_live_every_group_member_number), everyGroupMemberNumber());
        SpannableString builder = new SpannableString(num);
        //每组人数部分改变颜色
        ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(getResources().getColor(R.color.xjl_primary_color));
        // Colours from index 6 to the last character, leaving the trailing unit character plain.
        // This depends on the format string having a six-character prefix.
        builder.setSpan(foregroundColorSpan, 6, num.length() - 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        return builder;
    }

    /**
     * 计算每组有几个人
     */
    public String everyGroupMemberNumber() {
        // Example: 25 viewers in 3 groups gives 8.33, so the text is "8~9"; 20 viewers in 2 groups
        // divides evenly and gives "10". A group count of 0 returns "0" instead of dividing.
        if (mGroupNumber != 0) {
            double preMemberNum = mViewerCount / mGroupNumber;
            double floorNum = Math.floor(preMemberNum);
            double ceilNum = Math.ceil(preMemberNum);
            if (ceilNum == floorNum) {
                return "" + (int) preMemberNum;
            }
            //保存位零位小数
            return (int) floorNum + "~" + (int) ceilNum;

        }
        return "0";
    }

    /**
     * 显示异常信息
     */
    private void showErrDlg(String errMsg) {
        // Empty error messages are ignored, so no blank toast appears.
        if (TextUtils.isEmpty(errMsg)) {
            return;
        }
        ToastN.showCenter(mActivity, errMsg);

    }

    private void showFinishDlg() {
        // The dialog is built once and reused. Confirming pops the back stack, and cancelling only
        // dismisses the dialog.
        if (null == mFinishDlg) {
            mFinishDlg = XJLDialog.newOrangeStandardBuilder(mActivity)
                    .content(R.string.zn_live_live_finish_create_group_discuss)
                    .positiveText(R.string.my_file_learn_filtrate_confirm)
                    .negativeText(R.string.my_file_learn_filtrate_cancle)
                    .onPositive(() -> {
                        //关闭分组讨论弹窗
                        mActivity.getSupportFragmentManager().popBackStack();

                    })
                    .onNegative(() -> mFinishDlg.dismiss())
                    .build();
        }
        mFinishDlg.show();
    }

    /**
     * 点击返回键
     */
    @Override
    public boolean onBackPressed() {

        // Shows the confirm dialog but still returns the base-class result, so whether the back
        // press is consumed is decided by the superclass.
        showFinishDlg();
        return super.onBackPressed();
    }


}
