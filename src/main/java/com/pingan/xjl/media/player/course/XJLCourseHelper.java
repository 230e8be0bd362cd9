/*
 * Tracks how long a user studies the current course and reports each studied span to the server,
 * keeping unsent spans in per-user SharedPreferences so they survive failures. setUserInfo must
 * come first, since it creates the XJLViewer and opens the preference file; setCourse then gives
 * the viewer its course, and the tracking methods do nothing without both. startLearn,
 * addLearnSecond, endLearn and resumeLearn open and close timing segments on the viewer. saveLearn
 * stores a closed segment and upLearn sends it, deleting the stored record on success or after
 * MAX_TRY failures, while upAllMissLearn resends whatever records remain.
 */
package com.pingan.xjl.media.player.course;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.pingan.xjl.media.player.http.TinyHttp;
import com.pingan.xjl.media.player.http.XJLNet;
import com.pingan.xjl.media.player.listener.OnLearningDurationListener;
import com.pingan.xjl.media.player.listener.OnLearningErrorListener;
import com.pingan.xjl.media.player.log.XJLMediaLog;
import com.pingan.xjl.media.player.utils.TimeUtils;

import java.util.Map;

import org.json.JSONObject;

public class XJLCourseHelper {



    private final Context mContext;
    private XJLViewer mXJLViewer;
    private SharedPreferences mSPLearn;
    /**
     * Also the fixed learn time sent by startLearn and the value of SAVE_MIN.
     */
    private static final long START_DURATION = 1000;


    /**
     * The user id is appended to this prefix, so each user's pending records live in a separate
     * preference file.
     */
    private static final String SP_NAME = "xjl_course_learn_";
    private static final long SAVE_TIME = START_DURATION * 60 * 5;//5分钟
    private static final long SAVE_MIN = START_DURATION;//最少时间
    /**
     * A record is dropped when an upload fails while its stored count is already this value, e.g.
     * count 5.
     */
    private static final int MAX_TRY = 5;//最大重试次数

    public void setOnLearningDurationListener(OnLearningDurationListener onLearningDurationListener) {
        mOnLearningDurationListener = onLearningDurationListener;
    }

    public void setOnLearningErrorListener(OnLearningErrorListener onLearningErrorListener) {
        mOnLearningErrorListener = onLearningErrorListener;
    }

    private OnLearningDurationListener mOnLearningDurationListener;


    private OnLearningErrorListener mOnLearningErrorListener;

    public XJLCourseHelper(Context context) {
        mContext = context;
    }

    /**
     * Ignores a null or empty id; an existing viewer is kept and only gets the new id, while the
     * preference file switches to the new user's.
     */
    public void setUserInfo(String userId) {
        if (!TextUtils.isEmpty(userId)) {
            if (mXJLViewer == null) {
                mXJLViewer = new XJLViewer(userId);
            }
            mXJLViewer.setId(userId);
            if (mContext != null) {
                mSPLearn = mContext.getSharedPreferences(SP_NAME + userId, Context.MODE_PRIVATE);
            }
        }
    }

    public void setCourse(XJLCourse info) {
        if (mXJLViewer != null) {
            mXJLViewer.learnCourse(info);
        }
    }

    public void startLearn() {
        if (mXJLViewer != null && mXJLViewer.getCourse() != null) {
            final long time = TimeUtils.getInstance().getTime();
            XJLNet.uploadCourseLearnStatus(mXJLViewer.getCourse().getCourseId(), mXJLViewer.getCourse().getCoursewareId(), new TinyHttp.CallBack() {
                @Override
                public void success(JSONObject result) {

                }

                @Override
                public void fail(int code, String msg) {
                    // Only failure code -4 is passed on, as error 0; every other failure and all
                    // successes are ignored.
                    if (code == -4 && mOnLearningErrorListener != null) {
                        mOnLearningErrorListener.onLearningError(0);
                    }
                }
            });
            // Sends an initial span of START_DURATION whose start time is taken before the status
            // call and whose end time is taken after it; with count 0, a failure stores it for
            // retry with count 1.
            upLearn(mXJLViewer.getCourse().getCourseId(), mXJLViewer.getCourse().getCoursewareId(), START_DURATION, time, TimeUtils.getInstance().getTime(), 0);
        }
        resumeLearn();
    }

    /**
     * Uploads one span and settles its stored record, keyed courseId_coursewareId_startTime
     * exactly as saveLearn and upAllMissLearn build it. On a failure with count below MAX_TRY, the
     * record is rewritten with count + 1; e.g. a first failure (count 0) stores the value
     * learnTime_startTime_endTime_1.
     */
    private void upLearn(final String id, final String resId, final long learnTime, final long startTime, final long endTime, final int count) {
        final String key = id + "_" + resId + "_" + startTime;
        XJLNet.courseLearnTime(id, resId, "" + learnTime, "" + startTime, "" + endTime, new TinyHttp.CallBack() {
            @Override
            public void success(JSONObject result) {
                deleteLearn(key);
            }

            @Override
            public void fail(int code, String msg) {
                if (count >= MAX_TRY) {
                    deleteLearn(key);
                } else {
                    addTryCount(key, learnTime, startTime, endTime, count);
                }
            }
        });
    }

    private void deleteLearn(String key) {
        if (mSPLearn != null) {
            XJLMediaLog.d("deleteLearn:" + key);
            mSPLearn.edit().remove(key).apply();
        }
    }

    /**
     * Adds to the viewer's running learn time; once it exceeds SAVE_MIN, the segment is closed at
     * the current time, handed to saveLearn, and a new segment starts. saveLearn stores only
     * values strictly above SAVE_MIN, matching this check, so every closed segment is saved.
     */
    public void addLearnSecond(int second) {
        if (mXJLViewer != null && mXJLViewer.getCourse() != null) {
            mXJLViewer.addLearnSecond(second);
            if (mXJLViewer.getLearnTime() > SAVE_MIN) {
                mXJLViewer.endLearn(com.pingan.xjl.media.player.utils.TimeUtils.getInstance().getTime());
                saveLearn();
                mXJLViewer.startLearn(TimeUtils.getInstance().getTime());
            }
        }
    }

    private void saveLearn() {
        if (mSPLearn != null && mXJLViewer != null && mXJLViewer.getCourse() != null) {
            if (mXJLViewer.getLearnTime() > SAVE_MIN) {
                // The key and value layout must match the parsing in upAllMissLearn: three
                // underscore-separated parts each.
                String key = mXJLViewer.getCourse().getCourseId() + "_" + mXJLViewer.getCourse().getCoursewareId() + "_" + mXJLViewer.getStartTime();
                // Written before the upload, so the span survives a failed or lost request;
                // upLearn removes it on success.
                mSPLearn.edit().putString(key, mXJLViewer.getLearnTime() + "_" + mXJLViewer.getStartTime() + "_" + mXJLViewer.getEndTime()).apply();
                upLearn(mXJLViewer.getCourse().getCourseId(), mXJLViewer.getCourse().getCoursewareId(), mXJLViewer.getLearnTime(), mXJLViewer.getStartTime(), mXJLViewer.getEndTime(), 0);
                // The listener receives the learn time of the span just saved.
                if (mOnLearningDurationListener != null) {
                    mOnLearningDurationListener.onLearningDuration(mXJLViewer.getLearnTime());
                }
            }
        }
    }

    /**
     * Rewrites the record with the increased attempt count as a fourth value part; without
     * preferences nothing is kept and the span is not retried.
     */
    private void addTryCount(String key, long learnTime, long startTime, long endTime, int count) {
        if (mSPLearn != null) {
            count++;
            XJLMediaLog.d("addTryCount:" + key + "_" + count);
            String value = learnTime + "_" + startTime + "_" + endTime + "_" + count;
            mSPLearn.edit().putString(key, value).apply();
        }
    }

    /**
     * Restarts segment timing at the current time; startLearn also calls this at its end.
     */
    public void resumeLearn() {
        if (mXJLViewer != null && mXJLViewer.getCourse() != null) {
            mXJLViewer.startLearn(com.pingan.xjl.media.player.utils.TimeUtils.getInstance().getTime());
        }
    }

    /**
     * Closes the running segment, saves it and at once opens a new one, so timing continues after
     * the call.
     */
    public void endLearn() {
        if (mXJLViewer != null && mXJLViewer.getCourse() != null) {
            mXJLViewer.endLearn(com.pingan.xjl.media.player.utils.TimeUtils.getInstance().getTime());
            saveLearn();
            mXJLViewer.startLearn(com.pingan.xjl.media.player.utils.TimeUtils.getInstance().getTime());
        }
    }

    /**
     * Resends every stored record whose key has three parts and whose value has three or four; the
     * fourth part is the attempt count, defaulting to 0. The middle value part is not read,
     * because the start time comes from the key.
     */
    public void upAllMissLearn() {
        // Any exception, such as a non-numeric part, ends the pass for all remaining records
        // without being reported.
        try {
            if (mSPLearn != null) {
                Map<String, ?> all = mSPLearn.getAll();
                XJLMediaLog.d(all.toString());
                for (String key : all.keySet()) {
                    String[] keys = key.split("_");
                    // A key whose course or courseware id contains an underscore splits into more
                    // than three parts and is skipped.
                    if (keys.length == 3) {
                        String vs = mSPLearn.getString(key, "");
                        String[] va = vs.split("_");
                        if (va.length == 3 || va.length == 4) {
                            String id = keys[0];
                            String resId = keys[1];
                            long startTime = Long.parseLong(keys[2]);
                            long learnTime = Long.parseLong(va[0]);
                            long endTime = Long.parseLong(va[2]);
                            int count = 0;
                            if (va.length == 4) {
                                count = Integer.parseInt(va[3]);
                            }
                            upLearn(id, resId, learnTime, startTime, endTime, count);
                        }
                    }
                }
            }
        } catch (Exception e) {
        }
    }


}
