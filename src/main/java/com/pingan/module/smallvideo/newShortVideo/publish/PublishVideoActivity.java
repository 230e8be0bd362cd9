/*
 * Runs the last step of short-video publishing. It reads the video path from the launching intent
 * and takes frame zero as the cover. Once the controller reports the cover saved, it re-encodes
 * the video only when the video's bitrate is above the configured level. The commit button stays
 * disabled during that transcode, and publishing needs the cover path first, so the upload always
 * gets the final target path. Publishing trims the description, checks it for sensitive words
 * through the controller, then builds the upload entity from the media file's metadata, the chosen
 * category, the topic code and the random code. Topic choices come in as fragment results or as a
 * sticky EventBus event, and every exit that finishes or abandons the flow clears that sticky
 * event and broadcasts a finish event to the earlier screens.
 */
package com.pingan.module.smallvideo.newShortVideo.publish;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Handler;
import android.os.Looper;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.smallVideo.api.ShortVideoPublishApi;
import com.pingan.base.smallVideo.event.VideoSpecialVideoSubjectEvent;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.StatusBarUtil;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.TransitionCallback;
import com.pingan.course.module.subject.SpecialSubjectEditor;
import com.pingan.course.module.videoupload.activity.widget.RoundProgressBar;
import com.pingan.module.microshare.fragment.ClassificationSelectedFragment;
import com.pingan.module.microshare.fragment.TopicDetailFragment;
import com.pingan.module.microshare.http.api.SensitiveWordApi;
import com.pingan.module.smallvideo.base.util.SmallVideoFileUtil;
import com.pingan.module.smallvideo.newShortVideo.base.BaseVideoActivity;
import com.pingan.module.smallvideo.newShortVideo.base.event.ActivityFinishEvent;
import com.pingan.module.smallvideo.newShortVideo.base.manager.config.ShortVideoConfig;
import com.pingan.module.smallvideo.newShortVideo.play.PlaybackActivity;
import com.pingan.module.smallvideo.newShortVideo.publish.controller.PublishVideoController;
import com.pingan.module.smallvideo.newShortVideo.record.activity.VideoRecordActivity;
import com.pingan.module.smallvideo.newShortVideo.trim.VideoTrimActivity;
import com.pingan.module.smallvideo.newShortVideo.util.ShortVideoFileUtils;
import com.pingan.module.smallvideo.newShortVideo.view.PublishExitDialog;
import com.pingan.util.BridgeTypeUtil;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.qiniu.pili.droid.shortvideo.PLShortVideoTranscoder;
import com.qiniu.pili.droid.shortvideo.PLVideoFrame;
import com.qiniu.pili.droid.shortvideo.PLVideoSaveListener;

import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 功能说明：视频发布页面
 */
public class PublishVideoActivity extends BaseVideoActivity implements View.OnClickListener,
        PublishVideoController.OnPublishListener, PublishVideoController.onUploadListener {
    public static final String TAG = "PublishVideoActivity";

    /**
     * Intent extra key read in getDataFromIntent; a missing extra is treated as true there, so the
     * record-style exit dialog is the default.
     */
    public static final String IS_FROM_RECORD = "is_from_record";

    /**
     * Bound to the looper of the thread that builds the activity, so transcoder callbacks can post
     * UI changes here from any thread; onDestroy removes everything still queued.
     */
    private final Handler mHandler = new Handler(Looper.myLooper());

    private LinearLayout categoryLayout, topicLayout;
    private TextView categoryName;
    private TextView topicName;
    private TextView commitView;
    private boolean myAnonymous = false;
    private TextView selectTopicView;
    /**
     * Topic code sent as specialCode on upload. Set by the sticky event or the topic fragment
     * result, and reset to empty by the editor's clear listener or a "doNothing" result.
     */
    private String mSpecialSubjectCode = "";
    private String mSpecialSubjectName = "";
    private RelativeLayout mCloseLayout;
    private RelativeLayout mApprovalFlowLayout;
    private TextView mTitle;
    private SpecialSubjectEditor mEtName;
    private RelativeLayout mCoverLayout;
    private ImageView mIvCover;
    private RoundProgressBar mCompressionProgressBar;
    private TextView mProgressText;
    private FrameLayout mCompressLayout;
    private View mCompressionShadow;

    private PLMediaFile mediaFile;
    private PLShortVideoTranscoder mTranscoder;
    /**
     * Empty until the category fragment returns a code, and sent unchanged as the upload's
     * categoryId.
     */
    private String categoryId = "";

    private PLVideoFrame mCurrentFrame;
    /**
     * Stays null until convertPNGSuccess runs, and normalUpload refuses to start while it is
     * empty, so no upload can happen before a cover exists.
     */
    private String mCurrentImgPath;
    private String mOriginVideoPath;//原视频地址 在activity跳转时传入的视频地址
    /**
     * Set to the original path when compressionVideo begins and replaced by the transcoder output
     * only if re-encoding succeeds. Before that it is empty, which is also the path the cover
     * preview receives if opened early.
     */
    private String mTargetVideoPath = "";//待上传视频地址
    private PublishExitDialog exitDialog;
    private boolean isFromRecord;//是否从vecord进入（拍摄预览）
    private XJLDialog mBackDialog;
    /**
     * Built once in initView from the user id and the current time. The same value goes to both
     * the upload and the approval-flow web page.
     */
    private String mRandomCode;
    private PublishVideoController mController;
    private XJLDialog sensitiveDialog;
    TextView waterStr;


    /**
     * activity跳转
     *
     * @param context      上下文
     * @param videoPath    视频路径
     * @param isFromRecord 是否从拍摄预览进入
     */
    public static void start(Context context, String videoPath, boolean isFromRecord) {
        // The activity reads the video path back under this same "videoFile" key in
        // getDataFromIntent.
        Intent intent = new Intent(context, PublishVideoActivity.class);
        intent.putExtra("videoFile", videoPath);
        intent.putExtra(IS_FROM_RECORD, isFromRecord);
        context.startActivity(intent);

        // The context is cast to Activity only to set the transition. A non-Activity context fails
        // the cast, and the exception is logged instead of breaking the launch that has already
        // happened.
        try {
            ((Activity) context).overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    /**
     * activity结果回调
     *
     * @param activity  Activity
     * @param resultOk  结果码
     * @param coverPath 封面地址
     */
    public static void setResult(Activity activity, int resultOk, String coverPath) {
        // Returns the cover path under "coverFile" and closes this screen in one call; the
        // transition is applied after finish so it animates the closing.
        Intent intent = new Intent();
        intent.putExtra("coverFile", coverPath);
        activity.setResult(resultOk, intent);
        activity.finish();

        try {
            activity.overridePendingTransition(R.anim.push_right_in, R.anim.hold_ani);
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        }
    }

    /**
     * Order matters. getDataFromIntent must fill mOriginVideoPath before initData opens the media
     * file, and listeners are attached only after the views exist. The random code is made last
     * and is only read later, when the user taps.
     */
    @Override
    public void initView() {
        StatusBarUtil.statusBarLightMode(this);

        categoryLayout = findViewById(R.id.categoryLayout);
        topicLayout = findViewById(R.id.topicLayout);
        categoryName = findViewById(R.id.categoryName);
        topicName = findViewById(R.id.topicName);
        commitView = findViewById(R.id.commit);
        selectTopicView = findViewById(R.id.select_topic);

        mCloseLayout = findViewById(R.id.sv_publish_close_layout);
        mApprovalFlowLayout = findViewById(R.id.sv_approval_flow_layout);
        mTitle = findViewById(R.id.sv_publish_title);
        mEtName = findViewById(R.id.sv_publish_content_input);
        mCoverLayout = findViewById(R.id.sv_publish_cover_layout);
        mIvCover = findViewById(R.id.sv_publish_cover);
        mCompressionProgressBar = findViewById(R.id.progress_compression);
        mProgressText = findViewById(R.id.tv_progressText);
        mCompressLayout = findViewById(R.id.fl_compress_progress);
        mCompressionShadow = findViewById(R.id.shadow_compress);

        SpannableString spannableString = new SpannableString("# ");
        StyleSpan styleSpan=new StyleSpan(Typeface.BOLD){
            @Override
            public void updateDrawState(TextPaint ds) {
                super.updateDrawState(ds);
                ds.setTextSize(SizeUtils.sp2px(15));
            }
        };
        spannableString.setSpan(styleSpan, 0, "# ".length(), Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

        waterStr = (TextView) findViewById(R.id.tv_water_text);
        // Fills the text view with the employee id and a formatted time joined by a hyphen. The
        // Chinese locale keeps the formatting independent of the device language.
        String result = String.format(Locale.CHINA,"%s-%s",LoginBusiness.getInstance().getEmplId(),FormatUtil.formatWaterTime());
        waterStr.setText(result);




        getDataFromIntent();

        initData();

        initEvent();

        mRandomCode = LoginBusiness.getInstance().getUmid() + System.currentTimeMillis();
    }

    @Override
    public int getLayoutId() {
        return R.layout.video_activity_publish;
    }

    /**
     * 初始化数据
     */
    private void initData() {
        // Opens the original video once and keeps it. Its bitrate, size, duration and rotation are
        // read again later by compressionVideo and continuePublish.
        mediaFile = new PLMediaFile(mOriginVideoPath);
        // 获取首帧数据
        mCurrentFrame = mediaFile.getVideoFrameByIndex(0, true);
        // If frame zero cannot be read, convertToPNG is never called, so no cover path is set,
        // compression never starts and commit does nothing.
        if (null != mCurrentFrame) {
            //取出视频第一帧作为封面上传
            getPublishController().convertToPNG(mOriginVideoPath, mCurrentFrame.toBitmap());
        }

        //查询审批流状态
        getPublishController().queryWorkFLowState(this, new TransitionCallback<Boolean>() {
            @Override
            public void onSuccess(Boolean isShow) {
                mApprovalFlowLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
            }

            @Override
            public void onFail(com.pingan.course.common.Error e) {
                mApprovalFlowLayout.setVisibility(View.GONE);
            }
        });
    }

    /**
     * 视频压缩
     */
    private void compressionVideo() {
        String targetPath = SmallVideoFileUtil.getCustomVideoOutputPath();
        // Chooses the target bitrate from the shared config array at the configured position. For
        // example, a source at 8,000,000 bps against a configured 4,000,000 is transcoded, while a
        // 3,000,000 bps source is kept as it is.
        int bitRate = ShortVideoConfig.ENCODING_BITRATE_LEVEL_ARRAY[ShortVideoConfig.ENCODING_BITRATE_LEVEL_POS];

        // Defaults to the original path before comparing, so if transcoding fails or is cancelled,
        // the upload still uses the untouched source.
        mTargetVideoPath = mOriginVideoPath;
        XJLLog.d("compression", "original " + FileUtils.getFileSize(mOriginVideoPath) + " orginal bit " + mediaFile.getVideoBitrate() + " bitRate " + bitRate);
        if (mediaFile.getVideoBitrate() > bitRate) {
            // Shows the progress overlay and locks both commit and the cover preview, so the user
            // cannot publish or preview a half-written output file.
            mCompressionShadow.setVisibility(View.VISIBLE);
            mCompressLayout.setVisibility(View.VISIBLE);
            commitView.setEnabled(false);
            mCoverLayout.setClickable(false);

            PLShortVideoTranscoder shortVideoTranscoder = new PLShortVideoTranscoder(this, mOriginVideoPath, targetPath);
            mTranscoder = shortVideoTranscoder;
            // Keeps the source width and height and changes only the bitrate; the output goes to a
            // fresh custom output path.
            shortVideoTranscoder.transcode(mediaFile.getVideoWidth(),
                    mediaFile.getVideoHeight(),
                    bitRate, new PLVideoSaveListener() {
                        @Override
                        public void onSaveVideoSuccess(String s) {
                            XJLLog.d("compression", "compression " + FileUtils.getFileSize(s));
                            // Only success swaps in the compressed path. The failed and cancelled
                            // callbacks below just unlock the UI, so the original file stays the
                            // upload target.
                            mTargetVideoPath = s;

                            resetCommitView();
                        }

                        @Override
                        public void onSaveVideoFailed(final int i) {
                            resetCommitView();
                        }

                        @Override
                        public void onSaveVideoCanceled() {
                            resetCommitView();
                        }

                        @Override
                        public void onProgressUpdate(final float v) {
                            // The transcoder reports a fraction from 0 to 1, so 0.456 becomes 45
                            // after the int cast and shows as "45%". The update is posted because
                            // this callback may arrive off the main thread.
                            final int percent = (int) (v * 100);
                            mHandler.post(new Runnable() {
                                @Override
                                public void run() {
                                    mProgressText.setText(String.format(Locale.CHINA, "%d%s", percent, "%"));
                                    mCompressionProgressBar.setProgress(percent);
                                }
                            });
                        }
                    });
        } else {
            resetCommitView();
        }
    }

    /**
     * Unlocks the UI after compression finishes, fails, is cancelled or is skipped. It always
     * posts through mHandler, so transcoder callbacks can call it from their own thread.
     */
    private void resetCommitView() {
        mHandler.post(new Runnable() {
            @Override
            public void run() {
                mCoverLayout.setClickable(true);
                mCompressionShadow.setVisibility(View.GONE);
                mCompressLayout.setVisibility(View.GONE);
                commitView.setEnabled(true);
            }
        });
    }

    /**
     * 获取activity传入值
     */
    private void getDataFromIntent() {
        mOriginVideoPath = getIntent().getStringExtra("videoFile");
        // Missing extra defaults to true, so onBackPressed shows the three-choice exit dialog.
        isFromRecord = getIntent().getBooleanExtra(IS_FROM_RECORD, true);

        refreshEditTextView();
    }

    /**
     * 初始化监听事件
     */
    private void initEvent() {
        mCoverLayout.setOnClickListener(this);
        mCloseLayout.setOnClickListener(this);
        mApprovalFlowLayout.setOnClickListener(this);
        categoryLayout.setOnClickListener(this);
        topicLayout.setOnClickListener(this);
        commitView.setOnClickListener(this);
        selectTopicView.setOnClickListener(this);

        // When the editor reports its topic tag removed, both topic fields are cleared, so the
        // next upload sends an empty specialCode.
        mEtName.setEditorClearListener(new SpecialSubjectEditor.EditorClearListener() {
            @Override public void onListClear() {//直接删除#号，将#code置空----描述发生变化
                mSpecialSubjectCode = "";
                mSpecialSubjectName = "";
            }
        });
    }

    @Override
    public void onClick(View v) {
        ViewClickLock.target(v);
        int id = v.getId();
        // Previews whichever file is the current upload target, so after compression the user sees
        // the re-encoded video. Request codes 62 and 63 below are the ones handled in
        // onActivityResult.
        if (id == R.id.sv_publish_cover_layout) {//预览封面
            VideoPreviewFragment videoPreviewFragment = new VideoPreviewFragment();
            videoPreviewFragment.setFilePath(mTargetVideoPath);
            startFragmentForResultWithCallback(videoPreviewFragment, 1, null);
        } else if (id == R.id.commit) {//点击提交按钮
            normalUpload();
        } else if (id == R.id.sv_publish_close_layout) {//取消、点关闭按钮
            onBackPressed();
        } else if (id == R.id.categoryLayout) { //选择分类
            startFragmentForResultWithCallback(ClassificationSelectedFragment.newInstance(1), 62, null);
        } else if (id == R.id.topicLayout || id == R.id.select_topic) {//选择话题
            startFragmentForResultWithCallback(TopicDetailFragment.newInstance(1), 63, null);
        } else if (id == R.id.sv_approval_flow_layout) {
            // Opens the approval web page with this screen's random code, the same value passed to
            // the upload, so the page and the upload refer to the same submission.
            BridgeTypeUtil.toWebView("/html/training/na/index.html#/microShare/approRedirect?processType=microsharemaster&randomCode=" + mRandomCode);
        }
    }

    /**
     * 刷新话题编辑框
     */
    private void refreshEditTextView() {
        // Does nothing unless both name and code are set; at the call from getDataFromIntent both
        // are still empty.
        if (!TextUtils.isEmpty(mSpecialSubjectName) && !TextUtils.isEmpty(mSpecialSubjectCode)) {
            topicName.setText(String.format("#%S#", mSpecialSubjectName));
        }
    }

    /**
     * Flow: no cover yet means no action; an empty trimmed description skips the word check and
     * publishes with an empty name; otherwise the server check must return no hits before
     * continuePublish runs.
     */
    private void normalUpload() {
        if (TextUtils.isEmpty(mCurrentImgPath)) return;

        final String name = mEtName.getText().toString().trim();
        if (TextUtils.isEmpty(name)) {
            continuePublish("");
            return;
        }
        // The wait lock is cancelled on a sensitive-word hit or on failure. On a clean result the
        // lock stays up while continuePublish hands off to the upload callbacks.
        addLockWaitView();
        SpannableString content = new SpannableString(name);
        content.setSpan(new ForegroundColorSpan(Color.parseColor("#1d1d1d")), 0, name.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        // Rewrites the editor with the trimmed text in the fixed normal color, which clears any
        // earlier highlight. It also lines the editor text up with the string whose indices the
        // server returns.
        mEtName.setText(content);
        mEtName.setSelection(content.length());
        getPublishController().requestSensitiveWords(this, name, new TransitionCallback<List<SensitiveWordApi.Entity>>() {
            @Override
            public void onSuccess(List<SensitiveWordApi.Entity> data) {
                // Each hit colors characters from startIndex up to, but not including, startIndex
                // + wordLength in the trimmed name. For example, startIndex 3 with wordLength 2
                // colors characters 3 and 4.
                if (data != null && data.size() > 0) {
                    cancelLockWaitView();
                    SpannableStringBuilder builder = new SpannableStringBuilder(name);
                    for (SensitiveWordApi.Entity entity : data) //循环将敏感词设置颜色
                        builder.setSpan(new ForegroundColorSpan(Color.parseColor("#FC652F")), entity.startIndex, entity.startIndex + entity.wordLength, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
                    mEtName.setText(builder);
                    mEtName.setSelection(builder.length());
                    // Both buttons only dismiss the dialog. Publishing stops here, and the user
                    // must edit the highlighted words and tap commit again.
                    sensitiveDialog = XJLDialog.newOrangeStandardBuilder(PublishVideoActivity.this)
                            .content(getString(R.string.short_video_publish_illegal_word)).negativeText(R.string.cancel)
                            .onNegative(new XJLDialog.Callback() {
                                @Override
                                public void onClick() {
                                    sensitiveDialog.dismiss();
                                }
                            }).positiveText(R.string.short_video_confirm)
                            .onPositive(new XJLDialog.Callback() {
                                @Override
                                public void onClick() {
                                    sensitiveDialog.dismiss();
                                }
                            }).build();
                    sensitiveDialog.show();

                } else {//没有敏感词，继续发布
                    continuePublish(name);
                }
            }

            @Override
            public void onFail(com.pingan.course.common.Error error) {
                cancelLockWaitView();
                ToastN.show(PublishVideoActivity.this, error.getMessage());
            }
        });
    }

    private void continuePublish(String name) {
        final ShortVideoPublishApi.Entity data = new ShortVideoPublishApi.Entity();
        data.categoryId = categoryId;
        data.code = "";
        data.name = name;
        data.type = 1;
        // Integer division truncates the duration: 15,900 ms is sent as 15 seconds.
        data.videoDuration = (int) (mediaFile.getDurationMs() / 1000);
        data.videoHeight = mediaFile.getVideoHeight();
        data.videoWidth = mediaFile.getVideoWidth();
        data.videoRotation = mediaFile.getVideoRotation();
        // Sent as 1 or 0; the field starts false and nothing shown here changes it.
        data.anonymousFlag = myAnonymous ? 1 : 0;
        data.specialCode = mSpecialSubjectCode;
        getPublishController().uploadVideoWithPNG(mCurrentImgPath, mTargetVideoPath, data, mRandomCode, this);
    }

    /**
     * Created lazily on first use, with this activity as both the publish and the upload listener.
     * initData's first call therefore fixes which callbacks receive results.
     */
    private PublishVideoController getPublishController() {
        if (mController == null)
            mController = new PublishVideoController(this, this);
        return mController;
    }

    /**
     * 画面刷新到第一帧截图 有视频才有
     *
     * @param value 封面图片路径
     */
    private void updateCover(String value) {
        // An empty path leaves the current cover image as it is. The decoded bitmap is whatever
        // BitmapFactory returns for the file.
        if (!TextUtils.isEmpty(value)) {
            Bitmap bm = BitmapFactory.decodeFile(value);
            mIvCover.setImageBitmap(bm);
        }
    }

    /**
     * Entry point of the post-load chain: records the cover path that unblocks normalUpload, shows
     * the cover, then starts the bitrate check and possible transcode.
     */
    @Override
    public void convertPNGSuccess(String path) {
        mCurrentImgPath = path;

        updateCover(mCurrentImgPath);

        compressionVideo();
    }

    @Override
    public void onUploadStart() {
        addLockWaitView();
    }

    @Override
    public void onUploadSuccess(Boolean isApproval) {
        // Clearing local small-video files is best effort; any exception is ignored so the success
        // handling below still runs.
        try {
            ShortVideoFileUtils.getInstance().clearSmallVideo();
        } catch (Exception e) {
        }

        cancelLockWaitView();
        // The toast wording depends on whether the controller reports that the post went to
        // approval.
        String message = isApproval ? getResources().getString(R.string.sv_commit_approval) : getResources().getString(R.string.sv_publish_success);
        ToastN.showSVWarn(this, message, Gravity.CENTER,
                0, R.drawable.sv_icon_toast_success, R.drawable.round_corner_toast_bg);
        //  发布成功， 跳转前清除 VideoSpecialVideoSubjectEvent
        EventBus.getDefault().removeStickyEvent(VideoSpecialVideoSubjectEvent.class);
        EventBus.getDefault().post(new ActivityFinishEvent(PlaybackActivity.class.getSimpleName(),
                VideoTrimActivity.class.getSimpleName(), VideoRecordActivity.class.getSimpleName()));
        finish();
    }

    @Override
    public void onBlackListWarn(String message) {
        cancelLockWaitView();
        ToastN.show(PublishVideoActivity.this, message);
    }

    @Override
    public void onPermissionFail(String message) {
        cancelLockWaitView();
        XJLDialog.newStandardBuilder(this)
                .isCloseOutSide(false)
                .content(message)
                .positiveText(R.string.know).build().show();
    }

    @Override
    public void onUploadError() {
        // Wrapped in runOnUiThread so the lock and toast are touched on the main thread whatever
        // thread the controller reports the error from.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                cancelLockWaitView();
                ToastN.showSVWarn(PublishVideoActivity.this, getResources().getString(R.string.sv_publish_fail), Gravity.CENTER, 0, R.drawable.sv_icon_toast_warn, R.drawable.round_corner_toast_bg);
            }
        });
    }

    /**
     * 监听话题的选择
     */
    @Subscribe(sticky = true, threadMode = ThreadMode.MAIN)
    public void onEventMainThread(VideoSpecialVideoSubjectEvent event) {
        try {
            if (!TextUtils.isEmpty(event.getSpecialSubjectCode()) && !TextUtils.isEmpty(event.getSpecialSubjectName())) {
                mSpecialSubjectCode = event.getSpecialSubjectCode();
                mSpecialSubjectName = event.getSpecialSubjectName();
                XJLLog.i(TAG, "mSpecialSubjectName：" + mSpecialSubjectName);
                XJLLog.i(TAG, "mSpecialSubjectCode：" + mSpecialSubjectCode);
                // Null check allows delivery before initView has bound the views. The fields are
                // still stored then, for continuePublish to send.
                if (topicName != null)
                    topicName.setText(String.format("#%S#", mSpecialSubjectName));
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onDestroy() {
        // Open dialogs are dismissed before the window goes away. Queued handler runnables are
        // then dropped, so late transcoder progress or unlock posts do not touch released views.
        if (mBackDialog != null && mBackDialog.isShowing()) {
            mBackDialog.dismiss();
        }

        if (exitDialog != null && exitDialog.isResumed()) {
            exitDialog.dismiss();
        }
        if (mTranscoder != null) {
            mTranscoder.cancelTranscode();
        }
        if (mediaFile != null) {
            mediaFile.release();
        }
        super.onDestroy();
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (resultCode == RESULT_OK) {
            switch (requestCode) {
                case 62:

                    // Request 62 is the category picker. An empty code clears the shown name, and
                    // categoryId stores that empty value too, so the upload then sends no
                    // category.
                    categoryId = data.getStringExtra("categoryCode");
                    if (TextUtils.isEmpty(categoryId)) {
                        categoryName.setText("");
                    } else {
                        final String categoryNamee = data.getStringExtra("categoryName");
                        categoryName.setText(categoryNamee);
                    }
                    break;
                case 63:
                    // Request 63 is the topic picker. "doNothing" clears the code and label;
                    // otherwise the returned code replaces the one set by the sticky event.
                    boolean doNothing = data.getBooleanExtra("doNothing", false);
                    if (doNothing) {
                        mSpecialSubjectCode = "";
                        topicName.setText("");
                    } else {
                        final String specialName = data.getStringExtra("specialName");
                        mSpecialSubjectCode = data.getStringExtra("specialCode");
                        topicName.setText(String.format("#%S#", specialName));

                    }
                    break;
                default:
                    break;
            }
        }
    }

    @Override
    public void onBackPressed() {
        // Entered from recording (or with the extra missing), a three-way dialog offers going back
        // to record, which only finishes this screen. It also offers cancelling, or exiting, which
        // closes the earlier screens too. Any other entry gets a single confirm dialog that always
        // closes them.
        if (isFromRecord) {
            // A still-visible earlier instance is dismissed before a new one replaces the field,
            // so repeated back presses never stack dialogs.
            if (null != exitDialog && exitDialog.isResumed()) {
                exitDialog.dismiss();
            }
            exitDialog = new PublishExitDialog();
            exitDialog.setIPublishExitDialog(new PublishExitDialog.IPublishExitDialog() {
                @Override
                public void onBackRecord() {
                    exitDialog.dismiss();
                    finish();
                }

                @Override
                public void onCancel() {
                    exitDialog.dismiss();
                }

                @Override
                public void onExit() {
                    // Exit clears the sticky topic and broadcasts the finish event before
                    // finishing, the same as a successful upload, so the whole capture flow
                    // closes.
                    exitDialog.dismiss();
                    //  跳转前清除 VideoSpecialVideoSubjectEvent
                    EventBus.getDefault().removeStickyEvent(VideoSpecialVideoSubjectEvent.class);
                    EventBus.getDefault().post(new ActivityFinishEvent(PlaybackActivity.class.getSimpleName(),
                            VideoTrimActivity.class.getSimpleName(), VideoRecordActivity.class.getSimpleName()));
                    finish();
                }
            });
            exitDialog.show(getSupportFragmentManager(), "PublishExitDialog");
        } else {
            if (mBackDialog != null && mBackDialog.isShowing())
                mBackDialog.dismiss();

            mBackDialog = XJLDialog.newOrangeStandardBuilder(this)
                    .content(R.string.sure_back_this_publish).negativeText(R.string.cancel).positiveText(R.string.OK)
                    .onNegative(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mBackDialog.dismiss();
                        }
                    }).onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mBackDialog.dismiss();
                            //  跳转前清除 VideoSpecialVideoSubjectEvent
                            EventBus.getDefault().removeStickyEvent(VideoSpecialVideoSubjectEvent.class);
                            EventBus.getDefault().post(new ActivityFinishEvent(PlaybackActivity.class.getSimpleName(),
                                    VideoTrimActivity.class.getSimpleName(), VideoRecordActivity.class.getSimpleName()));
                            finish();
                        }
                    }).build();
            mBackDialog.show();
        }
    }

    @Override
    public void onPointerCaptureChanged(boolean hasCapture) {
    }

}
