/*
 * Shows a home-tab feed of short-video, image-text and banner cards, plays videos inline through a
 * RecommendPlayerController, and opens detail screens when a card is tapped. Loading starts in
 * fetchVideoDataList, which picks a keyword search, a favorites-folder request or a recommend
 * request from the TabEntity. Both result paths fill mCardInfoList with cards only. They pass
 * setDataList a list that may also hold a banner card at index 1. Because of that banner, adapter
 * positions after the first row are one higher than mCardInfoList indices, and isHasBanner records
 * whether this shift applies. EventBus subscribers keep cards in step with deletions and
 * essay-detail counters.
 */
package com.pingan.course.module.microshare.newCombine;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.NetworkUtils;
import com.blankj.utilcode.util.ScreenUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.CollectionUtil;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.ResultMoreSpecial;
import com.pingan.common.core.bean.report.SvCommentReport;
import com.pingan.common.core.bean.report.SvRatingReport;
import com.pingan.common.core.data.event.XjlDoubleClickEvent;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.ReportUtil;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.dialog.XJLDialog;
import com.pingan.common.ui.imgload.GlideRefererURL;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.common.ui.imgload.impl.ImgLoaderAdapter;
import com.pingan.common.ui.util.FormatUtil;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.microshare.RecyclerMarginClickHelper;
import com.pingan.course.module.microshare.SpanUtil;
import com.pingan.course.module.microshare.essay.activity.adapter.EssayImageListAdapter;
import com.pingan.course.module.microshare.essay.activity.controller.EssayDetailController;
import com.pingan.course.module.microshare.essay.activity.listener.IEssayDetailListener;
import com.pingan.course.module.microshare.essay.core.entity.EssayNotifyEntity;
import com.pingan.course.module.microshare.essay.core.entity.EssayNotifyEvent;
import com.pingan.course.module.microshare.essay.core.entity.EssayWebEntity;
import com.pingan.course.module.microshare.essay.core.http.api.MicroSharePraiseApi;
import com.pingan.course.module.microshare.essay.util.CountNumUtil;
import com.pingan.course.module.microshare.event.DeleteMicroEvent;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.microshare.video.core.http.api.MicroShareRecommendVideoListApi;
import com.pingan.course.module.microshare.video.core.http.api.UploadVisitionApi;
import com.pingan.course.module.microshare.video.interfaces.DoubleClick;
import com.pingan.course.module.microshare.video.interfaces.IMicroShareTabInterface;
import com.pingan.course.module.microshare.view.MicroShareDialogUtil;
import com.pingan.course.module.microshare.view.MicroShareEvaluateDialog;
import com.pingan.course.module.microshare.widget.RecommendPlayerController;
import com.pingan.course.module.openplatform.iweb.constant.WebConstant;
import com.pingan.course.module.pahome.activity.base.AbstractHomeFragment;
import com.pingan.course.module.pahome.activity.widget.FastScrollLinearLayoutManager;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.course.module.search.core.entity.SearchType;
import com.pingan.course.module.search.core.http.SearchHttpClient;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.course.module.smallvideo.activity.support.MicroShareFactory;
import com.pingan.course.module.subject.SpecialSubjectBannerListApi;
import com.pingan.course.module.subject.SpecialSubjectBean;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.favorite.api.FavoriteMicroShareListApi;
import com.pingan.module.favorite.controller.FavoriteMicroResourceController;
import com.pingan.module.favorite.entity.FavoriteResourceType;
import com.pingan.module.favorite.widget.DelCommentBottomDialog;
import com.pingan.module.favorite.widget.FavoriteMenuPopupWindow;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.ui.dialog.DialogFactory;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xueyuan.R;
import com.youth.banner.Banner;
import com.youth.banner.BannerConfig;
import com.youth.banner.Transformer;
import com.youth.banner.listener.OnBannerListener;
import com.youth.banner.loader.ImageLoaderInterface;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Acts as the list owner and also as the callback target for several collaborators: the favorite
 * controller, the essay detail controller, long clicks on cards and fragment results from the
 * small-video screen. Card binding, clicks and network results all read and write the shared
 * mCardInfoList.
 */
public class MicroShareRecommendVideoListFragment2 extends AbstractHomeFragment<MicroShareVideoItem>
        implements IMicroShareTabInterface, DoubleClick, BaseActivity.OnFragmentResultListener, View.OnLongClickListener, IEssayDetailListener {

    /**
     * Request code passed when the small-video screen is started. onFragmentResult acts only on
     * results that carry this code, and uses them to upload the viewing time.
     */
    public final static int CODE_REQUEST_UPLOAD_VISITION = 61;
    private Activity activity;
    private View rootView;
    /**
     * Set by init and cleared in onPause, so every return from a pause lets init run exactly one
     * new refresh.
     */
    private boolean isInit = false;
    /**
     * Values for looperFlag. The scroll listener sets NEXT or PREVIOUS once the current card has
     * moved far enough, and sets it back to NONE after it has settled on a target.
     */
    private static final int AUTO_PLAY_NONE = 0;
    private static final int AUTO_PLAY_PREVIOUS = 1;
    private static final int AUTO_PLAY_NEXT = 2;
    private int looperFlag;
    /**
     * Candidate row chosen by the scroll listener. It is clamped to the range from 0 to the last
     * adapter row before it is compared with mCurPosition.
     */
    private int targetPosition;
    /**
     * Adapter row (banner included) treated as the current card. It starts at 0 and moves only
     * when a real scroll yields a different targetPosition.
     */
    private int mCurPosition;
    /**
     * Created in setOnScrollListener, which initRecyclerView calls before it adds this listener to
     * the RecyclerView.
     */
    RecyclerView.OnScrollListener mOnScrollListener;
    private TabEntity mTab;
    /**
     * Bound to this fragment in initController and unbound in onDestroy. The favorites options
     * menu uses it to cancel a favorite or move a resource.
     */
    private FavoriteMicroResourceController mController;
    /**
     * Handed to MicroShareDialogUtil.cancelFavorite. Both dialog callbacks dismiss it only when it
     * is non-null.
     */
    private XJLDialog mExitDialog;
    /**
     * Copied from the tab on every non-search fetch. It chooses the favorites API over the
     * recommend API and decides whether each card shows its iv_edit menu button.
     */
    private boolean mIsFavorite = false;

    /**
     * Used by the scroll listener only for the y value. Card edges and the RecyclerView edges are
     * compared in the same screen coordinates, so any offset from status or title bars cancels
     * out.
     */
    public int[] getViewScreenLocation(View view) {
        int[] location = new int[2]; // 新建数组，用于保存控件坐标位置数据，location[0]表示控件的x坐标，location[1]表示控件的y坐标
        view.getLocationOnScreen(location); // 使用该方法进行控件坐标的获取
        return location; // 返回获取到的控件坐标数组
    }

    /**
     * Set from outside through setmStatus. "1" or "2" change the source code passed to the
     * small-video screen. "2" also replaces the like and comment controls with an approval label.
     * Any non-empty value makes getType report FROM_MY.
     */
    private String mStatus;
    /**
     * Favorites folder id. It is sent with FavoriteMicroShareListApi and used as the source folder
     * when a resource is moved.
     */
    private String mSourceFolderId;

    public void setSourceFolderId(String sourceFolderId) {
        this.mSourceFolderId = sourceFolderId;
    }

    /**
     * Computed once when the class is loaded. A screen 1080 pixels wide gives a width of 1080 and
     * a height of 1296, because the height is the width times 1.2, truncated to an int.
     */
    private static final int mCoverWidth = ScreenUtils.getScreenWidth();
    private static final int mCoverHeight = (int) (mCoverWidth * 1.2f);

    /**
     * setUserVisibleHint(false) runs here before any player controller exists, so it only records
     * the hint and leaves isFirstVisible true. The tab is stored straight into the field.
     */
    public static MicroShareRecommendVideoListFragment2 newInstance(TabEntity tab) {
        MicroShareRecommendVideoListFragment2 fragment = new MicroShareRecommendVideoListFragment2();
        fragment.setUserVisibleHint(false);
        fragment.mTab = tab;
        return fragment;
    }

    /**
     * Keeps the host activity, which openSmallVideoFragment later casts to BaseActivity. The
     * isRegistered check stops EventBus from rejecting a second registration when onCreate runs
     * again on the same instance.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        activity = getActivity();
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    /**
     * Keeps the root view so that init can tell whether the view hierarchy exists yet.
     */
    @Override
    public View onCreateView(LayoutInflater inflater) {
        rootView = super.onCreateView(inflater);
        return rootView;
    }

    /**
     * The order of steps matters. The player controller is created before initRecyclerView, which
     * calls it without a null check. Card layouts are registered with addSupportType before
     * refresh, so that each returned card type has a layout. The fragment finishes right away if
     * the refresh layout is missing.
     */
    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (mRefreshLayout == null) {
            finish();
            return;
        }
        initView();
        initController();

        // Keeps an existing controller when the view is created again, so playback state is not
        // replaced.
        if (mRecommendPlayerController == null) {
            mRecommendPlayerController = new RecommendPlayerController(this);
        }

        addSupportType(TYPE_SHORT_VIDEO, R.layout.micro_share_recommand_list_view_item);
        addSupportType(TYPE_BANNER, R.layout.micro_share_video_banner_view);
        addSupportType(TYPE_IMG_TEXT, R.layout.essay_list_item);
        // Loads the first page as soon as the view exists. init can trigger a further refresh
        // later, once isInit has been cleared.
        refresh();
        initRecyclerView();
    }

    /**
     * Binds this fragment to a fresh FavoriteMicroResourceController. onDestroy unbinds it.
     */
    private void initController() {
        mController = new FavoriteMicroResourceController();
        mController.bind(this);
    }

    private void initView() {
        hideBaseTitleBar();
        showBaseTitleShadowView();
    }

    /**
     * A visible fragment resumes playback. A hidden one only calls enableNetworkNotify on the
     * controller.
     */
    @Override
    public void onResume() {
        super.onResume();
        XJLLog.d(TAG, "onResume");
        if (mRecommendPlayerController != null && getUserVisibleHint()) {
            mRecommendPlayerController.resume();
        } else if (mRecommendPlayerController != null) {
            mRecommendPlayerController.enableNetworkNotify();
        }
    }

    /**
     * Passes the hidden state to the controller, which decides how to react to it.
     */
    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        XJLLog.d(TAG, "hidden:" + hidden + ",mRecommendPlayerController= " + (mRecommendPlayerController == null));
        if (mRecommendPlayerController != null) {
            mRecommendPlayerController.onHiddenChanged(hidden);
        }
    }

    /**
     * Clearing isInit here means that the next init call after resuming refreshes the list again.
     */
    @Override
    public void onPause() {
        super.onPause();
        isInit = false;
        if (mRecommendPlayerController != null) {
            mRecommendPlayerController.pause();
        }
        XJLLog.d(TAG, "onPause");

    }

    /**
     * Releases the player, stops receiving EventBus events and unbinds the favorite controller, in
     * that order.
     */
    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRecommendPlayerController != null) {
            mRecommendPlayerController.destory();
        }
        EventBus.getDefault().unregister(this);
        mController.unbind();

    }

    /**
     * Skips the call when a refresh has already run since the last pause, or when the fragment has
     * no view, no activity or is not attached. The first call that passes sets isInit before it
     * refreshes.
     */
    @Override
    public void init() {
        if (isInit || rootView == null || getActivity() == null || !isAdded()) {
            return;
        }
        isInit = true;
        refresh();
    }

    /**
     * startRefresh loads through the list's refresh listener, whose onListViewLoading(true) resets
     * mCurrentPage to 1 before it fetches, so every refresh starts again from the first page (a
     * second load here fetched page 1 twice, and the later answer was appended as page 2).
     */
    @Override
    public void refresh() {
        startRefresh();
    }

    /**
     * Paints the inner RecyclerView white. initRecyclerView later sets the refresh layout's own
     * background to color 0, which is fully transparent.
     */
    @Override
    public void onActivityCreated(Bundle state) {
        super.onActivityCreated(state);
        mRefreshLayout.getRecyclerView().setBackgroundColor(Color.parseColor("#FFFFFF"));
    }

    private boolean isFirstVisible = true;// 用于判断第一次显示及第一次切换时的不能加载缓存

    /**
     * The first hint that arrives after the controller exists is swallowed by isFirstVisible. Only
     * later changes are passed on to the controller.
     */
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        XJLLog.d(TAG, "isVisibleToUser:" + isVisibleToUser + ",mRecommendPlayerController= " + (mRecommendPlayerController == null));
        if (mRecommendPlayerController != null) {
            if (isFirstVisible) {
                isFirstVisible = false;
            } else {
                mRecommendPlayerController.setUserVisibleHint(isVisibleToUser);
            }
        }
    }

    public String getmStatus() {
        return mStatus;
    }

    public void setmStatus(String mStatus) {
        this.mStatus = mStatus;
    }

    // =================== 导播控制区域 =============================
    private static final String SEX_FEMALE = "1";
    /**
     * A page with fewer than 20 cards ends paging. The same number is also sent as the page size
     * inside EssayWebEntity.
     */
    private static final int PAGER_ITEM_COUNT = 20;
    private static final int PAGER_ITEM_COUNT_SEARCH = 10;
    private final int mCurPositionPlaying = -1;
    private EssayImageListAdapter essayImageListAdapter;
    //controller
    private RecommendPlayerController mRecommendPlayerController;
    /**
     * 是否循环对其内部列表进行切换
     */
    private final boolean mIsLoopPlay = false;

    /**
     * 切换视频
     *
     * @param position 切换到对应的position
     */
    private void changeVideo(int position, int seamless) {
        // Gives the controller the current mCardInfoList before initItemView, so that the position
        // is resolved against current data. Without a controller, nothing happens.
        if (mRecommendPlayerController != null) {
            mRecommendPlayerController.syncList(mCardInfoList);
            mRecommendPlayerController.initItemView(position, seamless);
        }
    }

    /**
     * Removes padding, makes the background transparent, hands the RecyclerView to the player
     * controller and sets the no-more text. The listener must be built before it is added,
     * otherwise addOnScrollListener would receive null.
     */
    private void initRecyclerView() {
        if (mRefreshLayout != null) {
            mRefreshLayout.setPaddingList(0, 0, 0, 0);
            mRefreshLayout.setBackgroundColor(0);
            RecyclerView recyclerView = mRefreshLayout.getRecyclerView();
            mRecommendPlayerController.setmRecyclerView(mRefreshLayout.getRecyclerView());
            mRefreshLayout.setNoMoreStr(getResources().getString(R.string.micro_share_no_more_content), true);
            setOnScrollListener();
            if (recyclerView != null) {
                // The scroll listener casts the layout manager to LinearLayoutManager, so any
                // replacement must stay of that type.
                recyclerView.setLayoutManager(new FastScrollLinearLayoutManager(getContext()));
                recyclerView.addOnScrollListener(mOnScrollListener);
            }
        }
    }

    /**
     * Decides which row becomes current as the user scrolls. It measures how far the current card
     * has left the RecyclerView and sets looperFlag. It then derives targetPosition from the
     * visible range and moves mCurPosition there.
     */
    private void setOnScrollListener() {
        mOnScrollListener = new RecyclerView.OnScrollListener() {
            // Becomes true after any callback with a non-zero delta. This separates real scrolls
            // from the zero-delta onScrolled calls that RecyclerView makes after layout changes.
            boolean mScrolled = false;

            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);

            }

            @Override
            public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
                if (dx != 0 || dy != 0)
                    mScrolled = true;
                LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                // Null when the current row is not laid out, and then the distance checks below
                // are skipped.
                final View curView = layoutManager.findViewByPosition(mCurPosition);

                // Counts adapter rows, including the banner row. For example, 20 cards with a
                // banner give 21 rows, so the last row is index 20.
                int itemCount;
                if (isHasBanner) {
                    itemCount = mCardInfoList.size() + 1;
                } else {
                    itemCount = mCardInfoList.size();
                }
                if (curView != null) {
                    int recyclerTop = getViewScreenLocation(mRefreshLayout.getRecyclerView())[1];
                    int recyclerBottom = recyclerTop + recyclerView.getHeight();
                    int curTop = getViewScreenLocation(curView)[1];
                    int curHeight = curView.getHeight();
                    int curBottom = curTop + curHeight;

                    if (dy > 0) {   // 向下滑动
                        // Near the end of the list the current card cannot scroll far off the top.
                        // Instead, with 21 rows and a current row of 19 or 20, NEXT is set once
                        // the bottom of the last row is within 96dp below the bottom of the
                        // RecyclerView.
                        if (mCurPosition >= itemCount - 2) {
                            View lastView = layoutManager.findViewByPosition(itemCount - 1);
                            if (lastView != null) {
                                if (getViewScreenLocation(lastView)[1] + lastView.getHeight() < recyclerBottom + SizeUtils.dp2px(96)) {
                                    looperFlag = AUTO_PLAY_NEXT;
                                }
                            }
                        } else {
                            // NEXT is set once more than half the card is above the top of the
                            // RecyclerView. For example, with a height of 600, a card top of -150
                            // and a RecyclerView top of 200, the card is 350 above the top, which
                            // is more than 300.
                            if (recyclerTop > curTop && recyclerTop - curTop > curHeight * 1f / 2) {
                                looperFlag = AUTO_PLAY_NEXT;
                            }
                        }
                    } else if (dy < 0) {    // 向上滑动
                        // When the current row is 1, going back is decided by row 0 instead.
                        // PREVIOUS is set once the top of the RecyclerView is above the point one
                        // fifth of the way down row 0.
                        if (mCurPosition == 1) {
                            View firstView = layoutManager.findViewByPosition(0);
                            if (firstView != null) {
                                if (recyclerTop < getViewScreenLocation(firstView)[1] + firstView.getHeight() * 1f / 5) {
                                    looperFlag = AUTO_PLAY_PREVIOUS;
                                }
                            }
                        } else {
                            // PREVIOUS is set once more than half the card is below the bottom of
                            // the RecyclerView.
                            if (curBottom > recyclerBottom && curBottom - recyclerBottom > curHeight * 1f / 2) {
                                looperFlag = AUTO_PLAY_PREVIOUS;
                            }
                        }
                    }
                }

                LinearLayoutManager scrolledlayoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
                int firstVisibleItem = scrolledlayoutManager.findFirstVisibleItemPosition();
                int lastVisibleItem = scrolledlayoutManager.findLastVisibleItemPosition();

                XJLLog.d(TAG, "firstVisibleItem:" + firstVisibleItem + ",lastVisibleItem= " + lastVisibleItem + ",looperFlag:" + looperFlag + ",targetPosition," + targetPosition);
                // Picks the neighbour of the current row when it is still at the visible edge, and
                // otherwise the row next to that edge. For example, with NEXT, a first visible row
                // of 5 and a current row of 5, the target is 6. If the first visible row is 7
                // instead, the target is 8.
                switch (looperFlag) {
                    case AUTO_PLAY_PREVIOUS: // 向上滑动时：找到应该需要播放的item
                        if (lastVisibleItem == mCurPosition) {
                            targetPosition = mCurPosition - 1;
                        } else {
                            targetPosition = lastVisibleItem - 1;
                        }
                        break;
                    case AUTO_PLAY_NEXT: // 向下滑动时：找到应该需要播放的item
                        if (firstVisibleItem == mCurPosition) {
                            targetPosition = mCurPosition + 1;
                        } else {
                            targetPosition = firstVisibleItem + 1;
                        }
                        break;
                    // With no flag set, the method returns and leaves mScrolled and targetPosition
                    // as they were.
                    case AUTO_PLAY_NONE:
                        return;
                }

                // Keeps the target in range. For example, with 21 rows, a PREVIOUS target of -1
                // becomes 0 and a NEXT target of 22 becomes 20.
                if (targetPosition < 0) {
                    targetPosition = 0;
                }

                if (itemCount > 0 && targetPosition >= itemCount - 1) {
                    targetPosition = itemCount - 1;
                }

                // After a real scroll that lands on the same row, the method returns before the
                // reset. looperFlag stays set and the next callback repeats the choice. Callbacks
                // without movement never move mCurPosition.
                if (mScrolled) {
                    if (mCurPosition == targetPosition) {
                        return;
                    }
                    mCurPosition = targetPosition;
                }
                // Clears both markers so that the next decision needs a new scroll and a new
                // threshold crossing.
                mScrolled = false;
                looperFlag = AUTO_PLAY_NONE;
            }
        };
    }

    private void initMonitorData(List<MicroShareVideoItem> data) {

    }

    private boolean hasInit = false;

    // ==================列表视图管理区域：begin=======================================================

    @Override
    public int getViewShowType(MicroShareVideoItem result) {
        // The card's own type selects among the layouts registered with addSupportType in
        // onViewCreated.
        return result.getType();
    }

    // ==================列表视图管理区域：end=======================================================

    public static final int TYPE_SHORT_VIDEO = 1;
    /**
     * Type values compared against getType() when cards are bound, clicked and deleted.
     * changePraiseNum compares against the literal 2, which is the same value as TYPE_IMG_TEXT.
     */
    public static final int TYPE_IMG_TEXT = 2;
    public static final int TYPE_BANNER = 3;

    // ==================List调用的方法请放在下面：begin===========================================
    @Override
    public void onCardViewBind(final BaseViewHolder helper, final MicroShareVideoItem item, int prosition) {
        // Binds each card by its type. The click listeners receive getAdapterPosition, which
        // counts the banner row, and onItemViewClickCallBack removes that offset before it indexes
        // mCardInfoList.
        if (item.getType() == TYPE_SHORT_VIDEO) {
            convertVideoItem(getContext(), helper, item);
            addItemClickListener(helper.getView(R.id.video_like_layout), item, helper.getAdapterPosition());
            addItemClickListener(helper.getView(R.id.video_comment_ll), item, helper.getAdapterPosition());
            addItemClickListener(helper.getView(R.id.iv_edit), item, helper.getAdapterPosition());
            setLongClickListener(helper.getView(R.id.video_cl_item), item);
            addItemClickListener(helper.getView(R.id.video_cl_item), item, helper.getAdapterPosition());

        } else if (item.getType() == TYPE_BANNER) {
            // The banner gets a new loader and a new click listener on every bind. Its images are
            // the SpecialSubjectBean objects in mBannerDataList, so displayImage casts each path
            // back to that bean.
            Banner banner = helper.getView(R.id.video_special_subject_banner);
            banner.setImageLoader(new ImageLoaderInterface<View>() {
                @Override
                public void displayImage(Context context, Object path, View itemView) {
                    // Loads the bean's sub image and fills in its name, together with a fixed
                    // activity tag text.
                    Glide.with(context).load(((SpecialSubjectBean) path).getSubImage())
                            .into((ImageView) itemView.findViewById(R.id.item_banner_iv));
                    ((TextView) itemView.findViewById(R.id.item_banner_name_tv))
                            .setText(((SpecialSubjectBean) path).getSpecialName());
                    ((TextView) itemView.findViewById(R.id.item_banner_tag_tv))
                            .setText(getContext().getString(R.string.micro_share_activity));
                }

                @Override
                public View createImageView(Context context) {
                    return LayoutInflater.from(context).inflate(R.layout.ms_item_special_subject_banner, null);
                }
            });
            banner.setViewPagerIsScroll(true);
            banner.setOnBannerListener(new OnBannerListener() {
                @Override
                public void OnBannerClick(int position) {
                    // The banner position indexes mBannerDataList directly. A click does nothing
                    // when the list is empty, and otherwise opens the subject screen with that
                    // bean's special_code.
                    if (mBannerDataList != null && mBannerDataList.size() > 0) {
                        //进入专题首页
                        SpecialSubjectBean special = mBannerDataList.get(position);
                        EnterParams params = EnterParams.create();
                        params.add("special_code", special.getSpecialCode());
                        EnterHelp.baseSwitcher(getBaseActivity(), LocalEnum.SHARE_SUBJECT, params);
                    }
                }
            });
            //设置banner样式
            banner.setBannerStyle(BannerConfig.CIRCLE_INDICATOR);
            //设置图片集合
            banner.setImages(mBannerDataList);
            //设置banner动画效果
            banner.setBannerAnimation(Transformer.Default);
            //设置自动轮播
            banner.isAutoPlay(true);

            //设置轮播时间
            banner.setDelayTime(3000);
            //设置指示器位置（当banner模式中有指示器时）
            banner.setIndicatorGravity(BannerConfig.CENTER);
            //banner设置方法全部调用完毕时最后调用
            banner.start();
        } else if (item.getType() == TYPE_IMG_TEXT) {//图文
            // Image-text cards bind their own layout. Only the whole card cl_item gets the
            // long-click and click handlers here, and convertEssayItem wires the like and comment
            // areas.
            convertEssayItem(getContext(), helper, item);
            setLongClickListener(helper.getView(R.id.cl_item), item);
            addItemClickListener(helper.getView(R.id.cl_item), item, helper.getAdapterPosition());
        }
    }

    /**
     * The item travels in the view tag, which is how onLongClick later finds which card was
     * pressed.
     */
    private void setLongClickListener(View view, MicroShareVideoItem dataBean) {
        view.setTag(dataBean);
        view.setOnLongClickListener(this);
    }

    /**
     * Fills an image-text card: dividers, avatar, author, time, content with an optional subject
     * span, an image grid of up to three visible images with an overflow count, praise and comment
     * counts, the favorites edit button, the linked course and the approval state.
     */
    private void convertEssayItem(Context context, final BaseViewHolder helper, MicroShareVideoItem viewModel) {
        String imageUrl = viewModel.photo;
        // This is the index in mCardInfoList, not the adapter position, so the banner does not
        // affect the dividers. With 5 cards, only index 0 shows the top divider (never for search
        // results), and index 4 hides the bottom divider.
        int position = mCardInfoList.indexOf(viewModel);
        helper.getView(R.id.divider_line1).setVisibility(position == 0 && getType() != WebConstant.EssayDetailFromType.FROM_SEARCH ? View.VISIBLE : View.GONE);
        helper.getView(R.id.divider_line_bottom).setVisibility(position == mCardInfoList.size() - 1 ? View.GONE : View.VISIBLE);
        // titleShadow2 is only set when the layout contains it, and it is shown only for search
        // results.
        if (helper.getView(R.id.titleShadow2) != null) {
            helper.getView(R.id.titleShadow2).setVisibility(getType() == WebConstant.EssayDetailFromType.FROM_SEARCH ? View.VISIBLE : View.GONE);
        }

        ImageView imgUserHead = helper.getView(R.id.essay_user_head_img);
        // The network avatar is used whenever the photo URL is present. The sex picks the
        // placeholder and the error image.
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(context)
                    .load(new GlideRefererURL(viewModel.photo))
                    .crossFade()
                    .centerCrop()
                    .error(getDefaultHeadImg(viewModel.sex))
                    .placeholder(getDefaultHeadImg(viewModel.sex))
                    .bitmapTransform(new CircleCropTransformation(context))
                    .into(imgUserHead);
        } else {
            // "0" does not match SEX_FEMALE, so cards without a photo always get the male default.
            imgUserHead.setImageResource(getDefaultHeadImg("0"));
        }
        TextView tvNickName = helper.getView(R.id.essay_user_name_tv);
        tvNickName.setText(viewModel.userName);

        final TextView departmentNameTV = helper.getView(R.id.department_name);
        // The department line is hidden when the organization name is empty. Its text is set in
        // either case.
        if (TextUtils.isEmpty(viewModel.authorOrgnizationName)) {
            departmentNameTV.setVisibility(View.GONE);
        } else {
            departmentNameTV.setVisibility(View.VISIBLE);
        }
        departmentNameTV.setText(viewModel.authorOrgnizationName);
        TextView timeAgoTv = helper.getView(R.id.time_ago_tv);
        timeAgoTv.setText(FormatUtil.formatTimeWithFullSecondMinute(context, viewModel.createdDate));

        // A temporary bean that only carries the card's subject name and code for SpanUtil.
        SpecialSubjectBean bean = new SpecialSubjectBean();
        bean.setSpecialName(viewModel.specialName);
        bean.setSpecialCode(viewModel.specialCode);

        TextView tvContent = helper.getView(R.id.essay_content_tv);
        String specialName = viewModel.content;
        // When subjects are disabled on the tab, the subject becomes plain prefix text. For
        // example, the subject Tips and the content hello give "#Tips# hello". The view is hidden
        // only if the final text is empty.
        if (mTab != null && mTab.specialSubjectDisable) {
            if (!TextUtils.isEmpty(bean.getSpecialName())) {
                specialName = "#" + bean.getSpecialName() + "#" + " " + specialName;
            }
            tvContent.setText(specialName);
            tvContent.setVisibility(TextUtils.isEmpty(specialName) ? View.GONE : View.VISIBLE);
        } else {
            if (!TextUtils.isEmpty(viewModel.content)) {
                tvContent.setVisibility(View.VISIBLE);
                CharSequence sequence;
                // The list text is appended to the content before the span is built, so both
                // appear in one TextView.
                if (!TextUtils.isEmpty(viewModel.getListText())) {
                    sequence = SpanUtil.getSubjectContentSpanForMicroShare(tvContent, bean, viewModel.content + viewModel.getListText(), false);
                } else {
                    sequence = SpanUtil.getSubjectContentSpanForMicroShare(tvContent, bean, viewModel.content, false);
                }
                tvContent.setText(sequence);
            } else {
                tvContent.setVisibility(View.GONE);
            }
        }

        List<String> images = null;
        // The images field is a comma-separated list. For example, "a,b,c,d,e" yields five
        // entries. A null or empty field leaves images null and hides the grid.
        if (!TextUtils.isEmpty(viewModel.images)) {
            String[] split = viewModel.images.split(",");
            if (split != null && split.length > 0) {
                images = Arrays.asList(split);
            }
        }

        RecyclerView recyclerView = helper.getView(R.id.essay_image_list_container);
        TextView otherImageSize = helper.getView(R.id.otherImageSize);

        if (images != null && !images.isEmpty()) {
            recyclerView.setVisibility(View.VISIBLE);
            // Three images fit the grid, and the rest are shown as a count. Five images display
            // "+2", while three or fewer hide the counter.
            int count = images.size() - 3;
            if (count > 0) {
                otherImageSize.setText("+" + count);
                otherImageSize.setVisibility(View.VISIBLE);
            } else {
                otherImageSize.setVisibility(View.GONE);
            }

            // A three-column grid with scrolling switched off in both directions, so it sizes to
            // its content inside the card.
            GridLayoutManager layoutManager = new GridLayoutManager(recyclerView.getContext(), 3) {
                @Override
                public boolean canScrollHorizontally() {
                    return false;
                }

                @Override
                public boolean canScrollVertically() {
                    return false;
                }
            };
            recyclerView.setLayoutManager(layoutManager);
            // A new adapter is made on every bind, and the shared field is overwritten with it.
            // The field therefore always refers to the adapter of the card bound last.
            essayImageListAdapter = new EssayImageListAdapter();
            essayImageListAdapter.setItem(viewModel);
            essayImageListAdapter.setDataList(images);
            essayImageListAdapter.setOnLongClickListener(this);

            // Taps in the grid margins are forwarded as a click on the whole card, so that they
            // open the essay like any other tap on the card.
            RecyclerMarginClickHelper.setOnMarginClickListener(recyclerView, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    helper.getView(R.id.cl_item).performClick();
                }
            });
            recyclerView.setAdapter(essayImageListAdapter);
        } else {
            recyclerView.setVisibility(View.GONE);
            otherImageSize.setVisibility(View.GONE);
        }
        //点赞
        if (viewModel.praiseNum > 0) {
            // A praise count of zero or less shows the fixed label instead of a number.
            helper.setText(R.id.essay_like_text, CommonUtil.formatNumberWStyle(viewModel.praiseNum));
        } else {
            helper.setText(R.id.essay_like_text, "点赞");
        }
        // The highlighted icon marks cards the user has already praised, and doPraise switches it
        // without a rebind.
        if (viewModel.isPraise) {
            helper.setImageResource(R.id.essay_like_icon, R.drawable.essay_list_zan_icon_light);
        } else {
            helper.setImageResource(R.id.essay_like_icon, R.drawable.essay_list_zan_icon);
        }
        // The essay like area is wired with the adapter position. The click callback later maps it
        // to a card index.
        addItemClickListener(helper.getView(R.id.essay_like_layout), viewModel, helper.getAdapterPosition());

        TextView essayComment = helper.getView(R.id.essay_comment);
        essayComment.setText(CountNumUtil.getCommentStr(viewModel.commentNum));

        addItemClickListener(helper.getView(R.id.essay_comment_ll), viewModel, helper.getAdapterPosition());
        addItemClickListener(helper.getView(R.id.iv_edit), viewModel, helper.getAdapterPosition());

        // The edit menu button exists only in favorites lists, where it offers cancel and move.
        if (mIsFavorite) {
            helper.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_edit).setVisibility(View.GONE);
        }
        ((TextView) helper.getView(R.id.istop)).setVisibility(viewModel.getTopStatus() == 0 ? View.GONE : View.VISIBLE);
        // Adds the linked-course block below the card when the card has a course id.
        convertCourseView(helper, viewModel);

        // In status "2", the like and comment controls are hidden and a label shows the approval
        // state. An approval status of 2 selects the first string, and any other value selects the
        // refuse string.
        if ("2".equals(getmStatus())) {
            helper.getView(R.id.essay_comment_ll).setVisibility(View.GONE);
            helper.getView(R.id.essay_like_layout).setVisibility(View.GONE);
            TextView iv_status = helper.getView(R.id.iv_status);
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setText(viewModel.getApprovalStatus() == 2 ? getText(R.string.approvaling) : getString(R.string.approval_refuse));
        }
    }

    /**
     * Type 1 fills the block inside rl_course_item_video and type 2 fills the one inside
     * rl_course_item_essay. The code is otherwise the same. Any other type leaves both blocks
     * untouched, and an empty courseId hides the block.
     */
    private void convertCourseView(BaseViewHolder helper, MicroShareVideoItem viewModel) {
        if (viewModel.type == 1) {//视频
            View root = helper.getView(R.id.rl_course_item_video);
            String courseId = viewModel.courseId;
            if (TextUtils.isEmpty(courseId)) {
                root.setVisibility(View.GONE);
            } else {
                root.setVisibility(View.VISIBLE);

                ImageView ivIcon = helper.getView(R.id.iv_icon);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvSkill = helper.getView(R.id.tv_skill);
                TextView tvCount = helper.getView(R.id.tv_count);

                // The course image is loaded as a centre-cropped bitmap, with the loading drawable
                // as both placeholder and error image.
                Glide.with(ivIcon.getContext())
                        .load("" + viewModel.courseImage)
                        .asBitmap()
                        .placeholder(R.drawable.default_loading)
                        .error(R.drawable.default_loading)
                        .centerCrop()
                        .into(ivIcon);
                // An empty or null course name shows as an empty title rather than being left
                // unset.
                tvTitle.setText(TextUtils.isEmpty(viewModel.courseName) ? "" : viewModel.courseName + "");

                if (TextUtils.isEmpty(viewModel.courseCategory)) {
                    tvSkill.setVisibility(View.GONE);
                } else {
                    tvSkill.setVisibility(View.VISIBLE);
                    tvSkill.setText(viewModel.courseCategory);
                }

                tvCount.setText(TextUtils.isEmpty(viewModel.courseLearnNumber) ? "" : viewModel.courseLearnNumber + "");
                // The title, category, learner count and the block itself all route to the same
                // course-detail branch in onItemViewClickCallBack.
                addItemClickListener(helper.getView(R.id.tv_title), viewModel, helper.getAdapterPosition());
                addItemClickListener(helper.getView(R.id.tv_skill), viewModel, helper.getAdapterPosition());
                addItemClickListener(helper.getView(R.id.tv_count), viewModel, helper.getAdapterPosition());
                addItemClickListener(helper.getView(R.id.rl_course_item_video), viewModel, helper.getAdapterPosition());
            }
        } else if (viewModel.type == 2) {

            // Same handling as the video branch, but inside the essay layout's course block.
            View root = helper.getView(R.id.rl_course_item_essay);
            String courseId = viewModel.courseId;
            if (TextUtils.isEmpty(courseId)) {
                root.setVisibility(View.GONE);
            } else {
                root.setVisibility(View.VISIBLE);

                ImageView ivIcon = helper.getView(R.id.iv_icon);
                TextView tvTitle = helper.getView(R.id.tv_title);
                TextView tvSkill = helper.getView(R.id.tv_skill);
                TextView tvCount = helper.getView(R.id.tv_count);

                Glide.with(ivIcon.getContext())
                        .load("" + viewModel.courseImage)
                        .asBitmap()
                        .placeholder(R.drawable.default_loading)
                        .error(R.drawable.default_loading)
                        .centerCrop()
                        .into(ivIcon);

                tvTitle.setText(TextUtils.isEmpty(viewModel.courseName) ? "" : viewModel.courseName + "");

                if (TextUtils.isEmpty(viewModel.courseCategory)) {
                    tvSkill.setVisibility(View.GONE);
                } else {
                    tvSkill.setVisibility(View.VISIBLE);
                    tvSkill.setText(viewModel.courseCategory);
                }

                tvCount.setText(TextUtils.isEmpty(viewModel.courseLearnNumber) ? "" : viewModel.courseLearnNumber + "");
                addItemClickListener(helper.getView(R.id.tv_title), viewModel, helper.getAdapterPosition());
                addItemClickListener(helper.getView(R.id.tv_skill), viewModel, helper.getAdapterPosition());
                addItemClickListener(helper.getView(R.id.tv_count), viewModel, helper.getAdapterPosition());
                addItemClickListener(helper.getView(R.id.rl_course_item_essay), viewModel, helper.getAdapterPosition());
            }
        }

    }

    /**
     * Fills a short-video card. It returns early without a context, because every view here
     * depends on resources from it.
     */
    private void convertVideoItem(Context context, final BaseViewHolder helper, MicroShareVideoItem viewModel) {
        if (context == null) {
            return;
        }
        // The card index in mCardInfoList decides the dividers in the same way as for essays: the
        // top divider on index 0 unless the card comes from search, and no bottom divider on the
        // last card.
        int position = mCardInfoList.indexOf(viewModel);
        View cardShadow = helper.getView(R.id.card_shadow_layout);
        boolean isDivideL1 = (position == 0 && getType() != WebConstant.EssayDetailFromType.FROM_SEARCH);
        helper.getView(R.id.divider_line1).setVisibility(isDivideL1 ? View.VISIBLE : View.GONE);
        boolean isDivideL = (position == mCardInfoList.size() - 1);
        helper.getView(R.id.divider_line).setVisibility(isDivideL ? View.GONE : View.VISIBLE);
        if (helper.getView(R.id.titleShadow) != null) {
            helper.getView(R.id.titleShadow).setVisibility(getType() == WebConstant.EssayDetailFromType.FROM_SEARCH ? View.VISIBLE : View.GONE);
        }

        LinearLayout listLayout = (LinearLayout) helper.getView(R.id.video_list_layout);

        TextView videoTitle = helper.getView(R.id.video_title);
        SpecialSubjectBean bean = new SpecialSubjectBean();
        bean.setSpecialName(viewModel.getSpecialName());
        bean.setSpecialCode(viewModel.getSpecialCode());
        String specialName;
        // A null content becomes an empty string, so that building the subject prefix or the span
        // never works on null.
        if (viewModel.content == null) {
            specialName = "";
        } else {
            specialName = viewModel.content;
        }
        // With subjects disabled, the title is the plain "#name# content" text. Otherwise SpanUtil
        // builds it, and the title is hidden when the span is null or empty.
        if (mTab != null && mTab.specialSubjectDisable) {
            if (!TextUtils.isEmpty(bean.getSpecialName())) {
                specialName = "#" + bean.getSpecialName() + "#" + " " + specialName;
            }
            videoTitle.setText(specialName);
            videoTitle.setVisibility(TextUtils.isEmpty(specialName) ? View.GONE : View.VISIBLE);
        } else {
            SpannableStringBuilder sequence = SpanUtil.getSubjectContentSpanForMicroShare(videoTitle, bean, specialName, false);
            videoTitle.setText(sequence);
            videoTitle.setVisibility((sequence != null && sequence.length() > 0) ? View.VISIBLE : View.GONE);
        }

        ImageView avatarImage = helper.getView(R.id.video_author_avatar);
        String avatarUrl = "";
        // An empty avatar URL is passed on when the photo is missing. The sex-based default then
        // serves as both placeholder and error image.
        if (!TextUtils.isEmpty(viewModel.photo)) {
            avatarUrl = viewModel.photo;
        }
        XJLImageLoader.target(avatarImage, ImgLoaderAdapter.ScaleType.CENTER_CROP)
                .loadCircleImg(avatarUrl, getDefaultHeadImg(viewModel.sex), getDefaultHeadImg(viewModel.sex));
        helper.setText(R.id.video_author_name, viewModel.userName);
        if (TextUtils.isEmpty(viewModel.authorOrgnizationName)) {
            helper.getView(R.id.section_name).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.section_name).setVisibility(View.VISIBLE);
        }
        helper.setText(R.id.section_name, viewModel.authorOrgnizationName);

        // Same praise display as essay cards, but using the video ids. changePraiseNum updates
        // these views in place after a praise toggle.
        if (viewModel.praiseNum > 0) {
            helper.setText(R.id.video_like_text, CommonUtil.formatNumberWStyle(viewModel.praiseNum));
        } else {
            helper.setText(R.id.video_like_text, "点赞");
        }
        if (viewModel.isPraise) {
            helper.setImageResource(R.id.video_like_icon, R.drawable.essay_list_zan_icon_light);
        } else {
            helper.setImageResource(R.id.video_like_icon, R.drawable.essay_list_zan_icon);
        }

        if (mIsFavorite) {
            helper.getView(R.id.iv_edit).setVisibility(View.VISIBLE);
        } else {
            helper.getView(R.id.iv_edit).setVisibility(View.GONE);
        }
        helper.setText(R.id.video_date, FormatUtil.formatTimeWithFullSecondMinute(context, viewModel.createdDate));
        // With no comments, the card shows the generic comment label instead of a count.
        if (viewModel.getCommentNum() > 0) {
            helper.setText(R.id.video_comment, CountNumUtil.getCommentStr(viewModel.commentNum));
        } else {
            helper.setText(R.id.video_comment, getContext().getString(R.string.micro_share_comment));
        }

        final ImageView videoCoverImage = helper.getView(R.id.video_cover);
        FrameLayout videoContainer = helper.getView(R.id.video_container);
        // The video container is forced to 190dp high on every bind, whatever its layout
        // parameters held before.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) videoContainer.getLayoutParams();
        params.height = SizeUtils.dp2px(190);
        videoContainer.setLayoutParams(params);
        // The cover is loaded centre-cropped with rounded corners, with the loading drawable as
        // placeholder and error image.
        XJLImageLoader.target(videoCoverImage, ImgLoaderAdapter.ScaleType.CENTER_CROP)
                .loadRoundImg(viewModel.videoCoverUrl, 4,
                        R.drawable.default_loading, R.drawable
                                .default_loading, 15);

        ((TextView) helper.getView(R.id.istop)).setVisibility(viewModel.getTopStatus() == 0 ? View.GONE : View.VISIBLE);
        // Status "2" hides the like and comment controls and shows the approval label, as essay
        // cards do.
        if ("2".equals(getmStatus())) {
            helper.getView(R.id.video_comment_ll).setVisibility(View.GONE);
            helper.getView(R.id.video_like_layout).setVisibility(View.GONE);
            TextView iv_status = helper.getView(R.id.iv_status);
            iv_status.setVisibility(View.VISIBLE);
            iv_status.setText(viewModel.getApprovalStatus() == 2 ? getText(R.string.approvaling) : getString(R.string.approval_refuse));
        }
        convertCourseView(helper, viewModel);
    }

    // ==================List调用的方法请放在上面：end===============================================

    // ==================列表视图初始化区域：begin===================================================

    @Override
    public void onListViewLoading(boolean isRefresh) {
        // A refresh resets the page to 1. A load-more keeps the current page, which the result
        // handlers have already moved on.
        if (isRefresh) {
            mCurrentPage = 1;
        }
        fetchVideoDataList(isRefresh);
    }

    /**
     * Filled only by fetchBannerList. When it is non-empty, the first page of results gets a
     * banner card at index 1.
     */
    private List<SpecialSubjectBean> mBannerDataList = new ArrayList<>();

    /**
     * True when the list last set through setDataList holds a banner row. The scroll listener and
     * the click position mapping read it, and the player controller receives it.
     */
    private boolean isHasBanner = false;

    /**
     * 获取专题 banner 数据，完成后再获取列表数据
     *
     * @param isRefresh true 刷新; false 加载更多
     */
    private void fetchBannerList(final boolean isRefresh) {
        // Loads subject banners first and then always goes on to the card list, on success and on
        // error alike. The list therefore loads even without banners. onNext clears old banners
        // before it refills, while onError keeps the previous banners.
        XJLApiExecutor.execute(new SpecialSubjectBannerListApi(1).build(),
                new XJLApiSubscriber<GenericResp<List<SpecialSubjectBean>>>() {
                    @Override
                    public void onNext(GenericResp<List<SpecialSubjectBean>> resp) {
                        mBannerDataList.clear();
                        if (resp != null && resp.isSuccess() && resp.getBody() != null) {
                            List<SpecialSubjectBean> body = resp.getBody();
                            if (!CollectionUtil.isEmpty(body)) {
                                mBannerDataList.addAll(body);
                            }
                        }
                        fetchVideoDataList(isRefresh);
                    }

                    @Override
                    public void onError(Throwable e) {
                        fetchVideoDataList(isRefresh);
                    }
                }, this);
    }

    /**
     * Handles keyword search results. The page number comes from the server rather than being
     * counted locally, and cards are gathered from every group in the response.
     */
    private BaseHttpController.HttpListener searchHttpListener = new BaseHttpController.HttpListener() {
        @Override
        public void onHttpFinish(final BaseReceivePacket receivePacket) {
            boolean haveMore = false;
            // Any packet that is not a SystemResultPacket leaves haveMore false, which ends
            // paging.
            if (receivePacket instanceof SystemResultPacket) {
                SystemResultPacket resultPacket = (SystemResultPacket) receivePacket;
                ResultMoreSpecial<MicroShareVideoItem> microShare = resultPacket.microShare;
                if (microShare != null) {
                    // Paging follows the server's pageNo. The next load-more asks for this number
                    // plus one.
                    mCurrentPage = microShare.pageNo;
                    List<MicroShareVideoItem> items = new ArrayList<>();
                    // Flattens every group's card list into one list and skips groups whose list
                    // is null.
                    for (ResultMoreSpecial.Special<MicroShareVideoItem> special : microShare.data) {
                        if (special.list != null) {
                            items.addAll(special.list);
                        }
                    }
                    if (!CollectionUtil.isEmpty(items)) {
                        initMonitorData(items);
                        // On the first page, mCardInfoList keeps only the cards, while the list
                        // given to setDataList may also carry the banner. This is why adapter rows
                        // and card indices differ.
                        if (mCurrentPage == 1) {
                            mCardInfoList.clear();
                            mCardInfoList.addAll(items);
                            isHasBanner = false;
                            if (!mBannerDataList.isEmpty()) {
                                MicroShareVideoItem bannerItem = new MicroShareVideoItem();
                                bannerItem.setShowType(TYPE_BANNER);
                                // Puts the banner second. For example, [A, B, C] becomes [A,
                                // banner, B, C]. Cards after A are then one adapter row further
                                // down than their index in mCardInfoList.
                                items.add(1, bannerItem);
                                isHasBanner = true;
                            }
                            setDataList(items, true);
                            if (mRecommendPlayerController != null) {
                                mRecommendPlayerController.setHasBanner(isHasBanner);
                            }
                        } else {
                            // Later pages are appended both through setDataList(items, false) and
                            // to mCardInfoList, without a banner.
                            setDataList(items, false);
                            mCardInfoList.addAll(items);
                        }
                        // A page with fewer than PAGER_ITEM_COUNT items is treated as the last
                        // one.
                        if (items.size() < PAGER_ITEM_COUNT) {
                            haveMore = false;
                        } else {
                            haveMore = true;
                        }
                    } else {
                        // An empty first page clears the cards. An empty later page leaves the
                        // list as it was.
                        if (mCurrentPage == 1) {
                            setDataList(items, true);
                            mCardInfoList.clear();
                        }
                    }
                }
            }
            // Stores the paging state, switches load-more on or off, finishes the loading
            // indicator and sets the empty view to its no-data form.
            mHaveMore = haveMore;
            setEnableLoadMore(haveMore);
            completeLoading(haveMore);
            setEmptyView(false, R.string.micro_share_no_data, R.drawable.xjl_common_network_no_data_icon);
        }

        @Override
        public void onHttpError(int flag, Response response) {
            // On failure, loading stops and the empty view is shown in its error form.
            completeLoading();
            setEmptyView(true);
        }
    };


    private SearchHttpClient searchHttpClient;

    /**
     * 获取数据源
     *
     * @param isRefresh true 刷新; false 加载跟多
     */
    private void fetchVideoDataList(final boolean isRefresh) {
        // Sent to the recommend API: "1" for a refresh and "0" for a load-more.
        String status = isRefresh ? "1" : "0";
        if (mTab == null) {
            return;
        }
        String keyWord = mTab.getKey();
        // A non-empty tab key switches to keyword search. The page is "1" on refresh, and
        // otherwise mCurrentPage + 1, added as numbers before being turned into a string: page 3
        // requests "4".
        if (!TextUtils.isEmpty(keyWord)) {
            if (searchHttpClient == null) {
                searchHttpClient = new SearchHttpClient();
            }
            searchHttpClient.requestSearchSystemResult(
                    searchHttpListener,
                    keyWord,
                    SearchType.MICRO_SHARE.getId(),
                    isRefresh ? "1" : mCurrentPage + 1 + "");
            return;
        }

        // The favorite flag is refreshed from the tab on each fetch, before the API is chosen.
        mIsFavorite = mTab.mIsFavorite;
        // The recommend API takes the tab code, the refresh status, the page, the subject code and
        // mStatus. The favorites API takes only the folder id and the micro-share resource type.
        XJLApi api = !mIsFavorite ? new MicroShareRecommendVideoListApi(mTab.code, status, mCurrentPage, mTab.specialCode, mStatus, "") :
                new FavoriteMicroShareListApi()
                        .setIdMlnFavorite(mSourceFolderId)
                        .setResourceType(FavoriteResourceType.MICRO_SHARE.getType());

        requestData(api);
    }

    /**
     * Runs either list API and reads the body as MicroShareRecommendVideoListApi.Entity. The first
     * page replaces the cards and may add a banner, and later pages append.
     */
    private void requestData(XJLApi api) {
        XJLApiExecutor.execute(api.build(),
                new XJLApiSubscriber<GenericResp<MicroShareRecommendVideoListApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<MicroShareRecommendVideoListApi.Entity> resp) {
                        boolean haveMore = false;
                        if (resp != null && resp.isSuccess()) {
                            // Both the recommend and the favorites APIs are read through this same
                            // entity's list field.
                            List<MicroShareVideoItem> items = resp.getBody().list;
                            if (!CollectionUtil.isEmpty(items)) {
                                initMonitorData(items);
                                if (mCurrentPage == 1) {
                                    mCardInfoList.clear();
                                    mCardInfoList.addAll(items);
                                    isHasBanner = false;
                                    if (!mBannerDataList.isEmpty()) {
                                        MicroShareVideoItem bannerItem = new MicroShareVideoItem();
                                        bannerItem.setShowType(TYPE_BANNER);
                                        items.add(1, bannerItem);
                                        isHasBanner = true;
                                    }
                                    setDataList(items, true);
                                    if (mRecommendPlayerController != null) {
                                        mRecommendPlayerController.setHasBanner(isHasBanner);
                                    }
                                } else {
                                    setDataList(items, false);
                                    mCardInfoList.addAll(items);
                                }
                                // The page counter moves on only after a non-empty page. For
                                // example, a refresh loads page 1 and sets it to 2, and the next
                                // load-more asks for page 2 and then sets it to 3.
                                mCurrentPage++;
                                if (items.size() < PAGER_ITEM_COUNT) {
                                    haveMore = false;
                                } else {
                                    haveMore = true;
                                }
                            } else {
                                // An empty first page clears everything. An empty later page keeps
                                // the list and ends paging.
                                if (mCurrentPage == 1) {
                                    setDataList(items, true);
                                    mCardInfoList.clear();
                                }
                            }
                        }
                        // Unlike the search path, this path does not call setEnableLoadMore, and
                        // completeLoading carries the paging flag.
                        mHaveMore = haveMore;
                        completeLoading(haveMore);
                        setEmptyView(false, R.string.micro_share_no_data, R.drawable.xjl_common_network_no_data_icon);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // A failed request stops loading and shows the error form of the empty
                        // view.
                        completeLoading();
                        setEmptyView(true);
                    }
                }, this);
    }

    // ==================列表视图初始化区域：end=====================================================


    private void startPlay() {
        // Posts the switch to row 0 with a 100 ms delay on the RecyclerView, so that it runs later
        // instead of inside the current call.
        if (mRefreshLayout != null) {
            mRefreshLayout.getRecyclerView().postDelayed(new Runnable() {
                @Override
                public void run() {
                    changeVideo(0, 0);
                }
            }, 100L);
        }
    }

    @Override
    public void addScrollListener(RecyclerView.OnScrollListener onScrollListener) {
    }

    @Override
    public TabEntity getTabEntity() {
        return mTab;
    }

    /**
     * 内部item
     *
     * @param view        view
     * @param dataBean    recommend的model
     * @param clickedZone 点击的区域
     */
    @Override
    public void onItemViewClickCallBack(View view, MicroShareVideoItem dataBean, Object clickedZone, int adapterPosition) {
        // Turns an adapter position into a card index. With a banner, adapter row 3 becomes card
        // 2. Row 0 is never shifted, since the first card comes before the banner.
        if (adapterPosition > 0 && isHasBanner) {
            adapterPosition--;
        }

        int id = view.getId();
        // Cleared on every click, so that only the comment branch below leaves it set when the
        // video screen opens.
        dataBean.isFormComment = false;
        // The position passed on here is already the card index, so doScore reads mCardInfoList
        // directly.
        if (id == R.id.video_score_ll) {
            doScore(adapterPosition);
        } else if (id == R.id.video_comment_ll) {
            // Opens the video screen with isFormComment set, so that it can tell it was opened
            // from the comment button.
            ViewClickLock.target(view, 1000);
            dataBean.isFormComment = true;
            openSmallVideoFragment(view, dataBean, adapterPosition);
        } else if (id == R.id.video_author_avatar || id == R.id.video_author_name || id == R.id.section_name) {

        } else if (id == R.id.essay_like_layout) {
            // The second argument is sent with the praise request: 2 for essay likes and 1 for
            // video likes.
            doPraise(adapterPosition, 2);
        } else if (id == R.id.essay_comment_ll) {
            ViewClickLock.target(view, 1000);
            // Opens the essay detail from its comment area, carrying the category, the page size,
            // the source type name, the tab's recommend flag and the subject code.
            EssayWebEntity entity = new EssayWebEntity(dataBean.categoryId, 1, PAGER_ITEM_COUNT, getType().getName(), String.valueOf(mTab.isRecomend), "", dataBean.code, dataBean.isPublic);
            entity.setSpecialCode(mTab.specialCode);
            entity.isFormComment = true;
            WebEnter.enterEssayDetail(getContext(), dataBean.code, entity, this);
        } else if (id == R.id.video_like_layout) {
            doPraise(adapterPosition, 1);
        } else if (id == R.id.rl_course_item_video
                || id == R.id.rl_course_item_essay
                || id == R.id.tv_title
                || id == R.id.tv_skill
                || id == R.id.tv_count) {
            //course item  click
            ViewClickLock.target(view, 1000);
            // Any part of the course block opens course detail by course id and name, pushed into
            // the hosting BaseActivity.
            PaCourseInfoFragment fragment = PaCourseInfoFragment.newInstance("", dataBean.getCourseId(), "", 0, dataBean.getCourseName(), "category", false);
            ((BaseActivity) getActivity()).PushFragmentToDetails(fragment);

        } else if (id == R.id.iv_edit) {
            // The index is captured for the dialog callback, which later tells the favorite
            // controller which row to cancel.
            final int finalPosition = adapterPosition;
            MicroShareDialogUtil.showOptionMenu(view, getContext(), new FavoriteMenuPopupWindow.Listener() {
                @Override
                public void onEditFolder() {
                    MicroShareDialogUtil.cancelFavorite(getContext(), mExitDialog, new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            if (mExitDialog != null) {
                                mExitDialog.dismiss();
                            }
                        }
                    }, new XJLDialog.Callback() {
                        @Override
                        public void onClick() {
                            // Cancels the favorite by row and code, and dismisses the exit dialog
                            // when it is non-null.
                            mController.toCancelFavorite(finalPosition, dataBean.code);
                            if (mExitDialog != null) {
                                mExitDialog.dismiss();
                            }
                        }
                    });
                }

                @Override
                public void onMoveResource() {
                    // Moves this single resource, identified by its favorite file id, out of the
                    // current source folder.
                    List<String> ids = new ArrayList<>();
                    ids.add(dataBean.idMlnFavoriteFile);
                    mController.toMoveMicroResource(mSourceFolderId, ids);
                }
            });

        } else {
            // Opening a card needs a network connection. Without one, a toast is shown and nothing
            // opens.
            if (!NetworkUtils.isConnected()) {
                ToastN.show(getContext(), getContext().getString(R.string.network_error), 0);
                return;
            }

            // Image-text cards open the essay detail, and every other card type opens the
            // small-video screen.
            if (dataBean != null && dataBean.getType() == TYPE_IMG_TEXT) {
                ViewClickLock.target(view, 1000);
                openEssayFragment(dataBean);
                return;
            }
            ViewClickLock.target(view, 1000);
            openSmallVideoFragment(view, dataBean, adapterPosition);
        }
    }

    /**
     * The category id is sent only when the tab has a non-zero type. Every other value comes from
     * the tab and the tapped card.
     */
    private void openEssayFragment(MicroShareVideoItem dataBean) {
        EssayWebEntity entity;
        boolean isCategory = mTab != null && mTab.getType() != 0;
        entity = new EssayWebEntity(isCategory ? dataBean.categoryId : "", 1, PAGER_ITEM_COUNT, getType().getName(), String.valueOf(mTab.isRecomend), "", dataBean.code, dataBean.isPublic);
        entity.setSpecialCode(mTab.specialCode);
        WebEnter.enterEssayDetail(getContext(), dataBean.code, entity, this);
    }

    /**
     * Checks conditions in a fixed order, and the first match wins: favorite, then search key,
     * then subject code, then a non-empty status, with home as the fallback. A null tab also
     * yields FROM_HOME.
     */
    private WebConstant.EssayDetailFromType getType() {
        if (mTab != null) {
            if (mTab.mIsFavorite) {
                return WebConstant.EssayDetailFromType.FROM_COLLECT;
            } else if (!TextUtils.isEmpty(mTab.getKey())) {
                return WebConstant.EssayDetailFromType.FROM_SEARCH;
            } else if (!TextUtils.isEmpty(mTab.specialCode)) {
                return WebConstant.EssayDetailFromType.FROM_SPECIAL;
            } else if (!TextUtils.isEmpty(getmStatus())) {
                return WebConstant.EssayDetailFromType.FROM_MY;
            } else {
                return WebConstant.EssayDetailFromType.FROM_HOME;
            }
        }
        return WebConstant.EssayDetailFromType.FROM_HOME;
    }

    /**
     * Builds the playlist for the small-video screen from the short videos only, finds the tapped
     * video's place in it and picks a source code from the status and the subject before starting
     * the screen for a result.
     */
    private void openSmallVideoFragment(View view, MicroShareVideoItem dataBean, int adapterPosition) {
        ViewClickLock.target(view, 1000);
        List<MicroShareVideoItem> list = new ArrayList<>();
        MicroShareVideoItem temp;
        int seamless = 0;
        int itemIndex = 0;
        boolean isMySort = false;

        // Skips essays and the banner. For example, with cards [video A, essay B, video C],
        // tapping C gives the list [A, C] and itemIndex 1.
        for (MicroShareVideoItem videoItem : mCardInfoList) {
            temp = videoItem;
            if (temp != null && temp.getType() == TYPE_SHORT_VIDEO) {
                // Removes the <em> highlight tags from the content. The card object itself is
                // changed, so the list card shows the stripped text from then on.
                if (temp.getContent() != null) {
                    temp.setContent(temp.getContent().replaceAll("<em>", "").replaceAll("</em>", ""));
                }
                list.add(temp);
                if (dataBean.getCode().equals(temp.getCode())) {
                    itemIndex = list.size() - 1;
                }
            }
        }
        // Either status value marks the list as the user's own sorted view.
        if ("2".equals(getmStatus()) || "1".equals(getmStatus())) {
            isMySort = true;
        }

        // A tab with a subject code passes seamless as 1 together with that subject code.
        if (getTabEntity() != null && !TextUtils.isEmpty(getTabEntity().getSpecialCode())) {
            //专题来源
            seamless = 1;
        }
        // The source code is 114 for status "1", 115 for status "2", 116 for a subject tab and 111
        // otherwise. The current page is passed on for further paging.
        SmallVideoFragment fragment = SmallVideoFragment.newInstance(list,
                isMySort ? ("1".equals(getmStatus()) ? 114 : 115)
                        : (seamless == 1 ? 116 : 111),
                itemIndex, mCurrentPage, "", dataBean.code, mTab.code, true, seamless == 1 ? getTabEntity().specialCode : "");
        ((BaseActivity) activity).startFragmentForResultWithCallback(fragment, CODE_REQUEST_UPLOAD_VISITION, this);
    }

    /**
     * Uploads how long a video was viewed. The raw start and end times are sent alongside the
     * duration, and the response is only logged.
     */
    private void uploadVisition(String code, long startTime, long endTime) {
        // Converts milliseconds to whole seconds with integer division, then takes the absolute
        // value. For example, a start of 1000 and an end of 6500 give 5.
        long visitTime = Math.abs((endTime - startTime) / 1000);
        XJLLog.d(TAG, "visitTime==" + visitTime);
        XJLApiExecutor.execute(new UploadVisitionApi(code, String.valueOf(visitTime), String.valueOf(startTime), String.valueOf(endTime)).build(), new XJLApiSubscriber<GenericResp>() {
            @Override
            public void onNext(GenericResp genericResp) {
                XJLLog.i(TAG, "Upload vistion successfully");
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.i(TAG, "Fail to upload visition");
            }
        }, this);
    }

    /**
     * Opens the rating dialog with the user's previous score and text. A score of zero or less
     * opens it as a first rating.
     */
    private void doScore(final int position) {
        final MicroShareVideoItem viewModel = mCardInfoList.get(position);
        String myScoreContent = viewModel.getMyScoreContent();
        int myScore = viewModel.getMyScore();
        DialogFactory.showMicroShareEvaluateDialog(getActivity(), myScore <= 0, myScore, 1, viewModel.getCode(), TextUtils.isEmpty(myScoreContent) ? "" : myScoreContent, new MicroShareEvaluateDialog.SuccessCallBack() {
            @Override
            public void callback(float evalstars, String evalResult, String evalContent) {
                // Updates the card first and then sends a rating report built from the login
                // account and the video.
                refreshCurrentItem(position, evalResult, evalstars, evalContent);
                //大数据上报
                SvRatingReport svRatingReport = SvRatingReport.builder()
                        .ratings((int) evalstars)
                        .ratingDate(String.valueOf(System.currentTimeMillis()))
                        .empId(LoginBusiness.getInstance().getEmplId())
                        .empName(LoginBusiness.getInstance().getUserName())
                        .enterpriseId(LoginBusiness.getInstance().getCompanyId())
                        .shortVideoName(viewModel.getName())
                        .shortVideoId(viewModel.getCode())
                        .userId(LoginBusiness.getInstance().getUmid())
                        .orgId(LoginBusiness.getInstance().getLoginItem().getBoundOrganizationId())
                        .build();
                ReportUtil.getInstance().reportSvData(svRatingReport);

                // A comment report is sent only when the user entered rating text.
                if (!TextUtils.isEmpty(evalContent)) {
                    //点评上报
                    SvCommentReport svCommentReport = SvCommentReport.builder()
                            .commentDate(String.valueOf(System.currentTimeMillis()))
                            .empId(LoginBusiness.getInstance().getEmplId())
                            .empName(LoginBusiness.getInstance().getUserName())
                            .enterpriseId(LoginBusiness.getInstance().getCompanyId())
                            .shortVideoName(viewModel.getName())
                            .shortVideoId(viewModel.getCode())
                            .userId(LoginBusiness.getInstance().getUmid())
                            .orgId(LoginBusiness.getInstance().getLoginItem().getBoundOrganizationId())
                            .build();
                    ReportUtil.getInstance().reportSvData(svCommentReport);
                }
            }

            @Override
            public void cancleListener() {

            }
        });
    }

    /**
     * Writes the new score into the card and, when the row is on screen, updates its score text
     * and icon.
     */
    private void refreshCurrentItem(int position, String evalResult, float evalstars, String evalContent) {
        // Adds one when a banner is present and the position is greater than 0. The shifted value
        // is then used both to read mCardInfoList and to find the row view.
        if (isHasBanner && position > 0) {
            position = position + 1;
        }
        MicroShareVideoItem viewModel = mCardInfoList.get(position);
        // The score arrives as text and is parsed with Double.valueOf, which throws
        // NumberFormatException unless it is numeric.
        viewModel.setScore(Double.valueOf(evalResult));
        viewModel.setMyScore((int) evalstars);
        viewModel.setMyScoreContent(evalContent);
        // Null when the row is not laid out. Only the model is updated then.
        View view = mRefreshLayout.getRecyclerView().getLayoutManager().findViewByPosition(position);
        if (view != null) {
            //评分
            TextView score = (TextView) view.findViewById(R.id.video_score);
            ImageView scoreIv = (ImageView) view.findViewById(R.id.video_score_iv);
            score.setText(getContext().getString(R.string.micro_share_score_s, evalResult));
            scoreIv.setImageResource(R.drawable.micro_share_score_selected);
        }
    }

    /**
     * Toggles praise at once in the model and in the view, then confirms with the server. On
     * failure, the old state is restored.
     */
    private void doPraise(final int position, final int type) {
        final MicroShareVideoItem viewModel = mCardInfoList.get(position);
        // 点赞逻辑
        final boolean praiseFlag = !viewModel.isPraise;
        // Kept to undo the change. For example, unpraised with 3 becomes praised with 4, and a
        // failed request restores unpraised with 3. Removing a praise at 0 stays at 0.
        final int oldPraiseNum = viewModel.praiseNum;
        int newPraiseNum;
        if (praiseFlag) {
            newPraiseNum = oldPraiseNum + 1;
        } else {
            newPraiseNum = oldPraiseNum - 1;
            if (newPraiseNum < 0) {
                newPraiseNum = 0;
            }
        }

        // The model is updated before the request, so the display changes without waiting for the
        // server.
        viewModel.isPraise = praiseFlag;
        viewModel.praiseNum = newPraiseNum;
        changePraiseNum(viewModel, position);

        final int finalNewPraiseNum = newPraiseNum;
        // Sends the code, the like type and the new state. A successful response writes the same
        // values again, and any other response restores the old ones.
        XJLApiExecutor.execute(new MicroSharePraiseApi(viewModel.code, type, praiseFlag).build(), new XJLApiSubscriber<GenericResp>() {
            @Override
            public void onNext(GenericResp resp) {
                if (resp != null && resp.isSuccess()) {
                    viewModel.isPraise = praiseFlag;
                    viewModel.praiseNum = finalNewPraiseNum;
                } else {
                    // A response that is null or unsuccessful counts as a failure and reverts the
                    // model and the row view.
                    viewModel.isPraise = !praiseFlag;
                    viewModel.praiseNum = oldPraiseNum;
                    changePraiseNum(viewModel, position);
                }
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.d(TAG, e.toString());
                viewModel.isPraise = !praiseFlag;
                viewModel.setPraiseNum(oldPraiseNum);
                changePraiseNum(viewModel, position);
            }
        }, this);
    }

    /**
     * Updates a row's praise text and icon in place, without rebinding, using the row at the given
     * position in the layout manager.
     */
    private void changePraiseNum(MicroShareVideoItem item, int position) {
        View view = mRefreshLayout.getRecyclerView().getLayoutManager().findViewByPosition(position);
        if (view == null) {
            return;
        }
        TextView praiseText;
        ImageView praiseIcon;
        // Type 2 rows use the essay view ids, and every other type uses the video ids.
        if (item.getType() == 2) {
            praiseText = view.findViewById(R.id.essay_like_text);
            praiseIcon = view.findViewById(R.id.essay_like_icon);
        } else {
            praiseText = view.findViewById(R.id.video_like_text);
            praiseIcon = view.findViewById(R.id.video_like_icon);
        }
        praiseText.setText(item.getBrowsePraiseNum());
        if (item.isPraise) {
            praiseIcon.setImageResource(R.drawable.essay_list_zan_icon_light);
        } else {
            praiseIcon.setImageResource(R.drawable.essay_list_zan_icon);
        }
    }

    /**
     * Only "1" selects the female default. Every other value, including null and "0", gives the
     * male default.
     */
    private int getDefaultHeadImg(String sex) {
        if (SEX_FEMALE.equals(sex)) {
            return R.drawable.default_female;
        } else {
            return R.drawable.default_male;
        }
    }

    @Override
    public void configRefreshList(boolean needPadding) {
    }

    @Override
    public Fragment getFragment() {
        return null;
    }

    /**
     * Scrolls back to the top every time. The list is reloaded unless the double click came from
     * the main tab type.
     */
    @Override
    public void doubleClick(int type) {
        if (type != XjlDoubleClickEvent.TYPE_MAIN) {
            refresh();
        }
        mRefreshLayout.scrollToTop();
    }

    /**
     * Removes the row at the same index from both mCardInfoList and the refresh layout.
     * Out-of-range positions are ignored. When the last card goes, the no-data empty view is
     * shown.
     */
    public void onCancelFavoriteSuccess(int position) {
        if (mCardInfoList != null && mCardInfoList.size() > position) {
            mCardInfoList.remove(position);
            mRefreshLayout.removeItem(position);
            mRefreshLayout.notifyDataSetChanged();
            if (mCardInfoList.size() == 0) {
                setEmptyView(false, R.string.micro_share_no_data, R.drawable.xjl_common_network_no_data_icon);
            }
        }
    }

    public void onCancelFavoriteError() {

    }

    /**
     * Only RESULT_OK results with this request code are handled. They report a viewing time for
     * the returned video code.
     */
    @Override
    public void onFragmentResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            switch (requestCode) {
                case CODE_REQUEST_UPLOAD_VISITION:
                    // A missing or empty code skips the upload. Missing times default to 0.
                    String code = data.getStringExtra("CODE");
                    if (!TextUtils.isEmpty(code)) {
                        long startTime = data.getLongExtra("START_TIME", 0);
                        long endTime = data.getLongExtra("END_TIME", 0);
                        uploadVisition(code, startTime, endTime);
                    }
                    break;
            }
        }
    }

    /**
     * 删除一个小视频，会走这个方法
     *
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(DeleteMicroEvent event) {
        // Removes the first card whose code and type both match the deleted item.
        XJLLog.d(TAG, "onEventMainThread event: " + event.type);
        String microId = event.code;
        for (MicroShareVideoItem item : mCardInfoList) {
            // Both the code and the type must match, so an essay and a video that share a code are
            // kept apart.
            if (item.getCode().equals(microId) && item.getType() == event.type) {
                mCardInfoList.remove(item);
                if (mRefreshLayout != null) {
                    mRefreshLayout.removeItemByData(item);
                    mRefreshLayout.notifyDataSetChanged();
                }
                // Returning right after the removal ends the for-each loop, so the removed element
                // cannot trigger a ConcurrentModificationException.
                return;
            }
        }
    }

    /**
     * 图文详情相关数据的刷新
     *
     * @param event event
     */
    @Subscribe(threadMode = ThreadMode.MAIN, sticky = false)
    public void onEventCome(EssayNotifyEvent event) {
        // Copies the comment count, praise state and praise count of the first card with a
        // matching code, then asks the refresh layout to redraw that index.
        if (event.getEntity() != null) {
            EssayNotifyEntity entity = event.getEntity();
            XJLLog.d(TAG, "EssayNotifyEvent entity:" + entity.toString());
            if (mCardInfoList == null || mCardInfoList.size() <= 0) {
                return;
            }
            // Nothing happens when there are no cards or no card matches the code.
            for (int i = 0; i < mCardInfoList.size(); i++) {
                MicroShareVideoItem item = mCardInfoList.get(i);
                if (item != null && entity.getCode().equals(item.code)) {
                    mCardInfoList.get(i).commentNum = entity.getCommentNum();
                    mCardInfoList.get(i).isPraise = entity.isPraise();
                    mCardInfoList.get(i).praiseNum = entity.getPraiseNum();
                    mRefreshLayout.notifyItemChanged(i);
                    return;
                }
            }
        }
    }

    /**
     * Reads the card from the view tag. Only an approval status of 3 opens the delete sheet. Every
     * branch returns false, so the long press is not reported as consumed.
     */
    @Override
    public boolean onLongClick(View view) {
        MicroShareVideoItem videoItem = (MicroShareVideoItem) view.getTag();
        if (videoItem != null && videoItem.getApprovalStatus() == 3) {
            XJLLog.i("MicroShareVideoItem", videoItem.type + "  " + videoItem.getCode());
            showDeleteDialog(videoItem);
            return false;
        } else if (videoItem == null) {
            return false;
        } else {
            return false;
        }
    }

    /**
     * 长按删除事件
     */
    private DelCommentBottomDialog mDelDialog;

    /**
     * Shows the bottom sheet for a long-pressed card. Its delete action asks for confirmation, and
     * its share action does nothing.
     */
    private void showDeleteDialog(MicroShareVideoItem videoItem) {
        mDelDialog = MicroShareFactory.createDeleteDialog(getActivity(), false, new DelCommentBottomDialog.DelCommentListener() {

            @Override
            public void del() {
                // The confirmation title uses the small-video delete string for every card type.
                showTypeDialog(videoItem, getString(R.string.small_video_delete));

            }

            @Override
            public void share() {

            }
        });
        FragmentManager fragmentManager = getBaseActivity().getSupportFragmentManager();
        mDelDialog.show(fragmentManager, DelCommentBottomDialog.class.getSimpleName());
    }

    /**
     * Formats the title into the confirm prompt with Locale.CHINA. The positive button deletes the
     * item by code and type, and then closes the bottom sheet.
     */
    private void showTypeDialog(MicroShareVideoItem type, String title) {
        XJLDialog.newStandardBuilder(getActivity())
                .content(String.format(Locale.CHINA, this.getActivity().getString(R.string.common_confirm_tip), title))
                .positiveText(R.string.common_confirm)
                .negativeText(R.string.common_cancel)
                .onPositive(new XJLDialog.Callback() {
                    @Override
                    public void onClick() {
                        // The waiting indicator stays up until onHttpSuccess or onHttpFail cancels
                        // it.
                        addWaiting();
                        XJLLog.i("MicroShareVideoItem onClick", type.type + "");
                        getEssayDetailController().delEssay(type.code, type.type);
                        mDelDialog.dismiss();
                        mDelDialog = null;
                    }
                })
                .build()
                .show();

    }

    /**
     * 获取 EssayDetailController
     */
    private EssayDetailController mEssayDetailController;

    /**
     * Created on first use and bound to this fragment, which receives its onHttpSuccess and
     * onHttpFail callbacks.
     */
    private EssayDetailController getEssayDetailController() {
        if (mEssayDetailController == null) {
            this.mEssayDetailController = new EssayDetailController(getContext(), this);
        }
        return mEssayDetailController;
    }

    /**
     * Reports success and posts a sticky DeleteMicroEvent. EventBus delivers it straight away to
     * registered subscribers, including this fragment's onEventMainThread, which removes the card.
     */
    @Override
    public void onHttpSuccess(int type, Object data) {
        ToastN.show(getContext(), getString(R.string.delete_success));
        cancelWaiting();
        // The deleted code comes from data.toString(), and the type is the one passed back with
        // the result.
        EventBus.getDefault().postSticky(new DeleteMicroEvent(type, data.toString()));
    }

    /**
     * On failure, the waiting indicator is closed and the list is left unchanged.
     */
    @Override
    public void onHttpFail(int type, Object data) {
        cancelWaiting();
        ToastN.show(getContext(), getString(R.string.failed_delete));
    }
}
