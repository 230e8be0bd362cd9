/*
 * Shows one colleague's card: start copies the colleague's fields into the intent extras, and
 * initViews reads them back into the title and the name, position, department and umId fields. The
 * organization row opens OrganizationActivity for this colleague rather than for the signed-in
 * user.
 */
package com.pingan.hrx.contact.ui;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.db.entity.EmplEntity;
import com.pingan.hrx.contact.R;

/**
 * A colleague's card from the extras "name", "position", "dept" and "umId", with a way to that
 * colleague's reporting line.
 */
public class ContactDetailActivity extends BaseActivity {

    /**
     * This method is package-private, so only screens in this package, such as ContactActivity,
     * open a card this way; its extra keys must match those read in initViews.
     */
    static void start(Activity from, EmplEntity e) {
        Intent intent = new Intent(from, ContactDetailActivity.class);
        intent.putExtra("umId", e.getUmId());
        intent.putExtra("name", e.getEmployeeName());
        intent.putExtra("headPic", e.getHeadPicUrl());
        intent.putExtra("position", e.getPositionShortName());
        intent.putExtra("dept", e.getDeptidDescr());
        from.startActivity(intent);
    }

    @Override
    public int getLayoutId() {
        return R.layout.contact_activity_detail;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        final String umId = getIntent().getStringExtra("umId");
        final String name = getIntent().getStringExtra("name");
        ImageView back = findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_msg_title)).setText(name);
        ((TextView) findViewById(R.id.contact_detail_name)).setText(name);
        ((TextView) findViewById(R.id.contact_detail_position)).setText(getIntent().getStringExtra("position"));
        ((TextView) findViewById(R.id.contact_detail_dept)).setText(getIntent().getStringExtra("dept"));
        ((TextView) findViewById(R.id.contact_detail_umid)).setText(umId);
        // The umId and name captured from the extras go on the intent, with showself set to false
        // and the name passed again as showName.
        findViewById(R.id.contact_detail_organization).setOnClickListener(v -> {
            Intent intent = new Intent(this, OrganizationActivity.class);
            intent.putExtra("umId", umId);
            intent.putExtra("showself", false);
            intent.putExtra("showName", name);
            startActivity(intent);
        });
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
