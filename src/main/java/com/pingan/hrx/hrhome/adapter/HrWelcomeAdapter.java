/*
 * Supplies the pages of a looping welcome pager. The RollPagerView goes to LoopPagerAdapter,
 * getRealCount gives the number of beans, and getView builds a page for a bean by loading its
 * outer image with rounded corners through Glide. The list is held by reference as given and must
 * not be null.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.LoopPagerAdapter;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.imageloader.GlideRoundTransform;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.WelcomeBean;

import java.util.ArrayList;

public class HrWelcomeAdapter extends LoopPagerAdapter {

    private Context mContext;
    private ArrayList<WelcomeBean> welcomeBean;

    public HrWelcomeAdapter(Context mContext, RollPagerView viewPager, ArrayList<WelcomeBean> welcomeBean) {
        super(viewPager);
        this.mContext = mContext;
        this.welcomeBean = welcomeBean;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final WelcomeBean bean = welcomeBean.get(position);
        // The view is inflated without a parent, so the root's layout attributes from the XML are
        // not applied at inflation.
        View rootView = LayoutInflater.from(mContext).inflate(R.layout.hrhome_dialog_welcome_img, null, false);
        ImageView ivWelcome = (ImageView) rootView.findViewById(R.id.welcome_img);

        String overTimeSchedule = bean.getOuterImgUrl();
        String url = (overTimeSchedule != null && overTimeSchedule.startsWith("hrximg://local/")) ? overTimeSchedule.replace("hrximg://local/", "file:///android_asset/") : overTimeSchedule;
        Glide.with(mContext).load(url).diskCacheStrategy(DiskCacheStrategy.NONE)
                .bitmapTransform(new GlideRoundTransform(HrxApplication.getInstance(), 2))
                .into(ivWelcome);

        return rootView;
    }

    @Override
    public int getRealCount() {
        // An empty list gives zero real pages.
        return welcomeBean.size();
    }
}
