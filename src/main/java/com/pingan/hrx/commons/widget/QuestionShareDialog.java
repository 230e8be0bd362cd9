/*
 * Shows a shared questionnaire's title, sharer information and picture in a card-style dialog. Its
 * close button only dismisses the dialog. Its open button dismisses the dialog and then opens the
 * URL through the web service found by ARouter path.
 */
package com.pingan.hrx.commons.widget;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.bumptech.glide.Glide;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.R;

/**
 * The questionnaire a colleague shared (found through the command on the clipboard): its picture,
 * title and the sharer; "open" shows the questionnaire page.
 */
public class QuestionShareDialog extends Dialog {
    private final Activity activity;
    private final String imgUrl;
    private final String url;
    private final String title;
    private final String info;

    public QuestionShareDialog(Activity activity, String imgUrl, String url, String title, String info) {
        // The card style sets the window look; the content is added later in onCreate.
        super(activity, R.style.hrhome_CardDialog);
        this.activity = activity;
        this.imgUrl = imgUrl;
        this.url = url;
        this.title = title;
        this.info = info;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.commons_question_share_dialog);
        ((TextView) findViewById(R.id.question_title)).setText(title);
        ((TextView) findViewById(R.id.question_info)).setText(info);
        ImageView image = findViewById(R.id.question_image);
        // With an empty image URL no load is started, and the ImageView keeps whatever its layout
        // defines.
        if (!TextUtils.isEmpty(imgUrl)) {
            Glide.with(activity).load(imgUrl).into(image);
        }
        findViewById(R.id.question_close).setOnClickListener(v -> dismiss());
        findViewById(R.id.question_open).setOnClickListener(v -> {
            dismiss();
            // The service is looked up at tap time. If it is not an HrxWebService, or the URL is
            // empty, nothing opens, but the dialog has already closed.
            Object service = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
            if (service instanceof HrxWebService && !TextUtils.isEmpty(url)) {
                ((HrxWebService) service).openH5(activity, url);
            }
        });
    }
}
