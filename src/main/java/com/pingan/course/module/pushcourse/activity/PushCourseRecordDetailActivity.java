/*
 * Shows one push-course record passed in through the intent: its cover, name, elective or required
 * type and a completion percentage, above a two-tab pager of learner lists. onCreate reads the
 * record before initView, because initView fills every header view from it and builds both list
 * fragments from its course id and date. The tab counts start at zero. Tab titles and the
 * percentage are rebuilt whenever an ActivityDataRefreshEvent arrives on the EventBus. The
 * subscription lasts from onCreate to onDestroy.
 */
package com.pingan.course.module.pushcourse.activity;

import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleActivity;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.course.module.pushcourse.model.push_course.PushRecordHttpResult;
import com.pingan.xjl.ui.tabviewpager.TabFragmentPagerAdapter;
import com.pingan.xjl.ui.tabviewpager.TabViewPager;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

public class PushCourseRecordDetailActivity extends BaseTitleActivity implements
        BaseDetailFinishPersonListFragment.OnRefreshHeadListener {
    private ImageView mCourseCoverImg;
    private TextView mTvName;
    private TextView mTvType;
    private TextView mProgressTv;
    private TabViewPager mViewPager;
    private List<String> tabNameList = new ArrayList<>();
    /**
     * Parcelled record read from ITEM_DATA. It must be present before initView, which dereferences
     * it throughout.
     */
    private PushRecordHttpResult.PushRecordItem recordItem;
    public static final String ITEM_DATA = "itemData";
    private static final String TAG = "ReceiveFreshEvent";
    /**
     * Changed only by onEvent. While both counts are zero, setTabNameData leaves the percentage
     * that initView computed.
     */
    private int finishNum = 0;
    private int unFinishNum = 0;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_push_class_detail);
        setBaseTile(getString(R.string.study_team_push_course_detail));
        recordItem = (getIntent().getParcelableExtra(ITEM_DATA));
        initView();
        EventBus.getDefault().register(this);
    }

    /**
     * Runs on the main thread because it writes to views. For example, finishNum 3 and unFinishNum
     * 1 give tab labels ending "(3)" and "(1)" and a 75% progress text.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEvent(PushCourseDetailListFragment.ActivityDataRefreshEvent event) {
        if (event != null) {
            XJLLog.d(TAG, "activity receive refresh event: " + event);
            finishNum = event.finishNum;
            unFinishNum = event.unFinishNum;
            setTabNameData();
        }
    }

    private void setTabNameData() {
        // The tab order is fixed here: the finish label comes first, then the unfinish label. It
        // must match the order of the fragments added in initView.
        tabNameList = Arrays.asList(getString(R.string.mine_study_task_finish) + "(" + finishNum + ")", getString(R.string.mine_study_task_unfinish) + "(" + unFinishNum + ")");
        mViewPager.setTabNames(tabNameList);
        // Guards the division. Integer math truncates, so 2 finished of 3 shows 66%.
        if (finishNum + unFinishNum != 0) {
            mProgressTv.setText(getString(R.string.study_team_learning_percent) + (finishNum * 100 / (finishNum + unFinishNum)) + "%");
        }
    }

    private void initView() {
        mCourseCoverImg = findViewById(R.id.iv_icon);
        String courseImage = recordItem.getCourseImage();

        XJLImageLoader.target(this.mCourseCoverImg, ImgLoaderAdapter.ScaleType.CENTER_CROP).loadRoundImg(courseImage, 2, R.drawable.placeholder_chicken);
        mTvName = findViewById(R.id.tv_name);
        mTvType = findViewById(R.id.learn_type_tv);
        mTvName.setText("" + recordItem.getCourseName());
        // A course type of "0" gets the elective label. Any other value gets the required label.
        mTvType.setText(getString(recordItem.getCourseType().equals("0") ? R.string.value_type_elective : R.string.value_type_required));

        mProgressTv = findViewById(R.id.finish_progress_tv);
        // The initial percentage comes from the record's own counts: 4 read of 10 total shows 40%.
        if (recordItem.getTotalCount() != 0) {
            mProgressTv.setText(getString(R.string.study_team_learning_percent) + (recordItem.getReadCount() * 100 / recordItem.getTotalCount()) + "%");
        }

        mViewPager = findViewById(R.id.fragment_record_detail_person_tabViewPager);
        // Must run after both mViewPager and mProgressTv are found, since it writes to each.
        setTabNameData();
        mViewPager.setHLineVisibility(View.GONE);
        List<Fragment> fragmentList = new ArrayList<>();
        // Fragment built with 1 goes first, pairing with the finish tab. The one built with 0 goes
        // second, pairing with the unfinish tab.
        PushCourseDetailListFragment finishFragment = PushCourseDetailListFragment.newInstance(1,
                recordItem.getCourseId(), recordItem.getDate());
        finishFragment.setOnRefreshHeadListener(this);
        fragmentList.add(finishFragment);

        PushCourseDetailListFragment unFinishFragment = PushCourseDetailListFragment.newInstance(0,
                recordItem.getCourseId(), recordItem.getDate());
        unFinishFragment.setOnRefreshHeadListener(this);
        fragmentList.add(unFinishFragment);
        FinishUnFinishPageAdapter pagerAdapter = new FinishUnFinishPageAdapter(getSupportFragmentManager(), tabNameList, fragmentList);
        mViewPager.setPagerAdapter(pagerAdapter);
        mViewPager.setCurrentItem(0);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering events to, and holding, a destroyed
        // activity.
        EventBus.getDefault().unregister(this);
    }

    public static class FinishUnFinishPageAdapter extends TabFragmentPagerAdapter {

        public FinishUnFinishPageAdapter(FragmentManager fm, List<String> titleList, List<Fragment> pageFrgmentList) {
            super(fm, titleList, pageFrgmentList);
        }
    }

    /**
     * Left empty; the header counts change only through onEvent.
     */
    @Override
    public void refreshHeadNum(int finishNum, int unFinishNum) {
    }
}
