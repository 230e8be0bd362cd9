/*
 * Runs one HTTP request on a background AsyncTask and hands the parsed result to an HttpListener.
 * run starts HttpTask on a shared cached thread pool. doInBackground picks httpRequestPost or
 * httpRequestGet from the parameter's method. Both fetch JSON, let the JsonResult parser build a
 * BaseReceivePacket, and fold any failure into a numeric type on the Response. onPostExecute
 * passes that Response to PostResult, which sends errors to onHttpError and HttpError and
 * successes to onHttpFinish, then drops the listener.
 */
package com.pingan.jar.utils.http;

import android.os.AsyncTask;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.JsonSyntaxException;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.HttpException;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.encrypt.MD5;

import java.io.IOException;
import java.net.SocketTimeoutException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 该类已经废弃
 */
@Deprecated
public class HttpRequest extends BaseHttpController {

	private static final String TAG = "HttpRequest";
	private HttpListener httpListener;
	/**
	 * When null, both request methods skip building a packet, so PostResult reports the response
	 * through onHttpError even if the server succeeded.
	 */
	private JsonResult result;
	private HttpError httpError;
	private HttpRequestParamBase httpRequestParam;
	/**
	 * When false, HttpError still shows toasts for types 41766 and 41767.
	 */
	private boolean showDefaultErrorToast = true;
	private String id;
	/**
	 * Failure code from the last caught exception. It is used only when the body carried no
	 * nonzero "code".
	 */
	private int eType;
	public final int LAUNCH_HEAD_TIME_OUT = 5000;

	public void setShowDefaultErrorToast(boolean showDefaultErrorToast) {
		this.showDefaultErrorToast = showDefaultErrorToast;
	}

    /**
     * 根据HttpRequestParam, Class简单实现比较常见的逻辑 (这里简单指Java上面的简单)
     */
	public HttpRequest(HttpListener httpListener, HttpRequestParamBase httpRequestParam, Class classType) {
        // Parses the body with a SimpleJsonResult for the given class.
        this(httpListener, httpRequestParam, new SimpleJsonResult(classType));
	}

	public HttpRequest(HttpListener httpListener, HttpRequestParam httpRequestParam, Class classType, boolean root) {
		// Parses the body with a RootJsonResult instead of a SimpleJsonResult.
		this(httpListener, httpRequestParam, new RootJsonResult(classType));
	}

	/**
	 * 此构造方法是复杂Json体解析使用
	 */
    public HttpRequest(HttpListener httpListener,HttpRequestParamBase httpRequestParam,JsonResult result){
		initParam(httpListener, httpRequestParam, result);
    }

	public HttpRequest(HttpListener httpListener, HttpRequestParam httpRequestParam) {
		// Without a parser, every response reaches the listener as an error.
		initParam(httpListener, httpRequestParam, null);
	}

	public void setResult(JsonResult result) {
		this.result = result;
	}

	public void setHttpListener(HttpListener httpListener) {
		this.httpListener = httpListener;
	}

	/**
	 * Leaves every field unset except httpError, which is set to the shared HttpError.
	 */
	public HttpRequest() {
		httpError = HttpError.getInstance();
	}
	
	public HttpRequestParamBase getHttpRequestParam() {
		return httpRequestParam;
	}

	public void setHttpRequestParam(HttpRequestParam httpRequestParam) {
		this.httpRequestParam = httpRequestParam;
	}

	/**
	 * 初始化请求参数
	 */
	private void initParam(HttpListener httpListener, HttpRequestParamBase httpRequestParam, JsonResult result) {
		this.httpListener = httpListener;
		this.httpRequestParam = httpRequestParam;
		this.result = result;
		httpError = HttpError.getInstance();
	}

	/**
	 * Only params[0] is read. The response type is the server "code" when it is nonzero, otherwise
	 * eType. A timeout sets type 8; an IOException or missing network sets type 1.
	 */
	@Override
	public Response httpRequestGet(HttpRequestParamBase... params)
			throws HttpException {

		Response response = new Response();
		JSONObject jsonObject = null;
		int eCode = 0;
		eType = 0;
		try {
			HttpRequestParamBase param = params[0];
			jsonObject = HttpRequestGet.requestGet(param.getUrl(),param.getQueries(),param.isGzip());
			XJLLog.d(TAG, "response content: " + jsonObject);
			if (result != null && jsonObject != null) {
				// optInt returns 0 when "code" is absent, so such a body counts as success.
				eCode = jsonObject.optInt("code");
				String message = jsonObject.optString("message");
				BaseReceivePacket baseReceivePacket = result
						.onJsonAnalysis(jsonObject);
				// 未经转化的Packet
				if (baseReceivePacket == null) {
					baseReceivePacket = new BaseReceivePacket();
					baseReceivePacket.setCode(String.valueOf(eCode));
					baseReceivePacket.setMessage(message);
				}
				// Both a parsed packet and a fallback packet get the raw JSON text and the URL.
				baseReceivePacket.setResult(jsonObject.toString());
				baseReceivePacket.setUrl(param.getUrl());
				response.setBaseReceivePacket(baseReceivePacket);
				response.setMessage(message);
			}
		} catch (SocketTimeoutException e) {
			XJLLog.printStacktrace(e);
			eType = 8;
		} catch (HttpUtils.NoNetworkException | IOException e) {
			XJLLog.printStacktrace(e);
			eType = 1;
		} catch (JSONException e) {
			XJLLog.printStacktrace(e);
			eType = 2;
		} catch (JsonSyntaxException e) {
			XJLLog.printStacktrace(e);
			eType = 5;
		} catch (NullPointerException e) {
			XJLLog.printStacktrace(e);
			eType = 4;
		} catch (IllegalStateException e) {
			XJLLog.printStacktrace(e);
			eType = 6;
		} catch (Exception e) {
			XJLLog.printStacktrace(e);
			eType = 3;
		} finally {
			// The server code wins over an exception. For example, a body with code 500 whose
			// parser then throws JsonSyntaxException sets eCode to 500 and eType to 5, and the
			// type becomes 500.
			if (eCode != 0) {
				response.setType(eCode);
			} else {
				response.setType(eType);
			}
		}
		return response;
	}

	/**
	 * Same flow as httpRequestGet, but it also passes the no-encrypt flag to the POST helper.
	 */
	@Override
	public Response httpRequestPost(HttpRequestParamBase... params)
			throws HttpException {

		Response response = new Response();
		JSONObject jsonObject = null;
		int eCode = 0;
		eType = 0;
		try {
			XJLLog.i(TAG, "LIPURL" + params[0].getUrl());
			HttpRequestParamBase param = params[0];
			jsonObject = HttpRequestPost.requestPost(param.getUrl(),
					param.getQueries(),param.isGzip(),param.isNoEncrypt());
			if (result != null && jsonObject != null) {
				eCode = jsonObject.optInt("code");
				String message = jsonObject.optString("message");
				BaseReceivePacket baseReceivePacket = result
						.onJsonAnalysis(jsonObject);
				// 未经转化的Packet
				if (baseReceivePacket == null) {
					baseReceivePacket = new BaseReceivePacket();
					baseReceivePacket.setCode(String.valueOf(eCode));
					baseReceivePacket.setMessage(message);
				}
				baseReceivePacket.setResult(jsonObject.toString());
				baseReceivePacket.setUrl(param.getUrl());
				response.setBaseReceivePacket(baseReceivePacket);
				response.setMessage(message);
			}
		} catch (SocketTimeoutException e) {
			XJLLog.printStacktrace(e);
			eType = 8;
		} catch (HttpUtils.NoNetworkException | IOException e) {
			XJLLog.printStacktrace(e);
			eType = 1;
		} catch (JSONException e) {
			XJLLog.printStacktrace(e);
			eType = 2;
		} catch (JsonSyntaxException e) {
			XJLLog.printStacktrace(e);
			eType = 5;
		} catch (NullPointerException e) {
			XJLLog.printStacktrace(e);
			eType = 4;
		} catch (IllegalStateException e) {
			XJLLog.printStacktrace(e);
			eType = 6;
		} catch (Exception e) {
			XJLLog.printStacktrace(e);
			eType = 3;
		} finally {
			if (eCode != 0) {
				response.setType(eCode);
			} else {
				response.setType(eType);
			}
		}
		return response;
	}

	/**
	 * A response counts as an error when its type is nonzero or its packet is missing. For
	 * example, type 0 with no packet still calls onHttpError(0, response). Exceptions thrown by
	 * the listener or by HttpError are caught and logged.
	 */
	@Override
	public void PostResult(Response response) {
		if (response != null) {
			if (httpListener != null) {
				XJLLog.i(TAG, "LIPPostResult");
				try {
					if (response.getType() != 0
							|| response.getBaseReceivePacket() == null) {
						httpListener.onHttpError(response.getType(), response);
						if (showDefaultErrorToast || response.getType() == 41767 || response.getType() == 41766) {
							// An empty message becomes "{}", so HttpError then receives an empty
							// string.
							String errorMessage;
							try {
								JSONObject jsonObject = new JSONObject(
										TextUtils.isEmpty(response.getMessage()) ? "{}"
												: response.getMessage());
								errorMessage = jsonObject.has("message")
										?jsonObject.getString("message"):"";
							} catch (JSONException e) {
								errorMessage = response.getMessage();
							}
							httpError.onErrorCode(response.getType(),errorMessage);
						}

					} else {
						httpListener.onHttpFinish(response.getBaseReceivePacket());
					}
				} catch (Exception e) {
					XJLLog.printStacktrace(e);
					XJLLog.i(TAG, "onHttpFinish出错了" + e.getMessage());
				}
			}

		}
		// Cleared even when response is null, so each request delivers to its listener at most
		// once.
		httpListener = null;
	}

	/**
	 * Chooses the request from the outer httpRequestParam. The task argument is read only to
	 * supply a fallback page.
	 */
	private class HttpTask extends AsyncTask<HttpRequestParamBase, Void, Response> {

		@Override
		protected Response doInBackground(HttpRequestParamBase... params) {

			if (httpRequestParam == null) {
				XJLLog.i(TAG, "亲您还没有设置请求参数哦！！！");
			}
			Response response = null;
			try {
				if (httpRequestParam.getMethod() == HttpRequestParamBase.METHOD_POST) {
					response = httpRequestPost(httpRequestParam);
				} else {
					response = httpRequestGet(httpRequestParam);
				}
				if (params != null && params.length > 0 && response != null) {
					BaseReceivePacket packet = response.getBaseReceivePacket();
					if (packet != null) {
						// If the packet has no positive page, the requested page is copied in; for
						// example, page 3 is requested, the packet holds 0, and the packet ends
						// with 3.
						if (packet.getCurrentPage() <= 0) {
							packet.setCurrentPage(params[0].getPage());
						}
					}
				}
			} catch (HttpException e) {
				XJLLog.printStacktrace(e);
			}
			return response;
		}

		@Override
		protected void onPostExecute(Response result) {
			if (result != null) {
				PostResult(result);
			}
			super.onPostExecute(result);
		}
	};
	/**
	 * Used only by execute(Runnable).
	 */
	private static final ScheduledExecutorService singleScheduledThreadPool = Executors
			.newSingleThreadScheduledExecutor();
	/**
	 * Static and shared by every instance. Threads are named HttpRequest-1, HttpRequest-2 and so
	 * on.
	 */
	private static final ExecutorService executor = Executors.newCachedThreadPool(new ThreadFactory() {
		private final AtomicInteger mCount = new AtomicInteger(1);
		@Override
		public Thread newThread(Runnable r) {
			return new Thread(r, "HttpRequest-" + mCount.getAndIncrement());
		}
	});

	/**
	 * 开始任务
	 */
	public void run() {
		// A missing parameter or URL only logs, and no task starts.
		if (httpRequestParam != null && httpRequestParam.getUrl() != null) {
			HttpTask httpTask = new HttpTask();
			id = MD5.getMD5MessageDigest(httpRequestParam.getUrl());
			XJLLog.e(TAG, "LIP增加新任务:" + httpRequestParam.getUrl());
			if (httpTask.getStatus() == AsyncTask.Status.PENDING) {
				// executeOnExecutor runs tasks on the cached pool, so several requests can run in
				// parallel; older systems fall back to execute.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.HONEYCOMB) {
					httpTask.executeOnExecutor(executor, httpRequestParam);
				} else {
					httpTask.execute(httpRequestParam);
				}
			} else {
				XJLLog.i(TAG, "此task已被执行");
			}
		} else {
			XJLLog.e(TAG, "run 请求参数不能为空");
		}
	}

	/**
	 * The single-thread executor runs commands one at a time, in the order they are submitted.
	 */
	public void execute(Runnable command) {
		singleScheduledThreadPool.execute(command);
	}
}
