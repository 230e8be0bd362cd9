/*
 * Wraps the live room's roll-call HTTP requests for a view to observe: listing co-host viewers by
 * page, searching viewers, inviting one viewer, picking random viewers, and hanging up a co-host
 * link. Each public method starts one request through the XjlLiveHttpHelper singleton. The
 * request's listener callback turns the outcome into a small result object and assigns it to one
 * LiveData. Observers read results only from those LiveData fields, so a view must subscribe
 * before a response arrives to see it. There is no shared state between requests apart from these
 * fields.
 */
package com.pingan.module.live.live.activity.widget.support

import android.arch.lifecycle.MutableLiveData
import android.arch.lifecycle.ViewModel
import com.pingan.common.core.bean.BaseReceivePacket
import com.pingan.jar.utils.http.BaseHttpController
import com.pingan.jar.utils.http.Response
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.core.model.GsonRollCallFocusItem
import com.pingan.module.live.live.core.model.RollCallRandomPacket
import com.pingan.module.live.live.core.model.WatcherItem
import com.pingan.module.live.live.core.model.WatcherListPacket
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper
import org.json.JSONException
import org.json.JSONObject

class CallRollViewModel : ViewModel() {
    /**
     * Each LiveData is created lazily on first access, and every later result overwrites the last.
     * Callbacks assign with value, so observers only see the newest response for each kind of
     * request.
     */
    val watcherLiveData: MutableLiveData<ResponseData<List<WatcherItem>>> by lazy {
        MutableLiveData<ResponseData<List<WatcherItem>>>()
    }
    val watcherSearchLiveData: MutableLiveData<ResponseData<List<WatcherItem>>> by lazy {
        MutableLiveData<ResponseData<List<WatcherItem>>>()
    }
    val inviteViewerLiveData: MutableLiveData<ResponseInviteViewer<String>> by lazy {
        MutableLiveData< ResponseInviteViewer<String>>()
    }
    val randomInviteViewerLiveData: MutableLiveData<ResponseInviteViewer<List<GsonRollCallFocusItem>>> by lazy {
        MutableLiveData<ResponseInviteViewer<List<GsonRollCallFocusItem>>>()
    }

    val disconnectInviteViewerLiveData : MutableLiveData<ResponseDisconnect> by lazy {
        MutableLiveData<ResponseDisconnect>()
    }

    /**
     * 获取连麦观众列表
     * @param page：页码
     */
    fun getWatcherListData(roomId: String?, page: Int, withAnchor: Int) {
        // Sends the requested page number, and onHttpFinish and onHttpError echo it back in the
        // result. This lets an observer tell which page the data belongs to.
        XjlLiveHttpHelper.getInstance().getWatcherList(roomId,
            page,
            withAnchor,
            1,
            object : BaseHttpController.HttpListener {
                override fun onHttpFinish(packet: BaseReceivePacket) {
                    // A packet of any other type is still reported as success with null data.
                    // Observers therefore cannot treat success as proof that a list is present.
                    if (packet !is WatcherListPacket) {
                        watcherLiveData.value = ResponseData.success(null, page)
                        return
                    }

                    watcherLiveData.value = ResponseData.success(packet.watcherArr, page)
                }

                override fun onHttpError(exceptionType: Int, e: Response) {
                    // A failure keeps the same page number. The observer can then tie the error to
                    // the page it asked for.
                    watcherLiveData.value = ResponseData.error(e.message, null, page)
                }
            })
    }


    /**
     * 搜索观众请求，和普通的进行分开
     */
    fun getWatcherListDataForSearch(
        roomId: String?,
        keyword: String?,
        withAnchor: Int
    ) {
        XjlLiveHttpHelper.getInstance()
            .searchViewerOfRollCall(roomId, keyword, withAnchor.toString(), object : BaseHttpController.HttpListener {
                override fun onHttpFinish(packet: BaseReceivePacket?) {
                    // Search results always carry page 1, so isFirstPage is always true for them.
                    // A null or wrong-typed packet gives success with a null list.
                    if (packet == null || packet !is WatcherListPacket) {
                        watcherSearchLiveData.value = ResponseData.success(null, 1)
                        return
                    }
                    watcherSearchLiveData.value = ResponseData.success(packet.getWatcherArr(), 1)
                }
                override fun onHttpError(exceptionType: Int, response: Response?) {
                    // When the response or its message is null, a fixed fallback message is used
                    // instead.
                    watcherSearchLiveData.value = ResponseData.error(response?.message ?: "数据格式有误", null, 1)
                }
            })

    }

    /**
     * 将观众邀请上麦
     * @param userId: 要邀请观众的Id
     * @param userName: 要邀请观众的名称
     * @param userAvatar: 要邀请观众的头像Url
     */
    fun inviteViewerOnLine(roomId: String?,userId:String?,userName:String?,userAvatar:String?) {
        XjlLiveHttpHelper.getInstance()
            .inviteViewerOnLine(roomId,userId,"1", object : BaseHttpController.HttpListener {
                override fun onHttpFinish(packet: BaseReceivePacket) {
                    // Any finished request counts as success whatever packet.result holds. The
                    // user id, name and avatar are echoed back so the observer knows which viewer
                    // was invited.
                    inviteViewerLiveData.value = ResponseInviteViewer.success(packet.result,userId,userName,userAvatar)
                }
                override fun onHttpError(exceptionType: Int, response: Response) {
                    // The result string comes from the error response's packet if it has one, and
                    // is null otherwise.
                    inviteViewerLiveData.value = ResponseInviteViewer.error(response.baseReceivePacket?.result,userId,userName,userAvatar)
                }
            })
    }

    /**
     * 随机点名邀请上麦
     */
    fun randomInviteViewerOnLine(roomId: String?) {
        XjlLiveHttpHelper.getInstance()
            .getRandomRollCallList(roomId,object : BaseHttpController.HttpListener {
                override fun onHttpFinish(packet: BaseReceivePacket) {
                    // A random pick names no single viewer, so all three user fields are always
                    // null here. A wrong packet type is reported exactly like a network error.
                    if (packet !is RollCallRandomPacket){
                        randomInviteViewerLiveData.value = ResponseInviteViewer.error(null,null,null,null)
                    }else{
                        randomInviteViewerLiveData.value = ResponseInviteViewer.success(packet.rollCallRandomList,null,null,null)
                    }
                }

                override fun onHttpError(exceptionType: Int, response: Response) {
                    randomInviteViewerLiveData.value = ResponseInviteViewer.error(null,null,null,null)
                }

            })
    }

    /**
     * 挂断连麦
     */

    fun disconnect(
        watcherItem: WatcherItem?,
        position: Int
    ) {
        // The room id comes from CurLiveInfo rather than from a parameter. If watcherItem is null,
        // a null user id is sent.
        XjlLiveHttpHelper.getInstance().applyDown(CurLiveInfo.getChatRoomId(),watcherItem?.getUserId(),object : BaseHttpController.HttpListener{
            override fun onHttpFinish(packet: BaseReceivePacket) {
                // The code stays empty if the result is not JSON or has no "code" key.
                var code = ""
                try {
                    val jsonObject: JSONObject = JSONObject(packet.getResult())
                    code = jsonObject.getString("code")
                } catch (e: JSONException) {
                    e.printStackTrace()
                }
                // 获取code成功后匹配
                if ("0" == code) {
                    // Both success and failure echo watcherItem and position back to the observer,
                    // and errorMessage is always null.
                    disconnectInviteViewerLiveData.value = ResponseDisconnect( true, watcherItem, position, null)

                } else {
                    disconnectInviteViewerLiveData.value = ResponseDisconnect( false, watcherItem, position, null)
                }
            }

            override fun onHttpError(exceptionType: Int, response: Response) {
                disconnectInviteViewerLiveData.value = ResponseDisconnect(  false,watcherItem, position, null)
            }

        })
    }
    /**
     * Its fields are private and read through the getters. Only the success and error factories
     * build instances.
     */
    data class ResponseData<T>(
        private val success: Boolean,
        private val t: T?,
        private val errorMessage: String?,
        private val pageIndex : Int
    ) {
        fun isSuccess(): Boolean {
            return success
        }
        fun getData(): T? {
            return t
        }

        fun getMessage(): String? {
            return errorMessage
        }

        /**
         * For example, a result from getWatcherListData with page 1 returns true, and one with
         * page 2 returns false.
         */
        fun isFirstPage(): Boolean {
            return pageIndex == 1
        }

        fun getPageIndex(): Int {
            return pageIndex
        }

        companion object {
            @JvmStatic
            fun <T> success(t: T?, pageIndex : Int): ResponseData<T> {
                return ResponseData(true, t, null, pageIndex)
            }

            @JvmStatic
            fun <T> error(msg: String?, t: T? = null, pageIndex : Int): ResponseData<T> {
                return ResponseData(false, t, msg, pageIndex)
            }
        }
    }
    /**
     * success is a var, so it can change after construction. The user fields are set only by
     * inviteViewerOnLine.
     */
    data class ResponseInviteViewer<T>(
        var success: Boolean,
        val t: T?,
        val userId: String?,
        val userName: String?,
        val userAvatar: String?
    ) {
        fun isSuccess(): Boolean {
            return success
        }
        fun getData(): T? {
            return t
        }

        companion object {
            @JvmStatic
            fun <T> success(t: T?,userId: String?,userName: String?,userAvatar: String?): ResponseInviteViewer<T> {
                return ResponseInviteViewer(true, t, userId, userName, userAvatar)
            }

            @JvmStatic
            fun <T> error(t: T?,userId: String?,userName: String?,userAvatar: String?): ResponseInviteViewer<T> {
                return ResponseInviteViewer(false, t,userId, userName, userAvatar)
            }
        }
    }

    /**
     * position is handed back unchanged from disconnect, so the observer can find the row for
     * watcherItem.
     */
    data class ResponseDisconnect(
        var success: Boolean,
        val watcherItem: WatcherItem?,
        val position : Int,
        val errorMessage: String?
    )
}
