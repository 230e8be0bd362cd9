/*
 * The share poster of a questionnaire: its title, the sharer and the QR code of its address.
 * "Save" in the title bar saves the poster to the album.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.BasePosterFragment;
import com.pingan.base.util.GenerateImageUtil;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.utils.ZxingUtil;
import com.pingan.xjl.utils.common.CustomCommonUtil;
import com.pingan.xueyuan.R;

/**
 * Arguments are stored by newInstance and read back when the poster is built.
 */
public class QuestShareFragment extends BasePosterFragment {
    private static final String KEY_ID = "id";
    private static final String KEY_TITLE = "title";
    private static final String KEY_URL = "url";

    public static QuestShareFragment newInstance(String id, String title, String url) {
        Bundle args = new Bundle();
        args.putString(KEY_ID, id);
        args.putString(KEY_TITLE, title);
        args.putString(KEY_URL, url);
        QuestShareFragment fragment = new QuestShareFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createPoster() {
        // The poster view is inflated without a parent and filled with the title argument, the
        // signed-in user's name, and a 260 by 260 QR bitmap of the url argument.
        View poster = LayoutInflater.from(getActivity()).inflate(R.layout.xjl_qrcode_poster, null);
        ((TextView) poster.findViewById(R.id.poster_title)).setText(getArguments().getString(KEY_TITLE));
        ((TextView) poster.findViewById(R.id.poster_info)).setText(LoginBusiness.getInstance().getUserName());
        ((ImageView) poster.findViewById(R.id.poster_qrcode)).setImageBitmap(
                ZxingUtil.createQRCodeBitmap(getArguments().getString(KEY_URL), 260, 260, "0"));
        return poster;
    }

    @Override
    public void onTitleClick(View view) {
        // header_right_1 draws the poster view into a bitmap and saves it to the album. Every
        // other title tap goes to the superclass.
        if (view.getId() == R.id.header_right_1) {
            CustomCommonUtil.saveImageToAlbum(GenerateImageUtil.getCacheBitmapFromView(getPoster()), getActivity());
        } else {
            super.onTitleClick(view);
        }
    }
}
