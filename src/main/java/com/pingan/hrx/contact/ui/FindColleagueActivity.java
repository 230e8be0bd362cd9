/*
 * The address book's first screen, reachable through the router path on the class: initViews sets
 * the back button and title and makes two rows open ContactSearchActivity and
 * OrganizationActivity.
 */
package com.pingan.hrx.contact.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.contact.R;

/**
 * The address book's entry: the search box opens the colleague search, "my organization" the
 * signed-in user's reporting line. Reply mode ("isReply") is handed on to both.
 */
@Route(path = "/contact/FindColleagueActivity")
public class FindColleagueActivity extends BaseActivity {

    @Override
    public int getLayoutId() {
        return R.layout.contact_activity_find_colleague;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The flag is read once and put on both intents, so a reply started here carries through
        // either search or organization. The organization intent carries no umId, unlike the one
        // ContactDetailActivity sends.
        final boolean isReply = getIntent().getBooleanExtra("isReply", false);
        ImageView back = findViewById(R.id.img_back);
        back.setVisibility(View.VISIBLE);
        back.setOnClickListener(v -> finish());
        ((TextView) findViewById(R.id.tv_msg_title)).setText(R.string.contact_find_colleague);
        findViewById(R.id.contact_search_entry).setOnClickListener(v -> {
            Intent intent = new Intent(this, ContactSearchActivity.class);
            intent.putExtra("isReply", isReply);
            startActivity(intent);
        });
        findViewById(R.id.contact_my_organization).setOnClickListener(v -> {
            Intent intent = new Intent(this, OrganizationActivity.class);
            intent.putExtra("isReply", isReply);
            startActivity(intent);
        });
    }

    @Override
    public void setIsForceCatchScreen() {

    }
}
