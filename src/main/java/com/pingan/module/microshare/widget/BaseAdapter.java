/*
 * Generic RecyclerView adapter over a caller-owned list. It inflates one layout, itemViewID, for
 * every row, wraps it in a BaseViewHolder and leaves filling the row to the subclass's bindData.
 * Clicks travel from the holder to onItemClickListener with the adapter position, and
 * setAdvanceOnItemClickListener turns that position back into the item through getItem. The
 * listener must be set before rows are created, because onCreateViewHolder hands the current
 * listener to each new holder.
 */
package com.pingan.module.microshare.widget;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

/**
 * 简单适配器封装
 * 	用于可封装的大部分适配器
 *
 */
public abstract class BaseAdapter <T> extends RecyclerView.Adapter<BaseViewHolder> {

	protected Context context;
	protected List<T> datas;
	protected LayoutInflater inflater;
	protected OnItemClickListener onItemClickListener;
	public int itemViewID;
	private final boolean isAutoLayoutParam;

	public BaseAdapter(Context context, List<T> datas,int itemViewID) {
		this(context, datas, itemViewID, false);
	}

	/**
	 *
	 * @param isAutoLayoutParam true表示需要将Item View加入LayoutParam(重要是将宽度设置为MarchParent.)
	 */
	public BaseAdapter(Context context, List<T> datas,int itemViewID, boolean isAutoLayoutParam) {
		super();
		this.context = context;
		// The list is kept by reference, not copied, so later changes made by the caller show up
		// here.
		this.datas = datas;
		this.itemViewID = itemViewID;
		inflater = LayoutInflater.from(context);
		this.isAutoLayoutParam = isAutoLayoutParam;
	}

	/**
	 * 返回数据集合里面对应position的Item
	 */
	public T getItem(int position) {
		if (datas != null && position < datas.size()) {
			return datas.get(position);
		}
		return null;
	}

	protected abstract void bindData(BaseViewHolder holder, int position);

	/**
	 * 设置ItemView点击事件的监听
	 *
	 */
	public void setOnItemClickListener(OnItemClickListener itemClickListener) {
		this.onItemClickListener = itemClickListener;
	}

	public void setAdvanceOnItemClickListener(final AdvanceOnItemClickListener<T> itemClickListener) {
		this.onItemClickListener = new OnItemClickListener() {
			@Override
			public void onClick(View view, int position) {
				itemClickListener.onClick(getItem(position), position);
			}
		};
	}

	@Override
	public BaseViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
		// With the parent passed, the layout's own root layout parameters, such as a match_parent
		// width, are kept; with null they are dropped and the row gets default ones from
		// RecyclerView.
		View itemView = isAutoLayoutParam
				? inflater.inflate(itemViewID, parent, false)
				: inflater.inflate(itemViewID, null, false);
		BaseViewHolder holder = new BaseViewHolder(itemView, onItemClickListener);
		return holder;
	}

	@Override
	public void onBindViewHolder(BaseViewHolder holder, int position) {
		bindData(holder, position);
	}

	@Override
	public int getItemCount() {
		return datas == null ? 0 : datas.size();
	}

	public List<T> getDatas() {
		return datas;
	}

	/**
	 * 增加集合数据
	 */
	public void addData(List<T> list) {
		// Only appends; no notify call is made here, so the caller must refresh the view
		// afterwards.
		if (list != null && list.size() > 0) {
			datas.addAll(list);
		}
	}

	/**
	 * 移除对应的Item
	 */
	public void removeItem(T item) {
		int index = datas.indexOf(item);
		datas.remove(index);
		notifyItemRemoved(index);
	}

	public void refreshData(List<T> list) {
		datas.clear();
		if (list != null && list.size() > 0) {
			datas.addAll(list);
		}
		notifyDataSetChanged();
	}

	/**
	 * 获取上下文对象
	 */
	public Context getContext() {
		return context;
	}

	/**
	 * item点击事件接口
	 * 
	 */
	public interface OnItemClickListener {
		void onClick(View view, int position);
	}

	/**
	 * 支持泛型的点击事件接口
	 * 
	 */
	public interface AdvanceOnItemClickListener<T> {
		void onClick(T item, int position);
	}
}
