/*
 * Binds one book row of the secondary home list and opens course details on tap. bindData looks up
 * the views on every bind. It fills in the title, description, score, view count, author,
 * recommendation text, cover image, label and completed marker. Empty optional texts hide their
 * views. It stores the bound item and position so the click listener opens the most recently bound
 * book. The finish flag is set by the adapter at creation and decides whether the hosting activity
 * closes after navigation.
 */
package com.pingan.course.module.pahome.activity.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pingan.base.XBaseApplication;
import com.pingan.base.util.SizeUtils;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.course.module.login.activity.widget.AddCourseListItemViewHelper;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xueyuan.R;

public class HomeSecondaryBookViewHolder
        extends BaseMultiAdapter.MultiViewHolder<HomeSecRespone.HomeSecBaseInfo, HomeSecondaryAdapter> {

    private boolean mIsFinishLastActivity;

    private FrameLayout mLabelFl;

    public HomeSecondaryBookViewHolder(View itemView, HomeSecondaryAdapter adapter) {
        super(itemView, adapter);
    }

    private TextView mTitleTv;

    private TextView mDescTv;

    private TextView mScoreTv;

    private TextView mStudyTv;

    private TextView mRecommendTv;

    private TextView mAuthorTv;
    private TextView mPushCourseType;

    private TextView mLabelTv;

    /**
     * Last bound item and position, read by the click listener when the row is tapped.
     */
    private HomeSecRespone.HomeSecBaseInfo mInfo;

    private int mPos;

    /**
     * Computed once per holder from 14 dp with the application instance's context.
     */
    private final int mCommenMarRight = SizeUtils.dp2pix(XBaseApplication.getAppInstance(), 14);

    @Override
    protected void bindData(HomeSecRespone.HomeSecBaseInfo data, int position) {
        mInfo = data;
        mPos = position;
        mTitleTv = (TextView) findView(R.id.title_tv);
        mDescTv = (TextView) findView(R.id.desc_tv);
        mScoreTv = (TextView) findView(R.id.score_tv);
        mStudyTv = (TextView) findView(R.id.study_tv);
        mRecommendTv = (TextView) findView(R.id.recommend_tv);
        mAuthorTv = (TextView) findView(R.id.author_tv);
        mPushCourseType = (TextView) findView(R.id.tv_push_course_type);
        mLabelFl = (FrameLayout) findView(R.id.label_fl);
        mLabelTv = (TextView) findView(R.id.label_tv);
        View bookLearnedBg = findView(R.id.im_learned);
        ImageView coursePic = (ImageView) findView(R.id.pic_iv);

        mTitleTv.setText(data.getCourseName());

        if (!TextUtils.isEmpty(data.getPushCourseType())) {
            mPushCourseType.setVisibility(View.VISIBLE);
            mPushCourseType.setText(data.getPushCourseType());
        } else {
            mPushCourseType.setVisibility(View.GONE);
            mPushCourseType.setText("");
        }

        // Clearing the text as well as hiding it keeps no stale introduction from a previously
        // bound item.
        if (TextUtils.isEmpty(data.getIntroduction())) {
            mDescTv.setVisibility(View.GONE);
            mDescTv.setText("");
        } else {
            mDescTv.setVisibility(View.VISIBLE);
            mDescTv.setText(data.getIntroduction());
        }

        String rating = data.getRating();
        // Formatting of the raw rating string goes to CommonUtil. It gets the no-rating text and
        // the score suffix as the two fallback and format strings.
        mScoreTv.setText(CommonUtil.formatScore(rating,
                StringUtils.getString(R.string.no_rating), StringUtils.getString(R.string.home_sec_score)));

        int browseNumber = data.getBrowseNumber();
        mStudyTv.setText(CommonUtil.formatBrowserCount(browseNumber,
                StringUtils.getString(R.string.no_browse), StringUtils.getString(R.string.common_browser_count_str)));

        mAuthorTv.setText(data.getAuthor());
        String desc = data.getDisplayDesc();
        if (TextUtils.isEmpty(data.getDisplayDesc())) {
            mRecommendTv.setVisibility(View.GONE);
            mRecommendTv.setText("");
        } else {
            mRecommendTv.setVisibility(View.VISIBLE);
            mRecommendTv.setText(desc);
        }
        // Loads the cover with a rounded transform. The request is tied to the image view's
        // context.
        Glide.with(coursePic.getContext())
                .load(data.getCourseImg())
                .transform(new GlideRoundTransform(coursePic.getContext(), 8, 15))
                .into(coursePic);

        setLine(position, findView(R.id.divider_line));
        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Click handling goes through ViewClickLock for this view before any navigation
                // work.
                ViewClickLock.target(v);
                PaCourseInfoFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance(
                        "",
                        mInfo.getCourseId(), "", 0,
                        mInfo.getCourseName(), "", mInfo.isStoreCourse());

                paCourseInfoFragment.setFrom(XBaseApplication.getXJLApplicationContext().getString(R.string.ai_home));
                // Navigation happens only with a non-null context, which is cast to Activity. The
                // row must therefore be inflated under an Activity context, or the cast throws.
                if (v.getContext() != null) {
                    mAdapter.saveEvent(mPos);
                    ApkPluginUtils.pushFragmentToDetails(
                            (Activity) v.getContext(),
                            paCourseInfoFragment);
                    // When the adapter asked for it, the current activity is finished right after
                    // the details fragment is pushed.
                    if (mIsFinishLastActivity) {
                        ((Activity) v.getContext()).finish();
                    }
                }
                // Runs on every tap, even when the context check skipped navigation.
                AddCourseListItemViewHelper.getInstance().hide();
            }
        });

        if (TextUtils.isEmpty(data.getSuperscript())) {
            mLabelTv.setVisibility(View.GONE);
        } else {
            mLabelTv.setVisibility(View.VISIBLE);
            mLabelTv.setText(data.getSuperscript());
        }

        // The learned marker follows the item's completed flag on each bind.
        bookLearnedBg.setVisibility(mInfo.isCompleted() ? View.VISIBLE : View.GONE);
    }

    private void setLine(int position, View view) {
        // Hides the divider only under the last row. Example: with 5 items, position 4 gives 4 + 1
        // == 5, so the line is gone, while positions 0 to 3 show it.
        boolean showline = (position + 1 != mAdapter.getItemCount());
        if (showline) {
            view.setVisibility(View.VISIBLE);
        } else {
            view.setVisibility(View.GONE);
        }
    }

    public boolean ismIsFinishLastActivity() {
        return mIsFinishLastActivity;
    }

    public void setmIsFinishLastActivity(boolean mIsFinishLastActivity) {
        this.mIsFinishLastActivity = mIsFinishLastActivity;
    }
}
