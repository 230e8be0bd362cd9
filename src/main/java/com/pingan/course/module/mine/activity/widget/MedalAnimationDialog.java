/*
 * Shows a medal award dialog and lets the user share the medal as an image. The constructor stores
 * the medal, its bitmap, the host activity and whether sharing is offered; onCreate then binds
 * these to the layout. Dismissing and sharing are only wired up in onAnimationEnded. Sharing
 * builds a poster bitmap off the main thread in generateShareImage, then hands it to the share
 * dialog on the main thread while the activity shows a waiting indicator.
 */
package com.pingan.course.module.mine.activity.widget;

import android.graphics.Bitmap;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.opensource.svgaplayer.SVGAImageView;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.module.http.api.user.medal.QueryMedalList;
import com.pingan.common.core.base.ShareParam;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.module.mine.util.ShareImageUtil;
import com.pingan.course.module.share.activity.fragment.helper.ShareBridgeImpl;
import com.pingan.course.utils.AppNameUtils;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.util.BridgeTypeUtil;
import com.pingan.xueyuan.R;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;
import io.reactivex.FlowableEmitter;
import io.reactivex.FlowableOnSubscribe;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/**
 * 校友荣誉
 */
public class MedalAnimationDialog extends BaseAnimationDialog {
    private final static String TAG="MedalAnimationDialog";

    private RelativeLayout container;
    private TextView medalName;
    private TextView medalDesc;
    private TextView medalUserNum;
    private TextView shareButton;
    /**
     * Medal artwork, used both in the dialog icon and on the share poster; may be null, in which
     * case the poster keeps its layout's default image.
     */
    private final Bitmap bitmap;
    /**
     * May be null; initView then leaves the name, description and count views at their layout
     * defaults, and generateShareImage does the same for the poster's name and description.
     */
    private final QueryMedalList.Medal medal;
    /**
     * Used as the context for the share poster and Glide, and to show and hide the waiting
     * indicator around poster generation.
     */
    private final BaseActivity activity;
    /**
     * Fixed at construction; only toggles the share button's visibility and never adds or removes
     * its listener.
     */
    private final boolean showShare;

    public MedalAnimationDialog(BaseActivity activity, Bitmap bitmap, QueryMedalList.Medal medal, boolean showShare) {
        super(activity,R.style.dialog_honor);
        this.bitmap=bitmap;
        this.medal=medal;
        this.activity=activity;
        this.showShare = showShare;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.dialog_medal_anim_layout);
        this.initView();
    }

    /**
     * Runs once from onCreate after setContentView, so every findViewById here resolves against
     * dialog_medal_anim_layout; the inherited animSvga1, animSvga2, icon and descLayout fields are
     * assigned here too.
     */
    private void initView(){
        container = (RelativeLayout)findViewById(R.id.contain_layout);
        animSvga1 = (SVGAImageView) findViewById(R.id.anim_svga1);
        animSvga2 = (SVGAImageView) findViewById(R.id.anim_svga2);
        icon = (ImageView) findViewById(R.id.icon);
        descLayout = (LinearLayout) findViewById(R.id.desc_layout);
        medalName = (TextView)findViewById(R.id.medal_name);
        medalDesc = (TextView)findViewById(R.id.medal_desc);
        medalUserNum = (TextView)findViewById(R.id.medal_user_num);
        icon.setImageBitmap(bitmap);
        shareButton = (TextView)findViewById(R.id.share_button);

        if(medal != null){
            medalName.setText(medal.medalName);
            medalDesc.setText(medal.explain);
            setMedalUserNum(medal.count);
        }

        if (showShare) {
            shareButton.setVisibility(View.VISIBLE);
        } else {
            // INVISIBLE rather than GONE, so the button still takes up its space and the rest of
            // the layout does not move.
            shareButton.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Whether the count line shows depends on medal.count, while the text is formatted from the
     * argument. For example, a count of 12 fills medal_user_count_desc with 12, and a count of 0
     * hides the line with GONE.
     */
    public void setMedalUserNum(int count){
        if(medal.count > 0){
            medalUserNum.setText(getContext().getString(R.string.medal_user_count_desc,count));
        }else{
            medalUserNum.setVisibility(View.GONE);
        }
    }

    @Override
    protected void onAnimationEnded() {
        this.setCanceledOnTouchOutside(true);
        container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                MedalAnimationDialog.this.dismiss();
            }
        });
        shareButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The dialog is dismissed before the image is built, so the waiting indicator and
                // later the share dialog are shown on the activity, not over this dialog.
                MedalAnimationDialog.this.dismiss();
                activity.addWaiting();
                // Inflating, laying out and the blocking Glide get() all run on an io thread;
                // results come back on the main thread because they touch views and the activity.
                generateShareImage().subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(new XJLApiSubscriber<Bitmap>() {
                            @Override
                            public void onNext(Bitmap bitmap) {
                                // The waiting indicator is cancelled on both success and error, so
                                // each addWaiting above is matched by exactly one cancelWaiting.
                                activity.cancelWaiting();
                                ShareParam shareParam = new ShareParam();
                                shareParam.setType(ShareParam.ShareType.MEDAL);
                                shareParam.setBmp(bitmap);
                                ShareBridgeImpl.getShare(activity).showShareDialog(shareParam);
                            }

                            @Override
                            public void onError(Throwable e) {
                                activity.cancelWaiting();
                                ToastN.show(activity, R.string.wx_share_fail, Toast.LENGTH_LONG);
                            }
                        });
            }
        });
    }

    /**
     * Builds the share poster as a single-item Flowable: it inflates share_image_medal detached
     * from any parent, fills the user and medal text, lays it out at 375×667 dp, sets the medal
     * and avatar images, then emits the view's cached bitmap. Any Throwable along the way reaches
     * onError, where the caller shows a share-failure toast.
     */
    private Flowable<Bitmap> generateShareImage() {

        return Flowable.create( new FlowableOnSubscribe<Bitmap>() {
            @Override
            public void subscribe(FlowableEmitter<Bitmap> e) {
                try {
                    LayoutInflater layoutInflater=activity.getLayoutInflater();
                    View view = layoutInflater.inflate(R.layout.share_image_medal,null,false);
                    AppNameUtils.fillAppName(view, R.id.share_image_medal_tv_download_hint,R.string.download_xjl_medal);
                    ImageView headIcon = view.findViewById(R.id.head_icon);
                    TextView name_tv = view.findViewById(R.id.name_tv);
                    ImageView imageView = view.findViewById(R.id.icon);
                    TextView medalName = view.findViewById(R.id.medal_name);
                    TextView medalDesc = view.findViewById(R.id.medal_desc);
                    // Like initView, the medal text is only filled when medal is present.
                    name_tv.setText(getContext().getString(R.string.classmate, ShareImageUtil.getUserNameToShare()));
                    if (medal != null) {
                        medalName.setText(medal.medalName);
                        medalDesc.setText(medal.explain);
                    }
                    // Layout has to happen before the measured sizes of imageView are read below;
                    // those sizes are the target size for the Glide avatar request.
                    ShareImageUtil.layoutView(view,
                            CommonUtil.dip2px(activity, 375.0f), CommonUtil.dip2px(activity, 667.0f));
                    XJLLog.i(TAG,"generateShareImage 1");
                    // 非App环境下不显示下载二维码
                    View qrCodeView = view.findViewById(R.id.qr_code);
                    View shareImageMedalTvDownloadHint = view.findViewById(R.id.share_image_medal_tv_download_hint);
                    // Outside the app bridge, both the QR code and its hint are hidden with
                    // INVISIBLE, so the poster keeps the same geometry.
                    if (!BridgeTypeUtil.isApp()) {
                        qrCodeView.setVisibility(View.INVISIBLE);
                        shareImageMedalTvDownloadHint.setVisibility(View.INVISIBLE);
                    }
                    if(bitmap!=null){
                        imageView.setImageBitmap(bitmap);
                    }
                    // 默认头像在异步中不能被加载
                    String headUrl = LoginBusiness.getInstance().getLoginItem().getUserPhoto();
                    // A non-null result here skips the network load; otherwise Glide loads the URL
                    // synchronously through get(), which is why this must run off the main thread.
                    Bitmap headBitmap = ShareImageUtil.checkDefaultHeadBitmap(headUrl);
                    if (headBitmap == null) {
                        try {
                            headBitmap = Glide.with(activity)
                                    .load(headUrl)
                                    .asBitmap()
                                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                                    .into(imageView.getMeasuredWidth(), imageView.getMeasuredHeight())
                                    .get();
                        } catch (Exception e1) {
                        }
                    }
                    headIcon.setImageBitmap(headBitmap);
                    XJLLog.i(TAG,"generateShareImage 2");
                    Bitmap shareBitmap = ShareImageUtil.getCacheBitmapFromView(view);
                    XJLLog.i(TAG,"generateShareImage 3");
                    e.onNext(shareBitmap);
                } catch (Throwable ebe) {
                    e.onError(ebe);
                    XJLLog.printStacktrace(ebe);
                }
            }
        }, BackpressureStrategy.BUFFER);
    }
}
