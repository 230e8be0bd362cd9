/*
 * Poster-share child fragment that uses sourceId, shareType, ivPoster and mRootView inherited from
 * BasePosterShareChildFragment. newInstance packs the id, link, title, image, description and
 * share type into arguments. When the base calls getQrCodeUrl, the fragment resets a retry counter
 * and loads a QR bitmap through Glide from the configured server host, sending the session header.
 * A successful load passes the bitmap to resetQrCodeUrl, and a failed load retries, with at most
 * three attempts per call. The poster's aspect ratio is set through ConstraintSet: 16:9 for
 * courses when the view is created, otherwise from the loaded bitmap's size.
 */
package com.pingan.xjl.module.public_area.fragment;

import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.constraint.ConstraintLayout;
import android.support.constraint.ConstraintSet;
import android.text.TextUtils;
import android.view.View;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.model.GlideUrl;
import com.bumptech.glide.load.model.LazyHeaders;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.SimpleTarget;
import com.pingan.base.activity.BaseFragment;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.env.EnvConfig;
import com.pingan.common.core.http.core.CoreConfig;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.HeaderParam;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.course.module.livenew.core.http.CardTemplateList;
import com.pingan.module.live.util.NumberUtil;
import com.pingan.xjl.module.courseDetail.http.QueryUserLearnCourseInfoApi;
import com.pingan.xjl.module.share.ShareType_V2;
import com.pingan.xueyuan.R;

/**
 * 课程分享海报
 */
public class XjlChildPostShareFragment extends BasePosterShareChildFragment {

    /**
     * Returned by getShowTipTag as the tag under which the edit-tip state is kept.
     */
    protected static final String PRE_KEY_HAS_SHOW_EDIT_TIP_COURSE = "xjl_feature_poster_share_tip:";

    /**
     * Counts consecutive failed QR loads; it is reset by every getQrCodeUrl call and by every
     * successful load.
     */
    private int currentReq = 0;

    public static BaseFragment newInstance(String id, String url, String title, String imageUrl, String desc, ShareParam.ShareType type) {
        XjlChildPostShareFragment fragment = new XjlChildPostShareFragment();
        Bundle args = new Bundle();
        // The keys are string literals, so any reader of these arguments must use exactly the same
        // names.
        args.putString("KEY_URL", url);
        args.putString("KEY_TITLE", title);
        args.putString("KEY_IMAGE_URL", imageUrl);
        args.putString("KEY_DESC", desc);
        args.putString("KEY_ID", id);
        args.putSerializable("KEY_SHARE_TYPE", type);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public int getLayoutId() {
        return R.layout.fragment_xjl_post_share;
    }

    @Override
    public ShareParam.ShareType getGoShareType() {
        return ShareParam.ShareType.COURSE_FEATURE_POSTER;
    }

    @Override
    public void getQrCodeUrl() {
        // Without arguments no QR request is made at all.
        if (getArguments() != null) {
            currentReq = 0;
            requestQrCode();
        }
    }

    /**
     * The host is joined directly to a path with no leading slash, so SERVER_HOST must end with
     * '/'.
     */
    public String getServerHost() {
        return EnvConfig.getConfig("SERVER_HOST");
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Course posters get a fixed 16:9 frame here; other types are sized later by
        // onGlideResourceReady from the loaded bitmap.
        if (shareType == ShareParam.ShareType.COURSE) {
            setIvDimensionRatio(16, 9);
        }
    }


    private void requestQrCode() {
        String url = getServerHost() + "clientapi/misc/share/qrcode.do?";
        // resourceType stays empty for share types not handled below, such as
        // COURSE_FEATURE_POSTER, so the query then sends an empty resourceType; LIVE_BACK falls
        // through to LIVE.
        String resourceType = "";

        String sourceId = this.sourceId;
        switch (shareType) {
            case LIVE_BACK:
            case LIVE:
                resourceType = ShareType_V2.LIVE_DETAIL.getType();
                break;
            case COURSE:
                resourceType = ShareType_V2.COURSE_DETAIL.getType();
                break;
            case SPECIAL_SUBJECT:
                resourceType = ShareType_V2.MICRO_SHARE_SUBJECT.getType();
                break;
        }
        // sourceId is concatenated unencoded; for example, course id 123 gives
        // "...qrcode.do?resourceId=123&resourceType=" followed by the course type and the fixed
        // flags.
        String qrUrl = url + "resourceId=" + sourceId +
                "&resourceType=" + resourceType +
                "&needAddLogo=true" +
                "&paramMap=null";

        // Skipping both caches makes every attempt, including a retry, fetch a new image from the
        // server with the current session header instead of reusing a stored bitmap.
        Glide.with(this)
                .load(new GlideUrl(qrUrl, new LazyHeaders.Builder()
                        .addHeader("X-HRX-SESSION", HeaderParam.getxHrxSession()).build()))
                .asBitmap()
                .skipMemoryCache(true)
                .diskCacheStrategy(DiskCacheStrategy.NONE)
                .into(new SimpleTarget<Bitmap>() {
                    @Override
                    public void onResourceReady(Bitmap resource, GlideAnimation<? super Bitmap> glideAnimation) {
                        // Clears the failure count so a later failed load again gets its full set
                        // of retries.
                        currentReq = 0;
                        resetQrCodeUrl("", resource);
                    }

                    @Override
                    public void onLoadFailed(Exception e, Drawable errorDrawable) {
                        XJLLog.i(BasePosterShareChildFragment.TAG, "qrUrl: load failed");
                        super.onLoadFailed(e, errorDrawable);
                        // Counting traced: the first failure makes 1 and retries, the second makes
                        // 2 and retries, and the third makes 3 and stops, so each getQrCodeUrl
                        // call makes at most three loads.
                        currentReq++;
                        // 加载失败时最多重试3次
                        if (currentReq < 3) {
                            requestQrCode();
                        }
                    }
                });
    }


    private void requestLiveQrCode() {
        XJLApiSubscriber apiSubscriber = new XJLApiSubscriber<GenericResp<CardTemplateList.bodyBean>>() {
            @Override
            public void onNext(GenericResp<CardTemplateList.bodyBean> response) {
                if (response.isSuccess()) {

                    CardTemplateList.bodyBean body = response.getBody();
                    if (body == null) {
                        return;
                    }
                    CardTemplateList.UrlBean liveUrl = body.getLiveUrl();
                    if (liveUrl != null) {
                        TextUtils.isEmpty(liveUrl.qrcodeUrl);
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                XJLLog.e(BasePosterShareChildFragment.TAG, e.getMessage());
            }
        };
        //获取个人信息
        String emplId = Components.find(AccountComponent.class).getLoginInfo().getEmplId();
        String bindCompanyId = Components.find(AccountComponent.class).getLoginInfo().getBoundCompanyId();
        int liveId = NumberUtil.getIntValue(sourceId, 0);
        //发起请求
        XJLApiExecutor.execute(new CardTemplateList(liveId, emplId, bindCompanyId).build(), apiSubscriber, XjlChildPostShareFragment.this);
    }


    private void requestCourseQrCode() {
        XJLApiExecutor.execute(new QueryUserLearnCourseInfoApi(sourceId, CoreConfig.getAppId(), "0").build(),
                new XJLApiSubscriber<GenericResp<QueryUserLearnCourseInfoApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<QueryUserLearnCourseInfoApi.Entity> response) {
                        if (response != null && response.isSuccess() && response.getBody() != null) {
                            QueryUserLearnCourseInfoApi.Entity body = response.getBody();
                        } else {
                            ToastN.show(getContext(), response.getMessage(), 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        XJLLog.e(BasePosterShareChildFragment.TAG, e.getMessage());
                    }
                }, getContext());
    }

    @Override
    protected void onGlideResourceReady(Bitmap resource) {
        // The frame follows the bitmap; for example, a 750x1334 image gives the ratio
        // "h,750:1334".
        setIvDimensionRatio(resource.getWidth(), resource.getHeight());
    }

    private void setIvDimensionRatio(int width, int height) {
        ConstraintSet constraintSet = new ConstraintSet();

        // clone copies the layout's current constraints, so only the poster's ratio changes;
        // poster_layout must exist in this fragment's layout and hold ivPoster.
        ConstraintLayout rootLayout = mRootView.findViewById(R.id.poster_layout);
        constraintSet.clone(rootLayout);
        // The "h," prefix tells ConstraintLayout to derive the height from the width at the given
        // ratio.
        constraintSet.setDimensionRatio(ivPoster.getId(), "h," + width + ":" + height);
        constraintSet.applyTo(rootLayout);
    }

    @Override
    public String getShowTipTag() {
        return PRE_KEY_HAS_SHOW_EDIT_TIP_COURSE;
    }
}
