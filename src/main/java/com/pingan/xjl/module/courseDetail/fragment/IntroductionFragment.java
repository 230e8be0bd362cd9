/*
 * Builds the course detail "introduction" tab: title and keyword tags, a rating and view-count
 * header, an embedded web introduction, the courseware list, latest comments, an author section
 * and recommendations. onCreateView inflates the layout, binds views, wires listeners and attaches
 * the courseware child fragment. The parent later calls update with a CourseItem, which fills
 * every section from that single item. Scroll position drives the parent's tab bar through
 * setTabBarSelect, and scrollToTab moves the scroll view the other way. Pay and click gating is
 * delegated to a lazily created StoreCourseHelper that shares the parent fragment's root view.
 */
package com.pingan.xjl.module.courseDetail.fragment;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.v4.widget.NestedScrollView;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.XBaseApplication;
import com.pingan.common.core.bean.webview.WebViewBackType;
import com.pingan.common.core.bean.webview.WebViewParam;
import com.pingan.common.core.bean.webview.WebViewType;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.common.ui.widget.JudgeNestedScrollView;
import com.pingan.common.ui.widget.RatingBar;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.course.module.openplatform.view.activity.XJLFragment;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.jar.utils.http.NetworkUtils;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.module.common.CourseItem;
import com.pingan.xjl.module.courseDetail.activity.Comment3LatestFragment;
import com.pingan.xjl.module.courseDetail.entity.AuthorItem;
import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.module.courseDetail.entity.CommentItem;
import com.pingan.xjl.module.courseDetail.supervise.SuperviseHelper;
import com.pingan.xjl.module.courseDetail.support.AuthorViewHelper;
import com.pingan.xjl.module.courseDetail.support.MoreRecommendViewHelper;
import com.pingan.xjl.module.courseDetail.support.StoreCourseHelper;
import com.pingan.xjl.module.courseDetail.support.XiMaLaYaViewHelper;
import com.pingan.xjl.ui.AutoNextLineViewgroupEx;
import com.pingan.xjl.utils.EnterHelp;
import com.pingan.xjl.utils.common.CustomCommonUtil;
import com.pingan.xueyuan.R;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import skin.support.content.res.SkinCompatResources;

/**
 * Relies on mParentFragment, getmParentFragment() and getFrom() from the base class; none of them
 * is set here, so the parent must provide them before callbacks run.
 */
public class IntroductionFragment extends BaseDetailFragment {

    private View rootView;
    private TextView tvTitle;
    private RelativeLayout llCourseTag;

    private AutoNextLineViewgroupEx keyContent;
    private JudgeNestedScrollView mScrollView;
    private TextView tvLook;
    private TextView tvScore;
    private RatingBar rbScore;
    private TextView tvNoScore;
    private LinearLayout llLook;
    private RelativeLayout llTagDown;
    private ImageView imTagDown;
    private RelativeLayout rlTagMain;
    private RelativeLayout mRlPrice;
    private FrameLayout mFlDetailFramelayout;
    private FrameLayout mFlIXiMaLaYaLayout;
    private FrameLayout mFlAuthorLayout;
    private FrameLayout mFl3CommentLayout;
    private FrameLayout mFlMoreRecommendLayout;
    private FrameLayout mFlCourseWareListLayout;

    private XiMaLaYaViewHelper mXimaLaYaViewHelper;
    private AuthorViewHelper mAuthorViewHelper;
    private MoreRecommendViewHelper moreRecommendViewHelper;

    private StoreCourseHelper storeCourseHelper;

    /**
     * True while the keyword tag area is expanded to wrap its content; false means it is clamped
     * to 35dp.
     */
    private boolean mTagShow = false;
    private TextView mTvIntroductionArrow;
    /**
     * True while the web introduction frame is at full height; the load callback resets it to
     * false when it collapses the frame to 200dp.
     */
    private boolean mIsExpand;
    private RelativeLayout mFlIntroduce;
    private View mViewLine;
    /**
     * Set by scrollToTab(2) so the next scroll event selects the comment tab even if scrollY has
     * not reached the comment frame's top; cleared once used.
     */
    private boolean mIsClickCommentTab;
    private View layout_score;

    private CoursewareListFragment mCoursewareListFragment;

    /**
     * The course last passed to update; the score view, click handlers and author section all read
     * it, so they do nothing useful before update runs.
     */
    private CourseItem mCourseItem;
    /**
     * Keeps the introduction web fragment from being created more than once when update is called
     * again.
     */
    private boolean mLoadUrlOnce = false;
    private Comment3LatestFragment mComment3LatestFragment;

    public IntroductionFragment() {

    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated with no parent, so the container's layout params are not applied to the root.
        rootView = View.inflate(getActivity(), R.layout.course_detail_introduction, null);
        // initHead must run before initListener, because the listeners are attached to views that
        // initHead looks up.
        initHead();
        initListener();
        // The courseware list is attached right away, before any course data exists; update later
        // pushes data into the same cached instance.
        initCourseWareFragment();
        return rootView;
    }

    private void initMoreRecommendView(CourseItem courseItem) {
        moreRecommendViewHelper = new MoreRecommendViewHelper(getContext(), courseItem);
        mFlMoreRecommendLayout.addView(moreRecommendViewHelper.getView());
    }

    private void initAuthorView() {

        // The author list arrives as a JSON array string; each element is mapped field by field,
        // and opt* getters give empty strings or false for missing keys.
        String authorItems = mCourseItem.getAuthorItemList();
        List<AuthorItem> authorItemList = new ArrayList<>();
        JSONArray authorItemArray = null;
        try {
            // A malformed string throws here and lands in the catch below, which hides the author
            // gap just as an empty list does.
            authorItemArray = new JSONArray(authorItems);

            for (int i = 0; i < authorItemArray.length(); i++) {
                AuthorItem authorItem = new AuthorItem();
                JSONObject authorTmpItem = authorItemArray.getJSONObject(i);
                authorItem.setDevelopPerson(authorTmpItem.optString("developPerson"));
                authorItem.setDevelopPersonName(authorTmpItem.optString("developPersonName"));
                authorItem.setManagerMainId(authorTmpItem.optString("managerMainId"));
                authorItem.setManagerMainName(authorTmpItem.optString("managerMainName"));
                authorItem.setManagerStructId(authorTmpItem.optString("managerStructId"));
                authorItem.setManagerStructName(authorTmpItem.optString("managerStructName"));
                authorItem.setDevelopIcon(authorTmpItem.optString("developIcon"));
                authorItem.setTeacher(authorTmpItem.optBoolean("isTeacher"));
                authorItem.setTeacherMainUrl(authorTmpItem.optString("teacherMainUrl"));
                authorItemList.add(authorItem);
            }
            // Only a non-empty list creates the helper and adds its view; for example "[]" parses
            // fine but leaves the list empty and hides the gap.
            if (authorItemList != null && authorItemList.size() > 0) {
                mAuthorViewHelper = new AuthorViewHelper(getContext());

                mAuthorViewHelper.setData(authorItemList);
                mFlAuthorLayout.addView(mAuthorViewHelper.getView());
            } else {
                rootView.findViewById(R.id.view_author_gap).setVisibility(View.GONE);
            }
        } catch (JSONException e) {
            rootView.findViewById(R.id.view_author_gap).setVisibility(View.GONE);
            e.printStackTrace();
        }
    }

    private void initXiMaLaYaView() {
        // The helper view is added before setData, which also receives the gap view so the helper
        // can control it.
        mXimaLaYaViewHelper = new XiMaLaYaViewHelper(getContext());
        mFlIXiMaLaYaLayout.addView(mXimaLaYaViewHelper.getView());
        View viewGap = rootView.findViewById(R.id.view_ximalaya_gap);
        mXimaLaYaViewHelper.setData(mCourseItem, viewGap);
    }

    private void initCommentFragment(CourseItem courseItem) {
        // replace swaps out whatever occupies fl_3_comment; commitAllowingStateLoss lets the
        // commit go through even after the host state has been saved.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_3_comment, getCommentFragment(courseItem)).commitAllowingStateLoss();
    }

    private void initCourseWareFragment() {
        // Uses the cached courseware fragment, so a second call would replace the container with
        // the same instance.
        getChildFragmentManager().beginTransaction()
                .replace(R.id.fl_course_ware_list, getCourseWareListFragment()).commitAllowingStateLoss();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
    }

    @Override
    public void onDestroyView() {
        // The store helper exists only if getStoreCourseHelper was called, so it is released only
        // in that case.
        if (null != storeCourseHelper) {
            storeCourseHelper.destory();
            storeCourseHelper = null;
        }
        super.onDestroyView();
    }

    public StoreCourseHelper getStoreCourseHelper() {
        // Created on first use with the parent fragment and both root views; this needs
        // onCreateView to have run and mParentFragment to be set.
        if (null == storeCourseHelper) {
            storeCourseHelper = new StoreCourseHelper(mParentFragment, rootView, mParentFragment.getRootView());
        }
        return storeCourseHelper;
    }

    private void initHead() {
        mScrollView = rootView.findViewById(R.id.sc_main);
        tvTitle = rootView.findViewById(R.id.coursetitle);
        llCourseTag = rootView.findViewById(R.id.llcoursetag);

        keyContent = rootView.findViewById(R.id.keycontent);
        keyContent.setUseMeasuredWidth(true);
        keyContent.setMarginHeight(SizeUtils.dp2px(13));
        layout_score = rootView.findViewById(R.id.layout_score);
        rbScore = rootView.findViewById(R.id.course_desc_grade_bar);
        CustomCommonUtil.setRatingBarDrawable(getContext(), rbScore);
        tvScore = rootView.findViewById(R.id.tvscore);
        tvLook = rootView.findViewById(R.id.tvlook);
        llLook = rootView.findViewById(R.id.ll_look);
        tvNoScore = rootView.findViewById(R.id.tv_no_score);
        llTagDown = rootView.findViewById(R.id.ll_tag_down);
        imTagDown = rootView.findViewById(R.id.im_tag_down);
        rlTagMain = rootView.findViewById(R.id.rl_tag_main);
        mRlPrice = rootView.findViewById(R.id.rl_price);
        mFlDetailFramelayout = rootView.findViewById(R.id.fl_detail);
        mFlAuthorLayout = rootView.findViewById(R.id.fl_author);
        mFlIXiMaLaYaLayout = rootView.findViewById(R.id.fl_ximalaya);
        mFlCourseWareListLayout = rootView.findViewById(R.id.fl_course_ware_list);
        mTvIntroductionArrow = rootView.findViewById(R.id.tv_introduction_arrow);
        // Toggles the introduction frame between its full height and a 200dp cap, swapping the
        // label and arrow icon, which are sized to 14dp by setBounds.
        mTvIntroductionArrow.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!mIsExpand) {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFlDetailFramelayout.getLayoutParams();
                    lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                    mFlDetailFramelayout.setLayoutParams(lp);
                    mTvIntroductionArrow.setText(getString(R.string.up_more_introduce));
                    Drawable drawable = getResources().getDrawable(R.drawable.filter_arrow_up);
                    drawable.setBounds(0, 0, SizeUtils.dp2px(14), SizeUtils.dp2px(14));
                    mTvIntroductionArrow.setCompoundDrawables(null, null, drawable, null);
                    mIsExpand = true;
                } else {
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFlDetailFramelayout.getLayoutParams();
                    // Matches the 200dp cap applied in the web load callback, so collapsing
                    // returns to the first layout.
                    lp.height = SizeUtils.dp2px(200);
                    mFlDetailFramelayout.setLayoutParams(lp);
                    mTvIntroductionArrow.setText(getString(R.string.down_more_introduce));
                    Drawable drawable = getResources().getDrawable(R.drawable.filter_arrow_down);
                    drawable.setBounds(0, 0, SizeUtils.dp2px(14), SizeUtils.dp2px(14));
                    mTvIntroductionArrow.setCompoundDrawables(null, null, drawable, null);
                    mIsExpand = false;
                }
            }
        });
        mFlMoreRecommendLayout = rootView.findViewById(R.id.fl_more_recommend);
        mFl3CommentLayout = rootView.findViewById(R.id.fl_3_comment);
        mFlIntroduce = rootView.findViewById(R.id.rl_introduce);
        mViewLine = rootView.findViewById(R.id.view_line);
    }

    private void initListener() {
        llTagDown.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Flips the tag area between wrap_content and 35dp; the icon shows the direction
                // the next tap will take.
                RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlTagMain.getLayoutParams();
                if (!mTagShow) {
                    lp.height = LinearLayout.LayoutParams.WRAP_CONTENT;
                    imTagDown.setImageDrawable(XBaseApplication.getXJLApplicationContext().getResources().getDrawable(R.drawable.course_detail_up));
                } else {
                    lp.height = SizeUtils.dp2px(35);
                    imTagDown.setImageDrawable(XBaseApplication.getXJLApplicationContext().getResources().getDrawable(R.drawable.course_detail_down));
                }
                mTagShow = !mTagShow;
                rlTagMain.setLayoutParams(lp);
            }
        });

        tvScore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Each guard returns early: a guest is sent to log in, no network shows a toast,
                // and only then is the course itself checked.
                if (Components.find(AccountComponent.class).guestToLogin(getContext())) {
                    return;
                }
                if (!NetworkUtils.isNetworkConnected()) {
                    ToastN.show(getActivity(), getString(R.string.network), Toast.LENGTH_SHORT);
                    return;
                }
                if (null != mCourseItem) {
                    // A course that is not completed (flag not 1) and not yet rated ("N") cannot
                    // be rated; the user is told to learn first.
                    if (mCourseItem.getIsCompleted() != 1 && "N".equalsIgnoreCase(mCourseItem.getIsRated())) {
                        ToastN.show(getActivity(), getString(R.string.course_learnbeforerate), Toast.LENGTH_SHORT);
                        return;
                    }
                    // The store helper can block the action, for example for unpaid content,
                    // before the parent opens the score dialog.
                    if (getStoreCourseHelper().canDoClick(mCourseItem) == false) {
                        return;
                    }
                    if (null != mParentFragment) {
                        mParentFragment.showCourseScoreDialog();
                    }
                }
            }
        });

        // Each scroll event updates the parent's floating top button (shown when scrollY > 0) and
        // picks the tab to highlight from the frame tops.
        mScrollView.setOnScrollChangeListener(new NestedScrollView.OnScrollChangeListener() {
            @Override
            public void onScrollChange(NestedScrollView v, int scrollX, int scrollY, int oldScrollX, int oldScrollY) {
                //判断是否固定  悬浮树顶部按钮
                mParentFragment.showTopButton(scrollY > 0, false);
                //滚动和那个视图 哪个张灯
                if (mFl3CommentLayout.getVisibility() == View.VISIBLE && (scrollY >= mFl3CommentLayout.getTop() || mIsClickCommentTab)) {
                    // Comment tab wins only while the comment frame is visible; e.g. courseware
                    // top 800, comment top 2000, scrollY 1200 gives tab 1, scrollY 50 gives tab 0.
                    mParentFragment.setTabBarSelect(2);
                    mIsClickCommentTab = false;
                } else if (scrollY >= mFlCourseWareListLayout.getTop()) {
                    mParentFragment.setTabBarSelect(1);
                } else {
                    mParentFragment.setTabBarSelect(0);
                }
            }
        });
        mRlPrice.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only a course whose state is the string "9" reacts to a tap on the price row;
                // other states ignore it.
                if (null != mCourseItem && "9".equals(mCourseItem.getState())) {
                    EnterHelp.baseSwitcher(getBaseActivity(), LocalEnum.MINE_STUDY_CARD,null);
                }
            }
        });
    }

    //滚动到指定位置 课件，课评
    public void scrollToTab(int index) {
        // Indices match those passed to setTabBarSelect by the scroll listener: 0 top, 1
        // courseware, 2 comments; other values do nothing.
        switch (index) {
            case 0:
                scrollviewToY(0);
                break;
            case 1:
                scrollviewToY(mFlCourseWareListLayout.getTop());
                break;
            case 2:
                // The flag is set before scrolling so that the scroll event it triggers selects
                // tab 2.
                mIsClickCommentTab = true;
                scrollviewToY(mFl3CommentLayout.getTop());
                break;
            default:
        }
    }

    public void scrollviewToY(int top) {
        // Safe to call before onCreateView; without a scroll view the request is dropped.
        if (null != mScrollView) {
            mScrollView.scrollTo(0, top);
        }
    }

    public void show() {
        // Re-syncs the parent's top button with the current scroll offset, for example when this
        // tab becomes visible again.
        mParentFragment.showTopButton(mScrollView.getScrollY() > 0, false);
    }

    public void update(CourseItem mCourseItem) {
        // The field is assigned first because every helper below reads mCourseItem rather than the
        // parameter.
        this.mCourseItem = mCourseItem;
        tvTitle.setText(mCourseItem.getCourseName());

        if ("".equals(mCourseItem.getKey())) {
            llCourseTag.setVisibility(View.VISIBLE);
        } else {
            llCourseTag.setVisibility(View.VISIBLE);
        }
        //设置课程评分 ，浏览人评分信息
        initScoreRateView();

        // A key string like "java,,spring" yields two tags; an empty string yields none and hides
        // the tag area.
        setKeySet(stringToList(mCourseItem.getKey()));

        // The presence check uses the image-text URL, while the course introduce value is what
        // gets loaded.
        if (!TextUtils.isEmpty(mCourseItem.getImgTextIntroduceUrl())) {
            loadUrl(mCourseItem.getCourseIntroduce());
        }
        // Pushes the course into the courseware fragment created in onCreateView.
        getCourseWareListFragment().update(mCourseItem);
        // The comment section is attached only when the course allows comments; otherwise
        // fl_3_comment stays empty.
        if (mCourseItem.isCanComment()) {
            initCommentFragment(mCourseItem);
        }
        // These three sections are rebuilt in their frames on every call, while the web
        // introduction is added only on the first one.
        mFlIXiMaLaYaLayout.removeAllViews();
        mFlAuthorLayout.removeAllViews();
        mFlMoreRecommendLayout.removeAllViews();
        initXiMaLaYaView();
        initAuthorView();
        initMoreRecommendView(mCourseItem);

    }

    private void initScoreRateView() {
        // "0" means no score yet and shows five stars; "4.3" shows 4.3; text that does not parse
        // also leaves the 5.0 default.
        String strScore = mCourseItem.getAverageScore();

        DecimalFormat df0 = new DecimalFormat("0.0");
        float ratingScore = 5.0f;
        if (!"0".equals(strScore)) {
            try {
                ratingScore = Float.parseFloat(strScore);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
        }
        rbScore.setStar(ratingScore);
        // The view-count row appears only for a numeric count above zero, formatted through
        // CommonUtil.formatAllNumber into the label string.
        if (!TextUtils.isEmpty(mCourseItem.getBowseNumber()) && NumberUtil.isDoubleOrFloat(mCourseItem.getBowseNumber()) && (long) Double.parseDouble(mCourseItem.getBowseNumber()) > 0) {
            llLook.setVisibility(View.VISIBLE);
            tvLook.setText(String.format($(R.string.label_bowse_number), CommonUtil.formatAllNumber((long) Double.parseDouble(mCourseItem.getBowseNumber()))));
        } else {
            llLook.setVisibility(View.GONE);
        }
        // Stars show only once the rating count reaches the configured threshold; e.g. 3 ratings
        // against a threshold of 5 shows the no-score text.
        if (mCourseItem.getRateNum() >= mCourseItem.getAllowScoreSetting()) {
            rbScore.setVisibility(View.VISIBLE);
            tvNoScore.setVisibility(View.GONE);
        } else {
            rbScore.setVisibility(View.GONE);
            tvNoScore.setVisibility(View.VISIBLE);
        }
        // 课程：已经学习属性
        if (!(mCourseItem.isCompleted())) {
            tvScore.setVisibility(View.GONE);
        } else {
            // For a completed course that can be rated or commented on: rated with score 0 hides
            // the entry, rated above 0 shows "my evaluation", unrated shows the evaluate title.
            if (mCourseItem.isCanRate() || mCourseItem.isCanComment()) {
                boolean bShow = false;
                // Rated with a zero rating: hide the entry
                bShow = mCourseItem.isRated() && mCourseItem.getRating() == 0;
                if (!bShow) {
                    if (mCourseItem.isRated() && mCourseItem.getRating() > 0) {
                        tvScore.setText(getString(R.string.my_evaluate_content));
                    } else {
                        tvScore.setText(getString(R.string.course_evaluate_title));
                    }
                    tvScore.setVisibility(View.VISIBLE);
                } else {
                    tvScore.setVisibility(View.GONE);
                }
            } else {
                tvScore.setVisibility(View.GONE);
            }
        }
    }

    public void updatePayInfo(CourseItem courseItem) {
        // These delegates create the store helper on first use, so they also need the view to
        // exist.
        getStoreCourseHelper().updatePayInfo(courseItem);
    }

    public boolean canDoClick(int code, CourseItem courseItem) {
        return getStoreCourseHelper().canDoClick(code, courseItem);
    }

    public boolean canDoClick(CourseItem courseItem) {
        return getStoreCourseHelper().canDoClick(courseItem);
    }

    /**
     * 加载课程介绍Url
     *
     * @param userUrl
     */
    private void loadUrl(String userUrl) {
        if (TextUtils.isEmpty(userUrl)) {
            mFlIntroduce.setVisibility(View.GONE);
            mViewLine.setVisibility(View.GONE);
        } else {
            // Later updates with a new URL are ignored once the web fragment has been attached.
            if (!mLoadUrlOnce) {
                WebViewParam webViewParam = new WebViewParam();
                webViewParam.setType(WebViewType.NORMAL);
                webViewParam.setUrl(userUrl);
                webViewParam.setBackType(WebViewBackType.DISABLE);
                webViewParam.setTitleStyle(-1);
                webViewParam.setMatchParent(false);
                webViewParam.setShowLoading(false);
                XJLFragment xjlFragment = XJLFragment.newInstance(webViewParam);
                // The callback reports the rendered content height in pixels, compared against
                // 200dp converted to pixels.
                xjlFragment.setmLoadUrlListener(height -> {
                    XJLLog.i("IntroductionFragment", height + "");
                    // Tall content is capped at 200dp with the arrow visible and the collapsed
                    // state recorded, so the first arrow tap expands it.
                    if (height > SizeUtils.dp2px(200)) {
                        //最低高度要求
                        mTvIntroductionArrow.setVisibility(View.VISIBLE);
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFlDetailFramelayout.getLayoutParams();
                        lp.height = SizeUtils.dp2px(200);
                        mFlDetailFramelayout.setLayoutParams(lp);
                        mIsExpand = false;
                    } else {
                        // Short content wraps; INVISIBLE keeps the arrow's space in the layout
                        // while hiding it.
                        RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) mFlDetailFramelayout.getLayoutParams();
                        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
                        mFlDetailFramelayout.setLayoutParams(lp);
                        mTvIntroductionArrow.setVisibility(View.INVISIBLE);
                    }
                });
                // The web fragment replaces any content of fl_detail inside this fragment's child
                // manager.
                getChildFragmentManager().beginTransaction().replace(R.id.fl_detail, xjlFragment).commitAllowingStateLoss();
                mLoadUrlOnce = true;
            }
        }
    }


    public void setKeySet(List<String> keyset) {
        // Old tags are removed first so repeated calls rebuild the set rather than append to it.
        keyContent.removeAllViews();
        if (keyset == null || keyset.size() == 0) {
            rlTagMain.setVisibility(View.GONE);
        } else {
            rlTagMain.setVisibility(View.VISIBLE);
            for (int i = 0; i < keyset.size(); i++) {
                TextView textView = new TextView(getActivity());
                // The later setTextSize(10) overrides this 12sp, so tags end up at 10sp.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 12);
                textView.setSingleLine(true);
                LinearLayout.LayoutParams lpTagsValue = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                // Padding is in raw pixels, unlike the margin, which is converted from dp.
                textView.setPadding(14, 1, 14, 1);
                textView.setGravity(Gravity.CENTER);
                lpTagsValue.setMargins(0, 0, SizeUtils.dp2px(10), 0);
                textView.setLayoutParams(lpTagsValue);
                textView.setBackgroundResource(R.drawable.shape_course_tag);
                textView.setTextColor(SkinCompatResources.getColor(getContext(), R.color.common_a5a5a8));
                textView.setText(keyset.get(i));
                textView.setTextSize(10);
                keyContent.addView(textView);
            }
            // Posted so it runs after the tags are laid out; it hides the expand toggle and fixes
            // the area at 35dp each time tags are set.
            keyContent.post(new Runnable() {
                @Override
                public void run() {
                    llTagDown.setVisibility(View.GONE);
                    RelativeLayout.LayoutParams lp = (RelativeLayout.LayoutParams) rlTagMain.getLayoutParams();
                    lp.height = SizeUtils.dp2px(35);
                    rlTagMain.setLayoutParams(lp);
                }
            });
        }
    }

    private List<String> stringToList(String string) {
        // The input must be non-null; "a,,b" gives ["a","b"], and "" splits to one empty piece
        // that is filtered out, giving an empty list.
        String[] strings = string.split(",");
        List<String> list = new ArrayList<>();
        for (String stringTmp : strings) {
            if (!TextUtils.isEmpty(stringTmp)) {
                list.add(stringTmp);
            }
        }
        return list;
    }

    private CoursewareListFragment getCourseWareListFragment() {
        // Lazily created and cached so onCreateView and all delegates share one instance, wired to
        // the parent fragment and source.
        if (null == mCoursewareListFragment) {
            mCoursewareListFragment = new CoursewareListFragment();
            mCoursewareListFragment.setParentFragment(getmParentFragment());

            mCoursewareListFragment.setFrom(getFrom());
        }
        return mCoursewareListFragment;
    }

    private Comment3LatestFragment getCommentFragment(CourseItem courseItem) {
        if (null == mComment3LatestFragment) {
            // Any non-null result from SuperviseHelper marks the course as supervised; the
            // courseItem matters only on first creation, since the fragment is cached.
            boolean isCareClosedCourse = SuperviseHelper.hasThisActivitySupervise(getActivity()) != null;
            mComment3LatestFragment = Comment3LatestFragment.newInstance(courseItem, getFrom(), isCareClosedCourse, false, false);
        }
        return mComment3LatestFragment;
    }

    public void refresh() {
        // Reuses the current mCourseItem, so refresh assumes update has already run.
        getCourseWareListFragment().refresh();
        initScoreRateView();
    }

    public boolean setComplete(int resourceType, int position) {
        // Returns the courseware fragment's answer unchanged.
        return getCourseWareListFragment().setComplete(resourceType, position);
    }

    public void refreshSignState() {
        getCourseWareListFragment().refreshSignState();
    }

    public void updateCourseItem(List<ClassItem> list) {
        getCourseWareListFragment().update(list);
    }

    public void scrollTo(int lastFinishTabPosition) {
        getCourseWareListFragment().scrollTo(lastFinishTabPosition);
    }

    public void bindGotoCommentActivity(TextView view) {
        // The click handler belongs to the parent fragment, so comment navigation is the same
        // everywhere.
        view.setOnClickListener(getmParentFragment().commentListener);
    }

    public void replyItem(CommentItem item) {
        getmParentFragment().replyItem(item);
    }

    public void setPreview(boolean isPreview) {
        // Only hides: preview mode removes recommendations and comments, and a false value never
        // shows them again.
        if (isPreview && mFlMoreRecommendLayout != null && mFl3CommentLayout != null) {
            mFlMoreRecommendLayout.setVisibility(View.GONE);
            mFl3CommentLayout.setVisibility(View.GONE);
        }
    }

    public void setStateViewComplete() {
        // Reads the field directly, so the courseware fragment must already have been created by
        // onCreateView.
        mCoursewareListFragment.setStateViewComplete();
    }
}
