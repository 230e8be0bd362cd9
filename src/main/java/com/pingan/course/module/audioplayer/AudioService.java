/*
 * Plays audio clips from a started service, keeping one MediaPlayer per URL and acting on start,
 * pause and stop intents. The static helpers send the url and an action code, plus a loop flag for
 * start. onStartCommand looks up that url in players and creates, resumes, pauses or releases its
 * player. A new player reads a locally preloaded copy when one exists, prepares asynchronously and
 * starts once prepared. When playback completes, the player is released, removed from the map and
 * a broadcast carrying the url is sent.
 */
package com.pingan.course.module.audioplayer;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.media.MediaPlayer;
import android.os.IBinder;
import android.text.TextUtils;

import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.webview.activity.controller.FilePreLoadHelp;

import java.io.File;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class AudioService extends Service {

	private static final String TAG = "AudioService";

	public static final int ACTION_START = 0;
	public static final int ACTION_PAUSE = 1;
	public static final int ACTION_STOP = 2;


	public static void startPlayUrl(Context mContext, String url, boolean loop) {
		Intent intent = new Intent();
		intent.setClass(mContext, AudioService.class);
		intent.putExtra("url", url);
		intent.putExtra("action", ACTION_START);
		intent.putExtra("loop", loop);
		mContext.startService(intent);
	}

	public static void pausePlayUrl(Context mContext, String url) {
		Intent intent = new Intent();
		intent.setClass(mContext, AudioService.class);
		intent.putExtra("url", url);
		intent.putExtra("action", ACTION_PAUSE);
		mContext.startService(intent);
	}

	public static void stopPlayUrl(Context mContext, String url) {
		Intent intent = new Intent();
		intent.setClass(mContext, AudioService.class);
		intent.putExtra("url", url);
		intent.putExtra("action", ACTION_STOP);
		mContext.startService(intent);
	}

	/**
	 * Keyed by url, so repeated starts for the same url reuse one player while different urls can
	 * play at the same time. Entries are removed on stop, completion and error.
	 */
	HashMap<String, MediaPlayer> players = new HashMap<String, MediaPlayer>();

	private final HashSet<MediaPlayer> preparedPlayers = new HashSet<MediaPlayer>();

	@Override
	public int onStartCommand(Intent intent, int flags, int startId) {
		try {
			String url = intent.getStringExtra("url");
			boolean loop = intent.getBooleanExtra("loop", false);
			// A missing action defaults to 0, which is ACTION_START.
			int action = intent.getIntExtra("action", 0);
			XJLLog.i(TAG, "url = " + url + " action = " + action);
			MediaPlayer mediaPlayer = players.get(url);
			switch (action) {
				case ACTION_START:
					if (null == mediaPlayer) { // null 创建新的
						mediaPlayer = initMeidiaPlayerAndPlay(url, loop);
						if (null == mediaPlayer) {
							break;
						}
						players.put(url, mediaPlayer); // 加入集合管理
					} else {
						if (!mediaPlayer.isPlaying() && preparedPlayers.contains(mediaPlayer)) { // 没播放中还原播放
							mediaPlayer.start();
						}
					}
					// 播放准备完毕监听
					mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {

						// Starts the player once asynchronous preparation completes; this listener
						// is installed again on every start request.
						public void onPrepared(MediaPlayer mp) {
							preparedPlayers.add(mp);
							mp.start();
						}
					});
					break;
				case ACTION_PAUSE:
					// Replacing the prepared listener stops a player that is still preparing from
					// starting after pause was requested.
					if (mediaPlayer != null) {
						mediaPlayer.setOnPreparedListener(new MediaPlayer.OnPreparedListener() {
							public void onPrepared(MediaPlayer mp) {
								preparedPlayers.add(mp);
							}
						});
					}
					if (null != mediaPlayer && mediaPlayer.isPlaying()) {
						mediaPlayer.pause();
					}
					break;
				case ACTION_STOP:
					// Stop both releases the player and drops it from the map, so a later start
					// builds a fresh player that plays from the beginning.
					if (null != mediaPlayer) {
						release(mediaPlayer);
						players.remove(url);
					}
					break;

				default:
					break;
			}

		} catch (Exception e) {
			// Any failure here is printed and swallowed, and the command still returns the default
			// start mode.
			e.printStackTrace();
		}
		return super.onStartCommand(intent, flags, startId);
	}

	private MediaPlayer initMeidiaPlayerAndPlay(final String url, boolean loop) {
		XJLLog.i(TAG, "initMeidiaPlayerAndPlay() called : url = [" + url + "]");
		try {
			MediaPlayer mediaPlayer = new MediaPlayer();
			/**
			 * 本地是否存在该目录
			 */
			String fileLocal = FilePreLoadHelp.getH5LoaderFile(url);
			// Uses the preloaded local file when its path is non-empty and the file exists;
			// otherwise it streams from the url.
			if(!TextUtils.isEmpty(fileLocal) && (new File(fileLocal).exists())){
				XJLLog.i(TAG, "initMeidiaPlayerAndPlay() 使用本地路径 fileLocal = " + fileLocal);
				mediaPlayer.setDataSource(fileLocal);
			}else{
				mediaPlayer.setDataSource(url); // 设置数据源
			}

			mediaPlayer.setLooping(loop); // 设置循环
			// Preparation is asynchronous; playback begins only in the prepared listener that
			// onStartCommand installs.
			mediaPlayer.prepareAsync();
			mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {

				@Override
				public void onCompletion(MediaPlayer mp) {
					XJLLog.i(TAG, "onCompletion");
					try {
						players.remove(url);
						release(mp);
						//没循环的话播放完释放，发广播告诉上层结束了
						Intent intent = new Intent();
						// Listeners for this action learn which url finished. With looping on, the
						// player repeats and never reaches this path.
						intent.setAction("android.intent.action.audioplayerend");
						intent.putExtra("url", url);
						sendBroadcast(intent);

					} catch (IllegalStateException e) {

					}


				}
			});
			mediaPlayer.setOnErrorListener(new MediaPlayer.OnErrorListener() {
				@Override
				public boolean onError(MediaPlayer mp, int what, int extra) {
					XJLLog.i(TAG, "onError");
					try {
						players.remove(url);
						release(mp);
					} catch (Exception e) {
						e.printStackTrace();
					}
					// Returning false reports the error as unhandled, which leads MediaPlayer to
					// call the completion listener as well.
					return false;
				}
			});
			return mediaPlayer;
		} catch (Exception e) {
			e.printStackTrace();
		}
		// Returns null when the player could not be created or configured.
		return null;
	}

	/**
	 * 释放播放器
	 */
	private void release(MediaPlayer mediaPlayer) {
		if (null != mediaPlayer) {
			preparedPlayers.remove(mediaPlayer);
			try {
				mediaPlayer.stop();
			} catch (IllegalStateException e) {
				e.printStackTrace();
			}
			mediaPlayer.reset();
			mediaPlayer.release();
		}
	}

	@Override
	public IBinder onBind(Intent intent) {
		return null;
	}


	@Override
	public void onDestroy() {
		Set<String> keys = players.keySet();
		for (String s : keys) {
			MediaPlayer mp = players.get(s);
			// Stops and releases every player, whether playing, paused or still preparing.
			if (mp != null) {
				release(mp);
			}
		}
		super.onDestroy();
	}

}
