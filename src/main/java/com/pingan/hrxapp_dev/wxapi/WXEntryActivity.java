/*
 * Receives results that the WeChat Open SDK delivers back to the app after a share. Each launch
 * intent, including one arriving through onNewIntent, goes to handleIntent, which calls back onReq
 * or onResp on this activity. onResp maps the result code to a debug toast, a log line and an
 * EventBus WXShareCallbackEvent, then closes the activity. The screen only relays results and
 * never stays open.
 */
package com.pingan.hrxapp_dev.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.pingan.hrx.commons.EventBusMessage.WXShareCallbackEvent;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.LogToFile;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.thirdlib.config.ConfigManager;

import org.greenrobot.eventbus.EventBus;

public class WXEntryActivity extends Activity implements IWXAPIEventHandler {

	private IWXAPI api;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// The app id comes from ConfigManager.getInstancs(). The final false argument tells the
		// SDK not to check the signature.
		api = WXAPIFactory.createWXAPI(this, ConfigManager.getInstancs().getWxAppId(), false);

		// Exceptions thrown while parsing the launch intent are caught and printed, and the
		// activity stays open.
		try{
			api.handleIntent(getIntent(), this);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	@Override
	protected void onNewIntent(Intent intent) {
		super.onNewIntent(intent);
		setIntent(intent);
		// This handleIntent call has no try block, and finish() runs even if the callbacks above
		// have already called it.
		api.handleIntent(intent, this);
		finish();
	}

	// 微信发送请求到第三方应用时，会回调到该方法
	@Override
	public void onReq(BaseReq req) {
		finish();
	}

	// 第三方应用发送到微信的请求处理后的响应结果，会回调到该方法
	// 微信分享结束后返回app以后，会回调到这个接口
	@Override
	public void onResp(BaseResp resp) {
		// Only four outcomes post an event, with codes 0, -2, -4 and -5. Any other code posts
		// nothing, so subscribers get no event for it.
		switch (resp.errCode) {
		case BaseResp.ErrCode.ERR_OK:
			ToastManager.debugShowToast("分享成功");
			LogToFile.i("hrx", "微信分享成功");
			EventBus.getDefault().post(new WXShareCallbackEvent(0));
			break;
		case BaseResp.ErrCode.ERR_USER_CANCEL:
			ToastManager.debugShowToast("用户取消分享");
			LogToFile.i("hrx", "微信用户取消分享");
			EventBus.getDefault().post(new WXShareCallbackEvent(-2));
			break;
		case BaseResp.ErrCode.ERR_AUTH_DENIED:
			ToastManager.debugShowToast("分享失败");
			LogToFile.i("hrx", "微信分享失败");
			EventBus.getDefault().post(new WXShareCallbackEvent(-4));
			break;
		case BaseResp.ErrCode.ERR_UNSUPPORT:
			ToastManager.debugShowToast("不支持的分享类型");
			LogToFile.i("hrx", "微信不支持的分享类型");
			EventBus.getDefault().post(new WXShareCallbackEvent(-5));
			break;
		default:
			break;
		}
		
		finish();
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
	}
	
}
