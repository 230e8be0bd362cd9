/*
 * Shows an exam web page in a dialog, using a BridgeWebView that is built in code, placed in a
 * layout container and bound to a JS bridge helper. Construction inflates the layout, sets up the
 * web view, installs the web client and then loads the formatted path. As pages start and finish,
 * the client sets CurLiveInfo's during-exam flag according to whether the URL is this round's exam
 * detail page. The dismiss override and the EventBus handler read that flag to decide between
 * submitting the exam, asking for confirmation or closing at once. EventBus registration starts in
 * show and ends in close.
 */
package com.pingan.module.live.live.activity.widget

import android.app.Activity
import android.app.Dialog
import com.pingan.course.module.videoupload.activity.widget.NoticeDialog
import android.content.Context
import android.graphics.Bitmap
import android.os.Handler
import android.text.TextUtils
import android.view.View
import android.widget.Toast
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.toast.ToastN
import com.pingan.common.ui.webview.BridgeWebView
import com.pingan.common.ui.webview.BridgeWebViewClient
import com.pingan.common.ui.webview.JSCallNativeManager
import com.pingan.common.ui.webview.JSCallNativeProxy
import com.pingan.common.ui.webview.WebViewSettingUtil
import com.pingan.common.ui.webview.js.IJSCallNativeHelper
import com.pingan.common.ui.webview.js.JSCallBack
import com.pingan.jar.utils.http.NetworkUtils
import com.pingan.module.live.R
import com.pingan.module.live.live.activity.part.event.LiveExaminationEvent
import com.pingan.module.live.live.activity.support.DialogCallback
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.util.ReportLiveUtil
import com.tencent.smtt.sdk.WebView
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import android.widget.LinearLayout

/**
 * activity builds the JS proxy and gives the screen size for the confirm dialog; context and
 * defRes theme the dialog; path becomes the first URL; examRoundId identifies the exam detail
 * page.
 */
class ExamWebViewDialog(activity: Activity, context: Context, defRes: Int, path: String?, testId: String?, examRoundId: String?)
	: Dialog(context, defRes), JSCallBack {

	companion object {
		var TAG = "ExamWebViewDialog"
	}
	private lateinit var reloadLayout: LinearLayout
	private var mWebView: BridgeWebView? = null
	private lateinit var container: LinearLayout

	/**
	 * Lazy, so it is first created when initData binds the web view.
	 */
	private val mJSHelper: IJSCallNativeHelper by lazy {
		JSCallNativeProxy(activity, JSCallNativeManager.getZNJSHelper())
	}

	private val path: String? = path
	private val testId: String? = testId
	private val examRoundId: String? = examRoundId
	private var mCallback: DialogCallback? = null
	private val activity: Activity = activity

	/**
	 * Holds a URL recorded in shouldOverrideUrlLoading; a later navigation to the same URL is
	 * handled as a back action instead of a load.
	 */
	private var mCurrentUrl:String? = null
	/**
	 * Bound to the looper of the thread that builds the dialog, and used to delay close by 500 ms.
	 */
	private val mHandler = Handler()

	/**
	 * Order matters: the content view must exist before initView looks up views, and the web view
	 * must exist before initData and attachListener use it; loading comes last.
	 */
	init {
		setContentView(R.layout.xjl_live_exam_web)
		initView()
		initData()
		attachListener()
		load(getUrl())
	}

	private fun initView(){
		container = findViewById<LinearLayout>(R.id.webView_container)
		reloadLayout = findViewById<LinearLayout>(R.id.ll_reload)
		mWebView = BridgeWebView(context)
		container.addView(mWebView,LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT))
	}

	private fun initData(){
		WebViewSettingUtil.init(mWebView)
		mJSHelper.bindWebView(mWebView, this)
	}

	private fun attachListener(){
		mWebView?.webViewClient = CustomWebViewClient(mWebView)
	}

	/**
	 * Real teardown. Web view destruction is posted to the view's queue and any exception is only
	 * logged. The flag is cleared and UPDATE_MEMBER_VIEW is posted, then super.dismiss closes the
	 * dialog, skipping the checks in the dismiss override.
	 */
	override fun close() {
		mWebView?.let { webView ->
			webView.post {
				try {
					WebViewSettingUtil.destroy(webView)
				} catch (e: Exception) {
					XJLLog.e(TAG, e.message)
				}
			}
		}
		CurLiveInfo.setDuringExam(false)
		EventBus.getDefault().unregister(this)
		EventBus.getDefault().post(LiveExaminationEvent(LiveExaminationEvent.EventType.UPDATE_MEMBER_VIEW))
		super.dismiss()
	}

	/**
	 * For examRoundId "42" the marker is "newExamMain/examDetail?examRoundId=42", and a null id is
	 * concatenated as "null". On that page the user gets a confirm dialog, or a network toast with
	 * the dialog left open. On any other page the dialog closes.
	 */
	override fun dismiss() {
		val url = "newExamMain/examDetail?examRoundId=" + this@ExamWebViewDialog.examRoundId
		mWebView?.let {
			if (it.url?.contains(url) == true) {
				if (!NetworkUtils.isNetworkConnected()) {
					ToastN.show(context, context.getString(R.string.zn_live_network), Toast.LENGTH_SHORT)
					return
				}
				showExaminationDialog()
			} else {
				close()
			}
		}
	}

	/**
	 * Only a URL containing this round's detail marker sets the flag; null or any other URL clears
	 * it.
	 */
	fun checkUrl(originUrl: String?){
		if (originUrl!=null &&
				originUrl.contains("newExamMain/examDetail?examRoundId="
						+ examRoundId)) {
			CurLiveInfo.setDuringExam(true)
		} else {
			CurLiveInfo.setDuringExam(false)
		}
	}

	/**
	 * Swaps the web view for the reload layout; the next onPageStarted swaps them back.
	 */
	private fun handleError(){
		mWebView?.visibility = View.GONE
		reloadLayout?.visibility = View.VISIBLE
		ToastN.show(context, R.string.xjl_live_str_webaccess_error, Toast.LENGTH_SHORT)
	}

	/**
	 * The empty string returned by getUrl means nothing is loaded.
	 */
	private fun load(url: String) {
		XJLLog.e(TAG, "load in url:   " + url)
		if (!TextUtils.isEmpty(url)) {
			mWebView?.loadUrl(url)
		}
	}

	private fun getUrl(): String {
		val url = WebViewSettingUtil.formatVersion(path)
		return if (url.isNullOrEmpty()) "" else url
	}

	/**
	 * Registering after super.show means events are received only while the dialog is shown.
	 */
	override fun show(){
		super.show()
		EventBus.getDefault().register(this)
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	fun onEventMainThread(event: LiveExaminationEvent) {
		// LIVE_END submits through JS but keeps the dialog open. DISMISS_FOR_REDBAG closes without
		// submitting. DIALOG_DISMISS submits first and closes 500 ms later, giving the page time
		// to run the script.
		if (event.type == LiveExaminationEvent.EventType.LIVE_END) {
			if (CurLiveInfo.isDuringExam()) {
				mWebView?.loadUrl("javascript:submitExam()")
			}
		} else if (event.type == LiveExaminationEvent.EventType.DISMISS_FOR_REDBAG) {
			close()
		} else if (event.type == LiveExaminationEvent.EventType.RESUME_FROM_BACK) {
			XJLLog.d(TAG, "RESUME_FROM_BACK")
			if (CurLiveInfo.isDuringExam()) {
				mWebView?.loadUrl("javascript:updateTimeLabel()")
			}
		} else if (event.type == LiveExaminationEvent.EventType.DIALOG_DISMISS) {
			if (CurLiveInfo.isDuringExam()) {
				mWebView?.loadUrl("javascript:submitExam()")
				mHandler.postDelayed({
					close()
				}, 500)
			} else {
				close()
			}
		}
	}

	private var mExaminationDlg: NoticeDialog? = null
	/**
	 * Any confirm dialog already showing is dismissed before the reference is replaced. Cancel
	 * does nothing, so the exam goes on.
	 */
	private fun showExaminationDialog() {
		if (mExaminationDlg != null && mExaminationDlg?.isShowing == true) {
			mExaminationDlg?.dismiss()
		}
		mExaminationDlg = NoticeDialog(context,
				context.getString(R.string.zn_live_live_examination),
				context.getString(R.string.xjl_live_str_subimit_confirm),
				context.getString(R.string.xjl_live_txt_confirm),
				context.getString(R.string.xjl_live_txt_cancel),
				false, true, object : NoticeDialog.OnCustomDialogListener {
					override fun back(dialog: Dialog?, confirm: Boolean) {
						if (confirm) {
							ReportLiveUtil.reportLiveRoom(
									R.string.zn_live_room_label_click_submit_exam,
									R.string.live_room_id_home)
							mWebView?.loadUrl("javascript:submitExam()")
						}
					}
				}, R.style.loading_dialog_msg)
		mExaminationDlg?.setCanceledOnTouchOutside(false)
		mExaminationDlg?.setCancelable(false)
		mExaminationDlg?.show()

		// 设置dialog宽度
		val dm = activity.windowManager
		val d = dm.defaultDisplay
		// Set after show. On a 1080-pixel-wide display the width becomes (1080 * 0.77).toInt() =
		// 831.
		val lp = mExaminationDlg?.window?.attributes!!
		lp.width = (d.width * 0.77).toInt()
		mExaminationDlg?.window?.attributes = lp
	}

	inner class CustomWebViewClient(webView: BridgeWebView?): BridgeWebViewClient(webView) {
		override fun onPageFinished(view: WebView, url: String) {
			super.onPageFinished(view, url)
			XJLLog.d(TAG, "onPageFinished " + url)
			checkUrl(url)
		}

		override fun onPageStarted(view: WebView, url: String, favicon: Bitmap?) {
			super.onPageStarted(view, url, favicon)
			XJLLog.d(TAG, "onPageStarted "+url)
			// Safety JS is injected on every page start, and any error state from handleError is
			// cleared.
			mJSHelper.injectSaftyJS()
			mWebView?.visibility = View.VISIBLE
			reloadLayout.visibility = View.GONE
		}

		override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
			XJLLog.d(TAG, "shouldOverrideUrlLoading "+url)
			// Going back a page, or dismissing when there is no history, can lead to the submit
			// confirmation.
			if (mCurrentUrl != null && url == mCurrentUrl){
				if(mWebView?.canGoBack() == true){
					mWebView?.goBack()
				} else
					dismiss()
				return true
			}
			checkUrl(url)
			val result = view.hitTestResult
			// 仅当点击结果类型为0时记录当前url
			if (result != null && result.type == 0) {
				mCurrentUrl = url
			}
			// URLs the bridge client does not consume are loaded in this web view, and the method
			// always returns true.
			if (super.shouldOverrideUrlLoading(view, url)) {
				return true
			}
			mWebView?.loadUrl(url)
			return true
		}
		override fun onReceivedError(webView: WebView, errorCode: Int, description: String, failingUrl: String) {
			XJLLog.d(TAG, "onReceivedError" + errorCode)
			handleError()
		}
	}

	fun setDialogCallback(callback: DialogCallback) {
		mCallback = callback
	}
}
