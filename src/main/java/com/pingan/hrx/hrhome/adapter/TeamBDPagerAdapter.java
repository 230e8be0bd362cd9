/*
 * Lays out a list of team birthday entries as pages of a RollPagerView, with up to three entries
 * per page. getCount splits the list into pages. getView inflates one page and initView fills it
 * by calling createView once per entry; createView inflates a row and binds it through
 * initGroupBDView. The index field is a cursor into datas set from each page's position, so on
 * multi-page lists each page takes its own entries whatever order pages are built in. A row's action
 * text is clickable only when its buttonStatus is 0, and a tap opens the entry's forwardUrl in a
 * web fragment.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.jude.rollviewpager.RollPagerView;
import com.jude.rollviewpager.adapter.StaticPagerAdapter;
import com.pingan.hrx.arouter.HrxWebService;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.base.BaseFragment;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.tdsdk.CountUtils;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.GroupBDBean;

import java.util.List;

public class TeamBDPagerAdapter extends StaticPagerAdapter {

    private Context context;
    private List<GroupBDBean.TeamBirthdayBean> datas;
    /**
     * Running position in datas for multi-page layouts. It is set to the page's first entry when a
     * page is built and goes up by one for every row added.
     */
    private int index = 0;
    /**
     * The RollPagerView passed to the constructor. getView uses it as the inflation parent for
     * page layouts in place of the container it is given.
     */
    private ViewGroup parent;


    public TeamBDPagerAdapter(Context context, List<GroupBDBean.TeamBirthdayBean> datas, RollPagerView pager){
        this.context = context;
        this.datas = datas;
        parent = pager;
    }

    @Override
    public int getCount() {
        // Pages hold up to three entries, rounded up. 0 to 3 entries give 1 page; 7 entries give 7
        // / 3 = 2, plus 1 for the remainder, so 3 pages; 6 entries give exactly 2.
        int dataNum = datas.size();
        if (dataNum <= 3){
            return 1;
        } else {
            if (dataNum % 3 > 0){
                return dataNum / 3 + 1;
            } else {
                return dataNum / 3;
            }
        }


    }

    @Override
    public View getView(ViewGroup container, int position) {
        // attachToRoot is false, so parent only supplies layout params and the page is returned
        // unattached.
        View view = LayoutInflater.from(context).inflate(R.layout.hrhome_birth_group_viewpager_bd, parent, false);
        initView(view, position);
        return view;
    }

    private void initView(View view, int position) {
        // With a single page, every entry is placed by its own list position, which covers 0 to 3
        // entries and leaves index untouched.
        if (getCount() == 1){
            for (int i=0; i<datas.size();i++){
                createView((ViewGroup) view, i);
            }
        }else {
            // Otherwise the last page takes the remainder and every other page takes three, both
            // reading from index. For 7 entries the pages take datas 0 to 2, then 3 to 5, then 6
            // alone on the last page.
            int remain = datas.size() % 3;
            index = position * 3;
            if (position == getCount() - 1 && remain > 0) {
                for (int j = 0; j < remain; j++) {
                    createView((ViewGroup) view, index);
                    index++;
                }
            } else {
                for (int k = 0; k < 3; k++) {
                    createView((ViewGroup) view, index);
                    index++;
                }
            }
        }

    }

    private void createView(ViewGroup viewGroup, int position) {
        // Each row inflates against the page so its layout params fit, then is appended, so rows
        // stack in call order.
        View itemView = LayoutInflater.from(context).inflate(R.layout.hrhome_birth_group_bd_item_more, viewGroup, false);
        initGroupBDView((ViewGroup) itemView, datas.get(position));
        viewGroup.addView(itemView);
    }

    /**
     * init each view's data
     *
     * @param teamBirthdayBean
     */
    private void initGroupBDView(ViewGroup groupBDView, final GroupBDBean.TeamBirthdayBean teamBirthdayBean) {
        ImageView photo = (ImageView) groupBDView.findViewById(R.id.iv_head);
        GlideUtils.loadImageSetPreview(context, teamBirthdayBean.getHeadImgUrl(), photo, R.mipmap.top_photo_default, R.mipmap.top_photo_default);
        TextView name = (TextView) groupBDView.findViewById(R.id.tvname);
        TextView date = (TextView) groupBDView.findViewById(R.id.tvdate);
        // The hat is only ever made visible here. Rows whose entry is not a birthday keep the
        // layout's default visibility.
        if (teamBirthdayBean.getIsBirthday())
            ((ImageView) groupBDView.findViewById(R.id.iv_hat)).setVisibility(View.VISIBLE);
        // Names longer than 8 characters are cut to their first 8 plus "...", so a 10-character
        // name shows 8 characters and the ellipsis. Null or empty names go straight to setText.
        if (!TextUtils.isEmpty(teamBirthdayBean.getUserName()) && teamBirthdayBean.getUserName().length() > 8) {
            name.setText(teamBirthdayBean.getUserName().substring(0, 8) + "...");

        } else {
            name.setText(teamBirthdayBean.getUserName());
        }

        date.setText(teamBirthdayBean.getBirthday());
        final TextView rightText = (TextView) groupBDView.findViewById(R.id.tvright);
        LinearLayout ll_parent_bg = (LinearLayout) groupBDView.findViewById(R.id.ll_parent_bg);
        ImageView ivRight = (ImageView) groupBDView.findViewById(R.id.tvright_iv);
        // The right icon is visible only when getIcomImgUrlx3 is non-empty. Each status branch
        // below still assigns it an image: the URL when present, otherwise a fallback picked by
        // status.
        if (TextUtils.isEmpty(teamBirthdayBean.getIcomImgUrlx3())) {
            ivRight.setVisibility(View.GONE);
        } else {
            ivRight.setVisibility(View.VISIBLE);
        }
        // Status 1 gives a gray background, no click listener and the ic_wish_2 fallback. Status 0
        // is the only clickable state. Any other value also gets a gray background and no
        // listener, with the ic_wish_3 fallback.
        if (teamBirthdayBean.getButtonStatus() == 1) {
            rightText.setOnClickListener(null);
            rightText.setText(teamBirthdayBean.getButton());
            ll_parent_bg.setBackgroundResource(R.drawable.shape_bd_day_gray);
            if (TextUtils.isEmpty(teamBirthdayBean.getIcomImgUrlx3())) {
                ivRight.setImageResource(R.mipmap.ic_wish_2);
            } else {
                GlideUtils.loadImageSetPreview(context, teamBirthdayBean.getIcomImgUrlx3(), ivRight, R.mipmap.ic_wish_2, R.mipmap.ic_wish_2);
            }
        } else if (teamBirthdayBean.getButtonStatus() == 0) {
            if (TextUtils.isEmpty(teamBirthdayBean.getIcomImgUrlx3())) {
                ivRight.setImageResource(R.mipmap.ic_wish_1);
            } else {
                GlideUtils.loadImageSetPreview(context, teamBirthdayBean.getIcomImgUrlx3(), ivRight, R.mipmap.ic_wish_1, R.mipmap.ic_wish_1);
            }
            // The other branches pass null to setOnClickListener, which clears any listener, so
            // only status 0 rows react to taps.
            rightText.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Goes on only when DoubleClickUtils.isFastClick() returns true; otherwise the
                    // tap is dropped before anything is counted.
                    if (!DoubleClickUtils.isFastClick()) {
                        return;
                    }
                    CountUtils.getInstance().updateNormalPv(59);

                    // A null forwardUrl does nothing. Any non-null value, empty included, looks up
                    // the web service through ARouter.
                    if (teamBirthdayBean.getForwardUrl() != null) {
                        Object object = ARouter.getInstance().build("/hrxweb/HrxWebArouterService").navigation();
                        BaseFragment fragment = null;
                        // If the lookup does not yield an HrxWebService, nothing is pushed. The
                        // adapter's context must be a BaseActivity, or the cast below throws.
                        if (object instanceof HrxWebService) {
                            HrxWebService hrxWebService = (HrxWebService) object;
                            fragment = (BaseFragment) hrxWebService.getWebFragment(true, teamBirthdayBean.getForwardUrl());
                            ((BaseActivity) context).PushFragmentToDetails(fragment, "", 1, "", true);
                        }
                    }
                }
            });
            ll_parent_bg.setBackgroundResource(R.drawable.shape_bd_day);
            rightText.setText(teamBirthdayBean.getButton());

        } else {
            if (TextUtils.isEmpty(teamBirthdayBean.getIcomImgUrlx3())) {
                ivRight.setImageResource(R.mipmap.ic_wish_3);
            } else {
                GlideUtils.loadImageSetPreview(context, teamBirthdayBean.getIcomImgUrlx3(), ivRight, R.mipmap.ic_wish_3, R.mipmap.ic_wish_3);
            }
            rightText.setOnClickListener(null);
            ll_parent_bg.setBackgroundResource(R.drawable.shape_bd_day_gray);
            rightText.setText(teamBirthdayBean.getButton());
        }
    }
}
