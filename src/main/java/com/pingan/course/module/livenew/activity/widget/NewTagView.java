/*
 * A draggable tag view for a theme in a TagContainerLayout. It inflates a text label, a hot-theme
 * icon and an optional delete button. The list position is read from getTag(), so the container
 * must set an Integer tag and a listener. onTouchEvent separates a tap from a long press: a long
 * press fires from a runnable posted 500 ms after touch down, but only if the finger has not moved
 * more than 5 px and the parent's tag view state is 0.
 */
package com.pingan.course.module.livenew.activity.widget;

import android.annotation.SuppressLint;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.course.module.livenew.core.http.GuessLiveTitle;
import com.pingan.xueyuan.R;

public class NewTagView extends LinearLayout {

	public interface OnTagClickListener {
		/**
		 * 单击
		 */
		void onTagClick(int position, GuessLiveTitle.MyThemBean text);

		/**
		 * 长按
		 */
		void onTagLongClick(int position, GuessLiveTitle.MyThemBean text);

		void onTagMoveOut(int position);

		/**
		 * 单击删除
		 */
		void onTagDelete(int position, GuessLiveTitle.MyThemBean text);
	}
	/**
	 * 是否up了
	 */
	private boolean isUp = false;
	/**
	 * 控件是否移动了
	 */
	private boolean isMoved = false;
	/**
	 * 按下时的坐标
	 */
	private int mLastX, mLastY;
	/**
	 * 长按的runnable
	 */
	private final Runnable mLongClickHandle;
	/**
	 * 判断是否超出了长按的阈值,这里写死500ms
	 */
	private final int mLongPressTime = 500;
	/**
	 * 移动超过多少像素视为移动，默认5
	 */
	private final int mMoveSlop = 5;
	/**
	 * 是否展示删除按钮
	 */
	private boolean isShowBtn = false;
	private final int mSlopThreshold = 4;
	/**
	 * 是否执行了 longClick
	 */
	private boolean isExecLongClick;
	/**
	 * 当前的Tag内容
	 */
	private GuessLiveTitle.MyThemBean myThemBean;

	public NewTagView(Context context, final GuessLiveTitle.MyThemBean bean, boolean isShowBtn) {
		super(context);
		this.isShowBtn = isShowBtn;

		LayoutInflater inflater = LayoutInflater.from(context);
		View view = inflater.inflate(R.layout.live_drag_item, this);

		TextView tagTextView = (TextView) view.findViewById(R.id.drag_txt);
		ImageView drag_delete = (ImageView) view.findViewById(R.id.drag_delete);

		drag_delete.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Delete reports the bean captured at construction; it needs a listener already
				// set and an Integer tag, or the click throws.
				mOnTagClickListener.onTagDelete((Integer) getTag(), bean);
			}
		});
		tagTextView.setText(bean.getThemeName());

		init(context, bean);


		mLongClickHandle = new Runnable() {
			@Override
			public void run() {
				// The parent must be a TagContainerLayout, because it is cast to read the drag
				// state. Setting isExecLongClick here suppresses the tap that would otherwise fire
				// on the later UP.
				if (!isMoved && !isUp && null != getParent() && ((TagContainerLayout) getParent()).getTagViewState() == 0) {
					isExecLongClick = true;
					mOnTagClickListener.onTagLongClick((Integer) getTag(),myThemBean);
				}
			}
		};
	}

	

	private String mAbstractText;
	private String mOriginText;
	private OnTagClickListener mOnTagClickListener;

	private void init(Context context, GuessLiveTitle.MyThemBean myThemBean) {
		mOriginText = (myThemBean == null || myThemBean.getThemeName() == null) ? "" : myThemBean.getThemeName();
		this.myThemBean = myThemBean;
		// isHot equal to 1 shows the hot icon; any other value hides it.
		if (myThemBean.isHot == 1) {
			findViewById(R.id.drag_img).setVisibility(VISIBLE);
		} else {
			findViewById(R.id.drag_img).setVisibility(GONE);
		}
		if (isShowBtn) {
			findViewById(R.id.drag_delete).setVisibility(VISIBLE);
		} else {
			findViewById(R.id.drag_delete).setVisibility(GONE);
		}
	}

	public void setOnTagClickListener(OnTagClickListener onTagClickListener) {
		this.mOnTagClickListener = onTagClickListener;
	}

	/**
	 * 获取tag原文本
	 */
	public String getText() {
		return mOriginText;
	}



	@SuppressLint("ClickableViewAccessibility")
	@Override
	public boolean onTouchEvent(MotionEvent ev) {
	
		int action = ev.getAction();
		//用来判断手指是否滑出TagVIew
		if(action == MotionEvent.ACTION_UP && null != mOnTagClickListener){
			   mOnTagClickListener.onTagMoveOut((Integer) getTag());
		}
		   
		if (null != mOnTagClickListener) {
			int x = (int) ev.getX();
			int y = (int) ev.getY();
	
			switch (action) {
	
			case MotionEvent.ACTION_DOWN:
				mLastX = x;
				mLastY = y;
				isMoved = false;
				isUp = false;
				isExecLongClick = false;
				// The long-press check is scheduled here and taken back on release; whether it fires
				// is decided by the flags when the runnable runs.
				postDelayed(mLongClickHandle, mLongPressTime);//长按事件延迟500ms
				break;
	
			case MotionEvent.ACTION_MOVE:
				// Example: down at (10,10), then a move to (16,10) gives |10-16| = 6 > 5, so the
				// tag counts as moved and neither the long press nor the tap will fire.
				if (!isMoved && (Math.abs(mLastX - x) > mMoveSlop || Math.abs(mLastY - y) > mMoveSlop)) {
					isMoved = true;
				}
				break;
	
			case MotionEvent.ACTION_UP:
				isUp = true;
				removeCallbacks(mLongClickHandle);
				// A tap is reported only when no long press ran and the finger stayed within the
				// slop.
				if(!isExecLongClick&&!isMoved) {
					mOnTagClickListener.onTagClick((Integer) getTag(), myThemBean);
				}
				break;
	
			default:
				break;
			}
	
			// With a listener set, every event is consumed here, so the base LinearLayout handling
			// never runs.
			return true;
		}
		return super.onTouchEvent(ev);
	}

	public GuessLiveTitle.MyThemBean getMyThemBean() {
		return myThemBean;
	}
}
