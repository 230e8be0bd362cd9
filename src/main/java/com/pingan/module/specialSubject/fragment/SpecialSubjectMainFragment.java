/*
 * Shows the detail page of one special subject: a collapsing header with title, intro, date range
 * and counts, a child list fragment below it, and a movable plus button that starts publishing.
 * newInstance stores the subject code, onActivityCreated reads it back, and every onResume fetches
 * the detail again. A successful response either renders the page through
 * updateSpecialSubjectDetail and initData, or, when isGotoPublish was set by the plus button or
 * edit icon, goes to showPublishDialog. That method re-checks dates and status and then opens
 * video shooting, essay editing or a choice popup, passing the subject through sticky EventBus
 * events. The header and content stay hidden until the first successful response.
 */
package com.pingan.module.specialSubject.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.AppBarLayout;
import android.support.design.widget.CollapsingToolbarLayout;
import android.support.design.widget.CoordinatorLayout;
import android.support.v4.app.Fragment;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.blankj.utilcode.util.BarUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.bumptech.glide.Glide;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.base.smallVideo.event.VideoSpecialEssaySubjectEvent;
import com.pingan.base.smallVideo.event.VideoSpecialVideoSubjectEvent;
import com.pingan.base.smallVideo.widget.BaseMicroShareDialogFragment;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.http.core.HttpDataSource;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.core.util.StatusBarUtil;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.smallvideo.R;
import com.pingan.common.ui.customviews.DragView;
import com.pingan.component.Components;
import com.pingan.component.MicroShareComponent;
import com.pingan.component.ShareComponent;
import com.pingan.component.XJLComponent;
import com.pingan.course.module.pahome.core.entity.TabEntity;
import com.pingan.course.module.subject.SpecialSubjectBean;
import com.pingan.jar.utils.ScreenUtils;
import com.pingan.jar.utils.TimeUtil;
import com.pingan.module.live.util.LiveFormatUtils;
import com.pingan.module.microshare.fragment.EssayEditFragment2;
import com.pingan.module.smallvideo.helper.SmallVideoHelper;
import com.pingan.module.specialSubject.api.SpecialSubjectDetailsApi;
import com.pingan.xjl.binding.TextViewBindingsKt;
import com.pingan.xjl.module.courseDetail.signature.ViewTreeObserverCompat;
import com.pingan.xjl.module.courseDetail.view.InterceptBehavior;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Calendar;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

/**
 * Handles clicks on the back, share, edit and no-data back views through onClick. It shares
 * mDetailBean, isGotoPublish and popFragment between the network callbacks and the UI handlers.
 */
public class SpecialSubjectMainFragment extends BaseTitleFragment implements View.OnClickListener {

    private static final String TAG = "SpecialSubjectMainFragment";

    private AppBarLayout mAbMain;//头部layout
    private TextView mSpecialSubjectTitle;
    private TextView mSpecialSubjectIntro;
    private TextView mSpecialSubjectTime;
    private TextView mSpecialSubjectEssayCount;
    private TextView mSpecialSubjectLookCount;
    private FrameLayout mContentLayout;

    private LinearLayout mSpecialSubjectDescLl;

    private LinearLayout mSubjectTitleBg;
    private ImageView mSubjectTitleBack;
    private TextView mSubjectTitleTv;

    private CollapsingToolbarLayout mCollapsingToolbarLayout;
    private ImageView mSpecialSubjectBgIv;

    private ImageView mSubjectTitleShare;
    private ImageView mSubjectTitleEdit;

    private TextView mBrowserNullp;
    private ImageView mNoDataIvback;
    private RelativeLayout mRlNoData;

    private View mSpecialSubjectVideoDot;
    private View mSpecialSubjectEssayDot;

    private DragView mDragView;//加号可移动view

    /**
     * Set in onActivityCreated from the "special_code" argument. It stays null when there are no
     * arguments and is then passed to the API as it is.
     */
    private String mSpecialCode;
    /**
     * Holds the body of the latest successful response. It is null until the first success, and
     * share, edit and publish do nothing but log while it is null. A failed fetch never clears it.
     */
    private SpecialSubjectBean mDetailBean;
    /**
     * The popup shown for type 3 subjects. It is set to null again by its dismiss callback or by
     * hidePopFragment, so at most one is kept.
     */
    private BaseMicroShareDialogFragment popFragment;

    /**
     * Set to true just before a fetch made to publish, and reset by whichever callback, onNext or
     * onError, handles that fetch.
     */
    private boolean isGotoPublish = false;   //标记用于区分普通刷新数据还是进入发布流程

    /**
     * The "special_code" key must match the key read in onActivityCreated.
     */
    public static SpecialSubjectMainFragment newInstance(String specialCode) {
        SpecialSubjectMainFragment fragment = new SpecialSubjectMainFragment();
        Bundle bundle = new Bundle();
        bundle.putString("special_code", specialCode);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // The parent is null, so layout_ attributes on the root of the XML are not applied against
        // a container here.
        return inflater.inflate(R.layout.fragment_special_subject_main, null);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        BarUtils.setStatusBarAlpha(getActivity(), 0);// 状态栏透明，全屏显示
        initView(view);
        initListener();
        setContentScroll();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null) {
            mSpecialCode = bundle.getString("special_code");
        }
    }

    private void initView(@NotNull View view) {
        mBrowserNullp = (TextView) getView().findViewById(R.id.browser_nullp);
        mNoDataIvback = (ImageView) getView().findViewById(R.id.no_data_ivback);
        mRlNoData = (RelativeLayout) getView().findViewById(R.id.rl_no_data);

        mDragView = (DragView) getView().findViewById(R.id.micro_share_img_to_shoot);
        mContentLayout = (FrameLayout) getView().findViewById(R.id.fl_special_content);

        mNoDataIvback.setOnClickListener(this);
        mAbMain = (AppBarLayout) view.findViewById(R.id.app_bar);
        // 自定义View的高度
        int marginTop = getResources().getDimensionPixelOffset(R.dimen.base_title_height)
                + ScreenUtils.getStatusBarHeight(getContext());

        mSubjectTitleBg = (LinearLayout) view.findViewById(R.id.subject_home_title_bg);

        // The cast assumes the title background sits inside a RelativeLayout. Any other parent
        // throws ClassCastException.
        RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mSubjectTitleBg.getLayoutParams();
        layoutParams.height = marginTop;
        mSubjectTitleBg.setLayoutParams(layoutParams);

        mSubjectTitleBack = (ImageView) view.findViewById(R.id.subject_home_title_back);
        mSubjectTitleTv = (TextView) view.findViewById(R.id.subject_home_title_tv);
        mSubjectTitleShare = (ImageView) view.findViewById(R.id.subject_home_share_iv);
        mSubjectTitleEdit = (ImageView) view.findViewById(R.id.subject_home_edit_iv);

        mCollapsingToolbarLayout = (CollapsingToolbarLayout) view.findViewById(R.id.ctl_main);

        mSpecialSubjectBgIv = (ImageView) view.findViewById(R.id.special_subject_bg_iv);
        mSpecialSubjectDescLl = (LinearLayout) view.findViewById(R.id.special_subject_desc_ll);
        // The top padding starts from marginTop, so the description text begins below the overlaid
        // title bar and status bar.
        mSpecialSubjectDescLl.setPadding(SizeUtils.dp2px(20), marginTop + SizeUtils.dp2px(
                8), SizeUtils.dp2px(20), SizeUtils.dp2px(20));
        mSpecialSubjectTitle = (TextView) view.findViewById(R.id.special_subject_title_tv);
        mSpecialSubjectIntro = (TextView) view.findViewById(R.id.special_subject_intro);
        mSpecialSubjectTime = (TextView) view.findViewById(R.id.special_subject_time);

        mSpecialSubjectVideoDot = view.findViewById(R.id.special_subject_video_dot);
        mSpecialSubjectEssayCount = (TextView) view.findViewById(R.id.special_subject_essay_count);
        mSpecialSubjectEssayDot = view.findViewById(R.id.special_subject_essay_dot);
        mSpecialSubjectLookCount = (TextView) view.findViewById(R.id.special_subject_look_count);

        // Line heights come from adapted dimension resources, so the spacing scales with them.
        TextViewBindingsKt.setLineHeight(mSpecialSubjectTitle, getResources().getDimensionPixelSize(R.dimen.adapted_24dp));
        TextViewBindingsKt.setLineHeight(mSpecialSubjectIntro, getResources().getDimensionPixelSize(R.dimen.adapted_22dp));
        TextViewBindingsKt.setLineHeight(mSpecialSubjectTime, getResources().getDimensionPixelSize(R.dimen.adapted_20dp));

        mSubjectTitleBack.setOnClickListener(this);
        mSubjectTitleShare.setOnClickListener(this);
        mSubjectTitleEdit.setOnClickListener(this);

        // 点击图片
        mDragView.setOnDragViewClickListener(new DragView.onDragViewClickListener() {
            @Override
            public boolean onDragViewClick() {
                if (ViewClickLock.isFastClick()) {
                    return false;
                }
                if (mDetailBean != null) {
                    isGotoPublish = true;
                    fetchSpecialSubjectDetail(mSpecialCode);
                } else {
                    isGotoPublish = false;
                    XJLLog.d(TAG, "活动专题详情信息还未获取到");
                }
                return true;
            }
        });

        // The base title bar is hidden because this layout draws its own title bar over the
        // header.
        hideBaseTitleBar();
        mAbMain.addOnOffsetChangedListener(new AppBarLayout.OnOffsetChangedListener() {
            @Override
            public void onOffsetChanged(AppBarLayout appBarLayout, int i) {
                // The title bar fades in with the collapse: alpha = |offset| / totalScrollRange.
                // Offset 0 gives 0 (fully transparent), offset -150 with a range of 300 gives 0.5,
                // and full collapse gives 1.
                float alphaPresent = Math.abs(1.0f * i) / Math.abs(1.0f * appBarLayout.getTotalScrollRange());
                mSubjectTitleBg.setAlpha(alphaPresent);
                mSubjectTitleTv.setAlpha(alphaPresent);
                // Dark icons and a light status bar are used only at exactly 1. Every other value
                // uses white icons, but the status bar switches to dark mode only at exactly 0, so
                // between the two it keeps the last mode set.
                if (alphaPresent == 1) {
                    mSubjectTitleShare.setImageResource(R.drawable.xjl_common_ic_top_share);
                    mSubjectTitleBack.setImageResource(R.drawable.xjl_common_ic_back_black);
                    mSubjectTitleEdit.setImageResource(R.drawable.edit_black);
                    StatusBarUtil.statusBarLightMode(getActivity());
                } else {
                    mSubjectTitleShare.setImageResource(R.drawable.share_white);
                    mSubjectTitleBack.setImageResource(R.drawable.xjl_common_ic_back_white);
                    mSubjectTitleEdit.setImageResource(R.drawable.edit_white);
                    if (alphaPresent == 0) {
                        StatusBarUtil.statusBarDarkMode(getActivity());
                    }
                }
            }
        });
        // Both views stay hidden until onNext gets a successful body, so a failure shows only the
        // no-data view.
        mAbMain.setVisibility(View.GONE);
        mContentLayout.setVisibility(View.GONE);
    }

    public void setContentScroll() {
        AppBarLayout.LayoutParams collapsParams = (AppBarLayout.LayoutParams) mCollapsingToolbarLayout.getLayoutParams();
        // The collapsing layout scrolls off until it reaches its minimum height, and on reverse
        // scroll it returns only in its collapsed form.
        collapsParams.setScrollFlags(AppBarLayout.LayoutParams.SCROLL_FLAG_SCROLL
                | AppBarLayout.LayoutParams.SCROLL_FLAG_EXIT_UNTIL_COLLAPSED
                | AppBarLayout.LayoutParams.SCROLL_FLAG_ENTER_ALWAYS_COLLAPSED);
        CoordinatorLayout.LayoutParams appbarParams = (CoordinatorLayout.LayoutParams) mAbMain.getLayoutParams();
        // The app bar's behavior must be an InterceptBehavior set in the layout. A different
        // behavior throws ClassCastException here, and a missing one fails on the next call.
        InterceptBehavior behavior = (InterceptBehavior) appbarParams.getBehavior();
        behavior.setIsIntercept(true);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Fetching on every resume refreshes the page after returning from shooting or editing.
        fetchSpecialSubjectDetail(mSpecialCode);
    }

    private void fetchSpecialSubjectDetail(String specialCode) {
        XJLApiExecutor.execute(new SpecialSubjectDetailsApi(specialCode).build(), new XJLApiSubscriber<GenericResp<SpecialSubjectBean>>() {
            @Override
            public void onNext(GenericResp<SpecialSubjectBean> result) {
                // A null response, a failed response or an empty body all lead to the no-data view
                // instead of the header.
                if (result == null || !result.isSuccess() || result.getBody() == null) {
                    isGotoPublish = false;
                    showTipByResp(result);
                    return;
                }

                mRlNoData.setVisibility(View.GONE);
                mAbMain.setVisibility(View.VISIBLE);
                mContentLayout.setVisibility(View.VISIBLE);
                mDetailBean = result.getBody();
                // The publish branch does not call updateSpecialSubjectDetail, so the header keeps
                // its previous values while the new body is used only for the checks.
                if (isGotoPublish) {
                    isGotoPublish = false;
                    showPublishDialog();
                } else {
                    updateSpecialSubjectDetail(mDetailBean);
                }
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.e(TAG, e);
                if (isGotoPublish) {
                    isGotoPublish = false;
                    showPublishDialog();
                }
            }
        }, this);
    }

    /**
     * Only the app bar is hidden here. A null response leaves the message text null.
     */
    private void showTipByResp(GenericResp<SpecialSubjectBean> result) {
        mAbMain.setVisibility(View.GONE);
        mBrowserNullp.setText(result != null ? result.getMessage() : null);
        mRlNoData.setVisibility(View.VISIBLE);
        StatusBarUtil.statusBarLightMode(getActivity());
    }

    /**
     * Called only from onNext with the same object just stored in mDetailBean.
     */
    private void updateSpecialSubjectDetail(final SpecialSubjectBean detailBean) {
        mSubjectTitleTv.setText(detailBean.getSpecialName());

        // The background image must match the description block's measured height, which is known
        // only after layout. The listener removes itself after the first pass, so the sizing and
        // image load run once per call, while each new call adds a fresh listener.
        mSpecialSubjectDescLl.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) mSpecialSubjectBgIv.getLayoutParams();
                layoutParams.height = mSpecialSubjectDescLl.getHeight();
                mSpecialSubjectBgIv.setLayoutParams(layoutParams);
                mSpecialSubjectBgIv.setAlpha(0.3f);
                Glide.with(mSpecialSubjectDescLl.getContext()).load(detailBean.getCoverImage()).into(mSpecialSubjectBgIv);
                ViewTreeObserverCompat.removeOnGlobalLayoutListener(mSpecialSubjectDescLl.getViewTreeObserver(), this);

            }
        });

        mSpecialSubjectTitle.setText(String.format(getResources().getString(
                R.string.special_subject_name_rule), detailBean.getSpecialName()));
        mSpecialSubjectIntro.setText(detailBean.getIntroduction());

        // Only an end date gives the end format, and only a start date gives the start format. The
        // inner else is reached only when both dates are empty, so it fills the range format with
        // two empty strings.
        if (TextUtils.isEmpty(detailBean.getStartTime()) || TextUtils.isEmpty(detailBean.getEndTime())) {

            if (TextUtils.isEmpty(detailBean.getStartTime()) && !TextUtils.isEmpty(detailBean.getEndTime())) {
                mSpecialSubjectTime.setText(String.format(getResources().
                        getString(R.string.special_subject_date_end), detailBean.getEndTime()));
            } else if (!TextUtils.isEmpty(detailBean.getStartTime()) && TextUtils.isEmpty(detailBean.getEndTime())) {
                mSpecialSubjectTime.setText(String.format(getResources().
                        getString(R.string.special_subject_date_start), detailBean.getStartTime()));
            } else {
                mSpecialSubjectTime.setText(String.format(getResources().
                        getString(R.string.special_subject_date),
                        TextUtils.isEmpty(detailBean.getStartTime()) ? "" : detailBean.getStartTime(),
                        TextUtils.isEmpty(detailBean.getEndTime()) ? "" : detailBean.getEndTime()));
            }
        } else {

            // Both dates present gives the full range format.
            mSpecialSubjectTime.setText(String.format(getResources().
                    getString(R.string.special_subject_date), detailBean.getStartTime(),
                    detailBean.getEndTime()));
        }

        // The current time comes from HttpDataSource, not the device clock, and is compared with
        // the parsed dates below.
        long currentTime = HttpDataSource.getInstance().getCurrentTime();
        // isNoStart is true when there is no start date, or when the start date parses to a
        // timestamp at or before currentTime.
        boolean isNoStart = TextUtils.isEmpty(detailBean.getStartTime())
                || !(TimeUtil.getTimestamp(detailBean.getStartTime(), "yyyy-MM-dd") > currentTime);
        long timestampSpecial = TimeUtil.getTimestampSpecial(detailBean.getEndTime(), "yyyy-MM-dd");
        // True when getTimestampSpecial returns 0 or a value later than currentTime.
        boolean isEnd = timestampSpecial == 0 || timestampSpecial > currentTime;
        // Reads mDetailBean, not the parameter; the two are the same object when called from
        // onNext.
        boolean isDown = 1 == mDetailBean.getStatus();
        // The plus button shows only when all three conditions hold. Otherwise both the edit icon
        // and the plus button are hidden, and nothing in this class shows the edit icon again.
        if (isNoStart && isEnd && isDown) {

            mDragView.setVisibility(View.VISIBLE);
            mDragView.setPopupHeight(getResources().getDimensionPixelSize(R.dimen.micro_share_popup_height));
            // The drag area is bounded by this fragment's root view size, with fixed margin values
            // passed along.
            mDragView.setParentViewWidthAndHeight(getView().getWidth(), getView().getHeight(), 0,
                    20, 0, 50);

            // Visibility is set once more after a 100 ms delay, after the size setup above has
            // been posted.
            mDragView.postDelayed(new Runnable() {
                @Override
                public void run() {
                    mDragView.setVisibility(View.VISIBLE);
                }
            }, 100);
        } else {

            mSubjectTitleEdit.setVisibility(View.GONE);
            mDragView.setVisibility(View.GONE);
        }

        // Counts are turned into strings and formatted by LiveFormatUtils.
        mSpecialSubjectEssayCount.setText(LiveFormatUtils.formatNumber(String.valueOf(detailBean.getTextNumber()), 1));
        mSpecialSubjectLookCount.setText(LiveFormatUtils.formatNumber(String.valueOf(detailBean.getPlayNumber()), 1));

        // Type 1 hides the essay count and its dot. Type 2 hides both dots and shows the essay
        // count. Type 3 shows the essay count and hides its dot. Any other type leaves the
        // visibility unchanged.
        if (detailBean.getType() == 1){

            mSpecialSubjectEssayCount.setVisibility(View.GONE);
            mSpecialSubjectEssayDot.setVisibility(View.GONE);
        } else if (detailBean.getType() == 2){

            mSpecialSubjectVideoDot.setVisibility(View.GONE);
            mSpecialSubjectEssayCount.setVisibility(View.VISIBLE);
            mSpecialSubjectEssayDot.setVisibility(View.GONE);
        } else if (detailBean.getType() == 3){

            mSpecialSubjectEssayCount.setVisibility(View.VISIBLE);
            mSpecialSubjectEssayDot.setVisibility(View.GONE);
        }

        initData(detailBean);
    }

    /**
     * Returns early for types outside 1 to 3, leaving the content area empty.
     */
    private void initData(SpecialSubjectBean detailBean) {
        // 只处理类型 1~3 的专题
        if(detailBean.getType() > 3 || detailBean.getType() < 1){

            return;
        }
        TabEntity tabEntity = new TabEntity();
        tabEntity.setSpecialCode(detailBean.getSpecialCode());
        tabEntity.setSpecialSubjectDisable(true);

        // If the component or its fragment is missing, the content container stays empty. Each
        // successful update replaces the child fragment, so every resume creates a new list.
        XJLComponent finder = Components.find(XJLComponent.class);
        if (finder != null) {
            Fragment fragment = finder.getMicroShareRecommendVideoListFragment2(tabEntity);
            if (fragment != null) {
                getChildFragmentManager().beginTransaction().replace(R.id.fl_special_content, fragment).commit();
            }
        }
    }

    @Override
    public void onClick(View view) {

        // Calls view.getId() to find which clicked view to handle; unknown ids do nothing.
        int i = view.getId();
        if (i == R.id.subject_home_title_back) {
            finish();
        } else if (i == R.id.subject_home_share_iv) {
            if (mDetailBean != null) {
                showShareDialog(mDetailBean);
            } else {
                XJLLog.d(TAG, "活动专题详情信息还未获取到");
            }
        } else if (i == R.id.subject_home_edit_iv) {
            // Works like the plus button: it fetches fresh detail, and onNext then continues with
            // showPublishDialog.
            if (mDetailBean != null) {
                isGotoPublish = true;
                fetchSpecialSubjectDetail(mSpecialCode);
            } else {
                isGotoPublish = false;
                XJLLog.d(TAG, "活动专题详情信息还未获取到");
            }
        } else if (view.getId() == R.id.no_data_ivback) {
            finish();
        }
    }

    /**
     * 分享
     */
    private void showShareDialog(SpecialSubjectBean detailBean) {
        ShareParam shareParam = getShareParam(detailBean);
        if (shareParam != null && TextUtils.isEmpty(shareParam.getId())) {
            return;
        }

        ShareComponent component = Components.find(ShareComponent.class);
        component.showShareDialog(getContext(), shareParam, "");
    }

    private ShareParam getShareParam(SpecialSubjectBean detailBean) {
        ShareParam shareParam = new ShareParam();
        shareParam.setId(detailBean.getSpecialCode());
        shareParam.setType(ShareParam.ShareType.SPECIAL_SUBJECT);
        shareParam.setImageUrl(detailBean.getCoverImage());
        // The share title puts the subject name into a format resource; the cover image becomes
        // the share image.
        shareParam.setTitle(getResources().getString(R.string.xjl_share_title_format, detailBean.getSpecialName()));
        return shareParam;
    }

    /**
     * 校验专题的开始、结束时间和状态后进入发布流程
     */
    private void showPublishDialog() {
        if (mDetailBean == null) {
            return;
        }
        try {
            // Dates are parsed as yyyy-MM-dd in the default time zone. A malformed date throws
            // ParseException, which is caught at the end, so the flow stops with only a stack
            // trace.
            SimpleDateFormat format = new SimpleDateFormat("yyyy-MM-dd");
            long currentTime = HttpDataSource.getInstance().getCurrentTime();

            String startTime = mDetailBean.getStartTime();
            if (!TextUtils.isEmpty(startTime) && format.parse(startTime).getTime() > currentTime) {
                ToastN.show(getContext(), getString(R.string.micro_share_activity_no_start_cannot_join));
                return;
            }

            String endTime = mDetailBean.getEndTime();
            if (!TextUtils.isEmpty(endTime)) {
                // The end day counts fully: the deadline is midnight of the end date plus one day
                // minus 1000 ms, one second before the next day. With end midnight T, publishing
                // stops once currentTime >= T + 86400000 - 1000.
                Calendar calendar = Calendar.getInstance();
                calendar.setTime(format.parse(endTime));
                calendar.add(Calendar.DAY_OF_MONTH, 1);
                if (calendar.getTime().getTime() - 1000 <= currentTime) {
                    ToastN.show(getContext(), getString(R.string.micro_share_activity_timeout_cannot_join));
                    return;
                }
            }

            // Only status 2 is rejected here, while the plus button visibility in
            // updateSpecialSubjectDetail requires status 1.
            if (2 == mDetailBean.getStatus()) {
                ToastN.show(getContext(), getString(R.string.micro_share_activity_down_cannot_join));
                return;
            }

            // Old sticky events are removed first, so the shooting or editing screen sees only the
            // event posted for this subject.
            EventBus.getDefault().removeStickyEvent(VideoSpecialVideoSubjectEvent.class);
            EventBus.getDefault().removeStickyEvent(VideoSpecialEssaySubjectEvent.class);

            // 如果专题类型是视频与文本混合型，就显示提示弹窗；
            if (3 == mDetailBean.getType()) {
                showPopFragmentDialog(mDetailBean);
            } else if (1 == mDetailBean.getType()) {
                // Type 1 posts the video event and then opens shooting. The event is posted first
                // so it is already there when the next screen reads sticky events.
                EventBus.getDefault().postSticky(new VideoSpecialVideoSubjectEvent(mSpecialCode,
                        mDetailBean.getSpecialName()));
                SmallVideoHelper.jumpToShoot(getActivity());
            } else if (2 == mDetailBean.getType()) {
                // Type 2 posts the essay event and pushes the essay editor onto the hosting
                // activity.
                EventBus.getDefault().postSticky(new VideoSpecialEssaySubjectEvent(mSpecialCode,
                        mDetailBean.getSpecialName()));
                EssayEditFragment2 fragment = EssayEditFragment2.newInstance();
                getBaseActivity().PushFragmentToDetails(fragment);
            }
        } catch (ParseException e) {
            e.printStackTrace();
        }
    }

    /**
     * Any popup already open is dismissed first, so only one is ever shown. The parameter has the
     * same name as the field mDetailBean.
     */
    private void showPopFragmentDialog(SpecialSubjectBean mDetailBean) {
        hidePopFragment();
        MicroShareComponent finder = Components.find(MicroShareComponent.class);

        if (finder != null) {
            popFragment = (BaseMicroShareDialogFragment) finder.getMicroSharePopFragment(mDetailBean.getSpecialCode(),
                    mDetailBean.getSpecialName());
            if (popFragment != null) {
                // The callback dismisses the popup and clears the field, so a later
                // hidePopFragment does not dismiss it a second time.
                popFragment.setOnDismissCallback(new BaseMicroShareDialogFragment.OnDismissCallback() {
                    @Override
                    public void onDismiss() {
                        if (popFragment != null) {
                            popFragment.dismiss();
                            popFragment = null;
                        }
                    }
                });
                popFragment.show(getChildFragmentManager(), "MicroSharePopFragment");
            }
        }
    }

    /**
     * dismissAllowingStateLoss lets this run after the state has been saved, such as from
     * onDestroy. Any exception is logged instead of thrown.
     */
    private void hidePopFragment() {
        try {
            if (popFragment != null) {
                popFragment.dismissAllowingStateLoss();
                popFragment = null;
            }
        } catch (Exception e) {
            XJLLog.d(TAG, e.getMessage());
        }
    }

    @Override
    public void onDestroy() {
        hidePopFragment();
        super.onDestroy();
        EventBus.getDefault().removeStickyEvent(VideoSpecialVideoSubjectEvent.class);
        EventBus.getDefault().removeStickyEvent(VideoSpecialEssaySubjectEvent.class);
    }

    /**
     * Has no body; every listener is attached in initView.
     */
    private void initListener() {
    }
}
