/*
 * Lists the courses that belong to one study card under a header showing that card, loaded page by
 * page from MyStudyCardForCourseListApi. enterFragment stores the card before pushing the
 * fragment, and onViewCreated adds the header and starts the first load with pull-to-refresh off.
 * Each load asks for page 1 or for the page after mCurrentPage, and a tap opens the course through
 * EnterHelp using its resource type and parameters.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.view.View;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.mine.activity.fragment.helper.MyStudyCardDetailHeadViewHelper;
import com.pingan.course.module.mine.core.entity.CourseInStudyCard;
import com.pingan.course.module.mine.core.entity.StudyCardInfo;
import com.pingan.course.module.mine.core.http.api.MyStudyCardForCourseListApi;
import com.pingan.course.module.pahome.activity.adapter.HomeTypeInfoHelp;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;

public class MyStudyCardDetailFragment extends CommonListFragment<CourseInStudyCard> {
    /**
     * Requested page size, also used to decide whether another page may follow.
     */
    private final int PAGE_SIZE = 15;
    private StudyCardInfo studyCardInfo;

    /**
     * The card is kept only in a field. When it is null, onListViewLoading returns without
     * requesting anything.
     */
    public static void enterFragment(BaseActivity activity, StudyCardInfo studyCardInfo) {
        MyStudyCardDetailFragment fragment = new MyStudyCardDetailFragment();
        fragment.studyCardInfo = studyCardInfo;
        activity.PushFragmentToDetails(fragment);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        setBaseTile(getString(R.string.study_card_mine_detail));
        MyStudyCardDetailHeadViewHelper headViewHelper = new MyStudyCardDetailHeadViewHelper(getActivity());
        headViewHelper.setStudyCardInfo(studyCardInfo);
        addHeadView(headViewHelper.getView());
        setEnableRefresh(false);
        startRefresh();
    }

    @Override
    public void onItemViewBind(BaseViewHolder helper, CourseInStudyCard item, int type) {
        HomeTypeInfoHelp.setDefaultListItem(helper, item.getResourceTypeEnum(), item.getEnterParams(), item.getCoursewareType() + "");
    }

    /**
     * Does nothing, so pull-to-refresh is controlled only by setEnableRefresh in onViewCreated.
     */
    @Override
    public void configRefreshList(boolean enableRefresh) {

    }


    @Override
    public int getItemViewLayout() {
        return R.layout.course_in_study_card_item;
    }

    @Override
    public void onListViewLoading(final boolean isStartRefresh) {
        if (studyCardInfo == null) {
            return;
        }
        // A refresh asks for page 1, and loading more asks for mCurrentPage + 1. mCurrentPage is
        // then taken from the pageNo in the response.
        XJLApiExecutor.execute(new MyStudyCardForCourseListApi(studyCardInfo.getId(), isStartRefresh ? 1 : (mCurrentPage + 1), PAGE_SIZE).build(), new XJLApiSubscriber<GenericResp<MyStudyCardForCourseListApi.Entity>>() {
            @Override
            public void onNext(GenericResp<MyStudyCardForCourseListApi.Entity> entityGenericResp) {
                // A response with no body only ends loading, and the current rows stay as they
                // are.
                if (entityGenericResp.getBody() != null) {

                    mCurrentPage = entityGenericResp.getBody().getPageNo();

                    ArrayList<CourseInStudyCard> entityList = (ArrayList<CourseInStudyCard>) entityGenericResp.getBody().getData();
                    setDataList(entityList, isStartRefresh);
                    // Load-more stays enabled only for a full page. For example, 15 items allow
                    // another request, while 14 or none stop it.
                    completeLoading(!CollectionUtil.isEmpty(entityList) && entityList.size() >= PAGE_SIZE);
                } else {
                    completeLoading();
                }
                setEmptyView(false);
            }

            @Override
            public void onError(Throwable e) {
                completeLoading();
                setEmptyView(true);
            }
        }, this);
    }

    @Override
    public void onItemViewClickCallBack(View view, CourseInStudyCard item, Object extra, int type) {
        EnterHelp.baseSwitcher(getBaseActivity(), item.getResourceTypeEnum().getLocalEnum(), item.getEnterParams());
    }
}
