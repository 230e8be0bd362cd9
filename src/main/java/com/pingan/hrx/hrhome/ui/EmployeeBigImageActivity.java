/*
 * Reads everything it shows from the starting intent once, in initViews. The link is chosen before
 * any tap, so the click handler routes to a fixed value.
 */
package com.pingan.hrx.hrhome.ui;

import android.os.Bundle;
import android.text.TextUtils;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;

/**
 * The big picture of an employee offer (extras bigimgUrl, title): a tap on it opens the offer's
 * link (forwardUrl, else url); the back arrow closes the screen.
 */
public class EmployeeBigImageActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.hrhome_activity_employee_big_image;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        String title = getIntent().getStringExtra("title");
        String forwardUrl = getIntent().getStringExtra("forwardUrl");
        // An empty or missing forwardUrl falls back to url; for example, forwardUrl "" and url "a"
        // give "a".
        final String link = TextUtils.isEmpty(forwardUrl) ? getIntent().getStringExtra("url") : forwardUrl;
        ((TextView) findViewById(R.id.big_image_title)).setText(title == null ? "" : title);
        ImageView image = findViewById(R.id.big_image);
        GlideUtils.loadImage(this, getIntent().getStringExtra("bigimgUrl"), image);
        image.setOnClickListener(v -> {
            // With neither link present, a tap does nothing.
            if (!TextUtils.isEmpty(link)) {
                HrxRouterUtil.router(this, link, null);
            }
        });
        findViewById(R.id.big_image_back).setOnClickListener(v -> finish());
    }

    /**
     * Overridden with an empty body, so this screen runs no code at this hook.
     */
    @Override
    public void setIsForceCatchScreen() {
    }
}
