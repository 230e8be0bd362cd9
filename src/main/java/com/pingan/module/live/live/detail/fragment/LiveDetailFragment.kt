/*
 * Shows the detail page of one live room, driven by the arguments for room id, source type, title
 * and scan time. Reservation info is queried on every resume, on pull-to-refresh and when the
 * subscribe view asks for it. The reserve-info observer is the hub: on success it stores the bean,
 * fills the teacher list and calls refreshUI, which sets the state badge, play flag, counter,
 * subscribe view and description web page, and fetches the survey list. On failure it switches to
 * the empty layout. mReserveInfoBean and teacherList are shared by the play button, the member
 * check and onDestroy, which posts the last known room state on the event bus.
 */
package com.pingan.module.live.live.detail.fragment

import android.arch.lifecycle.Observer
import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.support.constraint.ConstraintLayout
import android.support.v4.app.Fragment
import android.support.v7.widget.LinearLayoutManager
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import com.blankj.utilcode.util.BarUtils
import com.blankj.utilcode.util.ObjectUtils
import com.blankj.utilcode.util.SizeUtils
import com.bumptech.glide.Glide
import com.pingan.common.core.bean.ReserveInfoBean
import com.pingan.common.core.bean.webview.WebViewBackType
import com.pingan.common.core.bean.webview.WebViewParam
import com.pingan.common.core.bean.webview.WebViewType
import com.pingan.common.core.http.core.XJLApiSubscriber
import com.pingan.common.core.http.model.GenericResp
import com.pingan.common.core.http.util.HeaderParam
import com.pingan.common.core.http.util.XJLApiExecutor
import com.pingan.common.core.log.XJLLog
import com.pingan.common.core.toast.ToastN
import com.pingan.common.ui.smartrefresh.util.DensityUtil
import com.pingan.common.ui.webview.WebViewSettingUtil
import com.pingan.component.AccountComponent
import com.pingan.component.Components
import com.pingan.component.LiveComponent
import com.pingan.component.XJLComponent
import com.pingan.jar.utils.xml.PAConfig_XJL
import com.pingan.module.live.R
import com.pingan.module.live.databinding.XjlLiveFragmentDetailBinding
import com.pingan.module.live.event.LiveDetailAnchorInfo
import com.pingan.module.live.event.LiveInfoStateChangeEvent
import com.pingan.module.live.live.core.model.api.ResearchQuestionListApi
import com.pingan.module.live.live.core.model.bean.QuestionnairePageInfo
import com.pingan.module.live.live.detail.adapter.LiveTeacherAdapter
import com.pingan.module.live.live.detail.viewModel.LiveDetailViewModel
import com.pingan.module.live.live.detail.widget.LiveSubscribeView
import com.pingan.module.live.live.util.TimeFormat
import com.pingan.module.live.util.LiveFormatUtils
import com.pingan.util.BridgeTypeUtil
import com.pingan.xjl.base.BaseFragment
import com.pingan.xjl.extension.getRequiredActivity
import com.pingan.xjl.extension.getRequiredArguments
import com.pingan.xjl.extension.getRequiredContext

import org.greenrobot.eventbus.EventBus

class LiveDetailFragment : BaseFragment() {
    companion object {
        const val PARAM_ROOMID = "roomId" // 房间id
        /**
         * Read back into needAuth, which defaults to 1 when the key is absent.
         */
        const val PARAM_FROMTYPE = "fromType" // 页面来源，默认1
        const val PARAM_TITLE = "title" // 标题
        /**
         * A non-empty value blocks subscribe requests and the survey fetch, and turns isViewEnable
         * off.
         */
        const val PARAM_QRTIME = "qrTime" // 自己发起预约传空，扫码传时间

        private var TAG = "LiveDetailFragment"

        @JvmStatic
        fun newInstance(roomId: String, fromType: Int, liveName: String, qrTime: String?): Fragment {
            val fragment = LiveDetailFragment()
            fragment.getRequiredArguments().apply {
                putString(PARAM_ROOMID, roomId)
                putInt(PARAM_FROMTYPE, fromType)
                putString(PARAM_TITLE, liveName)
                putString(PARAM_QRTIME, qrTime)
            }
            return fragment
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // binding is lateinit, so every later method depends on this assignment having run first.
        binding =  XjlLiveFragmentDetailBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The status bar is made fully transparent, which is why reLayout then pushes the back
        // button and the empty-page title down by the status bar height. initData registers the
        // observers before onResume issues the first query.
        BarUtils.setStatusBarAlpha(getRequiredActivity(), 0)
        reLayout()
        initData()
        initEvent()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so coming back from the room or a web page reloads the status and
        // counts.
        liveViewModel.queryReserveInfo(roomId, liveQrTime)
    }

    private fun reLayout() {
        var params = binding.imgLiveDetailBack.layoutParams as ConstraintLayout.LayoutParams
        params.topMargin = BarUtils.getStatusBarHeight()
        params.leftMargin = SizeUtils.dp2px(5f)
        binding.imgLiveDetailBack.layoutParams = params

        var params2 = binding.emptyTitleLayout.layoutParams as LinearLayout.LayoutParams
        params2.topMargin = BarUtils.getStatusBarHeight()
        binding.emptyTitleLayout.layoutParams = params2
        // The empty layout's title comes from the arguments because no bean exists when that
        // layout is shown.
        binding.tvEmptyTitle.text = liveName;
    }

    private lateinit var binding: XjlLiveFragmentDetailBinding

    /**
     * Scoped to this fragment and created on first access, so the observers and queries share one
     * instance.
     */
    val liveViewModel: LiveDetailViewModel by lazy {
        ViewModelProviders.of(this)[LiveDetailViewModel::class.java]
    }

    /**
     * Backing list handed to the adapter by reference. It is cleared and refilled in place, then
     * the adapter is notified. isMember also reads it.
     */
    private val teacherList: MutableList<ReserveInfoBean.AnchorIdsBean> = mutableListOf()
    /**
     * Minutes. refreshUI converts this to seconds (30 * 60 = 1800) before passing it to the
     * subscribe view.
     */
    private val subscribeLimitMinute: Int = 30

    private val adapter: LiveTeacherAdapter by lazy {
        LiveTeacherAdapter(teacherList)
    }

    private val roomId: String by lazy {
        getRequiredArguments().getString(LiveDetailFragment.PARAM_ROOMID).orEmpty()
    }

    private val needAuth: Int by lazy {
        getRequiredArguments().getInt(LiveDetailFragment.PARAM_FROMTYPE, 1)
    }

    private val liveName: String by lazy {
        getRequiredArguments().getString(LiveDetailFragment.PARAM_TITLE).orEmpty()
    }

    private val liveQrTime: String by lazy {
        getRequiredArguments().getString(LiveDetailFragment.PARAM_QRTIME).orEmpty()
    }

    /**
     * Set only when a load fails with a code other than -40000. onDestroy then posts a removal
     * event, even though no bean was ever loaded.
     */
    private var mHasLoad = false;
    /**
     * Null until the first successful response, and reset to null after any failed one.
     */
    private var mReserveInfoBean: ReserveInfoBean? = null

    private fun initEvent() {
        binding.onBack = View.OnClickListener { getRequiredActivity().finish() }
        // Does nothing until a bean is loaded. Status "3" takes the replay entry; every other
        // status enters the room with -1 and null extras.
        binding.onPlay = View.OnClickListener {
            mReserveInfoBean?.let {
                if (it.status == "3") {
                    //回放
                    Components.find(LiveComponent::class.java)?.enterRoomHelperEnterReplay(
                        context,
                        null,
                        roomId,
                        true
                    )
                } else {
                    Components.find(LiveComponent::class.java)?.enterRoom(
                        context,
                        null,
                        roomId, -1,
                        null
                    )
                }
            }
        }
        binding.ivEmptyClose.setOnClickListener { getRequiredActivity().finish() }

        // The role is worked out at click time, from the teacher list and bean as they are then.
        binding.imgDragDy.setOnDragViewClickListener { // isStudent   true 学生    false 老师或者助教
            val isStudent = isMember()

            val researchUrl = if (isStudent) {
                "/html/training/na/index.html#/survey/student?roomId=$roomId"
            } else {
                "/html/training/na/index.html#/survey/managerList?roomId=$roomId"
            }
            XJLLog.i(TAG, "打开调研界面:${researchUrl}")

            BridgeTypeUtil.toWebViewWithDialog(researchUrl, true, 0x241, true)
            true
        }
    }

    private fun initData() {
        binding.viewLiveSubscribe.setListener(object :
            LiveSubscribeView.LiveSubscribeListener {
            // Ignored when the page was opened with a scan time, so only self-initiated
            // reservations can subscribe or cancel.
            override fun subscribe(flag: Boolean) {
                //因为自己发起的预约是空
                if (!TextUtils.isEmpty(liveQrTime)) {
                    return
                }
                liveViewModel.requestSubscribe(flag, roomId)
            }

            override fun request() {
                liveViewModel.queryReserveInfo(roomId, liveQrTime)
            }

            override fun refreshPlayStatus(isShowPlay: Boolean) {
                // Skips the assignment when nothing changed, so the binding is not marked dirty
                // again.
                if (binding.canPlayStatus == isShowPlay) return
                binding.canPlayStatus = isShowPlay
            }
        })

        binding.horzLayoutManager = LinearLayoutManager(
            getRequiredContext(),
            LinearLayoutManager.HORIZONTAL,
            false
        )
        binding.adapter = adapter

        // Every emission first stops the refresh animation, whatever the outcome.
        liveViewModel.reserveInfoLiveData.observe(this, Observer {
            binding.smartRefreshLayout.finishRefresh()
            if (it?.isSuccess == true) {
                setEmptyVisible(false, null, 0)
                // A null body is replaced with an empty bean, so after any success the bean is
                // non-null and the content layout is visible.
                mReserveInfoBean = it.data ?: ReserveInfoBean()
                binding.reserveInfo = mReserveInfoBean
                teacherList.clear()
                teacherList.addAll(mReserveInfoBean?.anchorIds ?: emptyList())
                adapter.notifyDataSetChanged()
                refreshUI()

                Glide.with(this@LiveDetailFragment)
                    .load(mReserveInfoBean?.roomPic)
                    .placeholder(R.drawable.default_loading).into(binding.imgLiveDetailCover)
            } else {
                mReserveInfoBean = null
                // Both -100053 and the default branch set mHasLoad, but -40000 does not. A page
                // that only ever saw -40000 therefore posts no event in onDestroy.
                when (it?.code) {
                    -100053 -> {
                        mHasLoad = true
                        setEmptyVisible(true, it?.message, R.drawable.xjl_common_network_no_data_icon)
                    }
                    -40000 -> {
                        setEmptyVisible(true, it?.message, R.drawable.xjl_page_net_error)
                    }
                    else -> {
                        mHasLoad = true
                        setEmptyVisible(true, it?.message, R.drawable.xjl_page_lose_efficacy)
                    }
                }

            }
        })

        // toFlag picks both the toast text and the new button state. On failure the server message
        // is shown if present, and a response error triggers a fresh reserve query to bring the
        // view back in sync.
        liveViewModel.subscribeLiveData.observe(this, Observer {
            if (it?.isSuccess() == true) {
                if (it.toFlag()) {
                    ToastN.showCenter(
                        getRequiredContext(),
                        getString(R.string.xjl_live_detail_subscribe_success), R.drawable.xjl_live_toast_text_bg
                    )
                } else {
                    ToastN.showCenter(
                        getRequiredContext(),
                        getString(R.string.xjl_live_detail_cancel_subscribe_success),
                        R.drawable.xjl_live_toast_text_bg
                    )
                }
                binding.viewLiveSubscribe.changeSubscribeState(it.toFlag())
            } else {
                it?.errorMsg?.let { msg ->
                    ToastN.showCenter(getRequiredContext(), msg, R.drawable.xjl_live_toast_text_bg)
                }
                if (it?.isResponseError() == true) {
                    liveViewModel.queryReserveInfo(roomId, liveQrTime)
                }
            }
        })

        // Pull-to-refresh only; load-more is off. The observer above ends the refresh once the
        // query result arrives.
        with(binding.smartRefreshLayout) {
            setEnableLoadMore(false)
            setEnableRefresh(true)
            setOnRefreshListener {
                liveViewModel.queryReserveInfo(roomId, liveQrTime)
            }
        }
    }

    /**
     * Missing times become 0. offset is openTime in minutes converted to seconds; for example,
     * openTime 10 gives offset 600.
     */
    private fun refreshUI() {
        val startTime = mReserveInfoBean?.startTime?.toLong() ?: 0L
        val offset = (mReserveInfoBean?.openTime?.toLong() ?: 0L) * 60
        val subscribeLimitTime = subscribeLimitMinute.toLong() * 60
        val currentTime = mReserveInfoBean?.currentTime?.toLong() ?: 0L

        val layoutParams = binding.ivLiveState.layoutParams as ConstraintLayout.LayoutParams
        // Each branch sets the badge visibility and size, the play flag and the counter text.
        // Unknown statuses hide the badge and disable play.
        when (mReserveInfoBean?.status) {
            "0" -> {
                binding.ivLiveState.visibility = View.GONE
                // Play is enabled once currentTime passes startTime - 1000 * offset. For example,
                // startTime 1,000,000 and offset 600 give a threshold of 400,000.
                binding.canPlayStatus = currentTime > (startTime - 1000 * offset)
                //预约
                val subNum = mReserveInfoBean?.reserveCount ?: ""
                binding.tvLiveSubscribeCount.text = getString(
                    R.string.xjl_live_detail_subscribe_count, LiveFormatUtils.formatNumber(subNum, 1)
                )
            }
            "1" -> {
                //直播
                binding.ivLiveState.visibility = View.VISIBLE
                // The live state uses an animated badge loaded through Glide, at 54x18 dp. The
                // static badges below use 41x18 dp. The same params object from above is modified
                // and then reassigned so the change takes effect.
                Glide.with(context)
                    .load(R.drawable.xjl_icon_live_detail_state_star_gif)
                    .into(binding.ivLiveState)
                layoutParams.width = DensityUtil.dp2px(54f)
                layoutParams.height = DensityUtil.dp2px(18f)
                binding.ivLiveState.layoutParams = layoutParams
                binding.canPlayStatus = true
                //直播中
                val subNum = mReserveInfoBean?.viewerCount ?: ""
                binding.tvLiveSubscribeCount.text = getString(
                    R.string.xjl_live_detail_viewering_count, LiveFormatUtils.formatNumber(subNum, 1)
                )
            }
            "2", "4" -> {
                //往期直播
                binding.ivLiveState.visibility = View.VISIBLE
                binding.ivLiveState.setImageResource(R.drawable.xjl_icon_live_detail_state_end)
                layoutParams.width = DensityUtil.dp2px(41f)
                layoutParams.height = DensityUtil.dp2px(18f)
                binding.ivLiveState.layoutParams = layoutParams
                binding.canPlayStatus = false
                //已结束
                val subNum = mReserveInfoBean?.viewerCount ?: ""
                binding.tvLiveSubscribeCount.text = getString(
                    R.string.xjl_live_detail_viewer_count, LiveFormatUtils.formatNumber(subNum, 1)
                )
            }
            "3" -> {
                //点播
                binding.ivLiveState.visibility = View.VISIBLE
                binding.ivLiveState.setImageResource(R.drawable.xjl_icon_live_detail_state_playback)
                layoutParams.width = DensityUtil.dp2px(41f)
                layoutParams.height = DensityUtil.dp2px(18f)
                binding.ivLiveState.layoutParams = layoutParams
                binding.canPlayStatus = true
                //观看
                val subNum = mReserveInfoBean?.viewerCount ?: ""
                binding.tvLiveSubscribeCount.text = getString(
                    R.string.xjl_live_detail_viewer_count, LiveFormatUtils.formatNumber(subNum, 1)
                )
            }
            else -> {
                binding.ivLiveState.visibility = View.GONE
                binding.canPlayStatus = false
                val subNum = mReserveInfoBean?.viewerCount ?: ""
                binding.tvLiveSubscribeCount.text = getString(
                    R.string.xjl_live_detail_viewer_count, LiveFormatUtils.formatNumber(subNum, 1)
                )
            }
        }

        // The subscribe view is shown only before the start time, and only for statuses 0, 1 and
        // 3. For example, currentTime 900, startTime 1000 and status "0" show it. A null
        // isCanReserve counts as cannot reserve.
        if (currentTime < startTime && mReserveInfoBean?.status in listOf("0", "1", "3")) {
            binding.viewLiveSubscribe.visibility = View.VISIBLE
            binding.viewLiveSubscribe.setStateWithTime(
                mReserveInfoBean?.isCanReserve != true,
                startTime,
                subscribeLimitTime,
                currentTime,
                offset
            )
        } else {
            binding.viewLiveSubscribe.visibility = View.GONE
        }
        binding.tvLiveBeginTime.text = "${TimeFormat.formatSignUpBeginTime(startTime)} 开播"
        // Built from the configured H5 host, the room id and the current session header value.
        val liveDetailUrl =
            PAConfig_XJL.getConfig("H5_HTTPS_HOST") + "h5/h5plugin/index.html#/course/richText?type=liveDetail&id=${roomId}&sid=${HeaderParam.getxHrxSession()}"

        // Pages opened from a scan get interaction disabled in the layout.
        binding.isViewEnable = TextUtils.isEmpty(liveQrTime)
        // getUrl may return "", in which case loadUrl returns without touching the container.
        loadUrl(getUrl(liveDetailUrl))
        // Runs after every successful reserve response, so a refresh can show the drag icon once
        // the list becomes non-empty.
        requestResearchQuestion()
    }

    /**
     * Skipped for scan entries. Teachers, assistants and users without a login fetch the teacher
     * list; members fetch the student list. Page 1 with size 100 is requested. Errors are only
     * logged, and an empty list leaves the icon as it was.
     */
    private fun requestResearchQuestion() {
        //因为自己发起的预约是空
        if (!TextUtils.isEmpty(liveQrTime)) {
            return
        }

        var questionListUrl: String
        var isStudent = isMember()
        questionListUrl = if (isStudent) {
            //学生
            "/trainingclass2/clientapi/question/PAGLIVE/studentQuestionList.do"
        } else {
            //老师
            "/trainingclass2/clientapi/question/PAGLIVE/teacherQuestionList.do"
        }
        val listApi = ResearchQuestionListApi("", 1, 100, roomId, "2", questionListUrl)
        XJLApiExecutor.execute(
            listApi.build(),
            object :
                XJLApiSubscriber<GenericResp<QuestionnairePageInfo>>() {
                override  fun onNext(
                    data: GenericResp<QuestionnairePageInfo>?
                ) {
                    XJLLog.d(TAG,"请求调研列表成功")
                    if (data != null) {
                        //数量不为0 在显示按钮，一个都没有的那不显示
                        if (data.body?.list?.size ?: 0 > 0) {
                            showDragView()
                        }else{
                            XJLLog.d(TAG,"请求调研列表数据为0")
                        }
                    } else {
                        XJLLog.d(TAG,"请求调研列表数据错误")
                    }
                }

                override  fun onError(t: Throwable?) {
                    XJLLog.d(TAG,"请求调研列表失败")
                }

            },
            getRequiredActivity()
        )
    }

    /**
     * 显示调研图标View
     */
    private fun showDragView() {
        // The drag bounds use the fragment root's current size, so this needs the view to be laid
        // out. The icon appears after a 100 ms delay.
        binding.imgDragDy.setPopupHeight(SizeUtils.dp2px(60f))
        binding.imgDragDy.setParentViewWidthAndHeight(
            view!!.width,
            view!!.height,
            0,
            20,
            0,
            80)
        binding.imgDragDy.postDelayed({
            binding.imgDragDy.visibility = View.VISIBLE
        }, 100)
    }

    /**
     * 是否是学员：已登录，且不是老师也不是助教
     *
     * @return true 学员  false 老师、助教或无法判断
     */
    private fun isMember(): Boolean {

        // Returns false when no umid is logged in or no bean is loaded. Otherwise it returns false
        // if umid matches any teacher or assistant userId, and true if it matches none.
        val loginService = Components.find(AccountComponent::class.java)
        var umid = loginService?.loginInfo?.umid


        if (TextUtils.isEmpty(umid)) {
            return false
        }

        // The loops never break early; any match turns the result to false, and nothing turns it
        // back.
        var isStudent = true
        //老师
        for (i in 0 until teacherList.size) {
            val teacherBean = teacherList.get(i)
            if (ObjectUtils.equals(teacherBean.userId, umid)) {
                isStudent = false
            }
        }

        if (ObjectUtils.isEmpty(mReserveInfoBean)) {
            return false
        }

        //助教
        val assistantBeans = mReserveInfoBean?.assistants
        if (null != assistantBeans) {
            for (i in 0 until assistantBeans.size) {
                val assistant = assistantBeans.get(i)
                if (ObjectUtils.equals(assistant.userId, umid)) {
                    isStudent = false
                }
            }
        }
        return isStudent
    }

    /**
     * 直播预告url
     */
    private fun loadUrl(url: String) {
        // An empty url leaves the description container as it is.
        if (TextUtils.isEmpty(url)) {
            return
        }
        val webViewParam = WebViewParam()
        webViewParam.type=WebViewType.NORMAL
        webViewParam.url=url
        webViewParam.backType=WebViewBackType.DISABLE
        webViewParam.titleStyle=-1
        webViewParam.setMatchParent(false)
        webViewParam.setShowLoading(false)
        // If the returned fragment is already added, the back stack is popped before the container
        // is replaced. commitAllowingStateLoss lets the commit run even after the activity state
        // was saved.
        var settings = Components.find(XJLComponent::class.java)?.getWebViewFragment(webViewParam);
        val fragmentManager = getRequiredActivity().supportFragmentManager
        if (settings != null && settings!!.isAdded) {
            fragmentManager.popBackStack()
        }
        fragmentManager.beginTransaction()
            .replace(R.id.fl_live_detail_desc, settings!!)
            .commitAllowingStateLoss()
    }

    /**
     * A null or empty message falls back to the network-error text, and an icon id of 0 falls back
     * to the network-error icon. The empty title is set again from the arguments each time.
     */
    private fun setEmptyVisible(isVisible: Boolean, message: String?, iconResId: Int = 0) {
        if (isVisible) {
            binding.contentLayout.visibility = View.GONE
            binding.emptyLayout.visibility = View.VISIBLE
            binding.tvEmptyMsg.text = if (message.isNullOrEmpty()) getText(R.string.xjl_page_net_error) else message
            binding.tvEmptyTitle.text = liveName;
            binding.tvEmptyIcon.setImageResource(if (iconResId == 0) R.drawable.xjl_page_net_error else iconResId )
        } else {
            binding.contentLayout.visibility = View.VISIBLE
            binding.emptyLayout.visibility = View.GONE
        }
    }

    /**
     * With a bean, it posts the bean id, status, formatted start time, count, name, cover and
     * anchor list, with false as the last flag. The count is reserveCount for status "0" and
     * viewerCount otherwise. Without a bean but with mHasLoad, it posts only roomId with true. If
     * neither holds, nothing is posted.
     */
    override fun onDestroy() {
        if (mReserveInfoBean != null) {
            val item = mReserveInfoBean
            item?.let { mReserveInfo ->
                val str = if (mReserveInfo.status == "0") {
                    mReserveInfo.reserveCount
                } else {
                    mReserveInfo.viewerCount
                }

                val teachers = mutableListOf<LiveDetailAnchorInfo>().apply {
                    mReserveInfo.anchorIds?.let {
                        it.forEach {
                            add(
                                LiveDetailAnchorInfo(
                                    it.anchorId,
                                    it.empName,
                                    it.photo
                                )
                            )
                        }
                    }
                }
                EventBus.getDefault().post(
                    LiveInfoStateChangeEvent(
                        mReserveInfo.id,
                        mReserveInfo.status,
                        TimeFormat.formatListBeginTime(mReserveInfo.startTime?.toLong() ?: 0L),
                        str,
                        mReserveInfo.name,
                        mReserveInfo.roomPic,
                        teachers,
                        false
                    )
                )

            }
        } else if (mHasLoad) {
            EventBus.getDefault().post(LiveInfoStateChangeEvent(roomId, null, null, null, null, null, null, true))
        }
        super.onDestroy()
    }

    /**
     * The url is passed through formatVersion; a null or empty result becomes "", which loadUrl
     * treats as nothing to load.
     */
    private fun getUrl(url: String): String {
        val path = WebViewSettingUtil.formatVersion(url)
        return if (TextUtils.isEmpty(path)) {
            ""
        } else path
    }

}
