/*
 * Confirmation screen shown before a third-party URL is opened. startInstance packs the parameter
 * map, the URL and the white-list flag into the intent, and initViews reads them back and wires
 * two controls. Submitting hands the stored URL and parameters to
 * HrxRouterUtil.finallyDealWithHttpUrl and then closes the screen. The back control closes the
 * screen without opening anything.
 */
package com.pingan.hrx.commons.util.thirdAuth;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.TextView;

import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;

import java.util.HashMap;

public class ThirdAuthActivity extends BaseActivity {
    public static final String PARAM_MAP = "param_map";
    public static final String PARAM_IS_WHITE_LIST = "is_white_list";
    public static final String PARAM_URL = "param_url";
    public static final int REQ_CODE = 1234;


    private TextView tvMessage;
    private Button btnSubmit;

    private HashMap<String, Object> mParams;
    private boolean mIsWhiteList;
    private String mUrl;

    public static void startInstance(Activity activity, HashMap<String, Object> params,String url, boolean isWhiteList) {
        Intent intent = new Intent(activity, ThirdAuthActivity.class);
        // The map travels as a Serializable extra, so its values must be serializable for the
        // intent to be delivered.
        intent.putExtra(PARAM_MAP, params);
        intent.putExtra(PARAM_IS_WHITE_LIST, isWhiteList);
        intent.putExtra(PARAM_URL, url);
        activity.startActivity(intent);
    }

    @Override
    public void setIsForceCatchScreen() {

    }


    @Override
    public int getLayoutId() {
        return R.layout.commons_activity_third_auth;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The cast is unchecked; a missing extra leaves mParams null, and it is passed on as is.
        mParams = (HashMap<String, Object>) getIntent().getSerializableExtra(PARAM_MAP);
        mIsWhiteList = getIntent().getBooleanExtra(PARAM_IS_WHITE_LIST, false);
        mUrl = getIntent().getStringExtra(PARAM_URL);
        tvMessage = (TextView) findViewById(R.id.tv_third_auth_message);
        btnSubmit = (Button) findViewById(R.id.btn_third_auth_submit);
        btnSubmit.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The URL is opened only on this explicit submit, and finish() follows so that
                // returning does not land back on the prompt.
                HrxRouterUtil.finallyDealWithHttpUrl(mUrl,mParams);

                finish();
            }
        });
        findViewById(R.id.rl_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
