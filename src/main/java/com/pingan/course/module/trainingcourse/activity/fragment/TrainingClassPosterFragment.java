/*
 * The share poster of a training class: its title, place, organiser and audience, and the QR code
 * of its sign-up address. "Save" in the title bar saves the poster to the album.
 */
package com.pingan.course.module.trainingcourse.activity.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.base.activity.BasePosterFragment;
import com.pingan.base.util.GenerateImageUtil;
import com.pingan.course.utils.ZxingUtil;
import com.pingan.xjl.utils.common.CustomCommonUtil;
import com.pingan.xueyuan.R;

/**
 * newInstance writes the arguments and createPoster reads them back to build the poster view.
 * onTitleClick uses the right-hand title button for saving and passes every other tap to the base
 * class.
 */
public class TrainingClassPosterFragment extends BasePosterFragment {
    private static final String KEY_TITLE = "title";
    private static final String KEY_ADDRESS = "address";
    private static final String KEY_ORGANIZATION = "organization";
    private static final String KEY_SUITABLE = "suitableObj";
    private static final String KEY_QRCODE = "qrcodeUrl";

    /**
     * Any argument may be null; createPoster leaves out empty place, organiser and audience lines.
     */
    public static TrainingClassPosterFragment newInstance(String title, String address, String organization,
                                                          String suitableObj, String qrcodeUrl) {
        Bundle args = new Bundle();
        args.putString(KEY_TITLE, title);
        args.putString(KEY_ADDRESS, address);
        args.putString(KEY_ORGANIZATION, organization);
        args.putString(KEY_SUITABLE, suitableObj);
        args.putString(KEY_QRCODE, qrcodeUrl);
        TrainingClassPosterFragment fragment = new TrainingClassPosterFragment();
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    protected View createPoster() {
        // Arguments must be set, as newInstance does; otherwise getArguments() is null here.
        Bundle args = getArguments();
        View poster = LayoutInflater.from(getActivity()).inflate(R.layout.xjl_qrcode_poster, null);
        ((TextView) poster.findViewById(R.id.poster_title)).setText(args.getString(KEY_TITLE));
        // The info text joins only the non-empty values, one per line: with a place and an
        // audience but no organiser, it has two lines, and the place comes first.
        StringBuilder info = new StringBuilder();
        line(info, R.string.training_class_poster_address, args.getString(KEY_ADDRESS));
        line(info, R.string.training_class_poster_organization, args.getString(KEY_ORGANIZATION));
        line(info, R.string.training_class_poster_suitable, args.getString(KEY_SUITABLE));
        ((TextView) poster.findViewById(R.id.poster_info)).setText(info.toString());
        ((ImageView) poster.findViewById(R.id.poster_qrcode)).setImageBitmap(
                ZxingUtil.createQRCodeBitmap(args.getString(KEY_QRCODE), 260, 260, "0"));
        return poster;
    }

    /**
     * Appends the label resource formatted with value, after a line break unless it is the first
     * line; an empty or null value adds nothing.
     */
    private void line(StringBuilder info, int label, String value) {
        if (!TextUtils.isEmpty(value)) {
            info.append(info.length() == 0 ? "" : "\n").append(getString(label, value));
        }
    }

    @Override
    public void onTitleClick(View view) {
        if (view.getId() == R.id.header_right_1) {
            // Saves the bitmap GenerateImageUtil makes from getPoster() to the album.
            CustomCommonUtil.saveImageToAlbum(GenerateImageUtil.getCacheBitmapFromView(getPoster()), getActivity());
        } else {
            // Other title buttons keep their base-class behaviour.
            super.onTitleClick(view);
        }
    }
}
