/*
 * Drives the university home tab: it takes card data from block requests, splits cards into
 * display cards, refreshes the list, and turns clicks into tracking reports and navigation to
 * detail or "more" pages. A shared audio listener registered with the host MainActivity keeps the
 * play or pause icon of the listen card in step with the player. An expose helper is attached
 * while the page is shown and detached when hidden, and carries home tab id and name parsed from
 * the last selected tab string. Banner exposure is reported from three paths: right after a banner
 * request, when the page is shown, and on each carousel switch.
 */
package com.pingan.course.module.pahome.activity.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;

import com.google.gson.Gson;
import com.pingan.base.activity.XJLNavigation;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.track.util.TKUtils;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.eventReport.PANewHomeExposeHelper;
import com.pingan.course.module.eventReport.XJLHandheldUniversityEventReport;
import com.pingan.course.module.eventReport.event.UniversityEnterEvent;
import com.pingan.course.module.guessYouLike.activity.InterestCustomActivity;
import com.pingan.course.module.home.activity.fragment.IndividualCourseMoreFragment;
import com.pingan.course.module.pahome.activity.adapter.HomeCardDataInfoParse;
import com.pingan.course.module.pahome.activity.adapter.HomeTypeInfoHelp;
import com.pingan.course.module.pahome.activity.adapter.HomeTypeOldAdapter;
import com.pingan.course.module.pahome.activity.controller.eventreport.HomeEventReport;
import com.pingan.course.module.pahome.activity.fragment.CourseGuideFragment;
import com.pingan.course.module.pahome.activity.fragment.HomeNewMoreTabFragment;
import com.pingan.course.module.pahome.activity.fragment.PaHomeMoreListFragment;
import com.pingan.course.module.pahome.activity.fragment.PaHomeMoreScrollFragment;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.RefreshState;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.course.module.startup.activity.support.mainhelper.MainCoursePlayHelper;
import com.pingan.course.module.startup.activity.widget.hometabbar.HomeNavType;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 大学主页
 */
public class PANewHomeFragment extends PADefaultHomeFragment {

    /**
     * Created in onActivityCreated because it needs the refresh list view, so methods that use it
     * assume that callback has run.
     */
    private PANewHomeExposeHelper exposeHelper;
    /**
     * Set on every banner request result; showPage reads it to report exposure of a banner that
     * has exactly one cell.
     */
    private CardDataInfo mBannerCardDataInfo;//轮播卡片
    /**
     * First card split from a style-11 card in regroupCardCellInfo; the audio listener restyles
     * its cells, and it stays null until such a card loads.
     */
    private CardDataInfo mCurAudioCard;//听听卡片
    /**
     * Fixed activity id and name sent to the expose helper on every attach; built once in
     * onActivityCreated.
     */
    private Map<String, String> trackMap;


    /**
     * Shared between register, request and remove calls, so it must be this one instance for
     * removeOnAudioStatusListener to find it.
     */
    private final MainCoursePlayHelper.OnAudioStatusListener onAudioStatusListener = new MainCoursePlayHelper.OnAudioStatusListener() {
        @Override
        public void onStatus(String resourceId, boolean isPlaying) {
            // Without a listen card loaded there is nothing to restyle, so status updates before
            // that are dropped.
            if (TextUtils.isEmpty(resourceId) || mCurAudioCard == null || mCurAudioCard.getLocalCellList() == null) {
                return;
            }
            for (CellItemInfo cellItemInfo : mCurAudioCard.getLocalCellList()) {
                // Only the cell whose id matches and is playing gets the pause icon; every other
                // cell is reset to play, e.g. status ("b", true) on cells a, b, c leaves a and c
                // showing play and b showing pause.
                if (cellItemInfo.getResourceId().equals(resourceId) && isPlaying) {
                    cellItemInfo.localDrableId = R.drawable.home_cell_listen_pause;
                } else {
                    cellItemInfo.localDrableId = R.drawable.home_cell_listen_play;
                }
            }
            // Cell fields were changed in place, so the card view has to be redrawn to show the
            // new icons.
            updateCardView(mCurAudioCard);
        }
    };

    /**
     * 请求听听的状态
     */
    private void requestAudioStatus() {
        // The play helper only exists on MainActivity; under any other host the icons keep their
        // last state.
        if (getBaseActivity() instanceof MainActivity) {
            ((MainActivity) getBaseActivity()).getMainCoursePlayHelper().requestAudioStatus(onAudioStatusListener);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Registered for each view and removed in onDestroyView, so status callbacks can arrive
        // while the list view exists.
        if (getBaseActivity() instanceof MainActivity) {
            ((MainActivity) getBaseActivity()).getMainCoursePlayHelper().addOnAudioStatusListener(onAudioStatusListener);
        }
        // Needs the list view from the parent, which is why this is not done in onCreate.
        exposeHelper = new PANewHomeExposeHelper(getRefreshListView(), getParams().getTitle());
        trackMap = new HashMap<String, String>();
        trackMap.put("activityId", HomeNavType.HOME.navId);
        trackMap.put("activityName", getString(R.string.cmmUI_university));

        // Hidden at creation means exposure tracking stays off until showPage(true) or an enter
        // event attaches it.
        if (getUserVisibleHint()) {
            exposeHelper.onAttachObservable(this, trackMap);
        } else {
            exposeHelper.onDetachObservable(this);
        }

    }

    /**
     * EventBus delivers every posted event type to this Object parameter on the main thread, so
     * the type check below selects the one that matters.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventCome(Object event) {
        if (event == null) {
            return;
        }
        if (event instanceof UniversityEnterEvent && getUserVisibleHint()) {
            // The tab string is "id-name", e.g. "12-Finance" gives id "12" and name "Finance"; a
            // string without "-" makes split[1] throw, which is caught and leaves both values
            // empty.
            String tabSelected = TKUtils.getInstance(getActivity()).getLastHomeTabData();
            String homePageId = "";
            String homePageName = "";
            try {
                if (!TextUtils.isEmpty(tabSelected)) {
                    String[] split = tabSelected.split("-");
                    // The name is read first, so if split[1] throws, the id is not assigned either
                    // and both stay "".
                    homePageName = split[1];
                    homePageId = split[0];
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            exposeHelper.setTrackData(homePageId, homePageName);
            exposeHelper.onAttachObservable(this, trackMap);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Asks the player for its current state on every resume so icons reflect playback changed
        // while the page was away.
        requestAudioStatus();
    }

    @Override
    public void showPage(boolean show) {
        super.showPage(show);
        if (show) {
            try {
                // Only a single-cell banner is reported here; exposure of banners with more cells
                // is reported from onBannerSwitchCallBack.
                if (mBannerCardDataInfo != null && mBannerCardDataInfo.getLocalCellList() != null
                        && mBannerCardDataInfo.getLocalCellList().size() == 1) {
                    String tabSelected = TKUtils.getInstance(getActivity()).getLastHomeTabData();
                    CellItemInfo cellItemInfo = mBannerCardDataInfo.getFirstCell();
                    if (!TextUtils.isEmpty(tabSelected)) {
                        String[] split = tabSelected.split("-");
                        Log.d(TAG, "-----onEvent banner------:" + "showPage");
                        // The tab name goes first and the id second, the reverse of the split order.
                        XJLHandheldUniversityEventReport.getInstance().showBananer(split[1], split[0],
                                mBannerCardDataInfo.getId(), mBannerCardDataInfo.getName(), cellItemInfo.getResourceId(),
                                cellItemInfo.getTitle(), cellItemInfo.getResourceType());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // Parsed again here, independently of the banner block, so the exposure track data is
            // refreshed on each show.
            String tabSelected = TKUtils.getInstance(getActivity()).getLastHomeTabData();
            String homePageId = "";
            String homePageName = "";
            try {
                if (!TextUtils.isEmpty(tabSelected)) {
                    String[] split = tabSelected.split("-");
                    homePageName = split[1];
                    homePageId = split[0];
                } else {
                    homePageName = "";
                }

            } catch (Exception e) {
                e.printStackTrace();
            }
            exposeHelper.setTrackData(homePageId, homePageName);
            exposeHelper.onAttachObservable(this, trackMap);
        } else {
            // Hiding stops exposure tracking until the page is shown or entered again.
            exposeHelper.onDetachObservable(this);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onDestroyView() {
        if (getBaseActivity() instanceof MainActivity) {
            ((MainActivity) getBaseActivity()).getMainCoursePlayHelper().removeOnAudioStatusListener(onAudioStatusListener);
        }
        super.onDestroyView();

    }

    /**
     * 设置请求成功后的数据
     * 如果是banner，直接上报曝光
     *
     * @param cardDataInfo BANNER/批量数据
     * @param isNoData     是否没有数据
     */
    @Override
    public void setCellInfoAfterRequest(CardDataInfo cardDataInfo, boolean isNoData) {
        // Runs first so a card with the same id from an earlier load is dropped before the new one
        // is split and inserted.
        checkClearCardList(cardDataInfo);//1.先检查是否有同id的列表已存在，有则移除

        cardDataInfo.localState = RefreshState.finish;
        // 2 有数据则解析并添加到列表中
        if (!isNoData) {
            // Parsing must precede regrouping, which splits the parsed cells into display cards.
            HomeCardDataInfoParse.parse(cardDataInfo);
            //解析之后再拆分卡片
            if (regroupCardCellInfo(cardDataInfo)) {
                // The adapter is refreshed only when regrouping replaced cards; a card with an
                // empty id or one not found in the list leaves the list as is.
                setDataList(mCardInfoList, true);
            }
        }
        // 3 显示暂无数据和尝试按钮
        checkShowEmpty(isNoData);

        // Banner handling runs after the list update and also when isNoData is true, so
        // mBannerCardDataInfo always holds the latest banner response.
        if (cardDataInfo.getTypeEnum() == HomeBlockType.BANNER) {
            HomeEventReport.showAdvert(getParams(), cardDataInfo);
            //只要是banner就去记录，上报的地方去判断是否去上报
            mBannerCardDataInfo = cardDataInfo;
            // 直接上报曝光
            CellItemInfo cellItemInfo = cardDataInfo.getFirstCell();//仅取第一个cell上报
            if (cellItemInfo != null) {
                try {
                    // Immediate exposure is only sent for the selected, active tab; otherwise a
                    // single-cell banner is reported later from showPage.
                    if (isSelected() && isActive()) {
                        String tabSelected = TKUtils.getInstance(getActivity()).getLastHomeTabData();
                        if (TextUtils.isEmpty(tabSelected)) {
                            // This return is at the end of the method, so it only skips the
                            // report.
                            return;
                        }
                        String[] split = tabSelected.split("-");

                        XJLHandheldUniversityEventReport.getInstance().showBananer(split[1], split[0],
                                cardDataInfo.getId(), cardDataInfo.getName(), cellItemInfo.getResourceId(),
                                cellItemInfo.getTitle(), cellItemInfo.getResourceType());
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }

    }

    /**
     * 避免子列表card无法更新，所以先检查是否有同id的列表已存在，有则移除对应元素。
     *
     * @param cardDataInfo 待请求获取子列表的card
     */
    public void checkClearCardList(CardDataInfo cardDataInfo) {
        // Cards with an empty id are never matched, so local cards are not removed.
        if (!TextUtils.isEmpty(cardDataInfo.getId())) {
            //移除已存在的
            Iterator<CardDataInfo> iterator = mCardInfoList.iterator();
            while (iterator.hasNext()) {
                CardDataInfo info = iterator.next();
                // The identity check keeps the incoming instance itself, so only other list
                // entries with the same id are removed.
                if (cardDataInfo != info && cardDataInfo.getId().equals(info.getId())) {
                    iterator.remove();
                }
            }
        }
    }


    /**
     * 拆分本地卡片，获取拆分后的卡片列表，并用其替换列表中的原始卡片
     */
    public boolean regroupCardCellInfo(CardDataInfo cardDataInfo) {
        // 本地样式，没id的不用分组
        if (TextUtils.isEmpty(cardDataInfo.getId())) {
            XJLLog.i(TAG, "regroupCardCellInfo() called :  本地样式、及没id的卡片不用分组");
            return false;
        }
        // Split cards come from the helper; an empty result still lets the method return true with
        // the list unchanged.
        List<CardDataInfo> cardList = HomeTypeInfoHelp.regroupCardCellInfo(cardDataInfo);
        // 11: 听听卡片样式
        if (cardDataInfo.getStyleType() == 11 && !cardList.isEmpty()) {
            mCurAudioCard = cardList.get(0);
        }
        // The original card is marked before the size check, so it is disabled even when nothing
        // was split.
        cardDataInfo.localTitleStyleType = -1;
        cardDataInfo.localEnable = false;
        if (cardList.size() > 0) {
            int index = mCardInfoList.indexOf(cardDataInfo);
            //把原始卡片信息赋值给拆分列表第一个（存储标题信息）
            cardList.get(0).setCellTitle(cardDataInfo);

            if (index == -1) {
                // A card absent from mCardInfoList cannot be replaced in place, and false tells
                // the caller to skip the list refresh.
                return false;
            }
            mCardInfoList.remove(index);
            // Re-enabled when margin or name is shown, e.g. margin 0 and name 1 sums to 1 > 0,
            // giving true; both 0 leaves it false.
            cardDataInfo.localEnable =
                    (cardDataInfo.getExtProperties().getIsShowMargin()
                            + cardDataInfo.getExtProperties().getIsShowName()) > 0;
            // Inserted at the original position so split cards keep the removed card's place in
            // the order.
            mCardInfoList.addAll(index, cardList);
        }
        return true;
    }

    /**
     * 首页点击
     *
     * @param view         被点击的view
     * @param cardDataInfo 所在卡片
     * @param cellItemInfo 没有则传 null
     */
    @Override
    public void onHomeClickCallBack(View view, CardDataInfo cardDataInfo, CellItemInfo cellItemInfo) {
        if (cardDataInfo == null) {
            return;
        }
        // Recorded before any branch, so every click stores the current home id even if the branch
        // then returns early.
        SystemManager.getConfigManager().setHomeId(getHomeId(), false);
        // Tracking map and scene are built for every click but used only by the change and default
        // branches.
        Map<String, String> mapChange = createTrackMap(cardDataInfo);
        TKType.SceneType type = createTrackScene(cardDataInfo);
        int viewId = view.getId();
        if (viewId == R.id.cell_group_more) {//更多、查看更多课程、现在选课 事件的事件
            onHomeDefaultScrollMore(cardDataInfo);
        } else if (viewId == R.id.cell_group_change) {
            // Uses the first list card with the same id as the clicked one, e.g. localPage 2
            // requests page 3.
            for (int i = 0; i < mCardInfoList.size(); i++) {
                if (cardDataInfo.getId().equals(mCardInfoList.get(i).getId())) {
                    exposeHelper.changeBatch(mCardInfoList.get(i), mapChange);
                    HomeEventReport.changeBatch(getParams(), mCardInfoList.get(i).getName(), mCardInfoList.get(i).getId());
                    loadBlockDetail(mCardInfoList.get(i), mCardInfoList.get(i).localPage + 1);

                    break;
                }
            }
        } else if (viewId == R.id.cell_group_extra || viewId == R.id.tv_start_select) {//立即选课
            HomeEventReport.customization(getParams(), cardDataInfo.getName(), cardDataInfo.getId());
            // Only individual-recommendation cards open the interest label page; others only send
            // the report above.
            if (cardDataInfo.getColumnModeEnum() == HomeBlockType.INDIVIDUAL) {//兴趣选课、个性化推荐
                // Remembered so the parent can reload this card after returning from the label
                // page.
                mReloadCardOnResume = cardDataInfo;
                InterestCustomActivity.startInstance(getContext());
            }
        } else if (viewId == R.id.cell_button_listen) {
            //听听
            if (cardDataInfo == null || cardDataInfo.getLocalCellList() == null || !(getBaseActivity() instanceof MainActivity)) {
                return;
            }
            ((MainActivity) getBaseActivity()).getMainCoursePlayHelper().playAudioCellList(cardDataInfo.getLocalCellList(), 0, true);
        } else if (viewId == R.id.item_listen_status) {
            //听听
            if (cellItemInfo == null || !(getBaseActivity() instanceof MainActivity)) {
                return;
            }
            List<CellItemInfo> listTemp = new ArrayList<CellItemInfo>();
            listTemp.add(cellItemInfo);
            ((MainActivity) getBaseActivity()).getMainCoursePlayHelper().playAudioCellList(listTemp, 0, false);
        } else if (viewId == R.id.pa_home_classify_tag) {
            CourseGuideFragment fragment = new CourseGuideFragment();
            getBaseActivity().PushFragmentToDetails(fragment);
        } else {
            // Plain cell clicks need a cell; a click on the card area alone does nothing.
            if (cellItemInfo == null) {
                return;
            }
            HomeEventReport.clickCellReport(getParams(), cardDataInfo, cellItemInfo);
            XJLHandheldUniversityEventReport.getInstance().clickCellReport(getActivity(), getParams(), cardDataInfo, cellItemInfo);

            // Source fields are added to the click map before it is serialized to JSON under
            // "tkData_map" for the opened page.
            mapChange.put("sourceId", cellItemInfo.getResourceId());
            mapChange.put("sourceType", cellItemInfo.getResourceType());
            mapChange.put("sourceName", cellItemInfo.getTitle());
            EnterHelp.show(getBaseActivity(), cardDataInfo, cellItemInfo,
                    EnterParams.create(cellItemInfo.getResourceId()).setTitle(cellItemInfo.getTitle())
                            .setFrom(getFrom()).setImage(cellItemInfo.getImgUrl()).addAll(cellItemInfo.getExt())
                            .add("SUBJECT_ID", cardDataInfo.getId())
                            .add("subject_name", cardDataInfo.getName())
                            .add($(R.string.key_tab_id), getParams() == null ? "" : getParams().getId())
                            .add($(R.string.key_tab_name), getParams() == null ? "" : getParams().getTitle())
                            .add("tkData_map", new Gson().toJson(mapChange))
                            .add("sceneType", type));
        }
    }


    @Override
    public void onHomeDefaultScrollMore(CardDataInfo cardDataInfo) {
        // showInfoType % 2 keeps its parity, e.g. 3 gives 1 and 4 gives 0.
        EnterParams enterParams = EnterParams.create(cardDataInfo.getId()).setTitle(cardDataInfo.getName())
                .add("type", cardDataInfo.getType())
                .add("columnMode", cardDataInfo.getColumnMode())
                .add("orderRule", cardDataInfo.getExtProperties().getOrderRule())
                .add("showInfoType", cardDataInfo.getExtProperties().getShowInfoType() % 2)
                .add("styleType", cardDataInfo.getStyleType())
                .add("SUBJECT_ID", cardDataInfo.getId())
                .add("subject_name", cardDataInfo.getName())
                .add($(R.string.key_tab_id), getParams() == null ? "" : getParams().getId())
                .add($(R.string.key_tab_name), getParams() == null ? "" : getParams().getTitle());
        Map<String, String> mapChange = createTrackMap(cardDataInfo);
        TKType.SceneType type = createTrackScene(cardDataInfo);
        // Column mode selects the "more" page: AUTO opens the tab page, HAND and INDEPENDENT
        // choose by style, INDIVIDUAL opens the individual course page, and any other mode goes to
        // the older adapter.
        switch (cardDataInfo.getColumnModeEnum()) {
            case AUTO:
                startFragment(HomeNewMoreTabFragment.newInstance(enterParams));
                break;
            case HAND:
            case INDEPENDENT:
                switch (cardDataInfo.getStyleType()) {
                    case 7://横向滚动样式
                        startFragment(PaHomeMoreScrollFragment.newInstance(enterParams, mapChange, type));
                        break;
                    default:
                        startFragment(PaHomeMoreListFragment.newInstance(enterParams, true, mapChange, type));
                        break;
                }
                break;
            case INDIVIDUAL:
                //个性化推荐
                mReloadCardOnResume = cardDataInfo;
                IndividualCourseMoreFragment.enterFragment(getBaseActivity(), mReloadCardOnResume.getName(), enterParams);
                break;
            default:
                // Cards without column mode in this fallback open nothing.
                if (cardDataInfo.isColumMode()) {
                    // 去加载 区块更多
                    HomeTypeOldAdapter.enterMorePageList(this, cardDataInfo, cardDataInfo.getColumnModeEnum(), getParams());
                }
                break;
        }

    }

    @Override
    public void onListViewLoading(boolean isLoadingFinish) {
        super.onListViewLoading(isLoadingFinish);
        if (isLoadingFinish && isSelected()) {
            isActive();
        }
    }

    /**
     * 轮播切换
     *
     * @param view         轮播view
     * @param card         轮播卡片
     * @param cellItemInfo 当前轮播cell
     */
    @Override
    public void onBannerSwitchCallBack(View view, CardDataInfo card, CellItemInfo cellItemInfo) {
        if (cellItemInfo == null) {
            return;
        }
        // Switches in a hidden, paused or unselected tab are not reported, since the carousel may
        // keep switching in the background.
        if (isSelected() && isActive() && isVisible() && isResumed()) {
            String tabSelected = TKUtils.getInstance(getActivity()).getLastHomeTabData();
            if (TextUtils.isEmpty(tabSelected)) {
                return;
            }
            try {
                String[] split = tabSelected.split("-");
                // Card id and name come from the title data stored by setCellTitle during
                // regrouping, not from the split card itself; a missing title throws and is
                // caught.
                XJLHandheldUniversityEventReport.getInstance().showBananer(split[1], split[0], card.getCellTitle().getId(), card.getCellTitle().getName(),
                        cellItemInfo.getResourceId(), cellItemInfo.getTitle(), cellItemInfo.getResourceType());

            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }


    /**
     * Builds the tracking map for one card; tab "12-Finance" yields homepageId "12" and
     * homepageName "Finance", and ioKey is always empty.
     */
    public Map<String, String> createTrackMap(CardDataInfo cardDataInfo) {
        String tabSelected = TKUtils.getInstance(getActivity()).getLastHomeTabData();
        String homePageId = "";
        String homePageName = "";
        String catId = "";
        String catName = "";
        try {
            // Read before the tab split, so an exception from the split does not leave module id
            // and name empty.
            catId = cardDataInfo.getId();
            catName = cardDataInfo.getName();
            if (!TextUtils.isEmpty(tabSelected)) {
                String[] split = tabSelected.split("-");
                homePageName = split[1];
                homePageId = split[0];
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> map = new HashMap<>();
        map.put("activityId", HomeNavType.HOME.navId);
        map.put("activityName", getString(R.string.cmmUI_university));
        map.put("homepageId", homePageId);
        map.put("homepageName", homePageName);
        map.put("moduleId", catId);
        map.put("moduleName", catName);
        map.put("ioKey", "");
        return map;
    }

    /**
     * Maps show style 10001 to the banner scene, 10002 and 10004 to NONE_DEF, and every other
     * value to the column scene.
     */
    public TKType.SceneType createTrackScene(CardDataInfo cardDataInfo) {
        TKType.SceneType type = TKType.SceneType.NONE_DEF;
        try {
            int styleType = cardDataInfo.getShowStyleType();
            switch (styleType) {
                case 10001:
                    type = TKType.SceneType.FROM_UNIVERSITY_BANNER;
                    break;
                case 10002:
                    type = TKType.SceneType.NONE_DEF;
                    break;
                case 10004:
                    type = TKType.SceneType.NONE_DEF;
                    break;
                default:
                    type = TKType.SceneType.FROM_UNIVERSITY_COLUMN;
                    break;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return type;
    }

}
