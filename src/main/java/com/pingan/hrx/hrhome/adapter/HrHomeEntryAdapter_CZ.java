/*
 * Builds the pages of a rolling card, one page per entry in the bean's new-employee list, keeping
 * at most seven. The constructor trims that list once and sets the RollPagerView's height from the
 * largest item count among the kept entries, so every page gets the same height. getView inflates
 * one page and fills up to three description rows through show. It also loads the gender, badge
 * and avatar images with Glide and sets a click that reports the card as seen and passes the
 * entry's URL to the listener. getCount reads the same trimmed list.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.resource.drawable.GlideDrawable;
import com.bumptech.glide.request.animation.GlideAnimation;
import com.bumptech.glide.request.target.ViewTarget;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.util.DensityUtil;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.QuickEntryBean_CZ;
import com.pingan.hrx.hrhome.bean.template.NewerReportTemplate;

import de.hdodenhof.circleimageview.CircleImageView;

import java.util.ArrayList;
import java.util.List;

public class HrHomeEntryAdapter_CZ extends StaticPagerAdapter {

    /**
     * Index of this card in the outer card list, passed back to onClickNewCard; it is not the page
     * index that getView receives.
     */
    private int position;
    private Context mContext;
    /**
     * Kept so the click handler can read and clear the card's new flag and read its sequence id;
     * it stays null when the constructor gets a null bean.
     */
    private QuickEntryBean_CZ data;
    /**
     * Backs both getCount and getView. The constructor replaces it with the bean's list or its
     * first seven items, and it becomes null if the bean returns null, in which case getCount
     * gives 0.
     */
    private List<QuickEntryBean_CZ.DataBean> ls = new ArrayList<>();
    private HrxHomeCardAdapter.NewCardClickListener newCardClickListener;

    private RollPagerView view_pager;

    /**
     * 构造函数
     *
     * @param context  上下文
     * @param pager    当前轮播的RollPagerView
     * @param data     数据
     * @param position 当前在卡片列表中的位置
     */
    public HrHomeEntryAdapter_CZ(Context context, RollPagerView pager, QuickEntryBean_CZ data, int position) {
        this.mContext = context;
        this.position = position;
        this.view_pager = pager;

        // With a null bean nothing is set: the list stays empty and the pager keeps its current
        // height.
        if (data != null) {
            this.data = data;
            ls = data.getNewEmployee();
            // subList returns a view over the bean's list, not a copy, so later changes to that
            // list show through. Ten entries leave indices 0 to 6.
            if (ls != null && ls.size() > 7) {
                ls = data.getNewEmployee().subList(0, 7);
            }
            if (ls != null) {
                /**
                 * 动态修改Viewpager高度
                 */
                int maxCount = 0;
                // Null entries are skipped and count as zero items. The tallest page decides the
                // height because the pager has one height for all its pages.
                for (QuickEntryBean_CZ.DataBean bean : ls) {
                    if (null == bean) {
                        continue;
                    }

                    List<NewerReportTemplate.DynaDataBean.ListBean.ItemListBean> itemList = bean.getItemList();
                    int count = itemList == null ? 0 : itemList.size();
                    if (maxCount < count) {
                        maxCount = count;
                    }
                }

                // The base height grows from 140 to 190 dp, and 12 sp is taken off for each row
                // fewer than three. For example, if 1 dp and 1 sp both map to 3 px, zero items
                // gives 420 - 108 = 312 px, one item gives 510 - 72 = 438 px, two items give 540 -
                // 36 = 504 px, and three or more give 570 px.
                int dimension = DensityUtil.spToPx(1, mContext);
                int height = 0;
                switch (maxCount) {
                    case 0:
                        height = DensityUtil.dip2px(mContext, 140) - 12 * 3 * dimension;
                        break;
                    case 1:
                        height = DensityUtil.dip2px(mContext, 170) - 12 * 2 * dimension;
                        break;
                    case 2:
                        height = DensityUtil.dip2px(mContext, 180) - 12 * dimension;
                        break;
                    default:
                        height = DensityUtil.dip2px(mContext, 190);
                        break;
                }

                // The pager must already have layout params here. They are set again so that the
                // new height is applied.
                ViewGroup.LayoutParams vpc = view_pager.getLayoutParams();
                vpc.height = height;
                view_pager.setLayoutParams(vpc);
            }
        }
    }

    /**
     * Without a listener, clicks still update the page-view count but neither report the card nor
     * forward a URL.
     */
    public void setNewCardClickListener(HrxHomeCardAdapter.NewCardClickListener listener) {
        this.newCardClickListener = listener;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        // This position is the page index and hides the card-position field; the click handler
        // reaches the field as HrHomeEntryAdapter_CZ.this.position.
        final QuickEntryBean_CZ.DataBean quickEntryBean = ls.get(position);
        if (quickEntryBean == null) {
            return new View(mContext);
        }
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.hrhome_quick_entry_item_holder_cz, container, false);

        CircleImageView imageView = (CircleImageView) rootView.findViewById(R.id.riv);
        ImageView imgGold = (ImageView) rootView.findViewById(R.id.gold_circle);
        View desc_line = rootView.findViewById(R.id.desc_line);
        View desc_layout1 = rootView.findViewById(R.id.desc_layout1);
        View desc_layout2 = rootView.findViewById(R.id.desc_layout2);
        View desc_layout3 = rootView.findViewById(R.id.desc_layout3);

        ImageView desc_iv1 = rootView.findViewById(R.id.desc_iv1);
        ImageView desc_iv2 = rootView.findViewById(R.id.desc_iv2);
        ImageView desc_iv3 = rootView.findViewById(R.id.desc_iv3);

        TextView desc_tv1 = rootView.findViewById(R.id.desc_tv1);
        TextView desc_tv2 = rootView.findViewById(R.id.desc_tv2);
        TextView desc_tv3 = rootView.findViewById(R.id.desc_tv3);

        ImageView imgSex = (ImageView) rootView.findViewById(R.id.iv_sex);
        TextView tvName = (TextView) rootView.findViewById(R.id.tv_name);
        TextView tvTime = (TextView) rootView.findViewById(R.id.tv_time);
        TextView tvUm = (TextView) rootView.findViewById(R.id.tv_um);

        // A null item list counts as zero rows. From three items on, only the first three are
        // shown, which matches the height cap in the constructor.
        List<NewerReportTemplate.DynaDataBean.ListBean.ItemListBean> itemList = quickEntryBean.getItemList();
        int itemSize = itemList == null ? 0 : itemList.size();

        // 按条目数量显示描述行,最多三行
        switch (itemSize) {
            case 0:
                // 隐藏分割线
                desc_line.setVisibility(View.GONE);

                desc_layout1.setVisibility(View.GONE);
                desc_layout2.setVisibility(View.GONE);
                desc_layout3.setVisibility(View.GONE);
                break;
            case 1:
                // 显示分割线
                desc_line.setVisibility(View.VISIBLE);

                desc_layout1.setVisibility(View.VISIBLE);
                desc_layout2.setVisibility(View.GONE);
                desc_layout3.setVisibility(View.GONE);

                show(itemList.get(0), desc_iv1, desc_tv1);
                break;
            case 2:
                // 显示分割线
                desc_line.setVisibility(View.VISIBLE);

                desc_layout1.setVisibility(View.VISIBLE);
                desc_layout2.setVisibility(View.VISIBLE);
                desc_layout3.setVisibility(View.GONE);

                show(itemList.get(0), desc_iv1, desc_tv1);
                show(itemList.get(1), desc_iv2, desc_tv2);
                break;
            default:
                // 显示分割线
                desc_line.setVisibility(View.VISIBLE);

                desc_layout1.setVisibility(View.VISIBLE);
                desc_layout2.setVisibility(View.VISIBLE);
                desc_layout3.setVisibility(View.VISIBLE);

                show(itemList.get(0), desc_iv1, desc_tv1);
                show(itemList.get(1), desc_iv2, desc_tv2);
                show(itemList.get(2), desc_iv3, desc_tv3);
                break;
        }

        // 头像加载到圆形ImageView
        ViewTarget<CircleImageView, GlideDrawable> viewTarget = new ViewTarget<CircleImageView, GlideDrawable>(imageView) {
            @Override
            public void onResourceReady(GlideDrawable resource2, GlideAnimation<? super GlideDrawable> glideAnimation) {
                this.getView().setImageDrawable(resource2);
            }
        };

        if (!TextUtils.isEmpty(quickEntryBean.getGenderUrl())) {
            imgSex.setVisibility(View.VISIBLE);
            String overTimeSchedule = quickEntryBean.getGenderUrl();
            String url = (overTimeSchedule != null && overTimeSchedule.startsWith("hrximg://local/")) ? overTimeSchedule.replace("hrximg://local/", "file:///android_asset/") : overTimeSchedule;
            Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).into(imgSex);
        } else {
            imgSex.setVisibility(View.GONE);
        }
        if (!TextUtils.isEmpty(quickEntryBean.getBgUrl())) {
            imgGold.setVisibility(View.VISIBLE);
            String overTimeSchedule = quickEntryBean.getBgUrl();
            String url = (overTimeSchedule != null && overTimeSchedule.startsWith("hrximg://local/")) ? overTimeSchedule.replace("hrximg://local/", "file:///android_asset/") : overTimeSchedule;
            Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).into(imgGold);
        } else {
            imgGold.setVisibility(View.GONE);
        }
        // The avatar skips the disk cache and falls back to the default avatar on error. With an
        // empty URL no request is made, so the view keeps the drawable from the layout.
        if (!TextUtils.isEmpty(quickEntryBean.getImgUrl())) {
            String overTimeSchedule = quickEntryBean.getImgUrl();
            String url = (overTimeSchedule != null && overTimeSchedule.startsWith("hrximg://local/")) ? overTimeSchedule.replace("hrximg://local/", "file:///android_asset/") : overTimeSchedule;
            Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                    .placeholder(R.mipmap.ic_avatar_default).error(R.mipmap.ic_avatar_default)
                    .into(viewTarget);

        }
        tvName.setText(quickEntryBean.getTitle());
        // An empty or null description hides the line instead of leaving a blank gap.
        if (TextUtils.isEmpty(quickEntryBean.getDesc())) {
            tvTime.setVisibility(View.GONE);
        } else {
            tvTime.setVisibility(View.VISIBLE);
            tvTime.setText(quickEntryBean.getDesc());
        }

        tvUm.setText(quickEntryBean.getLongTitle());

        // 添加点击事件
        rootView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The handler goes on only when isFastClick returns true.
                if (!DoubleClickUtils.isFastClick()) {
                    return;
                }
                try {
                    // data is the same bean for every page of this card, so clearing its flag
                    // makes only the first click on any page report the card.
                    if (newCardClickListener != null && data.isNew()) {
                        newCardClickListener.onClickNewCard(data.getSequenceId(), HrHomeEntryAdapter_CZ.this.position);
                        data.setNew(false);
                    }
                    if (null != newCardClickListener) {
                        newCardClickListener.onClickCardJump(quickEntryBean.getForwardUrl());
                    }
                    // Counted on every click that gets past the check, with or without a listener.
                    CountUtils.getInstance().updateNormalPv(0);

                } catch (Exception e) {
                    e.printStackTrace();
                }

            }
        });
        return rootView;
    }

    /**
     * Fills one description row. The icon comes from the x3 URL after the same prefix rewrite and
     * is hidden when that URL is empty. The text is key and value joined with no separator.
     * itemListBean must be non-null, because its getters are called directly.
     */
    private void show(NewerReportTemplate.DynaDataBean.ListBean.ItemListBean itemListBean, ImageView v_iv, TextView v_tv) {
        if (!TextUtils.isEmpty(itemListBean.getIcomImgUrlx3())) {
            v_iv.setVisibility(View.VISIBLE);
            String overTimeSchedule = itemListBean.getIcomImgUrlx3();
            String url = (overTimeSchedule != null && overTimeSchedule.startsWith("hrximg://local/")) ? overTimeSchedule.replace("hrximg://local/", "file:///android_asset/") : overTimeSchedule;
            Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.RESULT).into(v_iv);
        } else {
            v_iv.setVisibility(View.GONE);
        }
        v_tv.setText(itemListBean.getKey() + itemListBean.getValue());
    }

    @Override
    public int getCount() {
        return ls == null ? 0 : ls.size();
    }
}
