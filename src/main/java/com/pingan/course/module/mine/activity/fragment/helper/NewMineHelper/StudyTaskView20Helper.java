/*
 * Builds the study-task summary card for the personal page. It inflates one layout, keeps its
 * counters and clickable rows, and fills the counters from either a content packet or a learn-task
 * entity. Both setters write the same four counts and a completion-percentage label, so whichever
 * data source is applied last decides what the card shows. Clicks on the title or any row all open
 * the same study-task screen, differing only in the extra parameter they pass.
 */
package com.pingan.course.module.mine.activity.fragment.helper.NewMineHelper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.mine.core.entity.StudyTaskType;
import com.pingan.course.module.mine.core.http.api.LearnTaskApi;
import com.pingan.course.module.pushcourse.core.entity.PushCourse;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.math.BigDecimal;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatSupportable;

/**
 * @描述  我的学习任务 2.0
 */

public class StudyTaskView20Helper implements View.OnClickListener,SkinCompatSupportable {
    /**
     * Used to inflate the layout and to resolve strings and colors, and also cast to BaseActivity
     * on every click, so it must be such an activity or onClick throws ClassCastException.
     */
    private final Context mContext;
    private View view;
    private LinearLayout llayoutPush;
    private LinearLayout llayoutUnfinish;
    private LinearLayout llayoutOverdue;
    private LinearLayout llayoutUrge;
    private TextView tvAllTask;
    private TextView tvUnfinish;
    private TextView tvOverdue;
    private TextView tvComplete;
    private TextView tvAll;
    private RelativeLayout mRlTitle;
    private onListener onListener;

    public void setOnListener(StudyTaskView20Helper.onListener onListener) {
        this.onListener = onListener;
    }

    public interface onListener {
        void onClick(MineItemEntity item, int position);
    }

    /**
     * All views are inflated and wired here, so getView and both setters can be used right after
     * construction.
     */
    public StudyTaskView20Helper(Context context) {
        this.mContext = context;
        initView();
    }

    private void initView() {
        // With a null parent the inflater creates no layout params for the root, so the container
        // the caller adds this view to decides them.
        view = LayoutInflater.from(mContext).inflate(R.layout.mine_personal_study_task20, null);
        llayoutPush = (LinearLayout) view.findViewById(R.id.llayout_push);
        llayoutUnfinish = (LinearLayout) view.findViewById(R.id.llayout_unfinish);
        llayoutOverdue = (LinearLayout) view.findViewById(R.id.llayout_overdue);
        llayoutUrge = (LinearLayout) view.findViewById(R.id.llayout_urge);
        mRlTitle = (RelativeLayout) view.findViewById(R.id.rlayout_study_task_title);
        // All five click targets share this one listener, and onClick tells them apart by view id.
        llayoutPush.setOnClickListener(this);
        llayoutUnfinish.setOnClickListener(this);
        llayoutOverdue.setOnClickListener(this);
        llayoutUrge.setOnClickListener(this);
        mRlTitle.setOnClickListener(this);
        tvAllTask = (TextView) view.findViewById(R.id.tv_all_task);
        tvUnfinish = (TextView) view.findViewById(R.id.tv_unfinish);
        tvOverdue = (TextView) view.findViewById(R.id.tv_overdue);
        tvComplete = (TextView) view.findViewById(R.id.tv_complete);
        tvAll = (TextView) view.findViewById(R.id.tv_all);
    }

    public View getView() {
        return view;
    }

    @Override
    public void onClick(View v) {
        // A fresh params object is built per click. The title case leaves it empty, so it opens
        // the task screen with no filter.
        EnterParams enterParams = EnterParams.create();
        switch (v.getId()) {
            case R.id.rlayout_study_task_title://跳转全部任务
                break;
            case R.id.llayout_push://推送课程
                enterParams.addObject("pushType", PushCourse.PushCourseType.ALL);
                break;
            case R.id.llayout_unfinish://未完成任务
                enterParams.addObject("progress", StudyTaskType.Progress.UNFINISH);
                break;
            case R.id.llayout_overdue://已逾期任务
                enterParams.addObject("progress", StudyTaskType.Progress.OVERDUE);
                break;
            case R.id.llayout_urge://需要催办任务
                // The urge row passes Progress.FINISH as its filter value.
                enterParams.addObject("progress", StudyTaskType.Progress.FINISH);
                break;
        }
        // Reached for every id, including ids not listed in the switch, because no case returns
        // early.
        EnterHelp.baseSwitcher((BaseActivity) mContext, LocalEnum.MINE_STUDY_TASK, enterParams);
    }

    @Override
    public void applySkin() {

    }

    /**
     * The packet itself is dereferenced and must be non-null. Only its task info may be null, and
     * then the four counters keep whatever text they had before.
     */
    public void setMessageNumber(NewContentReceivePacket newContentReceivePacket) {
        NewContentReceivePacket.LearningTaskInfo data = newContentReceivePacket.getLearningTaskInfo();
        // The percentage label is reset to 0% and hidden before any data check. Nothing in this
        // class makes it visible again, so the computed percent is only ever set as text.
        tvAll.setVisibility(View.INVISIBLE);
        tvAll.setText(String.format(mContext.getString(R.string.mine_task_count_label),"0%"));
        if (data != null) {
            tvAllTask.setText(String.valueOf(data.getTotal()));
            tvComplete.setText(String.valueOf(data.getDoneCount()));
            tvUnfinish.setText(String.valueOf(data.getUndoneCount()));
            tvOverdue.setText(String.valueOf(data.getOverdueCount()));
            tvOverdue.setTextColor(SkinCompatResources.getColor(mContext,R.color.xjl_learn_task_overdue_color));

            String percent;
            int doneCount = data.getDoneCount();
            int undoneCount = data.getUndoneCount();
            // The ratio's base is done plus undone, so the total shown in tvAllTask does not take
            // part in the percentage.
            int totalCount = doneCount + undoneCount;

            // Zero is checked first so the division below never divides by zero. Done at or above
            // the base (undone zero or negative) gives 100%. Otherwise the value is truncated:
            // done 2 and undone 1 gives 66.66… and shows 66%, never rounding up to 67%.
            if (totalCount == 0) {
                percent = "0%";
            } else if (data.getDoneCount() >= totalCount) {
                percent = "100%";
            } else {
                percent = new BigDecimal(data.getDoneCount() * 100.0 / totalCount)
                        .setScale(0, BigDecimal.ROUND_DOWN).toString() + "%";
            }

            tvAll.setText(String.format(mContext.getString(R.string.mine_task_count_label), percent));
        }
    }

    /**
     * Follows the same steps as setMessageNumber but reads the entity's finished, unfinished and
     * overdue totals. A null entity only resets the hidden label and leaves the previous counts in
     * place.
     */
    public void setLearnTask(LearnTaskApi.Entity learnTask) {
        tvAll.setVisibility(View.INVISIBLE);
        tvAll.setText(String.format(mContext.getString(R.string.mine_task_count_label),"0%"));
        if (learnTask != null) {
            tvAllTask.setText(String.valueOf(learnTask.getTotal()));
            tvComplete.setText(String.valueOf(learnTask.getFinishedTotal()));
            tvUnfinish.setText(String.valueOf(learnTask.getUnfinishedTotal()));
            tvOverdue.setText(String.valueOf(learnTask.getOverdueTotal()));
            tvOverdue.setTextColor(SkinCompatResources.getColor(mContext,R.color.xjl_learn_task_overdue_color));

            String percent;
            int doneCount = learnTask.getFinishedTotal();
            int undoneCount = learnTask.getUnfinishedTotal();
            int totalCount = doneCount + undoneCount;

            if (totalCount == 0) {
                percent = "0%";
            } else if (learnTask.getFinishedTotal() >= totalCount) {
                percent = "100%";
            } else {
                // ROUND_DOWN truncates toward zero, so for example 1 of 3 shows 33% and 199 of 200
                // shows 99% rather than 100%.
                percent = new BigDecimal(learnTask.getFinishedTotal() * 100.0 / totalCount)
                        .setScale(0, BigDecimal.ROUND_DOWN).toString() + "%";
            }
            tvAll.setText(String.format(mContext.getString(R.string.mine_task_count_label), percent));
        }
    }
}
