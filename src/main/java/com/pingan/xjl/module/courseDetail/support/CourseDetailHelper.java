/*
 * Static helpers for course detail. They include case-insensitive checks that map a courseware
 * type string to a kind (video, replay, image, audio, epub, outer link), an orientation check, and
 * per-user preferences for playback speed and the audio float view. A final rule decides whether
 * one courseware of a course may be learned. Every preference method goes through
 * getSharedPreferences, so each logged-in account keeps its own values.
 */
package com.pingan.xjl.module.courseDetail.support;

import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pingan.component.data.account.LoginBusiness;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;

/**
 * 课程基准 辅助类
 */
public class CourseDetailHelper {
    /**
     * 公共常量
     */
    public static final String CourseDetailSpeed = "CourseDetailSpeed";
	public static final String RECORD_VIDEO = "replay";
	public static final String ZX_EPUB = "zx_epub";
	public static final String AUDIO = "audio";
	public static final String MP3 = "mp3";
	public static final String AUDIO_ACC = "audio/aac";
	public static final String MV3 = "3mv";
	public static final String MP4 = "mp4";
	public static final String VIDEO_SPEED = "video_speed";
	public static final String AUDIO_SPEED = "audio_speed";

	public static final String IMAGE_PREVIEW = "jpg";
    public static final String OUTER_URL = "ex_url"; //外部链接跳转课程
	public static final String SHOW_AUDIO_FLOAT_VIEW = "show_audio_float_view";

    /**
     * 视频
     * @param type
     * @return
     */
    public static boolean isVideoCourse(String type) {
		// Each type check returns false for null or empty input before comparing, so callers need
		// no null check of their own.
		if (TextUtils.isEmpty(type))
			return false;
		// Matches MV3, MP4 or AUDIO_ACC ignoring case; for example "MP4" returns true and "mp3"
		// returns false.
		if (type.equalsIgnoreCase(MV3) || type.equalsIgnoreCase(MP4) || type.equalsIgnoreCase(AUDIO_ACC))
			return true;
		return false;
	}

	public static boolean isReplayVideoCourse(String type) {
		if (TextUtils.isEmpty(type))
			return false;
		if (type.equalsIgnoreCase(RECORD_VIDEO))
			return true;
		return false;
	}

	public static boolean isImagePreview(String type) {
		if (TextUtils.isEmpty(type))
			return false;
		if (type.equalsIgnoreCase(IMAGE_PREVIEW))
			return true;
		return false;
	}

	public static boolean isAudioCourse(String type) {
		if (TextUtils.isEmpty(type))
			return false;
		if (type.equalsIgnoreCase(AUDIO) || type.equalsIgnoreCase(MP3))
			return true;
		return false;
	}

	public static boolean isZnEpubCourse(String type) {
		if (TextUtils.isEmpty(type))
			return false;
		if (type.equalsIgnoreCase(ZX_EPUB))
			return true;
		return false;
	}

    public static boolean isOuterUrl(String type) {
		if (TextUtils.isEmpty(type))
			return false;
		if (type.equalsIgnoreCase(OUTER_URL))
			return true;
		return false;
	}

	public static boolean isLand(ClassItem item) {
		String orientation = item.getOrientation();
		// A missing or empty orientation counts as landscape. Otherwise only "L", in either case,
		// returns true.
		if ((orientation == null)
				|| (orientation.equals("")))
			return true;
		if (orientation.equalsIgnoreCase("L")) {
			return true;
		} else
			return false;
	}

    /**
     * 获取共享设置管理类
     *
     * @return
     */
    public static SharedPreferences getSharedPreferences() {
        // The preference file name joins the fixed prefix with the current account's umid, so
        // switching accounts switches the stored speeds and float-view flag.
        return PreferenceUtils
                .getSharedPreferences(CourseDetailSpeed + LoginBusiness.getInstance().getUmid());
    }

    public static void setVideoSpeed(float speed) {
        // commit writes synchronously, so the value is stored by the time this returns.
        getSharedPreferences().edit().putFloat(VIDEO_SPEED, speed)
                .commit();
    }

    public static float getVidoeSpeed() {
        // Returns 0 when no speed was saved, which is the same value clearSpeed writes.
        return getSharedPreferences().getFloat(VIDEO_SPEED, 0f);
    }

    public static void setAudioSpeed(float speed) {
        getSharedPreferences().edit().putFloat(AUDIO_SPEED, speed)
                .commit();
    }

    public static float getAudioSpeed() {
        return getSharedPreferences().getFloat(AUDIO_SPEED, 0f);
    }

    public static void clearSpeed() {
        // Writes 0 instead of removing the keys, so both getters read back exactly as if nothing
        // had ever been saved.
        setAudioSpeed(0f);
        setVideoSpeed(0f);
    }

	public static boolean isShowAudioFloatView() {
		return getSharedPreferences().getBoolean(SHOW_AUDIO_FLOAT_VIEW, false);
	}

	public static void setShowAudioFloatView(boolean show) {
		getSharedPreferences().edit().putBoolean(SHOW_AUDIO_FLOAT_VIEW, show).commit();
	}

    /**
     * canLearn
     *
     * @param item
     * @param index
     * @return
     */
    public static boolean canLearn(CourseItem item, int index) {
        // A null course, a null courseware list, or an index outside 0..size-1 means not
        // learnable.
        if (item == null || item.getCourseWareList() == null || index < 0 || index >= item.getCourseWareList().size()) {
            return false;
        }
        if (item.isStoreCourse()) {
            // Store courses in state "3" or "6" only allow coursewares whose isFreeExp is "1". For
            // example, state "6" with isFreeExp "0" returns false here.
            if (("3".equals(item.getState()) || "6".equals(item.getState())) && !"1".equals(item.getCourseWareList().get(index).getIsFreeExp())) {
                return false;
            }
        }
        // Otherwise the courseware is learnable unless the course's learnable flag is exactly "0";
        // null, empty, "1" or any other value gives true.
        return TextUtils.isEmpty(item.getLearnable()) || (!"0".equals(item.getLearnable()));
    }

}
