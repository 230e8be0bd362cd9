/*
 * Binds one course row of the secondary home list and opens course details on tap. bindData fills
 * in the title, which is prefixed with a styled push-course type when one is present. It also sets
 * a score that is zeroed below a minimum number of ratings, the view count, the learned marker and
 * a cover image. The cover is cropped according to the adapter's block type. The click listener
 * builds a details fragment with a source scene and tracking JSON. It reports the position to the
 * adapter and can finish the hosting activity, as set by the adapter at creation.
 */
package com.pingan.course.module.pahome.activity.adapter;

import android.app.Activity;
import android.graphics.Color;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.DrawableTypeRequest;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.google.gson.Gson;
import com.pingan.base.XBaseApplication;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.track.util.TKType;
import com.pingan.common.core.viewclicklock.ViewClickLock;
import com.pingan.course.module.login.activity.widget.AddCourseListItemViewHelper;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.course.module.pahome.helper.RightBitmapCrop;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.media.player.utils.SizeUtils;
import com.pingan.xjl.module.courseDetail.fragment.PaCourseInfoFragment;
import com.pingan.xjl.utils.ApkPluginUtils;
import com.pingan.xueyuan.R;

import java.util.HashMap;
import java.util.Map;

import jp.wasabeef.glide.transformations.RoundedCornersTransformation;

public class HomeSecondaryCourseViewHolder
        extends BaseMultiAdapter.MultiViewHolder<HomeSecRespone.HomeSecBaseInfo, HomeSecondaryAdapter> {

    private boolean mIsFinishLastActivity;

    private TextView mTvTitle;
    private TextView mTvScore;
    private TextView mTvStudy;

    private FrameLayout mLabelFl;
    private TextView mLabelTv;

    /**
     * Last bound item and position, read when the row is tapped.
     */
    private HomeSecRespone.HomeSecBaseInfo mInfo;

    private ImageView mLearned;

    private int mPos;

    public HomeSecondaryCourseViewHolder(View itemView, HomeSecondaryAdapter adapter) {
        super(itemView, adapter);
    }

    @Override
    protected void bindData(final HomeSecRespone.HomeSecBaseInfo data, int position) {
        mInfo = data;
        mPos = position;

        mTvTitle = (TextView) findView(R.id.title_tv);
        mTvScore = (TextView) findView(R.id.score_tv);
        mTvStudy = (TextView) findView(R.id.study_tv);

        mLabelFl = (FrameLayout) findView(R.id.label_fl);
        mLabelTv = (TextView) findView(R.id.label_tv);

        mLearned = (ImageView) findView(R.id.im_learned);

        if (TextUtils.isEmpty(data.getPushCourseType())) {
            mTvTitle.setText(data.getCourseName());
        } else {
            // Type and course name are joined by a space so the spans below can style the leading
            // part.
            SpannableString spannableString = new SpannableString(
                    data.getPushCourseType() + " " + data.getCourseName());

            // Both spans cover the characters of the type. Example: type "ABCD" with name "Java" gives
            // "ABCD Java", and only "ABCD" is recolored and resized.
            int typeLength = data.getPushCourseType().length();
            spannableString.setSpan(new ForegroundColorSpan(Color.parseColor("#999999")), 0,
                    typeLength, Spanned.SPAN_INCLUSIVE_INCLUSIVE);
            // The second argument true makes the size 12 dp rather than 12 px.
            spannableString.setSpan(new AbsoluteSizeSpan(12, true), 0, typeLength,
                    Spanned.SPAN_EXCLUSIVE_INCLUSIVE);

            mTvTitle.setText(spannableString);
        }

        String rating = data.getRating();
        // Ratings backed by too few votes are shown as "0". Example: rateNum 2 with
        // allowScoreSetting 5 passes "0" to formatScore, and rateNum 5 keeps the real rating.
        if (data.getRateNum() < data.getAllowScoreSetting()) {
            rating = "0";
        }
        mTvScore.setText(CommonUtil.formatScore(rating,
                StringUtils.getString(R.string.no_rating), StringUtils.getString(R.string.home_sec_score)));

        int browseNumber = data.getBrowseNumber();
        mTvStudy.setText(CommonUtil.formatBrowserCount(browseNumber,
                StringUtils.getString(R.string.no_browse), StringUtils.getString(R.string.common_browser_count_str)));

        if (data.isCompleted()) {
            mLearned.setVisibility(View.VISIBLE);
        } else {
            mLearned.setVisibility(View.GONE);
        }

        ImageView imageView = (ImageView) findView(R.id.pic_iv);
        DrawableTypeRequest<String> drawableTypeRequest =
                Glide.with(imageView.getContext()).load(data.getCourseImg());

        // CHAOS blocks crop the cover with RightBitmapCrop. All others use a center crop. Both
        // then round the corners by 2 dp with no margin.
        if (mAdapter.getBlockType() == HomeBlockType.CHAOS.getType()) {
            drawableTypeRequest.bitmapTransform(new RightBitmapCrop(imageView.getContext()),
                    new RoundedCornersTransformation(imageView.getContext(), SizeUtils.dp2pix(imageView.getContext(), 2), 0));
        } else {
            drawableTypeRequest.bitmapTransform(new CenterCrop(imageView.getContext()),
                    new RoundedCornersTransformation(imageView.getContext(), SizeUtils.dp2pix(imageView.getContext(), 2), 0));
        }

        // The load starts only here, after the transformations have been attached to the request.
        drawableTypeRequest.into(imageView);

        setLine(position, findView(R.id.divider_line));

        itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ViewClickLock.target(v);
                PaCourseInfoFragment paCourseInfoFragment = PaCourseInfoFragment.newInstance(
                        "",
                        mInfo.getCourseId(), "", 0,
                        mInfo.getCourseName(), "", mInfo.isStoreCourse());
                // Requires an Activity context for the cast below. With no context, only the
                // helper hide at the end runs.
                if (v.getContext() != null) {
                    paCourseInfoFragment.setFrom(XBaseApplication.getXJLApplicationContext().getString(R.string.ai_home));
                    // Marks where the details page was opened from for tracking.
                    paCourseInfoFragment.setSceneType(TKType.SceneType.FORM_STUDY_TASK_LEADER_STUDY);
                    // Tracking payload serialized to JSON with Gson. ioKey is always sent as an
                    // empty string.
                    Map<String, Object> map = new HashMap<>();
                    map.put("sourceId", data.getCourseId());
                    map.put("sourceType", data.getResourceType());
                    map.put("sourceName", data.getCourseName());
                    map.put("ioKey", "");
                    paCourseInfoFragment.setTrackMap(new Gson().toJson(map));
                    // Reports the clicked position to the adapter before navigating.
                    mAdapter.saveEvent(mPos);
                    ApkPluginUtils.pushFragmentToDetails(
                            (Activity) v.getContext(),
                            paCourseInfoFragment);
                    // Closes the current activity after the push when the adapter requested it.
                    if (mIsFinishLastActivity) {
                        ((Activity) v.getContext()).finish();
                    }
                }
                AddCourseListItemViewHelper.getInstance().hide();
            }
        });

        // An empty superscript hides and clears the label so a reused row shows no old text.
        if (TextUtils.isEmpty(data.getSuperscript())) {
            mLabelTv.setVisibility(View.GONE);
            mLabelTv.setText("");
        } else {
            mLabelTv.setVisibility(View.VISIBLE);
            mLabelTv.setText(data.getSuperscript());
        }
    }

    private void setLine(int position, View view) {
        // Shows the divider under every row except the last. Example: with 3 items, position 2
        // gives 2 + 1 == 3, so it is hidden.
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
