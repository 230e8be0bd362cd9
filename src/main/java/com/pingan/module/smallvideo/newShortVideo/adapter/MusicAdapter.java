/*
 * Lists background-music tracks, downloads a tapped track on demand, previews it, and lets the
 * user choose or drop it as the background track. Each MusicEntity's downloadStatus drives its
 * row: 0 or 2 show the normal icon, 1 shows a spinning loading icon, and 3 shows the pause icon
 * and a use button. mCurrentBgmUrl marks the chosen track and overrides that row with a cancel-use
 * button. Playback and the final choice are left to IMusicClickCallback, which is told when to
 * start or stop audio and when a track is picked or dropped.
 */
package com.pingan.module.smallvideo.newShortVideo.adapter;

import android.content.Context;
import android.support.v4.app.ActivityCompat;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.pingan.common.core.download.DownloadNotifier;
import com.pingan.common.core.download.DownloadParam;
import com.pingan.common.core.download.XJLDownloader;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.module.smallvideo.newShortVideo.base.api.ShortVideoMusicList;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoFileUtils;

import de.hdodenhof.circleimageview.CircleImageView;

import java.io.File;
import java.util.List;

public class MusicAdapter extends RecyclerView.Adapter<MusicAdapter.MyViewHolder> {
	private static final String TAG = "MusicAdapter";

	private final Context mContext;
	private final LayoutInflater mInflater;
	private final List<ShortVideoMusicList.MusicEntity> mData;
	// 点击回调
	private final IMusicClickCallback mClickCallback;
	private String mCurrentBgmUrl;
	/**
	 * The last tapped row, or -1 before any tap. A finished download starts playback only if this
	 * still matches its row, so a later tap on another row wins over an earlier download.
	 */
	private int currentSelectPosition = -1;

	public MusicAdapter(Context context, List<ShortVideoMusicList.MusicEntity> data, String bgmUrl, IMusicClickCallback musicDialogCallback) {
		this.mContext = context;
		this.mData = data;
		this.mCurrentBgmUrl = bgmUrl;
		this.mClickCallback = musicDialogCallback;
		this.mInflater = (LayoutInflater) mContext.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
	}

	@Override
	public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		final View view = mInflater.inflate(R.layout.video_music_view_item, parent, false);
		return new MyViewHolder(view);
	}

	@Override
	public void onBindViewHolder(final MyViewHolder holder, final int position) {
		final ShortVideoMusicList.MusicEntity musicEntity = mData.get(position);
		holder.mMusicName.setText(musicEntity.name);
		holder.mSingerName.setText(musicEntity.authName);
		XJLImageLoader.target(holder.mCoverImg).loadCircleImg(musicEntity.imageUrl);

		// Any rotation left from a recycled row is cleared; status 1 starts it again below.
		stopAnimation(holder.mMusicState);
		// Status values other than 0 to 3 leave the icon and button as the recycled holder had them.
		switch (musicEntity.downloadStatus) {
			case 0:
				holder.mMusicState.setImageResource(R.drawable.sv_icon_music_normal);
				holder.mUsed.setVisibility(View.GONE);
				break;
			case 1: //正在下载
				holder.mMusicState.setImageResource(R.drawable.sv_icon_music_loading);
				holder.mUsed.setVisibility(View.GONE);
				startAnimation(holder.mMusicState);
				break;
			case 2: //下载之后播放
				holder.mMusicState.setImageResource(R.drawable.sv_icon_music_normal);
				holder.mUsed.setVisibility(View.GONE);
				break;
			case 3://正在播放
				holder.mMusicState.setImageResource(R.drawable.sv_icon_music_pause);
				holder.mUsed.setVisibility(View.VISIBLE);
				holder.mUsed.setText(mContext.getResources().getString(R.string.sv_music_use));
				holder.mUsed.setTextColor(ActivityCompat.getColor(holder.mUsed.getContext(), R.color.color_FFFFFF));
				holder.mUsed.setBackgroundResource(R.drawable.short_video_style_music_btn_normal);
				break;
		}

		//说明已经选定了音频
		if (!TextUtils.isEmpty(mCurrentBgmUrl) && mCurrentBgmUrl.equals(musicEntity.url)) {
			holder.mUsed.setVisibility(View.VISIBLE);
			holder.mUsed.setText(mContext.getResources().getString(R.string.sv_music_cancel_use));
			holder.mUsed.setTextColor(ActivityCompat.getColor(holder.mUsed.getContext(), R.color.color_ff424656));
			holder.mUsed.setBackgroundResource(R.drawable.short_video_style_music_btn_used);
			holder.mMusicState.setImageResource(R.drawable.sv_icon_music_normal);
		}

		//音频列表论监听
		holder.mMusicLayout.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewClickLock.target(v);
				if (mClickCallback != null)
					mClickCallback.startAudio(false, "");
				currentSelectPosition = position;
				// The local path is derived from the track URL, so the existence check below
				// decides between downloading and playing the cached file at once.
				final String path = ShortVideoFileUtils.getInstance().getSmallVideoMusicLocalFilePath(musicEntity.url);
				if (!(new File(path)).exists()) {
					XJLDownloader.getInstance().download(
							DownloadParam.remote(musicEntity.url)
									.local(path)
									.callback(new DownloadNotifier() {

										@Override
										public void onStart() {
											mData.get(position).downloadStatus = 1;//下载中
											notifyDataSetChanged();
										}

										@Override
										public void onLoading(long current, long total, int progress) {

										}

										@Override
										public void onSuccess(File saveFile) {
											stopAnimation(holder.mMusicState);
											// musicLocal is recorded here so the entity later
											// handed to onMusicSelect carries its cached file
											// path.
											mData.get(position).downloadStatus = 0; //下载完成
											mData.get(position).musicLocal = path;
											// For example, tap row 2 and then row 5 before row 2
											// finishes: currentSelectPosition is 5, so row 2 ends
											// at status 2 and nothing plays.
											if ((currentSelectPosition == position)) {
												// Any row already at 3 is dropped to 2, so only this
												// row shows the pause icon.
												resetUnDownLoad(3);
												if (mClickCallback != null)
													mClickCallback.startAudio(true, path);
												mData.get(position).downloadStatus = 3;//开始播放
											} else {
												mData.get(position).downloadStatus = 2;//下载之后播放
											}
											notifyDataSetChanged();
										}

										@Override
										public void onFail() {
											stopAnimation(holder.mMusicState);
											// A failed download also ends at 2, the same state as
											// a finished but unplayed one.
											mData.get(position).downloadStatus = 2;//下载失败播放有提示
											notifyDataSetChanged();
										}

										@Override
										public void onPause() {
										}
									}).build());
				} else {
					mData.get(position).downloadStatus = 0; //下载完成
					if (mClickCallback != null)
						mClickCallback.startAudio(true, path);
					mData.get(position).musicLocal = path;
					// With a cached file, playback starts at once, and the row goes straight to 3
					// after any other playing row is reset.
					resetUnDownLoad(3);//重置所有不是下载的
					mData.get(position).downloadStatus = 3;
					notifyDataSetChanged();
				}

			}
		});

		//使用 和取消使用的监听
		holder.mUsed.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				ViewClickLock.target(v);
				if (mClickCallback != null) {
					// The button's current text decides the action: if it shows the cancel-use
					// string, this row is the chosen track.
					if (holder.mUsed.getText().toString().equals(mContext.getResources().getString(R.string.sv_music_cancel_use))) {
						mClickCallback.startAudio(false, null);
						// Clearing mCurrentBgmUrl and redrawing removes the cancel-use override
						// from every row.
						mCurrentBgmUrl = "";
						notifyDataSetChanged();
						mClickCallback.onMusicCancelSelect(v);
					} else {//使用
						mClickCallback.startAudio(false, null);
						// Only one URL is kept, so choosing this track moves the cancel-use button
						// here from any previously chosen row.
						mCurrentBgmUrl = musicEntity.url;
						notifyDataSetChanged();
						mClickCallback.onMusicSelect(v, musicEntity, position);
					}
				}


			}
		});
	}

	/**
	 * 启动动画
	 *
	 * @param mainView
	 */
	public void startAnimation(final View mainView) {
		// The view turns once about its centre every 720 ms at constant speed, repeating without
		// end until stopAnimation clears it.
		RotateAnimation rotate = new RotateAnimation(0f, 359f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
		rotate.setDuration(720);
		rotate.setInterpolator(new LinearInterpolator());//不停顿
		rotate.setRepeatCount(Animation.INFINITE);
		rotate.setRepeatMode(Animation.INFINITE);
		mainView.setAnimation(rotate);
		mainView.startAnimation(rotate);
	}

	/**
	 * 停止动画
	 *
	 * @param mainView
	 */
	public void stopAnimation(final View mainView) {
		Animation rotate = mainView.getAnimation();
		if (rotate != null) {
			// Only a rotation is cleared, so other animations set on the view keep running.
			if (rotate instanceof RotateAnimation) {
				mainView.clearAnimation();
			}
		}

	}

	/**
	 * Moves every row whose status equals state to 2. Callers pass 3 so that no other row stays
	 * shown as playing.
	 */
	private void resetUnDownLoad(int state) {
		for (int i = 0; i < mData.size(); i++) {
			if (mData.get(i).downloadStatus == state) {
				mData.get(i).downloadStatus = 2;
			}
		}
	}

	/**
	 * item的每一项 包含ImageView 和 TextView
	 */
	class MyViewHolder extends RecyclerView.ViewHolder {
		public CircleImageView mCoverImg;
		public TextView mMusicName;
		public TextView mSingerName;
		public ImageView mMusicState;
		public TextView mUsed;
		public LinearLayout mMusicLayout;

		public MyViewHolder(View itemView) {
			super(itemView);
			this.mCoverImg = (CircleImageView) itemView.findViewById(R.id.sv_music_cover);
			this.mMusicName = (TextView) itemView.findViewById(R.id.sv_music_name);
			this.mSingerName = (TextView) itemView.findViewById(R.id.sv_music_singer_name);
			this.mMusicState = (ImageView) itemView.findViewById(R.id.sv_music_state);
			this.mUsed = (TextView) itemView.findViewById(R.id.sv_music_use);
			this.mMusicLayout = (LinearLayout) itemView.findViewById(R.id.sv_music_layout);
		}
	}

	public interface IMusicClickCallback {
		void onMusicSelect(View view, ShortVideoMusicList.MusicEntity musicEntity, int postion);

		void startAudio(boolean start, String path);

		void onMusicCancelSelect(View view);
	}

	public int getCount() {
		// Unlike getItemCount, this tolerates a null list by returning 0.
		if (mData == null) {
			return 0;
		}
		return mData.size();
	}

	@Override
	public int getItemCount() {
		return mData.size();
	}

}
