package com.pingan.hrx.mine.fragments;

import android.os.Bundle;

import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.webview.HtmlConstant;
import com.pingan.hrx.commons.webview.WebViewFragment;
import com.pingan.hrx.commons.webview.WebViewParam;
import com.pingan.hrx.mine.R;

/**
 * The "mine" tab fragment registered at route /mine/fragment. The user centre itself is an H5
 * page: the "mine" route of the app's H5 entry (beside its "main/home"), shown here in a web page
 * with the hrxapi bridge. Its links open the mine child screens (UserCenterChildActivity) with the
 * data the page hands over in the bridge call.
 */
public class UserCenterFragment extends BaseFragment {
    private static final String USER_CENTRE_URL = HtmlConstant.PUBLIC2_ENTRYPOINT + "#/main/mine";

    @Override
    public void initViewsAndEvents() {
        if (getChildFragmentManager().findFragmentById(R.id.mine_user_center) == null) {
            WebViewParam param = new WebViewParam();
            param.setUrl(USER_CENTRE_URL);
            getChildFragmentManager().beginTransaction().add(R.id.mine_user_center, WebViewFragment.newInstance(param)).commit();
        }
    }

    @Override
    public void finishCreateView(Bundle state) {

    }

    @Override
    public int getLayoutResId() {
        return R.layout.mine_fragment_user_center;
    }
}
