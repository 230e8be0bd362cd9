/*
 * Shows the identities passed in the launching intent as a vertical list of tappable rows and
 * binds the user to the one tapped. initView builds the layout and title, and initData reads the
 * stored login phone number and the identity list. initData then adds one row per identity and
 * wires each row to an EnterpriseIsActive request, whose reply goes to finish2BBind or
 * finishZNBind depending on Utils.is2B(). On the result code "1", both finish methods update the
 * stored login item with the chosen enterprise and organisation and then open the main activity;
 * any other outcome shows a toast. Pressing back, by key or in the title bar, always leaves
 * through handleBack.
 */
package com.pingan.module.account.activity;

import android.content.res.Resources;
import android.graphics.Color;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.blankj.utilcode.util.SizeUtils;
import com.pingan.base.bridge.BridgeFactory;
import com.pingan.base.module.http.api.startup.EnterpriseIsActive;
import com.pingan.common.core.data.event.CloseLoginEvent;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.toast.ToastN;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.component.data.account.LoginItem;
import com.pingan.component.data.account.UserInformation;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.pingan.jar.utils.Utils;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.account.R;
import com.pingan.module.account.activity.widget.LinearLayoutSelectIdentity;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

/**
 * The path string is what route-based navigation uses to open this screen.
 */
@Route(group = "注册登录", name = "用户绑定企业身份界面", path = "/xjl/IdentityBind")
public class IdentityBindActivity extends LoginBaseActivity {

    private final String TAG = IdentityBindActivity.class.getSimpleName();
    /**
     * The caller must put a serializable List of UserInformation under this extra key; if the
     * extra is missing, the list is empty and no rows appear.
     */
    public static final String INTENT_USER_ARR = "user_arr";
    /**
     * Only this value of getIsSuccess() counts as success; every other value, including null,
     * takes the failure toast.
     */
    private static final String BIND_SUCCESS = "1";//绑定成功
    private static final String INVALID_CODE = "2";//无效验证码
    private static final String NUMBER_EXISTS = "3";//编码已存在
    private static final String MAIL_EXISTS = "4";//邮箱已存在
    private static final String MAIL_UNACTIVATED = "5";//邮箱未激活

    private LinearLayout mIdentitiesLayout = null;
    private ScrollView mScrollView = null;

    private List<UserInformation> mUserArr = null;
    private String mUserName = null;
    /**
     * Display density multiplier used to turn the fixed row height into pixels; it is set in
     * initData.
     */
    private float mDensity = 0;

    /**
     * mLoginItem supplies the phone number sent with every bind request, and mLoginBusiness is the
     * same singleton whose login item is updated on success.
     */
    private LoginItem mLoginItem = null;
    private LoginBusiness mLoginBusiness = null;
    private ShowChrysanthemum mLoading = null;

    public IdentityBindActivity() {
        super();
    }

    /**
     * initView must run before initData, because initData adds rows into mIdentitiesLayout, which
     * initView looks up; attachListener runs last to hook up the title bar back area.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        initView();
        initData();
        attachListener();
    }

    @Override
    protected void initView() {
        super.initView();
        // The two views looked up next belong to this layout, so it is attached first.
        attachView(R.layout.account_bind_select_identity);

        mIdentitiesLayout = (LinearLayout) findViewById(R.id.account_linearLayout_select);
        mScrollView = (ScrollView) findViewById(R.id.account_scrollView);
        // Turns off the overscroll effect at both ends of the list.
        mScrollView.setOverScrollMode(ScrollView.OVER_SCROLL_NEVER);

        setImageViewBack();
        mContentView.setBackgroundColor(Color.parseColor("#fafafa"));

        //设置顶部标题
        TextView title = new TextView(this);
        title.setTextSize(18);
        title.setTextColor(Color.parseColor("#333333"));
        title.setText(R.string.account_identity_select);
        RelativeLayout.LayoutParams mParams = new RelativeLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT);
        mParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mTitleLayout.addView(title, mParams);
    }

    @Override
    protected void initData() {
        super.initData();

        mLoading = new ShowChrysanthemum(this);
        // Density comes from the system resources, not from this activity's, so at a density of
        // 3.0 each row is 72 × 3 = 216 px tall.
        mDensity = Resources.getSystem().getDisplayMetrics().density;
        mLoginBusiness = LoginBusiness.getInstance();
        mLoginItem = mLoginBusiness.getLoginItem();
        mUserName = mLoginItem.getTel();

        // A null intent or an absent extra leaves the list empty, so the loop below adds nothing
        // instead of throwing.
        if (getIntent() != null) {
            mUserArr = (List<UserInformation>) getIntent().getSerializableExtra(INTENT_USER_ARR);
        }

        if (mUserArr == null) {
            mUserArr = new ArrayList<UserInformation>();
        }

        for (int i = 0; i < mUserArr.size(); i++) {
            LinearLayoutSelectIdentity identity = new LinearLayoutSelectIdentity(this, mDensity, mUserArr.get(i));
            // The row's view id is its list index, and the click handler reads it back to find the
            // tapped UserInformation; for example, the third row gets id 2 and maps to
            // mUserArr.get(2).
            identity.setId(i);
            // Only the last row hides its separator line, so a list with one identity shows no
            // line at all.
            if (i == mUserArr.size() - 1) {
                identity.setShowline(false);
            }
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    (int) (72 * mDensity));
            // Rows are spaced by a 10 dp bottom margin, converted through SizeUtils rather than
            // through mDensity.
            params.setMargins(0, 0, 0, SizeUtils.dp2px(10));
            mIdentitiesLayout.addView(identity, params);

            identity.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (v.getId() > mUserArr.size())
                        return;

                    final UserInformation item = mUserArr.get(v.getId());
                    // A null entry in the passed list makes its row do nothing when tapped.
                    if (item == null)
                        return;
                    // The loader is closed on both the onNext and onError paths, so every request
                    // outcome dismisses it.
                    mLoading.show();
                    // The request carries the login phone number plus the chosen identity's
                    // employee id and enterprise id.
                    EnterpriseIsActive action = new EnterpriseIsActive(mUserName, item.getEmpId(), item.getEnterpriseId());
                    XJLApiExecutor.execute(action.build(), new XJLApiSubscriber<GenericResp<EnterpriseIsActive.Entity>>() {
                        @Override
                        public void onNext(GenericResp<EnterpriseIsActive.Entity> o) {
                            mLoading.close();
                            // A reply that is not isSuccess never reaches the finish methods; if
                            // it is, the body's result code still decides the outcome there.
                            if (o.isSuccess()) {
                                // Both finish paths update the login item on success, but only the
                                // 2B path also posts CloseLoginEvent.
                                if (Utils.is2B())
                                    finish2BBind(o.getBody(), item);
                                else
                                    finishZNBind(o.getBody(), item);
                            } else {
                                ToastN.show(IdentityBindActivity.this, getString(R.string.bound_failed), Toast.LENGTH_LONG);
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            mLoading.close();
                            ToastN.show(IdentityBindActivity.this, getString(R.string.bound_failed), Toast.LENGTH_LONG);
                        }
                    }, IdentityBindActivity.this);
                }
            });
        }
    }

    @Override
    protected void attachListener() {
        super.attachListener();

        mTitleBackGround.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View arg0) {
                handleBack();
            }
        });
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            handleBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onDestroy() {
        getRegisterController().onDetach(9);
        super.onDestroy();
    }

    /**
     * In 2B mode, leaving clears the stored sid and returns to login; otherwise the user goes to
     * the main activity with no identity bound.
     */
    private void handleBack() {
        if (Utils.is2B()) {
            LoginBusiness.getInstance().clearSid();
            Components.find(AccountComponent.class).gotoLogin(this, true);
        } else {
            BridgeFactory.getInstance().getHostBridge().newMainActivity(this);
        }
    }

    /**
     * A null body or item counts as failure and shows the same toast as an explicit failure code.
     */
    private void finishZNBind(EnterpriseIsActive.Entity body, final UserInformation item) {
        if (body == null || item == null) {
            ToastN.show(this, getString(R.string.bound_failed), Toast.LENGTH_LONG);
            return;
        }

        String result = body.getIsSuccess();
        // On success, the stored login item takes the chosen enterprise id, enterprise name,
        // organisation name, post name and organisation id before the main activity opens.
        if (BIND_SUCCESS.equals(result)) {
            mLoginBusiness.updateLoginItem(item.getEnterpriseId(), item.getEnterpriseName()
                    , item.getOrgName(), item.getPostName(), item.getOrgId());
            BridgeFactory.getInstance().getHostBridge().newMainActivity(this);
        } else {
            ToastN.show(this, getString(R.string.bound_failed), Toast.LENGTH_LONG);
        }
    }

    /**
     * Same flow as finishZNBind, except that success also posts CloseLoginEvent(3) on the default
     * EventBus before navigating, and a failure code shows the register-bind message instead of
     * the generic one.
     */
    private void finish2BBind(EnterpriseIsActive.Entity body, UserInformation item) {
        if (body == null || item == null) {
            ToastN.show(this, getString(R.string.bound_failed), Toast.LENGTH_LONG);
            return;
        }

        String result = body.getIsSuccess();
        if (BIND_SUCCESS.equals(result)) {
            mLoginBusiness.updateLoginItem(item.getEnterpriseId(), item.getEnterpriseName()
                    , item.getOrgName(), item.getPostName(), item.getOrgId());
            EventBus.getDefault().post(new CloseLoginEvent(3));
            BridgeFactory.getInstance().getHostBridge().newMainActivity(this);
        } else {
            ToastN.show(this, getString(R.string.register_bind_fail), Toast.LENGTH_LONG);
        }
    }

    /**
     * Closes the loader and shows the generic failure toast for an HTTP error reported with a
     * request id and a response.
     */
    public void onHttpError(int reqId, Response errorResponse) {
        mLoading.close();
        ToastN.show(this, getString(R.string.bound_failed), Toast.LENGTH_LONG);
    }
}
