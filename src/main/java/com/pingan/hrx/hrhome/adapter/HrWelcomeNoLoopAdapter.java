/*
 * Supplies the pages of a non-looping welcome pager built on DynamicPagerAdapter, and getCount
 * returns the list size directly. getView inflates one image page for each bean and loads its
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
import com.jude.rollviewpager.adapter.DynamicPagerAdapter;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.imageloader.GlideRoundTransform;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.WelcomeBean;

import java.util.ArrayList;

public class HrWelcomeNoLoopAdapter extends DynamicPagerAdapter {

    private Context mContext;
    private ArrayList<WelcomeBean> welcomeBean;

    public HrWelcomeNoLoopAdapter(Context context, ArrayList<WelcomeBean> welcomeBean) {
        this.mContext = context;
        this.welcomeBean = welcomeBean;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        final WelcomeBean bean = welcomeBean.get(position);
        // Inflated without a parent, so the root's layout attributes from the XML are not applied
        // at inflation.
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
    public int getCount() {
        // An empty list gives zero pages.
        return welcomeBean.size();
    }
}
