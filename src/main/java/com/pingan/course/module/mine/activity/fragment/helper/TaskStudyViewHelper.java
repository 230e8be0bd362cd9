/*
 * Fills one row of the study-task list from a StudyTaskDetail: the completion status, the exam
 * badge, the compulsory or elective label, and then a course-style or exam-style layout chosen by
 * resource type. All the work is in the static bindingStudyView, which reads the row's views from
 * the holder and sets text, colours, visibility and images in one pass, keeping no state.
 * isExpired only changes how an overdue task (finish status 1) is worded and coloured.
 * resultShowType can hide the pass or fail badge and replace the score line.
 */
package com.pingan.course.module.mine.activity.fragment.helper;

import android.annotation.SuppressLint;
import android.content.Context;
import android.support.constraint.ConstraintLayout;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.course.module.mine.core.entity.StudyTaskDetail;
import com.pingan.course.widget.PrefixTagTextView;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

public class TaskStudyViewHelper {

    /**
     * isExpired chooses between a grey fixed overdue label and a highlighted label that includes
     * the overdue day count.
     */
    @SuppressLint("SetTextI18n")
    public static void bindingStudyView(BaseViewHolder holder, StudyTaskDetail item,boolean isExpired){
        Context context = holder.getContext();
        ImageView imageView=holder.getView(R.id.task_view);
        ConstraintLayout taskStateLayout=holder.getView(R.id.task_state_layout);
        PrefixTagTextView title=holder.getView(R.id.task_title);
        TextView content=holder.getView(R.id.task_content);
        TextView exam_state=holder.getView(R.id.exam_state);
        TextView courseType=holder.getView(R.id.task_study_type);
        TextView courseState=holder.getView(R.id.task_state);
        TextView examScore=holder.getView(R.id.exam_score);
        int resourceType=item.getResourceType();//资源类型 1：课程 2：资讯 3：考试
        String courseTitle=item.getResourceName();
        int studyType=item.getStudyType();//1必修  2选修
        int finishStatus=item.getFinishStatus();//完成状态 1：已逾期 2：未完成 3：已完成
        // examStatus must not be null, because the switch on it below throws NullPointerException
        // for a null String.
        String examStatus=item.getStatus();//考试状态 0:未考试 1:已通过 2:未通过,
        String contentForCourse = item.getSource();// 受训来源
        int mOverdueDay=item.getOverdueDay();
        content.setText(contentForCourse);
        content.setVisibility(View.VISIBLE);
        // 成绩展示类型："0" 时隐藏通过状态，"0" 与 "2" 时成绩显示为未公布
        String showType=item.getResultShowType();
        // For example, show type "2" keeps the pass or fail badge but still shows the score as
        // unpublished, while "0" does both.
        boolean isHideScore = "0".equals(showType);
        boolean isScoreUnpublished = "0".equals(showType)
                || "2".equals(showType);
        //完成状态
        switch (finishStatus){
            case 1:
                if (isExpired) {
                    courseState.setText(R.string.study_overdue);
                    Views.setSkinTextColor(courseState, R.color.common_a5a5a8);
                } else {
                    // The overdue day count is turned into a string and placed into the
                    // study_has_overdue template.
                    courseState.setText(String.format(context.getString(R.string.study_has_overdue), mOverdueDay + ""));
                    Views.setSkinTextColor(courseState, R.color.xjl_primary_color);
                }
                break;

            case 2:
                courseState.setText(R.string.mine_study_task_unfinish);
                Views.setSkinTextColor(courseState, R.color.common_a5a5a8);
                break;
            case 3:
                courseState.setText(R.string.mine_study_task_finish);
                Views.setSkinTextColor(courseState, R.color.common_44CE88);
                break;
            default:
                break;
        }

        // 考试状态
        switch (examStatus) {
            case "0":
                // A not-taken exam is flagged only while the task is unfinished; once the task is
                // finished the badge is hidden.
                if (!(finishStatus == 3 )) {
                    // 未完成考试
                    exam_state.setVisibility(View.VISIBLE);
                    exam_state.setText(R.string.study_task_no_exam);
                    Views.setSkinTextColor(exam_state, R.color.favorite_color_FC652F);
                }   else {
                    exam_state.setVisibility(View.GONE);
                }
                break;
            case "1":
                // 已完成，并且没有隐藏考试成绩
                if (finishStatus == 3 && !isHideScore) {
                    exam_state.setVisibility(View.VISIBLE);
                    exam_state.setText(R.string.course_detail_pass);
                    Views.setSkinTextColor(exam_state, R.color.common_44CE88);
                } else {
                    exam_state.setVisibility(View.GONE);
                }
                break;
            case "2":
                // 已完成，并且没有隐藏考试成绩
                if (finishStatus == 3 && !isHideScore) {
                    exam_state.setVisibility(View.VISIBLE);
                    exam_state.setText(R.string.course_detail_failed);
                    Views.setSkinTextColor(exam_state, R.color.favorite_color_FC652F);
                } else {
                    exam_state.setVisibility(View.GONE);
                }
                break;
            default:
                // Any other status hides the badge, so no earlier badge text stays visible.
                exam_state.setVisibility(View.GONE);
                break;
        }


        //课程类型
        switch (studyType){
            case 1:
                courseType.setText(context.getString(R.string.course_compulsory));
                break;

            case 2:
                courseType.setText(context.getString(R.string.course_selective));
                break;

            default:
                break;
        }

        switch (resourceType) {
            // Courses and news share one layout: the state block is hidden, the title is plain,
            // and the cover comes from item.image.
            case 1:
            case 2:
                Views.toggleShow(taskStateLayout,false);
                title.setText(courseTitle);
                Glide.with(context).load(item.image).transform(new CenterCrop(context), new GlideRoundTransform(context, 2, 15)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                break;
            case 3:
                double maxScore=item.getMaxScore();//得分
                double totalScore=item.getTotalScore();//总分
                String remainTimes=item.getRemainingTimes();//剩余次数
                // An empty remaining-times value hides the content line; otherwise it replaces the
                // training source set earlier.
                if(TextUtils.isEmpty(remainTimes)){
                    content.setVisibility(View.GONE);
                }else {
                    content.setText(context.getString(R.string.study_times,remainTimes));
                }
                Views.toggleShow(taskStateLayout,true);
                List<String> tags = new ArrayList<>();
                tags.add(context.getString(R.string.study_team_exam));
                // The exam tag is drawn as a prefix, with a leading space separating it from the
                // name.
                title.setContentAndTag(" " + courseTitle, tags);
                Glide.with(context).load(R.drawable.icon_study_task_exam).transform(new CenterCrop(context), new GlideRoundTransform(context, 2, 15)).diskCacheStrategy(DiskCacheStrategy.SOURCE).into(imageView);
                // Overdue or unfinished exams show a dash in place of the score. For example, a
                // finished exam with maxScore 85.0 and totalScore 100.0 shows 85.0 and 100.0 with
                // the points label, because doubles print with their decimal.
                if (finishStatus==1||finishStatus==2){
                    examScore.setText(context.getString(R.string.study_team_exam_score)+"："+"— "+context.getString(R.string.study_team_points)+"/"+totalScore+context.getString(R.string.study_team_points));
                }else {
                    examScore.setText(context.getString(R.string.study_team_exam_score)+"："+maxScore+context.getString(R.string.study_team_points)+"/"+totalScore+context.getString(R.string.study_team_points));
                }
                // Runs after the score line is set, so for a finished task with show type "0" or
                // "2" it overwrites any score with the unpublished text.
                if ( isScoreUnpublished && finishStatus == 3) {
                    examScore.setText("考试成绩：" + "未公布");
                }
                break;
            default:
                break;
        }

    }
}
