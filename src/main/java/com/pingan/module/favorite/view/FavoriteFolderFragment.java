/*
 * Shows the user's favorite folders. loadFolders fetches them with FavoriteFolderListApi and turns
 * each reply row into a FavoriteFolderItem in mFolders, and FolderAdapter draws that list.
 * showPage keeps just one of the list, the empty page or the error page visible. The list reloads
 * on each resume, on a tap on the error page, and after a successful create from the title's right
 * item. A tapped row pushes FavoriteResourceFragment for that folder.
 */
package com.pingan.module.favorite.view;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pingan.base.activity.BaseTitleFragment;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.module.favorite.R;
import com.pingan.module.favorite.api.FavoriteFolderListApi;
import com.pingan.module.favorite.entity.FavoriteFolderItem;

import java.util.ArrayList;
import java.util.List;

/**
 * The user's favourite folders. A tap opens the folder's resources; the title's right item
 * creates a new folder. The list is loaded again each time the page shows.
 */
public class FavoriteFolderFragment extends BaseTitleFragment {

    /**
     * Written by loadFolders and read by FolderAdapter by position. Notify the adapter after every
     * change to it.
     */
    private final List<FavoriteFolderItem> mFolders = new ArrayList<>();
    private RecyclerView mFolderList;
    private View mEmptyPage;
    private View mErrorPage;

    public static FavoriteFolderFragment newInstance() {
        return new FavoriteFolderFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        return inflater.inflate(R.layout.xjl_favorite_fragment_mine_favorite_folder, null, false);
    }

    /**
     * Views are looked up here from getView(), which onCreateView has already supplied. onResume
     * comes after this step, so loadFolders finds them set.
     */
    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setBaseTile(getString(R.string.zn_favorite_title_mine));
        setBaseText(R.id.header_right_1, getString(R.string.zn_favorite_name_create_folder));
        mEmptyPage = getView().findViewById(R.id.page_empty);
        mErrorPage = getView().findViewById(R.id.page_error);
        // The error page doubles as a retry button.
        mErrorPage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                loadFolders();
            }
        });
        mFolderList = (RecyclerView) getView().findViewById(R.id.rv_folders);
        mFolderList.setLayoutManager(new LinearLayoutManager(getContext()));
        mFolderList.setAdapter(new FolderAdapter());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloading on every resume means counts changed on a folder screen are current when the
        // user returns.
        loadFolders();
    }

    @Override
    public void onTitleClick(View v) {
        if (v.getId() == R.id.header_right_1) {
            // Only a result with state true triggers a reload. A cancelled or failed create leaves
            // the list as it is.
            FavoriteFolderCreateFragment.newInstance(getBaseActivity(), true, null, new FavoriteFolderCreateFragment.Listener() {
                @Override
                public void onFavoriteEditResult(boolean isCreate, boolean state, FavoriteFolderItem favoriteFolderItem) {
                    if (state) {
                        loadFolders();
                    }
                }
            }).show(getBaseActivity().getSupportFragmentManager(), FavoriteFolderFragment.class.getSimpleName());
        } else {
            super.onTitleClick(v);
        }
    }

    private void loadFolders() {
        XJLApiExecutor.execute(new FavoriteFolderListApi().build(), new XJLApiSubscriber<GenericResp<List<FavoriteFolderListApi.Entity>>>() {
            @Override
            public void onNext(GenericResp<List<FavoriteFolderListApi.Entity>> resp) {
                // A failed reply, or one without a body, shows the error page. It returns before
                // clear(), so mFolders keeps the old rows.
                if (!resp.isSuccess() || resp.getBody() == null) {
                    showPage(mErrorPage);
                    return;
                }
                // Cleared before refilling, so repeated loads don't stack duplicate rows.
                mFolders.clear();
                for (FavoriteFolderListApi.Entity folder : resp.getBody()) {
                    FavoriteFolderItem item = new FavoriteFolderItem();
                    item.setName(folder.favoriteName);
                    item.setId(folder.idMlnFavorite);
                    // fileCount arrives as text and must hold a decimal integer: "12" gives 12,
                    // while null or other text makes Integer.parseInt throw NumberFormatException.
                    item.setFileCount(Integer.parseInt(folder.fileCount));
                    // "1" means pinned; any other text or null gives false. canEdit, an int, maps
                    // 1 to true and every other value to false.
                    item.setTop("1".equals(folder.isTop));
                    item.setFolderType(folder.folderType);
                    item.setCanEdit(folder.canEdit == 1);
                    mFolders.add(item);
                }
                mFolderList.getAdapter().notifyDataSetChanged();
                // A successful but empty body gives the empty page rather than an empty list.
                showPage(mFolders.isEmpty() ? mEmptyPage : mFolderList);
            }

            @Override
            public void onError(Throwable t) {
                showPage(mErrorPage);
            }
        }, this);
    }

    /**
     * Views are compared by reference. The one passed in becomes VISIBLE and the other two GONE;
     * passing any other view hides all three.
     */
    private void showPage(View page) {
        mFolderList.setVisibility(page == mFolderList ? View.VISIBLE : View.GONE);
        mEmptyPage.setVisibility(page == mEmptyPage ? View.VISIBLE : View.GONE);
        mErrorPage.setVisibility(page == mErrorPage ? View.VISIBLE : View.GONE);
    }

    private class FolderAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            // RecyclerView.ViewHolder is abstract, hence the empty anonymous subclass. The row's
            // views are looked up again on each bind.
            return new RecyclerView.ViewHolder(LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.xjl_favorite_item_folder, parent, false)) {
            };
        }

        @Override
        public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
            // Final so the click listener below captures this row's item and not a later position.
            final FavoriteFolderItem item = mFolders.get(position);
            ((TextView) holder.itemView.findViewById(R.id.tv_folder_name)).setText(item.getName());
            ((TextView) holder.itemView.findViewById(R.id.tv_folder_count))
                    .setText(getString(R.string.zn_favorite_folder_count, item.getFileCount()));
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Hands the tapped FavoriteFolderItem itself to the folder's resource screen.
                    getBaseActivity().PushFragmentToDetails(FavoriteResourceFragment.newInstance(item));
                }
            });
        }

        @Override
        public int getItemCount() {
            return mFolders.size();
        }
    }
}
