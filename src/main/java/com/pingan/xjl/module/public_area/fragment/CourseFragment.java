/*
 * Shows a pull-to-refresh list of course items, either the user's own or another user's, chosen by
 * a page type and an ownership flag. The two factories set those flags and put them, the title,
 * plus the viewed user's id for others, into the arguments. onActivityCreated builds the
 * list and adapter, wires the views to that adapter, and records an analytics event. The adapter
 * serves as the item-click and pull-refresh listener and holds a LastTenCourseListener. That
 * listener's HTTP callbacks pass the returned course array to updateView or show the empty layout.
 * onResume reloads the last-touched item from CourseDao, and the scroll callbacks hide the
 * back-to-top button.
 */
package com.pingan.xjl.module.public_area.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AbsListView;
import android.widget.LinearLayout;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.padata.PAData;
import com.pingan.common.ui.widget.CustomButton;
import com.pingan.common.ui.xlistview.XListView;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.entity.CourseDao;
import com.pingan.xjl.module.mall.adapter.MallCourseAdapter;
import com.pingan.xjl.module.public_area.entity.LastTenCourseReceivePackect;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

@Route(path = "/xjl/Course2", group = "课程", name = "此类可以用来查询和展示一些基本的课程列表")
public class CourseFragment extends BaseTitleFragment implements AbsListView.OnScrollListener {

	private XListView lv_course;
	private CourseDao courseDao;
	private MallCourseAdapter courseAdapter;
	private List<CourseItem> courseLists;
	private CustomButton course_gototop;
	/**
	 * Stays -1 until the first onScroll, which records the last visible position once; for
	 * example, if rows 0 to 6 fit on screen it becomes 6.
	 */
	private int couseLastVisitionPosition = -1;// 课程列表最后一个item的坐标位置
	private LinearLayout ll_course_noData,ll_course_progress;
	private LastTenCourseListener lastTenCourseListener;

    public static final String TITLE = "title";
    public static final String SEARCHED_UMID = "searchedUserId";
    private static final String PAGE_TYPE = "pageType";
    private static final String IS_MINE = "isMine";

	//必须带上参数
	public static final int PUBLISH_COURSE = 0;
	public static final int LEARNED_COURSE = 1;
	/**
	 * pageType and isMine are set by the factories and also kept in the arguments, so they are
	 * read back on recreation; the defaults mean the user's own published courses.
	 */
	public int pageType = PUBLISH_COURSE;
	public boolean isMine = true;

    /**
     * Marks the list as another user's; the searchedUserId argument is read back in initData and
     * given to the adapter.
     */
    public static CourseFragment newInstanceForOthers(String baseTile, String searchedUserId, int pageType){
        CourseFragment instance = new CourseFragment();
        instance.pageType = pageType;
        instance.isMine = false;
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, baseTile);
        bundle.putString(SEARCHED_UMID, searchedUserId);
        bundle.putInt(PAGE_TYPE, pageType);
        bundle.putBoolean(IS_MINE, false);
        instance.setArguments(bundle);
        return instance;
    }

    /**
     * No searchedUserId is stored, so Bundle.getString returns null and the adapter receives a
     * null umid.
     */
    public static CourseFragment newInstanceForMine(String baseTile, int pageType){
        CourseFragment instance = new CourseFragment();
        instance.pageType = pageType;
        instance.isMine = true;
        Bundle bundle = new Bundle();
        bundle.putString(TITLE, baseTile);
        bundle.putInt(PAGE_TYPE, pageType);
        bundle.putBoolean(IS_MINE, true);
        instance.setArguments(bundle);
        return instance;
    }

	@Override
    public View onCreateView(LayoutInflater inflater) {
        // The layout must contain course_list, gototop, linearlayout_nodata and
        // linearLayout_progress, because initView looks them up by id without null checks.
        return inflater.inflate(R.layout.fragment_course, null);
    }
	@Override
    public void onActivityCreated(Bundle savedInstanceState) {
		super.onActivityCreated(savedInstanceState);
		// Order matters: initData creates the adapter that initView sets on the list, and
		// specialInit posts work that uses lv_course.
		initData();
		initView();
		specialInit();
		{
			Map<String,String> param = new HashMap<>();
			param.put(getResources().getString(R.string.personalInfo_others_is_myself),
					getResources().getString(R.string.tk_others));
			PAData.onEvent(getActivity(),getString(R.string.personalInfo_others_lastLearnedTenCourse),
					getString(R.string.personalInfo_others_lastLearnedTenCourse_show),param,getFrom());
		}
	}
	private void specialInit(){
		switch (pageType){
			case PUBLISH_COURSE:
				// Posting to the view's queue runs the refresh header after the current UI
				// message, once the list has been laid out.
				getView().post(new Runnable() {
					@Override
					public void run() {
						lv_course.showHeadViewForRefresh();
						lv_course.setDividerHeight(0);
					}
				});
				break;
			case LEARNED_COURSE:
				getView().post(new Runnable() {
					@Override
					public void run() {
						lv_course.showHeadViewForRefresh();
						lv_course.setDividerHeight(0);
					}
				});
				break;
		}

	}

	@Override
    public void onResume() {
		// Re-reads the row last touched in the adapter from the local DB but keeps the list's
		// price; for example, with 5 rows and last_position 3, row 3 is replaced if the DB has its
		// courseId, while an index of 5 or more changes no row.
		if(courseLists != null && courseLists.size()!=0){
			int last_position = courseAdapter.getLast_position();
			CourseItem item = null;
			if(last_position < courseLists.size()){
				item = courseDao.getCourseItemFromDB(courseLists.get(last_position).getCourseId());
				if(item != null){
					item.setPrice(courseLists.get(last_position).getPrice());
				}
			}
			if(item != null){
				courseLists.set(last_position, item);
			}
			courseAdapter.notifyDataSetChanged();
		}
		super.onResume();
	}
	@Override
    public void onPause() {
		super.onPause();
		// lv_course is still null if the fragment pauses before onActivityCreated has wired the
		// views.
		if(lv_course != null){
			lv_course.stopRefresh();
		}
	}

	private void initData() {
		pageType = getArguments().getInt(PAGE_TYPE, pageType);
		isMine = getArguments().getBoolean(IS_MINE, isMine);
		lastTenCourseListener = new LastTenCourseListener();
		courseDao = new CourseDao();
		courseLists = new ArrayList<>();
		courseAdapter = new MallCourseAdapter(this, courseLists);
		courseAdapter.setOnLastTenCourseListener(new LastTenCourseListener());
		// The literal key matches SEARCHED_UMID.
		courseAdapter.setUmid(getArguments().getString("searchedUserId"));
		courseAdapter.setIsMine(isMine);
	}
	private void initView() {
		initTitle();
		lv_course = getView().findViewById(R.id.course_list);
		lv_course.setPullRefreshEnable(true);
		lv_course.setAdapter(courseAdapter);
		lv_course.setOnScrollListener(this);
		lv_course.setOnItemClickListener(courseAdapter);
		lv_course.setXListViewListener(courseAdapter);
		
		//返回顶部
        course_gototop = getView().findViewById(R.id.gototop);
        course_gototop.setmListView(lv_course);

        ll_course_noData = getView().findViewById(R.id.linearlayout_nodata);
        ll_course_progress = getView().findViewById(R.id.linearLayout_progress);
	}

	private void initTitle() {
        setBaseTile(getArguments().getString("title"));
	}
	/**
	 * Always stops the refresh spinner first, then either switches to the empty state or swaps the
	 * whole array into the adapter.
	 */
	private void updateView(ArrayList<CourseItem> arrCourseList) {
		lv_course.stopRefresh();
        //没有课程，提示没有
        if(arrCourseList.size() == 0){
            showNoCourseData();
            return;
        }
        ll_course_noData.setVisibility(View.GONE);
        courseAdapter.setData(arrCourseList);
        courseAdapter.notifyDataSetChanged();
    }
	
	private void showNoCourseData(){
		courseLists.clear();
		ll_course_noData.setVisibility(View.VISIBLE);
		course_gototop.setVisibility(View.GONE);
	}
	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		// 状态改变调用，第一次进入不被调用

		if (lv_course.getFirstVisiblePosition() <= couseLastVisitionPosition) {
			course_gototop.setVisibility(View.GONE);
		}
	}
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// 获取listView最后一个item的位置
		if(couseLastVisitionPosition == -1){
			couseLastVisitionPosition =  lv_course.getLastVisiblePosition();
		}
	}

    public class LastTenCourseListener implements BaseHttpController.HttpListener {
		@Override
		public void onHttpFinish(BaseReceivePacket momQueryRxPacket) {
			// The cast requires the adapter's request to return a LastTenCourseReceivePackect; any
			// other packet type throws ClassCastException.
			LastTenCourseReceivePackect packect = (LastTenCourseReceivePackect)momQueryRxPacket;
			int courseNum = packect.getCourseNum();
			ArrayList<CourseItem> arrCourseList = packect.getCourseArr();
			updateView(arrCourseList);
		}

		@Override
		public void onHttpError(int responseCode, Response response) {
			// On error the current rows stay in the adapter, but the no-data layout is made
			// visible over them.
			lv_course.stopRefresh();
			ll_course_noData.setVisibility(View.VISIBLE);
		}
	}
}
