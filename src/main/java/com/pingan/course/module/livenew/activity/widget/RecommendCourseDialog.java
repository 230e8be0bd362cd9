/*
 * Shows a dialog that states a pay amount and the user's current luck points, and offers one
 * recommendation below them. The value of mType picks which of two luck layouts is shown. The
 * recommendation area is filled from whichever source the chosen constructor stored: a column
 * panel built from PanelData, or a live-room card built from a RoomsBean. With neither source, the
 * main frame and close button are hidden and a placeholder image is shown instead. Every
 * constructor sets the content view, and onCreate then binds the views before it fills the data.
 * The back and close controls notify an optional DialogInterface and then dismiss the dialog.
 */
package com.pingan.course.module.livenew.activity.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pingan.base.util.SizeUtils;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.module.home.activity.adapter.PanelFactory;
import com.pingan.course.module.home.activity.widget.ContentPanel;
import com.pingan.course.module.home.activity.widget.data.PanelData;
import com.pingan.course.module.live.adapters.LiveListAdapter;
import com.pingan.course.module.livenew.activity.support.LivePayHelper;
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket;
import com.pingan.xueyuan.R;

public class RecommendCourseDialog extends Dialog{

  	// 0 shows the luck-points layout, any other value shows the no-luck layout
	private final int mType;
	private final Activity mActivity;
	private FrameLayout mFlMain;
	private ImageView mImClose;
	private TextView mTvBack;
	private LinearLayout mLlRecommend;
	private LinearLayout mLlMore;
	private TextView mTvPayLuck;
	private TextView mTvCureLuck;
	private LinearLayout mLlLuck;
	private LinearLayout mLlNoLuck;
	/**
	 * Optional callback set through setDialogInterfac; when it is null, the back and close
	 * controls only dismiss the dialog.
	 */
	private DialogInterface mDialogInterface;
	private PanelData mRecommendPanelData;
	private ImageView mImNoRecommend;
	public void setDialogInterfac(DialogInterface dialogInterface){
		this.mDialogInterface=dialogInterface;
	}
	/**
	 * payFee, curLuck and schoolPageId stay 0, 0 and null with the type-only constructor, so the
	 * texts show zeros and the "more" row does nothing.
	 */
	private int payFee;
	private int curLuck;
	private String schoolPageId;
	private LiveRoomsPacket.RoomsBean mRoomItem;

	/**
	 * Panel variant: the layout is set here so the findViewById calls in onCreate find its views;
	 * mRoomItem stays null, so initData takes the panel branch.
	 */
	public RecommendCourseDialog(Activity activity, int themeResId, PanelData panelData, int type, int payFee, int curLuck, String schoolPageId) {
		super(activity, themeResId);
		this.mActivity=activity;
		this.mRecommendPanelData=panelData;
		this.mType=type;
		this.payFee=payFee;
		this.curLuck=curLuck;
		this.schoolPageId=schoolPageId;
		setContentView(R.layout.dialog_recommend_course);
	}

	/**
	 * Room variant: only mRoomItem is stored, so initData builds a live-list card.
	 */
	public RecommendCourseDialog(Activity activity, int themeResId, LiveRoomsPacket.RoomsBean roomItem, int type, int payFee, int curLuck, String schoolPageId) {
		super(activity, themeResId);
		this.mActivity=activity;
		this.mRoomItem=roomItem;
		this.mType=type;
		this.payFee=payFee;
		this.curLuck=curLuck;
		this.schoolPageId=schoolPageId;
		setContentView(R.layout.dialog_recommend_course);
	}

	/**
	 * No recommendation source is stored, so initData always shows the placeholder image and hides
	 * the close button.
	 */
	public RecommendCourseDialog(Activity activity, int themeResId,int type) {
		super(activity, themeResId);
		this.mActivity=activity;
		this.mType=type;
		setContentView(R.layout.dialog_recommend_course);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// initView must run first, because initData adds children to mLlRecommend and hides
		// mImClose and mFlMain, and those fields are set only in initView.
		initView();
		initData();
	}

	private void initView() {
		mLlRecommend = (LinearLayout) findViewById(R.id.ll_recommend);
		mLlMore = (LinearLayout) findViewById(R.id.ll_more);
		mTvCureLuck = (TextView) findViewById(R.id.tv_cur_luck);
		mTvPayLuck = (TextView) findViewById(R.id.tv_pay_luck);
		mImClose = ((ImageView) findViewById(R.id.im_close));
		mTvBack = (TextView) findViewById(R.id.tv_back);
		mLlLuck = (LinearLayout) findViewById(R.id.ll_luck);
		mLlNoLuck = (LinearLayout) findViewById(R.id.ll_no_luck);
		mFlMain = (FrameLayout) findViewById(R.id.fl_main);
		mImNoRecommend = (ImageView) findViewById(R.id.im_no_recommond);
		mTvBack.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mDialogInterface!=null){
					mDialogInterface.dialogInterfaceBack();
				}
				dismiss();
			}
		});
		mImClose.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if(mDialogInterface!=null){
					mDialogInterface.dialogInterfaceExit();
				}
				dismiss();
			}
		});

		mLlMore.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The row reacts only when a non-empty schoolPageId was given, and the dialog is
				// left open after the call.
				if (!TextUtils.isEmpty(schoolPageId)) {
					LivePayHelper.OpenLiveFinish();
				}
			}
		});
    // Both numbers are formatted into string resources, so the wording of each line is set by
    // those resources.
    mTvPayLuck.setText(String.format(mActivity.getString(R.string.live_pay_pay_luck_integral),payFee));
    mTvCureLuck.setText(String.format(mActivity.getString(R.string.live_pay_curr_luck_integral),curLuck));
    if(mType==0){
      mLlLuck.setVisibility(View.VISIBLE);
      mLlNoLuck.setVisibility(View.GONE);
    }else{
      mLlLuck.setVisibility(View.GONE);
      mLlNoLuck.setVisibility(View.VISIBLE);
    }
  }

  private void initData() {
    // Each constructor sets at most one of mRecommendPanelData and mRoomItem, so only one branch
    // can fill the recommendation area.
    if(mRecommendPanelData!=null){
			View view = PanelFactory.createColumnPanel(mActivity, mRecommendPanelData, "");
			mLlRecommend.addView(view);
			// refresh is called only when the factory returned a ContentPanel; any other view is
			// added as built.
			if (view instanceof ContentPanel) {
				((ContentPanel)view).refresh(mRecommendPanelData);
			}
			LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(
							LinearLayout.LayoutParams.WRAP_CONTENT,
							LinearLayout.LayoutParams.WRAP_CONTENT
			);
			// The new params give the panel wrap-content size and a 12dp top gap below the luck
			// text.
			layoutParams.setMargins(0, SizeUtils.dp2pix(getContext(),12), 0, 0);
			view.setLayoutParams(layoutParams);
			view.setBackgroundResource(R.drawable.dialog_recommend_bg);
		} else if (mRoomItem != null) {
			// The view holder and row view come from LiveListAdapter, so the card is built with
			// the same code as a live-list row.
			final LiveListAdapter.ViewHolder mHodler = new LiveListAdapter.ViewHolder();
			View mRoot = LiveListAdapter.createConvertView(mHodler,mActivity);
			final RelativeLayout ll_title_main_bg = (RelativeLayout) mRoot.findViewById(R.id.rl_bottom);
			View live_host_layout = mRoot.findViewById(R.id.live_host_layout);
			LiveListAdapter.fitView(mActivity, mHodler, mRoomItem, true, false);
			mLlRecommend.addView(mRoot);
			mRoot.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					// Components.find can return null, and in that case tapping the card does
					// nothing.
					LiveComponent component = Components.find(LiveComponent.class);
					if (component != null) {
						// The detail screen is opened with the room's id and name and -1 for the
						// third argument, and then the room's start time is passed to the same
						// component.
						component.enterLiveDetail(mActivity, RecommendCourseDialog.this.mRoomItem.getRoomId(),-1,mRoomItem.getRoomName());
						component.setStartTime(mRoomItem.getStartTime());
					}
				}
			});
      LinearLayout.LayoutParams params1 = new LinearLayout.LayoutParams(
              LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
      //标题区域设置margin值
      params1.setMargins(0,SizeUtils.dp2pix(getContext(),6F),SizeUtils.dp2pix(getContext(),6F),SizeUtils.dp2pix(getContext(),14F));
			// This replaces the params of the card's rl_bottom with full width, a 6dp top and
			// right margin and a 14dp bottom margin.
			ll_title_main_bg.setLayoutParams(params1);
			live_host_layout.setPadding(0, 0, 0, 0);
		} else {
      // With no source, the close icon is hidden as well, so the back text is the only visible way
      // out of the dialog.
      mImClose.setVisibility(View.GONE);
      mFlMain.setVisibility(View.GONE);
      mImNoRecommend.setVisibility(View.VISIBLE);
    }
  }

	/**
	 * Callback for the two leave actions; each method is called just before the dialog dismisses
	 * itself.
	 */
	public interface DialogInterface{
		public void dialogInterfaceBack();
		public void dialogInterfaceExit();
	}

}
