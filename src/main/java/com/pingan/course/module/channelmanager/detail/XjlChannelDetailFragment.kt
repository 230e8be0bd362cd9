/*
 * Shows one channel's detail page as a pull-to-refresh list of columns and resources, and sends
 * taps on those items to the matching screen. The channel id travels from newInstance through the
 * fragment arguments into channelId, which the refresh listener passes to the activity-scoped
 * ChannelManagerViewModel. Each result is bound to the layout, and a successful one scrolls the
 * list back to the top. Loading starts only when the base class calls lazyLoad, which triggers the
 * refresh layout's auto-refresh, so the listener set in onViewCreated must already be in place.
 * The adapter's item and "more" callbacks switch on numeric type codes to open native fragments,
 * web pages or the live component.
 */
package com.pingan.course.module.channelmanager.detail

import android.arch.lifecycle.ViewModelProviders
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.pingan.common.core.log.XJLLog
import com.pingan.component.Components
import com.pingan.component.LiveComponent
import com.pingan.component.data.account.LoginBusiness
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment2
import com.pingan.course.module.category.activity.fragment.ClassifySubscriptionFragment3
import com.pingan.course.module.category.core.entity.ClassifyListType
import com.pingan.course.module.channelmanager.BaseLazyLoadFragment
import com.pingan.course.module.channelmanager.ChannelManagerViewModel
import com.pingan.course.module.channelmanager.MicroShareFunctionFragment
import com.pingan.course.module.channelmanager.detail.enum_.ColumnStyle
import com.pingan.course.module.channelmanager.detail.enum_.ResourceStyle
import com.pingan.course.module.channelmanager.showMore.ShowMoreColumnFragment
import com.pingan.course.module.livenew.fragment.LiveListTitleFragment
import com.pingan.course.module.mine.activity.fragment.MyStudyTaskClassifyFragment
import com.pingan.course.module.mine.activity.fragment.MyStudyTaskFragment
import com.pingan.util.BridgeTypeUtil
import com.pingan.xjl.extension.observe
import com.pingan.xjl.extension.requiredActivity
import com.pingan.xjl.extension.requiredArguments
import com.pingan.xjl.extension.startDetailActivityWithFragment
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment
import com.pingan.xueyuan.databinding.XjlChannelDetailFragmentBinding

class XjlChannelDetailFragment: BaseLazyLoadFragment() {

    companion object {
        private val TAG = "XjlChannelDetailFragment"
        private val CHANNEL_ID = "channelId"

        //栏目跳转
        const val COURSE_CLASSIFY = 1
        const val LIVE_LIST = 2
        const val MICRO_SHARE = 3
        const val LEARNING_TASK = 4
        const val INFORMATION_LIST = 5
        const val JOB_STUDY_MAP = 6

        @JvmStatic
        fun newInstance(channelId: String): XjlChannelDetailFragment {
            // The id is kept in the fragment arguments rather than in a field, and channelId reads
            // it back on first use.
            return XjlChannelDetailFragment().apply { requiredArguments.putString(CHANNEL_ID, channelId) }
        }
    }

    /**
     * Assigned in onCreateView. Reading it earlier, for example if lazyLoad ran before the view
     * existed, throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: XjlChannelDetailFragmentBinding
    //用于获取栏目详情
    private val viewModel: ChannelManagerViewModel by lazy {
        // Obtained from the activity, not the fragment, so this fragment shares one ViewModel
        // instance with any other fragment that asks the same activity for it.
        ViewModelProviders.of(requiredActivity).get(ChannelManagerViewModel::class.java)
    }
    //频道id
    private val channelId by lazy {
        // Read once, on first access, from the value newInstance stored.
        requiredArguments.getString(CHANNEL_ID)
    }

    /**
     * Built when the fragment is constructed. The click lambdas touch requiredActivity and
     * viewModel only when a tap happens, so by then the fragment must be attached.
     */
    private val adapter = XjlChannelDetailComplexAdapter().apply {
        onItemClick = {
            item, channelResource->
            when (channelResource.resourceType) {
                ResourceStyle.COURSE.code-> {
                    requiredActivity.startDetailActivityWithFragment(PaCourseInfoFragment().apply {
                        requiredArguments.putString("id",channelResource.resourceId)
                    })
                }
                ResourceStyle.SUBJECT.code-> {
                    // The resource id is appended as the id query value of the subject web page.
                    BridgeTypeUtil.toWebView("/html/training/na/index.html#/channels/subjectDetail?id=" + channelResource.resourceId)
                }
                ResourceStyle.LIVE.code-> {
                    // If no LiveComponent is registered, find yields null and the tap does
                    // nothing.
                    Components.find(LiveComponent::class.java)?.let {
                        it.enterLiveDetail(requiredActivity, channelResource.resourceId, -1, channelResource.contentTitle)
                    }
                }
                ResourceStyle.INFORMATION.code-> {
                    // INFORMATION, TEACHER and TRAINING_CLASS all open
                    // extProperties["contentUrl"]. A missing key passes null to toWebView, and a
                    // non-String value makes the cast throw ClassCastException.
                    if(null!=channelResource.extProperties){
                        //新闻类型，跳转到新闻详情的H5
                        BridgeTypeUtil.toWebView(channelResource.extProperties["contentUrl"])
                    }else{
                        XJLLog.e(TAG, "extProperties is null！！！")
                    }
                }
                ResourceStyle.CHANNEL.code-> {
                    //二级栏目，在旧的List里查找对应频道并切换
                    viewModel.findSwitchChannelInOldList(channelResource.resourceId, "")
                }
                ResourceStyle.COURSE_CLASITY.code->{
                    //课程分类
                    requiredActivity.startDetailActivityWithFragment(ClassifySubscriptionFragment3.newInstance(channelResource.contentTitle,channelResource.resourceId))
                }
                ResourceStyle.FUNCTION.code-> {
                    // The string resourceId is compared with each constant's toString. For
                    // example, "6" matches JOB_STUDY_MAP and "2" matches LIVE_LIST, while any
                    // other id opens nothing.
                    when (channelResource.resourceId) {
                        COURSE_CLASSIFY.toString() -> {
                            requiredActivity.startDetailActivityWithFragment(ClassifySubscriptionFragment2.newInstance(ClassifyListType.DISCOVERY, null, null))
                        }
                        LIVE_LIST.toString()-> {
                            requiredActivity.startDetailActivityWithFragment(LiveListTitleFragment.getInstance("直播", 0))
                        }
                        MICRO_SHARE.toString()-> {
                            requiredActivity.startDetailActivityWithFragment(MicroShareFunctionFragment.newInstance())
                        }
                        LEARNING_TASK.toString()-> {
                            //学习任务
                            requiredActivity.startDetailActivityWithFragment(MyStudyTaskClassifyFragment())
                        }
                        INFORMATION_LIST.toString()-> {
                            //资讯列表
                            BridgeTypeUtil.toWebView("/html/training/na/index.html#/information/list")
                        }
                        JOB_STUDY_MAP.toString()-> {
                            //岗位学习地图
                            val account = LoginBusiness.getInstance()
                            // The employee id from the LoginBusiness singleton is appended to the
                            // map page path. The same URL is built again in the STUDY_MAP resource
                            // branch and the STUDY_MAP column branch.
                            BridgeTypeUtil.toWebView("/html/trainingMap/index.html#/jobLearningMap/index?empId=" + account.emplId)
                        }
                    }
                }
                ResourceStyle.LEARNING_TASK.code->{
                    //学习任务
                    MyStudyTaskFragment.enterFragment(requiredActivity,channelResource.contentTitle,channelResource.resourceId)
                }
                ResourceStyle.TEACHER.code->{
                    //讲师,跳转到h5
                    if(null!=channelResource.extProperties){
                        BridgeTypeUtil.toWebView(channelResource.extProperties["contentUrl"])
                    }else{
                        XJLLog.e(TAG, "extProperties is null！！！")
                    }
                }
                ResourceStyle.STUDY_MAP.code->{
                    //学习地图
                    val account = LoginBusiness.getInstance()
                    BridgeTypeUtil.toWebView("/html/trainingMap/index.html#/jobLearningMap/index?empId=" + account.emplId)
                }
                ResourceStyle.TRAINING_CLASS.code->{
                    //培训班,跳转webview
                    if(null!=channelResource.extProperties){
                        BridgeTypeUtil.toWebView(channelResource.extProperties["contentUrl"])
                    }else{
                        XJLLog.e(TAG, "extProperties is null！！！")
                    }
                }

            }
        }
        onColumnMoreClick = {
            // The "more" callback receives a column and chooses its target by styleType, not by
            // resource type. Styles not listed here do nothing.
            when(it.styleType){
                ColumnStyle.HORIZONTAL_POSTER.code -> {

                }
                ColumnStyle.TWO_COLUMNS_TW.code,
                ColumnStyle.THREE_COLUMNS_TW.code,
                ColumnStyle.ONE_PLUS_TWO_TW.code,
                ColumnStyle.TW_DETAIL_LIST_LEFT.code,
                ColumnStyle.TW_DETAIL_LIST_RIGHT.code,
                ColumnStyle.HORIZONTAL_SLIDING_LIST_EXTERNAL.code,
                ColumnStyle.HORIZONTAL_SLIDING_LIST_INTERNAL.code,
                ColumnStyle.POPULAR_LEARNING.code,
                ColumnStyle.LATEST_ONLINE.code
                -> { // show more
                    // The title stays empty unless the column asks for its name to be shown.
                    var title = ""
                    // Both conditions are needed. If itemProperty is null, or showName is 0, the
                    // title stays "". If showName is 1 but columnName is null, the elvis operator
                    // still yields "".
                    if (null != it.itemProperty && 1 == it.itemProperty.showName) {
                        title = it.itemProperty.columnName ?: ""
                    }
                    // The column id and the chosen title go to a separate list screen that shows
                    // the whole column.
                    requiredActivity.startDetailActivityWithFragment(ShowMoreColumnFragment.newInstance(it.columnId,title))
                }
                ColumnStyle.QUICK_ENTRY0.code,
                ColumnStyle.QUICK_ENTRY1.code,
                ColumnStyle.QUICK_ENTRY2.code,
                ColumnStyle.QUICK_ENTRY3.code->{

                }
                ColumnStyle.TASKS_TO_LEARN.code ->{//学习任务
                    requiredActivity.startDetailActivityWithFragment( MyStudyTaskClassifyFragment())
                }
                ColumnStyle.STUDY_MAP.code ->{//学习地图
                    val account = LoginBusiness.getInstance()
                    BridgeTypeUtil.toWebView("/html/trainingMap/index.html#/jobLearningMap/index?empId=" + account.emplId)

                }
                ColumnStyle.TRAINING_CLASS.code ->{//培训班

                    BridgeTypeUtil.toWebView("/html/training/na/index.html#/trainClass")
                }
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        XJLLog.d(TAG, "onCreate")
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        XJLLog.d(TAG, "onCreateView")
        // attachToRoot is false because the fragment manager attaches the returned root itself.
        binding = XjlChannelDetailFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        XJLLog.d(TAG, "onViewCreated")
        // The adapter created at construction is handed to the layout binding, which takes care of
        // connecting it to the list.
        binding.adapter = adapter
        binding.refreshLayout.setOnRefreshListener {
            // Every refresh calls fetch again and observes the newly returned data with this
            // fragment as the lifecycle owner. binding.resource holds the latest result, so the
            // layout can reflect loading, error or content.
            viewModel.fetchChannelDetailByChannelId(channelId).observe(this) {
                it ?: return@observe
                binding.resource = it
                // The list jumps back to the first item only after a successful load. A failed
                // refresh leaves the scroll position unchanged.
                it.ifSuccess { binding.recyclerView.scrollToPosition(0) }
            }
        }
        // Retry does not fetch directly. It goes through autoRefresh, so it runs the same listener
        // and shows the same refresh indicator as a pull.
        binding.onRetryClick = View.OnClickListener { binding.refreshLayout.autoRefresh() }
    }

    override fun lazyLoad() {
        super.lazyLoad()
        // The first load is driven by the refresh layout, so it goes through the listener above.
        // It depends on onViewCreated having already run.
        binding.refreshLayout.autoRefresh()
    }

    override fun onStart() {
        super.onStart()
        XJLLog.d(TAG, "onStart")
    }

    override fun onResume() {
        super.onResume()
        XJLLog.d(TAG, "onResume")
    }
}
