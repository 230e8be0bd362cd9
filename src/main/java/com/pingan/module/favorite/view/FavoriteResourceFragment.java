/*
 * Shows the resources saved in one favorite folder as a paged, refreshable list with course and
 * micro-share tabs, and lets the user open, pin, unpin, multi-select, move and cancel them. User
 * actions go to FavoriteCourseResourceController, which is bound in onCreate and unbound in
 * onDestroy, and which calls back into the public success, page-state and selection methods here.
 * The items live in one data list that both the adapter and the exposure helper read, so each
 * change to it is followed by an adapter refresh. A moving flag switches an edit mode: the tabs
 * hide, a bottom bar of selection actions appears, and the right title item becomes a cancel
 * label. Any edit is remembered, so that leaving the screen posts a folder-list update event.
 */
package com.pingan.module.favorite.view;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.app.FragmentManager;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.PopupWindowCompat;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.TextUtils;
import android.util.Pair;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.model.LottieComposition;
import com.blankj.utilcode.util.StringUtils;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.base.activity.widget.TitleItem;
import com.pingan.base.util.CollectionUtil;
import com.pingan.base.util.SizeUtils;
import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.common.core.live.LiveEnterCallback;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.component.event.favorite.message.impl.FavoriteToCourseDetailMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToEBookDetailMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToLivePlaybackMsgEvent;
import com.pingan.component.event.favorite.message.impl.FavoriteToMicroShareDetailMsgEvent;
import com.pingan.course.module.microshare.newCombine.MicroShareRecommendVideoListFragment2;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.module.favorite.R;
import com.pingan.module.favorite.adapter.FavoriteResourceAdapter;
import com.pingan.module.favorite.controller.FavoriteCourseResourceController;
import com.pingan.module.favorite.entity.FavoriteFolderItem;
import com.pingan.module.favorite.entity.FavoriteResourceItem;
import com.pingan.module.favorite.entity.FavoriteResourceType;
import com.pingan.module.favorite.entity.FavoriteUpdateEvent;
import com.pingan.module.favorite.eventReport.expose.CollectExposeHelper;
import com.pingan.module.favorite.widget.FavoriteMenuBottomDialog;
import com.pingan.module.favorite.widget.FavoriteMenuPopupWindow;
import com.pingan.module.favorite.widget.FavoriteResourceTabLayout;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;
import com.scwang.smartrefresh.layout.api.RefreshLayout;
import com.scwang.smartrefresh.layout.listener.OnRefreshLoadMoreListener;
import com.trello.rxlifecycle2.android.FragmentEvent;

import io.reactivex.Observable;
import io.reactivex.SingleObserver;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.functions.Predicate;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

public class FavoriteResourceFragment extends BaseTitleFragment implements FavoriteResourceTabLayout.OnSelectedListener, FavoriteResourceAdapter.Listener, ViewPager.OnPageChangeListener {

    /**
     * Bundle keys used both for the creation arguments and for saved instance state, so a restored
     * fragment reads the same key it wrote.
     */
    private static final String TAG_FOLDER_ITEM = "TAG_FOLDER_ITEM";
    private static final String TAG_IS_MOVING = "TAG_IS_MOVING";
    private static final String TAG_PAGE_INDEX = "TAG_PAGE_INDEX";

    /**
     * One-based index of the last page appended to the list. A full reload resets it to 1, each
     * non-empty load-more increments it, and it survives state restoration.
     */
    private int mPageIndex = 1;
    /**
     * Page size used to decide whether more pages may exist: a first page shorter than this turns
     * load-more off.
     */
    private final int PAGE_SIZE = 10;

    private FrameLayout mPageLoading;
    private FrameLayout mPageError;
    private FrameLayout mPageEmpty;

    private FrameLayout mFlMicroShareVideo;
    private FrameLayout mFlCourseList;

    private LinearLayout mPageContent;

    /**
     * One confirmation dialog shared by single and batch cancel. It is nulled after either button,
     * so the next request builds a fresh dialog bound to its own items.
     */
    private XJLDialog mExitDialog;

    private SmartRefreshLayout mRefreshLayout;
    private RecyclerView mResources;
    private FavoriteResourceTabLayout mTabLayout;
    /**
     * Created and bound in onCreate and set to null in onDestroy, so calls through it are valid
     * only within that span.
     */
    private FavoriteCourseResourceController mController;

    private FavoriteResourceAdapter mAdapter;

    private FavoriteFolderItem mFolderItem;

    /**
     * Right title-bar item. In normal mode it shows the more icon and opens the options menu; in
     * moving mode it shows a cancel text that leaves moving mode.
     */
    private TitleItem mMoreItem;

    /**
     * 底部栏
     */
    private RelativeLayout mBottomBar;
    /**
     * 移动
     */
    private TextView mToMove;
    /**
     * 取消收藏
     */
    private TextView mToCancelFavorite;
    /**
     * 全选
     */
    private CheckBox mSelectAll;
    /**
     * 已选数量展示
     */
    private TextView mSelectedText;

    /**
     * True while the list is in move/multi-select mode. It is saved and restored with instance
     * state and read by the back and title handling.
     */
    private volatile boolean isMoving = false;
    /**
     * Server-side total from the last list response. When select all is checked, the "selected"
     * label shows this number, so it can exceed the number of rows actually loaded.
     */
    private int totalCount = 0;
    private FavoriteResourceType mCurrentType = FavoriteResourceType.COURSE; // 默认是课程Tab
    private CollectExposeHelper exposeHelper;
    /**
     * Becomes true once a first load returns more than one item. Before that, a single-item result
     * is pushed to exposure at once; afterwards each reload asks the helper for the visible rows
     * instead.
     */
    private boolean hasExpose = false;

    /**
     * Passes the folder as a serializable argument; onCreate reads it back only when there is no
     * saved state.
     */
    public static FavoriteResourceFragment newInstance(FavoriteFolderItem folderItem) {
        Bundle args = new Bundle();
        args.putSerializable(TAG_FOLDER_ITEM, folderItem);

        FavoriteResourceFragment fragment = new FavoriteResourceFragment();
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        mController = new FavoriteCourseResourceController();
        mController.bind(this);

        // On first creation the folder comes from the arguments. After recreation the saved folder
        // is used instead, possibly carrying a renamed name, together with the saved page index
        // and moving flag.
        if (null == savedInstanceState) {
            mFolderItem = (FavoriteFolderItem) getArguments().getSerializable(TAG_FOLDER_ITEM);
        } else {
            mFolderItem = (FavoriteFolderItem) savedInstanceState.getSerializable(TAG_FOLDER_ITEM);
            mPageIndex = savedInstanceState.getInt(TAG_PAGE_INDEX);
            isMoving = savedInstanceState.getBoolean(TAG_IS_MOVING);
        }
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        outState.putSerializable(TAG_FOLDER_ITEM, mFolderItem);
        outState.putInt(TAG_PAGE_INDEX, mPageIndex);
        outState.putBoolean(TAG_IS_MOVING, isMoving);
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.xjl_favorite_fragment_mine_favorite_resource, null, false);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        initView();
        initEvent();
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        // The first list request is made after the activity is created, by which point
        // onViewCreated has already built the views and adapter that the response callbacks touch.
        initData();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        mController.unbind();
        mController = null;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);

        setLineVisibility(View.GONE);
        // The folder name fills the title, so mFolderItem must already be set from the arguments
        // or saved state.
        titleBar.setText(R.id.header_title, mFolderItem.getName());

        mMoreItem = titleBar.getTitleItem(R.id.header_right_1);
        titleBar.setImageVisibility(R.id.header_right_1, View.VISIBLE);
        // The right item starts as a 20dp more icon; toMoveResource swaps it for a text label when
        // moving mode is entered.
        titleBar.setImg(R.id.header_right_1, R.drawable.xjl_common_ic_top_more, SizeUtils.dp2pix(getContext(), 20));

        showBackIcon();

    }

    /**
     * Tab selection uses this to hide the more item on the micro-share tab, whose content is the
     * embedded video fragment rather than this list.
     */
    public void setRightTitleVisible(int visible) {
        getTitleBar().setVisibility(R.id.header_right_1, visible);
    }

    private void initView() {
        mPageError = (FrameLayout) getView().findViewById(R.id.page_error);
        mPageEmpty = (FrameLayout) getView().findViewById(R.id.page_empty);
        mPageLoading = (FrameLayout) getView().findViewById(R.id.page_loading);
        mPageContent = (LinearLayout) getView().findViewById(R.id.content_page);

        mFlMicroShareVideo = (FrameLayout) getView().findViewById(R.id.fragment_microshare_video);
        mFlCourseList = (FrameLayout) getView().findViewById(R.id.fl_course_list);

        mRefreshLayout = (SmartRefreshLayout) getView().findViewById(R.id.refresh_layout);
        // Lets the footer follow the last row once loading has finished, for example after
        // finishLoadMoreWithNoMoreData.
        mRefreshLayout.setEnableFooterFollowWhenLoadFinished(true);
        mTabLayout = (FavoriteResourceTabLayout) getView().findViewById(R.id.tabs);
        mResources = (RecyclerView) getView().findViewById(R.id.rv_resources);
        mResources.setLayoutManager(new LinearLayoutManager(getContext()));

        mBottomBar = (RelativeLayout) getView().findViewById(R.id.bottom_bar);

        mToMove = (TextView) getView().findViewById(R.id.to_move);
        mToCancelFavorite = (TextView) getView().findViewById(R.id.to_cancel_favorite);
        // Cancel-favorite starts disabled and half transparent until at least one item is
        // selected.
        setViewCanEnable(false,mToCancelFavorite);

        mSelectAll = (CheckBox) getView().findViewById(R.id.select_all);
        mSelectedText = (TextView) getView().findViewById(R.id.select_message);
        mSelectedText.setVisibility(View.GONE);
        initTabs();

        // The loading page hosts a Lottie view. Its composition is loaded synchronously from the
        // assets JSON so showPageLoading can play it at once.
        mLoadingAnim = (LottieAnimationView)mPageLoading.findViewById(R.id.psb);
        if (mLoadingAnim != null) {
            LottieComposition composition = LottieComposition.fromFileSync(getContext(),   "h5_loading.json");
            mLoadingAnim.setComposition(composition);
        }
        // The adapter and the exposure helper share the same data list instance, so changes made
        // here reach both without copying.
        mAdapter = new FavoriteResourceAdapter(mFolderItem, data, this);
        mAdapter.bindToRecyclerView(mResources);

        // The exposure helper watches the RecyclerView and the shared list and is attached to the
        // host activity's lifecycle observable.
        exposeHelper = new CollectExposeHelper(mResources, "收藏", data);
        exposeHelper.onAttachObservable(getActivity());

    }
    /**
     * Stays null when the loading layout has no view with this id; every use checks for null.
     */
    private LottieAnimationView mLoadingAnim;

    private void initTabs() {
        // Course is added first, matching the default mCurrentType of COURSE.
        mTabLayout.addTab(FavoriteResourceType.COURSE);
        mTabLayout.addTab(FavoriteResourceType.MICRO_SHARE);
    }


    /**
     * Disabled views are drawn at half alpha so the state is visible. Cancel-favorite uses this,
     * while move only toggles enabled.
     */
    private void setViewCanEnable(boolean canEnable,View view){
        view.setEnabled(canEnable);
        view.setAlpha(canEnable?1f:0.5f);
    }
    private void initEvent() {
        mTabLayout.setOnSelectedListener(this);
        // Tapping the error or the empty page retries a full reload for the current tab.
        mPageError.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCourseFavorite();
            }
        });
        mPageEmpty.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                requestCourseFavorite();
            }
        });

        mRefreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshlayout) {
                toRefresh();
            }

            @Override
            public void onLoadMore(RefreshLayout refreshlayout) {
                toLoadMore();
            }
        });

        // Any scroll state change closes swiped-open item menus, so an open row does not stay
        // exposed while the list scrolls.
        mResources.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                if (mAdapter != null) {
                    mAdapter.closeAllItems();
                }
            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                super.onScrolled(recyclerView, dx, dy);
            }
        });

        // isChecked is read after the click has toggled the box, so the new state is applied to
        // all loaded items.
        mSelectAll.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onSelectAll(mSelectAll.isChecked());
            }
        });

        // Move marks the screen as edited before the request, so leaving later posts a folder-list
        // update. It passes the whole adapter list rather than mSelectedList.
        mToMove.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateToAlreadyEditResource();
                mController.toMoveCourseResource(mFolderItem.getId(), mAdapter.getData());
            }
        });

        // Uses mSelectedList, the last selection reported through updateSelectedCount or select all.
        mToCancelFavorite.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                updateToAlreadyEditResource();
                toCancelFavoriteList(mSelectedList);
            }
        });
    }

    /**
     * Full reload for the current tab. The true flag makes the success callback switch to the
     * content page.
     */
    private void requestCourseFavorite() {
        mController.getResourceList(true, mFolderItem,mCurrentType);
    }

    /**
     * Shows the loading page, requests the first page, and adds the embedded micro-share video
     * fragment. The null check keeps repeated calls from adding a second instance.
     */
    public void initData() {
        showPageLoading();
        mController.getResourceList(true, mFolderItem,mCurrentType);

        /*微享推荐视频列表*/
        if(null==microShareRecommendVideoListFragment){
            TabEntity tabEntity = new TabEntity();
            tabEntity.setmIsFavorite(true);
            microShareRecommendVideoListFragment = MicroShareRecommendVideoListFragment2.newInstance(tabEntity);
            microShareRecommendVideoListFragment.setSourceFolderId(mFolderItem.getId());
            // commitAllowingStateLoss lets the add go through even after state has been saved, at
            // the cost of that change being lost if such a state is restored.
            getChildFragmentManager().beginTransaction().add(R.id.fragment_microshare_video, microShareRecommendVideoListFragment).commitAllowingStateLoss();
        }

    }

    /**
     * Pull-to-refresh reload. It passes false, so a non-empty result leaves the current page
     * visibility as it is.
     */
    public void toRefresh() {
        mController.getResourceList(false, mFolderItem,mCurrentType);
    }


    /**
     * Backing list shared with the adapter and the exposure helper. It is cleared on every full
     * reload and appended to on each load-more.
     */
    private final List<FavoriteResourceItem> data = new ArrayList<>();

    /**
     * Replaces the list with page 1. With rest true it switches to the content page; with false
     * the page visibility is left alone, except that an empty response always shows the empty
     * page. For example, 10 items with PAGE_SIZE 10 enable load-more, while 7 items disable it.
     */
    public void onGetResourceListSuccess(boolean rest, GenericListResp<FavoriteResourceItem> listResp) {
        // The list is cleared before the emptiness check, so an empty response also empties the
        // list the adapter holds.
        data.clear();
        exposeHelper.updateTitle(mCurrentType);
        mPageIndex = 1;
        // The total is taken from the response body even when the list is empty.
        totalCount = listResp.getBody().total;

        if (CollectionUtil.isEmpty(listResp.getListSafe())) {
            showPageEmpty();
        } else {
            if (rest) {
                showPageContent();
            }
            List<FavoriteResourceItem> dataResp = listResp.getListSafe();
            data.addAll(dataResp);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.setEnableLoadMore(dataResp.size() >= PAGE_SIZE);
            // Recomputes the selection summary, since the new items may carry selected flags.
            updateSelected();
            // Exposure reporting is wrapped so that any exception from the helper is only printed
            // and never stops the list from showing.
            try {
                if(!hasExpose){
                    if(data!=null&&data.size()==1){
                        exposeHelper.immediatelyPush(data.get(0));
                    }else{
                        // 第一次加载多条数据
                        hasExpose = true;
                    }
                }else{
                    exposeHelper.getVisibleDataForMultiTab(mResources);
                }
            }catch (Exception e){
                e.printStackTrace();
            }
        }
        if (isMoving) {
            toMoveResource(true);
        }
    }

    /**
     * Requests the page after the last loaded one. mPageIndex only advances when that page arrives
     * with items.
     */
    public void toLoadMore() {
        mController.loadResourceList(mPageIndex + 1, mFolderItem,mCurrentType);
    }

    /**
     * Appends a further page. An empty page ends paging with no more data. Otherwise the index
     * advances, for example from 2 to 3 after the third page arrives, and the new items go after
     * the existing ones.
     */
    public void onLoadResourceListSuccess(GenericListResp<FavoriteResourceItem> listResp) {
        totalCount = listResp.getBody().total;
        if (CollectionUtil.isEmpty(listResp.getListSafe())) {
            mRefreshLayout.finishLoadMoreWithNoMoreData();
        } else {
            List<FavoriteResourceItem> dataResp = listResp.getListSafe();
            mPageIndex++;
            data.addAll(dataResp);
            mAdapter.notifyDataSetChanged();
            mRefreshLayout.finishLoadMore(true);
            updateSelected();
        }
    }

    /**
     * Back is ignored while moving, so moving mode must first be left through the right item or
     * the back key.
     */
    @Override
    public void onTitleClick(View view) {
        if (view.getId() == R.id.header_back) {
            if (!isMoving()) {
                CommonUtil.shrinkKeyboard(getActivity());
                whetherToNotifyFolderListUpdate();
                finish();
            }
        } else if (view.getId() == R.id.header_right_1) {
            // In moving mode the right item shows cancel, so tapping it leaves moving mode;
            // otherwise it opens the popup menu.
            if (isMoving()) {
                setMoving(false);
                toMoveResource(false);
            } else {
                showOptionMenu();
            }
        }
    }


    /**
     * Bottom-sheet form of the folder menu, with the same handling as showOptionMenu. The move
     * entry toggles moving mode, and the rename entry replaces the folder and updates the title.
     */
    public void showOptionBottomDialog() {
        FragmentManager fragmentManager = getFragmentManager();
        FavoriteMenuBottomDialog.newInstance(getContext(), mFolderItem.isCanEdit(), new FavoriteMenuBottomDialog.FavoriteMenueListener() {
            @Override
            public void onMoveContentCallback() {
                // Moving is refused while the list is empty, failed or loading, as judged by which
                // page is visible.
                if(isNoContent()){
                    ToastN.show(getContext(), getString(R.string.zn_favorite_resource_move_no_data), Toast.LENGTH_SHORT);
                    return;
                }
                if (!isMoving) {
                    isMoving = true;
                    // Entering moving mode closes swiped-open rows first, so their menus do not
                    // overlap the selection layout.
                    mAdapter.closeAllItems();
                }else{
                    isMoving = false;
                }
                toMoveResource(isMoving);
            }

            @Override
            public void onUpdateNameCallback() {
                FavoriteFolderCreateFragment.newInstance(getBaseActivity(), false, mFolderItem, new FavoriteFolderCreateFragment.Listener() {
                    @Override
                    public void onFavoriteEditResult(boolean create, boolean success, FavoriteFolderItem folderItem) {
                        // The returned folder replaces the current one, so its new name is also
                        // what onSaveInstanceState stores.
                        mFolderItem = folderItem;
                        getTitleBar().setText(R.id.header_title, mFolderItem.getName());
                        updateToAlreadyEditResource();
                    }
                }).show(getBaseActivity().getSupportFragmentManager(), FavoriteResourceFragment.class.getSimpleName());
            }
        }).show(fragmentManager, FavoriteMenuBottomDialog.class.getSimpleName());
    }

    /**
     * Popup form of the folder menu, anchored under the right title item. Editing is offered
     * according to mFolderItem.isCanEdit().
     */
    public void showOptionMenu() {

        FavoriteMenuPopupWindow favoriteMenuPopupWindow = FavoriteMenuPopupWindow.newInstance(getContext(), mFolderItem.isCanEdit(), new FavoriteMenuPopupWindow.Listener() {
            @Override
            public void onEditFolder() {
                FavoriteFolderCreateFragment.newInstance(getBaseActivity(),false,mFolderItem,new FavoriteFolderCreateFragment.Listener() {
                    @Override
                    public void onFavoriteEditResult(boolean create, boolean success, FavoriteFolderItem folderItem) {
                        mFolderItem = folderItem;
                        getTitleBar().setText(R.id.header_title, mFolderItem.getName());
                        updateToAlreadyEditResource();
                    }
                }).show(getBaseActivity().getSupportFragmentManager(),FavoriteResourceFragment.class.getSimpleName());
            }

            @Override
            public void onMoveResource() {
                if (isNoContent()) {
                    ToastN.show(getContext(), getString(R.string.zn_favorite_resource_move_no_data), Toast.LENGTH_SHORT);
                    return;
                }
                if (!isMoving) {
                    isMoving = true;
                    mAdapter.closeAllItems();
                }else{
                    isMoving = false;
                }
                toMoveResource(isMoving);
            }
        });
        // The x offset lines up the menu's right edge with the anchor's right edge. For example, a
        // 330px menu (110dp at 3x density) over a 60px anchor gets an offset of -(330-60) = -270,
        // shifting it 270px left; the -10dp y offset lifts it up.
        int right = mMoreItem.getWidth();
        int menuWidth = SizeUtils.dp2pix(getContext(), 110);

        PopupWindowCompat.showAsDropDown(favoriteMenuPopupWindow,mMoreItem,-(menuWidth-right),-SizeUtils.dp2pix(getContext(),10), Gravity.START);


    }


    /**
     * Only switches which container is visible; the list is not reloaded. The right menu is
     * offered only on the course tab.
     */
    @Override
    public void onTabSelected(View tab, FavoriteResourceType resourceType) {
        mCurrentType = resourceType;
        if (mCurrentType ==FavoriteResourceType.COURSE) {
            mFlCourseList.setVisibility(View.VISIBLE);
            mFlMicroShareVideo.setVisibility(View.GONE);
            setRightTitleVisible(View.VISIBLE);
        } else {
            mFlCourseList.setVisibility(View.GONE);
            mFlMicroShareVideo.setVisibility(View.VISIBLE);
            setRightTitleVisible(View.GONE);
        }

    }

    /**
     * Off the main thread, clears every item's selection and sets its moving flag. Then, on the
     * main thread, resets the actions, select all and the label, and swaps the title bar between
     * its normal and moving layouts. The subscription is disposed on DESTROY, so the callbacks do
     * not run after the fragment is destroyed.
     */
    public void toMoveResource(final boolean isMoving) {
        // Items are changed in place; toList only marks completion, and the adapter is refreshed
        // afterwards on the main thread.
        Observable.fromIterable(mAdapter.getData())
                .doOnNext(new Consumer<FavoriteResourceItem>() {
                    @Override
                    public void accept(FavoriteResourceItem item) throws Exception {
                        item.setSelected(false);
                        item.setMoving(isMoving);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<FavoriteResourceItem>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new SingleObserver<List<FavoriteResourceItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addWaiting();
                    }

                    @Override
                    public void onSuccess(List<FavoriteResourceItem> favoriteResourceItems) {
                        cancelWaiting();
                        mAdapter.notifyDatasetChanged();

                        // After the reset nothing is selected, so both actions are disabled and
                        // select all is unchecked.
                        mToMove.setEnabled(false);
                        setViewCanEnable(false,mToCancelFavorite);
                        mSelectAll.setChecked(false);
                        if (isMoving) {
                            mTabLayout.setVisibility(View.GONE);
                            mBottomBar.setVisibility(View.VISIBLE);
                            mMoreItem.getImageView().setVisibility(View.GONE);
                            mMoreItem.getTextView().setVisibility(View.VISIBLE);
                            mMoreItem.getTextView().setText(StringUtils.getString(R.string.cancel));
                            mMoreItem.getTextView().setTextColor(getResources().getColor(R.color.common_edittext));
                            // The back icon and text are both hidden in moving mode; the back key
                            // leaves moving mode through onBackPressed instead.
                            hideLeft();
                        } else {
                            mTabLayout.setVisibility(View.VISIBLE);
                            mBottomBar.setVisibility(View.GONE);
                            mMoreItem.getImageView().setVisibility(View.VISIBLE);
                            mMoreItem.getTextView().setVisibility(View.GONE);
                            showBackIcon();
                        }
                        mSelectedText.setText(R.string.zn_favorite_selection_title_default);
                        // The title goes back to the folder name, which may have been renamed
                        // meanwhile.
                        getTitleBar().setText(R.id.header_title,mFolderItem.getName());
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelWaiting();
                    }
                });
    }


    /**
     * While moving, back leaves moving mode and consumes the event. Otherwise it posts the update
     * if needed and defers to the base class.
     */
    @Override
    public boolean onBackPressed() {
        if (isMoving()) {
            setMoving(false);
            toMoveResource(isMoving);
            return true;
        }

        whetherToNotifyFolderListUpdate();
        return super.onBackPressed();
    }

    /**
     * Posts a folder-list update on the default EventBus only if updateToAlreadyEditResource was
     * called on this screen, for example after a move, rename or cancel.
     */
    private void whetherToNotifyFolderListUpdate() {

        if (isEditResource()) {
            EventBus.getDefault().post(FavoriteUpdateEvent.newEventUpdateFolderList());
        }
    }

    /**
     * Picks the detail screen by numeric resource type and goes there through XJLComponent; an
     * unknown type is only logged.
     */
    @Override
    public void toFavoriteResourceDetail(FavoriteResourceItem favoriteResourceItem) {
        int resourceType = favoriteResourceItem.getResourceType();
        // Tracking map with the id, the type as a string, the name and an empty ioKey. Only the
        // course event carries it.
        Map trackMap = new HashMap();
        trackMap.put("sourceId",favoriteResourceItem.getResourceId());
        trackMap.put("sourceType","" + resourceType);
        trackMap.put("sourceName",favoriteResourceItem.getResourceName());
        trackMap.put("ioKey","");
        XJLComponent xjlComponent = Components.find(XJLComponent.class);
        if (resourceType == FavoriteResourceType.COURSE.getType()) {
            FavoriteToCourseDetailMsgEvent event = new FavoriteToCourseDetailMsgEvent();
            // The activity is held through a WeakReference, so the event does not keep it alive.
            event.refAct = new WeakReference<Activity>(getActivity());
            event.courseId = favoriteResourceItem.getResourceId();
            event.courseName = favoriteResourceItem.getResourceName();
            event.resourceType = String.valueOf(favoriteResourceItem.getResourceType());
            event.courseType = favoriteResourceItem.getCourseType();
            event.sceneType = TKType.SceneType.FROM_MINE_COLLECT;
            event.trackMap = trackMap;
            xjlComponent.gotoCourseDetailFromFavorite(event);
        } else if (resourceType == FavoriteResourceType.EBOOK.getType()) {
            FavoriteToEBookDetailMsgEvent event = new FavoriteToEBookDetailMsgEvent();
            event.refAct = new WeakReference<Activity>(getActivity());
            event.courseId = favoriteResourceItem.getResourceId();
            event.courseName = favoriteResourceItem.getResourceName();
            event.resourceType = String.valueOf(favoriteResourceItem.getResourceType());
            event.courseType = favoriteResourceItem.getCourseType();
            xjlComponent.gotoEBookDetailFromFavorite(event);
        } else if (resourceType == FavoriteResourceType.LIVE.getType()) {
            FavoriteToLivePlaybackMsgEvent event = new FavoriteToLivePlaybackMsgEvent();
            event.refCtx = new WeakReference<Context>(getBaseActivity());
            event.roomId = favoriteResourceItem.getResourceId();
            event.roomName = favoriteResourceItem.getResourceName();
            // The live callback forwards waiting-indicator calls to this fragment; results are
            // ignored.
            event.callback = new LiveEnterCallback() {
                @Override
                public void addWaiting() {
                    FavoriteResourceFragment.this.addWaiting();
                }

                @Override
                public void cancelWaiting() {
                    FavoriteResourceFragment.this.cancelWaiting();
                }

                @Override
                public void handleResult(int i, Object[] objects) {

                }
            };
            xjlComponent.gotoLivePlaybackDetailFromFavorite(event);
        } else if (resourceType == FavoriteResourceType.MICRO_SHARE.getType()) {
            FavoriteToMicroShareDetailMsgEvent event = new FavoriteToMicroShareDetailMsgEvent();
            event.refAct = new WeakReference<Activity>(getActivity());
            event.setShareId(favoriteResourceItem.getResourceId());
            xjlComponent.gotoMicroShareDetailFromFavorite(event);
        } else {
            XJLLog.e(TAG, "toFavoriteResourceDetail : resourceType error : " + resourceType);
        }
    }

    @Override
    public void toStick(FavoriteResourceItem favoriteResourceItem) {
        // Pinning and unpinning go through the controller, which reports back through
        // toTopResourceSuccess or toUnTopResourceSuccess.
        mController.topResource(favoriteResourceItem, true);
    }

    @Override
    public void toUnstick(FavoriteResourceItem favoriteResourceItem) {
        mController.topResource(favoriteResourceItem, false);
    }

    /**
     * 置顶成功
     *
     * @param favoriteResourceItem
     */
    public void toTopResourceSuccess(final FavoriteResourceItem favoriteResourceItem) {
        // Rows are closed without animation, and posting defers the reorder until the current
        // frame has been handled.
        mAdapter.closeAllItemsWithoutAnimation();
        mResources.post(new Runnable() {
            @Override
            public void run() {
                // Moves the pinned item to index 0: pinning C in [A, B, C] gives [C, A, B]. The
                // removal relies on the item being found by equality.
                mAdapter.getData().remove(favoriteResourceItem);
                mAdapter.getData().add(0, favoriteResourceItem);
                mAdapter.notifyDatasetChanged();
            }
        });
    }

    /**
     * 取消置顶成功
     *
     * @param favoriteResourceItem
     */
    public void toUnTopResourceSuccess(FavoriteResourceItem favoriteResourceItem) {
        /**
         * 取消置顶后 重新全量刷新
         */
        mAdapter.closeAllItemsWithoutAnimation();
        // Shows the loading page and reloads page 1, which also resets mPageIndex to 1 on success.
        showPageLoading();
        mController.getResourceList(true, mFolderItem,mCurrentType);
    }

    @Override
    public void showLoading() {
        // The controller's loading hooks map onto the base fragment's waiting indicator.
        addWaiting();
    }

    @Override
    public void hideLoading() {
        cancelWaiting();
    }

    /**
     * Counts the selected items in the background, then sets the actions and the label on the main
     * thread. The actions are enabled when the count is above zero. The label
     * shows totalCount when select all is checked, else the count; for example, 3 selected out of
     * a total of 25 shows 3.
     */
    public void updateSelected() {
        Observable.fromIterable(mAdapter.getData())
                .filter(new Predicate<FavoriteResourceItem>() {
                    @Override
                    public boolean test(FavoriteResourceItem item) throws Exception {
                        return item.isSelected();
                    }
                }).toList()
                .map(new Function<List<FavoriteResourceItem>, Pair<Boolean, Integer>>() {
                    @Override
                    public Pair<Boolean, Integer> apply(List<FavoriteResourceItem> favoriteResourceItems) throws Exception {
                        return new Pair<Boolean, Integer>(isSelectAll(), favoriteResourceItems.size());
                    }
                })
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<Pair<Boolean, Integer>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new SingleObserver<Pair<Boolean, Integer>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addWaiting();
                    }

                    @Override
                    public void onSuccess(Pair<Boolean, Integer> integerPair) {
                        cancelWaiting();
                        mToMove.setEnabled(integerPair.second > 0);
                        setViewCanEnable(integerPair.second > 0,mToCancelFavorite);
                        mSelectedText.setText(getString(R.string.zn_favorite_selection_title, isSelectAll() ? totalCount : integerPair.second));
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelWaiting();
                    }
                });
    }

    private List<FavoriteResourceItem> mSelectedList = new ArrayList<>();

    /**
     * Adapter callback with the current selection. Select all is ticked when the selection matches
     * either the server total or every loaded row, so 10 selected of 10 loaded still ticks it with
     * a total of 25. The list is kept for batch cancel.
     */
    @Override
    public void updateSelectedCount(List<FavoriteResourceItem> selectedList) {
        mSelectAll.setChecked(false);
        if (selectedList.size() == totalCount) {
            mSelectAll.setChecked(true);
        }

        if (mAdapter != null && (selectedList.size() == mAdapter.getData().size())) {
            mSelectAll.setChecked(true);
        }

        mSelectedText.setText(getString(R.string.zn_favorite_selection_title, selectedList.size()));
        mToMove.setEnabled(selectedList.size() > 0);
        setViewCanEnable(selectedList.size() > 0 ? true : false,mToCancelFavorite);
        mSelectedList = selectedList;
    }

    /**
     * Sets every loaded item's selection flag off the main thread, then reports totalCount or 0 as
     * selected and refreshes the adapter. With 10 rows loaded and a total of 25, checking it
     * reports 25 selected.
     */
    private void onSelectAll(final boolean isChecked) {
        Observable.fromIterable(mAdapter.getData())
                .doOnNext(new Consumer<FavoriteResourceItem>() {
                    @Override
                    public void accept(FavoriteResourceItem item) throws Exception {
                        item.setSelected(isChecked);
                    }
                })
                .toList()
                .subscribeOn(Schedulers.computation())
                .observeOn(AndroidSchedulers.mainThread())
                .compose(this.<List<FavoriteResourceItem>>bindUntilEvent(FragmentEvent.DESTROY))
                .subscribe(new SingleObserver<List<FavoriteResourceItem>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                        addWaiting();
                    }

                    @Override
                    public void onSuccess(List<FavoriteResourceItem> favoriteResourceItems) {
                        cancelWaiting();
                        int selectedCount = isChecked ? totalCount : 0;
                        mSelectedList = isChecked ? new ArrayList<FavoriteResourceItem>(favoriteResourceItems) : new ArrayList<FavoriteResourceItem>();
                        mSelectedText.setText(getString(R.string.zn_favorite_selection_title, selectedCount));
                        mToMove.setEnabled(isChecked);
                        setViewCanEnable(isChecked,mToCancelFavorite);
                        mAdapter.notifyDatasetChanged();
                    }

                    @Override
                    public void onError(Throwable e) {
                        cancelWaiting();
                    }
                });
    }


    @Override
    public void toCancelFavorite(final FavoriteResourceItem favoriteResourceItem) {
        // The dialog is built only when none is showing, and its callbacks capture the item passed
        // to that build.
        if (mExitDialog != null && !mExitDialog.isShowing()) {
            mExitDialog = null;
        }
        if (mExitDialog == null) {
            mExitDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                    .content(R.string.mine_favorite_sure_cancel_collect)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.OK)
                    .onNegative(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mExitDialog.dismiss();
                            mExitDialog = null;
                        }
                    })
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            // Sends the item's resource id; success arrives through
                            // onCancelFavoriteSuccess.
                            mController.toCancelFavorite(favoriteResourceItem.getResourceId());
                            mExitDialog.dismiss();
                            mExitDialog = null;
                        }
                    }).build();
        }
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
    }

    /**
     * Batch form of toCancelFavorite. Confirming joins the ids with commas, so ids 11, 12 and 13
     * become "11,12,13", and sends that single string.
     */
    public void toCancelFavoriteList(final List<FavoriteResourceItem> favoriteResourceItems) {
        if (mExitDialog != null && !mExitDialog.isShowing()) {
            mExitDialog = null;
        }
        if (mExitDialog == null) {
            mExitDialog = XJLDialog.newOrangeStandardBuilder(getActivity())
                    .content(R.string.mine_favorite_sure_cancel_collect)
                    .negativeText(R.string.cancel)
                    .positiveText(R.string.OK)
                    .onNegative(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            mExitDialog.dismiss();
                            mExitDialog = null;
                        }
                    })
                    .onPositive(new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            StringBuilder sb = new StringBuilder();
                            for (int i = 0; i < favoriteResourceItems.size(); i++) {
                                sb.append(favoriteResourceItems.get(i).getResourceId());
                                if (i != favoriteResourceItems.size() - 1) {
                                    sb.append(",");
                                }
                            }
                            mController.toCancelFavorite(sb.toString());
                            mExitDialog.dismiss();
                            mExitDialog = null;
                        }
                    }).build();
        }
        if (!mExitDialog.isShowing()) {
            mExitDialog.show();
        }
    }

    /**
     * After a cancel, closes rows, shows loading, reloads page 1, and marks the screen edited so
     * the folder list is refreshed on exit.
     */
    public void onCancelFavoriteSuccess() {
        mAdapter.closeAllItems();
        showPageLoading();
        mController.getResourceList(true, mFolderItem,mCurrentType);
        updateToAlreadyEditResource();
    }

    /**
     * The four page methods each leave exactly one of content, error, empty and loading visible.
     * The Lottie animation plays only on the loading page and is cancelled on the others.
     */
    public void showPageLoading() {
        mPageContent.setVisibility(View.GONE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.GONE);
        mPageLoading.setVisibility(View.VISIBLE);
        if (mLoadingAnim != null && !mLoadingAnim.isAnimating()) {
            mLoadingAnim.playAnimation();
        }
    }

    public void showPageError() {
        mPageContent.setVisibility(View.GONE);
        mPageError.setVisibility(View.VISIBLE);
        mPageEmpty.setVisibility(View.GONE);
        mPageLoading.setVisibility(View.GONE);
        if (mLoadingAnim != null && mLoadingAnim.isAnimating()) {
            mLoadingAnim.cancelAnimation();
        }
    }

    public void showPageEmpty() {
        mPageContent.setVisibility(View.GONE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.VISIBLE);
        mPageLoading.setVisibility(View.GONE);
        if (mLoadingAnim != null && mLoadingAnim.isAnimating()) {
            mLoadingAnim.cancelAnimation();
        }

    }

    public void showPageContent() {
        mPageContent.setVisibility(View.VISIBLE);
        mPageError.setVisibility(View.GONE);
        mPageEmpty.setVisibility(View.GONE);
        mPageLoading.setVisibility(View.GONE);
        if (mLoadingAnim != null && mLoadingAnim.isAnimating()) {
            mLoadingAnim.cancelAnimation();
        }
    }

    /**
     * Normal back state shows the image and hides the text; hideLeft hides both for moving mode.
     */
    public void showBackIcon() {
        TitleItem titleItem = getTitleBar().getTitleItem(R.id.header_back);
        titleItem.getImageView().setVisibility(View.VISIBLE);
        titleItem.getTextView().setVisibility(View.GONE);
    }

    public void hideLeft() {
        TitleItem titleItem = getTitleBar().getTitleItem(R.id.header_back);
        titleItem.getImageView().setVisibility(View.GONE);
        titleItem.getTextView().setVisibility(View.GONE);
    }

    public void showTabs(boolean isShow) {
        mTabLayout.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showOptionMenu(boolean isShow) {
        // Hides the whole right item, unlike setRightTitleVisible, which goes through the title
        // bar by id.
        mMoreItem.setVisibility(isShow ? View.VISIBLE : View.GONE);
    }

    public void showErrorMessage(String message) {
        // Falls back to the network error string when the message is null or empty.
        ToastN.show(getContext(), TextUtils.isEmpty(message) ? getString(R.string.zn_favorite_message_error_network) : message, Toast.LENGTH_SHORT);
    }

    public SmartRefreshLayout getRefreshLayout() {
        return mRefreshLayout;
    }

    public boolean isMoving() {
        return isMoving;
    }

    public void setMoving(boolean moving) {
        isMoving = moving;
    }

    public boolean isSelectAll() {
        return mSelectAll.isChecked();
    }


    /**
     * "No content" is judged from the page state: the empty, error or loading page is visible.
     */
    public boolean isNoContent() {
        return mPageEmpty.getVisibility() == View.VISIBLE || mPageError.getVisibility() == View.VISIBLE || mPageLoading.getVisibility() == View.VISIBLE;
    }

    /**
     * Only ever set to true here. It is read on leaving to decide whether to post the folder-list
     * update.
     */
    private boolean isEditResource = false;

    public void updateToAlreadyEditResource() {
        isEditResource = true;
    }

    public boolean isEditResource() {
        return isEditResource;
    }


    /**
     * The current tab type, which is passed to every list request.
     */
    public FavoriteResourceType getCurrentResourceType(){
        return mCurrentType;
    }

    /**
     * Embedded micro-share video list, added once by initData into the container shown on the
     * micro-share tab.
     */
    private MicroShareRecommendVideoListFragment2 microShareRecommendVideoListFragment;


    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {

    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

}
