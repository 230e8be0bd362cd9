/*
 * Builds the summary header for push-course or urge-learning records: a circular completion gauge
 * plus two count labels. The constructor inflates and labels the view at once, so getView()
 * returns a ready view immediately. setDataValue() later fills in the numbers. headType only
 * chooses which set of strings the titles and gauge unit use.
 */
package com.pingan.course.module.pushcourse.helper;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.pingan.course.module.mine.core.entity.MineItemEntity;
import com.pingan.course.module.pushcourse.widget.PushCourseCircleProgress;
import com.pingan.xueyuan.R;

public class PushAndRushRecordTopViewHelper {

    /**推课记录*/
    public static final int HEAD_TYPE_PUSH_RECORD = 1;
    /**催学记录*/
    public static final int HEAD_TYPE_RUSH_RECORD = 2;

    public interface onListener {
        void onClick(MineItemEntity data, int position);
    }

    /**
     * Figures shown in the header: progress goes to the gauge, times and personNo to the two value
     * labels.
     */
    public static class HeaderData {
        /**机构课程平均完成率*/
        public int progress;
        /**推课／催学次数*/
        public int times;
        /**推课／催学人次*/
        public int personNo;

        @Override
        public String toString() {
            return "HeaderData{" +
                    "progress=" + progress +
                    ", times=" + times +
                    ", personNo=" + personNo +
                    '}';
        }
    }

    private final Context mContext;
    private View view;
    private PushCourseCircleProgress finishProgress;
    private TextView countTitleTv;
    private TextView countValueTv;
    private TextView personCountTitleTv;
    private TextView personCountValueTv;
    private final int headType;
    private HeaderData headerData;

    /**
     * initView() runs inside the constructor, so every view field is bound before any other method
     * can be called.
     */
    public PushAndRushRecordTopViewHelper(Context context, int headType) {
        this.mContext = context;
        this.headType = headType;
        initView();
    }

    /**
     * Writes each number as plain decimal text, so times 12 shows "12". headerData must be
     * non-null.
     */
    public void setDataValue(HeaderData headerData) {
        //更新数据
        finishProgress.setValue(headerData.progress);
        countValueTv.setText(headerData.times + "");
        personCountValueTv.setText(headerData.personNo + "");
    }

    private void initView(){
        // Inflated with no parent, so the root's layout params apply only once a caller attaches
        // the view.
        view = LayoutInflater.from(mContext).inflate(R.layout.push_and_rush_top_layout,null);
        finishProgress = (PushCourseCircleProgress)view.findViewById(R.id.push_course_finish_progress);
        // The gauge starts at 0 so it shows a defined value before any data arrives.
        finishProgress.setValue(0);
        countTitleTv = (TextView) view.findViewById(R.id.push_count_title_tv);
        countValueTv = (TextView) view.findViewById(R.id.push_count_value_tv);
        personCountTitleTv = (TextView) view.findViewById(R.id.person_count_title_tv);
        personCountValueTv = (TextView) view.findViewById(R.id.person_count_value_tv);
        // Any headType other than HEAD_TYPE_PUSH_RECORD, not only HEAD_TYPE_RUSH_RECORD, gets the
        // urge-learning titles and unit.
        if(headType == HEAD_TYPE_PUSH_RECORD){
            countTitleTv.setText(mContext.getString(R.string.study_team_push_course_times));
            personCountTitleTv.setText(mContext.getString(R.string.study_team_push_course_members));
            finishProgress.setUnit(mContext.getString(R.string.study_team_learning_percent));
        }else{
            countTitleTv.setText(mContext.getString(R.string.study_team_urge_learning_times));
            personCountTitleTv.setText(mContext.getString(R.string.study_team_urge_learning_members));
            finishProgress.setUnit(mContext.getString(R.string.study_team_urge_learning_percent));
        }
    }

    public View getView() {
        return view;
    }
}
