/*
 * Shows a punch-failure dialog whose picture, caption and settings link all come from static
 * fields of LibraryConstants. onCreate inflates the layout, then runs initView, initData and
 * initEvent in that order. initView also writes a localized caption back into
 * LibraryConstants.PUNCH_FAIL_THEME. The picture comes from a local GIF file, from a normal image
 * path, or from a bundled fallback image. The retry button only reports back through the listener
 * set with setOnRetryClickListener.
 */
package com.pingan.hrx.commons.punchCard.view;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.support.annotation.NonNull;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.constant.LibraryConstants;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;

import java.io.File;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import pl.droidsonroids.gif.GifDrawable;
import pl.droidsonroids.gif.GifImageView;

public class CardFailedDialog extends Dialog implements View.OnClickListener{
    private ImageView closeTV;
    private TextView retryTV;//再试一次
    private TextView cardFailTv;
    private TextView card_settingName;
    private GifImageView ivardFailHoliday;
    /**
     * Context given to the constructor, used for the caption string and for image loading.
     */
    private Context mContext;
    private int picAvailableWidth;
    private int picAvailableHeight;
    private float scale;
    /**
     * Applies the hrhome_PunchCardDialog style; no child view exists until onCreate runs.
     */
    public CardFailedDialog(@NonNull Context context) {
        super(context, R.style.hrhome_PunchCardDialog);
        mContext = context;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.hrhome_card_failed_dialog);
        // The window spans the full screen width, and its height follows the content.
        Window win = getWindow();
        win.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Taps outside the dialog do not close it.
        setCanceledOnTouchOutside(false);
        // initView must run first, because initData draws into ivardFailHoliday and initEvent
        // attaches listeners to closeTV and retryTV, and all of these are looked up there.
        initView();
        initData();
        initEvent();
    }

    private void initData() {

        // With neither a GIF path nor a normal image path set, the bundled hrx_punch_card_faile
        // image is given as placeholder, and a fixed string is passed as the load source.
        if (TextUtils.isEmpty(LibraryConstants.PUNCH_FAIL_GIF_IMAGE) && TextUtils.isEmpty(LibraryConstants.PUNCH_FAIL_NORMAL_IMAGE)){
            //显示默认图片
            ivardFailHoliday.setVisibility(View.VISIBLE);
            GlideUtils.loadImageViewWithHolderPic(mContext, "123", R.mipmap.hrx_punch_card_faile, ivardFailHoliday);
        }else{

            // A PUNCH_FAIL_ISGIF of exactly "1" picks the GIF branch. Any other value, null
            // included, uses the normal image path, even when that path is empty.
            if (TextUtils.equals("1", LibraryConstants.PUNCH_FAIL_ISGIF)) {
                ivardFailHoliday.setVisibility(View.VISIBLE);
                GifDrawable gifDrawable = null;
                try {
                    File file = new File(LibraryConstants.PUNCH_FAIL_GIF_IMAGE);
                    // The GIF is decoded only from a non-empty path to an existing, non-empty
                    // file; otherwise the normal image path is loaded with the bundled placeholder.
                    if (!TextUtils.isEmpty(LibraryConstants.PUNCH_FAIL_GIF_IMAGE) && file.exists() && file.length() > 0) {
                        gifDrawable = new GifDrawable(LibraryConstants.PUNCH_FAIL_GIF_IMAGE);
                        ivardFailHoliday.setImageDrawable(gifDrawable);
                    } else {
                        GlideUtils.loadImageViewWithHolderPic(mContext, LibraryConstants.PUNCH_FAIL_NORMAL_IMAGE, R.mipmap.hrx_punch_card_faile, ivardFailHoliday);
                    }
                } catch (IOException e) {
                    ivardFailHoliday.setVisibility(View.VISIBLE);
                    GlideUtils.loadImageViewWithHolderPic(mContext, LibraryConstants.PUNCH_FAIL_GIF_IMAGE, R.mipmap.hrx_punch_card_faile, ivardFailHoliday);
                }
            }else{
                ivardFailHoliday.setVisibility(View.VISIBLE);
                GlideUtils.loadImageViewWithHolderPic(mContext, LibraryConstants.PUNCH_FAIL_NORMAL_IMAGE, R.mipmap.hrx_punch_card_faile, ivardFailHoliday);
            }
        }
    }

    private void initView() {
        closeTV = (ImageView) findViewById(R.id.closeTV);
        retryTV = (TextView) findViewById(R.id.retryTV);
        cardFailTv = (TextView) findViewById(R.id.card_failedTV);
        card_settingName = (TextView) findViewById(R.id.card_settingName);
        // Overwrites the shared static caption every time a dialog is built, so other readers of
        // PUNCH_FAIL_THEME see the localized text.
        LibraryConstants.PUNCH_FAIL_THEME = mContext.getString(R.string.commons_punchcard_fail);
        // The caption is the current time, a space, then the theme text, for example "14:07 "
        // followed by the failure text.
        cardFailTv.setText( String.format("%s %s", getTodayDateTime(), LibraryConstants.PUNCH_FAIL_THEME));
        ivardFailHoliday = (GifImageView) findViewById(R.id.card_faile_image);
        // A status of 1 shows the settings link labelled with PUNCH_FAIL_SETTINGNAME, and any
        // other value hides it. Clicking the link dismisses the dialog before routing to
        // PUNCH_FAIL_URL.
        if(LibraryConstants.PUNCH_FAIL_SETTINGSTATUS == 1){
            card_settingName.setVisibility(View.VISIBLE);
            card_settingName.setText(LibraryConstants.PUNCH_FAIL_SETTINGNAME);
            card_settingName.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                    HrxRouterUtil.router(getContext(), LibraryConstants.PUNCH_FAIL_URL, null);
                }
            });
        }else{
            card_settingName.setVisibility(View.GONE);
        }
    }

    private void initEvent() {
        closeTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        retryTV.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Without a listener the retry button does nothing, and the dialog is not
                // dismissed here in either case.
                if (onRetryOnclickListener != null){
                    onRetryOnclickListener.onRetryOnClick();
                }
            }
        });
    }

    /**
     * Clicks are handled by the separate listeners set in initView and initEvent, so this method
     * does nothing.
     */
    @Override
    public void onClick(View v) {

    }

    OnRetryOnclickListener onRetryOnclickListener;
    public interface OnRetryOnclickListener{
        void onRetryOnClick();

        void onSettingClick();
    }

    public void setOnRetryClickListener(OnRetryOnclickListener onRetryOnclickListener) {
        this.onRetryOnclickListener = onRetryOnclickListener;
    }

    OnSettingclickListener mOnSettingclickListener;
    public interface OnSettingclickListener{
        void onSettingClick();

        void onPicClick(String url);
    }

    public void setOnSettingClickListener(OnSettingclickListener listener) {
        this.mOnSettingclickListener = listener;
    }

    /**
     * Returns only hour and minute on a 24-hour clock, for example 09:05, formatted with the
     * default locale.
     */
    public String getTodayDateTime() {
        SimpleDateFormat format = new SimpleDateFormat("HH:mm", Locale.getDefault());
        Date date = new Date();
        String strDate = format.format(date);
        return strDate;
    }
}
