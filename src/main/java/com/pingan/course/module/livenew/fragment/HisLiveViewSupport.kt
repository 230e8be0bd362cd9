/*
 * Shows a paged list of one user's live rooms with follow and fan counts, and acts as the
 * LiveListView callback for LiveListViewHelper. initView must run first: it inflates the layout,
 * stores the fragment and user id, and wires the adapter and listeners. Calls to sendRequest,
 * pull-to-refresh and load-more all go through requesPersonLiveListData, which shows the loading
 * indicator, records currentPage and asks the helper for that page. Results come back through
 * showLiveRooms, onFetchLiveFailure or cancelWait. The adapter's list holds all rooms: page 1
 * replaces it and later pages append to it, while event handlers change the fan count and the
 * clicked row in place.
 */
package com.pingan.course.module.livenew.fragment

import android.app.Activity
import android.content.Context
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast
import com.blankj.utilcode.util.StringUtils
import com.pingan.base.util.CollectionUtil
import com.pingan.common.core.live.LiveEnterCallback
import com.pingan.common.core.toast.ToastN
import com.pingan.common.ui.ViewHelper
import com.pingan.common.ui.dialog.XJLDialog
import com.pingan.component.Components
import com.pingan.component.LiveComponent
import com.pingan.component.event.live.LiveStatusEvent
import com.pingan.component.event.live.PayAttentationEvent
import com.pingan.course.module.life.util.LifeUtil
import com.pingan.course.module.live.adapters.LivePanelAdapter
import com.pingan.course.module.live.presenters.LiveListViewHelper
import com.pingan.course.module.live.presenters.viewinface.LiveListView
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket
import com.pingan.course.module.livenew.core.model.LiveRoomsPacket.RoomsBean
import com.pingan.jar.ui.ShowChrysanthemum
import com.pingan.jar.utils.ObjectUtils
import com.pingan.jar.utils.http.NetworkUtils
import com.pingan.xjl.extension.getRequiredContext
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.XjlSupportLiveBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class HisLiveViewSupport(context: Context?) : ViewHelper(context), LiveListView {
    private lateinit var binding: XjlSupportLiveBinding
    private lateinit var mFragment: Fragment
    var mLoading: ShowChrysanthemum? = null
    private var mLiveAdapter: LivePanelAdapter? = null
    /**
     * mCurrentRoom and mViewHolder remember the last clicked row, so a later LiveStatusEvent can
     * change that room's status and redraw only its view.
     */
    private var mCurrentRoom: RoomsBean? = null
    private var mViewHolder: LivePanelAdapter.ViewHolder? = null
    private lateinit var mFollowFansLayout: LinearLayout
    private lateinit var mTvFocusCount: TextView
    private lateinit var mTvFansCount: TextView
    /**
     * The page last requested. Load-more increments it before asking, and an empty result steps it
     * back by one, so the next load-more asks for the same page again.
     */
    var currentPage = 1
    private var mUserId: String? = null

    /**
     * The lateinit fields are set here, so every other method depends on this call having run
     * first.
     */
    fun initView(fragment: Fragment, userId: String?): View {
        binding = XjlSupportLiveBinding.inflate(LayoutInflater.from(mContext))
        mUserId = userId
        mFragment = fragment
        initHelperView()
        attachListener()
        return binding.root
    }

    fun initHelperView() {
        mLoading = ShowChrysanthemum(mFragment.activity as Activity?)
        mFollowFansLayout = binding.root.findViewById<View>(R.id.ll_data) as LinearLayout
        mTvFocusCount = binding.root.findViewById<View>(R.id.my_live_follow_count) as TextView
        mTvFansCount = binding.root.findViewById<View>(R.id.my_live_fan_count) as TextView
        // Reading liveAdapter creates the adapter on first access. Later reads return that same
        // instance, which myLiveList also reads through.
        binding.liveList.adapter = liveAdapter
    }

    fun sendRequest() {
        requesPersonLiveListData(1)
    }

    private fun changeFansCount(attation: Boolean) {
        // An empty count text leaves the value unchanged. Otherwise the text is parsed as an
        // integer, so "5" becomes "6" on follow and "4" on unfollow, and an unfollow at "0" gives
        // -1, which is clamped to 0.
        if (mTvFansCount.text.toString().isEmpty()) {
            return
        }
        var `val` = Integer.valueOf(mTvFansCount.text.toString())
        if (attation) {
            `val`++
            mTvFansCount.text = `val`.toString()
        } else {
            `val`--
            if (`val` <= 0) {
                `val` = 0
            }
            mTvFansCount.text = `val`.toString()
        }
    }

    private fun attachListener() {
        binding.liveList.setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?, view: View, position: Int, id: Long) {
                // The connection is checked before anything is stored, so without a network the
                // remembered room and row stay as they were.
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastN.show(mContext, mContext.getString(R.string.network), Toast.LENGTH_SHORT)
                    return
                }
                // The position indexes the adapter's list directly, and the row view's tag is
                // expected to be the adapter's ViewHolder.
                mCurrentRoom = myLiveList.get(position)
                mViewHolder = view.tag as LivePanelAdapter.ViewHolder
                val liveComponent = Components.find(LiveComponent::class.java)
                // A missing LiveComponent counts as not being in a room. The else branch then does
                // nothing, because both of its calls are guarded against null.
                val isInroom = liveComponent != null && liveComponent.isInLiveRoom()
                if (isInroom) {
                    XJLDialog.newStandardBuilder(mContext)
                            .content(R.string.live_already_in)
                            .positiveText(R.string.upload_dialog_i_know)
                            .isCloseOutSide(false)
                            .build().show()
                } else {
                    if (liveComponent != null) {
                        liveComponent.enterLiveDetail(mFragment.getRequiredContext(), mCurrentRoom?.roomId, -1, mCurrentRoom?.roomName)
                    }
                    liveComponent?.setStartTime(mCurrentRoom?.startTime)
                }
            }
        })
        binding.refreshLayout.setOnRefreshListener(object : OnRefreshListener {
            override fun onRefresh(it: RefreshLayout) {
                // Refresh always restarts at page 1, so the list is replaced rather than extended.
                requesPersonLiveListData(1)
            }
        })
        binding.refreshLayout.setOnLoadMoreListener(object : OnLoadMoreListener {
            override fun onLoadMore(it: RefreshLayout) {
                requesPersonLiveListData(++currentPage)
            }
        })
    }

    private val liveAdapter: LivePanelAdapter
        private get() {
            if (mLiveAdapter == null) {
                mLiveAdapter = LivePanelAdapter(mContext)
            }
            return mLiveAdapter as LivePanelAdapter
        }

    /**
     * This is the adapter's own list, so changes to it are what the adapter shows after
     * notifyDataSetChanged.
     */
    private val myLiveList: MutableList<RoomsBean>
        private get() = liveAdapter.liveList

    /**
     * Loads the given page of this user's live rooms.
     */
    private fun requesPersonLiveListData(curPage: Int) {
        // mLoading was set in initHelperView, so this depends on initView having run.
        mLoading!!.show()
        currentPage = curPage
        LiveListViewHelper(this).getPersonRoomData(mUserId, curPage, PAGE_SIZE)
    }

    private fun updateMyLiveList(packet: LiveRoomsPacket) {
        val roomsBeans = packet.roomArr
        val rooms: List<RoomsBean> = roomsBeans
        binding.liveList.visibility = View.VISIBLE
        binding.llNodata.setVisibility(View.GONE)
        updateFFLayoutBackground(true)
        // A page shorter than PAGE_SIZE is taken as the last one, and the third argument marks
        // that no more data exists. For example, 15 rooms leave load-more enabled, while 7 rooms
        // or 0 rooms end it.
        if (rooms.size < PAGE_SIZE) {
            binding.refreshLayout.finishRefresh(0, true, true)
            binding.refreshLayout.finishLoadMore(0, true, true)
        } else {
            binding.refreshLayout.finishRefresh(0, true, false)
            binding.refreshLayout.finishLoadMore(0, true, false)
        }
        // Only the first page clears the list and takes the follow and fan counts, so later pages
        // keep the rooms already loaded.
        if (currentPage == 1) {
            myLiveList.clear()
            val messageCount = LifeUtil.formatValue(packet.followCount)
            mTvFocusCount.text = messageCount
            val messageCountLike = LifeUtil.formatValue(packet.fansCount)
            mTvFansCount.text = messageCountLike
        }
        myLiveList.addAll(rooms)
        liveAdapter.notifyDataSetChanged()
    }

    /**
     * Gray background for the follow/fans row when there is data, white otherwise.
     */
    private fun updateFFLayoutBackground(data: Boolean) {
        if (data) {
            mFollowFansLayout.setBackgroundColor(mContext.resources.getColor(R.color.common_light_live_gray))
        } else {
            mFollowFansLayout.setBackgroundColor(mContext.resources.getColor(R.color.white))
        }
    }

    override fun showLiveRooms(packet: LiveRoomsPacket) {
        mLoading!!.close()
        val rooms: List<RoomsBean>? = packet.roomArr
        // The list is updated even when the page is empty, which also ends refresh and load-more
        // as having no more data. An empty page 3 then sets currentPage back to 2.
        updateMyLiveList(packet)
        if (CollectionUtil.isEmpty(rooms)) {
            currentPage -= 1
            // When no rooms are loaded at all, the counts are written again and the empty view
            // replaces the list.
            if (CollectionUtil.isEmpty(myLiveList)) {
                val messageCount = LifeUtil.formatValue(packet.followCount)
                mTvFocusCount.text = messageCount
                val messageCountLike = LifeUtil.formatValue(packet.fansCount)
                mTvFansCount.text = messageCountLike
                addNoData()
            }
        }
    }

    fun addNoData() {
        // Clearing happens only when currentPage is exactly 1 at this point. Otherwise the kept
        // list decides whether the empty view or the list is shown.
        if (currentPage == 1) {
            myLiveList.clear()
        }
        if (myLiveList.size == 0) {
            binding.liveList.visibility = View.GONE
            binding.llNodata.setVisibility(View.VISIBLE)
            binding.tvEmpty.text = StringUtils.getString(R.string.no_data)
            updateFFLayoutBackground(false)
        } else {
            binding.liveList.visibility = View.VISIBLE
            binding.llNodata.setVisibility(View.GONE)
        }
    }

    override fun cancelWait() {
        mLoading!!.close()
    }

    /**
     * A failure hides the list whatever was loaded before, and shows the error text with the white
     * follow and fan background.
     */
    override fun onFetchLiveFailure() {
        mLoading?.close()
        if (currentPage > 1) {
            currentPage -= 1
        }
        binding.refreshLayout.finishRefresh(false)
        binding.refreshLayout.finishLoadMore(false)
        binding.liveList.visibility = View.GONE
        binding.tvEmpty.text = StringUtils.getString(R.string.data_error)
        binding.llNodata.setVisibility(View.VISIBLE)
        updateFFLayoutBackground(false)
    }

    /**
     * A type of "1" counts as a follow and "2" as an unfollow; any other type, or null, changes
     * nothing.
     */
    fun onEventAttentation(attentationEvent: PayAttentationEvent) {
        val type: String? = attentationEvent.type
        if (ObjectUtils.isEquals("1", type)) {
            changeFansCount(true)
        } else if (ObjectUtils.isEquals("2", type)) {
            changeFansCount(false)
        }
    }

    fun onEventMainThread(liveStatusEvent: LiveStatusEvent) {
        // This acts only after a room has been clicked and when the event status is valid. The row
        // is redrawn only if the status actually changed.
        if (mCurrentRoom != null && mViewHolder != null && liveStatusEvent.isValidStatus) {
            if (mCurrentRoom!!.status != liveStatusEvent.status) {
                mCurrentRoom!!.status = liveStatusEvent.status
                LivePanelAdapter.fitView(mContext, mViewHolder!!, mCurrentRoom)
            }
        }
    }

    /**
     * Ties the loading indicator to entering a live room. handleResult ignores the result code and
     * arguments.
     */
    inner class EnterCallback : LiveEnterCallback {
        override fun addWaiting() {
            mLoading?.show()
        }

        override fun cancelWaiting() {
            mLoading?.close()
        }

        override fun handleResult(code: Int, args: Array<Any>?) {
        }
    }

    companion object {
        /**
         * Rooms asked for per request, and also the size below which a page is treated as the last
         * one.
         */
        const val PAGE_SIZE = 15
    }
}
