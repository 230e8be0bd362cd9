/*
 * Runs the second step of binding or changing a phone number. It checks the typed number, shows a
 * verification-code popup, and on success opens BindPhoneStep3Activity. The type extra from the
 * caller (1 bind, 2 change, 3 WeChat bind) sets the title, the hint and the request type, and it
 * also decides which listener the popup reports to. This activity implements the callbacks of both
 * listeners. When step 3 returns result code 103, this screen passes the code upward and closes.
 */
package com.pingan.course.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.LoadingUI;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.login.activity.controller.RegisterController;
import com.pingan.course.module.login.activity.controller.listener.RequestVerifyListener;
import com.pingan.course.module.login.activity.controller.listener.RequestVerifyWxListener;
import com.pingan.course.module.login.activity.widget.GetVerCodePopWnd;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.module.account.activity.widget.EditTextPhoneNumberFormat;
import com.pingan.xueyuan.R;

@Route(group = "注册登录", name = "注册、更改手机号 步骤2", path = "/xjl/BindPhoneStep2")
public class BindPhoneStep2Activity extends BaseActivity implements View.OnClickListener, RequestVerifyListener.IRequestVerify, RequestVerifyWxListener.IWxVerifyRequest {

    private final String TAG = BindPhoneStep2Activity.class.getSimpleName();
    
	private Button mNextBtn =null;
	private Button mLeftBtn =null ;
	private TextView mTitleLeftTv =null;
	private TextView mTitleRightTv =null;
    private EditText mPhoneEt =null;
    private RelativeLayout mTitleLayout =null;
    private ImageView mLeftIv =null;
    
    
    private String mPhone ="";
    private ShowChrysanthemum mLoading =null;
    
    /**
     * Read from the type extra in initData; it is -1 when the extra is absent, and then no title,
     * hint or request type is set.
     */
    private int mType =0;//type=1（绑定手机号步骤1）；type=2（更换手机号步骤1）;type = 3(微信登录，手机号码绑定)
    /**
     * Set in initData to 5 for type 1, 6 for type 3 and 3 for type 2; any other type leaves it at
     * -1.
     */
    private String mRequestType = "-1";
    
    /**
     * These two fields are filled only for type 2, from the caller's extras, and
     * requestVerifySuccess passes them to step 3 unchanged.
     */
    private String mOldPassword =null ;
    private String mOldPhone =null;
    
    private RequestVerifyListener mListener =null;
    private RequestVerifyWxListener mWxListener =null;
    private RegisterController mController =null;
    @Override
    protected void onCreate( Bundle savedInstanceState ) {
        super.onCreate( savedInstanceState );

        initView();
        initData();
        attachListener();
    }
    
    private void initView() {
    	setContentView( R.layout.bind_phonenum_second );
    	
    	mNextBtn =(Button) findViewById(R.id.button_next);
    	mLeftBtn=(Button) findViewById(R.id.leftbutton);
    	mPhoneEt =(EditText) findViewById(R.id.editText_bindPhoneNum);
    	mTitleLeftTv =(TextView) findViewById(R.id.textView_title1);
    	mTitleLayout =(RelativeLayout) findViewById(R.id.relativeLayout_title);
        mLeftIv =(ImageView) findViewById(R.id.imageView_left);
        mTitleRightTv= (TextView) findViewById( R.id.textView_title2 );
        mTitleRightTv.setText(getString(R.string.step2));
    	
    }
    @SuppressWarnings("deprecation")
	private void initData() {
    	// onDestroy detaches this controller without a null check, so it has to be created here
    	// during onCreate.
    	mController = new RegisterController();
    	mController.initContext(BindPhoneStep2Activity.this);
    	
    	mLoading = new ShowChrysanthemum( BindPhoneStep2Activity.this );
    	
     	Intent intentMobile =getIntent();

    	mType = intentMobile.getIntExtra("type", -1);
    	// Any spaces in the field are removed again in onClick before the number is checked.
    	EditTextPhoneNumberFormat.setFormat(mPhoneEt);

    	if (mType == 1 || mType == 3) {
    		mTitleLeftTv.setText(getString(R.string.bind_phonenum));
    		mPhoneEt.setHint(getString(R.string.please_input_phone_num));
    		mRequestType = "5";
    		// Type 3 uses the same title and hint as type 1 and differs only in its request type.
    		if(mType == 3){
				mRequestType = "6";
			}
		}else if (mType == 2) {
			mTitleLeftTv.setText(getString(R.string.change_to_phone_register));
			mPhoneEt.setHint(getString(R.string.new_phone_number));
			mOldPassword  =  intentMobile.getStringExtra("oldPassword");
			mOldPhone  =  intentMobile.getStringExtra("oldPhoneNum");
			mRequestType = "3";
			
		}
    	
    	initSkin();
    }
    
    private void attachListener() {
    	mNextBtn.setOnClickListener(this);
    	mLeftBtn.setOnClickListener(this);
    }
    
    private void initSkin() {
    	switch (LoadingUI.appStyleId) {
		case 0:
			mLeftIv.setImageResource(R.drawable.ic_phone);
			mNextBtn.setBackgroundResource(R.drawable.login_main_login_selector);
			break;
		case 1:
			mLeftIv.setImageResource(R.drawable.ic_phone_style_blue);
			mNextBtn.setBackgroundResource(R.drawable.login_main_login_selector_style_blue);
			break;
		case 2:
			mLeftIv.setImageResource(R.drawable.ic_phone_style_green);
			mNextBtn.setBackgroundResource(R.drawable.login_main_login_selector_style_green);
			break;
		case 3:
			mLeftIv.setImageResource(R.drawable.ic_phone_style_yellow);
			mNextBtn.setBackgroundResource(R.drawable.login_main_login_selector_style_yellow);
			break;
			
        default:
            break;
        
		}
	}

	@Override
    public void onClick( View view ) {
	    
	    switch( view.getId() ) {
	        case R.id.button_next:
	        	CommonUtil.shrinkKeyboard(this);
	        	// Removing the spaces means a number shown in spaced groups is checked as a plain
	        	// string of digits.
	        	mPhone  =  mPhoneEt.getText().toString().replaceAll(" ", "");
	        	// An empty or invalid number stops here with a toast; the WeChat flow shows a
	        	// different message for the same failure.
	        	if(TextUtils.isEmpty(mPhone) || !Utils.isMobileNO(mPhone)){
	        		String inputNumer= getString(R.string.input_phone_number);
	        		if(mType == 3){
	        			inputNumer = getString(R.string.check_your_phoneNum);
	        		}
	        		ToastN.show(BindPhoneStep2Activity.this, inputNumer, 1);
	        		return;
	        	}
	        	String phoneString = mPhoneEt.getText().toString().replaceAll(" ", "");
	        	// The field is read again and anything that is not exactly 11 characters is
	        	// rejected, even if isMobileNO accepted it.
	        	if (phoneString.length()!=11) {
					ToastN.show(BindPhoneStep2Activity.this, getString(R.string.phone_number_mustbe_11), 1);
					return;
				} 
	        	
	        	// Both branches open the same popup with the number and the argument "3". Types 1
	        	// and 2 get a RequestVerifyListener, whose success leads to requestVerifySuccess.
	        	// Type 3 gets a RequestVerifyWxListener, which also receives the phone number and
	        	// reports through verifyWxSuccess.
	        	if (mType != 3) {
	        		mListener =new RequestVerifyListener(this, BindPhoneStep2Activity.this , false);
	        		CommonUtil.shrinkKeyboard(this);
	        		GetVerCodePopWnd vcPop =new GetVerCodePopWnd( BindPhoneStep2Activity.this, mPhone, "3" );
	        		vcPop.setCallBack(mListener);
					vcPop.showAtLocation( getWindow().getDecorView(), Gravity.CENTER, 0, 0 );
				}else{
					
					CommonUtil.shrinkKeyboard(this);
					mWxListener =new  RequestVerifyWxListener(this, BindPhoneStep2Activity.this , mPhone);
					GetVerCodePopWnd vcPop =new GetVerCodePopWnd( BindPhoneStep2Activity.this, mPhone, "3" );
					vcPop.setCallBack(mWxListener);
					vcPop.showAtLocation( getWindow().getDecorView(), Gravity.CENTER, 0, 0 );
				}
	        	
	        
	        	
	            break;
	        case R.id.leftbutton:
	            finish();
	            break;            
        }
    }
	
	@Override
	protected void onDestroy() {
		// Detaches the controller created in initData before the base class tears down.
		mController.onDetach(1);
		super.onDestroy();
	}

	/**
	 * 校验成功的回调
	 *  
	 */
	@Override
	public void requestVerifySuccess() {
		
		// Only types 1 and 2 start step 3; for any other type the intent is built but never sent.
		// Type 2 also passes the old phone, the old password and the new number.
		Intent intentMobile =new Intent( this, BindPhoneStep3Activity.class);
		intentMobile.putExtra("user_name", mPhone);
		
		if (mType == 1) {
			intentMobile.putExtra("type", mType);
			// Request code 1012 is used both here and on the WeChat path, and onActivityResult
			// checks for it.
			startActivityForResult(intentMobile, 1012);
		} else if (mType == 2) {
			intentMobile.putExtra("oldPhoneNum", mOldPhone);
			intentMobile.putExtra("oldPassword", mOldPassword);
			intentMobile.putExtra("new_phone_num", mPhone);
			intentMobile.putExtra("type", mType);
			startActivityForResult(intentMobile, 1012);
		}

	}
	@Override
	public void requestVerifyFail() {
		
	}
	
	@Override
	public void hideLoading() {
		// Closes the loading indicator created in initData.
		mLoading.close();
	}
	/**绑定成功后返回一级页面*/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 1012:

			// Result code 103 from step 3 is passed upward and this screen finishes, so step 1
			// receives it in turn and closes as well.
			if (resultCode == 103) {
				setResult(resultCode);
				finish();
			}
			break;

		default:
			break;
		}
	}
	/**微信绑定手机号校验成功的回调*/
	@Override
	public void verifyWxSuccess(boolean exist) {
		goWxNext(exist);
	}
	
	private void goWxNext(boolean exist){
		// If the number is not yet bound, step 3 opens with type 3 and PHONE_EXISTS set to false.
		// If it is already bound, only a toast is shown and the user stays on this screen to enter
		// another number.
		if(!exist){
			Intent intent=new Intent(this, BindPhoneStep3Activity.class);
			intent.putExtra("user_name", mPhone);
			intent.putExtra("type", 3);
			intent.putExtra("PHONE_EXISTS", exist);
			startActivityForResult(intent, 1012);
		}else{//已绑定
			ToastN.show(this, getString(R.string.phone_already_bound), 0);
		}
	}
    
}
