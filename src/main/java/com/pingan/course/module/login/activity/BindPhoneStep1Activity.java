/*
 * Runs the first step of binding a phone number: it shows a titled screen with a next button, and
 * next opens BindPhoneStep2Activity. The type extra it passes is 3 when the caller set the WeiXin
 * flag and 1 otherwise. When step 2 returns result code 103, this screen passes the same code to
 * its own caller and closes, so a successful bind unwinds the chain back to the screen that
 * started it.
 */
package com.pingan.course.module.login.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.LoadingUI;
import com.pingan.xueyuan.R;

/**
 * The ARouter annotation registers this screen under the /xjl/BindPhoneStep1 path so it can be
 * opened by route.
 */
@Route(group="注册登录",name ="绑定手机步骤1",path = "/xjl/BindPhoneStep1" )
public class BindPhoneStep1Activity extends BaseActivity implements  View.OnClickListener {
    
	public final String TAG=BindPhoneStep1Activity.class.getSimpleName();
	
	private Button mNextBtn =null;
	private Button mLeftBtn =null ;
	private TextView mTitleLeftTv =null;
	private TextView mTitleRightTv =null;
    private RelativeLayout mTitleLayout =null;
    /**
     * Read from the WeiXin boolean extra in initData; it stays false when the extra is absent.
     */
    private boolean mWeiXin =false;
    
    
    
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		
		// initView must run first, because it calls setContentView and finds the views that
		// initData and attachListener then use.
		initView();
		initData();
		attachListener();
		
	}
	@Override  
	public void onClick(View v) {
		switch (v.getId()) {
		case R.id.leftbutton:
			finish();
			break;
		case R.id.button_next:
			Intent intentMobile =new Intent(BindPhoneStep1Activity.this, BindPhoneStep2Activity.class);
			// Type 3 marks the WeChat flow and type 1 the ordinary bind; step 2 chooses its
			// prompts and request type from this value.
			if(mWeiXin){
				intentMobile.putExtra("type", 3);
			}else{
				intentMobile.putExtra("type", 1);
			}
			// Request code 2000 is the one onActivityResult checks.
			startActivityForResult(intentMobile, 2000);
		
			break;
		}
		
	}
	
	/**绑定的成功回到一级界面*/
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {

		super.onActivityResult(requestCode, resultCode, data);
		switch (requestCode) {
		case 2000:

			// Only result code 103 closes this screen. Any other result, such as the user backing
			// out of step 2, leaves the user on step 1.
			if (resultCode == 103) {
				setResult(resultCode);
				finish();
			}
			break;

		default:
			break;
		}
	}
	
	private void initView() {
		setContentView(R.layout.bind_phonenum_first);
		mNextBtn =(Button) findViewById(R.id.button_next);
		mLeftBtn =(Button) findViewById(R.id.leftbutton);
		mTitleLeftTv =(TextView) findViewById(R.id.textView_title1);
		mTitleRightTv =(TextView) findViewById(R.id.textView_title2);
		mTitleLayout =(RelativeLayout) findViewById(R.id.relativeLayout_title);
	}
	private void initData() {
        Intent intent =getIntent();
        mWeiXin =intent.getBooleanExtra("WeiXin",false);
		mTitleLeftTv.setText(getString(R.string.bind_phonenum));
		mTitleRightTv.setText(getString(R.string.step1));
		initSkin();
	}
	
	private void attachListener() {
		
		mNextBtn.setOnClickListener(this);
		mLeftBtn.setOnClickListener(this);
	}
	
	private void initSkin() {
		// appStyleId selects the next button's themed background: 0 default, 1 blue, 2 green, 3
		// yellow. Any other value keeps the background from the layout.
		switch (LoadingUI.appStyleId) {
		case 0:
			mNextBtn.setBackgroundResource(R.drawable.login_main_login_selector);
			break;
		case 1:
			mNextBtn.setBackgroundResource(R.drawable.login_main_login_selector_style_blue);
			break;
		case 2:
			mNextBtn.setBackgroundResource(R.drawable.login_main_login_selector_style_green);
			break;
		case 3:
			mNextBtn.setBackgroundResource(R.drawable.login_main_login_selector_style_yellow);
			break;

		default:
			break;
		}
	}
	
}
