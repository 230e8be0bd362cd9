/*
 * Shows a popup in which the user types a four-character picture captcha before a verification
 * code is sent to their phone or email. Construction works out the country code, inflates the
 * layout, dims the host activity, wires the listeners and loads the captcha image right away. Each
 * of the four one-character fields moves focus forward on input and back on delete. Once all four
 * hold exactly one character, the upper-cased code is submitted: email user names go to the email
 * request and all others to the phone request. Success sets bVerSucc, notifies the optional
 * callback and dismisses the popup; failure leaves it open for another try.
 */
package com.pingan.course.module.login.activity.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Handler;
import android.os.Looper;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.pingan.base.module.http.api.learlogin.SendVerCodeCaptcha;
import com.pingan.base.module.http.api.learlogin.SendVerCodeEmail;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.jar.utils.ControlKeyboardLayoutUtil;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.framework.R;

import io.reactivex.disposables.CompositeDisposable;

import java.util.HashMap;
import java.util.Map;

public class GetVerCodePopWnd extends PopupWindow {
    private View mRootView = null;
    TextView tvTips; //提示语
    ImageView ivVerCode; //验证码图片
    Context context;
    private ImageView ivClose;
    String areaCode; //去零的国家码88  86
    String areaCodeText; //带00的国家码0088 0086
    String sUserNm;
    /**
     * Becomes true only when the server accepts the captcha, and false on rejection or network
     * error, so callers can read isVerSucc after the popup closes.
     */
    boolean bVerSucc = false;
    private static final String TAG = "GetVerCodePopWnd";
    private DetectDeleteEditText code1,code2,code3,code4;
    FrameLayout flrefresh;
    private RotateAnimation refanimation;
    TextView tverror;
    ImageView ivrefresh;
    private View view1,view2,view3,view4;
    /**
     * Holds the upper-cased code from the most recent submission, so after a success getPicCode
     * returns the accepted captcha text.
     */
    String sPicCode = "";
    private static final String FOCUSAGAIN = "FOCUSAGAIN";
    private static final String NOTFOCUS = "NOTFOCUS";
    String requestType = "";
    private ShowChrysanthemum mLoading = null;
    /**
     * Collects the subscription from every submission.
     */
    private CompositeDisposable mCompositeDisposable; //管理多个订阅
    /**
     * When set, it receives the server's code and message as a BaseReceivePacket on both success
     * and rejection; when null, a rejection is handled inside the popup instead.
     */
    private BaseHttpController.HttpListener mCallBack = null;

    public void setCallBack(BaseHttpController.HttpListener callBack){
        this.mCallBack = callBack;
    }
    public boolean isVerSucc() {
        return bVerSucc;
    }
    public void setVerSucc(boolean verSucc) {
        bVerSucc = verSucc;
    }
    public String getPicCode() {
        return sPicCode;
    }
    public void setPicCode(String picCode) {
        sPicCode = picCode;
    }

    /**
     * Uses country code 86 in both its short and 00-prefixed forms.
     */
    public GetVerCodePopWnd(Context context, String phone, String type) {
        init(context, "86", "0086", phone, type); //默认国家中国
    }

    /**
     * Derives the short code from the prefixed form: "0088" gives areaCode "88", a bare "00" falls
     * back to "86", and a value without the prefix such as "852" is used unchanged for both.
     * areaCodeText is always kept as passed in.
     */
    public GetVerCodePopWnd(Context context, String areaCodeText, String phone, String type) {
        if (TextUtils.isEmpty(areaCodeText)) {
            init(context, "86", "0086", phone, type); //默认国家中国
        } else {
            if (areaCodeText.startsWith("00")) {
                if (areaCodeText.length() >= 3) {
                    areaCode = areaCodeText.substring(2);
                } else {
                    areaCode = "86";
                }

            } else {
                areaCode = areaCodeText;
            }
            init(context, areaCode, areaCodeText, phone, type);
        }

    }

    /**
     * Takes both code forms as given, with no check that they agree.
     */
    public GetVerCodePopWnd(Context context, String areaCode, String areaCodeText, String phone, String type){
        init(context, areaCode, areaCodeText, phone, type);
    }

    /**
     * Fields must be assigned before initView, because hidePhoneNo reads sUserNm and areaCode to
     * build the tip text. initView must also run before attachListener and requestVerPic, which
     * use the views it looks up. The casts to Activity mean context must be an Activity, or a
     * ClassCastException is thrown here.
     */
    private void init(Context context, String areaCode, String areaCodeText, String phone, String type){
        this.sUserNm = phone;
        this.areaCode = areaCode;
        this.areaCodeText = areaCodeText;
        this.context = context;
        this.requestType = type;
        mLoading = new ShowChrysanthemum((Activity)context);
        mCompositeDisposable = new CompositeDisposable();
        LayoutInflater inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        mRootView = inflater.inflate(R.layout.layout_verify_pop, null);

        setContentView(mRootView);
        setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);
        setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        if (context != null) {
            // Dims the host window to half opacity while the popup is up; dismiss sets it back to
            // 1.
            setBackgroundAlpha((Activity)context, 0.5f);
        }
        setOutsideTouchable(true);

        // initView later calls setOutsideTouchable(false), so that is the setting that stays in
        // force.
        initView();
        initAnim();
        attachListener();
        // The captcha image is fetched during construction, before the popup is ever shown.
        requestVerPic();
    }

    /**
     * The keyboard is hidden only when context is an Activity. Opacity is then restored to 1,
     * which also clears the dim flag in setBackgroundAlpha.
     */
    @Override public void dismiss() {
        super.dismiss();
        mCompositeDisposable.clear();
        mLoading.close();
        if (context != null) {
            if (context instanceof Activity) {
                CommonUtil.shrinkKeyboard((Activity)context);
            }
            setBackgroundAlpha((Activity)context, 1f);
        }
    }
    /**
     * An exact value of 1 clears FLAG_DIM_BEHIND and any other value adds it; for example, 0.5
     * makes the window half transparent and dimmed. The changed attributes only take effect once
     * written back with setAttributes.
     */
    public static void setBackgroundAlpha(Activity activity, float darkenValue) {
        WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
        lp.alpha = darkenValue;
        if (darkenValue == 1f) {
            activity.getWindow().clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        } else {
            activity.getWindow().addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND);
        }
        activity.getWindow().setAttributes(lp);
    }

    /**
     * After showing, it waits 200 ms on the main thread and then toggles the soft keyboard, which
     * shows it when hidden, so the user can type straight into code1, which already has focus.
     */
    @Override public void showAtLocation(View parent, int gravity, int x, int y) {
        super.showAtLocation(parent, gravity, x, y);
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);

    }


    /**
     * The configured login host is the prefix of the captcha image URL.
     */
    private String getServerHost(){
        return PAConfig_XJL.getConfig("SERVER_HOST_LOGIN");
    }
    /**
     * Turns once per second around the view's centre and repeats forever. It is started by a
     * refresh tap and cleared only when an image loads.
     */
    private void initAnim() {
        refanimation  = new RotateAnimation(0.0f, 360.0f,
                Animation.RELATIVE_TO_SELF,
                0.5f, Animation.RELATIVE_TO_SELF, 0.5f);

        refanimation.setInterpolator(new LinearInterpolator());
        refanimation.setFillAfter(false);
        refanimation.setRepeatCount(Animation.INFINITE);
        refanimation.setDuration(1000);

    }
    /**
     * Joins the four fields and upper-cases the result; for example "a", "b", "3", "d" gives
     * "AB3D", so the server always sees upper-case letters.
     */
    private String getFullCode(){
        return (code1.getText().toString() + code2.getText().toString() + code3.getText().toString() + code4.getText().toString()).toUpperCase();
    }
    /**
     * Called from the text watchers whenever all four fields are full. The user name decides the
     * route: a string that passes Utils.checkEmail goes to the email request, and anything else
     * goes to the phone request with the short area code.
     */
    private void verifyCodeCaptcha() {
        sPicCode = getFullCode();
        mLoading.show();
        tverror.setVisibility(View.GONE);
        if(Utils.checkEmail(sUserNm)){
            mCompositeDisposable.add(XJLApiExecutor.globalExecute(new SendVerCodeEmail(sUserNm, requestType, sPicCode).build(), new XJLApiSubscriber<SendVerCodeEmail.Entity>() {
                @Override
                public void onNext(SendVerCodeEmail.Entity baseEntity) {
                    // The loading indicator is closed first on every result path, so it never
                    // stays up after a response.
                    mLoading.close();
                    if (baseEntity.isSendSuccess()) {
                        tverror.setVisibility(View.GONE);
                        bVerSucc = true;
                        if(mCallBack != null){
                            BaseReceivePacket uaInfo = new BaseReceivePacket();
                            uaInfo.setCode(baseEntity.returnCode);
                            uaInfo.setMessage(baseEntity.getMessage());
                            mCallBack.onHttpFinish(uaInfo);
                        }
                        // Dismisses only on success; on rejection the popup stays open so the user
                        // can enter another code.
                        dismiss();
                    } else {
                        // Unlike the phone path, a rejection here sets no error text in tverror.
                        bVerSucc = false;
                        if(mCallBack == null){
                            handleFailedForEmail(baseEntity);
                        }else{
                            BaseReceivePacket uaInfo = new BaseReceivePacket();
                            uaInfo.setCode(baseEntity.returnCode);
                            uaInfo.setMessage(baseEntity.getMessage());
                            mCallBack.onHttpFinish(uaInfo);
                        }
                    }
                }

                @Override
                public void onError(Throwable throwable) {
                    mLoading.close();
                    bVerSucc = false;
                    // A network failure only shows a toast. The popup stays open and the fields
                    // keep their contents.
                    ToastN.show(context, context.getString(R.string.network_error),Toast.LENGTH_LONG);
                }
            }));
        }else {
            // requestType is passed for two arguments, and the area code goes in its short form
            // without the 00 prefix.
            mCompositeDisposable.add(XJLApiExecutor.globalExecute(new SendVerCodeCaptcha(getRealPhoneNum(), requestType, requestType, sPicCode, areaCode).build(), new XJLApiSubscriber<SendVerCodeCaptcha.Entity>() {
                @Override
                public void onNext(SendVerCodeCaptcha.Entity baseEntity) {
                    mLoading.close();
                    if (baseEntity.isSendSuccess()) {
                        tverror.setVisibility(View.GONE);
                        bVerSucc = true;
                        if(mCallBack != null){
                            BaseReceivePacket uaInfo = new BaseReceivePacket();
                            uaInfo.setCode(baseEntity.returnCode);
                            uaInfo.setMessage(baseEntity.getMessage());
                            mCallBack.onHttpFinish(uaInfo);
                        }
                        dismiss();
                    } else {
                        bVerSucc = false;
                        tverror.setVisibility(View.VISIBLE);
                        // A return code of "-13" shows the error_code_input_again text; any other
                        // failure shows the server's own message.
                        if("-13".equals(baseEntity.getReturnCode())){
                            tverror.setText(R.string.error_code_input_again);
                        }else{
                            tverror.setText(baseEntity.getMessage());
                        }

                        if(mCallBack == null){
                            handleFailed(baseEntity);
                        }else{
                            // With a callback set, the text is replaced by the server message,
                            // even for "-13".
                            tverror.setText(baseEntity.getMessage());
                            BaseReceivePacket uaInfo = new BaseReceivePacket();
                            uaInfo.setCode(baseEntity.returnCode);
                            uaInfo.setMessage(baseEntity.getMessage());
                            mCallBack.onHttpFinish(uaInfo);
                        }
                    }
                }
                @Override
                public void onError(Throwable throwable) {
                    mLoading.close();
                    bVerSucc = false;
                    ToastN.show(context, context.getString(R.string.network_error),Toast.LENGTH_LONG);
                }
            }));
        }
    }
    /**
     * Waits 200 ms on the main thread and toggles the soft keyboard so the user can type a new
     * code.
     */
    private void handleFailedForEmail(SendVerCodeEmail.Entity result) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);

    }
    /**
     * Does the same 200 ms keyboard toggle as the email case, for rejections on the phone path.
     */
    private void handleFailed(SendVerCodeCaptcha.Entity result) {
        Handler handler = new Handler(Looper.getMainLooper());
        handler.postDelayed(new Runnable() {
            public void run() {
                InputMethodManager imm =
                        (InputMethodManager)context.getSystemService(Context.INPUT_METHOD_SERVICE);
                imm.toggleSoftInput(0,
                        InputMethodManager.HIDE_NOT_ALWAYS);
            }
        }, 200);
    }

    /**
     * Clearing the fields fires each text watcher, but with empty fields isCodeFull is false, so
     * nothing is submitted. Focus then returns to code1.
     */
    public void requestVerPic(){
        tverror.setVisibility(View.GONE);
        code1.setText("");
        code2.setText("");
        code3.setText("");
        code4.setText("");
        code1.requestFocus();
        // The user name is placed in a map that HttpDataSource turns into the value of the
        // "headerMap" request header; the same user name is also appended to the image URL.
        Map<String, String> map = new HashMap<String, String>();
        map.put("userName", getRealPhoneNum());

        Glide
                .with(context)
                .load(new GlideUrl(getServerHost() + APIUrlConstants.XJL_RES_REQ_SAFE_IMG_CAPTCHA + getRealPhoneNum(), new LazyHeaders.Builder()
                        .addHeader("headerMap",HttpDataSource.getInstance().getHeaderMap(map))
                        .build()))
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .listener(new RequestListener<GlideUrl, GlideDrawable>() {
                    @Override
                    public boolean onException(Exception e, GlideUrl model, Target<GlideDrawable> target, boolean isFirstResource) {
                        ToastN.show(context, "网络请求异常，请重新获取验证码", Toast.LENGTH_SHORT);
                        // Returning false lets Glide carry on with its default failure handling;
                        // the refresh icon keeps spinning, because only a successful load stops
                        // it.
                        return false;
                    }
                    @Override
                    public boolean onResourceReady(GlideDrawable resource, GlideUrl model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                        // Stops the refresh spin once a new image is on screen, and returning
                        // false lets Glide set the image into ivVerCode.
                        ivrefresh.setAnimation(null);
                        return false;
                    }
                })
                .into(ivVerCode);


    }

    /**
     * Builds "+<areaCode> " followed by the user name, masking characters 3 to 7 when the name is
     * longer than 8. For example, 13812345678 becomes "+86 138*****678"; names of 8 characters or
     * fewer are shown unmasked, and an empty name gives "".
     */
    private String hidePhoneNo(){
        String hidePhoneNo = "";
        if(!TextUtils.isEmpty(sUserNm)){
            StringBuilder builder = new StringBuilder();
            builder.append("+");
            builder.append(areaCode);
            builder.append(" ");
            if(sUserNm.length() > 8){
                builder.append(sUserNm.substring(0, 3) + "*****" + sUserNm.substring(8));
            }else{
                builder.append(sUserNm);
            }
            hidePhoneNo = builder.toString();
        }
        return hidePhoneNo;
    }

    /**
     * Returns sUserNm unchanged. The value feeds the image URL, the header map and the phone
     * submission.
     */
    public String getRealPhoneNum(){
        String realPhoneNum = "";
        if("0086".equals(areaCodeText)){
            realPhoneNum = sUserNm;
        }else{
            realPhoneNum = sUserNm;
        }
        return realPhoneNum;
    }

    /**
     * The popup must be focusable so the EditTexts inside it can take keyboard input.
     */
    private void initView() {
        setOutsideTouchable(false);
        setFocusable(true);

        ivClose = (ImageView) mRootView.findViewById(R.id.ivclose);
        tvTips = (TextView) mRootView.findViewById(R.id.vertips);
        tvTips.setText(String.format(context.getString(R.string.ver_pop_tips), hidePhoneNo()));
        ivVerCode = (ImageView) mRootView.findViewById(R.id.ivvercode);
        ivrefresh =  (ImageView) mRootView.findViewById(R.id.ivrefresh);

        code1 = (DetectDeleteEditText)mRootView.findViewById(R.id.code1);
        code2 = (DetectDeleteEditText)mRootView.findViewById(R.id.code2);
        code3 = (DetectDeleteEditText)mRootView.findViewById(R.id.code3);
        code4 = (DetectDeleteEditText)mRootView.findViewById(R.id.code4);
        view1 = mRootView.findViewById(R.id.view1);
        view2 = mRootView.findViewById(R.id.view2);
        view3 = mRootView.findViewById(R.id.view3);
        view4 = mRootView.findViewById(R.id.view4);

        // Gives all four fields the same custom cursor drawable.
        ControlKeyboardLayoutUtil.setCursorDrawable(code1, R.drawable.verify_code_edit_text_cursor);
        ControlKeyboardLayoutUtil.setCursorDrawable(code2, R.drawable.verify_code_edit_text_cursor);
        ControlKeyboardLayoutUtil.setCursorDrawable(code3, R.drawable.verify_code_edit_text_cursor);
        ControlKeyboardLayoutUtil.setCursorDrawable(code4, R.drawable.verify_code_edit_text_cursor);
        tverror = (TextView) mRootView.findViewById(R.id.tverror);
        flrefresh = (FrameLayout) mRootView.findViewById(R.id.flrefresh);

        // Focus and code1's underline colour are set by hand here, because the focus listeners are
        // not attached until attachListener runs.
        code1.requestFocus();
        view1.setBackgroundColor(Views.getSkinColor(R.color.xjl_colorAccent));
    }

    private void attachListener() {
        ivClose.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                dismiss();
            }
        });
        // A tap on the refresh area starts the spin and loads a new image; tapping the image
        // itself does the same.
        flrefresh.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ivrefresh.startAnimation(refanimation);
                requestVerPic();
            }
        });

        // Each field's underline view turns the skin accent colour while that field has focus and
        // light grey otherwise.
        code1.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean b) {
                if(b){
                    view1.setBackgroundColor(Views.getSkinColor(R.color.xjl_colorAccent));
                }else{
                    view1.setBackgroundColor(Color.parseColor("#EEEEEE"));
                }
            }
        });
        code2.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean b) {
                if(b){
                    view2.setBackgroundColor(Views.getSkinColor(R.color.xjl_colorAccent));
                }else{
                    view2.setBackgroundColor(Color.parseColor("#EEEEEE"));
                }
            }
        });
        code3.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean b) {
                if(b){
                    view3.setBackgroundColor(Views.getSkinColor(R.color.xjl_colorAccent));
                }else{
                    view3.setBackgroundColor(Color.parseColor("#EEEEEE"));
                }
            }
        });
        code4.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override public void onFocusChange(View view, boolean b) {
                if(b){
                    view4.setBackgroundColor(Views.getSkinColor(R.color.xjl_colorAccent));
                }else{
                    view4.setBackgroundColor(Color.parseColor("#EEEEEE"));
                }
            }
        });

        // When all four fields are full, it submits. One character moves focus to code2. Two
        // characters, typed into a field that already held one, are split: for "78", setText("7")
        // fires this watcher again and moves focus to code2, then code2 gets "8" and its own
        // watcher moves focus to code3. Three or more characters match neither branch.
        code1.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override public void afterTextChanged(Editable editable) {
                if(isCodeFull()){
                    verifyCodeCaptcha();
                }else{
                    if(1 == editable.length()){
                        code2.requestFocus();
                    }else if(2 == editable.length()){
                        String data1 = editable.charAt(0) + "";
                        String data2 = editable.charAt(1) + "";
                        code1.setText(data1);
                        code2.setText(data2);
                    }
                }
            }
        });

        // Same forward logic as code1, moving focus or the overflow character into code3.
        code2.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override public void afterTextChanged(Editable editable) {
                if(isCodeFull()){
                    verifyCodeCaptcha();
                }else{
                    if(1 == editable.length()){
                        code3.requestFocus();
                    }else if(2 == editable.length()){
                        String data1 = editable.charAt(0) + "";
                        String data2 = editable.charAt(1) + "";
                        code2.setText(data1);
                        code3.setText(data2);
                    }
                }
            }
        });

        // start and end both 0 means the cursor sits at the front with no selection, for example
        // in an empty field. Focus then steps back to code1 with the cursor at its end so the next
        // delete removes that character. code1 has no such listener because no field comes before
        // it.
        code2.setDelKeyEventListener(new DetectDeleteEditText.OnDelKeyEventListener() {
            @Override public void onDeleteClick(EditText v, int start, int end) {
                if(start == 0 && end == 0){
                    code1.requestFocus();
                    code1.setSelection(code1.length());
                }
            }
        });

        // Same forward logic, moving focus or the overflow character into code4.
        code3.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override public void afterTextChanged(Editable editable) {
                if(isCodeFull()){
                    verifyCodeCaptcha();
                }else{
                    if(1 == editable.length()){
                        code4.requestFocus();
                    }else if(2 == editable.length()){
                        String data1 = editable.charAt(0) + "";
                        String data2 = editable.charAt(1) + "";
                        code3.setText(data1);
                        code4.setText(data2);
                    }
                }
            }
        });

        // Delete at the front of code3 steps back to the end of code2.
        code3.setDelKeyEventListener(new DetectDeleteEditText.OnDelKeyEventListener() {
            @Override public void onDeleteClick(EditText v, int start, int end) {
                if(start == 0 && end == 0){
                    code2.requestFocus();
                    code2.setSelection(code2.length());
                }
            }
        });

        // As the last field, it only checks for a full code; there is no later field to move focus
        // or extra characters to.
        code4.addTextChangedListener(new TextWatcher() {
            @Override public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }

            @Override public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
            }
            @Override public void afterTextChanged(Editable editable) {
                if(isCodeFull()){
                    verifyCodeCaptcha();
                }
            }
        });
        // Delete at the front of code4 steps back to the end of code3.
        code4.setDelKeyEventListener(new DetectDeleteEditText.OnDelKeyEventListener() {
            @Override public void onDeleteClick(EditText v, int start, int end) {
                if(start == 0 && end == 0){
                    code3.requestFocus();
                    code3.setSelection(code3.length());
                }
            }
        });

        ivVerCode.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View view) {
                ivrefresh.startAnimation(refanimation);
                requestVerPic();
            }
        });



    }

    /**
     * True only when every field holds exactly one character; lengths of 1, 2, 0 and 0 in the
     * middle of a split give false, so no submission happens then.
     */
    private boolean isCodeFull(){
        boolean isFull = false;
        int len1 = code1.getText().length();
        int len2 = code2.getText().length();
        int len3 = code3.getText().length();
        int len4 = code4.getText().length();
        if(len1 == 1 && len2 == 1 && len3 == 1 && len4 == 1){
            isFull = true;
        }else{
            isFull = false;
        }
        return isFull;
    }
}
