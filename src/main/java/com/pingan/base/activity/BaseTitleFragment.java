/*
 * Fragment with the learning app's title bar on top of its content: the parent view
 * (createParentView, a vertical LinearLayout unless overridden) gets a TitleBar (unless
 * haveDefaultTitle says the page has its own), set up by initTitleBar, and then the subclass's content from onCreateView(LayoutInflater). Title slots
 * are changed through the setBase* helpers; a click on a slot reaches onTitleClick, where the
 * back slot leaves the page.
 */
package com.pingan.base.activity;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.IdRes;
import android.support.annotation.Nullable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pingan.base.activity.widget.TitleBar;
import com.pingan.base.bridge.BridgeFactory;
import com.pingan.base.bridge.IHostShare;
import com.pingan.base.util.SizeUtils;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.xjl.framework.R;

public abstract class BaseTitleFragment extends BaseFragment {
    private IHostShare mShareViewHelper;

    /** The page's share helper (share dialog, sharing to a network), made on first use for this page. */
    public IHostShare getShareViewHelper() {
        if (mShareViewHelper == null) {
            mShareViewHelper = BridgeFactory.getInstance().newHostShare(getActivity(), getFrom());
        }
        return mShareViewHelper;
    }

    private TitleBar mTitleBar;

    /** What the page was opened for (title, id, extras); set by whoever opens it. */
    private EnterParams mParams = EnterParams.create();

    public void setParams(EnterParams params) {
        mParams = params;
    }

    public EnterParams getParams() {
        return mParams;
    }

    public abstract View onCreateView(LayoutInflater inflater);

    @Override
    public final View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container,
                                   @Nullable Bundle savedInstanceState) {
        ViewGroup parent = createParentView(inflater);
        if (haveDefaultTitle()) {
            mTitleBar = new TitleBar(inflater.getContext());
            mTitleBar.setOnItemClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    onTitleClick(v);
                }
            });
            parent.addView(mTitleBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    setTitleHeight()));
            if (!isNeedTitleShadowView()) {
                mTitleBar.hideDivider();
            }
            initTitleBar(mTitleBar);
        }
        View content = onCreateView(inflater);
        if (content != null) {
            parent.addView(content, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        }
        return parent;
    }

    /** The view that holds the title bar and the content; a vertical LinearLayout by default. */
    public ViewGroup createParentView(LayoutInflater inflater) {
        LinearLayout ll = new LinearLayout(inflater.getContext());
        ll.setOrientation(LinearLayout.VERTICAL);
        return ll;
    }

    /** The title bar's height in pixels; wrap_content unless the page gives its own. */
    protected int setTitleHeight() {
        return ViewGroup.LayoutParams.WRAP_CONTENT;
    }

    /** Whether the page has this base title bar on top (default); false: its own or the host's title. */
    public boolean haveDefaultTitle() {
        return true;
    }

    /** Default title bar: a back arrow on the left. */
    public void initTitleBar(TitleBar titleBar) {
        setBaseImg(R.id.header_back, R.drawable.left_back_black, 20);
    }

    /** Whether the divider line under the title bar shows. */
    protected boolean isNeedTitleShadowView() {
        return true;
    }

    public void onTitleClick(View v) {
        if (v.getId() == R.id.header_back && getActivity() != null) {
            getActivity().onBackPressed();
        }
    }

    public TitleBar getTitleBar() {
        return mTitleBar;
    }

    public void setBaseTile(String title) {
        setBaseText(R.id.header_title, title);
    }

    public void setBaseText(@IdRes int id, String text) {
        mTitleBar.setText(id, text);
    }

    public void setBaseText(@IdRes int id, String text, int color) {
        mTitleBar.setText(id, text, color);
    }

    /** As above, with the text size in sp. */
    public void setBaseText(@IdRes int id, String text, int color, int sizeSp) {
        mTitleBar.setText(id, text, color, sizeSp);
    }

    /** Shows the icon, sizeDp square, in the slot. */
    public void setBaseImg(@IdRes int id, @DrawableRes int resId, int sizeDp) {
        mTitleBar.setImg(id, resId, SizeUtils.dp2pix(mTitleBar.getContext(), sizeDp));
    }

    public void setBaseVisibility(@IdRes int id, int visibility) {
        mTitleBar.setVisibility(id, visibility);
    }

    public void setBaseImgVisibility(@IdRes int id, int visibility) {
        mTitleBar.setImageVisibility(id, visibility);
    }

    public void hideBaseTitleBar() {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.GONE);
        }
    }

    /** Hides the line under the title bar. */
    public void hideBaseTitleShadowView() {
        if (mTitleBar != null) {
            mTitleBar.hideDivider();
        }
    }

    /** Shows the line under the title bar again. */
    public void showBaseTitleShadowView() {
        if (mTitleBar != null) {
            mTitleBar.setDividerVisibility(android.view.View.VISIBLE);
        }
    }

    /** Shows or hides the line under the title bar. */
    public void setLineVisibility(int visibility) {
        if (mTitleBar != null) {
            mTitleBar.setDividerVisibility(visibility);
        }
    }

    /** Shows the base title bar again (counterpart of hideBaseTitleBar). */
    public void showBaseTitleBar() {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.VISIBLE);
        }
    }

    /** Hides the title bar's right button: the base bar's right slot, else the host screen's. */
    public void setRightNaviNone() {
        if (mTitleBar != null) {
            mTitleBar.getRightLayout().setVisibility(View.INVISIBLE);
        } else {
            hidRightNaviButton();
        }
    }

    public void showTitleBar() {
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void hideTitleBar() {
        super.hideTitleBar();
        if (mTitleBar != null) {
            mTitleBar.setVisibility(View.GONE);
        }
    }
}
