/*
 * Shows a swipeable full-screen gallery of the images passed in the launch extras, growing the
 * tapped thumbnail from its on-screen bounds into full screen and shrinking it back on exit.
 * onCreate reads the image lists, start page and thumbnail rectangle, and takes a ready drawable
 * or Base64 image data from the ImageDataKeeper singleton. The pager adapter inflates one
 * PhotoView page per position: the start page shows the handed-over image at once, other pages
 * show a thumbnail first, and each then loads its original. The original's local path is recorded
 * per position so a long press can save the file or decode a QR code from it. Back or a single tap
 * clears the keeper and runs the exit animation, which finishes the activity when it ends.
 */
package com.pingan.hrx.commons.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.app.Activity;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.RectF;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v4.content.ContextCompat;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.text.TextUtils;
import android.util.Base64;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.Toast;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.target.Target;
import com.garnonia.crm.sdk.ucmcore.utils.ToastUtil;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.tools.ToastManager;
import com.pingan.hrx.commons.util.ExceptionUtils;
import com.pingan.hrx.commons.util.ExternalStorageUtil;
import com.pingan.hrx.commons.util.FileUtils;
import com.pingan.hrx.commons.util.FullScreenImageEvaluator;
import com.pingan.hrx.commons.util.FullScreenImageEvaluator.ViewProperty;
import com.pingan.hrx.commons.util.IMFileUtil;
import com.pingan.hrx.commons.util.ImageDataKeeper;
import com.pingan.hrx.commons.util.ImageMimeType;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.util.StatusBarUtil;
import com.pingan.hrx.commons.widget.photoview.PhotoView;
import com.pingan.hrx.commons.zxing.decode.BGAQRCodeInterface;
import com.pingan.hrx.commons.zxing.decode.QRCodeDecoderInterface;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.schedulers.Schedulers;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class FullScreenImageActivity extends Activity {

    public static final String                  TAG = "FullScreenImageActivity";
    private             ViewPager               mViewPager;
    /**
     * Original image URLs or local paths; when non-empty, their count sets the number of pages.
     */
    private             ArrayList<String>       mImgList;
    /**
     * Thumbnail URLs, indexed like mImgList; they set the page count only when mImgList is null or
     * empty.
     */
    private             ArrayList<String>       mImgThumbList;
    private             ImagePagerAdapter       mPagerAdapter;
    /**
     * Page to open on; onCreate resets it to 0 when it is out of range.
     */
    private             int                     mCurrentIndex = 0;
    /**
     * Together with the three fields below, the tapped thumbnail's screen position and size in
     * pixels; a width or height of 0 or less turns off both animations.
     */
    private             int                     mStartX;
    private             int                     mStartY;
    private             int                     mStartWidth;
    private             int                     mStartHeight;
    /**
     * Drawable handed over through ImageDataKeeper; when present it is shown on the start page and
     * mImgData is not read.
     */
    private             Drawable                mThumbDrawable;
    private             boolean                 needAnimation = true;
    //保存图片原始数据
    private             String                  mImgData;
    /**
     * Read only in exitAnimation, where a non-empty value shifts the end Y by the status bar
     * height on API 21 and 22.
     */
    private             String                  mComeFrom;
    private static final float                  MAX_SCALE_RATIO = 2.0f;
    /**
     * When true, the enter animation is skipped and every page is inserted at index 0 of the pager
     * container.
     */
    private             boolean isHrhome = false;
    private final       CompositeDisposable     mDisposables = new CompositeDisposable();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        // Window features must be requested before content is added, so this precedes
        // setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
        super.onCreate(savedInstanceState);
        setContentView(R.layout.nearby_activity_fullscreen_image_page);
        Bundle arguments = getIntent().getExtras();
        if (arguments != null) {
            mImgList = arguments.getStringArrayList("imgRawList");
            mImgThumbList = arguments.getStringArrayList("imgThumbList");
            mCurrentIndex = arguments.getInt("startIndex");
            mStartX = arguments.getInt("x");
            mStartY = arguments.getInt("y");
            mStartWidth = arguments.getInt("width");
            mStartHeight = arguments.getInt("height");
            mComeFrom = arguments.getString("comeFrom");
            isHrhome = arguments.getBoolean("isHrhome", false);
            mThumbDrawable = ImageDataKeeper.getInstance().getImageDrawable();
            if (mThumbDrawable == null) {
                mImgData = ImageDataKeeper.getInstance().getImageData();
            }
        }
        // Example: a width of 0 means no enter animation, and back goes straight to
        // super.onBackPressed.
        needAnimation = mStartWidth <= 0 || mStartHeight <= 0 ? false : true;
        // With a null mImgList only a negative index is reset; an index too large for the
        // thumbnail list is kept.
        if (mCurrentIndex < 0 || (mImgList != null && mCurrentIndex >= mImgList.size())) {
            mCurrentIndex = 0;
        }
        initView();
    }

    private void initView() {
        mViewPager = (ViewPager) findViewById(R.id.viewpager);
        mPagerAdapter = new ImagePagerAdapter(this);
        mViewPager.setAdapter(mPagerAdapter);
        // Set right after the adapter, so the pager builds the start page first and the enter
        // animation's pre-draw hook is attached to that page.
        mViewPager.setCurrentItem(mCurrentIndex);
    }

    /**
     * 进入放大浏览模式
     */
    public void enterAnimation(int position) {
        // Runs from the start page's pre-draw hook, after layout, because it looks the page up in
        // the adapter's view map by the pager's current item; the evaluator moves between two
        // ViewProperty states over 300 ms.
        final int animationDuration = 300;
        View currentView = mPagerAdapter.getItemFromPosition(mViewPager.getCurrentItem());
        final PhotoView imageView = (PhotoView) currentView.findViewById(R.id.image);
        final Drawable background = currentView.getBackground();
        // scale
        final float scaleH = (float) mStartWidth / HrxApplication.W;
        final float scaleV = scaleH;
        float startX = mStartX;
        // The view scaled by scaleH is H * scaleH tall, so half the excess over the thumbnail
        // height is subtracted to centre it; with H = 1920, scale 0.25 and a 300 px thumbnail,
        // startY = mStartY - 90.
        float startY = mStartY - ((HrxApplication.H * scaleH - mStartHeight) * 0.5f);

        // Tall thumbnails start at their own top instead: 100 x 300 on a 1080 x 1920 screen gives
        // 3 * 1080 = 3240, which is more than 1920.
        if ((float) mStartHeight / mStartWidth * HrxApplication.W > HrxApplication.H) {
            startY = mStartY;
        }

        // A zero pivot makes scaling grow right and down from the top-left corner, so the X and Y
        // set below place that corner.
        imageView.setPivotX(0);
        imageView.setPivotY(0);
        // create p0 and p1 default is: x is left and top; scale is startW / imageViewWidth.
        ViewProperty p0 = new ViewProperty(startX, startY, scaleH, scaleV, 0);
        ViewProperty p1 = new ViewProperty(0, 0, 1, 1, 255);
        ValueAnimator valueAnim = ValueAnimator.ofObject(new FullScreenImageEvaluator(), p0, p1);
        valueAnim.addUpdateListener(animation -> {
            ViewProperty property = (ViewProperty) animation.getAnimatedValue();
            imageView.setX(property.getX());
            imageView.setY(property.getY());
            imageView.setScaleX(property.getScaleX());
            imageView.setScaleY(property.getScaleY());
            if (background != null) {
                background.setAlpha(property.getAlpha());
            }
        });
        valueAnim.setDuration(animationDuration);
        valueAnim.start();
    }

    /**
     * 从放大浏览模式出去
     */
    public void exitAnimation() {
        // Reverses the enter animation from the image's current display state back to the
        // thumbnail rectangle, then finishes the activity.
        final int animationDuration = 300;
        View currentView = mPagerAdapter.getItemFromPosition(mViewPager.getCurrentItem());
        final PhotoView imageView = (PhotoView) currentView.findViewById(R.id.image);
        // Without a page image or its display rectangle the default back behaviour runs with no
        // animation.
        if (imageView == null || imageView.getDisplayRect() == null) {
            super.onBackPressed();
            return;
        }
        final Drawable background = currentView.getBackground();
        // The end scale maps screen width to thumbnail width, as in enterAnimation.
        final float endScaleH = (float) mStartWidth / HrxApplication.W;
        float endScaleV;
        float startScaleV = 1f;
        float startX;
        float startY = mStartY - ((HrxApplication.H * endScaleH - mStartHeight) * 0.5f);
        RectF imageRect = imageView.getDisplayRect();
        if (imageRect == null) {
            return;
        }
        // A zoomed image starts from its displayed rectangle rather than from the fitted size.
        if (imageView.getScale() > 1f) {
            float imageHeight = imageRect.bottom - imageRect.top;
            if (imageHeight < HrxApplication.H) {// 当放大后的图片高度小于屏幕高度的时候，以适应屏幕为起点
                // Example: a displayed height of 1500 px and a 300 px thumbnail give an end
                // vertical scale of 0.2.
                endScaleV = mStartHeight / imageHeight;
                startY = mStartY - ((HrxApplication.H * endScaleV - mStartHeight) * 0.5f);
                startX = 0;
            } else {// 当放大后的图片高度大于屏幕高度的时候，以缩放后的图片区域为起点
                // startX is passed as the second ViewProperty argument of p0, the slot
                // enterAnimation fills with a Y value.
                startX = imageRect.top;
                startY = mStartY;
                // Example: a displayed height of 3840 px on a 1920 px screen gives a start
                // vertical scale of 2.
                startScaleV = imageHeight / HrxApplication.H;
                endScaleV = (float) mStartHeight / HrxApplication.H;
            }
        } else {// 以适应屏幕为起点
            // Same tall-thumbnail rule as in enterAnimation: such images end at the thumbnail's
            // own top.
            if ((float) mStartHeight / mStartWidth * HrxApplication.W > HrxApplication.H) {
                startY = mStartY;
            }
            endScaleV = endScaleH;
            startX = 0;
            startScaleV = 1f;
        }
        imageView.setPivotX(0);
        imageView.setPivotY(0);
        float y = startY;

        // On API 21 and 22, when mComeFrom is set, the end point is raised by the status bar
        // height.
        if (!TextUtils.isEmpty(mComeFrom) && android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP && Build.VERSION.SDK_INT < 23) {
            y = startY - StatusBarUtil.getStatusBarHeight(HrxApplication.getInstance().getApplicationContext());
        }

        // Starts at full background alpha and at the PhotoView's current scale horizontally.
        ViewProperty p0 = new ViewProperty(imageRect.left, startX, imageView.getScale(), startScaleV, 255);
        ViewProperty p1 = new ViewProperty(mStartX, y, endScaleH, endScaleV, 0);
        ValueAnimator valueAnim = ValueAnimator.ofObject(new FullScreenImageEvaluator(), p0, p1);
        valueAnim.addUpdateListener(animation -> {
            ViewProperty property = (ViewProperty) animation.getAnimatedValue();
            imageView.setScaleX(property.getScaleX());
            imageView.setScaleY(property.getScaleY());
            imageView.setX(property.getX());
            imageView.setY(property.getY());
            if (background != null) {
                background.setAlpha(property.getAlpha());
            }
        });
        // finish waits for the animation to end, and overridePendingTransition(0, 0) removes the
        // window's exit transition, so the shrink is the last thing shown.
        valueAnim.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                finish();
                overridePendingTransition(0, 0);
            }
        });
        valueAnim.setDuration(animationDuration);
        valueAnim.start();
    }

    /**
     * 隐藏状态栏
     */
    private void hideSystemUI() {
        // Immersive mode: hides the status and navigation bars while the layout flags keep content
        // sized as if they were absent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE
                | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_FULLSCREEN
                | View.SYSTEM_UI_FLAG_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_IMMERSIVE);
    }

    /**
     * 显示状态栏
     */
    private void showSystemUI() {
        // Drops the hide flags but keeps the content laid out under the system bars.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN
                | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION
                | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
    }

    @Override
    public void onBackPressed() {
        // The handed-over drawable, data and IM message are cleared before either branch runs.
        ImageDataKeeper.getInstance().clear();
        if (needAnimation) {
            exitAnimation();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        mDisposables.clear();
        super.onDestroy();
    }

    /**
     * Builds one page per position: inflates the item layout, wires tap and long-press handlers,
     * and starts the image loads that fill urlMap.
     */
    private class ImagePagerAdapter extends PagerAdapter {
        private Context             mContext;
        /**
         * Holds the PhotoView of the most recently instantiated page; each call to instantiateItem
         * replaces it.
         */
        private PhotoView           imageView;
        /**
         * A single drawable is used as the background of every page, so an alpha change from an
         * animation affects all pages.
         */
        private ColorDrawable       containerBackground = new ColorDrawable(Color.BLACK);
        private LayoutInflater      inflater;
        /**
         * Maps a position to its page view for the animations; a position that is built again
         * replaces its entry, and destroyItem does not remove it.
         */
        private HashMap<Integer, View> itemViewMap = new HashMap<>();
        /**
         * Maps a position to the local path of its loaded original; the long-press handler does
         * nothing until this holds the page's path.
         */
        private HashMap urlMap = new HashMap(6);

        ImagePagerAdapter(Context context) {
            this.mContext = context;
            inflater = getLayoutInflater();
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            container.removeView((View) object);
        }

        @Override
        public int getCount() {
            // Example: an empty mImgList and three thumbnails give three pages; both lists null
            // gives 0.
            return mImgList != null && mImgList.size() > 0 ? mImgList.size() :
                    mImgThumbList != null ? mImgThumbList.size() : 0;
        }

        @Override
        public Object instantiateItem(ViewGroup container, final int position) {
            // Picks the layout with the same tall-thumbnail test as the animations; with a zero
            // width the float division yields Infinity, which picks the large layout, or NaN when
            // the height is also 0, which picks the small one.
            View itemView = inflater.inflate(((float) mStartHeight / mStartWidth * HrxApplication
                    .W > HrxApplication.H ? R.layout
                    .nearby_item_fullscreen_layout : R.layout.nearby_item_fullscreen_layout_small),
                    container, false);
            itemView.setBackground(containerBackground);
            imageView = (PhotoView) itemView.findViewById(R.id.image);
            // A single tap acts like back, so it also clears the keeper and runs the exit
            // animation.
            imageView.setOnViewTapListener((view, x, y) -> {
                FullScreenImageActivity.this.onBackPressed();

            });
            imageView.setOnLongClickListener(v -> {
                if (!urlMap.isEmpty() && urlMap.get(position) != null) {
                    String path = urlMap.get(position).toString();
                    SaveImageDialog dialog = null;
                    try {
                        dialog = new SaveImageDialog(mContext);
                        // Both QR helpers are looked up by route; if either is missing or of
                        // another type, scanResult keeps its earlier value.
                        Object bgaqrCodeProvider = ARouter.getInstance().build("/zxing/bgaqrCodeProvider").navigation();
                        if (bgaqrCodeProvider != null && bgaqrCodeProvider instanceof BGAQRCodeInterface)
                        {
                            Bitmap decodeAbleBitmap = ((BGAQRCodeInterface) bgaqrCodeProvider).getDecodeAbleBitmap(path);
                            Object qrCodeDecoder = ARouter.getInstance().build("/zxing/QRCodeDecoderProvider").navigation();
                            if (qrCodeDecoder != null && qrCodeDecoder instanceof QRCodeDecoderInterface)
                            {
                                // scanResult is an activity field, so a result decoded on one page
                                // stays set for later long presses on any page.
                                scanResult = ((QRCodeDecoderInterface) qrCodeDecoder).syncDecodeQRCode(decodeAbleBitmap);
                            }
                        }


                        LogUtils.i("qrscan", "扫码结果:==" + scanResult);
                        if (scanResult != null) {
                            // setViewVis is called only when a decoded result exists.
                            dialog.setViewVis();
                        }
                    } catch (Exception e) {
                        scanResult = null;
                        e.printStackTrace();
                    }


                    // Saving reads the original file's bytes and hands them to
                    // ExternalStorageUtil; success shows a toast and failure is ignored.
                    dialog.setSaveBtnClickedListener(() -> {
                        if (TextUtils.isEmpty(path)) {
                            return;
                        }

                        ExternalStorageUtil externalStorageUtil = ExternalStorageUtil.newInstance(getApplicationContext());
                        byte[] bytes = FileUtils.readFile2BytesByStream(path);
                        externalStorageUtil.saveImageBytes(bytes, null, new ExternalStorageUtil.Callback() {
                            @Override
                            public void success(String savePath) {
                                ToastManager.show_center(FullScreenImageActivity.this
                                        .getString(R.string.commons_save_success), Toast.LENGTH_SHORT);
                            }

                            @Override
                            public void failed(String errorClass) {

                            }
                        });
                    });
                    // An empty result shows a failure toast; otherwise the text is routed to the
                    // scan result screen.
                    dialog.setScanBtnClickedListener(() -> {
                        if (TextUtils.isEmpty(scanResult)) {
                            ToastUtil.showLongToast(FullScreenImageActivity.this, getString(R.string.commons_scancode_fail));
                        } else {
                            ARouter.getInstance().build("/zxing/enter3").withString("result", scanResult).navigation();
                        }
                    });
                    dialog.show();

                }
                // Returning false leaves the long click unconsumed.
                return false;
            });
            imageView.setMaxScale(MAX_SCALE_RATIO);
            // The enter animation runs only for the start page, once, just before its first draw;
            // the listener removes itself at once so later draws do not restart it.
            if (!isHrhome && needAnimation && position == mCurrentIndex) {
                imageView.getViewTreeObserver()
                        .addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
                            @Override
                            public boolean onPreDraw() {
                                imageView.getViewTreeObserver().removeOnPreDrawListener(this);
                                enterAnimation(position);
                                return true;
                            }
                        });
            }
            displayPic(imageView, position);
            // Normal pages are inserted at their position; isHrhome pages always go to index 0.
            container.addView(itemView, isHrhome? 0 : Math.min(position, container.getChildCount()));
            itemViewMap.put(position, itemView);


            return itemView;
        }

        /**
         * 展示图片
         */
        private void displayPic(PhotoView imageView, int position) {
            // Stays null when the original list is missing or too short, and loadOriginImage then
            // uses the IM message.
            String originalImgUrl = null;
            if (mImgList != null && mImgList.size() > position) {
                originalImgUrl = mImgList.get(position);
            }
            // 当前页先使用缓存中的drawable或图片数据
            if (position == mCurrentIndex) {
                // A start page with nothing handed over loads like any other page.
                if (mThumbDrawable == null && mImgData == null) {//如果缓存中没有，再加载抽略图
                    regularLoadImage(imageView, position);
                } else {
                    Drawable placeHolder = null;
                    if (mThumbDrawable != null) {
                        imageView.setImageDrawable(mThumbDrawable);
                        placeHolder = mThumbDrawable;
                    } else {
                        try {
                            // The data is Base64 without line wraps; if decoding fails the error
                            // is logged and placeHolder stays null, so the original loads over the
                            // default cover image.
                            byte[] bytes = Base64.decode(mImgData.getBytes(), Base64.NO_WRAP);
                            BitmapDrawable drawable = new BitmapDrawable(getResources(), BitmapFactory.decodeByteArray(bytes, 0, bytes.length));
                            imageView.setImageDrawable(drawable);
                            placeHolder = drawable;
                        } catch (Exception e) {
                            e.printStackTrace();
                            ExceptionUtils.e("HRX_APP_NEARBY", new Exception(e), "点击图片,全屏显示,加载缩略图");
                        }

                    }
                    loadOriginImage(imageView, originalImgUrl, placeHolder, position);
                }
            } else {
                regularLoadImage(imageView, position);
            }
        }

        /**
         * 加载原图，无地址时从IM消息中取原图
         */
        private void loadOriginImage(final GifImageView imageView, final String rawUrl, Drawable placeHolder, int position) {
            // A non-empty URL or path is resolved to a local file; an empty one falls back to the
            // original image in the kept IM message.
            if (!TextUtils.isEmpty(rawUrl)) {
                mDisposables.add(Flowable.just(rawUrl)
                        .subscribeOn(Schedulers.io())
                        .map(url -> {
                            File file;
                            // get() blocks until Glide has the file on disk, which is why this map
                            // runs on the io scheduler; anything that is not a valid URL is used
                            // as a local path as it stands.
                            if (URLUtil.isValidUrl(url)) {
                                file = Glide.with(HrxApplication.getInstance().getApplicationContext())
                                        .load(rawUrl)
                                        .downloadOnly(Integer.MIN_VALUE, Integer.MIN_VALUE)
                                        .get();
                            } else {
                                file = new File(url);
                            }
                            return file;
                        })
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(file -> {
                            // Recorded on the main thread before display, which enables save and
                            // scan for this page.
                            urlMap.put(position, file.getAbsolutePath());

                            // GIFs are decoded into a GifDrawable so they animate in the
                            // GifImageView; other images go through Glide, skipping the memory
                            // cache and caching the source on disk.
                            if ("image/gif".equals(ImageMimeType.getMimeType(file.getAbsolutePath()))) {
                                try {
                                    imageView.setImageDrawable(new GifDrawable(file));
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } else {
                                Glide.with(HrxApplication.getInstance().getApplicationContext())
                                        .load(file)
                                        .dontAnimate()
                                        .placeholder(placeHolder == null ?
                                                ContextCompat.getDrawable(FullScreenImageActivity.this, R
                                                        .drawable.icon_list_img_cover)
                                                : placeHolder)
                                        .skipMemoryCache(true)
                                        .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                        .into(imageView);
                            }
                        }, throwable -> {
                            // A failed load is only logged; the page keeps whatever it already
                            // shows.
                            ExceptionUtils.e("HRX_APP_NEARBY", new Exception(throwable), "点击图片,全屏显示,预览，原图加载失败");
                            LogUtils.d(TAG, "预览，原图加载失败：" + throwable.getMessage());
                        }));
            } else {
                // The same kept message serves every position that has no URL, and its first
                // element is cast to an image element.
                TIMMessage timMessage = ImageDataKeeper.getInstance().getTimMessage();
                if (timMessage != null) {
                    TIMImageElem timImageElem = (TIMImageElem) timMessage.getElement(0);
                    List<TIMImage> timImages = timImageElem.getImageList();
                    for (final TIMImage image : timImages) {
                        // Only the original-size image is downloaded, to a cache path named from
                        // its UUID; download errors are ignored.
                        if (image.getType() == TIMImageType.Original) {
                            image.getImage(IMFileUtil.getCacheFilePath(image.getUuid()), new TIMCallBack() {
                                @Override
                                public void onError(int i, String s) {

                                }

                                @Override
                                public void onSuccess() {
                                    // The path is built from the UUID again, matching the download
                                    // target above.
                                    String path = IMFileUtil.getCacheFilePath(image.getUuid());
                                    urlMap.put(position, path);
                                    if ("image/gif".equals(ImageMimeType.getMimeType(path))) {
                                        try {
                                            GifDrawable gifDrawable = new GifDrawable(path);
                                            imageView.setImageDrawable(gifDrawable);
                                        } catch (IOException e) {
                                            e.printStackTrace();
                                        }
                                    } else {
                                        Glide.with(HrxApplication.getInstance().getApplicationContext())
                                                .load(path)
                                                .dontAnimate()
                                                .placeholder(placeHolder != null ? placeHolder : ContextCompat.getDrawable(FullScreenImageActivity.this, R
                                                        .drawable.icon_list_img_cover))
                                                .skipMemoryCache(true)
                                                .diskCacheStrategy(DiskCacheStrategy.SOURCE)
                                                .into(imageView);
                                    }

                                }
                            });

                        }
                    }

                }
            }

        }

        /**
         * 图片加载逻辑,优先加载中图，如果中图加载失败则显示原图
         */
        private void regularLoadImage(PhotoView imageView, int position) {
            // Same lookup as in displayPic; a null URL sends loadOriginImage to the IM message.
            String originalImgUrl = mImgList != null && mImgList.size() > position ? mImgList.get(position) : null;
            String thumbnailImgUrl = null;
            if (mImgThumbList != null && mImgThumbList.size() > position) {
                thumbnailImgUrl = mImgThumbList.get(position);
            }
            // Without a thumbnail the original loads at once, over the default cover image.
            if (TextUtils.isEmpty(thumbnailImgUrl)) {
                loadOriginImage(imageView, originalImgUrl, null, position);
                return;
            }
            // The thumbnail is not cached on disk; whether it loads or fails, the original load
            // follows, using the thumbnail as placeholder when it arrived.
            Glide.with(HrxApplication.getInstance().getApplicationContext())
                    .load(thumbnailImgUrl)
                    .dontAnimate()
                    .listener(new RequestListener<String, GlideDrawable>() {
                        @Override
                        public boolean onException(Exception e, String model, Target<GlideDrawable> target, boolean isFirstResource) {
                            loadOriginImage(imageView, originalImgUrl, null, position);
                            // Returning false lets Glide handle the failure on the target as
                            // usual.
                            return false;
                        }

                        @Override
                        public boolean onResourceReady(GlideDrawable resource, String model, Target<GlideDrawable> target, boolean isFromMemoryCache, boolean isFirstResource) {
                            // Returning false below lets Glide still set the thumbnail into the
                            // view.
                            loadOriginImage(imageView, originalImgUrl, resource, position);
                            return false;
                        }
                    })
                    .diskCacheStrategy(DiskCacheStrategy.NONE)
                    .into(imageView);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            // The page object returned by instantiateItem is the page view itself.
            return view.equals(object);
        }

        public View getItemFromPosition(int position) {
            return itemViewMap.get(position);
        }

        @Override
        public int getItemPosition(Object object) {
            // POSITION_NONE makes the pager rebuild every page when the adapter's data set
            // changes.
            return POSITION_NONE;
        }
    }

    /**
     * Last QR decode result, written by the long-press handler and read by the scan button.
     */
    public String scanResult;

}
