/*
 * Shows one URL in an X5 WebView, taking the page URL and title from intent extras. Setup enables
 * JavaScript, removes a few built-in JavaScript interfaces, and turns on window hardware
 * acceleration, using reflection to find the flag. Touches on the web view are swallowed while any
 * fragment is on the back stack. The web view is destroyed when the activity is destroyed.
 */
package com.pingan.xjl.module.common;

import android.annotation.SuppressLint;
import android.os.Build;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.WindowManager;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.webview.WebViewSettingUtil;
import com.pingan.common.ui.webview.X5WebView;
import com.pingan.xueyuan.R;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;

import java.lang.reflect.Field;

@Route(group = "X教练", name = "未知", path = "/xjl/CMFlashUI")
public class CMFlashUI extends BaseActivity {

	/**
	 * Intent extra keys: callers must put the URL under cUrl and the title under cTitle. cType is
	 * not read in this class.
	 */
	public static final String cUrl = "com.wunding.mlplayer.CMWmlUI.url";
	public static final String cType = "com.wunding.mlplayer.CMWmlUI.type";
	public static final String cTitle = "com.wunding.mlplayer.CMWmlUI.title";

	private WebView webview = null;

	@Override
	@SuppressLint("SetJavaScriptEnabled")
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);	
		setContentView(R.layout.flash);
		webview = (WebView) findViewById(R.id.webview);
		webview.setHorizontalScrollBarEnabled(false);
		webview.setVerticalScrollBarEnabled(false);
		setTitle(getIntent().getStringExtra(cTitle));
		setLeftBack();

		// Reflection looks up the flag constant by name; any lookup or access failure is logged
		// and leaves the fallback value in place.
		if (Integer.valueOf(Build.VERSION.SDK_INT) >= 11) {
			// Falls back to the known flag value when reflection fails
			int flag_hardware_accelerated = 0x1000000;
			try {
				Field field = WindowManager.LayoutParams.class
						.getDeclaredField("FLAG_HARDWARE_ACCELERATED");
				try {
					field.setAccessible(true);
					flag_hardware_accelerated = field.getInt(null);
				} catch (IllegalArgumentException e) {
					XJLLog.printStacktrace(e);
				} catch (IllegalAccessException e) {
					XJLLog.printStacktrace(e);
				}
			} catch (SecurityException e) {
				XJLLog.printStacktrace(e);
			} catch (NoSuchFieldException e) {
				XJLLog.printStacktrace(e);
			}
			// Passing the flag as both value and mask turns only that bit on for the window.
			getWindow().setFlags(flag_hardware_accelerated,
					flag_hardware_accelerated);
		}

		WebSettings webSettings = webview.getSettings();
		webSettings.setJavaScriptEnabled(true);

		// These interfaces are removed before any page loads, since JavaScript is already enabled
		// above.
		webview.removeJavascriptInterface("accessibility");
		webview.removeJavascriptInterface("accessibilityTraversal");
		webview.removeJavascriptInterface("searchBoxJavaBridge_");

		webview.setWebViewClient(new WDWebViewClient());
		webview.setOnTouchListener(webviewTouchListener);
		
		// A missing or empty URL loads nothing, leaving the web view blank.
		LoadUrl(getIntent().getStringExtra(cUrl));
	}


	View.OnClickListener mCloseOnClickListener = new View.OnClickListener() {
		@Override
		public void onClick(View v) {
			onBackPressed();
		}
	};

	// Swallows web view touches while a fragment is on the back stack
	View.OnTouchListener webviewTouchListener = new View.OnTouchListener() {
		@SuppressLint("ClickableViewAccessibility")
		@Override
		public boolean onTouch(View v, MotionEvent event) {
			// Returning true consumes the event so the web view never sees it; otherwise the touch
			// reaches the web view as usual.
			if (getSupportFragmentManager().getBackStackEntryCount() > 0)
				return true;
			return false;
		}
	};

	@Override
	protected void onDestroy() {
		if (webview != null) {
			// The web view is destroyed before super.onDestroy, and the field is cleared to drop
			// the reference.
			WebViewSettingUtil.destroy(webview);
			webview = null;
		}
		super.onDestroy();
	}

	/**
	 * Its error callback only delegates to ProxyWebViewClient.
	 */
	final class WDWebViewClient extends X5WebView.ProxyWebViewClient {

		@Override
		public void onReceivedError(final WebView view, int errorCode,
				String description, String failingUrl) {
			super.onReceivedError(view, errorCode, description, failingUrl);
		}
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
	}

	public void LoadUrl(String url) {
		// A null or empty URL is ignored rather than passed to loadUrl.
		if (url != null && url.length() > 0) {
			webview.loadUrl(url);
		}
	}
}
