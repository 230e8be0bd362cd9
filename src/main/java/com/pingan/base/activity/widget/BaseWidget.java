/*
 * A compound view built from one layout: init(layout) inflates it into this view, then runs
 * initView (find the children with f) and attachListener. The owner's listener is kept for the
 * subclasses, which cast it to their own listener interface.
 */
package com.pingan.base.activity.widget;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

public abstract class BaseWidget extends LinearLayout {

    /** What a widget reports to its owner; each widget extends it with its own calls. */
    public interface IBaseWidgetListener {
    }

    protected Context mContext;
    protected View mRootView;
    private IBaseWidgetListener mListener;

    public BaseWidget(Context context) {
        super(context);
        mContext = context;
    }

    public BaseWidget(Context context, AttributeSet attrs) {
        super(context, attrs);
        mContext = context;
    }

    protected void init(@LayoutRes int layoutId) {
        setOrientation(VERTICAL);
        mRootView = LayoutInflater.from(getContext()).inflate(layoutId, this, true);
        initView();
        attachListener();
    }

    protected abstract void initView();

    protected void attachListener() {
    }

    protected void setStyle(int styleId) {
    }

    @SuppressWarnings("unchecked")
    protected <T extends View> T f(@IdRes int id) {
        return (T) findViewById(id);
    }

    /** The string of the resource. */
    protected String $(int resId) {
        return getContext().getString(resId);
    }

    /** A short toast with this text. */
    protected void showToast(@android.support.annotation.StringRes int resId) {
        com.pingan.common.core.toast.ToastN.show(mContext, resId, android.widget.Toast.LENGTH_SHORT);
    }

    public Context getCtx() {
        return mContext;
    }

    /** The widget's own view, with its inflated layout. */
    public View getView() {
        return this;
    }

    public void setListener(IBaseWidgetListener listener) {
        mListener = listener;
    }

    public IBaseWidgetListener getListener() {
        return mListener;
    }
}
