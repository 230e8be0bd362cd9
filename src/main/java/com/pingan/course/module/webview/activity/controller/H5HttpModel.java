/*
 * Builds the query requests a web page asks for, sends each through HttpRequest and hands the
 * reply to an HttpListener that either calls back into the page's JavaScript or opens a native
 * screen. Each request stores the page's callback string in its HttpRequestParam, and the
 * JsonResult copies it into the reply packet so the listener knows where to deliver. The weather
 * query prefers the province and city cached in the "city_config" preferences over what the page
 * sends. The page-jump listener, on failure, falls back on the static JSCallNative.catetype and
 * titleName fields and clears them.
 */
package com.pingan.course.module.webview.activity.controller;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.view.View;

import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.webview.WebViewSettingUtil;
import com.pingan.course.common.bean.receive.H5ReceivePacket;
import com.pingan.course.common.bean.receive.SpectifiPageReceiverPacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.XJLApplication;
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment3;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xjl.utils.http.HttpModel;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.regex.Pattern;

public class H5HttpModel {
	public static final int REFRESH_WEATHER = 988;

	public static final String CITY_NAME = "cityName"; //城市名缓存用
	public static final String PROVINCE_NAME = "provinceName"; //省份名缓存用
	public static String CITY_CONFIG = "city_config";

	/**
	 * 通用的get查询
	 */
	public static void sendH5Http(BaseHttpController.HttpListener listener, String url, String callback, String param) {
		HttpRequestParam httpRequestParam = new HttpRequestParam();
		httpRequestParam.setUrl(HttpModel.getServerHost() + url);
        /** 取参数值 */
		if (!TextUtils.isEmpty(param)) {
			// Parameters arrive as "k=v&k=v"; a pair is kept only if it splits into exactly two
			// parts, so for "a=1&b&c=2=3" only a=1 is added.
			String athor[] = param.split("&");
			for (int i = 0; i < athor.length; i++) {
				String url_par[] = athor[i].split("=");
				if (url_par.length == 2) {
					httpRequestParam.addURLEncodedQuery(url_par[0], url_par[1]);
				}
			}
		}
		httpRequestParam.setCallback(callback);
		httpRequestParam.setMethod(0);
		// The whole JSON reply becomes the packet's message string, and the callback is copied
		// from the captured request parameters so the listener can route the result.
		BaseHttpController.JsonResult jsonResult = new BaseHttpController.JsonResult() {
			@Override
			public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
				H5ReceivePacket h5ReceivePacket = new H5ReceivePacket();
				h5ReceivePacket.setMessage(json.toString());
				h5ReceivePacket.setCallback(httpRequestParam.getCallback());
				return h5ReceivePacket;
			}
		};
		HttpRequest httpRequest = new HttpRequest(listener, httpRequestParam, jsonResult);
		httpRequest.run();
	}

	/**
	 * 天气http get 查询
	 */
	public static void sendWeatherH5Http(BaseHttpController.HttpListener listener, String url, String callback, String param) {
		HttpRequestParam httpRequestParam = new HttpRequestParam();
		// When a province is cached, the stored province and city are the only query values and
		// the page's param is ignored; when it is empty, the page's param pairs are used instead.
		SharedPreferences sharedPreferences = XJLApplication.getContext().getSharedPreferences(CITY_CONFIG, Context.MODE_PRIVATE);
		String cityName = sharedPreferences.getString(CITY_NAME, ""); //获取最后一次定位的城市区
		String provincename = sharedPreferences.getString(PROVINCE_NAME, ""); //获取最后一次定位的省份名
		System.out.println("----->REQUEST_TYPE_H5_WEATHER " + cityName);
		if (!TextUtils.isEmpty(provincename)) {
			if (!TextUtils.isEmpty(provincename)) {
				httpRequestParam.addURLEncodedQuery(PROVINCE_NAME, provincename);
			}
			if (!TextUtils.isEmpty(cityName)) {
				httpRequestParam.addURLEncodedQuery(CITY_NAME, cityName);
			}
		} else {
			if (!TextUtils.isEmpty(param)) {
				String athor[] = param.split("&");
				for (int i = 0; i < athor.length; i++) {
					String url_par[] = athor[i].split("=");
					if (url_par.length == 2) {
						// Unlike sendH5Http, these pairs go through addQuery rather than
						// addURLEncodedQuery.
						httpRequestParam.addQuery(url_par[0], url_par[1]);
					}
				}
			}
		}
		httpRequestParam.setUrl(HttpModel.getServerHost() + url);
		httpRequestParam.setCallback(callback);
		httpRequestParam.setMethod(0);
		BaseHttpController.JsonResult jsonResult = new BaseHttpController.JsonResult() {
			@Override
			public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
				H5ReceivePacket h5ReceivePacket = new H5ReceivePacket();
				h5ReceivePacket.setMessage(json.toString());
				h5ReceivePacket.setCallback(httpRequestParam.getCallback());
				return h5ReceivePacket;
			}
		};
		HttpRequest httpRequest = new HttpRequest(listener, httpRequestParam, jsonResult);
		httpRequest.run();
	}

	/**
	 * 按pageId查询要跳转的指定页面
	 */
	public static void sendSpecialH5Http(BaseHttpController.HttpListener listener, String callback, String param) {
		HttpRequestParam httpRequestParam = new HttpRequestParam();

		// The whole param string is sent as the pageId value without splitting.
		httpRequestParam.addQuery("pageId", param);

		httpRequestParam.setUrl(HttpModel.getServerHost() + APIUrlConstants.APP_TO_SPECIFIC_PAGE);
		httpRequestParam.setCallback(callback);
		httpRequestParam.setMethod(0);
		BaseHttpController.JsonResult jsonResult = new BaseHttpController.JsonResult() {
			@Override
			public BaseReceivePacket onJsonAnalysis(JSONObject json) throws JSONException {
				SpectifiPageReceiverPacket h5ReceivePacket = new SpectifiPageReceiverPacket();
				JSONObject body = json.getJSONObject("body");
				// The type arrives as a string and is parsed here, so a non-numeric value throws a
				// NumberFormatException rather than a JSONException.
				h5ReceivePacket.setType(Integer.valueOf(body.getString("type")));
				//增加分类名字和id
				if (httpRequestParam.getCallback().equals("0")) {
					h5ReceivePacket.setCateId(body.getString("cateId"));
					h5ReceivePacket.setCateclassifyName(body.getString("cateName"));
				} else if (httpRequestParam.getCallback().equals("2")) {
					h5ReceivePacket.setCateId(body.getString("classifyId"));
					h5ReceivePacket.setCateclassifyName(body.getString("classifyName"));
				} else {
					h5ReceivePacket.setCateId(body.optString("cateId"));
					h5ReceivePacket.setCateclassifyName(body.optString("classifyName"));
				}

				if (!json.has("code")) {
					h5ReceivePacket.setCode("0");
				} else {
					h5ReceivePacket.setCode(json.getString("code"));
				}

				h5ReceivePacket.setMessage(json.getString("message"));
				return h5ReceivePacket;
			}
		};
		HttpRequest httpRequest = new HttpRequest(listener, httpRequestParam, jsonResult);
		httpRequest.run();

	}

	/**
	 * 评论http get 查询回调
	 */
	public static class H5CommentCallback implements BaseHttpController.HttpListener {
		private static final String TAG = "H5HttpModel$H5CommentCallback";
		/**
		 * Accepts a plain or dotted identifier such as "app.on_data" and rejects anything with
		 * parentheses, spaces, quotes or semicolons, because the name is spliced directly into a
		 * javascript: URL.
		 */
		private static final Pattern JS_FUNCTION_NAME = Pattern.compile("[A-Za-z_$][\\w$]*(\\.[A-Za-z_$][\\w$]*)*");
		private final View webview;

		public H5CommentCallback(View webview) {
			this.webview = webview;
		}

		@Override
		public void onHttpFinish(BaseReceivePacket baseData) {
			XJLLog.i(TAG, "LIPcallBack" + baseData.getCallback());
			// Strips escaped backslashes, turns escaped double quotes into a full-width quote, and
			// drops literal "\n" and "\r" sequences before the text is quoted again.
			String message = baseData.getMessage().replace("\\\\", "").replace("\\\"", "”").replace("\\n", "").replace("\\r", "");
			String jsArgument = JSONObject.quote(message).replace("%", "\\u0025"); // 转义后作为js参数
			// Sent before the callback check, so the page gets this call even when the callback is
			// rejected.
			WebViewSettingUtil.loadUrl(webview, "javascript:getViewRate('1')");
			String callbackName = baseData.getCallback();
			if (callbackName == null || !JS_FUNCTION_NAME.matcher(callbackName).matches()) {
				XJLLog.e(TAG, "H5CommentCallback invalid callback " + callbackName);
				return;
			}
			// For callback "show" and message abc this builds javascript:show("abc").
			String webViewUrl = "javascript:" + callbackName + "(" + jsArgument + ")";
			WebViewSettingUtil.loadUrl(webview, webViewUrl);
		}

		@Override
		public void onHttpError(int errorCode, Response response) {
			XJLLog.e(TAG, "H5CommentCallback onHttpError " + errorCode);
			if (response != null) {
				// Called only when a response exists, but closeLoading and timeOut below run on
				// every error.
				WebViewSettingUtil.loadCallbackMore(webview, response.getCallback(), response.getMessage(), "1",
						response.getCallback());
			}

			WebViewSettingUtil.loadUrl(webview, "javascript:closeLoading()");
			WebViewSettingUtil.loadUrl(webview, "javascript:timeOut('')"); //通知页面请求超时
		}
	}

	/**
	 * 指定页面查询的回调，按类型跳转
	 */
	public static class H5SpectifiPageCallback implements BaseHttpController.HttpListener {
		private static final String TAG = H5CommentCallback.class.getSimpleName();
		private final View webview;
		private final JSCallNative baseJsCallNative;

		public H5SpectifiPageCallback(View webview, Activity context) {
			this.webview = webview;
			baseJsCallNative = new JSCallNative(webview, context) {};
		}

		@Override
		public void onHttpFinish(BaseReceivePacket baseData) {
			XJLLog.i(TAG, "LIPcallBack" + baseData.getCallback());
			// The cast depends on this listener being paired with sendSpecialH5Http, whose parser
			// returns this packet type.
			SpectifiPageReceiverPacket dataObj = (SpectifiPageReceiverPacket) baseData;
			// Type 0 pushes a course category fragment, which requires the web view's context to
			// be a BaseActivity; any other type opens the list through ApkPluginUtils with the
			// name and id swapped into its argument order.
			if (dataObj.getType() == 0) {
				((BaseActivity) webview.getContext()).PushFragmentToDetails(ClassifySubscriptionFragment3.newInstance(dataObj.getCateclassifyName(), dataObj.getCateId()));
			} else if (dataObj.getType() == 2) {
				ApkPluginUtils.newInstanceforList(webview.getContext(), dataObj.getCateclassifyName(), dataObj.getCateId(), "", 0); //传的空字符串
			} else {
				ApkPluginUtils.newInstanceforList(webview.getContext(), dataObj.getCateclassifyName(), dataObj.getCateId(), "", 0); //传的空字符串
			}
		}

		@Override
		public void onHttpError(int errorCode, Response response) {
			// With no reply to work from, the category type and title last stored on JSCallNative
			// are used; only "0" navigates.
			if (!TextUtils.isEmpty(JSCallNative.catetype)) {

				if (JSCallNative.catetype.equals("0")) {
					((BaseActivity) webview.getContext()).PushFragmentToDetails(ClassifySubscriptionFragment3.newInstance(JSCallNative.titleName, "0"));
				} else {
					JSCallNative.catetype.equals(2);
				}

				// Both static fields are cleared so a later error does not reuse them.
				JSCallNative.titleName = "";
				JSCallNative.catetype = "";
			}
		}
	}
}
