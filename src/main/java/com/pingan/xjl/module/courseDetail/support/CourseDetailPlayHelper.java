/*
 * Drives background audio playback of course coursewares through AudioService. The constructor
 * binds to the service; once the binder turns out to be an IAudioPlayer, it is kept, the caller's
 * OnPlayCallback is registered, and a saved audio record may be resumed. playAudioCourseFromId
 * fetches the course detail, keeps only learnable audio coursewares, turns them into AudioInfo
 * entries and hands that list to the player, reporting problems through onStop. destroy cancels
 * the last request, destroys the player and unbinds. After unbind the callback is null, so the
 * caller receives no further reports.
 */
package com.pingan.xjl.module.courseDetail.support;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.bean.receive.CourseInfoReceivePacket;
import com.pingan.course.module.courserecord.CourseRecord;
import com.pingan.course.module.courserecord.dao.CourseRecordItem;
import com.pingan.jar.base.DBController;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioInfo;
import com.pingan.xjl.module.courseDetail.audiocourse.AudioService;
import com.pingan.xjl.module.courseDetail.audiocourse.IAudioPlayer;
import com.pingan.xjl.module.courseDetail.audiocourse.view.AudioWidgetManager;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.CourseInfoModel;
import com.pingan.xjl.module.courseDetail.http.GetCourseUrl;
import com.pingan.xjl.utils.CheckPermission;
import com.pingan.xjl.utils.http.HttpModel;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 课程基准 辅助类
 */
public class CourseDetailPlayHelper {

	/**
	 * Codes passed to OnPlayCallback.onStop.
	 */
	public static final int STOP_STATE_TO_COURSE = 0;
	public static final int STOP_STATE_PLAY_OVER = 1;
	public static final int STOP_STATE_ERROR = 2;
	public static final int STOP_STATE_NO_AUDIO = 0;

	private static final String TAG = "CourseDetailPlayHelper";


    private final Activity mActivity;
    /**
     * Set only when the service connects, so every control method checks it for null and does
     * nothing, or returns null or false, before then.
     */
    private IAudioPlayer mAudioPlayer;
	/**
	 * Most recent course detail request, kept so destroy can cancel it. Each new request replaces
	 * it, so only the latest one is cancelled.
	 */
	private CourseInfoModel mCourseInfoModel;

	/**
	 * Non-null between bind and unbind; playAudioCourse uses it to decide whether a new binding is
	 * needed.
	 */
	private ServiceConnection serviceConnection = null;
	private OnPlayCallback mOnPlayCallback;
	/**
	 * List that arrived after bind started but before the service connected; played on connect.
	 */
	private ArrayList<AudioInfo> mPendingAudioList;

	public CourseDetailPlayHelper(Activity activity, OnPlayCallback callback) {
        mActivity = activity;
		mOnPlayCallback = callback;
        bind();
    }

    public void resume() {
        if (mAudioPlayer != null) {
            mAudioPlayer.doResume(true);
        }
    }

    public void pause() {
        if (mAudioPlayer != null) {
            mAudioPlayer.doPause(true);
        }
    }

    public AudioInfo getCurrAudioInfo() {
        if (mAudioPlayer != null) {
            return mAudioPlayer.getCurrentAudioInfo();
        }
        return null;
    }

    public boolean isPlaying() {
        if (mAudioPlayer != null) {
            return mAudioPlayer.isPlaying();
        }
        return false;
    }

    public void bind() {
		serviceConnection = new ServiceConnection() {

			@Override
			public void onServiceDisconnected(ComponentName arg0) {
			}

			@Override
			public void onServiceConnected(ComponentName arg0, IBinder arg1) {
				// Only an IAudioPlayer binder is used; any other binder leaves mAudioPlayer null.
				if (arg1 instanceof IAudioPlayer) {
                    mAudioPlayer = (IAudioPlayer) arg1;
                    mAudioPlayer.addPlayCallback(mOnPlayCallback);
					ArrayList<AudioInfo> pending = mPendingAudioList;
					mPendingAudioList = null;
					if (pending != null) {
						mAudioPlayer.initList(pending);
						mAudioPlayer.doPlay();
					}

					CourseRecordItem audioInfo = new CourseRecord().getFirstAudioRecord();
					boolean needToShow = CourseDetailHelper.isShowAudioFloatView();
					XJLLog.d(TAG, "needToShow -> " + needToShow);
					// Resumes only when an audio record exists, its saved position is past 0, and
					// the float-view preference is on. The overlay permission is checked first,
					// then the course is reloaded with from 1, no immediate new play, no restart,
					// and the float view shown.
					if(pending == null && audioInfo != null && audioInfo.getPos() > 0 && needToShow){
						CheckPermission.checkOverlayPermission(mActivity);
						playAudioCourseFromId(audioInfo.getCourseId(),audioInfo.getCoursewareId(),audioInfo.isStoreCourse(),1,false,false,true);
					}

                }
			}
		};
        // Without an activity nothing is bound, so the player stays null and the control methods
        // do nothing.
        if(mActivity != null) {
            mActivity.bindService(new Intent(mActivity, AudioService.class), serviceConnection,
                    Context.BIND_AUTO_CREATE);
        }
	}

	public void unbind() {
		// The callback is removed while the player reference still exists; then all three fields
		// are cleared, so a later play request creates a new binding in playAudioCourse.
		if (mAudioPlayer != null) {
			mAudioPlayer.removePlayCallback(mOnPlayCallback);
		}
		if (serviceConnection != null && mActivity != null) {
			mActivity.unbindService(serviceConnection);
		}
		mAudioPlayer = null;
		serviceConnection = null;
		mOnPlayCallback = null;
	}

    public void destroy() {
		// Cancels the most recent detail request before the player is destroyed and the service
		// unbound.
		if(mCourseInfoModel != null) {
			mCourseInfoModel.cancel();
		}
        if (mAudioPlayer != null) {
            mAudioPlayer.doDestoryMp();
        }
		unbind();
    }

	public interface OnPlayCallback {

		void onStart();

		void onPause();

		void onResume();

		void onStop(int state);

		void onChangelist(List<AudioInfo> song);
	}

	/**
	 * 从课程详情首页播放未完成码课程
	 *
	 * @param courseId
	 * @param courseWareId
	 * @param isStoreCourse
	 * @param from
	 */
	public void playAudioCourseFromId(final String courseId, final String courseWareId, final boolean isStoreCourse, final int from) {
		// Defaults for a direct play: start now, restart, and no float view.
		playAudioCourseFromId(courseId, courseWareId, isStoreCourse, from, true, true, false);
	}

	/**
	 * 从课程详情首页播放未完成码课程
	 *
	 * @param courseId
	 * @param courseWareId
	 * @param isStoreCourse
	 * @param from
	 */
	public void playAudioCourseFromId(final String courseId, final String courseWareId, final boolean isStoreCourse, final int from, final boolean playnow, final boolean restart, final boolean toShowFloat) {
        // Guest accounts never load audio, so the caller gets STOP_STATE_NO_AUDIO at once.
        if(LoginBusiness.getInstance().isGuestLogin()){
			if (mOnPlayCallback != null) {
				mOnPlayCallback.onStop(STOP_STATE_NO_AUDIO);
			}
        	return;
        }
		XJLLog.i("playAudioCourseFromId", courseId + " " + courseWareId + " " + isStoreCourse + " " + from);
		HttpRequestParam param = new HttpRequestParam();
		param.setUrl(HttpModel.getServerHost() + GetCourseUrl.getCourseDetailUrl(isStoreCourse));
		param.addQuery("courseId", courseId);
		param.addQuery("courseWareId", courseWareId);
		param.addQuery("lv", "0");
		param.setMethod(0);
		Map<String, Object> params = new HashMap<String, Object>();
		params.put("courseId", courseId);

		DBController.CallBack<ClassItem, CourseInfoReceivePacket> callBack = new DBController.CallBack<ClassItem, CourseInfoReceivePacket>() {

			@Override
			public void onSuccess(List<ClassItem> originList, CourseInfoReceivePacket packet, Object extra) {
				// A null packet ends the callback here without any onStop report.
				if (packet != null) {
					try {
						List<ClassItem> list = originList;
						// Uses the parsed list when present, otherwise the packet's course file
						// array.
						if (list == null) {
							list = packet != null ? packet.getCourseFileArr() : null;
						}
						// Stops with STOP_STATE_NO_AUDIO when there is no courseware, the course
						// state is "8", or learnable is "0". A null state throws here and ends in
						// STOP_STATE_ERROR through the catch.
						if (list == null || list.size() == 0 || packet.getState().equals("8") || "0".equals(packet.getLearnable())) {
							if (mOnPlayCallback != null) {
								mOnPlayCallback.onStop(STOP_STATE_NO_AUDIO);
							}
							return;
						}
						// Minimal CourseItem for the play step; its state and store flag feed
						// canLearn's store-course check for each courseware index.
						CourseItem item = new CourseItem();
						item.setCourseId(courseId);
						item.setCourseName(packet.getCourseName());
						item.setState(packet.getState());
						item.setStoreCourse(isStoreCourse);
						item.setCourseWareList(list);
						item.setLearnRules(packet.getLearnRules());
						playAudioCourse(item, isStoreCourse, from, playnow, restart, toShowFloat);
					} catch (Exception e) {
						if (mOnPlayCallback != null) {
							mOnPlayCallback.onStop(STOP_STATE_ERROR);
						}
					}
				}
			}

			@Override
			public void onError(int errorCode, Response response) {
				if (mOnPlayCallback != null) {
					mOnPlayCallback.onStop(STOP_STATE_ERROR);
				}
			}
		};

		// The request runs through DBController, and its result arrives in callBack above.
		mCourseInfoModel = new CourseInfoModel(param, params, callBack, CourseInfoReceivePacket.class);
		DBController.getInstance().load(mCourseInfoModel);
	}

	private boolean playAudioCourse(CourseItem item, boolean isStoreCourse, int from, boolean playnow, boolean restart, boolean toShowFloat) {
		if (item == null) {
			return false;
		}
		List<ClassItem> list = item.getCourseWareList();
		if (list != null) {
			ArrayList<AudioInfo> songs = new ArrayList<AudioInfo>();
			// The index i goes to canLearn, so the per-courseware free-trial check applies. For
			// example, a course of video, audio and mp3 yields two entries when both audio items
			// are learnable.
			for (int i = 0; i < list.size(); i++) {
				ClassItem classItem = list.get(i);
				if(CourseDetailHelper.canLearn(item, i) && CourseDetailHelper.isAudioCourse(classItem.getType())){
					AudioInfo song = new AudioInfo();
					song.setCourseTitle(item.getCourseName());
					song.setStrUrl(classItem.getPlayUrl());
					song.setCourseWareId(classItem.getCoursewareId());
					song.setCourseId(classItem.getCourseId());
					song.setCourseWareTitle(classItem.getFileName());
					song.setImageUrl(classItem.getImg());
					song.setStoreCourse(isStoreCourse);
					song.setPlayNew(playnow);
					song.setForm(from);
					song.setReStart(restart);
					// The player takes seekability as 1 or 0 rather than a boolean.
					if (classItem.isCanSeek()) {
						song.setCanSeek(1);
					} else {
						song.setCanSeek(0);
					}
					songs.add(song);
				}
			}
			// When no learnable audio is left after filtering, the caller gets
			// STOP_STATE_NO_AUDIO, the same code as an empty course.
			if(songs.size() == 0){
				if (mOnPlayCallback != null) {
					mOnPlayCallback.onStop(STOP_STATE_NO_AUDIO);
				}
			}else{
				if (toShowFloat) {
					// With toShowFloat set, fakePlay is called on the widget manager before the
					// list reaches the player.
					AudioWidgetManager.getInstance().fakePlay();
				}
				playAudioCourse(mActivity,songs);
			}
		}
		return false;
	}

	private boolean playAudioCourse(Activity activity, final ArrayList<AudioInfo> audioInfoList) {
		if (audioInfoList.size() > 0) {
			// With no live connection, after unbind or if bind never ran, the helper binds again
			// and loads and starts the list once the service connects.
			if (serviceConnection == null) {
				serviceConnection = new ServiceConnection() {

					@Override
					public void onServiceDisconnected(ComponentName arg0) {
					}

					@Override
					public void onServiceConnected(ComponentName arg0, IBinder arg1) {
						if (arg1 instanceof IAudioPlayer) {
							mAudioPlayer = (IAudioPlayer) arg1;
							mAudioPlayer.initList(audioInfoList);
							mAudioPlayer.addPlayCallback(mOnPlayCallback);
							mAudioPlayer.doPlay();
						}
					}
				};
                if(activity != null) {
                    activity.bindService(new Intent(activity, AudioService.class), serviceConnection,
                            Context.BIND_AUTO_CREATE);
                }
			} else if (mAudioPlayer != null) {
				mAudioPlayer.initList(audioInfoList);
				mAudioPlayer.doPlay();
			} else {
				mPendingAudioList = audioInfoList;
			}
			return true;
		}
		return false;
	}

}
