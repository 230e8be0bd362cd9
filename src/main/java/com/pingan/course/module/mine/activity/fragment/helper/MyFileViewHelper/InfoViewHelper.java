/*
 * Builds and caches the profile header of the personal file screen, showing the logged-in user's
 * avatar, name, employee id and learning totals. initView inflates the layout once, binds the
 * child views and fills them from the LoginItem held by this helper. setLearnData, setGradeType,
 * setHeadImage and showMineNewTopView write to those bound views, so they must run after initView.
 * The sign-in methods check for null and do nothing before then. A tap on the grade label is
 * passed on as a no-argument callback to the listener stored through setmOnClickListener.
 */
package com.pingan.course.module.mine.activity.fragment.helper.MyFileViewHelper;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.ViewHelper;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xueyuan.R;

/**
 * 方法作用：交互-》我的档案中的个人信息
 *
 */

public class InfoViewHelper extends ViewHelper {

	private ImageView ivUserHead;

	private TextView tvName;
	private TextView tvEmpId;

	private View view = null;

	private TextView tvLearnTime;
	private TextView tvLearnComplete;

	private TextView mTvLearnComplete;
	private TextView mTvLearnTime;
	private TextView mTvGradeType;

	/**
	 * The login item is fetched once when the helper is constructed. Every later read of name, id,
	 * initial photo or sex goes through this one reference.
	 */
	private final LoginItem loginItem = LoginBusiness.getInstance().getLoginItem();

	private int mType;
	private View signInLayout;
	private RelativeLayout mRlInfo;
	/**
	 * This is read only when the grade label is tapped, so it may be set before or after initView.
	 * While it is null, taps are ignored.
	 */
	private OnClickListener mOnClickListener;

	public InfoViewHelper(Context context) {
		super(context);
	}

	public void setmOnClickListener(OnClickListener onClickListener) {
		mOnClickListener = onClickListener;
	}

	/**
	 * 顶部新增签到UI
	 */
	public void showSignInLayout() {
		if (signInLayout != null) {
			signInLayout.setVisibility(View.VISIBLE);
		}
	}

	public void hideSignInLayout() {
		if (signInLayout != null) {
			signInLayout.setVisibility(View.GONE);
		}
	}

	/**
	 * This only takes effect after initView has bound signInLayout. Before that the listener is
	 * dropped, not kept for later.
	 */
	public void setSignInClickListener(View.OnClickListener clickListener) {
		if (signInLayout != null) {
			signInLayout.setOnClickListener(clickListener);
		}
	}

	/**
	 * 根据type类型不同显示不同的View
	 */
	public View initView(int type) {
		// The view is built only on the first call. Later calls return the cached view and ignore
		// type, so the name, id and mType set here keep their first values.
		if (view == null) {
			view = LayoutInflater.from(mContext).inflate(R.layout.view_my_file_head, null);
			ivUserHead = (ImageView)view.findViewById(R.id.iv_user_head);
			tvName = (TextView)view.findViewById(R.id.tv_name);
			tvEmpId = (TextView)view.findViewById(R.id.tv_empId);
			mTvLearnTime = (TextView)view.findViewById(R.id.tv_learn_time);
			mTvLearnComplete = (TextView)view.findViewById(R.id.tv_learn_complete);
			// The totals start at "0" until real figures arrive. This must come after the two
			// learn views are bound, because setLearnData writes to them.
			setLearnData("0", "0");
			signInLayout = view.findViewById(R.id.signInLayout);
			mTvGradeType = (TextView)view.findViewById(R.id.tv_type);
			mTvGradeType.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					if (mOnClickListener != null) {
						mOnClickListener.onClick();
					}
				}
			});
			mTvLearnTime.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Tapping the learn-time figure shows a centred toast explaining that it is
					// the total time spent on online courses.
					ToastN.showCenter(mContext, "线上课程学习总时长", 10000,
							com.pingan.common.smallvideo.R.drawable.round_corner_toast_bg);
				}
			});

			mRlInfo = (RelativeLayout)view.findViewById(R.id.rl_info);

			// Type 4 leaves the name unset, and it also skips the employee id below, so only the
			// avatar is filled.
			if (type != 4) {
				tvName.setText(loginItem.getUserName());
			}
			setHeadImage(loginItem.getUserPhoto());
			mType = type;
			// only types 1, 2 and 4 go on to the employee id
			switch (type) {
				case 1:
				case 2:
				case 4:
					break;
				// Any type other than 1, 2 or 4 returns here without an employee id. For example,
				// type 3 shows the name and avatar, while type 1 or 2 also gets the id.
				default:
					return view;
			}
			if (type != 4) {
				tvEmpId.setText(loginItem.getEmpId());
			}
		}
		return view;
	}

	/**
	 * Each value is placed into a string resource template. For example, initView passes "0" and
	 * "0" to show zero hours.
	 */
	public void setLearnData(String learnT, String completeT) {
		mTvLearnTime.setText(mContext.getString(R.string.mine_info_learn_h_text, learnT));
		mTvLearnComplete.setText(mContext.getString(R.string.mine_info_complete_h_text, completeT));
	}

	/**
	 * An empty or null photo shows the placeholder drawable. Otherwise Glide loads the photo,
	 * centre-cropped and cut to a circle, and uses a sex-based default image both while loading
	 * and on error.
	 */
	public void setHeadImage(String url){
		if (TextUtils.isEmpty(url)) {
			ivUserHead.setImageResource(R.drawable.xjl_common_user_avatar_placeholder);
		} else {
			Glide.with(mContext).load(url).crossFade()
					.centerCrop().error(getDefaultHeadImg(loginItem.getSex()))
					.placeholder(getDefaultHeadImg(loginItem.getSex()))
					.bitmapTransform(new CircleCropTransformation(mContext))
					.into(ivUserHead);
		}
	}

	/**
	 * Only "1" selects the female image. Any other value, including null, gets the male image;
	 * comparing on the literal avoids a null dereference.
	 */
	private int getDefaultHeadImg(String sex) {
		if ("1".equals(sex)) {
			return R.drawable.default_female;
		}
		return R.drawable.default_male;
	}

	/**
	 * This hides the grade label and shows the divider. It needs initView first, because it uses
	 * view and mRlInfo directly.
	 */
	public void showMineNewTopView(){
		mTvGradeType.setVisibility(View.GONE);
		mRlInfo.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {

			}
		});
		view.findViewById(R.id.line).setVisibility(View.VISIBLE);
	}

	/**
	 * A null or empty grade leaves whatever text the label already shows.
	 */
	public void setGradeType(String gradeType) {
		if (!TextUtils.isEmpty(gradeType)) {
			mTvGradeType.setText(gradeType);
		}
	}

	public interface OnClickListener{
		void onClick();
	}
}
