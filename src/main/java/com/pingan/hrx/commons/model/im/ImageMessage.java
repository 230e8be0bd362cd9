/*
 * Shows an IM image message in a chat bubble and opens it full screen on tap. Unsent messages draw
 * from their local path or the cached original. Sent ones draw a cached copy of the chosen image,
 * downloading it first when missing. Views and drawables are sized by one power-of-two sample rule
 * against THUMB_SIZE, and a tap hands the shown drawable and path lists to
 * FullScreenImageActivity.
 */
package com.pingan.hrx.commons.model.im;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.media.ExifInterface;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.IMFileUtil;
import com.pingan.hrx.commons.util.ImageDataKeeper;
import com.pingan.hrx.commons.util.ImageMimeType;
import com.pingan.hrx.commons.util.LogUtils;
import com.pingan.hrx.commons.widget.FullScreenImageActivity;
import com.pingan.hrx.commons.widget.im.ChatAdapter;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMImage;
import com.tencent.imsdk.TIMImageElem;
import com.tencent.imsdk.TIMImageType;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageStatus;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class ImageMessage extends Message {

    private static final String TAG = "ImageMessage";

    /**
     * Side in pixels of the square box thumbnails fit into, from DensityUtil.dip2px with 99. The
     * examples below assume 297.
     */
    private static final int THUMB_SIZE = DensityUtil.dip2px(HrxApplication.getInstance().getApplicationContext(), 99);
    private boolean isDownloading;

    public ImageMessage(TIMMessage message) {
        this.message = message;
    }

    public ImageMessage(String path) {
        this(path, false);
    }

    /**
     * Level 0 is set when the caller asks for the original or the path is a GIF. Every other image
     * gets level 1.
     */
    public ImageMessage(String path, boolean original) {
        message = new TIMMessage();
        TIMImageElem e = new TIMImageElem();
        e.setPath(path);
        e.setLevel((original || ImageMimeType.isGif(path)) ? 0 : 1);
        message.addElement(e);
    }

    @Override
    public void showMessage(ChatAdapter.ChatViewHolder viewHolder, Context context, String currentIdenty) {

        // The holder is cleared first. When checkRevoke returns true the method stops, so no
        // image, click handler or status is set up.
        clearView(viewHolder);
        if (checkRevoke(viewHolder)) {
            return;
        }
        super.showMessage(viewHolder, context, currentIdenty);

        TIMImageElem e = (TIMImageElem) message.getElement(0);
        // A GifImageView can hold both a GifDrawable and a BitmapDrawable, so one view type serves
        // GIFs and still images.
        final GifImageView thumbImageView = new GifImageView(HrxApplication.getInstance().getApplicationContext());
        switch (message.status()) {
            case Sending:
            case SendFail: {
                String imgPath = e.getPath();
                boolean file = TextUtils.isEmpty(imgPath) || !new File(imgPath).exists();
                if (file) {
                    // 发送失败时，尝试使用cache里的图
                    for (TIMImage image : e.getImageList()) {
                        if (image.getType() == TIMImageType.Original) {
                            imgPath = IMFileUtil.getCacheFilePath(image.getUuid());
                            break;
                        }
                    }

                    if (TextUtils.isEmpty(imgPath) || !new File(imgPath).exists()) {
                        // This break leaves the whole switch, so the bubble gets no image but
                        // still receives the click listener and status below.
                        break;
                    }
                }
                int[] size = ImageMimeType.getResolution(imgPath);
                setThumbImageViewSize(thumbImageView, size[0], size[1]);
                getBubbleView(viewHolder).addView(thumbImageView);
                thumbImageView.setImageDrawable(getDrawable(imgPath));
            }
            break;
            case SendSucc: {

                TIMImageType thumbType = TIMImageType.Large;
                // image format 2 is shown from the original image
                if (e.getImageFormat() == 2) {
                    thumbType = TIMImageType.Original;
                }
                // A matching entry sizes the view from the server-reported width and height. If no
                // entry matches, the bubble stays empty.
                for (final TIMImage timImage : e.getImageList()) {
                    if (timImage.getType() != thumbType) {
                        continue;
                    }

                    final String uuid = timImage.getUuid();
                    setThumbImageViewSize(thumbImageView, (int) timImage.getWidth(), (int) timImage.getHeight());
                    getBubbleView(viewHolder).addView(thumbImageView);

                    File file = new File(IMFileUtil.getCacheFilePath(uuid));
                    // A missing or zero-length cache file is downloaded to the uuid's cache path
                    // and shown from onSuccess. onError only logs, leaving the sized view blank.
                    if (!file.exists() || file.length() <= 0) {
                        timImage.getImage(IMFileUtil.getCacheFilePath(uuid), new TIMCallBack() {
                            @Override
                            public void onError(int code, String msg) {
                                LogUtils.e(TAG, "getImage failed. code: " + code + " errmsg: " + msg);
                            }

                            @Override
                            public void onSuccess() {
                                showThumb(thumbImageView, viewHolder, uuid);
                            }
                        });
                    } else {
                        showThumb(thumbImageView, viewHolder, uuid);
                    }
                }
            }
            break;
            default:
                break;
        }

        addOnClickListener(getBubbleView(viewHolder), context);
        showStatus(viewHolder);
    }

    /**
     * Sizes the view to the image divided by getSampleSize, and leaves layout params untouched
     * when either side is zero or negative. Example: a 4000x3000 image gets sample size 8, so the
     * view is 500x375.
     */
    private GifImageView setThumbImageViewSize(GifImageView image, int width, int height) {
        if (width <= 0 || height <= 0) {
            return image;
        }

        int sampleSize = getSampleSize(width, height);

        ViewGroup.LayoutParams params = image.getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(width / sampleSize , height / sampleSize);
        } else {
            params.width = width / sampleSize;
            params.height = height / sampleSize;
        }
        image.setLayoutParams(params);

        return image;
    }

    /**
     * The first child of the bubble is read as the shown image, so the bubble must be a ViewGroup.
     */
    private void addOnClickListener(final View view, final Context context) {
        view.setOnClickListener(v -> {
            if (!DoubleClickUtils.isFastClick()) {
                return;
            }
            int[] viewPoint = new int[2];
            view.getLocationOnScreen(viewPoint);

            Intent intent = new Intent(context, FullScreenImageActivity.class);
            Bundle bundle = new Bundle();
            bundle.putInt("startIndex", 0);
            bundle.putInt("x", viewPoint[0]);
            bundle.putInt("y", viewPoint[1]);
            bundle.putInt("width", view.getWidth());
            bundle.putInt("height", view.getHeight());
            bundle.putString("comeFrom", "postList");
            ViewGroup viewGroup = (ViewGroup) view;
            if (viewGroup.getChildCount() > 0) {
                View subView = viewGroup.getChildAt(0);
                if (subView instanceof GifImageView) {
                    Drawable drawable = ((GifImageView)subView).getDrawable();
                    // A GIF is passed on as a bitmap of its current frame, and any other drawable
                    // as is. Without a GifImageView child, ImageDataKeeper keeps its previous
                    // drawable.
                    if (drawable instanceof GifDrawable) {
                        ImageDataKeeper.getInstance().setImageDrawable(new BitmapDrawable(HrxApplication.getInstance().getApplicationContext().getResources(), ((GifDrawable) drawable).getCurrentFrame()));
                    } else {
                        ImageDataKeeper.getInstance().setImageDrawable(drawable);
                    }
                }
            }
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);

            ArrayList<CharSequence> imgRawList = new ArrayList<>();
            ArrayList<CharSequence> imgThumbList = new ArrayList<>();
            TIMImageElem e = (TIMImageElem) message.getElement(0);
            // For a sent message the Large cache path always joins the thumb list, even before
            // download. The Original joins the raw list only when cached; otherwise the message
            // itself is stored in ImageDataKeeper.
            if (message.status() == TIMMessageStatus.SendSucc) {
                for (TIMImage image : e.getImageList()) {
                    if (image.getType() == TIMImageType.Large) {
                        imgThumbList.add(IMFileUtil.getCacheFilePath(image.getUuid()));
                    } else if(image.getType() == TIMImageType.Original){
                        if (IMFileUtil.isCacheFileExist(image.getUuid())) {
                            imgRawList.add(IMFileUtil.getCacheFilePath(image.getUuid()));
                        } else {
                            ImageDataKeeper.getInstance().setTimMessage(message);
                        }
                    }
                }
            } else {
                String path = e.getPath();
                // Unsent messages put the local path in both lists. Without it, the first cached
                // Original fills both, and with neither both lists go out empty.
                if (TextUtils.isEmpty(path) || !new File(path).exists()) {
                    // cache 中找原图
                    for (TIMImage image : e.getImageList()) {
                        if (image.getType() == TIMImageType.Original) {
                            if (IMFileUtil.isCacheFileExist(image.getUuid())) {
                                String cachePath = IMFileUtil.getCacheFilePath(image.getUuid());
                                imgThumbList.add(cachePath);
                                imgRawList.add(cachePath);
                                break;
                            }
                        }
                    }
                } else {
                    imgThumbList.add(path);
                    imgRawList.add(path);
                }
            }

            bundle.putCharSequenceArrayList("imgRawList", imgRawList);
            bundle.putCharSequenceArrayList("imgThumbList", imgThumbList);
            intent.putExtras(bundle);

            context.startActivity(intent);
            // overridePendingTransition exists only on Activity, so other contexts skip it.
            if (context instanceof Activity) {
                ((Activity)context).overridePendingTransition(0, 0);
            }
        });
    }

    @Override
    public SpannableString getSummary() {
        // A revoke summary, when present, replaces the image text. Otherwise a current activity is
        // needed.
        String revokeSummary = getRevokeSummary();
        if (revokeSummary != null) {
            return new SpannableString(revokeSummary);
        }
        return new SpannableString(HrxApplication.getInstance().currentActivity().getString(R.string.summary_image));
    }

    /**
     * getGifDrawable returns null on IOException, while a null bitmap from getThumb is still
     * wrapped in a BitmapDrawable.
     */
    private Drawable getDrawable(String path) {
        if (ImageMimeType.isGif(path)) {
            return getGifDrawable(path);
        }

        Bitmap bitmap = getThumb(path);
        return new BitmapDrawable(HrxApplication.getInstance().getApplicationContext().getResources(), bitmap);
    }

    /**
     * The GIF is not resampled. Only its bounds shrink, by the same rule used for the view.
     */
    private Drawable getGifDrawable(String path) {
        try {
            int[] size = ImageMimeType.getResolution(path);
            GifDrawable gifDrawable = new GifDrawable(new File(path));

            int sampleSize = getSampleSize(size[0], size[1]);

            gifDrawable.setBounds(0, 0, size[0] / sampleSize, size[1] / sampleSize);
            return gifDrawable;
        } catch (IOException ex) {
            ex.printStackTrace();
            return null;
        }
    }

    /**
     * Returns the largest power of two that keeps both divided sides above the aspect-fitted box,
     * or 1 when the image already fits, so images are never enlarged. Sides must be positive.
     * Trace for 4000x3000: box 297x222, halves 2000 and 1500, the size goes 1, 2, 4, 8 and stops
     * because 1500/8 = 187 is not above 222.
     */
    private int getSampleSize(int width, int height) {
        int thumbHeight;
        int thumbWidth;
        if (width > height) {
            thumbWidth = THUMB_SIZE;
            thumbHeight = THUMB_SIZE * height / width;
        } else {
            thumbHeight = THUMB_SIZE;
            thumbWidth = THUMB_SIZE * width / height;
        }

        int inSampleSize = 1;
        if (height > thumbHeight || width > thumbWidth) {
            final int heightRatio = height / 2;
            final int widthRatio = width / 2;
            while (heightRatio / inSampleSize > thumbHeight
                    && widthRatio / inSampleSize > thumbWidth) {
                inSampleSize *= 2;
            }
        }

        return inSampleSize;
    }

    /**
     * Reads only the bounds first, computes the same sample size as getSampleSize, then decodes
     * the reduced bitmap and rotates it by its EXIF orientation.
     */
    private Bitmap getThumb(String path) {
        BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, options);

        int outWidth = options.outWidth;
        int outHeight = options.outHeight;
        int thumbHeight;
        int thumbWidth;
        if (outWidth > outHeight) {
            thumbWidth = THUMB_SIZE;
            thumbHeight = THUMB_SIZE * outHeight / outWidth;
        } else {
            thumbHeight = THUMB_SIZE;
            thumbWidth = THUMB_SIZE * outWidth / outHeight;
        }

        int inSampleSize = 1;
        if (outHeight > thumbHeight || outWidth > thumbWidth) {
            final int heightRatio = outHeight / 2;
            final int widthRatio = outWidth / 2;
            while (heightRatio / inSampleSize > thumbHeight
                && widthRatio / inSampleSize > thumbWidth) {
                inSampleSize *= 2;
            }
        }
        try {
            // inJustDecodeBounds must be reset, or the second decodeFile would again return bounds
            // only and no pixels.
            options.inSampleSize = inSampleSize;
            options.inJustDecodeBounds = false;

            Matrix m = new Matrix();
            Bitmap bitmap = BitmapFactory.decodeFile(path, options);
            ExifInterface exif = new ExifInterface(path);
            int orientation = exif.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);

            // Only the 90, 180 and 270 degree tags rotate. Every other orientation value keeps the
            // identity matrix.
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    m.postRotate(90);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    m.postRotate(180);
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    m.postRotate(270);
                    break;
            }
            // A failed decode leaves bitmap null. The resulting exception, like any other here, is
            // logged and yields null.
            return Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), m, true);
        } catch (Exception ex) {
            LogUtils.w(TAG, "getThumb error: " + ex.getMessage());
            return null;
        }
    }

    /**
     * Reads the uuid's cache path, the same path the download in showMessage writes to.
     */
    private void showThumb(final GifImageView thumbImageView, ChatAdapter.ChatViewHolder viewHolder, String uuid) {

        String path = IMFileUtil.getCacheFilePath(uuid);
        Drawable drawable = getDrawable(path);
        thumbImageView.setImageDrawable(drawable);
    }

    @Override
    public TIMMessageStatus getStatus() {
        return message.status();
    }

    @Override
    public void save() {
    }

}
