/*
 * Shows a full-screen slide-captcha popup over an Activity. Building it fetches a captcha image
 * pair from the login service, decodes both Base64 PNGs and hands them to the DragImageView. When
 * the user finishes a drag, the reported offset is posted for verification, and outcomes flow back
 * through OnSlideListener. The verify callbacks share a retry counter that requestVerPic clears.
 * The window dims the Activity while shown and restores it on dismiss.
 */
package com.pingan.hrx.login.view;

import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.tools.CommonUtil;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LanguageUtil;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.login.R;
import com.pingan.hrx.login.net.LoginService;
import com.pingan.hrx.login.net.LoginUrlConstants;
import com.pingan.hrx.login.net.requestbean.SlideVerifyRequestBean;
import com.pingan.hrx.login.net.responseBean.GetSlideResponseBean;

import okhttp3.RequestBody;

import retrofit2.Call;

public class DragImagePopWnd extends PopupWindow {


    private static final String TAG = "DragImagePopWnd";
    private View mRootView = null;
    private DragImageView dragView;
    private View tv_cancle;
    private View tv_refresh;

    private OnSlideListener mListener;
    /**
     * Host Activity, used to hide the keyboard and to change its window alpha while the popup is
     * shown.
     */
    private Activity context;

    /**
     * onGetSlideImage fires before each image request, onSuccess once a new image pair is decoded,
     * onFail when fetching fails and the popup has closed, and onVerifySuccess with the captcha id
     * and drag offset the server accepted.
     */
    public interface OnSlideListener {
        void onVerifySuccess(String captchaId,String captchaCode);
        void onFail();
        void onGetSlideImage();
        void onSuccess();
    }


    /**
     * Inflates the layout to fill the screen, wires views and clicks, then starts the first image
     * request, so the listener receives onGetSlideImage before the constructor returns.
     */
    public DragImagePopWnd(Activity context, OnSlideListener listener) {
        super();
        this.mListener = listener;
        this.context = context;
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.login_layout_slide_pop, null);
        // 设置View
        this.setContentView(mRootView);
        // 设置弹出窗体的宽
        this.setWidth(ViewGroup.LayoutParams.MATCH_PARENT);
        // 设置弹出窗体的高
        this.setHeight(ViewGroup.LayoutParams.MATCH_PARENT);

        initView();
        attachListener();
        requestVerPic();
    }

    /**
     * Counts verify failures with specific server codes for the current image; requestVerPic sets
     * it back to 0.
     */
    private int retTryTime = 0;

    /**
     * After this many such failures the current image is abandoned and a new one is fetched.
     */
    private static final int maxTime = 3;

    /**
     * Counts consecutive image requests reissued after the stream ended early.
     */
    private int streamRetryTime = 0;

    /**
     * Loads a fresh captcha the same way the refresh button does, which also resets the failure
     * count.
     */
    public void resetPic(String reason){
        requestVerPic();
    }

    /**
     * 请求拖拽验证
     */
    private void requestVerPic() {
        retTryTime = 0;
        CommonUtil.shrinkKeyboard(context);
        if (mListener != null)
            mListener.onGetSlideImage();

        LoginService loginService = RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class);
        Call<ResponseBaseBean<GetSlideResponseBean>> slideCall = loginService.getSlideCaptcha();
        slideCall.enqueue(new ICallBack<ResponseBaseBean<GetSlideResponseBean>>() {

            @Override
            public void onSuceess(ResponseBaseBean<GetSlideResponseBean> bean) {

                streamRetryTime = 0;
                String code = bean.getResponseCode();
                // Only response code 10001 yields a usable captcha; any other code closes the
                // popup and reports failure.
                if ("10001".equals(code)) {
                    GetSlideResponseBean data = bean.getData();
                    String smallImage = data.getSmallImage();
                    String captchaId = data.getCaptchaId();
                    String bigImage = data.getBigImage();
                    int yHeight = data.getYHeight();

                    String resultSmallImage = smallImage;
                    // When the string carries the PNG data-URI prefix, that many leading
                    // characters are dropped so only the Base64 payload is decoded.
                    if (smallImage.contains("data:image/png;base64,")) {
                        resultSmallImage = smallImage.substring("data:image/png;base64,".length());
                    }

                    byte[] bytesSmallImage = Base64.decode(resultSmallImage, Base64.DEFAULT);
                    Bitmap smallBmp = BitmapFactory.decodeByteArray(bytesSmallImage, 0, bytesSmallImage.length);


                    String resultBigImage = bigImage;
                    if (bigImage.contains("data:image/png;base64,")) {
                        resultBigImage = bigImage.substring("data:image/png;base64,".length());
                    }

                    byte[] bytesBigImage = Base64.decode(resultBigImage, Base64.DEFAULT);
                    Bitmap bigBmp = BitmapFactory.decodeByteArray(bytesBigImage, 0, bytesBigImage.length);
                    if (mListener != null)
                        mListener.onSuccess();
                    // Maps the server's yHeight into a fraction of the bitmap height; for example,
                    // yHeight 60 on a 300-pixel-tall image gives 0.2.
                    float yBottomScale = (float) yHeight* (1.0f) / (float) bigBmp.getHeight();
                    dragView.setUp(data, bigBmp, smallBmp,yBottomScale);
                } else {
                    dismiss();
                    if (mListener != null)
                        mListener.onFail();
                    ToastManager.show_short("获取图形验证码失败：" + bean.getResponseMsg());
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<GetSlideResponseBean>> call, Throwable ex, String code, boolean isSuccess) {
                LogUtils.i("trace-->", "phoneRegister fail：" + ex.getMessage() + "----code is-->" + code);
                if (!isSuccess) {
                    // A failure with this code reissues the whole request, up to maxTime times in a
                    // row, without touching retTryTime; every other failure shows a toast, closes
                    // the popup and notifies onFail.
                    if ("unexpected end of stream".equals(code) && streamRetryTime < maxTime) {
                        streamRetryTime++;
                        requestVerPic();
                        return;
                    }
                }
                streamRetryTime = 0;
                ToastManager.show_short("获取图形验证码失败：" + code);
                dismiss();
                if (mListener != null)
                    mListener.onFail();
            }

            @Override
            public void onFinally() {

            }
        });
    }


    private void initView() {
        // Outside taps do not close it and it takes focus, so input stays in the popup until
        // cancel or verification ends.
        setOutsideTouchable(false);
        setFocusable(true);
        tv_cancle = mRootView.findViewById(R.id.tv_cancle);
        tv_refresh = mRootView.findViewById(R.id.tv_refresh);
        dragView = mRootView.findViewById(R.id.dragView);
    }

    private void attachListener() {
        tv_cancle.setOnClickListener(v -> dismiss());
        tv_refresh.setOnClickListener(v -> requestVerPic());
        // The drag view reports the captcha data it was set up with and the final offset as a
        // string, which is sent verbatim as the captcha code.
        dragView.setDragListenner(new DragImageView.DragListenner() {
            @Override
            public void onDrag(GetSlideResponseBean extra, String moveX) {
                // No captcha has been loaded yet, so there is nothing to verify.
                if (extra  == null) return;

                SlideVerifyRequestBean slideRequest = new SlideVerifyRequestBean();
                slideRequest.setCaptchaId(extra.getCaptchaId());
                slideRequest.setCaptchaCode(moveX);
                slideRequest.setTenantId("YOUR_TENANT_ID");
                slideRequest.setLanguage(LanguageUtil.getAppLanguage(HrxApplication.getInstance()));

                RequestBody slideRequestBody = HttpUtils.getRequestBody(slideRequest);
                LoginService loginService = RetrofitManager.getNewInstance(LoginUrlConstants.BaseUrl, false).createReq(LoginService.class);
                Call<ResponseBaseBean> slideCall = loginService.verifySlideCaptcha(slideRequestBody);

                slideCall.enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean bean) {
                        String responseCode = bean.getResponseCode();
                        String responseMsg = bean.getResponseMsg();
                        // On success the listener gets the accepted id and offset before the drag
                        // view is marked done and the popup closes.
                        if ("10001".equals(responseCode)){
                            Log.e("slidedev","成功===============" + moveX);
                            mListener.onVerifySuccess(extra.getCaptchaId(), moveX);
                            dragView.ok();
                            dismiss();
                        } else {
                            Log.e("slidedev","失败===============" + moveX);
                            // A rejected offset puts the piece back so the user can retry on the
                            // same image.
                            dragView.reset();
                            ToastManager.show_short(responseMsg);
                        }
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable ex, String code, boolean isSuccess) {
                        Log.e("slidedev", "失败=----- = " + moveX);
                        // Only these codes count toward maxTime. With maxTime 3, the third such
                        // failure marks the view failed and loads a new image, which zeroes the
                        // counter. Other codes just reset the piece.
                        if ("12309".equals(code) || "12308".equals(code) || "12038".equals(code) || "12039".equals(code)) {
                            retTryTime++;
                            if (retTryTime >= maxTime) {
                                dragView.fail();
                                requestVerPic();
                            }
                        }
                        ToastManager.show_short(ex.getMessage());
                        LogUtils.i("trace-->", "verifySlideCaptcha fail：" + ex.getMessage() + "----code is-->" + code);
                        // Runs on every failure path, including after a new image was requested.
                        dragView.reset();
                    }

                    @Override
                    public void onFinally() {
                    }
                });

            }
        });


    }


    //设置添加屏幕的背景透明度
    private void setBackgroundAlpha(float bgAlpha) {
        // Alpha applies to the whole Activity window, dimming the content behind the popup; 1
        // restores full opacity.
        WindowManager.LayoutParams lp = context.getWindow().getAttributes();
        lp.alpha = bgAlpha; //0.0-1.0
        context.getWindow().setAttributes(lp);
    }


    /**
     * 显示popupWindow
     *
     * @param parent
     */
    @Override
    public void showAsDropDown(View parent) {
        super.showAsDropDown(parent);
    }

    @Override
    public void showAtLocation(View view, int gravity, int x, int y) {
        // Only this show path dims the background; showAsDropDown leaves the Activity alpha
        // unchanged.
        super.showAtLocation(view, gravity, x, y);
        //背景透明度
        setBackgroundAlpha(0.5f);
    }


    @Override
    public void dismiss() {
        // Every dismissal, whether from cancel, success or fetch failure, returns the Activity to
        // full opacity.
        super.dismiss();
        LogUtils.e("slidedev", "验证码--- dismiss ");
        //背景透明底
        setBackgroundAlpha(1f);
    }


}
