/*
 * Lists the live rooms of one expert found by search, fetched page by page from
 * SearchExpertResourceApi with type TYPE_LIVE. enterFragment hands over the EnterParams that both
 * the title and each request read. onActivityCreated starts the first refresh. Each
 * onListViewLoading call asks for page 1 on a refresh, or for the page after mCurrentPage
 * otherwise. mCurrentPage advances only when a reply carries a live list, so after a failed or
 * empty reply the next load-more asks for the same page again. A tap enters the room through the
 * LiveComponent, when one can be found.
 */
package com.pingan.course.module.search.xjl.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.bean.ResultMore;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.module.search.core.http.SearchExpertResourceApi;
import com.pingan.course.module.search.core.mapping.SearchLiveItem;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xueyuan.R;

/**
 * The lives of an expert found by search, page by page; a tap enters the live room. Opened with
 * the params of the web page's route: id the enterprise, title the keyword, "enterpriseId" the expert.
 */
public class SearchExpertLiveFragment extends CommonListFragment<SearchLiveItem> {

    /** SearchExpertResourceApi type of lives. */
    static final int TYPE_LIVE = 2;

    public static void enterFragment(BaseActivity activity, EnterParams params) {
        SearchExpertLiveFragment fragment = new SearchExpertLiveFragment();
        // The params must be set before the push, because onCreateView and every load call
        // getParams().
        fragment.setParams(params);
        activity.PushFragmentToDetails(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // The screen title is the search_expert_live_title format string, filled in with the
        // params' title.
        setBaseTile(getString(R.string.search_expert_live_title, getParams().getTitle()));
        return super.onCreateView(inflater);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        startRefresh();
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.search_expert_resource_item;
    }

    @Override
    public void onListViewLoading(final boolean isRefresh) {
        // On a refresh this is always 1; after page 3 has loaded, a load-more asks for 4.
        final int page = isRefresh ? 1 : mCurrentPage + 1;
        // The "enterpriseId" extra goes first, followed by the params id, the page and TYPE_LIVE.
        XJLApiExecutor.execute(new SearchExpertResourceApi(getParams().getExtStr("enterpriseId"), getParams().getId(), page, TYPE_LIVE).build(),
                new XJLApiSubscriber<GenericResp<SearchExpertResourceApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<SearchExpertResourceApi.Entity> resp) {
                        // A null reply, a failed reply, a missing body and a missing live list all
                        // collapse into the same null, so they are handled alike below.
                        ResultMore<SearchLiveItem> lives = resp != null && resp.isSuccess() && resp.getBody() != null ? resp.getBody().live : null;
                        // No rows ends the paging and shows the empty view. mCurrentPage stays
                        // where it was.
                        if (lives == null || lives.data == null) {
                            setEmptyView(true);
                            completeLoading(false);
                            return;
                        }
                        // The page is recorded only after a usable reply, so a load-more that
                        // failed is retried with the same page number.
                        mCurrentPage = page;
                        setDataList(lives.data, isRefresh);
                        // The reply's haveMore flag decides whether the list offers another
                        // load-more.
                        completeLoading(lives.haveMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        // Errors are treated like an empty reply: the empty view is shown, no
                        // further page is offered and the page number is kept.
                        setEmptyView(true);
                        completeLoading(false);
                    }
                }, this);
    }

    @Override
    public void onItemViewBind(BaseViewHolder holder, SearchLiveItem item, int position) {
        holder.setText(R.id.search_expert_item_title, item.getRoomName());
        // The anchor name and the start date are joined by two spaces on one line.
        holder.setText(R.id.search_expert_item_desc, item.getAnchorName() + "  " + item.getStartDate());
        XJLImageLoader.target((ImageView) holder.getView(R.id.search_expert_item_image)).load(item.getRoomPic());
    }

    @Override
    public void onItemViewClickCallBack(View v, SearchLiveItem item, Object obj, int position) {
        // Without a registered LiveComponent, or with a null item, the tap does nothing.
        LiveComponent component = Components.find(LiveComponent.class);
        if (component != null && item != null) {
            component.enterLiveDetail(getBaseActivity(), item.getRoomId(), -1, "");
        }
    }
}
