/*
 * Process-wide singleton that relays host and mic actions for the live room. queryHost fetches the
 * current host for CurLiveInfo.chatRoomId and either stores it with CurLiveInfo.updateHost or
 * posts a HostsDialogUpdateEvent to refresh host views. The three assist methods pass the entity
 * to one lazily built StartPlayCmdHelper. Its results go through a fixed adapter to whichever
 * CommandView the most recent call supplied. Because that target is one shared field, a later call
 * redirects the results of commands that are still pending.
 */
package com.pingan.module.live.live.activity.support

import com.pingan.common.core.bean.HostInfoEntity
import com.pingan.common.core.log.XJLLog
import com.pingan.jar.utils.http.BaseHttpController
import com.pingan.jar.utils.http.Response
import com.pingan.module.live.live.activity.widget.MicOrderDialog
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.CurrentHostPacket
import com.pingan.module.live.live.core.model.HostsDialogUpdateEvent
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper
import com.pingan.module.live.live.core.presenter.cmds.viewhelper.StartPlayCmdHelper
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView
import com.pingan.common.core.bean.BaseReceivePacket
import kotlin.jvm.JvmStatic
import org.greenrobot.eventbus.EventBus

private val TAG = MicOrderHelper::class.java.simpleName

class MicOrderHelper private constructor() {

    /**
     * The CommandView from the most recent assist call; while it is null, results are dropped.
     */
    private var otherCommandView: CommandView? = null

    /**
     * Registered once with StartPlayCmdHelper and reads otherCommandView at callback time, so
     * switching the target never requires re-registering.
     */
    private val mCommandView: CommandView by lazy {
        object : CommandView {

            override fun fail(keyId: String?) {
                otherCommandView?.fail(keyId)
            }

            override fun countdown(seconds: Int, keyId: String?) {
                otherCommandView?.countdown(seconds, keyId)
            }

            override fun success(keyId: String?) {
                otherCommandView?.success(keyId)
            }
        }
    }

    /**
     * Built on the first assist call and wired to mCommandView before it can issue any command.
     */
    private val mStartPlayHelper: StartPlayCmdHelper by lazy {
        val startPlayCmdHelper = StartPlayCmdHelper()
        startPlayCmdHelper.setCommandView(mCommandView)
        startPlayCmdHelper
    }


    fun queryHost(callback: MicOrderDialog.HostInterface?) {
        // cancelWaiting runs on both the success and error paths, so each addWaiting is matched
        // once.
        callback?.addWaiting()
        XjlLiveHttpHelper.getInstance().requestCurrentHost(CurLiveInfo.chatRoomId, object : BaseHttpController.HttpListener {

            override fun onHttpFinish(response: BaseReceivePacket) {
                callback?.cancelWaiting()
                if (response is CurrentHostPacket) {
                    CurLiveInfo.updateHost(response.getAnchorId(), response.getOnlineTime())
                } else {
                    EventBus.getDefault().post(HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.UPDATE_VIEW))
                }
            }

            override fun onHttpError(errorType: Int, response: Response) {
                callback?.cancelWaiting()
                XJLLog.e(TAG, "requestCurrentHost onHttpError: $errorType")
                EventBus.getDefault().post(HostsDialogUpdateEvent(HostsDialogUpdateEvent.EventType.UPDATE_VIEW))
            }
        })
    }

    /**拉下晋班**/
    fun assistDownHost(item: HostInfoEntity, commandView: CommandView?) {
        // The target is set before the command starts, so callbacks fired by assistDownHost reach
        // this caller.
        this.otherCommandView = commandView
        mStartPlayHelper.assistDownHost(item)
    }

    //上麦请求
    fun sendAgree(item: HostInfoEntity, commandView: CommandView?) {
        this.otherCommandView = commandView
        mStartPlayHelper.assistAgree(item)
    }

    /**邀请上台**/
    fun assistInvite(item: HostInfoEntity, commandView: CommandView?) {
        this.otherCommandView = commandView
        mStartPlayHelper.assistInvite(item)
    }


    companion object {

        private var instance: MicOrderHelper? = null

        @JvmStatic
        @Synchronized
        fun getInstance(): MicOrderHelper {
            // @Synchronized keeps two first calls from building separate instances.
            if (instance == null) {
                instance = MicOrderHelper()
            }
            return instance as MicOrderHelper
        }
    }
}
