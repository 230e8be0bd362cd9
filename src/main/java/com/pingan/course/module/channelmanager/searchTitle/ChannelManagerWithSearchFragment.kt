/*
 * Hosts the channel tab screen under a title bar with search, scan, category, back and avatar
 * actions, and keeps that bar's login info and new-message badge current. The layout binding is
 * created in onCreateView and filled in onViewCreated, which also puts the channel tab fragment
 * into the container. In onActivityCreated the channel list is requested for the channel id held
 * in the static BridgeTypeUtil.sChannelId, and its result drives follow-up switch-channel calls on
 * the activity-scoped view model. Scan events arrive over EventBus between onCreate and onDestroy,
 * and the shared channel id is cleared on back and after each successful list load.
 */
package com.pingan.course.module.channelmanager.searchTitle

import android.arch.lifecycle.LiveData
import android.arch.lifecycle.ViewModelProviders
import android.content.IntentFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.text.TextUtils

import com.alibaba.android.arouter.launcher.ARouter
import com.google.gson.Gson
import com.pingan.base.activity.BaseFragment
import com.pingan.base.activity.XJLNavigation
import com.pingan.common.core.bean.EnterParams
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.padata.EventHelp
import com.pingan.common.core.track.util.TKType
import com.pingan.component.data.account.LoginBusiness
import com.pingan.course.common.wunding.CMGlobalLogic
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment2
import com.pingan.course.module.category.core.entity.ClassifyListType
import com.pingan.course.module.channelmanager.ChannelManagerViewModel
import com.pingan.course.module.channelmanager.tab.XjlChannelTabFragment
import com.pingan.course.module.startup.PublicEnterHelper
import com.pingan.course.module.startup.activity.MainActivity
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType
import com.pingan.util.BridgeTypeUtil
import com.pingan.xjl.base.entity.LocalEnum
import com.pingan.xjl.binding.dp
import com.pingan.xjl.extension.clickExpandRect
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.observe
import com.pingan.xjl.module.im.common.utils.registerBroadcastReceiver
import com.pingan.xjl.utils.EnterHelp
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.ChannelManagerWithSearchFragmentBinding

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * 频道管理主页面，带有搜索框标题的UI
 */
class ChannelManagerWithSearchFragment : BaseFragment() {

    companion object {
        private const val TAG = "ChannelManagerWithSearchFragment"

        @JvmStatic
        fun newInstance(): ChannelManagerWithSearchFragment {
            return ChannelManagerWithSearchFragment()
        }
    }

    private lateinit var binding: ChannelManagerWithSearchFragmentBinding

    /**
     * The view model is scoped to the host activity rather than this fragment, so anything asking
     * that activity's provider for ChannelManagerViewModel gets the same instance; lazy delays
     * creation until first use, after the fragment is attached.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requiredActivity)
                .get(ChannelManagerViewModel::class.java)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        binding = ChannelManagerWithSearchFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.isHome = false
        binding.channelTitle = BridgeTypeUtil.sTitle
        binding.homeSearchHint = getString(R.string.key_search_all)
        binding.loginItem = LoginBusiness.getInstance().loginItem
        // Enlarges the category icon's touch area by 50dp on each axis so the small icon is easier
        // to hit.
        binding.titleWithSearch?.courseCategoryIv?.clickExpandRect(50.dp, 50.dp)
        initListener()

        // replace() rather than add() keeps a single tab fragment in the container even when the
        // view is rebuilt and this method runs again.
        childFragmentManager.beginTransaction()
                .replace(R.id.fragment_container, XjlChannelTabFragment.newInstance(),
                        XjlChannelTabFragment::class.java.simpleName)
                .commit()
    }

    /**
     * 系统返回键被拦截
     */
    override fun onBackPressed(): Boolean {
        XJLLog.d("zbiext", "onBackPressed")
        // Clears the shared channel id so a later list fetch does not treat a stale scanned
        // channel as pending.
        BridgeTypeUtil.sChannelId = ""
        return super.onBackPressed()
    }

    private var mHidden: Boolean = false

    private var newMsgLiveData: LiveData<*>? = null

    private fun initListener() {

        binding.onBack = View.OnClickListener {
            //系统返回键也需要处理该逻辑
            BridgeTypeUtil.sChannelId = ""
            // Inside MainActivity the app-wide exit logic runs; in any other host only that
            // activity is closed.
            if (requiredActivity is MainActivity) {
                CMGlobalLogic.getInstance().Exit(requiredActivity)
            } else {
                requiredActivity.finish()
            }
        }
        binding.onScanClick = View.OnClickListener {
            // Opens the ZXing scanner route only when isHrx() is true and this is not the test
            // app; otherwise falls back to the generic mine-scan entry.
            if (BridgeTypeUtil.isHrx() && !BridgeTypeUtil.sIsTestApp) {
                ARouter.getInstance().build("/zxing/aty").navigation()
            } else {
                EnterHelp.baseSwitcher(activity, LocalEnum.MINE_SCAN, EnterParams.create())
            }
        }

        binding.onSearchClick = View.OnClickListener {
            // 行为埋点触发：永远是点击事件
            EventHelp.create(R.string.ai_home, R.string.home_search).send()

            // These tracking attributes travel to the search page as a JSON string under
            // "tkData_map", together with the scene type.
            val customAttributeMap = HashMap<String, String>().apply {
                this["activityId"] = HomeNavType.HOME.navId
                this["activityName"] = getString(R.string.cmmUI_university)
            }
            val bundle = Bundle().apply {
                putString("tkData_map", Gson().toJson(customAttributeMap))
                putSerializable("sceneType", TKType.SceneType.FROM_UNIVERSITY_TOP_SEARCH)
            }
            PublicEnterHelper.jumpToSearch(context, "common", 1, bundle)
        }

        binding.onCourseCategoryClick = View.OnClickListener {
            XJLNavigation.getInstance().pushFragmentToDetail(activity, ClassifySubscriptionFragment2
                    .newInstance(ClassifyListType.DISCOVERY, null, null))
        }

        binding.onUserAvatarClick = View.OnClickListener {
            BridgeTypeUtil.toWebView("/html/training/na/index.html#/home")
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // 收到刷新广播时更新登录信息
        val loginFilter = IntentFilter().apply {
            addAction("com.pingan.mlplayer.updateView")
        }
        // Refreshes the bound login item only for the update-view action, so the avatar area
        // follows login changes broadcast elsewhere.
        registerBroadcastReceiver(loginFilter) { _, intent ->
            if ("com.pingan.mlplayer.updateView" == intent?.action) {
                binding.loginItem = LoginBusiness.getInstance().loginItem
            }
        }

        // The waiting indicator stays up until the observer below sees a data state that is no
        // longer loading.
        addWaiting("")

        // Reads sChannelId before the observer clears it, so a scanned channel id reaches this
        // first fetch.
        viewModel.fetchChannelList(BridgeTypeUtil.sChannelId)

        viewModel.dataList.observe(this) { itemDataList ->
            itemDataList ?: return@observe

            binding.dataList = itemDataList.data

            itemDataList.ifSuccess {

                // 根据切换频道的状态决定后续处理
                val value = viewModel.getSwitchChannel().value
                // Dispatches on the switch-channel state: 0 with a non-empty channel id looks the
                // channel up in the old list for a scan, and 1 fetches view-pager data. For
                // example, state 0 with an empty id falls to the else branch, fails the state 1
                // check and does nothing.
                if (value != null && 0 == value.state && !TextUtils.isEmpty(BridgeTypeUtil.sChannelId)) {
                    viewModel.findSwitchChannelInOldListForScan()
                } else {
                    val value1 = viewModel.getSwitchChannel().value
                    if (value1 != null && 1 == value1.state) {
                        viewModel.fetchToVPData()
                    }
                }

                // Cleared only after the state checks above have read it, so later emissions
                // cannot repeat the scan lookup.
                BridgeTypeUtil.sChannelId = ""

                val value1 = viewModel.getSwitchChannel().value
                // State 5 is checked on its own, after the id is cleared, so it runs regardless of
                // which branch above was taken.
                if (value1 != null && 5 == value1.state) {
                    viewModel.findSwitchChannelInNewList()
                }
            }

            // Both success and failure end the waiting indicator; only the loading state keeps it.
            if (!itemDataList.isLoading) {
                cancelWaiting()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The guard avoids registering twice, because EventBus refuses a subscriber that is
        // already registered.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(eventBean: LoadChannelEventBean) {
        XJLLog.d("zbiext", "来自app自己的二维码扫码跳转， eventBean.channelId=" + eventBean.channelId
                + ", eventBean.channelType=" + eventBean.channelType)
        viewModel.findSwitchChannelInOldList(eventBean.channelId, eventBean.channelType)
    }

    override fun onDestroy() {
        super.onDestroy()
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this)
        }
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        XJLLog.d("zbiext", "ChannelManagerWithSearchFragment#onHiddenChanged: hidden=$hidden")
        // onResume reads mHidden, so the badge is refreshed on resume only while the fragment is
        // visible.
        mHidden = hidden
        if (!mHidden) {
            // Observes whatever refreshNewMsg returns, bound to this fragment's lifecycle, so the
            // new-message badge updates when the fragment is shown again by hide/show.
            viewModel.refreshNewMsg().also { newMsgLiveData?.removeObservers(this); newMsgLiveData = it }.observe(this) {
                binding.hasNewMsg = it
            }
        }
    }

    override fun onResume() {
        super.onResume()
        XJLLog.d("zbiext", "ChannelManagerWithSearchFragment#onResume")
        if (!mHidden) {
            viewModel.refreshNewMsg().also { newMsgLiveData?.removeObservers(this); newMsgLiveData = it }.observe(this) {
                binding.hasNewMsg = it
            }
        }
    }

}
