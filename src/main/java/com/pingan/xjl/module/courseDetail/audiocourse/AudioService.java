/*
 * Plays a list of audio coursewares in the background through one lazily created XJLMediaPlayer,
 * and is driven by bound clients through ServiceBinder, by start intents, by the floating audio
 * widget and by audio focus changes. initAudioList or onStartCommand loads listAudios, resets the
 * index to 0 and registers the player listeners through initMP. play, next and previous then call
 * inite, which stops the player, sets the new path and starts it unless the first item is not
 * meant to play yet. The prepared, update and completion listeners sync the widget, restore and
 * save positions, run learning statistics and advance the list. destoryMp saves the position and
 * tears everything down.
 */
package com.pingan.xjl.module.courseDetail.audiocourse;

import android.app.Service;
import android.content.Intent;
import android.media.AudioManager;
import android.os.Binder;
import android.os.IBinder;
import android.widget.Toast;

import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.common.wunding.CMGlobal;
import com.pingan.course.module.courserecord.CourseRecord;
import com.pingan.course.module.statistics.CourseStatisticsUtil;
import com.pingan.xjl.audio.AudioFocusManager;
import com.pingan.xjl.media.player.listener.OnCompletionListener;
import com.pingan.xjl.media.player.listener.OnErrorListener;
import com.pingan.xjl.media.player.listener.OnPreparedListener;
import com.pingan.xjl.media.player.listener.OnUpdateListener;
import com.pingan.xjl.media.player.widget.mediaplayer.XJLAudioPlayer;
import com.pingan.xjl.media.player.widget.mediaplayer.XJLMediaPlayer;
import com.pingan.xjl.module.courseDetail.audiocourse.view.AudioWidgetManager;
import com.pingan.xjl.module.courseDetail.audiocourse.view.OnAudioWidgetListener;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.ClassLearnedRule;
import com.pingan.xjl.module.courseDetail.entity.CourseInfoEvent;
import com.pingan.xjl.module.courseDetail.entity.TryUpdateItem;
import com.pingan.xjl.module.courseDetail.entity.UpdatePosItem;
import com.pingan.xjl.module.courseDetail.event.CoursePlayAnimEvent;
import com.pingan.xjl.module.courseDetail.fragment.CourseCatalogFragment;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.module.courseDetail.support.CourseDetailHelper;
import com.pingan.xjl.module.courseDetail.support.CourseDetailPlayHelper;
import com.pingan.xjl.utils.http.HttpUtilHelper;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * Service that owns the playback state for every client, so all binders, widget callbacks and
 * intents act on the same list, index and flags.
 */
public class AudioService extends Service {
    private static final String TAG = AudioService.class.getSimpleName();
    public static final String AUDIO_SEV_NAME = "com.xjl.audioservice";
    public static boolean sCanPlay = false;

    /**
     * Cleared by almost every control call and by the prepared and error listeners, and set true
     * only in the update listener at the first forward progress after that, so it marks the first
     * real playback after each start, seek or pause.
     */
    public static boolean sStartPlay = false;//标记是否调用了start
    /**
     * 准备播放
     */
    public static final String PLAY_ACTION = "com.wyl.music.PLAY_ACTION";
    /**
     * 暂停播放
     */
    public static final String PAUSE_ACTION = "com.wyl.music.PAUSE_ACTION";
    /**
     * 下一首
     */
    public static final String NEXT_ACTION = "com.wyl.music.NEXT_ACTION";

    /**
     * Intent action that steps back one item; at index 0 it does nothing.
     */
    public static final String PREVIOUS_ACTION = "com.wyl.music.PREVIOUS_ACTION";

    /**
     * Extra key for a serializable ArrayList of AudioInfo; when the extra is absent,
     * onStartCommand keeps the current list.
     */
    public static final String PALY_LIST = "xjlplaylist";
    /**
     * Created on demand by getMediaPlayer and set to null by destoryMp; code that reads the field
     * directly rather than through getMediaPlayer sees null after teardown.
     */
    private XJLMediaPlayer mMediaPlayer = null;
    /**
     * Index into listAudios, reset to 0 whenever a list is loaded and moved only by next and
     * previous.
     */
    private int mPlayPosition = 0;
    /**
     * Cleared and refilled in place rather than replaced, so onChangelist always hands callers
     * this same instance.
     */
    private final List<AudioInfo> listAudios = new ArrayList<>();
    /**
     * Last position passed to the update listener; the next update compares against it to detect
     * forward progress.
     */
    private int mStartPos;
    private boolean isPrepared = false;//是否已经准备好了
    /**
     * True after completion or teardown; the position-saving paths skip finished items, and resume
     * uses it to choose between starting and resuming statistics.
     */
    private boolean isFinish = false;//播放是否已经结束
    /**
     * Passed to the course info fragment when the widget content is clicked; onStartCommand sets
     * it from the fragment's courseItem, and initAudioList sets it from the first list item.
     */
    private boolean isStoreCourse;

    private CourseDetailPlayHelper.OnPlayCallback mOnPlayCallback;
    /**
     * Only stored and returned by the binder; the player's speed is set in the prepared listener
     * from CourseDetailHelper.getAudioSpeed().
     */
    private float mSpeed = 1.0f;
    /**
     * Courseware id of the item inite last loaded, so its statistics can be ended before the next
     * load; empty means nothing has been loaded yet.
     */
    private String preClassId = "";
    /**
     * True when the first item was prepared and seeked but then paused because it is not marked to
     * play new; resume and a started inite clear it.
     */
    private boolean isFakePlay = false;

    private AudioFocusManager audioFocusManager; // 音频焦点管理类

    /**
     * Set by inite and cleared by destoryMp; the binder reports it as isReadyToPlay.
     */
    private boolean bActivity = false;//是否需要记录播放位置

    /**
     * A transient loss pauses, a gain resumes and starts the player, and a permanent loss pauses
     * and also gives focus up; other focus values are ignored. resume(true) requests focus again.
     */
    private final AudioFocusManager.OnAudioFocusChangeListener mAudioFocusChangeListener = focusChange -> {
        if (focusChange == AudioManager.AUDIOFOCUS_LOSS_TRANSIENT) {
            XJLLog.e(TAG, "audio focus change: AUDIOFOCUS_LOSS_TRANSIENT ");
            pause(true);
        } else if (focusChange == AudioManager.AUDIOFOCUS_GAIN) {
            XJLLog.e(TAG, "audio focus change: AUDIOFOCUS_GAIN ");
            resume(true);
        } else if (focusChange == AudioManager.AUDIOFOCUS_LOSS) {
            XJLLog.e(TAG, "audio focus change: AUDIOFOCUS_LOSS ");
            pause(true);
            if (audioFocusManager != null) {
                audioFocusManager.releaseAudioFocus();
            }
        }
    };

    @Override
    public IBinder onBind(Intent intent) {
        // Each bind gets a new binder, but every binder works on the same service fields.
        return new ServiceBinder();
    }

    /**
     * Thin adapter that maps IAudioPlayer calls onto the service methods and fields.
     */
    public class ServiceBinder extends Binder implements IAudioPlayer{

        /**
         * 只是加载新List
         */
        @Override
        public void initList(ArrayList<AudioInfo> list) {
            // Replaces the list and resets the index without starting playback; a later doPlay
            // loads item 0.
            initAudioList(list);
        }

        /**
         * 播放
         */
        @Override
        public void doPlay() {
            play();
        }

        /**
         * 仅重置start标记
         */
        @Override
        public void doNext() {
            sStartPlay = false;
        }

        /**
         * 仅重置start标记
         */
        @Override
        public void doPrevious() {
            sStartPlay = false;
        }

        /**
         * 暂停
         *
         * @param startPlayer 是否同时暂停播放器
         */
        @Override
        public void doPause(boolean startPlayer) {
            pause(startPlayer);
        }

        /**
         * 继续播放
         *
         * @param startPlayer 是否同时启动播放器
         */
        @Override
        public void doResume(boolean startPlayer) {
            resume(startPlayer);
        }

        /**
         * 获取当前播放时长
         */
        @Override
        public long getDuration() {
            // Goes through getMediaPlayer, so after destoryMp this creates a new player instead of
            // failing on null.
            return getMediaPlayer().getDuration();
        }

        /**
         * 获取当前播放时间
         */
        @Override
        public long getCurPos() {
            return getMediaPlayer().getCurrentPosition();
        }

        /**
         * 设置播放进度
         */
        @Override
        public void seekTo(int progress) {
            // Clearing the flag first makes the first forward update after the seek count as a new
            // start.
            sStartPlay = false;
            getMediaPlayer().seekTo(progress);
        }

        /**
         * 关闭播放条
         */
        @Override
        public void doDestoryMp() {
            destoryMp();
        }

        /**
         * 返回当前播放速度
         */
        @Override
        public float getSpeed() {
            return mSpeed;
        }

        /**
         * 设置播放速度
         */
        @Override
        public void setSpeed(float Speed) {
            // Only stores the value; nothing here applies it to the player.
            mSpeed = Speed;
        }


        @Override
        public boolean isFinish() {
            return isFinish;
        }

        /**
         * 判断MediaPlayer是不是已经prepare好了
         */
        @Override
        public boolean isPrepared() {
            return isPrepared;
        }

        @Override
        public boolean isFakePlay() {
            return isFakePlay;
        }

        /**
         * 判断当前是否正在播放
         */
        @Override
        public boolean isPlaying() {
            return getMediaPlayer().isPlaying();
        }

        @Override
        public boolean isFirstAudio() {
            // Always false whatever the index; next and previous do their own bounds checks.
            return false;
        }

        @Override
        public boolean isLastAudio() {
            return false;
        }

        @Override
        public boolean isReadyToPlay() {
            return bActivity;
        }

        @Override
        public void hideFloatView() {
            AudioWidgetManager.getInstance().setNeedToShowFloatPlayer(false);
        }

        @Override
        public AudioInfo getCurrentAudioInfo() {
            // Returns null for an empty list or an index past the end instead of throwing.
            if (listAudios.size() == 0 || mPlayPosition >= listAudios.size()) {
                return null;
            }
            return listAudios.get(mPlayPosition);
        }

        @Override
        public XJLMediaPlayer getZNMediaPlayer() {
            getMediaPlayer();
            return mMediaPlayer;
        }

        @Override
        public void addPlayCallback(CourseDetailPlayHelper.OnPlayCallback onPlayCallback) {
            // One callback slot: adding replaces any earlier callback.
            mOnPlayCallback = onPlayCallback;
        }

        @Override
        public void removePlayCallback(CourseDetailPlayHelper.OnPlayCallback onPlayCallback) {
            // Clears the slot whatever argument is passed.
            mOnPlayCallback = null;
        }
    }

    /**
     * Lazily builds the wrapper around an XJLAudioPlayer bound to this service's context; the
     * listeners are attached by initMP, which runs from initAudioList and onStartCommand.
     */
    private XJLMediaPlayer getMediaPlayer() {
        if (mMediaPlayer == null) {
            mMediaPlayer = new XJLMediaPlayer();
            mMediaPlayer.setMediaPlayer(new XJLAudioPlayer(this));
        }
        return mMediaPlayer;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Created once per service; resume and inite call requestFocus on it, so they rely on
        // onCreate having run.
        audioFocusManager = new AudioFocusManager(this);
        audioFocusManager.setOnAudioFocusChangeListener(mAudioFocusChangeListener);

        // Attaches the singleton widget so its play, pause, skip and stop buttons route to resume,
        // pause, next, previous and destoryMp.
        AudioWidgetManager.getInstance().attachService(this);
        AudioWidgetManager.getInstance().setListener(new OnAudioWidgetListener() {
            @Override
            public void onContentClick() {//跳转到课程详情页面
                // With no list there is no course to open, so the click is ignored.
                if (CollectionUtil.isEmpty(listAudios)) {
                    return;
                }
                AudioInfo info = listAudios.get(mPlayPosition);
                if (info == null) {
                    return;
                }
                PaCourseInfoFragment fragment = PaCourseInfoFragment.newInstance(info.getCourseWareId(), info.getCourseId(), "",
                        0, info.getCourseTitle(), "", isStoreCourse);
                fragment.setNeedClearTrack(false);
                CMGlobal.getInstance().PushFragmentToDetails(fragment,AudioService.this);

            }

            @Override
            public void onPlay() {
                resume(true);
            }

            @Override
            public void onPause() {
                pause(true);
            }

            @Override
            public void onSkipToNext() {
                next();
            }

            @Override
            public void onSkipToPrevious() {
                previous();
            }

            @Override
            public void onStop() {
                destoryMp();
            }
        });
    }

    public void initMP() {
        getMediaPlayer().setOnUpdateListener(new OnUpdateListener() {
            @Override
            public void onUpdate(int current) {
                XJLLog.i("onUpdate", current + "  " + mStartPos);
                // True only in the first second of each ten-second window; for example 20350 gives
                // 350 and saves the position, while 25000 gives 5000 and does not. How often it
                // fires depends on how often the player reports updates.
                if (current % 10000 < 1000) {
                    // Fires at most once per reset of sStartPlay, and only when the position has
                    // moved past the previous update.
                    if (sStartPlay == false && current > mStartPos) {
                        sStartPlay = true;
                        CourseCatalogFragment.handlerMsg();
                    }
                    CourseRecord courseRecord = new CourseRecord();
                    ClassItem classItem = new ClassItem();
                    classItem.setCoursewareId(listAudios.get(mPlayPosition).getCourseWareId());
                    classItem.setType("audio");
                    classItem.setCourseId(listAudios.get(mPlayPosition).getCourseId());
                    courseRecord.setPlayPos(classItem, listAudios.get(mPlayPosition).isStoreCourse(), current);
                }
                // Updated on every callback, not only inside the save window, so the progress
                // check always compares with the latest update.
                mStartPos = current;
                AudioWidgetManager.getInstance().setProgress(current);
            }
        });

        getMediaPlayer().setOnCompletionListener(new OnCompletionListener() {

            @Override
            public void onCompletion() {
                // The id is read before next() because next() moves mPlayPosition to the following
                // item.
                String courseWareId = listAudios.get(mPlayPosition).getCourseWareId();
                CourseStatisticsUtil.getInstance().endStatistics(courseWareId);
                handleCourseLearned(courseWareId,true);
                isFinish = true;
                CourseRecord courseRecord = new CourseRecord();
                ClassItem classItem = new ClassItem();
                classItem.setCoursewareId(courseWareId);
                classItem.setType("audio");
                classItem.setCourseId(listAudios.get(mPlayPosition).getCourseId());
                // The saved position is reset to 0 so the finished item starts from the beginning
                // next time.
                courseRecord.setPlayPos(classItem, listAudios.get(mPlayPosition).isStoreCourse(), 0L);
                // Either advances and loads the next item or, at the last item, tells the callback
                // onStop(1); the widget is then paused and told of completion in both cases.
                next();
                AudioWidgetManager.getInstance().pause();
                AudioWidgetManager.getInstance().onCompletion();
                CoursePlayAnimEvent event = new CoursePlayAnimEvent(courseWareId, false);
                event.setPlayComplete(true);
                EventBus.getDefault().post(event);
                // Posted sticky, so a subscriber that registers later still gets it.
                EventBus.getDefault().postSticky("showevaluatedialog");
                CourseCatalogFragment.removeMsg();
                XJLLog.i("kkkkkk", "audio complete");
            }
        });

        getMediaPlayer().setOnErrorListener(new OnErrorListener() {
            @Override
            public void onError(String errorMessage, int what) {
                // The waiting indicator is cancelled and the user told the source failed;
                // isPrepared stays as it was.
                EventBus.getDefault().post("canclewaiting");
                CourseCatalogFragment.removeMsg();
                ToastN.show(getApplicationContext(), StringUtils.getString(R.string.audio_recorder_no_source), Toast.LENGTH_SHORT);
                sStartPlay = false;
            }
        });

        getMediaPlayer().setOnPreparedListener(new OnPreparedListener() {
            @Override
            public void onPrepared() {
                isPrepared = true;
                sStartPlay = false;
                // A stored speed of 0.0f counts as unset, and the player keeps its current speed.
                if (CourseDetailHelper.getAudioSpeed() != 0.0f) {
                    getMediaPlayer().setSpeed(CourseDetailHelper.getAudioSpeed());
                }

                AudioWidgetManager.getInstance().prepare(listAudios.get(mPlayPosition).getStrUrl(),
                        listAudios.get(mPlayPosition).getImageUrl(),
                        listAudios.get(mPlayPosition).getCourseWareTitle(),
                        listAudios.get(mPlayPosition).getCourseTitle(),
                        getMediaPlayer().getDuration(),
                        listAudios.get(mPlayPosition).isNeedShowFloatView(),
                        listAudios.get(mPlayPosition).getCourseId(),
                        listAudios.get(mPlayPosition).getCourseWareId());

                // Only the first item, when not marked as a restart, resumes from its saved
                // position: getClassPos returning -1 means nothing was saved, so it seeks to 0. A
                // saved 125000 seeks there and moves the widget progress to match.
                if (mPlayPosition == 0 && !listAudios.get(0).isReStart()) {
                    CourseRecord courseRecord = new CourseRecord();
                    long l = courseRecord.getClassPos(listAudios.get(0).getCourseId(), listAudios.get(0).getCourseWareId());
                    if (l != -1) {
                        getMediaPlayer().seekTo((int) l);
                        AudioWidgetManager.getInstance().setProgress(l);
                    } else {
                        getMediaPlayer().seekTo(0);
                    }

                    // An item not marked to play new is left paused after preparing; statistics
                    // and the learned report are put off until resume.
                    if (!listAudios.get(0).isPlayNew()) {
                        getMediaPlayer().pause();
                        EventBus.getDefault().post("canclewaiting");
                        isFakePlay = true;
                    }
                }

                // Any later item, or a first item marked to play new, starts the widget, a
                // statistics session and the learning-start report here.
                if (mPlayPosition != 0 || listAudios.get(0).isPlayNew()) {
                    AudioWidgetManager.getInstance().play();
                    Map<String, String> valueMap = new HashMap<>();
                    valueMap.put("courseId", listAudios.get(mPlayPosition).getCourseId());
                    valueMap.put("coursewareId", listAudios.get(mPlayPosition).getCourseWareId());
                    CourseStatisticsUtil.getInstance().startStatistics(valueMap, mMediaPlayer, 60000L);
                    handleCourseLearned(listAudios.get(mPlayPosition).getCourseWareId(), false);
                }

            }
        });
    }


    /**
     * intent可能为空
     */
    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // The default return value lets the system restart the service with a null intent, which
        // is passed straight through here.
        if (intent == null) {
            return super.onStartCommand(intent, flags, startId);
        }

        if (PaCourseInfoFragment.courseItem != null) {
            isStoreCourse = PaCourseInfoFragment.courseItem.isStoreCourse();
        }

        String action = intent.getAction();
        sStartPlay = false;

        // Before the list is replaced on PLAY, the current item's position is saved if it was
        // loaded and has not finished.
        if (PLAY_ACTION.equals(action) && mMediaPlayer != null && listAudios != null && mPlayPosition < listAudios.size()
                && !isFinish && bActivity) {
            // 当前音频未播放完成,则保存当前播放的位置,下次重新播放时,按该位置进行播放
            AudioInfo info = listAudios.get(mPlayPosition);
            if (info != null) {
                CourseRecord courseRecord = new CourseRecord();
                ClassItem classItem = new ClassItem();
                classItem.setCoursewareId(info.getCourseWareId());
                classItem.setType("audio");
                classItem.setCourseId(info.getCourseId());
                courseRecord.setPlayPos(classItem, info.isStoreCourse(), mMediaPlayer.getCurrentPosition());
            }
        }

        // The player listeners are registered again on every start command.
        initMP();

        // The index is reset only with a new list; without one the action works from the item
        // at the current index.
        ArrayList<AudioInfo> list = (ArrayList<AudioInfo>) intent.getSerializableExtra(PALY_LIST);
        if (list != null) {
            mPlayPosition = 0;
            listAudios.clear();
            listAudios.addAll(list);
        }
        if (null != mOnPlayCallback) {
            mOnPlayCallback.onChangelist(listAudios);
        }

        // An unknown or null action only reloads the list and notifies the callback.
        if (PLAY_ACTION.equals(action)) {
            play();
        } else if (PAUSE_ACTION.equals(action)) {
            pause(true);
        } else if (NEXT_ACTION.equals(action)) {
            next();
        } else if (PREVIOUS_ACTION.equals(action)) {
            previous();
        }

        return super.onStartCommand(intent, flags, startId);
    }


    /**
     * Loads a new list without playing it, after saving the current unfinished item's position, as
     * onStartCommand does.
     */
    public void initAudioList(ArrayList<AudioInfo> list) {
        if (list == null) {
            return;
        }

        if (mMediaPlayer != null && listAudios != null && mPlayPosition < listAudios.size() && !isFinish && bActivity) {
            // 当前音频未播放完成,则保存当前播放的位置,下次重新播放时,按该位置进行播放
            AudioInfo info = listAudios.get(mPlayPosition);
            if (info != null) {
                CourseRecord courseRecord = new CourseRecord();
                ClassItem classItem = new ClassItem();
                classItem.setCoursewareId(info.getCourseWareId());
                classItem.setType("audio");
                classItem.setCourseId(info.getCourseId());
                courseRecord.setPlayPos(classItem, info.isStoreCourse(), mMediaPlayer.getCurrentPosition());
            }
        }

        initMP();

        mPlayPosition = 0;
        // When the first item's form is 1, posts a TryUpdateItem carrying its course id.
        if (list.size() > 0 && list.get(0).getForm() == 1) {
            TryUpdateItem item = new TryUpdateItem();
            item.courseId = list.get(0).getCourseId();
            EventBus.getDefault().post(item);
        }

        if (list != null) {
            listAudios.clear();
            listAudios.addAll(list);
        }

        // The store flag comes from the first item of the new list.
        AudioInfo info = listAudios.isEmpty() ? null : listAudios.get(0);
        if (info != null) {
            isStoreCourse = info.isStoreCourse();
        }

        if (null != mOnPlayCallback) {
            mOnPlayCallback.onChangelist(listAudios);
        }
    }

    /**
     * Always reloads the item at the current index through inite instead of resuming where it was.
     */
    public void play() {
        sStartPlay = false;
        inite();
    }

    public void resume(boolean start) {
        XJLLog.d(TAG, "resume");
        isFakePlay = false;
        sStartPlay = false;
        if (!CollectionUtil.isEmpty(listAudios) && mPlayPosition >= 0 && mPlayPosition < listAudios.size()) {
            // A finished or torn-down item gets a new statistics session instead of resuming the
            // old one.
            if (isFinish) {
                Map<String, String> valueMap = new HashMap<>();
                valueMap.put("courseId", listAudios.get(mPlayPosition).getCourseId());
                valueMap.put("coursewareId", listAudios.get(mPlayPosition).getCourseWareId());
                CourseStatisticsUtil.getInstance().startStatistics(valueMap, mMediaPlayer, 60000L);
            } else {
                // A first item that was prepared but kept paused never started statistics in the
                // prepared listener, so they start here along with the learning-start report; this
                // branch runs on each resume while index 0 is current and not marked to play new.
                if (mPlayPosition == 0 && !listAudios.get(0).isPlayNew()) {
                    Map<String, String> valueMap = new HashMap<>();
                    valueMap.put("courseId", listAudios.get(mPlayPosition).getCourseId());
                    valueMap.put("coursewareId", listAudios.get(mPlayPosition).getCourseWareId());
                    CourseStatisticsUtil.getInstance().startStatistics(valueMap, mMediaPlayer, 60000L);
                    handleCourseLearned(listAudios.get(mPlayPosition).getCourseWareId(), false);
                } else {
                    CourseStatisticsUtil.getInstance().resume(listAudios.get(mPlayPosition).getCourseWareId());
                }
            }
        }

        // Cleared even when the list is empty.
        isFinish = false;

        // With start false only bookkeeping, callbacks and the widget change; the player is left
        // alone.
        if (start) {

            // The focus result is only logged; the player starts even if focus is denied.
            boolean flag = audioFocusManager.requestFocus();
            XJLLog.e(TAG, "audio requestFocus: " + flag);
            getMediaPlayer().start();
            if (mOnPlayCallback != null) {
                mOnPlayCallback.onResume();
            }
        }
        AudioWidgetManager.getInstance().play();
    }

    public void pause(boolean pause) {

        XJLLog.d(TAG, "pause");
        sStartPlay = false;
        // With pause false the player keeps running, and only the widget and statistics are
        // paused.
        if (pause) {
            getMediaPlayer().pause();
            if (mOnPlayCallback != null) {
                mOnPlayCallback.onPause();
            }
        }
        AudioWidgetManager.getInstance().pause();

        if (!CollectionUtil.isEmpty(listAudios) && mPlayPosition >= 0 && mPlayPosition < listAudios.size()) {
            CourseStatisticsUtil.getInstance().pause(listAudios.get(mPlayPosition).getCourseWareId());
        }
    }

    public void previous() {
        sStartPlay = false;
        // At index 0 nothing happens and no callback fires, unlike next at the end of the list.
        if (mPlayPosition == 0) {
            return;
        }
        mPlayPosition = mPlayPosition - 1;
        inite();
    }

    public void next() {
        sStartPlay = false;
        // Stops at the last index; with an empty list size minus 1 is -1, so 0 >= -1 and onStop(1)
        // fires. With three items at index 2 it also stops.
        if (mPlayPosition >= listAudios.size() - 1) {
            if (null != mOnPlayCallback) {
                mOnPlayCallback.onStop(1);
            }
            return;

        } else {
            mPlayPosition = mPlayPosition + 1;
            // The catalog selection is updated before the new item is loaded.
            updatePlayItem(listAudios.get(mPlayPosition).getCourseWareId());
            inite();
        }
    }

    public void inite() {
        // An empty list returns before bActivity is set, so nothing counts as loaded.
        if (listAudios.size() == 0) {
            return;
        }
        sStartPlay = false;
        bActivity = true;
        // Ends the statistics of the previously loaded item before loading a new one.
        if (!preClassId.equals("")) {
            CourseStatisticsUtil.getInstance().endStatistics(preClassId);
        }

        preClassId = listAudios.get(mPlayPosition).getCourseWareId();
        isPrepared = false;
        isFinish = false;
        // The player is stopped before setMediaPath, and isPrepared is cleared first so it stays
        // false until the prepared listener runs.
        getMediaPlayer().stop();
        try {
            Map<String, String> heads = new HashMap<>();
            // Every request carries a Referer header from HeaderParam.
            heads.put("Referer", HeaderParam.getRefererUrl());
            getMediaPlayer().setMediaPath(1, listAudios.get(mPlayPosition).getStrUrl(), heads);
            // Fast-forward is allowed for any nonzero isCanSeek value.
            getMediaPlayer().setCanFF(listAudios.get(mPlayPosition).isCanSeek() != 0);
            // A first item not marked to play new gets its path set but is not started here; the
            // prepared listener then handles its saved position.
            if (mPlayPosition != 0 || listAudios.get(mPlayPosition).isPlayNew()) {
                if (null != mOnPlayCallback) {
                    mOnPlayCallback.onStart();
                }

                boolean flag = audioFocusManager.requestFocus();
                XJLLog.e(TAG, "audio requestFocus: " + flag);
                getMediaPlayer().start();
                isFakePlay = false;
            }
        } catch (IllegalArgumentException e) {
            XJLLog.e(TAG, e.toString());
        } catch (IllegalStateException e) {
            XJLLog.e(TAG, e.toString());
        }
    }


    /**
     * Focus and widget are released even without a player; saving, clearing and the teardown event
     * happen only when a player exists.
     */
    public void destoryMp() {
        if (null != audioFocusManager) {
            audioFocusManager.releaseAudioFocus();
        }
        AudioWidgetManager.getInstance().stop();
        if (mMediaPlayer != null) {
            // The index check keeps get() in range after the list has been emptied.
            if (mPlayPosition < listAudios.size()) {
                CourseStatisticsUtil.getInstance().endStatistics(listAudios.get(mPlayPosition).getCourseWareId());
                if (!isFinish && bActivity) {
                    // 当前音频未播放完成,则保存当前播放的位置,下次重新播放时,按该位置进行播放
                    AudioInfo info = listAudios.get(mPlayPosition);
                    if (info != null) {
                        CourseRecord courseRecord = new CourseRecord();
                        ClassItem classItem = new ClassItem();
                        classItem.setCoursewareId(info.getCourseWareId());
                        classItem.setType("audio");
                        classItem.setCourseId(info.getCourseId());
                        courseRecord.setPlayPos(classItem, info.isStoreCourse(), mMediaPlayer.getCurrentPosition());
                    }
                }
            }
            // The callback is given null before the list is cleared.
            if (null != mOnPlayCallback) {
                mOnPlayCallback.onChangelist(null);
            }
            // mPlayPosition is not reset here; the next list load resets it to 0.
            listAudios.clear();
            mMediaPlayer.destroy(true);
            mMediaPlayer = null;
            bActivity = false;
            isPrepared = false;
            // Marked finished so the position-saving paths skip this item until a new one is
            // loaded.
            isFinish = true;
            CourseInfoEvent event = new CourseInfoEvent();
            event.setMsgType(2);
            EventBus.getDefault().post(event);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the widget manager before the player is torn down.
        AudioWidgetManager.getInstance().release();
        destoryMp();
    }


    /**
     * Finds the item with this courseware id in the fragment's course list, records it as the
     * current class and posts an UpdatePosItem; the event is posted even when no id matches, with
     * classItem left unset.
     */
    public void updatePlayItem(String coursewareId) {
        if (PaCourseInfoFragment.courseItem == null) {
            return;
        }
        UpdatePosItem event = new UpdatePosItem();
        List<ClassItem> list = PaCourseInfoFragment.courseItem.getCourseWareList();
        if (list == null) {
            return;
        }

        for (int i = 0; i < list.size(); i++) {
            if (list.get(i).getCoursewareId().equals(coursewareId)) {
                event.classItem = list.get(i);
                new CourseRecord().setPlayClass(list.get(i),PaCourseInfoFragment.courseItem.isStoreCourse());
                break;
            }
        }

        EventBus.getDefault().post(event);
    }

    /**
     * 符合规则时上报课程学习状态
     * @param courseWareId 音频id
     * @param learnComplete true:学习完成,false:未完成
     */
    private void handleCourseLearned(String courseWareId,boolean learnComplete) {
        // Reports the learning state only when ClassLearnedRule accepts this id and completion
        // flag.
        if (ClassLearnedRule.isMatchRule(courseWareId,learnComplete)) {
            HttpUtilHelper.reportLearningState(courseWareId);
        }
    }
}
