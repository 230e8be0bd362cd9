/*
 * Builds the study task panel. It has a header with four count tiles (push total, unfinished,
 * overdue, urged) and a completion percentage, plus a four-column grid of task entries from
 * MineItems.getNewMineTask. Tapping the title or a tile opens the study task screen through
 * EnterHelp, with a filter placed in EnterParams; tapping a grid entry goes to onListener instead.
 * setMessageNumber is the data entry point. It writes per-type badge counts into the grid items
 * through updateMessageNumber, fills the tiles and percentage from the packet's LearningTaskInfo,
 * and reports whether any badge count is positive.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.content.Context;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.module.auth.AuthController;
import com.pingan.course.module.mine.activity.adapter.MineGridviewAdapter;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.mine.core.entity.MineItems;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.jar.utils.Utils;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.math.BigDecimal;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

public class NewMineStudyTaskViewHelper implements View.OnClickListener, SkinCompatSupportable {

    private final Context mContext;
    private View view;
    private LinearLayout llayoutPush, llayoutUnfinish, llayoutOverdue, llayoutUrge;
    private RelativeLayout mRlTitle;
    private TextView tvPush;
    private TextView tvUnfinish;
    private TextView tvOverdue;
    private TextView tvUrge;
    private TextView tvAll;
    private ImageView ivAll;
    private onListener onListener;
    private MineGridviewAdapter mMineStudyTastAdapter;
    private RecyclerView mStudyTastRecyclerView;

    public void setOnListener(onListener onListener) {
        this.onListener = onListener;
    }

    public NewMineStudyTaskViewHelper(Context context) {
        mContext = context;
        initView();
    }

    public interface onListener {
        void onClick(MineItemEntity entity, int position);
    }

    private void initView() {
        view = LayoutInflater.from(mContext).inflate(R.layout.mine_personal_study_task, null);
        llayoutPush = (LinearLayout) view.findViewById(R.id.llayout_push);
        llayoutUnfinish = (LinearLayout) view.findViewById(R.id.llayout_unfinish);
        llayoutOverdue = (LinearLayout) view.findViewById(R.id.llayout_overdue);
        llayoutUrge = (LinearLayout) view.findViewById(R.id.llayout_urge);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rlayout_study_task_title);
        llayoutPush.setOnClickListener(this);
        llayoutUnfinish.setOnClickListener(this);
        llayoutOverdue.setOnClickListener(this);
        llayoutUrge.setOnClickListener(this);
        mRlTitle.setOnClickListener(this);

        tvPush = (TextView) view.findViewById(R.id.tv_push);
        tvUnfinish = (TextView) view.findViewById(R.id.tv_unfinish);
        tvOverdue = (TextView) view.findViewById(R.id.tv_overdue);
        tvUrge = (TextView) view.findViewById(R.id.tv_urge);
        tvAll = (TextView) view.findViewById(R.id.tv_all);

        mStudyTastRecyclerView = (RecyclerView) view.findViewById(R.id.recyclerview);//学习任务 gridView
        mStudyTastRecyclerView.setLayoutManager(new GridLayoutManager(mContext, 4));
        mMineStudyTastAdapter = new MineGridviewAdapter(mContext, MineItems.getNewMineTask());
        mStudyTastRecyclerView.setAdapter(mMineStudyTastAdapter);
        mMineStudyTastAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
                //我的-我的任务的Item点击
                MineItemEntity mineItemEntity = mMineStudyTastAdapter.getItem(position);
                // onListener is called directly, so setOnListener must run before the grid can be
                // tapped.
                onListener.onClick(mineItemEntity, position);
            }
        });
    }

    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        // A title tap adds nothing to params, so the task screen opens with no filter; each tile
        // adds exactly one key, either pushType or progress.
        EnterParams params = EnterParams.create();
        int id = v.getId();
        if (id == R.id.rlayout_study_task_title) {
            // 进入学习任务页面
        } else if (id == R.id.llayout_push) {
            // 查看全部
            params.addObject("pushType", PushCourse.PushCourseType.ALL);
        } else if (id == R.id.llayout_unfinish) {
            // 查看未完成
            params.addObject("progress", StudyTaskType.Progress.UNFINISH);
        } else if (id == R.id.llayout_overdue) {
            // 查看已超期
            params.addObject("progress", StudyTaskType.Progress.OVERDUE);
        } else if (id == R.id.llayout_urge) {
            // 查看催办
            params.addObject("progress", StudyTaskType.Progress.FINISH);
        }
        // The cast needs the constructor's Context to be a BaseActivity; any other Context throws
        // ClassCastException on every tap.
        EnterHelp.baseSwitcher((BaseActivity) mContext, LocalEnum.MINE_STUDY_TASK, params);
    }

    /**
     * 设置未读消息个数
     */
    public boolean setMessageNumber(NewContentReceivePacket packet) {
        // The adapter is created in the constructor, so this guard only returns false; it reads
        // nothing from the packet.
        if (mMineStudyTastAdapter == null) {
            return false;
        }
        // Each result is OR-ed in, so one positive count for any type makes the whole call return
        // true.
        boolean hasNewMessage = false;
        //学习首页  我的 我的任务页面  的Item数量设置 开始
        //课程
        hasNewMessage |= updateMessageNumber(LocalEnum.MINE_COURSE, packet.getCourseCount());
        //电子书库
        hasNewMessage |= updateMessageNumber(LocalEnum.MINE_E_BOOK, packet.getEbookCourseCount());
        //考试
        hasNewMessage |= updateMessageNumber(LocalEnum.MINE_EXAM, packet.getExamCount());
        //培训
        hasNewMessage |= updateMessageNumber(LocalEnum.MINE_TRAINING, packet.getClassCount());
        //演练
        hasNewMessage |= updateMessageNumber(LocalEnum.MINE_PRACTICE, packet.getExerciseCount());
        //陪练
        hasNewMessage |= updateMessageNumber(LocalEnum.NEW_MINE_PRACTICE_PARTNER, packet.getAiTrainingCount());

        // The study map badge is updated only outside the Pingan build and when the study map is
        // enabled; otherwise its existing count is kept.
        if (!Utils.isPingAn() && AuthController.getInstance().isStdMapEnable()) {
            //学习地图
            hasNewMessage |= updateMessageNumber(LocalEnum.STUDY_MAP, packet.getStudyMapCount());
        }

        //问答  LocalEnum.MINE_QUESTION  三项数量之和
        int questionCount = 0, questionnaireCount = 0, feedbackCount = 0;
        try {
            questionCount = Integer.valueOf(packet.getQuestionCount());
        } catch (Exception e) {

        }
        try {
            questionnaireCount = Integer.valueOf(packet.getNewQuestionnaireCount());
        } catch (Exception e) {

        }
        try {
            feedbackCount = Integer.valueOf(packet.getFeedbackCount());
        } catch (Exception e) {

        }
        hasNewMessage |= updateMessageNumber(LocalEnum.MINE_QUESTION, String.valueOf(
                questionCount + questionnaireCount + feedbackCount));

        // updateMessageNumber edits items in place without notifying, so one refresh here covers
        // all badge changes.
        mMineStudyTastAdapter.notifyDataSetChanged();

        //内容数量设置
        NewContentReceivePacket.LearningTaskInfo learningTaskInfo = packet.getLearningTaskInfo();
        //全部 百分比
        tvAll.setVisibility(View.VISIBLE);
        // Reset to "0%" before the null check, so a packet without LearningTaskInfo shows 0% and
        // leaves the four tile counts as they were.
        tvAll.setText(String.format(mContext.getString(R.string.mine_task_count_label), "0%"));
        if (learningTaskInfo != null) {
            tvPush.setText(String.valueOf(learningTaskInfo.getTotal()));
            tvUrge.setText(String.valueOf(learningTaskInfo.getBeRushCount()));
            tvUnfinish.setText(String.valueOf(learningTaskInfo.getUndoneCount()));
            tvOverdue.setText(String.valueOf(learningTaskInfo.getOverdueCount()));
            // The colour is resolved through SkinCompatResources so it follows the active skin.
            tvOverdue.setTextColor(SkinCompatResources.getColor(mContext, R.color.xjl_learn_task_overdue_color));

            // Percentage is done / (done + undone), rounded down: 2 done and 1 undone give 66.66,
            // so "66%". A zero sum gives "0%". Done reaching the sum, that is undone ≤ 0, gives
            // "100%".
            int sum = learningTaskInfo.getDoneCount() + learningTaskInfo.getUndoneCount();
            String allPercent = "0%";
            if (sum != 0) {
                if (learningTaskInfo.getDoneCount() >= sum) {
                    allPercent = "100%";
                } else {
                    BigDecimal big = new BigDecimal(learningTaskInfo.getDoneCount() * 100.0 / sum)
                            .setScale(0, BigDecimal.ROUND_DOWN);
                    allPercent = big.toString() + "%";
                }
            }
            tvAll.setText(String.format(mContext.getString(R.string.mine_task_count_label), allPercent));
        }
        return hasNewMessage;
    }


    /**
     * 更新未读消息差量
     */
    public boolean updateMessageNumber(LocalEnum localEnum, String countString) {
        // An empty or non-numeric countString counts as 0; parse failures are logged, not thrown.
        boolean hasNewMessage = false;
        int number = 0;
        try {
            if (!TextUtils.isEmpty(countString)) {
                number = Integer.parseInt(countString);
            }
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
        int size = mMineStudyTastAdapter.getData().size();
        // Only the first item of the given type gets the number. If no item matches, nothing
        // changes, but the return value still reflects whether the number is positive.
        for (int i = 0; i < size; i++) {
            MineItemEntity item = mMineStudyTastAdapter.getItem(i);
            if (item != null && item.getType() == localEnum) {
                item.setNum(number);
                break;
            }
        }
        if (number > 0) {
            hasNewMessage = true;
        }
        return hasNewMessage;
    }

    @Override
    public void applySkin() {

    }
}
