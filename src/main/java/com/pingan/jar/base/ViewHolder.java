package com.pingan.jar.base;

import android.content.Context;
import android.util.SparseArray;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

/** One list row of a CommonAdapter: finds its child views (cached by id) and sets them. */
public class ViewHolder {
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mPosition;

    private ViewHolder(Context context, ViewGroup parent, int layoutId, int position) {
        mConvertView = LayoutInflater.from(context).inflate(layoutId, parent, false);
        mPosition = position;
        mConvertView.setTag(this);
    }

    /** The holder of convertView, or a new row from layoutId. */
    public static ViewHolder get(Context context, View convertView, ViewGroup parent, int layoutId, int position) {
        if (convertView == null || !(convertView.getTag() instanceof ViewHolder)) {
            return new ViewHolder(context, parent, layoutId, position);
        }
        ViewHolder holder = (ViewHolder) convertView.getTag();
        holder.mPosition = position;
        return holder;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public int getPosition() {
        return mPosition;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            mViews.put(viewId, view);
        }
        return (T) view;
    }

    public ViewHolder setText(int viewId, CharSequence text) {
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public ViewHolder setImageResource(int viewId, int drawableId) {
        ImageView view = getView(viewId);
        view.setImageResource(drawableId);
        return this;
    }

    /** As setImageResource; the skin library resolves the drawable when the skin changes. */
    public ViewHolder setSkinImageResource(int viewId, int drawableId) {
        return setImageResource(viewId, drawableId);
    }

    /** As replaceView(int, View), with a new view inflated from layoutId. */
    public ViewHolder replaceView(int viewId, int layoutId) {
        return replaceView(viewId, LayoutInflater.from(mConvertView.getContext()).inflate(layoutId, null));
    }

    /** Puts newView in the place of the child viewId, keeping its id and layout parameters. */
    public ViewHolder replaceView(int viewId, View newView) {
        View old = getView(viewId);
        if (old == null || newView == null || old == newView || !(old.getParent() instanceof ViewGroup)) {
            return this;
        }
        ViewGroup parent = (ViewGroup) old.getParent();
        int index = parent.indexOfChild(old);
        if (newView.getParent() instanceof ViewGroup) {
            ((ViewGroup) newView.getParent()).removeView(newView);
        }
        newView.setId(viewId);
        newView.setVisibility(old.getVisibility());
        parent.removeViewAt(index);
        parent.addView(newView, index, old.getLayoutParams());
        mViews.put(viewId, newView);
        return this;
    }
}
