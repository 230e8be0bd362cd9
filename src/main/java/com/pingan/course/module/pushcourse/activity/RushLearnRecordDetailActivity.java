/*
 * Shows a rush-learn record's total count and read rate, with a two-tab pager holding the finished
 * (state 1) and unfinished (state 0) RushLearnDetailListFragment pages for the record's date. The
 * record comes from the ITEM_DATA parcelable extra. The fragments trade counts over EventBus, and
 * the resulting RushActivityUpdateEvent updates this activity's counts, tab titles and rate.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.course.module.pushcourse.model.push_course.RushLearnHttpResult;
import com.pingan.xjl.ui.tabviewpager.TabFragmentPagerAdapter;
import com.pingan.xjl.ui.tabviewpager.TabViewPager;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class RushLearnRecordDetailActivity extends BaseTitleActivity implements BaseDetailFinishPersonListFragment.OnRefreshHeadListener {

	public static final String ITEM_DATA = "itemData";

	private static final String TAG = "ReceiveFreshEvent";

	private List<String> tabNameList = new ArrayList<>();

	private RushLearnHttpResult.RushLearnRecordItem recordItem;

	private TabViewPager mViewPager;
	private TextView rushLearnCountTv;
	private TextView rushLearnRateTv;
	/**
	 * Both counts start at 0 and change only through RushActivityUpdateEvent.
	 */
	private int finishNum = 0;
	private int unFinishNum = 0;

	public static class FinishUnFinishPageAdapter extends  TabFragmentPagerAdapter{

		public FinishUnFinishPageAdapter(FragmentManager fm, List<String> tabs, List<Fragment> fragmentsList) {
			super(fm, tabs, fragmentsList);
		}
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_rush_learn_record_detail);
		setBaseTile(getString(R.string.study_team_rush_learn_detail));
		recordItem = getIntent().getParcelableExtra(ITEM_DATA);
		initView();

		EventBus.getDefault().register(this);
	}

	@Subscribe(threadMode = ThreadMode.MAIN)
	public void onEvent(RushLearnDetailListFragment.RushActivityUpdateEvent event){

		// Replaces both counts with the ones the fragment pair agreed on, then redraws the titles
		// and rate.
		if (event != null){
			XJLLog.d(TAG,"activity receive refresh event: "+ event);
			finishNum = event.finishNum;
			unFinishNum = event.unFinishNum;

			setTabNameData();
		}
	}

	private void initView() {
		rushLearnCountTv = (TextView) findViewById(R.id.rush_learn_count);
		rushLearnCountTv.setText(String.valueOf(recordItem.getTotalCount()));

		rushLearnRateTv = (TextView) findViewById(R.id.rush_learn_rate);
		// 总人数为0时比例显示为0，避免除零
		rushLearnRateTv.setText((recordItem.getTotalCount() == 0 ? 0 : (recordItem.getReadCount() * 100) / recordItem.getTotalCount()) + "%");


		mViewPager = (TabViewPager) findViewById(R.id.fragment_record_detail_person_tabViewPager);

		// Needs rushLearnRateTv and mViewPager to be bound first. The initial titles show 0 for
		// both tabs, and the rate from the record stays in place.
		setTabNameData();
		mViewPager.setHLineVisibility(View.GONE);

		List<Fragment> fragmentList = new ArrayList<>();
		// Tab order follows the list order: the finished page is first and shown by
		// setCurrentItem(0).
		RushLearnDetailListFragment finishFragment = RushLearnDetailListFragment.newInstance(1,recordItem.getDate());
		finishFragment.setOnRefreshHeadListener(this);
		fragmentList.add(finishFragment);

		RushLearnDetailListFragment unFinishFragment = RushLearnDetailListFragment.newInstance(0,recordItem.getDate());
		unFinishFragment.setOnRefreshHeadListener(this);
		fragmentList.add(unFinishFragment);

		FinishUnFinishPageAdapter pageerAdapter = new FinishUnFinishPageAdapter(getSupportFragmentManager(),
				tabNameList,
				fragmentList);

		mViewPager.setPagerAdapter(pageerAdapter);
		mViewPager.setCurrentItem(0);
	}

	private void setTabNameData(){
		// Builds fresh titles that embed the current counts and hands them to the pager.
		tabNameList = Arrays.asList(
				getString(R.string.study_team_has_rushed, finishNum),
				getString(R.string.study_team_is_rushing, unFinishNum));

		mViewPager.setTabNames(tabNameList);

		// Recomputes the rate from the fragment counts, for example 7 and 3 giving 70%. A zero sum
		// keeps the previous text and avoids dividing by zero.
		if (finishNum + unFinishNum != 0){
			rushLearnRateTv.setText((finishNum * 100) / (finishNum + unFinishNum) + "%");
		}
	}

	@Override
	protected void onDestroy() {
		super.onDestroy();
		// Unregisters so that the destroyed activity no longer receives events from the fragments.
		EventBus.getDefault().unregister(this);
	}

	@Override
	public void refreshHeadNum(int state, int peopleCount) {

	}
}
