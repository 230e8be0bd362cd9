/*
 * Feeds the blessings to a non-looping pager, one page per blessing, and holds the page builder
 * that BDPagerAdapter also uses. Every page shares the same background picture and shows its own
 * blessing's name and content.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.BirthdayHeadBean;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;

import java.util.List;

/** The blessing card's pages when there is just one blessing: no looping. */
public class BDNoScrollPagerAdapter extends StaticPagerAdapter {

    private final Context context;
    private final String backgroundUrl;
    private final List<BirthdayHeadBean.BirthdayBlessingBean> blessings;

    public BDNoScrollPagerAdapter(Context context, String backgroundUrl, List<BirthdayHeadBean.BirthdayBlessingBean> blessings) {
        this.context = context;
        this.backgroundUrl = backgroundUrl;
        this.blessings = blessings;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        return page(context, container, backgroundUrl, blessings.get(position));
    }

    @Override
    public int getCount() {
        return blessings.size();
    }

    /**
     * Both blessing adapters use this builder; it returns the page without adding it to the
     * container.
     */
    static View page(Context context, ViewGroup container, String backgroundUrl, BirthdayHeadBean.BirthdayBlessingBean blessing) {
        View page = LayoutInflater.from(context).inflate(R.layout.hrhome_birthday_bless_page, container, false);
        // With an empty or null backgroundUrl no image is loaded, and bless_bg keeps whatever the
        // layout gives it.
        if (!TextUtils.isEmpty(backgroundUrl)) {
            GlideUtils.loadImage(context, backgroundUrl, (ImageView) page.findViewById(R.id.bless_bg));
        }
        ((TextView) page.findViewById(R.id.bless_name)).setText(blessing.getName());
        ((TextView) page.findViewById(R.id.bless_content)).setText(blessing.getContent());
        // A blessing without a forwardUrl gets no click listener, so tapping its page does
        // nothing; with one, the tap goes to HrxRouterUtil.router.
        if (!TextUtils.isEmpty(blessing.getForwardUrl())) {
            page.setOnClickListener(v -> HrxRouterUtil.router(context, blessing.getForwardUrl(), null));
        }
        return page;
    }
}
