/*
 * Shows the experts carried in the PortraitInfo that enterFragment hands over, as a single page
 * built without any server request, each row with the expert's name, organisation and photo.
 * enterFragment must set the portrait before the fragment is pushed, because onActivityCreated
 * starts the first load and onListViewLoading reads the list straight from mPortraitInfo. A tap
 * stores the portrait in SearchInfo.sPortraitInfo and opens that expert's web page, titled with
 * the expert and portrait strings.
 */
package com.pingan.course.module.search.xjl.fragment.other;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.BaseActivity;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.course.module.pahome.core.entity.ExpertBasicInfo;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.entity.PortraitInfo;
import com.pingan.course.module.webview.activity.fragment.helper.WebEnter;
import com.pingan.course.module.shop.util.ShopUtils;
import com.pingan.xjl.base.CommonListFragment;
import com.pingan.xueyuan.R;

/**
 * All experts a search found (the expert portrait of the reply); a tap opens that expert's page.
 */
public class SearchExpertListFragment extends CommonListFragment<ExpertBasicInfo> {
    /**
     * Set only by enterFragment; both loading and clicking check it for null, so a fragment built
     * any other way shows an empty list and ignores taps.
     */
    private PortraitInfo mPortraitInfo;

    public static void enterFragment(BaseActivity activity, PortraitInfo info) {
        SearchExpertListFragment fragment = new SearchExpertListFragment();
        fragment.mPortraitInfo = info;
        // The portrait is set before the push so the first load already finds it.
        activity.PushFragmentToDetails(fragment);
    }

    @Override
    public View onCreateView(LayoutInflater inflater) {
        setBaseTile(getString(R.string.search_expert));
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
    public void onListViewLoading(boolean isLoadMore) {
        // The experts came with the search reply: one page, nothing to ask the server.
        if (mPortraitInfo == null || mPortraitInfo.expertBasicInfos == null) {
            setEmptyView(false);
            completeLoading(false);
            return;
        }
        // The whole list is handed over at once, and completeLoading(false) reports that no
        // further page follows.
        setDataList(mPortraitInfo.expertBasicInfos, true);
        completeLoading(false);
    }

    @Override
    public void onItemViewBind(BaseViewHolder holder, ExpertBasicInfo item, int position) {
        holder.setText(R.id.search_expert_item_title, ShopUtils.replaceStr(item.getName()));
        holder.setText(R.id.search_expert_item_desc, item.getOrgName());
        XJLImageLoader.target((ImageView) holder.getView(R.id.search_expert_item_image)).load(item.getPhoto());
    }

    @Override
    public void onItemViewClickCallBack(View v, ExpertBasicInfo item, Object obj, int position) {
        if (item == null || mPortraitInfo == null) {
            return;
        }
        // The portrait goes into the static SearchInfo.sPortraitInfo before the page opens,
        // replacing whatever an earlier tap put there.
        SearchInfo.sPortraitInfo = mPortraitInfo;
        // The address is derived per expert from the portrait by getExpertUrl(item), and the title
        // joins the expert string with the portrait title string.
        WebEnter.enterSearchPortrait(getBaseActivity(), mPortraitInfo.getExpertUrl(item),
                getString(R.string.search_expert) + getString(R.string.search_portrait_title));
    }
}
