/*
 * Shows discussion-group members in one of three modes chosen by an argument: a single group's
 * members fetched once by id, a paged list of ungrouped learners that keeps reloading its first
 * page, or a preview of members passed in the arguments. startFragment packs the arguments, and
 * onCreateView inflates the binding and calls initData, which branches on the mode. In the
 * ungrouped mode, delayRequest owns the page counter and the TimeHandler timer, and every reply
 * schedules the next reload 10 seconds later. Replies write the list into mBinding.data, and an
 * unsuccessful reply shows the server message and pops the fragment.
 */
package com.pingan.module.live.live.discuss.fragment

import android.arch.lifecycle.Lifecycle
import android.databinding.DataBindingUtil
import android.os.Handler
import android.os.Message
import android.support.v7.widget.LinearLayoutManager
import android.view.LayoutInflater
import android.view.View
import com.pingan.base.module.http.XJLApiErrorHandler
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.toast.ToastN
import com.pingan.module.live.R
import com.pingan.module.live.databinding.XjlLiveGroupDiscussMemberLayoutBinding
import com.pingan.module.live.live.core.model.CurLiveInfo
import com.pingan.module.live.live.discuss.adapter.GroupDiscussMemberAdapter
import com.pingan.module.live.live.discuss.model.api.GroupDiscussDetailApi
import com.pingan.module.live.live.discuss.model.api.GroupDiscussSearchApi
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussDetailEntity
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussNotInEntity
import com.pingan.module.live.temp.base.LiveBaseFragment
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import java.lang.ref.WeakReference
import java.util.ArrayList

/**
 * 未分组学员 & 新建分组预览
 */
class GroupDiscussMemberFragment : LiveBaseFragment() {
    /**
     * Page of the ungrouped search. Load-more adds one, and every other request resets it to 1.
     */
    private var mCurPage = 1

    /**
     * Falls back to TYPE_NORMAL when the arguments hold no type.
     */
    private val mParamType by lazy { requiredArguments.getInt(PARAM_TYPE, TYPE_NORMAL) }
    private val mParamDiscussId by lazy {
        requiredArguments.getString(PARAM_DISCUSS_ID, "")
    }
    private val mParamDisscussName by lazy {
        requiredArguments.getString(PARAM_DISCUSS_NAME, "")
    }
    /**
     * Read only in TYPE_PRE_CREATE mode. It is null if the caller passed no list.
     */
    private val mDiscussMembers by lazy {
        requiredArguments.getParcelableArrayList<GroupDiscussMemberEntity>(PARAM_DISCUSS_MEMBERS)
    }

    /**
     * Created in initData and holds the pending reload message. It is cleared in delayRequest and
     * onDestroy.
     */
    private var timeHandler: TimeHandler? = null

    lateinit var mBinding: XjlLiveGroupDiscussMemberLayoutBinding

    companion object {
        const val PARAM_TYPE = "param_type"
        const val PARAM_DISCUSS_ID = "param_discuss_id"
        const val PARAM_DISCUSS_NAME = "param_discuss_name"
        const val PARAM_DISCUSS_MEMBERS = "param_discuss_members"

        const val TYPE_NORMAL = 0           // 普通展示
        const val TYPE_UN_JOIN = 1         // 未分组学员
        const val TYPE_PRE_CREATE = 2         // 新建分组预览

        @JvmStatic
        fun startFragment(type: Int, discussId: String?, discussName: String?, discussMembers: ArrayList<GroupDiscussMemberEntity>?): GroupDiscussMemberFragment
                = GroupDiscussMemberFragment().also { fragment ->
            fragment.requiredArguments.also {
                // The values go into the fragment's arguments and are read later by the lazy
                // delegates above.
                it.putInt(PARAM_TYPE, type)
                it.putString(PARAM_DISCUSS_ID, discussId)
                it.putString(PARAM_DISCUSS_NAME, discussName)
                it.putParcelableArrayList(PARAM_DISCUSS_MEMBERS, discussMembers)
            }
        }

    }

    override fun onCreateView(inflater: LayoutInflater): View {
        // Inflated without a parent. The root is handed back to the base class.
        mBinding = DataBindingUtil.inflate(inflater, R.layout.xjl_live_group_discuss_member_layout, null, false)
        initData()

        return mBinding.root
    }

    private fun initData() {
        timeHandler = TimeHandler(this)

        mBinding.recyclerDiscussMember.layoutManager = LinearLayoutManager(activity, LinearLayoutManager.VERTICAL, false)
        mBinding.adapter = GroupDiscussMemberAdapter()
        mBinding.tvDiscussTitle.text = mParamDisscussName
        // Pull-to-refresh is off in every mode, so only load-more can trigger a request.
        mBinding.smartRefreshLayout.setEnableRefresh(false)
        when (mParamType) {
            TYPE_NORMAL -> {
                mBinding.layoutMemberCount.visibility = View.GONE
                getNormalMembers()
            }
            TYPE_UN_JOIN -> {
                mBinding.layoutMemberCount.visibility = View.VISIBLE
                // Load-more advances the page and fetches at once, while the call below loads page
                // 1 first.
                mBinding.smartRefreshLayout.setOnLoadMoreListener {
                    delayRequest(true, true)
                }
                delayRequest(true, false)
            }
            TYPE_PRE_CREATE -> {
                // The preview shows the passed list as given, with no network call and no paging.
                mBinding.data = mDiscussMembers
                mBinding.layoutMemberCount.visibility = View.GONE
            }
        }
    }

    private fun delayRequest(immediately: Boolean, isLoadMore: Boolean) {
        // Any pending reload is dropped first, so at most one timer is ever queued. A load-more
        // during the wait cancels that wait.
        timeHandler?.removeCallbacksAndMessages(null)
        // Load-more takes page 2 to 3, and every other immediate call resets to 1. So a poll after
        // pages 1 and 2 have loaded replaces the list with page 1 alone.
        if (isLoadMore) {
            mCurPage += 1
        } else if (immediately) {
            mCurPage = 1
        }
        if(immediately){
            getUnJoinMembers()
        } else {
            // 每10秒重新拉取第一页
            timeHandler?.sendEmptyMessageDelayed(0, 10000L)
        }
    }

    /**  未分组学员获取
     */
    private fun getUnJoinMembers() {
        XJLLog.e("GroupDiscussMemberFragment", "getUnJoinMembers page:$mCurPage")
        // The page is captured at send time so a later change to mCurPage can't alter how this
        // reply is merged.
        val curPage = mCurPage
        XJLApiExecutor.execute(
                GroupDiscussSearchApi(CurLiveInfo.getChatRoomId(), curPage, 20, "", "1")
                        .build(),
                object : XJLApiSubscriber<GenericResp<GroupDiscussNotInEntity>>() {

                    override fun onError(t: Throwable) {
                        mBinding.smartRefreshLayout.finishLoadMore()
                        XJLApiErrorHandler.handle(t)
                        XJLLog.e("GroupDiscussMemberFragment", "接口：未分组学员报错")
                    }

                    override fun onNext(t: GenericResp<GroupDiscussNotInEntity>?) {
                        // Every reply, even an unsuccessful or null one, schedules a page-1 reload
                        // in 10 seconds. onError schedules nothing, so an error stops polling
                        // until the next load-more.
                        delayRequest(false, false)
                        t?.run {
                            if (isSuccess) {
                                body?.run {
                                    val data = this.data
                                    // Page 1 replaces the list, and later pages are appended. The
                                    // append does nothing while mBinding.data is null.
                                    if (curPage == 1) {
                                        mBinding.data = data
                                    } else {
                                        mBinding.data?.addAll(data)
                                    }
                                    // Fewer rows than the page size of 20 marks the last page. For
                                    // example, 20 rows and then 7 rows ends load-more after the
                                    // second page.
                                    if (data.isNullOrEmpty() || data.size < 20) {
                                        mBinding.smartRefreshLayout.finishLoadMoreWithNoMoreData()
                                    } else {
                                        mBinding.smartRefreshLayout.finishLoadMore()
                                    }

                                    // The header shows the server's total, not the number of rows
                                    // loaded so far.
                                    val memberCount = total
                                    mBinding.tvMemberCount.text = "${memberCount}人"
                                } ?: let {
                                    mBinding.smartRefreshLayout.finishLoadMore()
                                    ToastN.showCenter(requiredActivity, message)
                                    popBack()
                                }
                            } else {
                                mBinding.smartRefreshLayout.finishLoadMore()
                                XJLLog.e("GroupDiscussMemberFragment", "接口：未分组详情数据错误")
                                ToastN.showCenter(requiredActivity, message)
                                popBack()
                            }
                        } ?: mBinding.smartRefreshLayout.finishLoadMore()
                    }
                }, requiredActivity
        )
    }

    private fun getNormalMembers() {
        XJLApiExecutor.execute(
                GroupDiscussDetailApi(CurLiveInfo.getChatRoomId(), mParamDiscussId)
                        .build(),
                object : XJLApiSubscriber<GenericResp<GroupDiscussDetailEntity>>() {

                    override fun onError(t: Throwable) {
                        XJLApiErrorHandler.handle(t)
                        XJLLog.e("GroupDiscussMemberFragment", "接口：分组详情报错")
                    }

                    override fun onNext(t: GenericResp<GroupDiscussDetailEntity>?) {
                        t?.run {
                            if (isSuccess) {
                                val detailEntity: GroupDiscussDetailEntity = body
                                mBinding.data = detailEntity.members
                                // The server's group name replaces the title taken from the
                                // arguments.
                                mBinding.tvDiscussTitle.text = detailEntity.groupName
                            } else {
                                XJLLog.e("GroupDiscussMemberFragment", "接口：分组详情数据错误")
                                ToastN.showCenter(requiredActivity, message)
                                popBack()
                            }
                        }
                    }
                }, requiredActivity
        )
    }

    /**
     * 防止内存泄漏
     */
    private class TimeHandler(fragment: GroupDiscussMemberFragment) : Handler() {
        /**
         * A weak reference lets a pending message exist without keeping the fragment alive.
         */
        private val mReference = WeakReference(fragment)
        override fun handleMessage(msg: Message) {
            super.handleMessage(msg)
            val fragment = mReference.get()
            fragment?.also {
                // Page 1 is reloaded only while the fragment is at least CREATED; otherwise the
                // message is dropped and polling stops.
                if (it.lifecycle.getCurrentState().isAtLeast(Lifecycle.State.CREATED)) {
                    fragment.delayRequest(true, false)
                }
            }
        }
    }

    private fun popBack() {
        fragmentManager?.also {
            // Popping after the state is saved would raise FragmentManager's state-loss exception,
            // so in that case the fragment stays.
            if (!it.isStateSaved) {
                it.popBackStack()
            }
        }
    }

    override fun onDestroy() {
        // Pending polls are cancelled so that no request starts after the fragment is destroyed.
        timeHandler?.removeCallbacksAndMessages(null)
        super.onDestroy()
    }
}
