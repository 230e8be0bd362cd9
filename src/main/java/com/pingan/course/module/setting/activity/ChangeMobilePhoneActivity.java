/*
 * First step of changing the account's phone number: the user confirms the current number and
 * password. onClick checks both fields and sends them through LoginHttpModel, with this activity
 * as the HttpListener. onHttpFinish reads the verification state. On success it opens
 * BindPhoneStep2Activity with the old number, password and caller tag. When that step returns
 * result code 103, this screen passes the result up to its caller and closes.
 */
package com.pingan.course.module.setting.activity;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.LoadingUI;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.bean.receive.RegistVertifyCodeReceivePacket;
import com.pingan.course.module.login.activity.BindPhoneStep2Activity;
import com.pingan.course.module.login.core.http.LoginHttpModel;
import com.pingan.course.module.login.util.ControlPassWordShowOrHideUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.account.activity.widget.EditTextPhoneNumberFormat;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;
import com.pingan.xueyuan.R;

@Route(group = "X教练",
       name = "未知",
       path = "/xjl/ChangeMobilePhone")
public class ChangeMobilePhoneActivity extends BaseActivity implements View.OnClickListener,BaseHttpController.HttpListener{

	public static final String CHANGE_MOBILE_PHONE                   = "ChangeMobilePhone";
	public static final String OLD_PASSWORD                          = "oldPassword";
	public static final String OLD_PHONE_NUM                         = "oldPhoneNum";
	/**
	 * Request code that onActivityResult matches to recognise the return from
	 * BindPhoneStep2Activity.
	 */
	private static final int CHANG_PHONE_NUM_RSQUEST_CODE            = 1015;

	/**
	 * Possible values of getIsSuccess() in the verification response. onHttpFinish ignores any
	 * other value without feedback.
	 */
	public static final String VERTIFY_CODE_SUCCESS        = "1";//验证通过
	public static final String VERTIFY_PHONENUM_ERROR      = "2";//手机号错误
	public static final String VERTIFY_PASSWORD_ERROR      = "3";//密码错误

	private Button button_titleLeft;


	private EditText editText_oldPhoneNum;
	private EditText editText_oldPassword;
	private Button button_next;
	/**
	 * The caller's "FROM" extra, forwarded unchanged to the next step.
	 */
	private String from;
	private ImageView imageView_showPassword_confirm;

	private RelativeLayout relativeLayout_title;
	private ImageView imageView_left1;
	private ImageView imageView_left2;
	private TextView textView_title1;
	private TextView textView_title2;
	/**
	 * Kept from the click until the asynchronous response, so onHttpFinish forwards exactly the
	 * values that were verified.
	 */
	private String oldPhoneNum;
	private String oldPassword;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.change_phone);
		from = getIntent().getStringExtra("FROM");
		init();
	}

	private void init() {
		imageView_showPassword_confirm = (ImageView) findViewById(R.id.imageView_showPassword_confirm);
		imageView_showPassword_confirm.setOnClickListener(this);
		textView_title1 = (TextView) findViewById(R.id.textView_title1);
		textView_title1.setText(getString(R.string.change_to_phone_register));
		textView_title2 = (TextView) findViewById(R.id.textView_title2);
		textView_title2.setText(getString(R.string.step1));
		button_next = (Button) findViewById(R.id.button_next);
		button_next.setOnClickListener(this);
		button_titleLeft = (Button) findViewById(R.id.leftbutton);
		button_titleLeft.setOnClickListener(this);
		editText_oldPhoneNum = (EditText) findViewById(R.id.editText_changPhoneNum);
		EditTextPhoneNumberFormat.setFormat(editText_oldPhoneNum);
		ModifyPersonalInformation mModifyPersonalInformation = new ModifyPersonalInformationDao()
				.getModifyPersonalInformationFromDB(LoginBusiness.getInstance().getUmid());
		// Prefills the number stored locally for the current umid. An empty stored number leaves
		// the field blank.
		if (!TextUtils.isEmpty(mModifyPersonalInformation.getPhoneNum())) {
			editText_oldPhoneNum.setText(mModifyPersonalInformation.getPhoneNum());
		}
		editText_oldPassword = (EditText) findViewById(R.id.editText_oldPassword);
		relativeLayout_title = (RelativeLayout) findViewById(R.id.relativeLayout_title);
		imageView_left1 = (ImageView) findViewById(R.id.imageView_left1);
		imageView_left2 = (ImageView) findViewById(R.id.imageView_left2);
		
		// Chooses icons and the button background for LoadingUI.appStyleId values 0 to 3. Other
		// values keep the layout's defaults.
		switch (LoadingUI.appStyleId) {
		case 0:
			imageView_left1.setImageResource(R.drawable.ic_phone);
			imageView_left2.setImageResource(R.drawable.ic_code_code);
			button_next.setBackgroundResource(R.drawable.login_main_login_selector);
			break;

		case 1:
			imageView_left1.setImageResource(R.drawable.ic_phone_style_blue);
			imageView_left2.setImageResource(R.drawable.ic_code_code_style_blue);
			button_next.setBackgroundResource(R.drawable.login_main_login_selector_style_blue);
			break;

		case 2:
			imageView_left1.setImageResource(R.drawable.ic_phone_style_green);
			imageView_left2.setImageResource(R.drawable.ic_code_code_style_green);
			button_next.setBackgroundResource(R.drawable.login_main_login_selector_style_green);
			break;

		case 3:
			imageView_left1.setImageResource(R.drawable.ic_phone_style_yellow);
			imageView_left2.setImageResource(R.drawable.ic_code_code_style_yellow);
			button_next.setBackgroundResource(R.drawable.login_main_login_selector_style_yellow);
			break;

		default:
			break;
		}
	}

	@Override
	public void onClick(View v) {
		
		int id = v.getId();
		if (id == R.id.button_next) {
			// Spaces are stripped before use. For example, "138 0000 0000" becomes "13800000000".
			oldPhoneNum= editText_oldPhoneNum.getText().toString().replace(" ", "");

			// The keyboard is hidden before the checks, so it closes even when a prompt toast
			// follows.
			CommonUtil.shrinkKeyboard(this);
			if (TextUtils.isEmpty(oldPhoneNum)) {
				ToastN.show(this, getString(R.string.input_phone_number), 1);
				return;
			}

			oldPassword = editText_oldPassword.getText().toString();
			if (TextUtils.isEmpty(oldPassword)) {
				ToastN.show(this, getString(R.string.input_password), 1);
				return;
			}
			// The answer arrives asynchronously in onHttpFinish, since this activity is passed as
			// the listener.
			LoginHttpModel.sendChangePhoneNumber(this, oldPhoneNum, oldPassword);
		} else if (id == R.id.leftbutton) {
			finish();
		} else if (id == R.id.imageView_showPassword_confirm) {
			ControlPassWordShowOrHideUtil.showOrHidePassword(editText_oldPassword, imageView_showPassword_confirm);
		}
	}

	@Override
	public void onHttpFinish(BaseReceivePacket receivePacket) {
		if(receivePacket == null){
		    return;
        }
		// A null packet is ignored. Otherwise the packet is cast to RegistVertifyCodeReceivePacket
		// to read its verification state.
		RegistVertifyCodeReceivePacket reReceivePacket = (RegistVertifyCodeReceivePacket)receivePacket;
        String vertifyState = reReceivePacket.getIsSuccess();
		if(VERTIFY_CODE_SUCCESS.equals(vertifyState)){
			Intent intent = new Intent(this,BindPhoneStep2Activity.class);
			intent.putExtra(OLD_PHONE_NUM, oldPhoneNum);
			intent.putExtra(OLD_PASSWORD, oldPassword);
			intent.putExtra("type", 2);
			intent.putExtra("FROM", from);
			// Started for a result so that the outcome of the second step comes back to
			// onActivityResult.
			startActivityForResult(intent, CHANG_PHONE_NUM_RSQUEST_CODE);
		}else if(VERTIFY_PHONENUM_ERROR.equals(vertifyState)){
			ToastN.show(ChangeMobilePhoneActivity.this, getString(R.string.old_phoneNum_error), 1);
		}else if(VERTIFY_PASSWORD_ERROR.equals(vertifyState)){
			ToastN.show(ChangeMobilePhoneActivity.this, getString(R.string.old_password_error), 1);
		}
		
	}

	@Override
	public void onHttpError(int requestId, Response response) {
		ToastN.show(ChangeMobilePhoneActivity.this, getString(R.string.network_error), 1);

	}
	
	
	@Override
	protected void onResume() {
		super.onResume();
	}

	@Override
	protected void onPause() {
		super.onPause();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
	
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Result 103 from step two is passed up with setResult and this screen closes. Any other
		// result keeps the user here to try again.
		if (requestCode == CHANG_PHONE_NUM_RSQUEST_CODE && resultCode == 103) {
			setResult(resultCode);
			this.finish();
		}

	}	
	
	
}
