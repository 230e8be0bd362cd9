/*
 * Shows a paged list of live rooms in one of three modes picked by an int argument: home, which
 * lists live-now rooms and then playback rooms, the user's own lives, or subscriptions.
 * onCreateView binds the views and attaches an observer to each of the view model's three result
 * streams. It then sets a refresh/load-more listener that calls the query for the current mode,
 * asking for page 1 or for mCurrentPageIndex + 1. Each result comes back through its observer,
 * which changes the shared liveList, the adapter, the empty/error page and the refresh footer.
 * Tapping a row stores that room and its position, so later EventBus events about that room update
 * that one row in place.
 */
package com.pingan.course.module.livenew.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.v7.widget.LinearLayoutManager
import android.support.v7.widget.RecyclerView
import android.support.v7.widget.SimpleItemAnimator
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.alibaba.android.arouter.launcher.ARouter
import com.pingan.base.activity.BaseFragment
import com.pingan.common.core.bean.HostInfoEntity
import com.pingan.common.core.log.XJLLog
import com.pingan.component.Components
import com.pingan.component.LiveComponent
import com.pingan.component.event.live.LiveStatusEvent
import com.pingan.course.module.livenew.adapter.LiveListTempAdapter
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket
import com.pingan.course.module.livenew.viewmodel.LiveListTempViewModel
import com.pingan.course.widget.CommonDefaultPage
import com.pingan.hrx.arouter.XjlLiveService
import com.pingan.module.live.event.LiveInfoStateChangeEvent
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xueyuan.R
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LiveListNewFragment : BaseFragment() {
    /**
     * The adapter gets this same list instance, so observers and event handlers change it in place
     * and then notify the adapter. Assigning a new list here would leave the adapter showing the
     * old one.
     */
    private var liveList = mutableListOf<LiveRoomsPacket.RoomsBean>()

    /**
     * If the key is missing the value falls back to 0, which is TYPE_MINE_HOME.
     */
    private val mParamType by lazy {
        requiredArguments.getInt(PARAM_MAIN_TYPE, 0)
    }
    /**
     * In home mode this records whether paging is in the live-now tab ("1") or the playback tab
     * ("2"), so load-more asks for the next page of the right tab. It is reset to LIVE_PLAYING
     * whenever a home request fails.
     */
    private var mCurrentTabType = LIVE_PLAYING
    private lateinit var smartRefreshLayout: SmartRefreshLayout
    private lateinit var recyclerView: RecyclerView
    private lateinit var commonDefaultPage: CommonDefaultPage
    private lateinit var mAdapter: LiveListTempAdapter
    private val liveListViewModel: LiveListTempViewModel by lazy {
        ViewModelProviders.of(this,null).get(LiveListTempViewModel::class.java)
    }
    /**
     * Holds the page index reported by the last successful result. Load-more asks for this plus
     * one, and any failed result resets it to 1.
     */
    private var mCurrentPageIndex = 1

    /**
     * The room the user last tapped and its adapter position. While the index is -1, both event
     * branches return at once, so nothing is patched until a row has been tapped.
     */
    private var mCurrentRoom: LiveRoomsPacket.RoomsBean? = null
    private var mCurrentRoomIndex = -1

    /**
     * The order matters: initView must assign the lateinit views before initData, because initData
     * registers observers that use them and calls autoRefresh.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.xjl_fragment_live_list, null)
        initView(view)
        initData()
        initEvent()
        return view
    }

    private fun initView(view: View){
        smartRefreshLayout = view.findViewById(R.id.smart_refresh_layout)
        recyclerView = view.findViewById(R.id.recyclerView)
        commonDefaultPage = view.findViewById(R.id.default_page)
        (recyclerView.itemAnimator as SimpleItemAnimator).supportsChangeAnimations = false

        // The adapter is built over the shared liveList, not over a copy.
        mAdapter = LiveListTempAdapter(requiredActivity, liveList)
        mAdapter.setOnItemClickListener(object :LiveListTempAdapter.OnItemClickListener{
            // Passes the room's start time and its display string to the live component, if one is
            // found, before navigating. It then records the room and position that later status
            // events will patch. Navigation goes through the ARouter service lookup and is
            // silently skipped if no service comes back.
            override fun onItemClick(roomBean: LiveRoomsPacket.RoomsBean, position: Int) {
                val liveComponent: LiveComponent? = Components.find(LiveComponent::class.java)
                liveComponent?.let {
                    it.setStartTime(roomBean.startTime)
                }
                Components.find(LiveComponent::class.java)?.let {
                    it.setStartTimeStr(roomBean.startTimeStr)
                }
                mCurrentRoom = roomBean
                mCurrentRoomIndex = position
                val serviceProvider = ARouter.getInstance().build("/xjlLive/XjlLiveArouterService").navigation() as XjlLiveService?
                serviceProvider?.run {
                    this.enterLiveDetail(requiredActivity,roomBean.roomId,-1,roomBean.roomName)
                }
            }
        })
        recyclerView.run {
            layoutManager = LinearLayoutManager(requiredActivity, LinearLayoutManager.VERTICAL, false)
            adapter = mAdapter
        }

    }

    /**
     * All three observers are attached whatever the mode. Only the query that matches mParamType
     * is ever called, so the other two streams stay idle.
     */
    private fun initData(){
        requestForHome()
        requestForMineLive()
        requestForMineSubscribe()
        smartRefreshLayout.setOnRefreshLoadMoreListener(object :OnRefreshLoadMoreListener{
            // Refresh always asks for page 1. In home mode it restarts from the live-now tab, even
            // if paging had moved on to playback.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                when(mParamType){
                    TYPE_MINE_HOME -> {
                        this@LiveListNewFragment.liveListViewModel.queryLiveListForHome(1, LIVE_PLAYING)
                    }
                    TYPE_MINE_LIVE -> {
                        this@LiveListNewFragment.liveListViewModel.queryMineLive(1)
                    }
                    TYPE_MINE_SUBSCRIBE -> {
                        this@LiveListNewFragment.liveListViewModel.queryMineSubscribe(1)
                    }
                }
            }

            // Load-more asks for the page after the last one delivered: once page 3 has arrived,
            // it requests page 4. Home mode passes mCurrentTabType, so paging continues in
            // playback after the live-now pages run out.
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                when(mParamType){
                    TYPE_MINE_HOME -> {
                        this@LiveListNewFragment.liveListViewModel.queryLiveListForHome(mCurrentPageIndex+1, mCurrentTabType)
                    }
                    TYPE_MINE_LIVE -> {
                        this@LiveListNewFragment.liveListViewModel.queryMineLive(mCurrentPageIndex+1)
                    }
                    TYPE_MINE_SUBSCRIBE -> {
                        this@LiveListNewFragment.liveListViewModel.queryMineSubscribe( mCurrentPageIndex+1)
                    }
                }
            }
        })
        // Any other type turns off both gestures and sends no request, so the list stays empty.
        when(mParamType){
            TYPE_MINE_HOME, TYPE_MINE_LIVE, TYPE_MINE_SUBSCRIBE -> smartRefreshLayout.autoRefresh()
            else -> {
                smartRefreshLayout.setEnableRefresh(false)
                smartRefreshLayout.setEnableLoadMore(false)
            }
        }
    }

    private fun requestForMineLive() {
        // A refresh result clears the list before appending and decides between the empty page and
        // the list. A load-more result only appends. On refresh, isRefreshNoMoreData ends the
        // refresh in the no-more-data state, so the footer does not offer load-more for a list
        // that fits on one page.
        liveListViewModel.mineLiveListData.observe(viewLifecycleOwner, Observer {  commonResult ->
            if (commonResult?.isSuccess == true) {
                mCurrentPageIndex = commonResult.pageIndex
                if (commonResult.isRefresh) {
                    liveList.clear()
                    if (commonResult.data.isNullOrEmpty()) {
                        commonDefaultPage.showState(CommonDefaultPage.STATE.EMPTY_PAGE, "")
                        recyclerView.visibility = View.GONE
                    } else {
                        commonDefaultPage.hide()
                        recyclerView.visibility = View.VISIBLE
                    }
                }
                commonResult.data?.let {
                    liveList.addAll(it)
                }
                mAdapter.notifyDataSetChanged()
                if (commonResult.isRefresh) {
                    if (commonResult.isRefreshNoMoreData) {
                        smartRefreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        smartRefreshLayout.finishRefresh()
                    }
                } else {
                    if (commonResult.isLastData) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            } else {
                // On failure the page index goes back to 1, and the error page hides the list even
                // if earlier pages were showing. A failed load-more finishes with no more data,
                // which stops further load-more attempts.
                mCurrentPageIndex = 1
                commonDefaultPage.showState(CommonDefaultPage.STATE.ERROR_PAGE, commonResult?.errorMessage)
                recyclerView.visibility = View.GONE
                if (commonResult?.isRefresh == true) {
                    smartRefreshLayout.finishRefresh()
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

        })
    }

    private fun requestForHome() {
        // In home mode two tabs are chained. When a live-now page reports isPlayLastData, page 1
        // of playback is requested at once. Its result comes back through this same observer and
        // is added to the same list, and its tabType becomes mCurrentTabType so later load-more
        // stays in playback.
        liveListViewModel.homeListLiveData.observe(viewLifecycleOwner, Observer {  liveListResult->
            if (liveListResult == null || !liveListResult.isSuccess) {
                mCurrentPageIndex = 1
                mCurrentTabType = LIVE_PLAYING
                // A null result is handled as a failure, and the message falls back to the generic
                // network error string.
                commonDefaultPage.showState(CommonDefaultPage.STATE.ERROR_PAGE, liveListResult?.errorMessage ?: getString(R.string.xjl_page_net_error))
                recyclerView.visibility = View.GONE
                if (liveListResult?.isRefresh == true) {
                    smartRefreshLayout?.finishRefresh()
                } else {
                    smartRefreshLayout?.finishLoadMoreWithNoMoreData()
                }

                return@Observer
            }
            XJLLog.d(MY_TAG, "size ${liveListResult.data?.size ?: 0} type ${liveListResult.tabType} pageIndex ${liveListResult.pageIndex}")
            mCurrentPageIndex = liveListResult.pageIndex
            mCurrentTabType = liveListResult.tabType

            // The empty page is shown only when playback came back empty and nothing is already in
            // the list. If live-now rooms were collected, an empty playback tab leaves them on
            // screen.
            if (liveListResult.isPlayBackEmpty && liveList.isNullOrEmpty()) {
                commonDefaultPage.showState(CommonDefaultPage.STATE.EMPTY_PAGE, "")
                recyclerView.visibility = View.GONE
                smartRefreshLayout.finishRefresh()
                return@Observer
            }

            commonDefaultPage.hide()
            recyclerView.visibility = View.VISIBLE
            // isFirstData marks a result that starts the list over, so the list is replaced
            // instead of appended to.
            if (liveListResult.isFirstData){
                liveList.clear()
            }
            liveList.addAll(liveListResult.data ?: ArrayList())
            // The playback request is sent before the adapter is notified of this page. Its result
            // arrives later on the main thread through this observer.
            if (liveListResult.isPlayLastData) {
                liveListViewModel.queryLiveListForHome(1, LIVE_PLAYBACK)
            }
            mAdapter.notifyDataSetChanged()

            // The footer state is chosen in this order: playback exhausted means no more data,
            // otherwise a first-data result ends the refresh, and anything else ends a load-more.
            if (liveListResult.isPlayBackLastData) {
                smartRefreshLayout?.finishLoadMoreWithNoMoreData()
            } else if (liveListResult.isFirstData) {
                smartRefreshLayout?.finishRefresh()
            } else {
                smartRefreshLayout?.finishLoadMore()
            }

        })
    }
    /**
     * Follows the same success, empty, footer and failure rules as requestForMineLive, but on the
     * subscription stream. A change to those rules has to be made in both observers.
     */
    private fun requestForMineSubscribe() {
        liveListViewModel.mineSubscribeListData.observe(viewLifecycleOwner, Observer { commonResult ->
            if (commonResult?.isSuccess == true) {
                mCurrentPageIndex = commonResult.pageIndex
                if (commonResult.isRefresh) {
                    liveList.clear()
                    if (commonResult.data.isNullOrEmpty()) {
                        commonDefaultPage.showState(CommonDefaultPage.STATE.EMPTY_PAGE, "")
                        recyclerView.visibility = View.GONE
                    } else {
                        commonDefaultPage.hide()
                        recyclerView.visibility = View.VISIBLE
                    }
                }
                commonResult.data?.let {
                    liveList.addAll(it)
                }
                mAdapter.notifyDataSetChanged()
                if (commonResult.isRefresh) {
                    if (commonResult.isRefreshNoMoreData) {
                        smartRefreshLayout.finishRefreshWithNoMoreData()
                    } else {
                        smartRefreshLayout.finishRefresh()
                    }
                } else {
                    if (commonResult.isLastData) {
                        smartRefreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        smartRefreshLayout.finishLoadMore()
                    }
                }
            } else {
                mCurrentPageIndex = 1
                commonDefaultPage.showState(CommonDefaultPage.STATE.ERROR_PAGE, commonResult?.errorMessage)
                recyclerView.visibility = View.GONE
                if (commonResult?.isRefresh == true) {
                    smartRefreshLayout.finishRefresh()
                } else {
                    smartRefreshLayout.finishLoadMoreWithNoMoreData()
                }
            }

        })
    }

    private fun currentRoomPosition(): Int {
        return liveList.indexOfFirst { it.roomId == mCurrentRoom?.roomId }
    }

    private fun initEvent(){

    }

    override fun onResume() {
        // onResume runs on every return to the fragment. The isRegistered check stops a second
        // register call, which EventBus rejects with an exception.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
        super.onResume()
    }

    override fun onDestroyView() {
        EventBus.getDefault().unregister(this)
        super.onDestroyView()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: Any?) {
        if(event != null && event is LiveStatusEvent) {//直播状态变化
            // The event is ignored when no row has been tapped or its status is not valid. A
            // status equal to the stored one skips the redraw.
            if (mCurrentRoom == null || !event.isValidStatus || mCurrentRoomIndex == -1) {
                return
            }
            val preStatus = mCurrentRoom?.status
            var currStatus = event.status
            if (preStatus == currStatus) {
                return
            }
            mCurrentRoom?.status = currStatus
            try {
                if (mAdapter != null) {
                    // The bean is written back at the row that now holds this room and only that
                    // row is redrawn. If the room is no longer in the list, nothing is changed.
                    val index = currentRoomPosition()
                    if (index != -1) {
                        liveList[index] = mCurrentRoom!!
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }catch (e:Exception){
                XJLLog.d(MY_TAG,e.message)
            }
        }else if(event != null && event is LiveInfoStateChangeEvent) {//刷新直播详情信息
            if (mCurrentRoom == null || mCurrentRoomIndex == -1) {
                return
            }
            try{
                val roomId = event.roomId
                // Events about any other room are ignored.
                if(roomId != mCurrentRoom?.roomId){//不是当前直播间 则返回
                    return
                }
                // Once the room is deleted, its row is removed and tracking is cleared, so later
                // events are dropped until another row is tapped.
                if(event.isDel){//直播间已删除 从列表中移除
                    if (mAdapter != null) {
                        val index = currentRoomPosition()
                        if (index != -1) {
                            liveList.removeAt(index)
                            mAdapter.notifyItemRemoved(index)
                        }
                    }
                    mCurrentRoom = null
                    mCurrentRoomIndex = -1
                    return
                }
                // Each field is copied only when the event carries it (non-null), so one event can
                // update just part of the room.
                val  liveStatus = event.liveStatus
                if (liveStatus != null) {
                    mCurrentRoom?.status = liveStatus
                }

                val  roomName = event.roomName
                if (roomName != null) {
                   mCurrentRoom?.roomName = roomName
                }

                val  roomPic = event.roomPic
                if (roomPic != null) {
                  mCurrentRoom?.roomPic = roomPic

                }

                val  timeStr = event.startTimeStr
                if (timeStr != null) {
                    mCurrentRoom?.startTimeStr = timeStr
                }

                val  personCount = event.count
                if (personCount != null) {
                   mCurrentRoom?.nowPerson = personCount
                }

                val  anchorsInfo = event.anchorsList
                if (anchorsInfo != null) {
                    // The anchors are replaced with new HostInfoEntity copies of the event's
                    // anchors. An empty anchorsList leaves the room with an empty list of anchors.
                    mCurrentRoom?.anchors?.clear()
                    mCurrentRoom?.anchors = ArrayList()
                    for (anchor in anchorsInfo) {
                        val hostInfoEntity =  HostInfoEntity()
                        hostInfoEntity.anchorName = anchor?.anchorName
                        hostInfoEntity.anchorId = anchor?.anchorId
                        hostInfoEntity.anchorPhoto = anchor?.anchorPhoto
                        mCurrentRoom?.anchors!!.add(hostInfoEntity)
                    }
                }

                if (mAdapter != null) {
                    val index = currentRoomPosition()
                    if (index != -1) {
                        liveList[index] = mCurrentRoom!!
                        mAdapter.notifyItemChanged(index)
                    }
                }
            }catch (e:Exception){
                XJLLog.d(MY_TAG,e.message)
            }
        }

    }

    /**
     * The TYPE_ constants are the values accepted by getInstance and matched against mParamType.
     * LIVE_PLAYING and LIVE_PLAYBACK are the tab strings passed to queryLiveListForHome.
     */
    companion object {
        const val MY_TAG = "LiveListNewFragment"
        private const val PARAM_MAIN_TYPE = "param_main_type"
        const val TYPE_MINE_HOME = 0
        const val TYPE_MINE_LIVE = 1
        const val TYPE_MINE_SUBSCRIBE = 2
        private var LIVE_PLAYING = "1"
        private var LIVE_PLAYBACK = "2"

        @JvmStatic
        fun getInstance(type: Int) : LiveListNewFragment {
            val liveListFragment = LiveListNewFragment()
            liveListFragment.requiredArguments.apply {
                putInt(PARAM_MAIN_TYPE, type)
            }
            return liveListFragment
        }
    }

}
