/*
 * Caches a row view's child lookups by id and offers chainable setters for text, images,
 * backgrounds, visibility, padding and clicks. get() stores the holder in the view's tag, so a
 * recycled row view keeps its holder and cache and only has its position updated. Each setter goes
 * through getView, which finds a child with findViewById once and then serves it from the
 * SparseArray.
 */
package com.pingan.common.ui.data;

import android.content.Context;
import android.support.annotation.IdRes;
import android.support.annotation.StringRes;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Holds one row's view and finds its child views (cached by id), with the setters the row
 * binders use. The holder of a view is kept in the view's tag, so get() returns the same one.
 */
public class IViewHolder {
    /**
     * Children keyed by view id. An id that is not found is not stored, so it is searched again on
     * every call.
     */
    private final SparseArray<View> mViews = new SparseArray<>();
    private final View mConvertView;
    private int mItemPosition;

    public IViewHolder(View convertView, int position) {
        mConvertView = convertView;
        mItemPosition = position;
    }

    /** The holder kept on view (made on first use), set to position. */
    public static IViewHolder get(View view, int position) {
        Object tag = view.getTag();
        IViewHolder holder;
        // A tag of any other type is replaced by the new holder.
        if (tag instanceof IViewHolder) {
            holder = (IViewHolder) tag;
            holder.mItemPosition = position;
        } else {
            holder = new IViewHolder(view, position);
            view.setTag(holder);
        }
        return holder;
    }

    @SuppressWarnings("unchecked")
    public <T extends View> T getView(@IdRes int viewId) {
        View view = mViews.get(viewId);
        if (view == null) {
            view = mConvertView.findViewById(viewId);
            if (view != null) {
                mViews.put(viewId, view);
            }
        }
        // The cast is not checked here, so a wrong target type fails at the caller's assignment.
        // The result is null when the id is not in this row, and the setters below call methods on
        // it directly, so they need ids that exist in the row layout.
        return (T) view;
    }

    public View getConvertView() {
        return mConvertView;
    }

    public Context getContext() {
        return mConvertView.getContext();
    }

    public int getItemPosition() {
        return mItemPosition;
    }

    public IViewHolder setText(@IdRes int viewId, CharSequence text) {
        // Assigning to TextView casts the child, so viewId must name a TextView or a subclass.
        TextView view = getView(viewId);
        view.setText(text);
        return this;
    }

    public IViewHolder setText(@IdRes int viewId, @StringRes int strId, Object... args) {
        // Formats the string resource with args through Context.getString, e.g. a resource "%1$d
        // items" with 3 gives "3 items".
        return setText(viewId, getContext().getString(strId, args));
    }

    public IViewHolder setTextMaxLines(@IdRes int viewId, int maxLines) {
        TextView view = getView(viewId);
        view.setMaxLines(maxLines);
        return this;
    }

    public IViewHolder setImageResource(@IdRes int viewId, int resId) {
        ImageView view = getView(viewId);
        view.setImageResource(resId);
        return this;
    }

    public IViewHolder setBackgroundRes(@IdRes int viewId, int backgroundRes) {
        getView(viewId).setBackgroundResource(backgroundRes);
        return this;
    }

    /** visible: VISIBLE, else GONE. */
    public IViewHolder setGone(@IdRes int viewId, boolean visible) {
        // GONE also frees the view's space in the layout, while setVisible's INVISIBLE keeps it.
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.GONE);
        return this;
    }

    /** visible: VISIBLE, else INVISIBLE. */
    public IViewHolder setVisible(@IdRes int viewId, boolean visible) {
        getView(viewId).setVisibility(visible ? View.VISIBLE : View.INVISIBLE);
        return this;
    }

    public IViewHolder setPadding(@IdRes int viewId, int left, int top, int right, int bottom) {
        getView(viewId).setPadding(left, top, right, bottom);
        return this;
    }

    public IViewHolder setOnClickListener(@IdRes int viewId, View.OnClickListener listener) {
        getView(viewId).setOnClickListener(listener);
        return this;
    }
}
