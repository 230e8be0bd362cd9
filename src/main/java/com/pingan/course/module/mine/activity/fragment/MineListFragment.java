package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.framework.XjlFrameworkApiManager;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Flowable;

/**
 * A titled list page of the learning app: load() asks the server (through request()), the rows
 * are shown with a title and a second line (bind), a tap goes to onItemClick. An empty answer or
 * an error shows the empty text.
 */
public abstract class MineListFragment<T> extends BaseTitleFragment {

    protected RecyclerView mRecyclerView;
    protected View mEmptyView;
    protected final List<T> mItems = new ArrayList<>();
    protected BaseQuickAdapter<T, BaseViewHolder> mAdapter;

    /** The page title. */
    protected abstract String title();

    /** Starts loading the rows; answers through showItems. */
    protected abstract void load();

    protected abstract CharSequence itemTitle(T item);

    protected CharSequence itemSub(T item) {
        return "";
    }

    protected void onItemClick(T item, int position) {
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.mine_list, null);
        mRecyclerView = (RecyclerView) view.findViewById(R.id.mine_list);
        mEmptyView = view.findViewById(R.id.mine_list_empty);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(inflater.getContext()));
        mAdapter = new BaseQuickAdapter<T, BaseViewHolder>(R.layout.mine_list_item, mItems) {
            @Override
            protected void convert(BaseViewHolder helper, T item) {
                helper.setText(R.id.mine_item_title, itemTitle(item));
                helper.setText(R.id.mine_item_sub, itemSub(item));
            }
        };
        mAdapter.setOnItemClickListener(new BaseQuickAdapter.OnItemClickListener() {
            @Override
            public void onItemClick(BaseQuickAdapter adapter, View v, int position) {
                MineListFragment.this.onItemClick(mItems.get(position), position);
            }
        });
        mRecyclerView.setAdapter(mAdapter);
        return view;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (haveDefaultTitle()) {
            setBaseTile(title());
        }
        load();
    }

    /** Shows the rows (null shows the empty text). */
    public void showItems(List<T> items) {
        mItems.clear();
        if (items != null) {
            mItems.addAll(items);
        }
        if (mAdapter != null) {
            mAdapter.notifyDataSetChanged();
            mEmptyView.setVisibility(mItems.isEmpty() ? View.VISIBLE : View.GONE);
        }
    }

    public List<T> getItems() {
        return mItems;
    }

    /** Runs an API request; its answer is turned into rows by rows(), an error shows nothing. */
    protected <R> void request(Flowable<R> flowable, final Rows<R, T> rows) {
        XJLApiExecutor.execute(flowable, new XJLApiSubscriber<R>() {
            @Override
            public void onNext(R resp) {
                showItems(rows.rows(resp));
            }

            @Override
            public void onError(Throwable e) {
                showItems(null);
            }
        }, getContext());
    }

    /** Opens a page of the learning app (course detail, lists, ...). */
    protected void open(LocalEnum localEnum, EnterParams params) {
        XjlFrameworkApiManager.getInstance().gotoDetailPage(getActivity(), localEnum, params);
    }

    public interface Rows<R, T> {
        List<T> rows(R resp);
    }
}
