/*
 * Hosts a pay prompt for a live room, picked from intent extras. LivePayHelper shows the dialog
 * and calls back into this activity. A successful payment fetches the room details and enters the
 * room, and an exit or back choice closes the activity.
 */
package com.pingan.course.module.livenew.activity;

import android.os.Bundle;
import android.widget.Toast;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.live.LifeDetailApi;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.module.livenew.activity.support.LivePayHelper;
import com.pingan.course.module.livenew.activity.widget.FreeTimeOverDialog;
import com.pingan.course.module.livenew.activity.widget.RecommendCourseDialog;
import com.pingan.xueyuan.R;

public class BlackActivity extends BaseActivity implements FreeTimeOverDialog.DialogInterface, RecommendCourseDialog.DialogInterface, LivePayHelper.PayCallback, LiveEnterCallback {

    private String mRoomId;
    private int mPayFee;
    private LivePayHelper mLivePayHelper;
    public static final String ROOM_ID = "ROOM_ID";
    public static final String PAY_FEE = "PAY_FEE";
    public static final String FEE_TYPE = "FEE_TYPE";
    public static final String LUCK_POINT = "LUCK_POINT";
    public static final String RECOMMOND_DIALOG_TYPE = "RECOMMOND_DIALOG_TYPE";

    private int mLuckPoint;
    private int mFeeType;
    private int mRecommondDialogType;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_live_black);
        // Missing extras leave the fee, fee type, luck points and dialog type at 0 and mRoomId at
        // null.
        if(getIntent() != null){
            mRoomId = getIntent().getStringExtra(ROOM_ID);
            mPayFee = getIntent().getIntExtra(PAY_FEE, 0);
            mFeeType = getIntent().getIntExtra(FEE_TYPE, 0);
            mLuckPoint = getIntent().getIntExtra(LUCK_POINT, 0);
            mRecommondDialogType = getIntent().getIntExtra(RECOMMOND_DIALOG_TYPE, 0);
        }
        mLivePayHelper = new LivePayHelper(this);
        // This activity serves as both dialog interfaces, so dialog buttons call
        // dialogInterfacePay, Exit and Back below.
        mLivePayHelper.setFreeTimeOverDialog(this);
        mLivePayHelper.setRecommendCourseDialogInterface(this);
        // A fee below the luck points opens the free-time-over dialog. For example, fee 5 with 10
        // points opens that dialog, while fee 10 with 10 points opens the recommend dialog.
        if(mPayFee < mLuckPoint){
            mLivePayHelper.openFreeTimeOverDialog(mPayFee, mLuckPoint,true);
        }else {
            mLivePayHelper.openRecommendDialog(mRecommondDialogType, mPayFee, mLuckPoint);
        }

    }

    /**
     * No waiting indicator is shown for this activity's requests.
     */
    @Override
    public void addWaiting() {

    }

    @Override
    public void cancelWaiting() {

    }

    @Override
    protected void onDestroy() {
        // The helper is released before the base class is torn down.
        if(mLivePayHelper != null){
            mLivePayHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void handleResult(int requestId, Object[] result) {

    }

    private void enter() {
        // Room detail is requested with -1 for both numeric arguments. A successful body is passed
        // to LiveComponent to enter the room, and a failure shows the server message as a toast.
        XJLApiExecutor.globalExecute(new LifeDetailApi(mRoomId, -1, -1).build(),
                new XJLApiSubscriber<LifeDetailApi.Entity>() {
                    @Override
                    public void onNext(LifeDetailApi.Entity response) {
                        if (response.isSuccess()) {
                            Components.find(LiveComponent.class).enterRoomHelperEnterLiveRoom(
                                    BlackActivity.this, null, mRoomId, response.getBody());
                        } else {
                            ToastN.show(BlackActivity.this, response.getMessage(), Toast.LENGTH_SHORT);
                        }
                    }

                    @Override
                    public void onError(Throwable throwable) {
                        // Transport errors show a generic network toast, and the activity stays
                        // open.
                        ToastN.show(BlackActivity.this, R.string.network_error, Toast.LENGTH_SHORT);
                    }
                });
    }

    @Override
    public void dialogInterfaceExit() {
        finish();
    }

    @Override
    public void dialogInterfacePay() {
        // This activity is passed as the PayCallback, so a successful payment leads to payCallback
        // and then enter.
        mLivePayHelper.payLuck(mRoomId, this);
    }

    @Override
    public void dialogInterfaceBack() {
        finish();
    }

    @Override
    public void payCallback() {
        enter();
    }
    /**
     * A failed payment takes no action, and the activity stays on screen.
     */
    @Override
    public void payFailCallback(int code) {

    }
}
