/*
 * Lists one result kind of the school search page by page and shows every kind in a single row
 * layout. Each load calls SchoolSearchApi with the shared SearchInfo.key, the tab id from
 * getTabType and a page number. It then takes this tab's list out of the reply through getTabList,
 * and the tab subclasses override those two methods. Row binding and taps switch on the item's
 * class, so one adapter serves lives, play-backs, hosts and short videos.
 */
package com.pingan.course.module.search.school.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.course.module.life.core.mapping.ShortVideoItem;
import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.mapping.SearchLiveItem;
import com.pingan.course.module.search.school.http.SchoolSearchApi;
import com.pingan.course.module.search.school.http.SchoolTabItem;
import com.pingan.course.module.search.school.http.SearchAllEntity;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xueyuan.R;

import java.util.List;

/**
 * The live tab of the school search: the live rooms found for the searched word, page by page; a
 * tap enters the room. The other tabs page through their own kind the same way.
 */
public class SearchLiveFragment extends CommonListFragment<Object> {

    @Override
    public boolean haveDefaultTitle() {
        return false;
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Starts loading page 1 as soon as the activity is created.
        startRefreshQuiet();
    }

    /** The SchoolTabItem.TabId id of this tab. */
    protected String getTabType() {
        return SchoolTabItem.TabId.LIVE.getId();
    }

    /** This tab's items in a reply. */
    protected List<?> getTabList(SearchAllEntity entity) {
        return entity.live;
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.search_expert_resource_item;
    }

    @Override
    public void onListViewLoading(final boolean isRefresh) {
        // Example: after pages 1 and 2 have loaded, mCurrentPage is 2 and a load-more asks for
        // page 3; a refresh always asks for page 1.
        final int page = isRefresh ? 1 : mCurrentPage + 1;
        XJLApiExecutor.execute(new SchoolSearchApi(SearchInfo.key, getTabType(), page).build(),
                new XJLApiSubscriber<GenericResp<SearchAllEntity>>() {
                    @Override
                    public void onNext(GenericResp<SearchAllEntity> resp) {
                        // A failed reply, a null body or a body without this tab's list all count
                        // as no data; an empty list goes through the normal path.
                        List<?> list = resp != null && resp.isSuccess() && resp.getBody() != null ? getTabList(resp.getBody()) : null;
                        if (list == null) {
                            setEmptyView(true);
                            completeLoading(false);
                            return;
                        }
                        // The counter moves only after a good reply, so a failed load-more asks
                        // for the same page again next time.
                        mCurrentPage = page;
                        // Unchecked cast: the adapter holds items as Object, whatever element type
                        // getTabList returned.
                        setDataList((List<Object>) list, isRefresh);
                        setEmptyView(false);
                        // The body's own hasMore flag is passed to completeLoading as whether more
                        // pages follow.
                        completeLoading(resp.getBody().hasMore);
                    }

                    @Override
                    public void onError(Throwable e) {
                        setEmptyView(true);
                        completeLoading(false);
                    }
                }, this);
    }

    @Override
    public void onItemViewBind(BaseViewHolder holder, Object item, int position) {
        // Empty defaults mean an item of any other class shows blank text and loads an empty
        // picture address.
        String title = "";
        String desc = "";
        String picture = "";
        if (item instanceof SearchLiveItem) {
            SearchLiveItem live = (SearchLiveItem) item;
            title = live.getRoomName();
            // Two spaces separate the anchor and the start date; a null part is printed as the
            // text "null".
            desc = live.getAnchorName() + "  " + live.getStartDate();
            picture = live.getRoomPic();
        } else if (item instanceof SearchAllEntity.Host) {
            SearchAllEntity.Host host = (SearchAllEntity.Host) item;
            // Hosts have no second line, so desc stays empty.
            title = host.name;
            picture = host.photo;
        } else if (item instanceof ShortVideoItem) {
            ShortVideoItem video = (ShortVideoItem) item;
            title = video.getTitle();
            desc = video.getAuthor();
            picture = video.getPicture();
        }
        holder.setText(R.id.search_expert_item_title, title);
        holder.setText(R.id.search_expert_item_desc, desc);
        XJLImageLoader.target((ImageView) holder.getView(R.id.search_expert_item_image)).load(picture);
    }

    @Override
    public void onItemViewClickCallBack(View v, Object item, Object obj, int position) {
        // Only live items and short videos react to a tap; hosts and any other items do nothing.
        if (item instanceof SearchLiveItem) {
            LiveComponent component = Components.find(LiveComponent.class);
            // When no LiveComponent is found, the tap is ignored.
            if (component != null) {
                component.enterLiveDetail(getBaseActivity(), ((SearchLiveItem) item).getRoomId(), -1,
                        ((SearchLiveItem) item).getRoomName());
            }
        } else if (item instanceof ShortVideoItem) {
            SmallVideoFragment.showSmallVideoDetail(getBaseActivity(), ((ShortVideoItem) item).getShortVideoId(), 110);
        }
    }
}
