/*
 * A piece of a screen that owns its view: the view is made on first getView (onCreateView, by
 * default from the layout given to the constructor), then findViewById and addEvent run once.
 * setDataAndNotifyDataChange keeps new data and hands it to updateView; attachToView adds the view
 * to a parent.
 */
package com.pingan.xjl.base;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.LayoutRes;
import android.support.annotation.StringRes;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.pingan.common.core.toast.ToastN;

public abstract class Controller<T> {

    protected Context context;

    private final int layoutId;

    private View view;

    /** The data last given to setDataAndNotifyDataChange. */
    protected T data;

    /** Where the screen was opened from, for its statistics. */
    private String from = "";

    public Controller(Context context) {
        this(context, 0);
    }

    public Controller(Context context, @LayoutRes int layoutId) {
        this.context = context;
        this.layoutId = layoutId;
    }

    /** Makes this controller's view; by default inflates the constructor's layout. */
    public View onCreateView() {
        return LayoutInflater.from(context).inflate(layoutId, null);
    }

    public View getView() {
        if (view == null) {
            view = onCreateView();
            findViewById();
            addEvent();
        }
        return view;
    }

    public abstract void findViewById();

    /** Puts the listeners on the views found in findViewById. */
    public void addEvent() {
    }

    public abstract void updateView(T data);

    public void setDataAndNotifyDataChange(T data) {
        this.data = data;
        getView();
        updateView(data);
    }

    public void setFrom(String from) {
        this.from = from;
    }

    public String getFrom() {
        return from;
    }

    public void showToast(@StringRes int resId) {
        ToastN.show(context, resId);
    }

    public void showToast(String msg) {
        ToastN.show(context, msg);
    }

    /** Adds the view to parent at its own size. */
    public void attachToView(ViewGroup parent) {
        detach();
        parent.addView(getView());
    }

    /** Adds the view to parent across its whole width. */
    public void attachToViewMa(ViewGroup parent) {
        detach();
        parent.addView(getView(), new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT));
    }

    /** Frees what the controller holds; the screen calls it when it closes. */
    public void release() {
    }

    public Context getContext() {
        return context;
    }

    public String getString(@StringRes int resId) {
        return context.getString(resId);
    }

    public String getString(@StringRes int resId, Object... formatArgs) {
        return context.getString(resId, formatArgs);
    }

    /** The view with this id inside this controller's view. */
    public View $(@IdRes int id) {
        return getView().findViewById(id);
    }

    private void detach() {
        View current = getView();
        if (current.getParent() instanceof ViewGroup) {
            ((ViewGroup) current.getParent()).removeView(current);
        }
    }
}
