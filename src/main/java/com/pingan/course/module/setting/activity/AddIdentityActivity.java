/*
 * Screen for adding an identity by typing or scanning an enterprise code. onCreate sets up the
 * title, views, intent data and click handlers in that order. A scan result in the "identityId"
 * extra, at start or through onNewIntent, is parsed as a URI, and its identifyCode parameter fills
 * the input. The add button sends the code through the AddIdentity API and toasts the reason when
 * the server rejects it.
 */
package com.pingan.course.module.setting.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.LoadingUI;
import com.pingan.base.module.http.api.learlogin.AddIdentity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.setting.activity.fragment.IdentitiesFragment;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xueyuan.R;

/**
 * 添加身份
 */
@Route(group = "X教练",
       name = "未知",
       path = "/xjl/AddIdentity")
public class AddIdentityActivity extends BaseActivity {

	/**
	 * Name of the query parameter read from a scanned URI to get the enterprise id.
	 */
	private final static String SCAN_URL_HEAD = "zntobEnterpriseId";
	private LoginBusiness mLoginBusiness = null;
	/**
	 * Set only when the activity starts with a scan result. onNewIntent leaves it unchanged.
	 */
	private boolean mbFromScan = false;

	private EditText et_company;
	private LinearLayout linearLayout_titlebar;
	private String fromStr;
	private String groupIdFromScan;
	private String scanCompanyId;

	private ImageView iv_add;
	private Button btn_add;
	private ImageView iv_scan;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.identities_add_layout);
		initTitle();
		initView();
		// initData must follow initView because it writes into et_company, which initView looks
		// up.
		initData();
		attachListener();
	}

	private void initView() {
		linearLayout_titlebar = (LinearLayout) findViewById(R.id.titlebar);
		et_company = (EditText)findViewById(R.id.et_company);
		// 默认填入固定的企业 code
		et_company.setText("4AC38646A8F86917E054000B5DE0B7FC");
		iv_add = (ImageView)findViewById(R.id.iv_add);
		iv_scan = (ImageView)findViewById(R.id.iv_scan);
		btn_add = (Button)findViewById(R.id.button_add);
		updateSkin();
	}

	private void initTitle() {
		setTitle(R.string.setting_add_identity);
		setLeftBack();
	}
	//初始化
	private void initData() {
		mLoginBusiness =  LoginBusiness.getInstance();
		fromStr = getIntent().getStringExtra("from");
		groupIdFromScan = getIntent().getStringExtra("identityId");
		// A null extra means manual entry, so the default code stays. Otherwise the code input is
		// replaced by the URI's identifyCode parameter, and a missing parameter leaves the field
		// empty.
		if (groupIdFromScan != null) {
			et_company.setText(getScanCompanyCode(groupIdFromScan));
			scanCompanyId = getScanCompanyId(groupIdFromScan);
			mbFromScan = true;
		}

	}

	private void updateSkin() {
		// Picks icon and button backgrounds for LoadingUI.appStyleId values 0 to 3. Any other
		// value keeps the layout's own backgrounds.
		switch (LoadingUI.appStyleId) {
		case 0:
			iv_add.setBackgroundResource(R.drawable.ic_add_company);
			btn_add.setBackgroundResource(R.drawable.but_exit);
			break;

		case 1:
			iv_add.setBackgroundResource(R.drawable.ic_add_company_blue);
			btn_add.setBackgroundResource(R.drawable.but_exit_style_blue);
			break;

		case 2:
			iv_add.setBackgroundResource(R.drawable.ic_add_company_green);
			btn_add.setBackgroundResource(R.drawable.but_exit_style_green);
			break;

		case 3:
			iv_add.setBackgroundResource(R.drawable.ic_add_company_yellow);
			btn_add.setBackgroundResource(R.drawable.but_exit_style_yellow);
			break;

		default:
			break;
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		// Handles a scan result delivered to the running instance. It updates the code and the
		// enterprise id the same way initData does.
		groupIdFromScan = intent.getStringExtra("identityId");
		if (groupIdFromScan != null) {
			et_company.setText(getScanCompanyCode(groupIdFromScan));
			scanCompanyId = getScanCompanyId(groupIdFromScan);
		}
	}

	/**
	 * 获取企业 id
	 * @param data 条码数据
	 * @return 企业 id
	 */
	private String getScanCompanyId(String data) {
		Uri uri = Uri.parse(data);
		String companyId = uri.getQueryParameter(SCAN_URL_HEAD);
		return companyId;
	}

	/**
	 * 获取公司code
	 * @param data 条码数据
	 * @return 公司code
	 */
	private String getScanCompanyCode(String data) {
		Uri uri = Uri.parse(data);
		String companyId = uri.getQueryParameter("identifyCode");
		return companyId;
	}

	// 监听
	private void attachListener() {
		iv_scan.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				Bundle bundle = new Bundle();
				bundle.putBoolean("isAddIdentity", true);
				ApkPluginUtils.startZxingPlugin(AddIdentityActivity.this, bundle);
			}
		});
		btn_add.setOnClickListener(new View.OnClickListener() {

			@Override
			public void onClick(View v) {
				goAdd();
			}
		});
	}

	private void goAdd() {
		String etString = et_company.getText().toString();
		// An empty code shows a prompt, hides the keyboard and sends no request.
		if (TextUtils.isEmpty(etString)) {
			toast(getString(R.string.login_company_company_code));

			CommonUtil.shrinkKeyboard(this);
			return;
		}

		// Both onNext and onError call cancelWaiting first, so the waiting indicator is dismissed
		// whatever the outcome.
		addWaiting();
		XJLApiExecutor.execute(new AddIdentity(etString, "yes").build(),
				new XJLApiSubscriber<GenericResp<AddIdentity.Entity>>() {
					@Override
					public void onNext(GenericResp<AddIdentity.Entity> entityGenericResp) {
						cancelWaiting();
						AddIdentity.Entity entity = entityGenericResp.getBody();
						// A failed response or a missing body toasts the response message. A body
						// whose code isn't "1" toasts its bodyMsg.
						if (entityGenericResp.isSuccess() && entity != null) {
							if (!"1".equals(entity.getBodyCode())) {
								String errmsg = entity.getBodyMsg();
								AddIdentityActivity.this.toast(errmsg);
								return;
							}
							loadIdentity();
						} else {
							toast(entityGenericResp.getMessage());
						}
					}

					@Override
					public void onError(Throwable t) {
						cancelWaiting();
						toast(getString(R.string.mine_sett_fail_to_add));
					}
				}, this);

	}


	/**
	 * Opens IdentitiesFragment when the screen came from a scan, then closes the activity in
	 * either case.
	 */
	private void loadIdentity() {
		if (mbFromScan) {
			PushFragmentToDetails(new IdentitiesFragment());
		}

		finish();
	}

	private void toast(String s) {
		ToastN.show(this, s, Toast.LENGTH_SHORT);
	}
}
