/*
 * Base poster fragment for sharing a course feature. It inflates a subclass layout and fills it
 * with the title, description, cover image, user name and a QR code of the share URL, then shares
 * a bitmap snapshot of the poster. The four strings come from the arguments on first creation and
 * from saved state after recreation. Double-tapping the recommendation area opens an editor whose
 * result updates the text, and a one-time tip popup, keyed per user, points at that area.
 */
package com.pingan.xjl.module.courseFeature.share;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.blankj.utilcode.util.StringUtils;
import com.bumptech.glide.Glide;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.activity.BasePosterFragment;
import com.pingan.base.activity.RecommendTextInputFragment;
import com.pingan.base.util.GenerateImageUtil;
import com.pingan.base.util.SizeUtils;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.customviews.roundedimageview.RoundedImageView;
import com.pingan.common.ui.widget.PercentRelativeLayout;
import com.pingan.common.ui.widget.PracticeShareEditPopWindow;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.utils.ZxingUtil;
import com.pingan.jar.utils.PreferenceUtils;
import com.pingan.xueyuan.R;

/**
 * 分享海报基类
 */

public abstract class BaseFeatureShareFragment extends BasePosterFragment {
    protected static final String TAG = BaseFeatureShareFragment.class.getSimpleName();
    /**
     * Request code passed with the editor fragment and checked again in its result callback.
     */
    protected static final int REQ_RECOMMEND = 0x99;
    /**
     * These keys serve both as argument names and as saved-state keys, so onViewCreated reads the
     * same four values from either bundle.
     */
    protected static final String KEY_URL = "KEY_URL";
    protected static final String KEY_TITLE = "KEY_TITLE";
    protected static final String KEY_IMAGE_URL = "KEY_IMAGE_URL";
    protected static final String KEY_DESC = "KEY_DESC";
    protected TextView tvRecommondContent;// 推荐语内容
    protected TextView tvRecommondName;
    protected RoundedImageView ivPoster;//封面
    protected ImageView ivQrCode; // 二维码
    protected TextView tvPosterName;// 封面名称
    protected PercentRelativeLayout rlRecommond;
    protected ImageView imPosterBg; // 封面背景
    protected ImageView ivUser; // 头像
    protected ImageView ivUserBg; // 头像背景图
    protected TextView tvQrAuthor; // 二维码分享人
    protected TextView tvQrTips; // 二维码描述文案
    protected View mRootView;
    protected String url;
    protected String title;
    protected String desc;
    protected String imageUrl;
    /**
     * Time of the last tap on the recommendation area in milliseconds; zero means no tap yet.
     */
    protected long mPreClickTime;
    protected PracticeShareEditPopWindow mShareRecommendPopwindow;
    protected TextView tvLine;

    /**
     * The layout must contain every view id looked up in onViewCreated, since the casts and the
     * listener on rlRecommond expect those views to exist.
     */
    @LayoutRes
    public abstract int getLayoutId();
    public abstract ShareParam.ShareType getShareType();
    /**
     * Used as the prefix of the preference key that records whether the tip has been shown, so
     * each subclass tracks its own tip.
     */
    public abstract String getShowTipTag();

    @Override
    protected View createPoster() {
        // onViewCreated looks up its views through mRootView, so it depends on this method having
        // run first.
        mRootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        return mRootView;
    }


    @Override
    public void onTitleClick(View v) {
        int id = v.getId();
        // The header's right button shares the poster. The view is drawn into a bitmap at click
        // time, so edits to the recommendation are included.
        if (R.id.header_right_1 == id) {
            ShareParam param = new ShareParam();
            param.setType(getShareType());
            Bitmap bitmap = GenerateImageUtil.getCacheBitmapFromView(getPoster());
            param.setBmp(bitmap);

            getShareViewHelper().showShareDialog(param);
        } else {
            super.onTitleClick(v);
        }
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // Keeps the window from resizing or panning when the keyboard appears.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        tvRecommondContent = (TextView) mRootView.findViewById(R.id.recommend_content_tv);
        tvRecommondName = (TextView) mRootView.findViewById(R.id.recommend_author_tv);
        tvPosterName = (TextView) mRootView.findViewById(R.id.tv_poster_name);
        ivPoster = (RoundedImageView) mRootView.findViewById(R.id.im_poster);
        imPosterBg = (ImageView) mRootView.findViewById(R.id.im_poster_bg);
        ivUser = (ImageView) mRootView.findViewById(R.id.im_user);
        ivUserBg = (ImageView) mRootView.findViewById(R.id.im_user_bg);
        ivQrCode = (ImageView) mRootView.findViewById(R.id.qrcode_iv);
        tvQrAuthor = (TextView) mRootView.findViewById(R.id.qrcode_author_tv);
        tvQrTips = (TextView) mRootView.findViewById(R.id.qrcode_tip_tv);
        tvLine = (TextView) mRootView.findViewById(R.id.ve_line);
        rlRecommond = (PercentRelativeLayout) mRootView.findViewById(R.id.recommend_layout);
        rlRecommond.setClickable(true);
        rlRecommond.setFocusable(true);
        // 双击推荐语区域进入编辑
        rlRecommond.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // A tap at 1000 ms then one at 1400 ms gives 400 < 500 and starts editing. A third
                // tap at 1700 ms also qualifies, because the stored time is updated on every tap
                // after the first.
                long curr = System.currentTimeMillis();
                if (mPreClickTime == 0) {
                    mPreClickTime = curr;
                } else {
                    if (curr - mPreClickTime < 500) {
                        startEdit();
                    }
                    mPreClickTime = curr;
                }
            }
        });
        Bundle bundle = getArguments();
        // A null savedInstanceState means first creation, so the values come from the arguments;
        // otherwise the saved copies are used. If the arguments are missing too, all four stay
        // null.
        if (savedInstanceState == null) {
            if (bundle != null) {
                url = bundle.getString(KEY_URL);
                title = bundle.getString(KEY_TITLE);
                desc = bundle.getString(KEY_DESC);
                imageUrl = bundle.getString(KEY_IMAGE_URL);
            }
        } else {
            url = savedInstanceState.getString(KEY_URL);
            title = savedInstanceState.getString(KEY_TITLE);
            desc = savedInstanceState.getString(KEY_DESC);
            imageUrl = savedInstanceState.getString(KEY_IMAGE_URL);
        }
        initViews();
        // Posted so the popup appears after the view has been laid out, when rlRecommond.getTop()
        // gives a real position.
        mRootView.post(new Runnable() {
            @Override
            public void run() {
                showRecommendPopWindow();
            }
        });
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors the keys read in onViewCreated; dropping one would lose that value after
        // recreation.
        outState.putString(KEY_URL, url);
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_IMAGE_URL, imageUrl);
        outState.putString(KEY_DESC, desc);
    }

    private void initViews() {
        tvPosterName.setText(title);
        // An empty description falls back to the default recommendation string.
        tvRecommondContent.setText(StringUtils.isEmpty(desc) ? $(R.string.course_feature_share_recommend_text_default) : desc);
        Glide.with(this).load(imageUrl).error(R.drawable.course_def_course).into(ivPoster);
        tvQrAuthor.setText($(R.string.robot_qr_code_author, LoginBusiness.getInstance().getUserName()));
    }

    @Override
    public void onResume() {
        super.onResume();
        XJLLog.i(TAG, "BaseFeatureShareFragment url : "+url);
        // Rebuilt on every resume as a 260 by 260 bitmap of the current url.
        Bitmap bitmap = ZxingUtil.createQRCodeBitmap(url, 260, 260, "0");
        ivQrCode.setImageBitmap(bitmap);

    }


    private void startEdit() {
        // Long recommendation text is shortened before it is handed to the editor; shorter text
        // passes through unchanged.
        String tempStr = tvRecommondContent.getText().toString().length() > 40 ? tvRecommondContent.getText().toString().substring(0, 39) : tvRecommondContent.getText().toString();

        getBaseActivity().PushFragmentToDetailsForResult(RecommendTextInputFragment.newInstance(tempStr, tvRecommondName.getText().toString()), REQ_RECOMMEND, new BaseActivity.OnFragmentResultListener() {
            @Override
            public void onFragmentResult(int requestCode, int resultCode, Intent data) {
                // Only a successful result for this request code that carries data is applied; a
                // cancel leaves the poster as it was.
                if (requestCode == REQ_RECOMMEND && resultCode == Activity.RESULT_OK && data != null) {
                    String recommendStr = data.getStringExtra("content");
                    String tutorName = data.getStringExtra("name");
                    // An empty recommendation keeps the existing text instead of blanking it.
                    if (!TextUtils.isEmpty(recommendStr)) {
                        tvRecommondContent.setText(recommendStr);
                    }
                    // A name is shown with a dash prefix, together with the separator line.
                    // Without a name both are hidden, so no empty attribution remains.
                    if (!TextUtils.isEmpty(tutorName)) {
                        tvRecommondName.setText("——" + tutorName);
                        tvRecommondName.setVisibility(View.VISIBLE);
                        tvLine.setVisibility(View.VISIBLE);
                    } else {
                        tvRecommondName.setText("");
                        tvRecommondName.setVisibility(View.GONE);
                        tvLine.setVisibility(View.GONE);
                    }
                }
            }
        });

        // Opening the editor dismisses the tip if it was shown.
        if (mShareRecommendPopwindow != null) {
            mShareRecommendPopwindow.dismiss();
        }
    }
    // 每个用户只提示一次
    private void showRecommendPopWindow(){
        // The key joins the subclass tag with the user's umid, so the tip appears once per user
        // for each poster kind; the flag is saved right after showing.
        if (!PreferenceUtils.getBooleanVal(getShowTipTag() + LoginBusiness.getInstance().getUmid(), false)) {
            mShareRecommendPopwindow = new PracticeShareEditPopWindow(getActivity());
            mShareRecommendPopwindow.showAtLocation(mRootView, Gravity.LEFT | Gravity.TOP, SizeUtils.dp2pix(getActivity(), 101), rlRecommond.getTop());
            PreferenceUtils.saveBooleanVal(getShowTipTag() + LoginBusiness.getInstance().getUmid(), true);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismisses the tip so it does not stay attached after the fragment is destroyed.
        if (mShareRecommendPopwindow != null) {
            mShareRecommendPopwindow.dismiss();
        }
    }
}
