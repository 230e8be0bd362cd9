/*
 * Helpers for filling views. The avatar and image loaders share one pattern: an empty URL shows
 * the default avatar, a URL ending in "default2" or "default1" shows a bundled female or male
 * drawable, and any other URL is loaded through Glide or WebImageCache with placeholders and shape
 * transforms. The remaining helpers set text with a chosen visibility for empty values, mark child
 * views selected, parse pixel and color strings, store a view snapshot as PNG and expose the main
 * Activity class.
 */
package com.pingan.course.common;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.pingan.base.activity.BaseActivity;
import com.pingan.base.util.ImageFactory;
import com.pingan.base.util.StringUtils;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideCircleTransform;
import com.pingan.common.ui.imgload.impl.glide.transformation.GlideRoundTransform;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.xjl.binding.glide.CircleCropTransformation;
import com.pingan.xjl.ui.WebImageCache;
import com.pingan.xueyuan.R;

import java.io.File;

/**
 * Description:视图样式加载工具类
 */
public class UIUtil {

    /**
     * Passes 24 as the round value.
     */
    public static void setImageViewWithUrlGlide(ImageView imageView, String url) {
        setImageViewWithUrlGlide(imageView, url, 24);
    }

    /**
     * Even the bundled drawables go through Glide here so they get the same rounded transform; a
     * failed network load shows the placeholder avatar.
     */
    public static void setImageViewWithUrlGlide(ImageView imageView, String url, int round) {

        if (StringUtils.isEmpty(url)) {
            Glide.with(imageView.getContext()).load(R.drawable.xjl_common_user_avatar_placeholder).asBitmap().transform(new GlideRoundTransform(imageView.getContext(), round, 15)).into(imageView);
        } else if (url.endsWith("default2")) {//女生
            Glide.with(imageView.getContext()).load(R.drawable.default_female).asBitmap().transform(new GlideRoundTransform(imageView.getContext(), round, 15)).into(imageView);
        } else if (url.endsWith("default1")) {//男生
            Glide.with(imageView.getContext()).load(R.drawable.default_male).asBitmap().transform(new GlideRoundTransform(imageView.getContext(), round, 15)).into(imageView);
        } else {
            Glide.with(imageView.getContext()).load(url).asBitmap().transform(new GlideRoundTransform(imageView.getContext(), round, 15)).error(R.drawable.xjl_common_user_avatar_placeholder).into(imageView);
        }
    }

    /**
     * 加载头像的图片
     *
     * @param avatarView 头像
     * @param url
     */
    public static void setAvatarWithUrl(ImageView avatarView, String url) {

        if (StringUtils.isEmpty(url)) {
            // Bundled drawables are set directly, without the circular crop that network images
            // get.
            avatarView.setImageResource(R.drawable.xjl_common_user_avatar_placeholder);
        } else if (url.endsWith("default2")) {//女生
            avatarView.setImageResource(R.drawable.default_female);
        } else if (url.endsWith("default1")) {//男生
            avatarView.setImageResource(R.drawable.default_male);
        } else {
            // CenterCrop runs before the circle transform, so the image fills the square before it
            // is cut round.
            Glide.with(avatarView.getContext()).load(url).asBitmap().placeholder(R.drawable.xjl_common_user_avatar_placeholder).transform(new CenterCrop(avatarView.getContext()), new GlideCircleTransform(avatarView.getContext())).into(avatarView);
        }
    }

    /**
     * 加载头像的图片
     *
     * @param avatarView      头像
     * @param url             url
     * @param borderColor     边框颜色
     * @param borderThickness 边框宽度
     */
    public static void setAvatarHasBorderWithUrl(ImageView avatarView, String url, int borderColor, float borderThickness) {

        if (StringUtils.isEmpty(url)) {
            avatarView.setImageResource(R.drawable.xjl_common_user_avatar_placeholder);
        } else if (url.endsWith("default2")) {//女生
            avatarView.setImageResource(R.drawable.default_female);
        } else if (url.endsWith("default1")) {//男生
            avatarView.setImageResource(R.drawable.default_male);
        } else {
            Context context = avatarView.getContext();
            // A borderColor of 0 selects white, so fully transparent cannot be chosen as a border
            // color.
            Glide.with(context)
                    .load(url)
                    .bitmapTransform(
                            new CircleCropTransformation(context,
                                    borderColor == 0 ? context.getResources().getColor(R.color.white) : borderColor,
                                    borderThickness)
                    )
                    .placeholder(R.drawable.xjl_common_user_avatar_placeholder)
                    .error(R.drawable.xjl_common_user_avatar_placeholder)
                    .into(avatarView);
        }
    }

    /**
     * 加载头像的图片
     *
     * @param headView   头像
     * @param avatarPath 头像路径
     */
    public static void setHeadAvatarWithUrl(ImageView headView, String avatarPath) {

        if (StringUtils.isEmpty(avatarPath)) {
            // The fallback cases pass an empty URL together with the drawable to show.
            WebImageCache.getInstance().loadBitmap(headView, "", R.drawable.xjl_common_user_avatar_placeholder, 100, 0);
        } else if (avatarPath.endsWith("default2")) {//女生
            WebImageCache.getInstance().loadBitmap(headView, "", R.drawable.default_female, 100, 0);
        } else if (avatarPath.endsWith("default1")) {//男生
            WebImageCache.getInstance().loadBitmap(headView, "", R.drawable.default_male, 100, 0);
        } else {
            WebImageCache.getInstance().loadBitmap(headView, avatarPath, R.drawable.xjl_common_user_avatar_placeholder, 100, 0);
        }
    }

    public static void setImageViewWithUrl(ImageView headView, String avatarPath) {

        if (StringUtils.isEmpty(avatarPath)) {
            headView.setImageResource(R.drawable.xjl_common_user_avatar_placeholder);
        } else if (avatarPath.endsWith("default2")) {//女生
            headView.setImageResource(R.drawable.default_female);
        } else if (avatarPath.endsWith("default1")) {//男生
            headView.setImageResource(R.drawable.default_male);
        } else {
            // Network images show default_loading while loading, not the avatar placeholder.
            Glide.with(headView.getContext()).load(avatarPath).placeholder(R.drawable.default_loading).into(headView);
        }
    }

    public static void setImageViewWithUrlRoundCorner(ImageView headView, String avatarPath, int left) {

        if (StringUtils.isEmpty(avatarPath)) {
            headView.setImageResource(R.drawable.xjl_common_user_avatar_placeholder);
        } else if (avatarPath.endsWith("default2")) {//女生
            headView.setImageResource(R.drawable.default_female);
        } else if (avatarPath.endsWith("default1")) {//男生
            headView.setImageResource(R.drawable.default_male);
        } else {
            // left is passed where the other rounded loaders pass their round value; a failed load
            // shows the avatar placeholder.
            Glide.with(headView.getContext()).load(avatarPath).placeholder(R.drawable.default_loading).transform(new GlideRoundTransform(headView.getContext(), left, 15)).error(R.drawable.xjl_common_user_avatar_placeholder).into(headView);
        }
    }


    /**
     * TextView 的setText 封装 若text为空，则隐藏TextView
     * @param textView
     * @param text
     * @param emptyModel View.INVISIBLE or View.GONE
     */

    public static void setTextViewText(TextView textView, String text, int emptyModel) {
        if (textView == null) {
            return;
        }
        // emptyModel is applied as given, View.INVISIBLE keeping the layout space and View.GONE
        // removing it; non-empty text always makes the view visible again, which matters for
        // reused views.
        if (StringUtils.isEmpty(text)) {
            textView.setVisibility(emptyModel);
        } else {
            textView.setVisibility(View.VISIBLE);
            textView.setText(text);
        }
    }

    /**
     * 遍历viewGroup并设置selected
     * @param view_group
     * @param selectedValue
     */
    public static void setSubViewsSelected(ViewGroup view_group, boolean selectedValue){
        // Only direct children change; deeper descendants keep their state.
        for(int i=0; i<view_group.getChildCount();i++){
            view_group.getChildAt(i).setSelected(selectedValue);
        }
    }

    /**
     * 获取数值，去掉px后缀，如果是null返回0
     * @param numberStr
     * @return
     */
    public static float getNumberValue(String numberStr){
        if(numberStr == null){
            return 0.0f;
        }
        // Removes every "px", so "12px" becomes "12" before conversion; null returns 0 without
        // parsing.
        String value = numberStr.replace("px", "");
        return NumberUtil.toFloat(value);
    }

    /**
     * String to int 颜色
     */
    public static int parseColor(String colorStr, int defaultColor) {
        if (TextUtils.isEmpty(colorStr)) {
            return defaultColor;
        }

        long intColor;
        try {
            // Parsed as a long so eight-digit ARGB values above Integer.MAX_VALUE do not overflow;
            // every '#' is stripped first.
            intColor = Long.parseLong(colorStr.replaceAll("#", ""), 16);
            // Six-digit RGB gets opaque alpha: "#FF0000" parses to 0xFF0000, which is below
            // 0x1000000 with length 7, so adding 0xFF000000 gives 0xFFFF0000, and the int cast
            // yields -65536. "#80FF0000" is longer than 7 and keeps its own alpha.
            if (intColor < 0x1000000 && colorStr.length() <= 7) {
                intColor += 0xff000000;
            }
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
            // Any parse error, such as a non-hex character, gives defaultColor.
            intColor = defaultColor;
        }
        return (int) intColor;
    }

    /**
     * 遍历viewGroup并设置selected
     * @param view_group
     * @param selectedValue
     */
    public static void setSelected(ViewGroup view_group, boolean selectedValue){

        // Same as setSubViewsSelected, but reads the child count once before the loop.
        int length = view_group.getChildCount();
        for(int i=0; i<length;i++){
            view_group.getChildAt(i).setSelected(selectedValue);
        }
    }

    public static boolean saveViewStateToFile(View view, File outFile) {
        try {
            // The drawing cache must be on for getDrawingCache to return the rendered bitmap; the
            // finally block turns it off again even if storing throws.
            view.setDrawingCacheEnabled(true);
            return ImageFactory.storePNGImage(view.getDrawingCache(), outFile.getAbsolutePath());
        } catch (Exception e) {
            XJLLog.printStacktrace(e);
        } finally {
            view.setDrawingCacheEnabled(false);
        }
        return false;
    }

    /**
     * Gives callers the main Activity as a BaseActivity subclass through this one method.
     */
    public static Class<? extends BaseActivity> getMainActivityClass() {
        return MainActivity.class;
    }

}
