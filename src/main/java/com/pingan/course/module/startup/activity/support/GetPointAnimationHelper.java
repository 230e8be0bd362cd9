/*
 * Keeps an activity and a dismiss listener for a points animation dialog. The animation and show
 * methods have empty bodies, so constructing the helper or calling showAnim or showSignAnim
 * changes nothing on screen.
 */
package com.pingan.course.module.startup.activity.support;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.AnimationDrawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

public class GetPointAnimationHelper 
{
	private Activity mActivity = null;
	private ImageView mGoldImageView = null;
	private TextView mGoldTextView = null;
	private TextView mTimeTextView = null;
	private TextView mGetPointDesc = null;
	
	private View mTextLayout = null;

	private AnimationDrawable mAnimation = null;
	private DialogInterface.OnDismissListener mDismissListener;
	
	
	
	public GetPointAnimationHelper(Activity activity) 
	{
		this.mActivity = activity;	
		initView();
	}
	/**
	 * The listener is only stored; no shown method hands it to a dialog.
	 */
	public void setDismissListener(DialogInterface.OnDismissListener listener) {
		mDismissListener = listener;
	}
	
	private void startAnim() 
	{
	}



	public void initView() 
	{
	}
	
	public void showAnim(String time) 
	{
	}
	
	/**
	 * 显示签到所获得的屏幕动画
	 * @param addNum
	 * @param points
	 */
	public void showSignAnim(String addNum,String points)
	{
	}

	/**
	 * As a non-static inner class, each dialog keeps a reference to its helper. The constructors
	 * only forward to Dialog's matching ones.
	 */
	class ConfirmDialog extends Dialog 
	{

		public ConfirmDialog(Context context, int theme) {
			super(context, theme);
		}

		protected ConfirmDialog(Context context, boolean cancelable, OnCancelListener cancelListener) {
			super(context, cancelable, cancelListener);
		}

        public ConfirmDialog(Context context) {
            super(context);
        }
    }
	
}
