/*
 * A popup that lists a course's learning rules and, for required courses, its completion deadline.
 * The constructor stores the rule type and the rule list, then initView fills the views found in
 * the passed root view. The rule type picks one of two heading strings, and each rule key shows
 * and fills the video, book or other line. The deadline row is shown only when the shared
 * courseItem of PaCourseInfoFragment is marked required and has an expiration date. attachListener
 * lets the dismiss view close the popup.
 */
package com.pingan.xjl.module.courseDetail.view;

import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.view.ViewGroup.LayoutParams;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.pingan.common.core.log.XJLLog;
import com.pingan.xjl.XJLApplication;
import com.pingan.xjl.module.courseDetail.entity.LearnRules;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

import skin.support.content.res.SkinCompatResources;

public class LearnRulePopWnd extends PopupWindow {
    private static final String TAG = LearnRulePopWnd.class.getSimpleName();
    private TextView tvDismiss;
    private TextView tvvideo;
    private TextView tvbook;
    private TextView tvlearndate;
    private TextView tvother;
    private LinearLayout lllearndate;
    private View mRootView = null;
    private TextView tvCourseRuleType;
    List<LearnRules> mlearnRules ;
    /**
     * Any value other than 1 or 2 leaves the heading text as it is set in the layout.
     */
    private int courseLearnRuleType =1;//选修课类型，1为全部完成，2为完成一个即可
    /**
     * learnRules must not be null, because initView reads its size; the list reference is stored
     * as given.
     */
    public LearnRulePopWnd(View v, int type, List<LearnRules> learnRules) {
        super(v, LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        mRootView = v;
        mlearnRules = learnRules;
        courseLearnRuleType = type;
        initView();
        attachListener();
    }

    private void initView() {
        // Outside touches are not set to dismiss this popup; the dismiss view wired in
        // attachListener closes it.
        setOutsideTouchable(false);
        setFocusable(true);
        tvDismiss = (TextView) mRootView.findViewById(R.id.tvdismiss);
        tvvideo = (TextView) mRootView.findViewById(R.id.tvvideo);
        tvbook = (TextView) mRootView.findViewById(R.id.tvbook);
        tvother = (TextView) mRootView.findViewById(R.id.tvother);
        tvlearndate = (TextView) mRootView.findViewById(R.id.tvlearndate);
        lllearndate = (LinearLayout) mRootView.findViewById(R.id.lllearndate);
        tvCourseRuleType = (TextView) mRootView.findViewById(R.id.tv_course_rule_type);
        if (courseLearnRuleType == 1){
            tvCourseRuleType.setText(XJLApplication.getContext().getString(R.string.course_complete_all));
        }else if(courseLearnRuleType == 2){
            tvCourseRuleType.setText(XJLApplication.getContext().getString(R.string.course_complete_any));
        }

        // Rules are applied in list order, so when two keys target the same view the later one's
        // text wins, for example 1 and 5 both on tvvideo, or 2 and 6 both on tvother. Unknown keys
        // are ignored, and their views keep the visibility set in the layout.
        for (int i = 0; i < mlearnRules.size(); i++) {
            LearnRules iterator = mlearnRules.get(i);
            String key = iterator.getKey();
            if ("1".equals(key)){
                tvvideo.setVisibility(View.VISIBLE);
                tvvideo.setText(R.string.course_rule_allvideo);
            }else if ("5".equals(key)){
                tvvideo.setVisibility(View.VISIBLE);
                tvvideo.setText(R.string.course_rule_playvideo);
            }else if ("2".equals(key)){
                tvother.setVisibility(View.VISIBLE);
                String time = "";
                String strA = "";
                // A value of 0 shows the no-requirement text; any other value is passed as the
                // time argument to the course_rule_time format string.
                if ("0".equals(iterator.getValue())) {
                    strA += XJLApplication.getContext().getString(R.string.course_learn_norule);
                } else {
                    time = iterator.getValue();
                    strA = String.format(XJLApplication.getContext().getString(R.string.course_rule_time), time);
                }
                String strB = XJLApplication.getContext().getString(R.string.course_learn_exam_norule);
                // The text in strB is appended after strA, and both spans run from strA.length()
                // to the end, so only the appended part gets the primary skin color and the 14sp
                // size.
                SpannableString tvstring = new SpannableString(strA + strB);
                // If resolving the color or the dimension throws, the exception is printed and
                // tvother keeps its previous text, even though it was already made visible.
                try {
                    ForegroundColorSpan ImageSpan = new ForegroundColorSpan(SkinCompatResources.getColor(XJLApplication.getContext(),R.color.xjl_primary_color));
                    AbsoluteSizeSpan SizeSpan = new AbsoluteSizeSpan((int)XJLApplication.getContext().getResources().getDimension(R.dimen.adapted_14sp));
                    tvstring.setSpan(ImageSpan, strA.length(), tvstring.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvstring.setSpan(SizeSpan, strA.length(), tvstring.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
                    tvother.setText(tvstring);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }else if ("6".equals(key)){
                tvother.setVisibility(View.VISIBLE);
                tvother.setText(XJLApplication.getContext().getString(R.string.course_learn_norule));
            }else if ("7".equals(key)){
                tvbook.setVisibility(View.VISIBLE);
                tvbook.setText(R.string.course_rule_book);
            }
        }
        // The deadline applies only to courses marked required with 1; courseItem is a static
        // shared with PaCourseInfoFragment and must be set before this popup is built.
        if ("1".equals(PaCourseInfoFragment.courseItem.getIsRequiredCourse())) {
            try {
                if(!TextUtils.isEmpty(PaCourseInfoFragment.courseItem.getExpirationDate())){
                    lllearndate.setVisibility(View.VISIBLE);
                    SimpleDateFormat simp = new SimpleDateFormat("yyyy.MM.dd");
                    // The expiration date is parsed as epoch milliseconds and formatted as
                    // year.month.day in the default time zone. A non-numeric value makes
                    // Long.valueOf throw, and the catch logs it; the row stays visible because its
                    // visibility was set first.
                    String time = simp.format(new Date(Long.valueOf(PaCourseInfoFragment.courseItem.getExpirationDate())));
                    tvlearndate.setText(XJLApplication.getContext().getString(R.string.course_rule_complete_time,time));
                }else {
                    lllearndate.setVisibility(View.GONE);
                }
            } catch (Exception e) {
                // 捕获解析异常
                XJLLog.printStacktrace(e);
            }
        } else {
            lllearndate.setVisibility(View.GONE);
        }

    }

    private void attachListener() {
        tvDismiss.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

}
