/*
 * Runs a camera rehearsal screen before going live. It starts the TRTC camera preview, asks the
 * server whether the beauty controls should show, and starts a network test whose dialog stays
 * hidden until requested. A private status value switches between Audition and NetTest modes, and
 * both back paths read it to decide whether to leave the screen or only close the test view. Every
 * exit goes through exitAudition, which resets beauty levels, stops the preview and posts an
 * AuditionCloseEvent carrying the camera side, the entry source and whether live should start now.
 */
package com.pingan.module.live.live.activity

import android.app.Activity
import android.content.Intent
import android.databinding.DataBindingUtil
import android.os.Bundle
import android.view.View
import com.blankj.utilcode.util.BarUtils
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.util.StatusBarUtil
import com.pingan.common.core.viewclicklock.ViewClickLock
import com.pingan.component.event.live.LiveEvent
import com.pingan.module.live.R
import com.pingan.module.live.databinding.XjlLiveTxAuditionActivityBinding
import com.pingan.module.live.live.activity.audition.TxBeautyDialog
import com.pingan.module.live.live.activity.audition.TxBeautyFilter
import com.pingan.module.live.live.activity.part.event.AuditionCloseEvent
import com.pingan.module.live.live.activity.part.event.LiveFinishedEvent
import com.pingan.module.live.live.activity.part.event.LiveRoomKickOffEvent
import com.pingan.module.live.live.activity.part.event.NetworkDisconnectEvent
import com.pingan.module.live.live.activity.part.event.TrtcWarnEvent
import com.pingan.module.live.live.activity.widget.NetTestDialog
import com.pingan.module.live.live.model.LiveActionEvent
import com.pingan.module.live.live.core.model.api.XjlBeautyOpenApi
import com.pingan.module.live.liveadapter.txbusiness.model.impl.av.trtc.TXTRTCLiveRoom
import com.pingan.module.live.temp.base.LiveBaseActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveAuditionActivity : LiveBaseActivity(), NetTestDialog.NetTestCallback {

    private val tag = LiveAuditionActivity::class.java.simpleName
    private lateinit var binding: XjlLiveTxAuditionActivityBinding
    private var isFrontCamera = true
    private var isBeautyOpen = true
    /**
     * Read lazily from the launch intent, defaulting to 0 when the extra is absent; exitAudition
     * unwraps it with !!, so it throws only if the intent itself is null.
     */
    private val enterAuditionFrom: Int? by lazy {
        intent?.getIntExtra(
            PARAM_ENTER_FROM,
            0
        )
    }
    /**
     * Created in startNetTest, the last step of onCreate; exitAudition and showNetTestDialog use
     * it, so they need onCreate to have finished.
     */
    private lateinit var netTestDialog: NetTestDialog
    /**
     * First set in initData, which onCreate runs before any click can arrive; the back handlers
     * read it, so they also depend on that order.
     */
    private lateinit var status: AuditionStatus

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(
            this,
            R.layout.xjl_live_tx_audition_activity
        )
        BarUtils.setStatusBarAlpha(this, 0)
        StatusBarUtil.statusBarDarkMode(this)
        initView()
        initData()
        startNetTest()
    }

    private fun initView() {
        binding.onBack = View.OnClickListener {
            // In Audition a back tap leaves the screen, while in NetTest it only restores the
            // rehearsal controls and the activity stays open.
            when (status) {
                AuditionStatus.Audition -> exitAudition(false)
                AuditionStatus.NetTest -> exitNetTest()
                else -> {
                }
            }
        }
        binding.beautySetting = View.OnClickListener {
            // Rapid repeat taps are dropped, so a second dialog is not stacked and the camera is
            // not toggled twice.
            if (ViewClickLock.isFastClick()) {
                return@OnClickListener
            }
            showBeautyDialog()
        }
        binding.switchCamera = View.OnClickListener {
            if (ViewClickLock.isFastClick()) {
                return@OnClickListener
            }
            switchCamera()
        }
        binding.nextNetTest = View.OnClickListener {
            showNetTestDialog()
        }
    }

    /**
     * needUp is true only when the net test dialog calls startLive; every other path passes false,
     * so both needUp and isStartLiveNow stay false there.
     */
    private fun exitAudition(needUp: Boolean) {
        XJLLog.i(tag, "exitAudition")
        netTestDialog.dismiss()
        // Both levels are set back to 30 before the screen closes.
        TxBeautyFilter.instance.beautyLevel = 30
        TxBeautyFilter.instance.whiteLevel = 30
        TXTRTCLiveRoom.getInstance().stopCameraPreview()
        val stopEvent = AuditionCloseEvent()
        stopEvent.isNeedUp = needUp
        stopEvent.isStartLiveNow = needUp
        stopEvent.isFrontCamera = isFrontCamera
        stopEvent.enterFrom = enterAuditionFrom!!
        EventBus.getDefault().post(stopEvent)
        finish()
    }

    private fun switchCamera() {
        // The flag is kept here because the close event reports it. It starts as true, matching
        // startCameraPreview(true, ...) in initData.
        isFrontCamera = !isFrontCamera
        TXTRTCLiveRoom.getInstance().switchCamera()
    }

    private fun showBeautyDialog() {
        TxBeautyDialog().show(supportFragmentManager, TxBeautyDialog::class.java.simpleName)
    }

    private fun showNetTestDialog() {
        binding.auditionStatus = false
        binding.beautyShow = false
        status = AuditionStatus.NetTest
        // Posted to the root view, so it runs after the binding changes above have been applied.
        // The dialog is shown only if it is not already showing, so repeated taps do not show it
        // again.
        binding.root.post(object : Runnable {
            override fun run() {
                netTestDialog.setNoMatterFlag(netTestDialog.isNetTesting())
                if (!netTestDialog.isShowing) {
                    netTestDialog.show()
                }
            }
        })
    }

    private fun startNetTest() {
        // The dialog cannot be cancelled by touch or back. Leaving the test therefore goes through
        // its callbacks: onDismiss returns to the rehearsal, and startLive exits with needUp true.
        netTestDialog = NetTestDialog(this, R.style.member_info_dlg, this)
        netTestDialog.setContentView(R.layout.xjl_live_net_test_dialog)
        netTestDialog.setCanceledOnTouchOutside(false)
        netTestDialog.setCancelable(false)
        netTestDialog.startNetTest()
    }

    private fun exitNetTest() {
        XJLLog.i(tag, "exitNetTest")
        binding.auditionStatus = true
        binding.beautyShow = isBeautyOpen
        status = AuditionStatus.Audition
    }

    override fun onRetry() {
        XJLLog.i(tag, "netTest to onRetry")
    }

    override fun onNetTestEnd(delay: Int, uploadSpeed: Float) {
    }

    override fun startLive() {
        XJLLog.i(tag, "netTest to startLive")
        exitAudition(true)
    }

    override fun onDismiss() {
        exitNetTest()
    }

    /**
     * In NetTest the early return keeps the activity open. In Audition, exitAudition has already
     * called finish() before super.onBackPressed() runs.
     */
    override fun onBackPressed() {
        when (status) {
            AuditionStatus.Audition -> exitAudition(false)
            AuditionStatus.NetTest -> {
                exitNetTest()
                return
            }
            else -> {
            }
        }
        super.onBackPressed()
    }

    private fun initData() {
        binding.auditionStatus = true
        binding.beautyShow = isBeautyOpen
        status = AuditionStatus.Audition
        // The preview opens on the front camera and draws into binding.videoPlayer.
        TXTRTCLiveRoom.getInstance().startCameraPreview(true, binding.videoPlayer, null)
        XJLApiExecutor.globalExecute(XjlBeautyOpenApi().build(), object : XJLApiSubscriber<GenericResp<Any>>() {
            override fun onNext(resp: GenericResp<Any>?) {
                resp?.apply {
                    if (resp.isSuccess) {
                        body?.apply {
                            // The success body is cast to Boolean. A failed response or a network
                            // error is only logged, and isBeautyOpen then keeps its default of
                            // true.
                            isBeautyOpen = this as Boolean
                            binding.beautyShow = isBeautyOpen
                        }
                    } else {
                        XJLLog.i(tag, resp.message)
                    }
                }
            }

            override fun onError(t: Throwable) {
                XJLLog.i(tag, getString(R.string.network_timeout))
            }
        })
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LiveActionEvent) {
        when (event.type) {
            // Only CLOSE_CAMERA_RELATIVES ends the rehearsal; other action types are ignored.
            LiveActionEvent.LiveActionEventType.CLOSE_CAMERA_RELATIVES -> exitAudition(false)
            else -> {}
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: LiveEvent) {
        when (event) {
            //网络断开时退出试音
            is NetworkDisconnectEvent -> {
                exitAudition(false)
            }
            //trtc异常但是是需要toast提示的，不退出试音
            is TrtcWarnEvent -> {
                // Warnings meant only for a toast keep the rehearsal running; any other TRTC
                // warning closes it.
                if (!event.isToastWarn)
                    exitAudition(false)
            }
            //结束直播或者被踢了就退出试音界面
            is LiveFinishedEvent,
            is LiveRoomKickOffEvent -> {
                exitAudition(false)
            }
            else -> {
            }
        }
    }

    companion object {
        const val PARAM_ENTER_FROM = "enterFrom"

        @JvmStatic
        fun enterAudition(fromActivity: Activity, enterFrom: Int) {
            Intent().apply {
                setClass(fromActivity, LiveAuditionActivity::class.java)
                putExtra(PARAM_ENTER_FROM, enterFrom)
                fromActivity.startActivity(this)
            }
        }
    }
}
