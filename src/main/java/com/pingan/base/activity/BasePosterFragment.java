/*
 * Poster-building screen in which a subclass supplies the poster view through createPoster, placed
 * in a container above a horizontal list of four selectable backgrounds. onCreateView inflates the
 * layout into mBaseView. onViewCreated then finds the child views through it, fills the background
 * list and adds the poster, so it depends on onCreateView having run first. The selected index
 * mBgPos is shared between the adapter, which highlights that row, and the click listener, which
 * updates it and loads the matching background image.
 */
package com.pingan.base.activity;

import android.os.Bundle;
import android.support.annotation.DrawableRes;
import android.support.annotation.Nullable;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.pingan.base.activity.widget.TitleBar;
import com.pingan.common.ui.imgload.XJLImageLoader;
import com.pingan.xjl.extension.Views;
import com.pingan.xjl.framework.R;
import com.pingan.xjl.media.player.utils.SizeUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 创建海报基础类
 *
 */
public abstract class BasePosterFragment extends BaseTitleFragment {

    /**
     * Index-aligned with iconResArr and with the practice_poster_bg_name string array: entry i of
     * each describes the same background.
     */
    private final int[] bgResArr = new int[]{R.drawable.poster_bg_3, R.drawable.poster_bg_1, R.drawable.poster_bg_2, R.drawable.poster_bg_4};
    private final int[] iconResArr = new int[]{R.drawable.poster_bg_icon_3, R.drawable.poster_bg_icon_1, R.drawable.poster_bg_icon_2, R.drawable.poster_bg_icon_4};
    private String[] bgNameArr;

    private ImageView mPosterBgIv;
    private RecyclerView mBgSelList;
    private FrameLayout mPosterContainer;
    private FrameLayout mPosterLayout;
    private ImageView mPosterEditIv;

    private List<PosterBgInfo> mBgInfoList;
    private BaseQuickAdapter<PosterBgInfo, BaseViewHolder> mAdapter;
    /**
     * Starts at 0, so the first entry is highlighted before any click.
     */
    private int mBgPos;
    private View mBaseView;

    @Override
    public View onCreateView(LayoutInflater inflater) {
        // Kept in a field because onViewCreated looks up the child views through it.
        mBaseView = inflater.inflate(R.layout.xjl_base_poster_fragment, null);
        return mBaseView;
    }

    @Override
    public ViewGroup createParentView(LayoutInflater inflater) {
        LinearLayout ll = new LinearLayout(getActivity());
        ll.setOrientation(LinearLayout.VERTICAL);
        // Vertical root with a fixed light background colour.
        ll.setBackgroundColor(getContext().getResources().getColor(R.color.common_F6F7F9));
        return ll;
    }

    @Override
    public void initTitleBar(TitleBar titleBar) {
        super.initTitleBar(titleBar);
        setBaseImg(R.id.header_back, R.drawable.xjl_common_ic_close_black, 20);
        setBaseTile("生成海报");
        setBaseText(R.id.header_right_1, "保存");
        // The title bar gets 8dp of left padding converted by SizeUtils and a white background,
        // and its right text button and header line are made visible.
        titleBar.setPadding(SizeUtils.dp2pix(getContext(), 8), 0, 0, 0);
        titleBar.setBackgroundColor(getContext().getResources().getColor(R.color.white));
        titleBar.findViewById(R.id.header_right_1).setVisibility(View.VISIBLE);
        titleBar.findViewById(R.id.header_line).setVisibility(View.VISIBLE);
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        mPosterBgIv = (ImageView) mBaseView.findViewById(R.id.poster_bg_iv);
        mBgSelList = (RecyclerView) mBaseView.findViewById(R.id.bg_sel_list);
        mPosterContainer = (FrameLayout) mBaseView.findViewById(R.id.poster_container);
        mPosterLayout = (FrameLayout) mBaseView.findViewById(R.id.poster_layout);
        mPosterEditIv = (ImageView) mBaseView.findViewById(R.id.iv_poster_edit);
        initBgData();
        // The subclass's poster fills the container at full width and height.
        mPosterContainer.addView(createPoster(), new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
    }

    private void initBgData() {
        // The string array must hold at least four entries, because indexes 0 to 3 are read below.
        bgNameArr = getResources().getStringArray(R.array.practice_poster_bg_name);
        mBgInfoList = new ArrayList<>();

        PosterBgInfo info = new PosterBgInfo(bgResArr[0], iconResArr[0], R.drawable.poster_sel_icon_bg, bgNameArr[0]);
        mBgInfoList.add(info);

        info = new PosterBgInfo(bgResArr[1], iconResArr[1], R.drawable.poster_sel_icon_bg, bgNameArr[1]);
        mBgInfoList.add(info);

        info = new PosterBgInfo(bgResArr[2], iconResArr[2], R.drawable.poster_sel_icon_bg, bgNameArr[2]);
        mBgInfoList.add(info);

        info = new PosterBgInfo(bgResArr[3], iconResArr[3], R.drawable.poster_sel_icon_bg, bgNameArr[3]);
        mBgInfoList.add(info);

        mBgSelList.setLayoutManager(new LinearLayoutManager(getActivity(), LinearLayoutManager.HORIZONTAL, false));
        mAdapter = new BaseQuickAdapter<PosterBgInfo, BaseViewHolder>(R.layout.xjl_poster_bg_select_item, mBgInfoList) {

            @Override
            protected void convert(BaseViewHolder helper, PosterBgInfo item) {
                ImageView iconIv = helper.getView(R.id.icon_iv);
                TextView nameTv = helper.getView(R.id.name_tv);

                // Only the row whose position equals mBgPos gets the selected backing and primary
                // colour; every other row clears its backing and uses grey text, so each bind
                // resets whatever state a recycled view carried.
                if (mBgPos == helper.getAdapterPosition()) {
                    iconIv.setImageResource(item.iconRes);
                    iconIv.setBackgroundResource(item.selectIconRes);
                    nameTv.setText(item.nameRes);
                    Views.setSkinTextColor(nameTv, R.color.xjl_primary_color);
                } else {
                    iconIv.setImageResource(item.iconRes);
                    iconIv.setBackgroundDrawable(null);
                    nameTv.setText(item.nameRes);
                    Views.setSkinTextColor(nameTv, R.color.color_7F7F7F);
                }

            }
        };

        mBgSelList.setAdapter(mAdapter);

        mAdapter.setOnItemClickListener((adapter, view1, position) -> {
            // Loads the chosen background into the poster image, stores its index and redraws all
            // rows so the old selection loses its highlight.
            XJLImageLoader.target(mPosterBgIv).load(mBgInfoList.get(position).bgRes);
            mBgPos = position;
            adapter.notifyDataSetChanged();
        });
    }

    /**
     * Subclasses return the poster content; it is called once from onViewCreated, after the
     * background list is set up.
     */
    protected abstract View createPoster();

    protected View getPoster() {
        // Returns the poster_layout view from the inflated layout, not the view built by
        // createPoster.
        return mPosterLayout;
    }

    public void setmPosterEditIv(View.OnClickListener onClickListener) {
        // A null listener hides the edit icon; otherwise the icon is shown and wired to the
        // listener.
        if (onClickListener != null) {
            mPosterEditIv.setVisibility(View.VISIBLE);
            mPosterEditIv.setOnClickListener(onClickListener);
        } else {
            mPosterEditIv.setVisibility(View.GONE);
        }
    }

    @Override
    protected boolean isNeedTitleShadowView() {
        return false;
    }

    /**
     * Holds one background choice: the full image, its list icon, the selected-state backing, and
     * in nameRes the display text itself, which is set directly with setText.
     */
    public static class PosterBgInfo {
        int bgRes;
        int iconRes;
        int selectIconRes;
        String nameRes;
        public PosterBgInfo(@DrawableRes int bgRes, @DrawableRes int iconRes, @DrawableRes int selectIconRes, String nameRes) {
            this.bgRes = bgRes;
            this.iconRes = iconRes;
            this.selectIconRes = selectIconRes;
            this.nameRes = nameRes;
        }
    }
}
