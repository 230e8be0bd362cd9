/*
 * The university home page as a list of cards: it loads the home layout (the user's home, its
 * cards), then each card's cells block by block, and draws every card as a title row with its
 * actions (more, change batch, choose courses, play all, classification) above its cells. The
 * subclass decides what a loaded block becomes (setCellInfoAfterRequest) and what a tap does
 * (onHomeClickCallBack, onHomeDefaultScrollMore). A card remembered in mReloadCardOnResume is
 * loaded again when the page comes back. The page counts as shown while it is not hidden.
 */
package com.pingan.course.module.pahome.activity.base;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.datacache.SystemManager;
import com.pingan.course.module.home.core.http.HomeHttpClient;
import com.pingan.course.module.home.core.mapping.HomeBlockPacket;
import com.pingan.course.module.home.core.mapping.HomeConfig;
import com.pingan.course.module.home.core.mapping.HomeConfigPacket;
import com.pingan.course.module.pahome.core.entity.CardDataInfo;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;
import com.pingan.course.module.pahome.core.entity.HomeBlockType;
import com.pingan.course.module.pahome.core.entity.RefreshState;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xueyuan.R;

import java.util.ArrayList;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public abstract class PADefaultHomeFragment extends AbstractHomeFragment<CardDataInfo> {

    /**
     * Card to load again on the next resume, set before leaving for a page that changes it (the
     * interest labels, the individual "more" list).
     */
    protected CardDataInfo mReloadCardOnResume;
    private final HomeHttpClient mHomeClient = new HomeHttpClient();
    private String mHomeId;
    private boolean mShown;

    /** A loaded block: isNoData when the block brought no cells. */
    public abstract void setCellInfoAfterRequest(CardDataInfo cardDataInfo, boolean isNoData);

    /** A tap on a card's action (view id) or on one of its cells (cellItemInfo, else null). */
    public abstract void onHomeClickCallBack(View view, CardDataInfo cardDataInfo, CellItemInfo cellItemInfo);

    /** The "more" page of a card. */
    public abstract void onHomeDefaultScrollMore(CardDataInfo cardDataInfo);

    /** A banner card shows cellItemInfo. */
    public abstract void onBannerSwitchCallBack(View view, CardDataInfo card, CellItemInfo cellItemInfo);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        EventBus.getDefault().register(this);
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        setEnableLoadMore(false);
        setSelected(!isHidden());
        mShown = !isHidden();
        startRefresh();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mReloadCardOnResume != null) {
            CardDataInfo card = mReloadCardOnResume;
            mReloadCardOnResume = null;
            loadBlockDetail(card, 1);
        }
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        setSelected(!hidden);
        showPage(!hidden);
    }

    @Override
    public void onDestroy() {
        EventBus.getDefault().unregister(this);
        super.onDestroy();
    }

    /** The page is shown (true) or hidden (false). */
    public void showPage(boolean show) {
        mShown = show;
    }

    /** Shown and resumed. */
    public boolean isActive() {
        return mShown && isResumed();
    }

    public String getHomeId() {
        return mHomeId;
    }

    @Override
    public int getItemViewLayout() {
        return R.layout.pa_home_card;
    }

    @Override
    public int getViewShowType(CardDataInfo item) {
        return 0;
    }

    @Override
    public void onListViewLoading(boolean isRefresh) {
        // The home has no further pages: only a refresh loads.
        if (!isRefresh) {
            completeLoading(false);
            return;
        }
        loadHome();
    }

    /** The home layout: the remembered home, else the first; its cards, then each card's block. */
    private void loadHome() {
        mHomeClient.requestHomeConfigData(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                if (!isAdded()) {
                    return;
                }
                completeLoading(false);
                if (!(packet instanceof HomeConfigPacket)) {
                    checkShowEmpty(true);
                    return;
                }
                HomeConfig config = null;
                String savedId = SystemManager.getConfigManager().getHomeId();
                for (HomeConfig item : ((HomeConfigPacket) packet).getConfigList()) {
                    if (config == null || TextUtils.equals(item.getHomeId(), savedId)) {
                        config = item;
                    }
                }
                mCardInfoList.clear();
                if (config != null) {
                    mHomeId = config.getHomeId();
                    mCardInfoList.addAll(config.getBlockList());
                }
                setDataList(mCardInfoList, true);
                checkShowEmpty(mCardInfoList.isEmpty());
                for (CardDataInfo card : new ArrayList<>(mCardInfoList)) {
                    if (!TextUtils.isEmpty(card.getId())) {
                        loadBlockDetail(card, 1);
                    }
                }
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                if (!isAdded()) {
                    return;
                }
                completeLoading(false);
                setEmptyView(true);
            }
        }, true);
    }

    /** Page page of the cells of a card; a later page that is empty starts over at page 1. */
    public void loadBlockDetail(final CardDataInfo cardDataInfo, final int page) {
        mHomeClient.requestBlockData(cardDataInfo.getId(), page, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                if (!isAdded()) {
                    return;
                }
                List<CellItemInfo> cells = packet instanceof HomeBlockPacket
                        ? ((HomeBlockPacket) packet).getCellList() : new ArrayList<CellItemInfo>();
                if (cells.isEmpty() && page > 1) {
                    loadBlockDetail(cardDataInfo, 1);
                    return;
                }
                cardDataInfo.localPage = page;
                cardDataInfo.setLocalCellList(new ArrayList<>(cells));
                setCellInfoAfterRequest(cardDataInfo, cells.isEmpty());
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                cardDataInfo.localState = RefreshState.finish;
            }
        });
    }

    /** Draws the card again after its cells changed in place. */
    public void updateCardView(CardDataInfo cardDataInfo) {
        notifyItemData(null);
    }

    /** The empty view when the page has no card at all. */
    public void checkShowEmpty(boolean isNoData) {
        if (mCardInfoList.isEmpty()) {
            setEmptyView(false);
        }
    }

    @Override
    public void onCardViewBind(BaseViewHolder helper, final CardDataInfo card, int position) {
        View itemView = helper.itemView;
        // A card split from a block carries the block's title on its first part only.
        boolean showTitle = card.getCellTitle() != null || card.localTitleStyleType == CardDataInfo.INVALID;
        CardDataInfo title = card.getCellTitle() != null ? card.getCellTitle() : card;
        itemView.findViewById(R.id.pa_home_card_title_layout).setVisibility(showTitle ? View.VISIBLE : View.GONE);
        ((TextView) itemView.findViewById(R.id.pa_home_card_title)).setText(title.getName());
        bindAction(itemView, R.id.cell_group_more, card, true);
        bindAction(itemView, R.id.cell_group_change, card, card.getColumnModeEnum() == HomeBlockType.AUTO);
        bindAction(itemView, R.id.cell_group_extra, card, card.getColumnModeEnum() == HomeBlockType.INDIVIDUAL);
        bindAction(itemView, R.id.tv_start_select, card, card.getShowStyleType() == -2);
        bindAction(itemView, R.id.cell_button_listen, card, card.getStyleType() == 11);
        bindAction(itemView, R.id.pa_home_classify_tag, card, card.getTypeEnum() == HomeBlockType.COURSE);

        LinearLayout cellsLayout = (LinearLayout) itemView.findViewById(R.id.pa_home_card_cells);
        cellsLayout.removeAllViews();
        for (final CellItemInfo cell : card.getLocalCellList()) {
            // The placeholder cells of an individual card hold nothing to show.
            if (TextUtils.isEmpty(cell.getResourceId()) && TextUtils.isEmpty(cell.getTitle())) {
                continue;
            }
            View cellView = LayoutInflater.from(getContext()).inflate(R.layout.pa_home_cell, cellsLayout, false);
            ((TextView) cellView.findViewById(R.id.pa_home_cell_title)).setText(cell.getTitle());
            ((TextView) cellView.findViewById(R.id.pa_home_cell_intro)).setText(cell.getIntroduction());
            ImageView image = (ImageView) cellView.findViewById(R.id.pa_home_cell_img);
            if (TextUtils.isEmpty(cell.getImgUrl())) {
                image.setImageResource(R.drawable.default_loading);
            } else {
                Glide.with(getContext()).load(cell.getImgUrl()).placeholder(R.drawable.default_loading).into(image);
            }
            ImageView listen = (ImageView) cellView.findViewById(R.id.item_listen_status);
            if (card.getStyleType() == 11 && cell.localDrableId != 0) {
                listen.setVisibility(View.VISIBLE);
                listen.setImageResource(cell.localDrableId);
                listen.setOnClickListener(v -> onHomeClickCallBack(v, card, cell));
            } else {
                listen.setVisibility(View.GONE);
            }
            cellView.setOnClickListener(v -> onHomeClickCallBack(v, card, cell));
            cellsLayout.addView(cellView);
        }
        if (card.getTypeEnum() == HomeBlockType.BANNER && card.getFirstCell() != null) {
            onBannerSwitchCallBack(itemView, card, card.getFirstCell());
        }
    }

    private void bindAction(View itemView, int id, final CardDataInfo card, boolean show) {
        View view = itemView.findViewById(id);
        view.setVisibility(show ? View.VISIBLE : View.GONE);
        view.setOnClickListener(show ? (View.OnClickListener) v -> onHomeClickCallBack(v, card, null) : null);
    }
}
