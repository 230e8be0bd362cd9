package com.pingan.course.module.livenew.fragment

import android.content.Context
import android.support.v4.app.Fragment
import android.view.LayoutInflater
import android.view.View
import android.widget.AdapterView
import com.pingan.base.activity.BaseActivity
import com.pingan.base.activity.BaseFragment
import com.pingan.base.activity.PublicBaseFragment
import com.pingan.common.core.bean.BaseReceivePacket
import com.pingan.common.ui.ViewHelper
import com.pingan.course.module.mine.activity.adapter.LearnAdapter
import com.pingan.course.module.mine.activity.fragment.MyPublishFragment
import com.pingan.course.module.mine.core.entity.PublishCourseReceivePacket
import com.pingan.course.module.mine.core.http.PublishHttpModel
import com.pingan.jar.ui.ShowChrysanthemum
import com.pingan.jar.utils.http.BaseHttpController
import com.pingan.jar.utils.http.Response
import com.pingan.xjl.module.common.CourseItem
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment
import com.pingan.xjl.module.public_area.entity.LastTenCourseReceivePackect
import com.pingan.xjl.module.public_area.fragment.CourseFragment
import com.pingan.xjl.module.public_area.http.PublicHttpModel
import com.pingan.xueyuan.R
import com.pingan.xueyuan.databinding.XjlSupportLearnBinding
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

class HistLearnViewSupport(context: Context?) : ViewHelper(context) {

    private lateinit var binding: XjlSupportLearnBinding
    private lateinit var mFragment : Fragment
    private lateinit var mLoading : ShowChrysanthemum

    private var mUmId: String? = null

    private var mPublishList: List<CourseItem>? = null
    private var mLearnAdapter: LearnAdapter? = null
    private var mPublishAdapter: LearnAdapter? = null

    fun initView(fragment: Fragment, umId: String?): View{
        binding = XjlSupportLearnBinding.inflate(LayoutInflater.from(mContext))
        mFragment = fragment
        this.mUmId = umId
        initHelperView()
        return binding.root
    }

    private fun initHelperView(){
        mLoading = ShowChrysanthemum(mFragment.activity)
        binding.gvPublishCourse.adapter = getPublishAdapter()
        binding.gvLearnCourse.adapter = getLearnAdapter()
        binding.refreshLayout.setEnableLoadMore(false)
        attachListener()
    }

    // Loads data only while both lists are still empty; returns whether a request was sent.
    fun sendRequest(): Boolean {
        if (getLearnList().isEmpty() && getPublishList().isEmpty()) {
            mLoading.show()
            PublishHttpModel.sendPublishCourseHttpRequest(PublishDataListener(), mUmId, "1", ONE_PAGE_ITEMS)
            PublicHttpModel.sendLastTenCourseHttpRequest(LearnDataListener(), mUmId)
            return true
        }
        return false
    }

    fun attachListener() {
        binding.gvPublishCourse.setOnItemClickListener {adapterView: AdapterView<*>, view1: View, i: Int, l: Long ->
            val courseId = getPublishList()[i].courseId
            val courseName = getPublishList()[i].cleanCourseName
            val fragment = PaCourseInfoFragment.newInstance(0, courseId, "", 0, courseName,
                "category")
            fragment.setComeFrom(mContext.resources.getString(R.string.td_search))
            (mContext as BaseActivity).PushFragmentToDetails(fragment)
        }

        binding.gvLearnCourse.setOnItemClickListener { adapterView: AdapterView<*>, view1: View, i: Int, l: Long ->
            val courseId = getLearnList()[i].courseId
            val courseName = getLearnList()[i].cleanCourseName
            val fragment = PaCourseInfoFragment.newInstance(0, courseId, "", 0, courseName,
                "category")
            fragment.setComeFrom(mContext.resources.getString(R.string.td_search))
            (mContext as BaseActivity).PushFragmentToDetails(fragment)
        }

        binding.llLearnMore.setOnClickListener {
            val fragment = CourseFragment.newInstanceForOthers(mContext.getString(R.string.PAMyCenterFragment_LastTen_LearnedCourses),
                mUmId, 1)
            fragment.setFrom(`$`(R.string.personalInfo_others_lastLearnedTenCourse))
            jumpToFragment(fragment)
        }

        binding.llPublishMore.setOnClickListener {
            val fragment = MyPublishFragment.newInstance(`$`(R.string.PAMyCenterFragment_Publish_Course),
                true, false, mUmId)
            jumpToFragment(fragment)
        }

        binding.refreshLayout.setOnRefreshListener {
            if(!sendRequest())it.finishRefresh()
        }
    }

    private fun jumpToFragment(fragment: BaseFragment) {
        fragment.setFrom(`$`(R.string.mineInfo))
        (mContext as BaseActivity).PushFragmentToDetails(fragment)
    }

    private fun getPublishAdapter(): LearnAdapter{
        if (mPublishAdapter==null ) {
            mPublishAdapter = LearnAdapter(mContext);
            mPublishAdapter?.setLearnList(getPublishList());
        }
        return mPublishAdapter as LearnAdapter;
    }

    private fun getPublishList(): MutableList<CourseItem>{
        if (mPublishList==null){
            mPublishList = ArrayList();
        }
        return mPublishList as MutableList<CourseItem>;
    }

    private fun getLearnAdapter(): LearnAdapter{
        if (mLearnAdapter==null) {
            mLearnAdapter = LearnAdapter(mContext);
            mLearnAdapter?.setLearnList(getLearnList());
        }
        return mLearnAdapter as LearnAdapter;
    }

    // The learned-course list lives in the adapter itself.
    private fun getLearnList(): MutableList<CourseItem> {
        return getLearnAdapter().learnList
    }

    fun updatePublishView(packect: PublishCourseReceivePacket) {
        getPublishList().clear()
        if (packect.courseNum > 6) {
            binding.llPublishCourse.setVisibility(View.VISIBLE)
            binding.llPublishMore.setVisibility(View.VISIBLE)
            for (i in 0..5) {
                getPublishList().add(packect.courseArr.get(i))
            }
        } else if (packect.courseNum == 0) {
            binding.llPublishCourse.setVisibility(View.GONE)
        } else {
            binding.llPublishCourse.setVisibility(View.VISIBLE)
            binding.llPublishMore.setVisibility(View.GONE)
            getPublishList().addAll(packect.courseArr)
        }
        getPublishAdapter().notifyDataSetChanged()
        showNodataView()
    }

    fun updateLearnView(packect: LastTenCourseReceivePackect){
        getLearnList().clear()
        if (packect.courseNum > 6) {
            binding.llLearnCourse.setVisibility(View.VISIBLE)
            binding.llLearnMore.setVisibility(View.VISIBLE)
            for (i in 0..5) {
                getLearnList().add(packect.courseArr.get(i))
            }
        } else if (packect.courseNum == 0) {
            binding.llLearnCourse.setVisibility(View.GONE)
        } else {
            binding.llLearnCourse.setVisibility(View.VISIBLE)
            binding.llLearnMore.setVisibility(View.GONE)
            getLearnList().addAll(packect.courseArr)
        }
        getLearnAdapter().notifyDataSetChanged()
        showNodataView()
    }

    private fun showNodataView() {
        if (getPublishList().isEmpty() && getLearnList().isEmpty()) {
            binding.llPublishCourse.setVisibility(View.GONE)
            binding.llLearnCourse.setVisibility(View.GONE)
            binding.llNodata.visibility = View.VISIBLE
        } else {
            binding.llPublishCourse.setVisibility(if (getPublishList().isEmpty()) View.GONE else View.VISIBLE)
            binding.llLearnCourse.setVisibility(if (getLearnList().isEmpty()) View.GONE else View.VISIBLE)
            binding.llNodata.visibility = View.GONE
        }
        if (getPublishList().isEmpty()) {
            binding.viewDivider.visibility = View.GONE
        } else if (!getLearnList().isEmpty()) {
            binding.viewDivider.visibility = View.VISIBLE
        } else {
            binding.viewDivider.visibility = View.GONE
        }
    }

    inner class PublishDataListener : BaseHttpController.HttpListener {
        override fun onHttpFinish(response: BaseReceivePacket) {
            val packet: PublishCourseReceivePacket = response as PublishCourseReceivePacket
            updatePublishView(packet)
        }

        override fun onHttpError(exceptionType: Int, response: Response) {
        }
    }

    inner class LearnDataListener : BaseHttpController.HttpListener {
        override fun onHttpFinish(response: BaseReceivePacket) {
            mLoading.close()
            binding.refreshLayout.finishRefresh()
            val packect: LastTenCourseReceivePackect = response as LastTenCourseReceivePackect
            updateLearnView(packect)
        }

        override fun onHttpError(exceptionType: Int, response: Response) {
            mLoading.close()
            binding.refreshLayout.finishRefresh()
        }
    }

    companion object{
        const val ONE_PAGE_ITEMS = "15"
    }

}
