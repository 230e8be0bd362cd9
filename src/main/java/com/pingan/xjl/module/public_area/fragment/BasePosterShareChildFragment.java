/*
 * Base screen for poster-style share pages. The subclass supplies the layout, and createPoster
 * inflates it as the poster that the header save button renders into the photo album.
 * onViewCreated finds the shared child views and loads url, title, desc, imageUrl, shareType and
 * sourceId from the arguments or the saved state. initViews then fills in the title, the default
 * recommend text, the rounded cover image and the current user's name and avatar. The QR code is
 * left to the subclass's getQrCodeUrl, called on every resume, and resetQrCodeUrl puts the bitmap
 * on screen. Tapping the description area opens an edit dialog whose result replaces the recommend
 * text.
 */
package com.pingan.xjl.module.public_area.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.LayoutRes;
import android.support.annotation.Nullable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pingan.base.activity.BasePosterFragment;
import com.pingan.base.util.GenerateImageUtil;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.UIUtil;
import com.pingan.xjl.utils.common.CustomCommonUtil;
import com.pingan.xueyuan.R;

public abstract class BasePosterShareChildFragment extends BasePosterFragment {
    protected static final String TAG = "BasePosterShareChildFragment";
    /**
     * These keys are used both for the fragment arguments and for the saved-state bundle, so both
     * paths in onViewCreated read the same names.
     */
    protected static final String KEY_URL = "KEY_URL";
    protected static final String KEY_TITLE = "KEY_TITLE";
    protected static final String KEY_IMAGE_URL = "KEY_IMAGE_URL";
    protected static final String KEY_DESC = "KEY_DESC";
    protected static final String KEY_ID = "KEY_ID";
    protected static final String KEY_SHARE_TYPE = "KEY_SHARE_TYPE";
    protected static final int REQ_RECOMMEND = 0x0099;//推荐语编辑
    protected TextView tvRecommondContent, tvRecommondName, tvPosterName, tvQrAuthor;
    protected ImageView ivPoster, ivUser, ivQrCode;
    protected ImageView ivPosterEdit;
    protected TextView tvLine;
    protected LinearLayout descLayout;
    protected View mRootView;
    protected String url, title, imageUrl, desc;
    protected String sourceId;
    protected ShareParam.ShareType shareType;
    protected long mPreClickTime;
    private PosterShareKeyBoardDialog keyBoardDialog;

    @LayoutRes
    public abstract int getLayoutId();

    public abstract String getShowTipTag();

    public abstract ShareParam.ShareType getGoShareType();

    /**
     * 获取链接
     */
    public abstract void getQrCodeUrl();

    @Override
    protected View createPoster() {
        // Keeps the inflated view in mRootView; onViewCreated looks up every child through it, so
        // this must have run first.
        mRootView = LayoutInflater.from(getActivity()).inflate(getLayoutId(), null);
        return mRootView;
    }

    @Override
    public void onTitleClick(View view) {
        // The header_right_1 title button renders the poster view to a bitmap and saves it to the
        // album; any other title click goes to the base fragment.
        if (view.getId() == R.id.header_right_1) {
            CustomCommonUtil.saveImageToAlbum(GenerateImageUtil.getCacheBitmapFromView(getPoster()), getActivity());
        } else {
            super.onTitleClick(view);
        }

    }



    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // ADJUST_NOTHING keeps the window from resizing or panning when the edit dialog's
            // keyboard opens, so the poster layout does not shift.
            getActivity().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING);
        }
        tvRecommondContent = (TextView) mRootView.findViewById(R.id.recommend_content_tv);
        tvRecommondName = (TextView) mRootView.findViewById(R.id.recommend_author_tv);
        tvPosterName = (TextView) mRootView.findViewById(R.id.tv_poster_name);
        ivPoster = (ImageView) mRootView.findViewById(R.id.im_poster);
        ivUser = (ImageView) mRootView.findViewById(R.id.im_user);
        ivQrCode = (ImageView) mRootView.findViewById(R.id.qrcode_iv);
        tvQrAuthor = (TextView) mRootView.findViewById(R.id.qrcode_author_tv);
        ivPosterEdit = (ImageView) mRootView.findViewById(R.id.xjl_poster_share_iv_edit);
        tvLine = (TextView) mRootView.findViewById(R.id.ve_line);
        descLayout = (LinearLayout) mRootView.findViewById(R.id.poster_desc_layout);

        descLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startEdit();
            }
        });
        Bundle bundle = getArguments();
        // Arguments are read only on first creation. After a recreation, the values saved in
        // onSaveInstanceState are used and the arguments are ignored. A missing bundle leaves all
        // six fields null.
        if (savedInstanceState == null) {
            //第一次进来, 没保存值
            if (bundle != null) {
                url = bundle.getString(KEY_URL);
                title = bundle.getString(KEY_TITLE);
                desc = bundle.getString(KEY_DESC);
                imageUrl = bundle.getString(KEY_IMAGE_URL);
                shareType = (ShareParam.ShareType) bundle.getSerializable(KEY_SHARE_TYPE);
                sourceId = bundle.getString(KEY_ID);
            }
        } else {
            //保存过， 用 savedInstanceState
            url = savedInstanceState.getString(KEY_URL);
            title = savedInstanceState.getString(KEY_TITLE);
            desc = savedInstanceState.getString(KEY_DESC);
            imageUrl = savedInstanceState.getString(KEY_IMAGE_URL);
            shareType = (ShareParam.ShareType) savedInstanceState.getSerializable(KEY_SHARE_TYPE);
            sourceId = savedInstanceState.getString(KEY_ID);
        }
        // initViews needs the restored title, imageUrl and shareType, so it runs after both
        // branches.
        initViews();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Mirrors the six values read back in onViewCreated.
        outState.putString(KEY_URL, url);
        outState.putString(KEY_TITLE, title);
        outState.putString(KEY_IMAGE_URL, imageUrl);
        outState.putString(KEY_DESC, desc);
        outState.putSerializable(KEY_SHARE_TYPE, shareType);
        outState.putString(KEY_ID, sourceId);
    }

    private void initViews() {
        // Each known share type gets its own name rule and default recommend text. Any other type,
        // including a null shareType, shows the bare title with the generic default.
        if (shareType == ShareParam.ShareType.LIVE) {
            tvPosterName.setText($(R.string.xjl_share_live_name_rule, title));
            tvRecommondContent.setText($(R.string.xjl_share_recommend_live_text_default));
        } else if (shareType == ShareParam.ShareType.LIVE_BACK) {
            tvPosterName.setText($(R.string.xjl_share_live_name_rule, title));
            tvRecommondContent.setText($(R.string.xjl_share_recommend_live_back_text_default));
        } else if (shareType == ShareParam.ShareType.COURSE) {
            tvPosterName.setText($(R.string.xjl_share_course_name_rule, title));
            tvRecommondContent.setText($(R.string.xjl_share_recommend_course_text_default));
        } else if (shareType == ShareParam.ShareType.SPECIAL_SUBJECT){
            tvPosterName.setText($(R.string.xjl_share_subject_name_rule, title));
            tvRecommondContent.setText($(R.string.xjl_share_recommend_special_subject_text_default));
        } else {
            tvPosterName.setText(title);
            tvRecommondContent.setText($(R.string.xjl_share_recommend_text_default));
        }
        // Loads the cover as a bitmap, center-cropped and then rounded, with default_loading shown
        // on failure. The result goes to getSimpleTarget rather than straight into ivPoster, so
        // subclasses also receive it through onGlideResourceReady.
        Glide.with(this).load(imageUrl).asBitmap().error(R.drawable.default_loading).transform(new CenterCrop(getContext()),new GlideRoundTransform(getContext(), 4, 15)).into((getSimpleTarget()));
        // The author line and avatar come from the logged-in user's name and photo.
        tvQrAuthor.setText($(R.string.robot_qr_code_author, LoginBusiness.getInstance().getUserName()));
        UIUtil.setImageViewWithUrlGlide(ivUser, LoginBusiness.getInstance().getUserPhoto(), 360);
    }

    @Override
    public void onResume() {
        super.onResume();
        XJLLog.i(TAG, "BasePosterShareChildFragment url : " + url);
        // Runs on every resume, so the subclass is asked for the QR link again each time the
        // fragment returns; resetQrCodeUrl is the shown way to put its image on screen.
        getQrCodeUrl();
    }

    protected void resetQrCodeUrl(String url, Bitmap bitmap) {
        XJLLog.i(TAG, "BasePosterShareChildFragment reset: " + url);
        // A null bitmap leaves whatever QR code is already shown; url is only logged.
        if (bitmap != null) {
            ivQrCode.setImageBitmap(bitmap);
        }
    }

    private void startEdit() {
        String recommendContent = tvRecommondContent.getText().toString();
        // An earlier dialog is dismissed if still resumed and then dropped, so this fragment holds
        // at most one edit dialog.
        if (keyBoardDialog != null) {
            if (keyBoardDialog.isResumed()) {
                keyBoardDialog.dismiss();
            }
            keyBoardDialog = null;
        }
        // The dialog starts from the text currently on the poster, so repeated edits build on the
        // last result.
        keyBoardDialog = PosterShareKeyBoardDialog.getInstance(recommendContent);
        keyBoardDialog.setMessageCallback(new PosterShareKeyBoardDialog.OnKeyBoardMessageCallback() {
            @Override
            public void onMessageCallback(@org.jetbrains.annotations.Nullable String message) {
                // An empty or null message clears the recommend text instead of restoring the
                // default.
                tvRecommondContent.setText(TextUtils.isEmpty(message) ? "" : message);
            }
        });
        // Shown through the child fragment manager, so the dialog is tied to this fragment.
        keyBoardDialog.show(getChildFragmentManager(), "PosterShareKeyBoardDialog");
    }



    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Hook called after the cover bitmap has been set on ivPoster; it does nothing by default.
     */
    protected void onGlideResourceReady(Bitmap resource){}

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return super.onCreateView(inflater);
    }

    private SimpleTarget<Bitmap> getSimpleTarget(){
        return new SimpleTarget<Bitmap>() {
            @Override
            public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                ivPoster.setImageBitmap(resource);
                onGlideResourceReady(resource);
            }

            @Override
            public void onLoadFailed(Exception e, Drawable errorDrawable) {
                ivPoster.setImageDrawable(errorDrawable);
            }
        };
    }
}
