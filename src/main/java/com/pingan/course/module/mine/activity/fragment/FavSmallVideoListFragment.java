/*
 * Shows the user's favorited small videos on the MineListFragment page: load asks
 * FavoriteResourceListApi for resources of the SMALL_VIDEO type, the list of the answer becomes
 * the rows, and each row shows the resource name over its author.
 */
package com.pingan.course.module.mine.activity.fragment;

import android.os.Bundle;

import com.pingan.common.core.http.model.GenericListResp;
import com.pingan.module.favorite.api.FavoriteResourceListApi;
import com.pingan.module.favorite.entity.FavoriteResourceItem;
import com.pingan.module.favorite.entity.FavoriteResourceType;
import com.pingan.xueyuan.R;

import java.util.List;

/** The small videos the user put into favorites. */
public class FavSmallVideoListFragment extends MineListFragment<FavoriteResourceItem> {

    public static FavSmallVideoListFragment newInstance(boolean fromFavorite) {
        FavSmallVideoListFragment fragment = new FavSmallVideoListFragment();
        Bundle bundle = new Bundle();
        bundle.putBoolean("fromFavorite", fromFavorite);
        fragment.setArguments(bundle);
        return fragment;
    }

    @Override
    protected String title() {
        return getString(R.string.course_video);
    }

    @Override
    protected void load() {
        request(new FavoriteResourceListApi().setResourceType(FavoriteResourceType.SMALL_VIDEO.getType()).build(),
                new Rows<GenericListResp<FavoriteResourceItem>, FavoriteResourceItem>() {
                    @Override
                    public List<FavoriteResourceItem> rows(GenericListResp<FavoriteResourceItem> resp) {
                        // Handed on as is; a null list makes showItems show the empty text.
                        return resp.getList();
                    }
                });
    }

    @Override
    protected CharSequence itemTitle(FavoriteResourceItem item) {
        return item.getResourceName();
    }

    @Override
    protected CharSequence itemSub(FavoriteResourceItem item) {
        return item.getResourceAuthor();
    }
}
