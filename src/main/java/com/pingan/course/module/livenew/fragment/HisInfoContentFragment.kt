/*
 * Shows a user's content in two pager pages, a learning page and a live page, and keeps a tab bar
 * in step with the pager. onViewCreated builds the tabs, the pages and the listeners.
 * onActivityCreated then loads the first page and asks MineController for the person header data.
 * A tab click moves the pager, and every page selection goes through refreshData. refreshData
 * syncs the selected tab, sets the shadow and makes that page's support object send its request.
 * From attach to destroy the fragment is subscribed to EventBus and forwards follow and live
 * status events to the live page.
 */
package com.pingan.course.module.livenew.fragment

import android.content.Context
import android.os.Bundle
import android.support.v4.app.Fragment
import android.support.v4.view.ViewPager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.SizeUtils
import com.pingan.base.util.StringUtils
import com.pingan.component.event.live.LiveStatusEvent
import com.pingan.component.event.live.PayAttentationEvent
import com.pingan.course.module.mine.activity.adapter.HisInfoPagerAdapter
import com.pingan.course.module.mine.activity.controller.MineController
import com.pingan.course.widget.TabBarEx
import com.pingan.jar.utils.common.CommonUtil
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.XjlFragmentHisinfoTabcontentBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class HisInfoContentFragment : BaseFragment() {

    private lateinit var mLearnListSupport: HistLearnViewSupport
    private lateinit var mLiveViewSupport: HisLiveViewSupport
    private val mPagerViewList = mutableListOf<View>()
    private lateinit var binding: XjlFragmentHisinfoTabcontentBinding

    private var mLearnTabId = 0
    private var mLiveTabId = 0


    /**
     * Index in this list equals pager position, so refreshData maps a position to a tab id through
     * it; the tab ids must be added in the same order as the pager views.
     */
    private val mTabViewIdList: MutableList<Int> = mutableListOf()

    private val mineController by lazy { MineController() }

    /**
     * Starts at 0, before any tab is selected, so a click on a tab whose id equals 0 is dropped by
     * the early return until refreshData has set the real id.
     */
    private var currentTabId = 0

    companion object {

        const val PARAM_UMID = "umid"

        /**
         * Declared nullable, but getFragment always returns a new fragment carrying userId under
         * PARAM_UMID.
         */
        fun newInstance(userId: String): Fragment? {
            return getFragment(userId)
        }

        private fun getFragment(userId: String): Fragment {

            val fragment = HisInfoContentFragment()
            val bundle = Bundle()
            bundle.putString(PARAM_UMID, userId)
            fragment.arguments = bundle
            return fragment
        }

    }

    private lateinit var mHisInfoPagerAdapter: HisInfoPagerAdapter


    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = XjlFragmentHisinfoTabcontentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
        initListener()
        // Re-applies the skin to the tab bar whenever the observed skin value changes, for as long
        // as this fragment's lifecycle allows.
        skin.observe(viewLifecycleOwner) {
            binding.tabbar.applySkin()
        }
    }

    fun initView() {
        binding.tabbar.setBottomLineWidth(SizeUtils.dp2px(30F))
        binding.tabbar.setColorSelected(
            R.color.text_1D1D26,
            R.drawable.xjl_common_shape_primary_corners_8_bg, true
        )
        mLearnTabId = binding.tabbar.addTab(
            StringUtils.getString(R.string.zn_small_video_study),
            SizeUtils.dp2px(12F),
            SizeUtils.dp2px(10F)
        )

        mLiveTabId = binding.tabbar.addTab(
            StringUtils.getString(R.string.my_info_live_item),
            SizeUtils.dp2px(12F),
            SizeUtils.dp2px(10F)
        )

        mTabViewIdList.clear()
        mTabViewIdList.add(mLearnTabId)
        mTabViewIdList.add(mLiveTabId)

        mLearnListSupport = HistLearnViewSupport(context)
        mLiveViewSupport = HisLiveViewSupport(context)

        // Page 0 is the learning view and page 1 the live view, matching the tab ids added above;
        // both pages get the same user id from getUmid.
        mPagerViewList.clear()
        mPagerViewList.add(mLearnListSupport.initView(this,getUmid()))
        mPagerViewList.add(mLiveViewSupport.initView(this,getUmid()))

        mHisInfoPagerAdapter = HisInfoPagerAdapter(mPagerViewList)
        // With only two pages, a limit of 5 keeps both pages attached, so switching tabs never
        // rebuilds a page view.
        binding.hisinfoViewpager.setOffscreenPageLimit(5)

        binding.hisinfoViewpager.setAdapter(mHisInfoPagerAdapter)
    }

    fun initListener() {

        binding.tabbarTopShadow.visibility = View.VISIBLE

        binding.tabbar.setOnTabListener(object : TabBarEx.OnTabListener {
            override fun onTabClicked(i: Int) {

                // Clicking the already selected tab does nothing, so no extra page change or
                // request is made.
                if (i == currentTabId) return

                when (i) {
                    mLearnTabId -> {
                        currentTabId = i
                        binding.hisinfoViewpager.setCurrentItem(0, true)
                    }

                    mLiveTabId -> {
                        currentTabId = i
                        binding.hisinfoViewpager.setCurrentItem(1, true)

                    }

                }
            }
        })

        binding.hisinfoViewpager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(state: Int) {
            }

            override fun onPageScrolled(
                position: Int, positionOffset: Float, positionOffsetPixels: Int
            ) {
            }

            // Fires both for swipes and for setCurrentItem from a tab click, so all data loading
            // after the first page goes through refreshData.
            override fun onPageSelected(position: Int) {
                refreshData(position)
            }
        })

        binding.onBackClick = object : View.OnClickListener {
            override fun onClick(v: View?) {
                CommonUtil.shrinkKeyboard(activity)
                requiredActivity.finish()
            }
        }
    }


    /**
     * The shadow is first made visible and then hidden only for the live tab; for example,
     * position 1 maps to mLiveTabId, so the shadow is GONE and the live page sends its request. A
     * position outside 0..1 throws from the list lookup.
     */
    fun refreshData(position: Int) {
        setTabShadowVisible(View.VISIBLE)
        currentTabId = mTabViewIdList[position]
        binding.tabbar.selectTab(currentTabId)
        when (currentTabId) {
            mLearnTabId -> {
                mLearnListSupport.sendRequest()
            }
            mLiveTabId -> {
                setTabShadowVisible(View.GONE)
                mLiveViewSupport.sendRequest()
            }
        }

    }

    private fun setTabShadowVisible(visible: Int) {
        binding.tabbarTopShadow.visibility = visible
    }

    /**
     * Runs after onViewCreated, so the lateinit support objects already exist when initData uses
     * them.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    fun initData() {

        // The pager does not report its first page as selected, so page 0 is refreshed here by
        // hand.
        refreshData(0)

        //获取头部数据
        mineController.fetchPersonInfo(getUmid(), false, false)

    }


    /**
     * A missing argument or missing key gives an empty string, never null.
     */
    private fun getUmid() :String {
        var umid = arguments?.getString(PARAM_UMID) ?: ""
        umid = if (StringUtils.isEmpty(umid)) {
            ""
        } else {
            umid
        }
        return umid
    }

    /**
     * Registration here is paired with unregistration in onDestroy, so subscriptions span the
     * fragment's whole life.
     */
    override fun onAttach(context: Context?) {
        super.onAttach(context)
        /** 注册EventBus */
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        /** 注销EventBus */
        EventBus.getDefault().unregister(this)
    }


    /** 主线程 ---- 关注主播回调事件，相对应的关注主播条目*/
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(attentationEvent: PayAttentationEvent?) {
        // Null events are ignored; a follow event is passed to the live page so it can update the
        // matching item.
        if (!::mLiveViewSupport.isInitialized) return
        attentationEvent?.let {
            mLiveViewSupport.onEventAttentation(it)
        }
    }


    /**
     * 主线程 ---- 直播状态回调事件
     *
     * @param liveStatusEvent 直播状态事件
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(liveStatusEvent: LiveStatusEvent?) {
        // Null events are ignored; live status changes go only to the live page, and the learning
        // page never sees them.
        if (!::mLiveViewSupport.isInitialized) return
        liveStatusEvent?.let {
            mLiveViewSupport.onEventMainThread(it)
        }
    }

}
