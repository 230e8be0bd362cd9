/*
 * Activity with the learning app's title bar on top of its content, like BaseTitleFragment:
 * setContentView puts a TitleBar above the given layout; a click on a title slot reaches
 * onTitleClick, where the back slot leaves the page.
 */
package com.pingan.base.activity;

import android.support.annotation.IdRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import com.pingan.base.activity.widget.TitleBar;
import com.pingan.base.util.SizeUtils;
import com.pingan.xjl.framework.R;

/**
 * mTitleBar exists only after setContentView, so the setBase* helpers must not be called before
 * it.
 */
public abstract class BaseTitleActivity extends BaseActivity {
    private TitleBar mTitleBar;

    @Override
    public void setContentView(int layoutResID) {
        // Inflated without a parent so it can be wrapped under the title bar; the layout root's
        // own layout params are therefore not applied.
        setContentView(LayoutInflater.from(this).inflate(layoutResID, null));
    }

    @Override
    public void setContentView(View view) {
        LinearLayout parent = new LinearLayout(this);
        parent.setOrientation(LinearLayout.VERTICAL);
        mTitleBar = new TitleBar(this);
        mTitleBar.setOnItemClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onTitleClick(v);
            }
        });
        parent.addView(mTitleBar, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
        // Back arrow sized 20 dp, converted to pixels, in the header_back slot.
        mTitleBar.setImg(R.id.header_back, R.drawable.left_back_black, SizeUtils.dp2pix(this, 20));
        // Height 0 with weight 1 gives the content all the height the title bar leaves.
        parent.addView(view, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1f));
        // Each call builds a new parent and title bar, replacing the one held in mTitleBar.
        super.setContentView(parent);
    }

    /**
     * Overrides can handle other slots and call super to keep back navigation.
     */
    public void onTitleClick(View v) {
        if (v.getId() == R.id.header_back) {
            onBackPressed();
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

    public void setBaseVisibility(@IdRes int id, int visibility) {
        mTitleBar.setVisibility(id, visibility);
    }
}
