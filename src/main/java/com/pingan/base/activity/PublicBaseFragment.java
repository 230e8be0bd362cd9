/*
 * Root of the learning app's fragments: a lifecycle-aware (Rx) support fragment that holds the
 * title-bar views a subclass looks up, the waiting indicator, where the user came from and the
 * tracking data (scene and JSON parameters) handed over when the page was opened. onBackPressed
 * lets the hosting DetailActivity ask the fragment first; false means not handled.
 */
package com.pingan.base.activity;

import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.pingan.common.core.track.util.TKType;
import com.pingan.jar.ui.ShowChrysanthemum;
import com.trello.rxlifecycle2.components.support.RxFragment;

import java.util.HashMap;
import java.util.Map;

public class PublicBaseFragment extends RxFragment {
    public final String TAG = getClass().getSimpleName();

    protected ShowChrysanthemum showChrysanthemum;
    protected TextView mTitleView;
    protected Button mLeftNav;
    protected Button mRightNav;
    protected Button mRightNav2;
    protected EditText mSearchEdit;
    protected Button wmButton;

    protected String from = "";
    private TKType.SceneType sceneType = TKType.SceneType.NONE_DEF;
    /** Also set directly from Kotlin callers, as JSON text. */
    public String trackMap;

    /** The host screen's title shows the back arrow, which closes it. */
    public void setLeftBack() {
        if (getActivity() instanceof BaseActivity
                && getActivity().findViewById(com.pingan.xjl.framework.R.id.leftbutton) != null) {
            ((BaseActivity) getActivity()).setLeftBack();
        }
    }

    /** Shows this title in the host screen's title bar. */
    public void setTitle(int resId) {
        setTitle(getString(resId));
    }

    /** Shows this title in the title bar: the fragment's own bar, else the host screen's. */
    public void setTitle(CharSequence title) {
        if (mTitleView == null) {
            mTitleView = findTitleBarView(com.pingan.xjl.framework.R.id.titletext);
        }
        if (mTitleView != null) {
            mTitleView.setText(title);
        }
    }

    public void setTitleTextColor(int color) {
        if (mTitleView == null) {
            mTitleView = findTitleBarView(com.pingan.xjl.framework.R.id.titletext);
        }
        if (mTitleView != null) {
            mTitleView.setTextColor(color);
        }
    }

    public void setLeftNaviImg(int resId) {
        if (mLeftNav == null) {
            mLeftNav = findTitleBarView(com.pingan.xjl.framework.R.id.leftbutton);
        }
        if (mLeftNav != null) {
            mLeftNav.setBackgroundResource(resId);
            mLeftNav.setVisibility(android.view.View.VISIBLE);
        }
    }

    public void setLeftOnClick(android.view.View.OnClickListener listener) {
        if (mLeftNav == null) {
            mLeftNav = findTitleBarView(com.pingan.xjl.framework.R.id.leftbutton);
        }
        if (mLeftNav != null) {
            mLeftNav.setOnClickListener(listener);
        }
    }

    public void setRightOnClick(android.view.View.OnClickListener listener) {
        getRightButton();
        if (mRightNav != null) {
            mRightNav.setOnClickListener(listener);
        }
    }

    /** Shows this text on the title bar's right button. */
    public void setRightNaviTxt(String text) {
        getRightButton();
        if (mRightNav != null) {
            mRightNav.setText(text);
            mRightNav.setVisibility(android.view.View.VISIBLE);
        }
    }

    /** The title bar's right button (the fragment's own, else the host screen's); null if none. */
    public Button getRightButton() {
        if (mRightNav == null) {
            mRightNav = findTitleBarView(com.pingan.xjl.framework.R.id.rightbutton);
        }
        return mRightNav;
    }

    @SuppressWarnings("unchecked")
    private <T extends android.view.View> T findTitleBarView(int id) {
        android.view.View v = getView() == null ? null : getView().findViewById(id);
        if (v == null && getActivity() != null) {
            v = getActivity().findViewById(id);
        }
        return (T) v;
    }

    /** Hides the host screen's right title button. */
    public void hidRightNaviButton() {
        if (getActivity() instanceof BaseActivity
                && getActivity().findViewById(com.pingan.xjl.framework.R.id.rightbutton) != null) {
            ((BaseActivity) getActivity()).setRightNaviNone();
        }
    }

    /** Closes this fragment's page: pops it when it sits on a back stack, else closes the host activity. */
    public void finish() {
        android.support.v4.app.FragmentActivity activity = getActivity();
        if (activity == null) {
            return;
        }
        android.support.v4.app.FragmentManager fm = getFragmentManager();
        if (fm != null && fm.getBackStackEntryCount() > 0) {
            fm.popBackStack();
        } else {
            activity.finish();
        }
    }

    public boolean onBackPressed() {
        return false;
    }

    public String getFrom() {
        return from;
    }

    public void setFrom(String from) {
        this.from = from == null ? "" : from;
    }

    public TKType.SceneType getSceneType() {
        return sceneType;
    }

    public void setSceneType(TKType.SceneType sceneType) {
        this.sceneType = sceneType;
    }

    /** The tracking parameters as JSON text (a string-to-string object). */
    public void setTrackMap(String trackMap) {
        this.trackMap = trackMap;
    }

    /** A fresh copy of the tracking parameters; empty when none or not valid JSON. */
    public Map<String, String> getTrackMap() {
        Map<String, String> map = null;
        if (!TextUtils.isEmpty(trackMap)) {
            try {
                map = new Gson().fromJson(trackMap, new TypeToken<HashMap<String, String>>() {
                }.getType());
            } catch (RuntimeException ignored) {
                map = null;
            }
        }
        return map == null ? new HashMap<String, String>() : map;
    }
}
