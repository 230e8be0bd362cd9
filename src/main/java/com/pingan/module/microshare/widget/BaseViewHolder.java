/*
 * RecyclerView view holder that caches child-view lookups in a SparseArray keyed by view id, so
 * findViewById runs once per id per row. It also turns row clicks into calls to
 * BaseAdapter.OnItemClickListener, passing the adapter position.
 */
package com.pingan.module.microshare.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * 封装ViewHolder，无须每个子项都写方法来实例化
 * <br/>子类不用findViewById就可以拿到实例化的控件
 *
 */
public class BaseViewHolder extends RecyclerView.ViewHolder implements View.OnClickListener {

	private final BaseAdapter.OnItemClickListener onItemClickListener;
	private final SparseArray<View> views;
	private Context context;

	/**
	 *
	 * @param itemView
	 *            子Item View
	 */
	public BaseViewHolder(View itemView, BaseAdapter.OnItemClickListener itemClickListener) {
		super(itemView);
		views = new SparseArray<View>();
		onItemClickListener = itemClickListener;
		if (onItemClickListener != null) {
			itemView.setOnClickListener(this);
		}
	}

	/**
	 * 设置Item点击事件
	 */
	public void setOnClickListener(View.OnClickListener onClickListener){
		if (onClickListener!=null){
			// This replaces the holder itself as the row's click handler, so the item click
			// listener given in the constructor no longer fires.
			itemView.setOnClickListener(onClickListener);
		}
	}
	/**
	 *
	 * 简单封装，省略findViewById
	 */
	public View getView(int viewId) {
		return findView(viewId);
	}

	/**
	 *
	 * 简单封装，省略findViewById
	 */
	public TextView getTextView(int viewId) {
		return (TextView)findView(viewId);
	}

	/**
	 *
	 * 简单封装，省略findViewById
	 */
	public ImageView getImageView(int viewId) {
		return (ImageView) findView(viewId);
	}

	/**
	 *
	 * 简单封装，省略findViewById
	 */
	public Button getButton(int viewId) {
		return (Button) findView(viewId);
	}

	@SuppressWarnings("unchecked")
	private <T extends View> T findView(int viewId) {
		View view = views.get(viewId);
		// A missing id caches null, which reads back the same as absent, so that lookup is
		// repeated on each call.
		if (view == null) {
			view = itemView.findViewById(viewId);
			views.put(viewId, view);
		}
		return (T) view;
	}

	@Override
	public void onClick(View v) {
		if (onItemClickListener != null) {
			int position = getAdapterPosition();
			// NO_POSITION means the row was removed or the data changed without a new layout yet,
			// so the click is dropped.
			if (RecyclerView.NO_POSITION == position) {
				return;
			}

			onItemClickListener.onClick(v, position);
		}
	}
}
