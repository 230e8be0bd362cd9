/*
 * Subclass that captures a face image and uploads it. It either registers the face (mVerifyFrom 0)
 * or runs a second verification for a course, test or practice. Intent extras are read while the
 * views are set up. A guide is shown first, and its button opens the camera, hides the guide and
 * starts detection. When detection completes, the image with its digest and the intent credentials
 * is uploaded. On success the face-enabled flags are updated and the screen closes, returning
 * RESULT_OK in verify mode; otherwise a failure screen offers a retry using the same start
 * sequence.
 */
package com.pingan.course.module.ai.face.activity;

import android.text.SpannableString;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import com.pingan.base.bridge.BridgeFactory;
import com.pingan.base.module.http.api.learlogin.UploadFaceImg;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.ai.R;
import com.pingan.course.module.ai.face.utils.FaceConstant;
import com.pingan.course.module.ai.mobile.AIMobileVerifyActivity;
import com.pingan.hrx.commons.face.PaFaceDetectData;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

/**
 * 此类名称：FaceCaptureCheckActivity 用于人脸图像的二次验证
 */
public class FaceCaptureCheckActivity extends FaceCaptureActivity {

    private String mPassword;
    private String mPhoneNumber;
    private String mVerifyCode;
    private TextView mStartCaptureButton;
    private int mVerifyFrom;
    /**
     * Verify-source values; the shown code only compares mVerifyFrom with 0, so any nonzero source
     * takes the verify texts and flow.
     */
    public final static int VERIFY_FROM_COURSE = 1; // 课程二次验证来源
    public final static int VERIFY_FROM_TEST = 2; // 考试二次验证来源
    public final static int VERIFY_FROM_PRACTICE = 3; // 练习二次验证来源
    private TextView mTitleText;

    @Override
    protected void initViews() {
        super.initViews();

        // Must run before the mVerifyFrom check below, because the guide description text depends
        // on it.
        initData();

        mTitleText = findViewById(R.id.title_content);
        mTitleText.setText(getString(R.string.face_capture_title));

        mStartCaptureButton = findViewById(R.id.start_capture_button);
        mStartCaptureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Order matters: the camera is opened first, then the guide is swapped for the
                // capture layout, and then detection starts.
                startPreview();
                dismissGuide();
                startDetector();
            }
        });

        if (mVerifyFrom == 0) {
            mCaptureDescription.setText(R.string.ai_face_capture_description);
        } else {
            mCaptureDescription.setText(R.string.ai_face_capture_verify_description);
        }
    }

    private void initData() {
        mPassword = getIntent().getStringExtra("password");
        mPhoneNumber = getIntent().getStringExtra("phoneNumber");
        mVerifyCode = getIntent().getStringExtra("verifyCode");
        // A missing extra gives 0, which selects face registration rather than verification.
        mVerifyFrom = getIntent().getIntExtra(AIMobileVerifyActivity.KEY_VERIFY_FROM, 0);
    }

    @Override
    protected void onActivityResume() {
        // If setup finishes while the guide is still visible, nothing starts and the user must
        // press the start button; if the capture layout is already showing, for example after
        // returning from the background, preview and detection resume here.
        if (mGuideLayout.getVisibility() != View.VISIBLE) {
            startPreview();
            startDetector();
        }
    }

    /**
     * 获取人脸检测模式
     */
    @Override
    protected List<Integer> getDetectorMode() {
        ArrayList<Integer> modes = new ArrayList<>();
        // Builds the list of motion codes, pushes it to the detector and returns it; the detector
        // must already be set when this is called.
        modes.add(1002);
        modes.add(1003);
        detector.setMotions(modes);
        return modes;
    }

    @Override
    public void detectSuccess(PaFaceDetectData result) {
        super.detectSuccess(result);
        // super stops the detector before the upload begins.
        handleCapture(result);
    }

    /**
     * 处理人脸识别结果
     */
    private void handleCapture(PaFaceDetectData result) {
        showWaveAnim();
        // The result passes through unchanged; the switch to io and back to the main thread means
        // uploadImage is always called on the main thread, and any error goes to showError.
        Observable.just(result).subscribeOn(Schedulers.io()).flatMap(new Function<PaFaceDetectData,
                Observable<PaFaceDetectData>>() {
            @Override
            public Observable<PaFaceDetectData> apply(PaFaceDetectData onFaceDetectResult) throws Exception {
                return Observable.just(onFaceDetectResult);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<PaFaceDetectData>() {
            @Override
            public void accept(PaFaceDetectData onFaceDetectResult) throws Exception {
                uploadImage(onFaceDetectResult);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                showError(throwable);
            }
        });
    }

    /**
     * 显示图像上传失败
     */
    private void showError(Throwable throwable) {
        stopWaveAnim();
        showCaptureFailed();
        XJLLog.e(TAG, String.format("upload face image failed : %s", throwable.toString()));
    }

    /**
     * 上传图像
     */
    private void uploadImage(final PaFaceDetectData result) {
        // The request carries the password, phone number and verify code from the intent, plus the
        // image's imageBase64 and imageDigest; the executor is given this activity.
        XJLApiExecutor.execute(
                new UploadFaceImg(mPassword, mPhoneNumber, mVerifyCode, result.imageBase64, result.imageDigest).build(),
                new XJLApiSubscriber<UploadFaceImg.Entity>() {
                    @Override
                    public void onNext(UploadFaceImg.Entity entity) {
                        // Both success checks must be true; then the logged-in user's umId is
                        // marked as having an uploaded face on the host side, and the local
                        // face-enabled flag is set.
                        if (entity.isSuccess() && entity.isSuccessful()) {
                            BridgeFactory.getInstance().getHostBridge()
                                    .updateFaceImageUploadColumn(LoginBusiness.getInstance().getLoginItem().getUmId(), true);
                            FaceConstant.setFaceEnabled(FaceCaptureCheckActivity.this, true);
                            if (mVerifyFrom == 0) {
                                showCaptureSuccess();
                            } else {
                                handleVerifySuccess();
                            }
                        } else {
                            showCaptureFailed();
                        }
                        // The wave animation stops after either outcome; the onError path stops it
                        // through showError.
                        stopWaveAnim();
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Network errors show the same failure screen as a rejected upload.
                        showError(e);
                        collectLog();
                    }
                }, FaceCaptureCheckActivity.this
        );
    }

    /**
     * 隐藏引导页，显示采集界面
     */
    private void dismissGuide() {
        mCaptureLayout.setVisibility(View.VISIBLE);
        mGuideLayout.setVisibility(View.GONE);
        // The title is cleared while the camera view is shown, and the result screens set it
        // again.
        mTitleText.setText("");
    }

    /**
     * 显示人脸识别上传成功
     */
    private void showCaptureSuccess() {
        // Switches back to the guide layout with success texts, shows a toast and finishes the
        // screen.
        mCaptureLayout.setVisibility(View.GONE);
        mGuideLayout.setVisibility(View.VISIBLE);
        mTitleText.setText(getString(R.string.face_capture_title));
        mGuideMask.setImageResource(R.drawable.ai_face_capture_avatar_mask);

        mCaptureStatusText.setText(R.string.ai_face_capture_success);
        mCaptureStatusText.setVisibility(View.VISIBLE);

        mCaptureStatusIcon.setImageResource(R.drawable.ai_ic_capture_success);
        mCaptureStatusIcon.setVisibility(View.VISIBLE);

        mCaptureDescription.setText(R.string.ai_face_capture_success_description);

        mStartCaptureButton.setText(R.string.ai_face_capture_back);
        Toast.makeText(this, R.string.ai_face_capture_success, Toast.LENGTH_SHORT).show();
        finish();
        mStartCaptureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    /**
     * 显示二次验证成功
     */
    private void handleVerifySuccess() {
        mCaptureLayout.setVisibility(View.GONE);
        mGuideLayout.setVisibility(View.VISIBLE);
        mTitleText.setText(getString(R.string.face_capture_title));
        mGuideMask.setImageResource(R.drawable.ai_face_capture_avatar_mask);

        mCaptureStatusText.setText(R.string.ai_face_capture_verify_success);
        mCaptureStatusText.setVisibility(View.VISIBLE);

        mCaptureStatusIcon.setImageResource(R.drawable.ai_ic_capture_success);
        mCaptureStatusIcon.setVisibility(View.VISIBLE);

        mCaptureDescription.setVisibility(View.GONE);

        mStartCaptureButton.setText(R.string.ai_face_capture_back);
        Toast.makeText(this, R.string.ai_face_capture_verify_success, Toast.LENGTH_SHORT).show();
        // RESULT_OK is set before finish so the calling screen receives the successful
        // verification.
        setResult(RESULT_OK);
        finish();

        mStartCaptureButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * 显示人脸识别失败
     */
    private void showCaptureFailed() {
        // In registration mode the failure screen's button runs the same start sequence as the
        // original start button.
        if (mVerifyFrom == 0) {
            mCaptureLayout.setVisibility(View.GONE);
            mGuideLayout.setVisibility(View.VISIBLE);
            mTitleText.setText(getString(R.string.face_capture_title));
            mGuideMask.setImageResource(R.drawable.ai_face_capture_avatar_mask);

            mCaptureStatusText.setText(R.string.ai_face_capture_failed);
            mCaptureStatusText.setVisibility(View.VISIBLE);

            mCaptureStatusIcon.setImageResource(R.drawable.ai_ic_capture_failed);
            mCaptureStatusIcon.setVisibility(View.VISIBLE);

            mCaptureDescription.setText(R.string.ai_face_capture_failed_description);

            mStartCaptureButton.setText(R.string.ai_face_recapture);
            mStartCaptureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPreview();
                    dismissGuide();
                    startDetector();
                }
            });
        } else {
            mCaptureLayout.setVisibility(View.GONE);
            mGuideLayout.setVisibility(View.VISIBLE);
            mTitleText.setText(getString(R.string.face_capture_title));

            mGuideMask.setImageResource(R.drawable.ai_face_capture_avatar_mask);

            mCaptureStatusText.setText(R.string.ai_face_capture_verify_failed);
            mCaptureStatusText.setVisibility(View.VISIBLE);

            mCaptureStatusIcon.setImageResource(R.drawable.ai_ic_capture_failed);
            mCaptureStatusIcon.setVisibility(View.VISIBLE);
            // The description is joined from three strings with the middle one in double quotes,
            // then wrapped in a SpannableString without adding any spans.
            StringBuilder description = new StringBuilder()
                    .append(getString(R.string.ai_face_capture_verify_failed_description_left))
                    .append("\"")
                    .append(getString(R.string.ai_face_capture_verify_failed_description_setting))
                    .append("\"")
                    .append(getString(R.string.ai_face_capture_verify_failed_description_right));
            SpannableString captureDescription = new SpannableString(description.toString());
            mCaptureDescription.setText(captureDescription);

            mStartCaptureButton.setText(R.string.ai_face_reverify);
            mStartCaptureButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    startPreview();
                    dismissGuide();
                    startDetector();
                }
            });
        }
    }
}
