/*
 * Shows a bottom sheet of beauty options (reset, skin, face, eye) in a horizontal list, plus a
 * progress bar that adjusts the chosen option. Tapping an item goes through dealWith, which
 * records the current type and moves the bar to that item's level. Dragging the bar divides the
 * integer progress by 100, sends the result to the matching IBeautyCallback method and writes the
 * raw progress back into the adapter. Reset hides the bar and asks the callback to reset
 * rendering.
 */
package com.pingan.module.smallvideo.newShortVideo.record.fragment;

import android.content.DialogInterface;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import com.pingan.common.smallvideo.R;
import com.pingan.module.smallvideo.newShortVideo.adapter.BeautyAdapter;
import com.pingan.module.smallvideo.newShortVideo.base.dialog.TranslateBottomDialog;
import com.pingan.module.smallvideo.newShortVideo.base.model.BeautyItem;
import com.pingan.module.smallvideo.newShortVideo.view.SVCommonProgressBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 美颜相关
 */
public class BeautyDialog extends TranslateBottomDialog{

	private final List<BeautyItem> beautyItemList = new ArrayList<>();
	private BeautyAdapter beautyAdapter;
	private SVCommonProgressBar mBeautyProgress;
	private IBeautyCallback callback;
	private int mCurrentType;
	/**
	 * types, imgs and iniLeval are parallel arrays read with one index in initData, so they must
	 * keep the same length and order; type 0 is the reset entry with level 0.
	 */
	private final int[] types = {0,1,2,3};
	private final int[] imgs = {R.drawable.sv_icon_beauty_reset,R.drawable.sv_icon_beauty_skin_normal,R.drawable.sv_icon_beauty_face_normal,R.drawable.sv_icon_beauty_eye_normal};
	private final float[] iniLeval = {0.0f, 0.5f, 0.5f, 0.5f};
	private float mLevel = 0.0f;
	private RecyclerView mRecyclerView;
	/**
	 * Last type and progress forwarded to the callback, used to drop repeated progress events.
	 */
	private float lastValue;
	private int lastType;

	@Override
	public int getLayoutId() {
		return R.layout.video_beauty_fragment;
	}

	@Override
	public void initView(View rootView) {
		mRecyclerView = (RecyclerView)rootView.findViewById(R.id.rl_video_record_beauty);
		mBeautyProgress = (SVCommonProgressBar)rootView.findViewById(R.id.pb_beauty);
		LinearLayoutManager layoutManager = new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false);
		mRecyclerView.setLayoutManager(layoutManager);
		initData();
		initEvent();
	}

	/**
	 * 初始化数据
	 */
	private void initData() {
		beautyItemList.clear();
		for (int index=0;index<types.length;index++){
			BeautyItem beautyItem = new BeautyItem();
			beautyItem.type = types[index];
			beautyItem.imgResId = imgs[index];
			beautyItem.level = iniLeval[index];
			// Only the first entry, the reset item, starts selected.
			beautyItem.isSelected = index==0?true:false;
			beautyItemList.add(beautyItem);
		}
		beautyAdapter = new BeautyAdapter(getActivity(), beautyItemList);
		beautyAdapter.setOnBeautySettingListener(new BeautyAdapter.OnBeautySettingListener() {
			@Override
			public void onClickBeanty(int type, float value) {
				dealWith(type,value);
			}

			@Override
			public void onResetBeauty() {
				if(callback != null){
					// With type 0, later progress events fall into the default branch and forward
					// nothing until another item is tapped.
					mCurrentType = 0;
					mBeautyProgress.setVisibility(View.INVISIBLE);
					callback.onResetFaceRenderer();
				}
			}
		});
		mRecyclerView.setAdapter(beautyAdapter);
	}

	@Override
	public void initEvent() {
		super.initEvent();
		mBeautyProgress.setOnProgressChangedListener(new SVCommonProgressBar.OnProgressChangedListener() {
			@Override
			public void onProgressChanged(SVCommonProgressBar progressBar, int progress, boolean fromUser) {
				float value = progress;
				// Progress arrives as an int, so this float comparison is exact: a second event of
				// 50 for the same type is ignored.
				if(value == lastValue && mCurrentType == lastType){
					//根据前后新旧值确定是否需要出发监听事件
					return;
				}
				if(fromUser && callback != null){
					switch (mCurrentType) {
						// Example for each case below: progress 35 gives level 0.35.
						case 1:
							//美肤
							mLevel = value / 100;
							callback.onUpdateBeautyRenderer(mLevel);
							break;
						case 2:
							//瘦脸
							mLevel = value / 100;
							callback.onUpdateFaceRenderer(mLevel);
							break;
						case 3:
							//大眼
							mLevel = value / 100;
							callback.onUpdateEyeRenderer(mLevel);
							break;
						default:
							// Types other than 1 to 3 return here, before lastType and lastValue
							// are updated.
							return;
						}
					// The adapter gets the raw progress value, not the 0 to 1 level.
					beautyAdapter.refreshData(mCurrentType,value);
					lastType = mCurrentType;
					lastValue = value;
				}
			}
		});
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if(callback != null)callback.dismissCallback();
	}

	/**
	 * 对各类型进行分发
	 * @param type
	 */
	private void dealWith(int type,float value){
		mCurrentType = type;
		mBeautyProgress.setVisibility(View.VISIBLE);
		// Levels are fractions and the bar works in whole numbers: 0.5 becomes 50, and the cast
		// drops anything past two decimals.
		mBeautyProgress.setProgress(((int) (value*100)));
	}

	/**
	 * 设置监听
	 * @param callback
	 */
	public void setIBeautyListener(IBeautyCallback callback){
		this.callback = callback;
	}

	public interface IBeautyCallback{
		void onResetFaceRenderer();
		void onUpdateFaceRenderer(float level);
		void onUpdateEyeRenderer(float level);
		void onUpdateBeautyRenderer(float level);
		void dismissCallback();
	}
}
