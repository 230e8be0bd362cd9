/*
 * View holder that sends view lookup, context and the gone and text setters to an IViewHolder
 * instead of its own view cache. A null delegate makes every call a no-op: getView and getContext
 * return null, and the setters return this so chained calls continue.
 */
package com.pingan.xjl.ui;

import android.content.Context;
import android.support.annotation.IdRes;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.common.ui.data.IViewHolder;

public class StoreViewHolder extends BaseViewHolder {

	private final IViewHolder viewHolder;

	public StoreViewHolder(View view, IViewHolder viewHolders) {
		super(view);
		viewHolder = viewHolders;
	}

	/**
	 * Unchecked cast: a wrong expected type fails at the caller with ClassCastException.
	 */
	@SuppressWarnings("unchecked")
	@Override
	public <T extends View> T getView(@IdRes int viewId) {
		if (viewHolder == null) {
			return null;
		}
		return (T) viewHolder.getView(viewId);
	}


	@Override
	public Context getContext() {
		return  viewHolder == null ? null : viewHolder.getContext();
	}

	@Override
	public BaseViewHolder setGone(@IdRes int viewId, boolean visible) {
		if (viewHolder == null) {
			return this;
		}
		// visible is passed unchanged to the delegate, which decides its meaning.
		viewHolder.setGone(viewId, visible);
		return this;
	}

	@Override
	public BaseViewHolder setText(@IdRes int viewId, CharSequence text) {
		if (viewHolder == null) {
			return this;
		}
		// The id must name a TextView; a missing view is skipped.
		TextView textView = (TextView) viewHolder.getView(viewId);
		if (textView == null) {
			return this;
		}
		textView.setText(text);
		return this;
	}

	@Override
	public BaseViewHolder setText(@IdRes int viewId, int strId) {
		if (viewHolder == null) {
			return this;
		}
		TextView textView = (TextView) viewHolder.getView(viewId);
		if (textView == null) {
			return this;
		}
		textView.setText(strId);
		return this;
	}

}
