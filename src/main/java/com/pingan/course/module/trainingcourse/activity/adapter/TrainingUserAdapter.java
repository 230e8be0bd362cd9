/*
 * Binds a TrainingUser to a dialog row with an avatar, a name and, only in teacher mode, a phone
 * number. Avatars fall back to local drawables when the head field is empty or ends with a default
 * marker; otherwise the URL is loaded. All avatars are centre-cropped and made circular. Choosing
 * a fallback also writes 0 or 1 under a shared preference key. Each row stores its position as a
 * tag, and onClick uses it to pass the user and the mode to the listener.
 */
package com.pingan.course.module.trainingcourse.activity.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.common.ui.adapter.SingleTypeAdapter;
import com.pingan.common.ui.data.IViewHolder;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideCircleTransform;
import com.pingan.course.module.trainingcourse.core.entity.TrainingUser;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.xueyuan.R;

public class TrainingUserAdapter extends SingleTypeAdapter<TrainingUser>
		implements View.OnClickListener {

	/**
	 * In teacher mode, every fallback avatar becomes default_female and the phone field is shown.
	 */
	private final boolean mIsTeacher;

	private OnTrainingUserItemClick mOnTrainingUserItemClick;

	public TrainingUserAdapter(Context context, boolean isTeacher) {
		super(context, R.layout.training_course_dialog_item);
		mIsTeacher = isTeacher;
	}

	@Override
	protected void convert(IViewHolder viewHolder, TrainingUser item,
			int position) {
		ImageView imageView = (ImageView) viewHolder
				.getView(R.id.item_photo_iv);
		if (TextUtils.isEmpty(item.getHead())) {
			int resId;
			// An empty sex or "M" gives default_teacher_0 and stores 0. "F" gives
			// default_teacher_1 and stores 1. Any other value gives default_teacher_2 and still
			// stores 0.
			if (TextUtils.isEmpty(item.getSex()) || item.getSex().equalsIgnoreCase("M")) {
				resId = R.drawable.default_teacher_0;
				PreferenceUtils.saveIntVal("key_sharePreference_default",0);
			} else {
				if (item.getSex().equalsIgnoreCase("F")) {
					resId = R.drawable.default_teacher_1;
					PreferenceUtils.saveIntVal("key_sharePreference_default",1);
				} else {
					resId = R.drawable.default_teacher_2;
					PreferenceUtils.saveIntVal("key_sharePreference_default",0);
				}
			}

			// This override comes after the preference write, so teacher mode still records the
			// sex-based value.
			if (mIsTeacher) {
				resId = R.drawable.default_female;
			}
			Glide.with(mContext)
					.load(resId)
					.placeholder(resId)
					.transform(new BitmapTransformation[] {
							new CenterCrop(mContext),
							new GlideCircleTransform(mContext) })
					.into(imageView);
		} else {
			String photoUrl = item.getHead();
			// A value of 0 means neither marker matched, and the head is then loaded as a URL.
			int resId = 0;
			// Heads ending in "default2" map to default_teacher_1 and store 1. Heads ending in
			// "default1" map to default_teacher_0 and store 0. In teacher mode, both map to
			// default_female and nothing is stored.
			if (photoUrl.endsWith("default2")) {
				if (mIsTeacher) {
					resId = R.drawable.default_female;
				}else {
                    resId = R.drawable.default_teacher_1;
                    PreferenceUtils.saveIntVal("key_sharePreference_default",1);
                }
			}else if (photoUrl.endsWith("default1")) {
                if (mIsTeacher) {
                    resId = R.drawable.default_female;
                }else {
                    resId = R.drawable.default_teacher_0;
                    PreferenceUtils.saveIntVal("key_sharePreference_default",0);
                }
            }

			if (resId==0) {
				Glide.with(mContext)
						.load(photoUrl)
						.placeholder(resId)
						.transform(
								new BitmapTransformation[] {new CenterCrop(mContext),
										new GlideCircleTransform(mContext)}).into(imageView);
			}else {
				Glide.with(mContext)
						.load(resId)
						.placeholder(R.drawable.default_teacher_0)
						.transform(
								new BitmapTransformation[] {new CenterCrop(mContext),
										new GlideCircleTransform(mContext)}).into(imageView);
			}

		}
		viewHolder.setText(R.id.item_name_tv, item.getEmpName());
		TextView phone_tv = (TextView) viewHolder.getView(R.id.item_phone_tv);
		phone_tv.setVisibility(mIsTeacher ? View.VISIBLE : View.GONE);
		if (mIsTeacher) {
			phone_tv.setText(item.getPhone());
		}
		viewHolder.getConvertView().setOnClickListener(this);
		// The tag is read back by onClick to find the item. Binding resets it on every recycled
		// row.
		viewHolder.getConvertView().setTag(position);

	}

	public void setOnTrainingUserItemClick(
			OnTrainingUserItemClick onTrainingUserItemClick) {
		this.mOnTrainingUserItemClick = onTrainingUserItemClick;
	}

	@Override
	public void onClick(View v) {
		Integer tag = (Integer) v.getTag();
		// A view that was never bound has no tag. In that case, or when no item is found, the
		// click is ignored.
		if (tag == null || getItem(tag) == null) {
			return;
		}

		if (mOnTrainingUserItemClick != null) {
			mOnTrainingUserItemClick.onTrainingUserItemClick(getItem(tag),
					mIsTeacher);
		}
	}

	private int getDefaultImgByIsTeacher() {
		return 0;
	}

	/**
	 * Reports the clicked user together with the adapter's mode, so the same callback can serve
	 * teacher and student lists.
	 */
	public static interface OnTrainingUserItemClick {
		void onTrainingUserItemClick(TrainingUser user, boolean isTeacher);
	}
}
