/*
 * Hosts a bottom dialog with two tabs, a music list and a volume page, and passes their events on
 * to one IMusicCallback. The caller sets the previous track URL and the mode (TYPE_RECORD or
 * TYPE_PLAY) before the view is built, because initData copies both into the child fragments.
 * Choosing or clearing a track updates the volume page and the shared
 * ShortVideoConfig.HAS_SET_RECORD_BGM flag according to the mode, and choosing a track also closes
 * the dialog. After the first layout pass the root is sized to the full screen width and 90% of
 * the screen height.
 */
package com.pingan.module.smallvideo.newShortVideo.record.fragment;

import android.content.DialogInterface;
import android.support.design.widget.TabLayout;
import android.support.v4.app.Fragment;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import com.blankj.utilcode.util.ScreenUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.widget.EnhanceTabLayout;
import com.pingan.module.smallvideo.newShortVideo.adapter.MusicFragmentAdapter;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;
import com.pingan.module.smallvideo.newShortVideo.base.dialog.TranslateBottomDialog;
import com.pingan.module.smallvideo.newShortVideo.base.manager.config.ShortVideoConfig;
import com.pingan.module.smallvideo.newShortVideo.view.NoSlideViewPager;

import java.util.ArrayList;
import java.util.List;

/**
 * 音乐相关
 */
public class MusicManagerDialog extends TranslateBottomDialog implements MusicFragmentPager.IMusicParamsChangeListener, VolumeFragmentPager.IVolumeChangeListener {

	public static final int TYPE_RECORD = 1;
	public static final int TYPE_PLAY = 2;
	private LinearLayout mRoot;
	private EnhanceTabLayout mTabLayout;
	private NoSlideViewPager mViewPager;
	private MusicFragmentAdapter adapter;
	private RelativeLayout ivCloseLayout;
	private MusicFragmentPager musicFragment;
	private VolumeFragmentPager volumeFragment;
	/**
	 * Defaults to 0, which matches neither TYPE_RECORD nor TYPE_PLAY, so unless setType is called
	 * the track callbacks skip the volume-page updates.
	 */
	private int currentType = 0;
	private final List<Fragment> tabPagerList = new ArrayList<>();
	private final List<String> titles = new ArrayList<>();
	private String mBgmUrl = "";
	private IMusicCallback callback;

	@Override
	public int getLayoutId() {
		return R.layout.video_record_music_fragment;
	}

	@Override
	public void initView(View rootView) {
		mRoot = (LinearLayout)rootView.findViewById(R.id.sv_music_dialog_layout);
		mTabLayout = (EnhanceTabLayout)rootView.findViewById(R.id.tb_short_video_record_music);
		mViewPager = (NoSlideViewPager)rootView.findViewById(R.id.vp_short_video_record_music);
		ivCloseLayout = (RelativeLayout)rootView.findViewById(R.id.iv_short_video_record_music_close_layout);
		caculateHeight(mRoot);
		initData();
		initEvent();
	}

	private void initData() {
		musicFragment = new MusicFragmentPager();
		volumeFragment = new VolumeFragmentPager();
		// mBgmUrl and currentType are read only here, so setCurrentBgmUrl and setType must be
		// called before the dialog's view is created.
		musicFragment.setCurrentBgmUrl(mBgmUrl);
		musicFragment.setIMusicParamsChangeListener(this);
		volumeFragment.setType(currentType,mBgmUrl);
		volumeFragment.setIVolumeChangeListener(this);
		tabPagerList.add(musicFragment);
		tabPagerList.add(volumeFragment);
		titles.add(getResources().getString(R.string.short_video_music));
		titles.add(getResources().getString(R.string.short_video_volume));
		// Tabs are added in the same order as tabPagerList, so tab position i matches page i.
		for (int i = 0; i < titles.size(); i++) {
			mTabLayout.addTab(titles.get(i));
		}
		try {
			adapter = new MusicFragmentAdapter(getChildFragmentManager(),tabPagerList,titles);
			mViewPager.setAdapter(adapter);
			mTabLayout.setupWithViewPager(mViewPager);
			mViewPager.setCurrentItem(0);
			mTabLayout.getTabLayout().setFocusableInTouchMode(true);
			mTabLayout.getTabLayout().setFocusable(true);
			mTabLayout.getTabLayout().requestFocus();
			TabLayout tabLayout = mTabLayout.getTabLayout();
			mViewPager.addOnPageChangeListener(new TabLayout.TabLayoutOnPageChangeListener(tabLayout));
			// Swiping between pages is turned off below, so selecting a tab is what moves the
			// pager.
			mTabLayout.addOnTabSelectedListener(new TabLayout.OnTabSelectedListener() {
				@Override
				public void onTabSelected(TabLayout.Tab tab) {
					mViewPager.setCurrentItem(tab.getPosition());
				}

				@Override
				public void onTabUnselected(TabLayout.Tab tab) {

				}

				@Override
				public void onTabReselected(TabLayout.Tab tab) {

				}
			});
			mViewPager.setNoScroll(true);
		}catch (Exception e){
			XJLLog.printStacktrace(e);
		}
	}

	private void caculateHeight(final View view) {
		view.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
			@Override
			public void onGlobalLayout() {
				// The listener removes itself on its first call, so the size is applied once and
				// not on every layout pass.
				view.getViewTreeObserver().removeOnGlobalLayoutListener(this);
				updateLayoutParams();
			}
		});
	}

	private void updateLayoutParams() {
		// Example: a screen 1920 pixels tall gives a dialog height of 1728.
		int height = (int)(ScreenUtils.getScreenHeight()*0.9);
		FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ScreenUtils.getScreenWidth(), height);
		mRoot.setLayoutParams(params);
	}

	@Override
	public void initEvent() {
		super.initEvent();
		ivCloseLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewClickLock.target(v);
				dismiss();
			}
		});
	}

	@Override
	public void onDismiss(DialogInterface dialog) {
		super.onDismiss(dialog);
		if(callback != null)callback.dismissCallback();
	}

	@Override
	public void onMusicParamsChange(ShortVideoMusicList.MusicEntity musicEntity) {
		if(callback != null){
			callback.onSelectMusic(musicEntity);
		}
		// In record mode, selecting a track sets the shared flag and passes (false, true) to the
		// volume page. In play mode the first argument is the inverse of the shared flag, so it is
		// false when a track was already chosen during recording.
		if(currentType == TYPE_RECORD){
			//是录制时
			ShortVideoConfig.HAS_SET_RECORD_BGM = true;
			volumeFragment.notifyVolumState(false,true);
		}else if(currentType == TYPE_PLAY){
			//是推流时
			volumeFragment.notifyVolumState(ShortVideoConfig.HAS_SET_RECORD_BGM?false:true,true);
		}
		// Only selecting a track closes the dialog; cancelling leaves it open.
		dismiss();
	}

	@Override
	public void onMusicCancelSelect() {
		if(callback != null){
			// A null entity tells the callback that no track is selected.
			callback.onSelectMusic(null);
		}
		// In record mode, cancelling clears the shared flag and passes (true, false). Play mode
		// again passes the inverse of the flag, with false as the second argument.
		if(currentType == TYPE_RECORD){
			//是录制时
			ShortVideoConfig.HAS_SET_RECORD_BGM = false;
			volumeFragment.notifyVolumState(true,false);
		}else if(currentType == TYPE_PLAY){
			//是推流时
			volumeFragment.notifyVolumState(ShortVideoConfig.HAS_SET_RECORD_BGM?false:true,false);
		}
	}

	@Override
	public void onVolumeChange(float recordVolume, float musicVolume) {
		if(callback != null){
			callback.onVolumeChange(recordVolume,musicVolume);
		}
	}

	/**
	 * 音乐的地址 上一次的状态
	 * @param mBgmUrl
	 */
	public void setCurrentBgmUrl(String mBgmUrl) {
		this.mBgmUrl = mBgmUrl;
	}

	/**
	 * 状态选择
	 * @param currentType 录制或者推流
	 */
	public void setType(int currentType) {
		this.currentType = currentType;
	}

	public void setIMusicListener(IMusicCallback callback){
		this.callback = callback;
	}

	public interface IMusicCallback{
		void onSelectMusic(ShortVideoMusicList.MusicEntity musicEntity);
		void onVolumeChange(float recordVolume,float musicVolume);
		void dismissCallback();
	}
}
