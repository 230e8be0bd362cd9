/*
 * Binds one TrainingItem to a course-list row: it joins the teacher names, shows the head counts,
 * the class dates and the enrolment window, loads the cover image, and highlights the row when the
 * current user is one of its teachers. The state badge and icon colours depend on mEntrance. For
 * entrances 4 and 5 they follow the class state. Otherwise they follow the enrolment flag, so
 * setEntrance must be called before rows are bound. The constructor works out the title width
 * limits once, and every later bind reuses them.
 */
package com.pingan.course.module.trainingcourse.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.trainingcourse.core.entity.TrainingItem;
import com.pingan.course.module.trainingcourse.core.entity.TrainingUser;
import com.pingan.jar.base.CommonAdapter;
import com.pingan.jar.base.ViewHolder;
import com.pingan.jar.utils.SystemUtils;
import com.pingan.xjl.extension.Views;
import com.pingan.xueyuan.R;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;
import java.util.Locale;

public class TrainingListPublicAdapter extends CommonAdapter<TrainingItem> {

	private static final String TAG = "TrainingListPublicAdapter";
	/**
	 * Maximum title width in pixels when the corner tag is shown. It is scaled from a
	 * 375-unit-wide design to the real screen.
	 */
	private final int classTitleMaxWidthWithTag;
	private final int classTitleMaxWidthWithoutTag;
	private int mEntrance;

	public TrainingListPublicAdapter(Context mContext,
									 List<TrainingItem> mDatas, int mLayoutId) {
		super(mContext, mDatas, mLayoutId);
		//计算班级名称标题的文字最大宽度
		int screenWidth= SystemUtils.getScreenWidth(mContext);
		// Example: on a 750-pixel-wide screen, 750*230/375.0 gives 460 here and 750*270/375.0
		// gives 540 on the next line.
		classTitleMaxWidthWithTag=(int)((screenWidth*230)/ 375.0);
		classTitleMaxWidthWithoutTag=(int)((screenWidth*270)/ 375.0);
	}

	/**
	 * Only the values 4 and 5 change behaviour in convert; any other value takes the
	 * enrolment-flag branch.
	 */
	public void setEntrance(int entrance) {
		this.mEntrance=entrance;
	}

	/**
	 * Treats time as epoch milliseconds and renders it as "yyyy.MM.dd HH:mm" in the default time
	 * zone. A null or non-numeric value makes parseLong throw NumberFormatException, which is
	 * logged, and an empty string is returned.
	 */
	private String dateFormat(String time) {
		String result = "";
		// A new formatter is built on each call, so no SimpleDateFormat instance is shared between
		// calls.
		SimpleDateFormat format = new SimpleDateFormat("yyyy.MM.dd HH:mm",
				Locale.getDefault());
		try {
			Date date = new Date(Long.parseLong(time));
			result = format.format(date);
		} catch (NumberFormatException e) {
			XJLLog.e(TAG, e.getMessage());
		}
		return result;
	}

	private void setIconByState(int state, ViewHolder helper) {
		// 状态 1（已开始）和 4（已报名）显示彩色图标，其余显示灰色
		if (state == 1
				|| state == 4) {
			helper.setImageResource(R.id.ivtime,
					R.drawable.training_course_time);
			helper.setImageResource(R.id.ivteacher, R.drawable.ic_teacher);
			helper.setImageResource(R.id.ivcount, R.drawable.ic_count);
		} else {
			helper.setImageResource(R.id.ivtime,
					R.drawable.training_course_time_gray);
			helper.setImageResource(R.id.ivteacher,
					R.drawable.ic_teacher_gray);
			helper.setImageResource(R.id.ivcount, R.drawable.ic_count_gray);
		}
	}

	/**
	 * Maps classState to the layout that replaces the badge placeholders. Unknown states fall back
	 * to the not-started layout.
	 */
	private int getViewByState(int state) {
		switch (state) {
		case 0:
			return R.layout.training_course_list_item_state_no_beginning;
		case 1:
			return R.layout.training_course_list_item_state_have_begun;
		case 2:
			return R.layout.training_course_list_item_state_over;
		case 3:
			return R.layout.training_course_list_item_state_cancel;
		case 4:
			return R.layout.training_course_list_item_registered;
		default:
			return R.layout.training_course_list_item_state_no_beginning;
		}
	}

	@Override
	public void convert(ViewHolder helper, TrainingItem item) {
		StringBuilder stringBuilder = new StringBuilder();
		// Builds "A，B，C" from the teacher names, with the full-width comma placed only between
		// names. Any teacher whose currentUser is "1" sets isHighLight.
		List<TrainingUser> trainingTeachers = item.getTrainingTeachers();
		boolean isHighLight = false;
		if (!CollectionUtil.isEmpty(trainingTeachers)) {
			for (int i = 0; i < trainingTeachers.size(); i++) {
				stringBuilder.append(trainingTeachers.get(i).getEmpName());
				if (trainingTeachers.size() > 1
						&& i < trainingTeachers.size() - 1) {
					stringBuilder.append("，");
				}

				boolean currentUser = "1".equals(trainingTeachers.get(i)
						.getCurrentUser());

				// Once one teacher matches, the flag stays true, so a later non-matching teacher
				// cannot clear it.
				if (!isHighLight) {
					isHighLight = currentUser;
				}
			}
		}

		helper.setText(R.id.ui_classTeacher, stringBuilder.toString())
				.setText(R.id.ui_classCount, item.getDisplayNumber())
				.setText(
						R.id.ui_date,
						dateFormat(item.getClassStartDate()) + " - "
								+ dateFormat(item.getClassEndDate()));
		// The limit row follows StringUtils.isEmpty, but the badge choice below tests only for
		// null.
		if (StringUtils.isEmpty(item.getOrgLimitedNum())) {
			helper.getView(R.id.limit_rl).setVisibility(View.GONE);
		} else {
			helper.getView(R.id.limit_rl).setVisibility(View.VISIBLE);
			helper.setText(R.id.ui_mine_classCount, item.getMineDisplayNumber());
		}

		// 课程海报图片显示
		ImageView coverPlanIv = (ImageView) helper.getView(R.id.coverPlan);
		if (TextUtils.isEmpty(item.getCoverPlan())) {
			Views.toggleShow(coverPlanIv, false);
		} else {
			Views.toggleShow(coverPlanIv, true);
			Glide.with(mContext).load(item.getCoverPlan()).into(coverPlanIv);
		}

		// 教师显示高亮
		helper.getView(R.id.training_list_item_content).setSelected(isHighLight);

		// For entrances 4 and 5, the real class state chooses both badge layouts and the icon
		// colours. The badge under the limit row is shown instead of the plain one when
		// orgLimitedNum is present.
		if (mEntrance == 4
				|| mEntrance == 5) {

			helper.replaceView(R.id.ui_classState, getViewByState(item.getClassState()));
			helper.replaceView(R.id.ui_classState_mine, getViewByState(item.getClassState()));
			setIconByState(item.getClassState(), helper);
			if (item.getOrgLimitedNum() != null) {
				helper.getView(R.id.ui_classState).setVisibility(View.GONE);
				helper.getView(R.id.ui_classState_mine).setVisibility(View.VISIBLE);
			}else {
				helper.getView(R.id.ui_classState).setVisibility(View.VISIBLE);
				helper.getView(R.id.ui_classState_mine).setVisibility(View.GONE);
			}

		} else {
			// In the other entrances, an enrolled item ("Y") always shows the registered badge and
			// "N" hides both badges.
			if ("Y".equals(item.getIsEnroll())) {
				if (item.getOrgLimitedNum() != null) {
					helper.getView(R.id.ui_classState).setVisibility(View.GONE);
					helper.getView(R.id.ui_classState_mine).setVisibility(View.VISIBLE);
				}else {
					helper.getView(R.id.ui_classState).setVisibility(View.VISIBLE);
					helper.getView(R.id.ui_classState_mine).setVisibility(View.GONE);
				}
				helper.replaceView(R.id.ui_classState, getViewByState(4));
				helper.replaceView(R.id.ui_classState_mine, getViewByState(4));
			} else if ("N".equals(item.getIsEnroll())) {
				helper.getView(R.id.ui_classState).setVisibility(View.GONE);
				helper.getView(R.id.ui_classState_mine).setVisibility(View.GONE);
			}
			// State 5 is neither 1 nor 4, so this branch always shows the grey icons.
			setIconByState(5, helper);
		}
		((TextView) helper.getView(R.id.ui_classTitle)).setText(item
				.getClassTitle());

		/**
		 * 非面授课程班级没有角标，班级标题的最大宽度变大
		 */
		TextView mTvClassTitle= (TextView)helper.getView(R.id.ui_classTitle);
		// Face-to-face classes show the corner tag, so their title gets the narrower limit. Other
		// classes get the wider one.
		if (item.isFaceCourseClass()) {
			helper.getView(R.id.tvw_hornName).setVisibility(View.VISIBLE);
			mTvClassTitle.setMaxWidth(classTitleMaxWidthWithTag);
		} else {
			helper.getView(R.id.tvw_hornName).setVisibility(View.GONE);
			mTvClassTitle.setMaxWidth(classTitleMaxWidthWithoutTag);
		}

		//课程报名时间显示
		ViewGroup signUpTimeItem= (ViewGroup)helper.getView(R.id.sign_up_time_item);
		// The row layout is supplied by the caller and may not contain this group, so the lookup
		// can return null. In that case the enrolment window is skipped.
		if(signUpTimeItem!=null){
			signUpTimeItem.setVisibility(View.VISIBLE);
			//判断是否支持自主报名
			int liveAndSelfEnroll = item.getSelfEnroll();
			// Only a selfEnroll value of 1 shows the enrolment window. Any other value blanks the
			// text while the group stays visible.
			if(liveAndSelfEnroll==1){
				helper.setText(R.id.sign_up_tv,dateFormat(item.getEnrollStart()) + " - "
						+ dateFormat(item.getEnrollTime()));
			}else{
				helper.setText(R.id.sign_up_tv,"");
			}

		}
	}
}
