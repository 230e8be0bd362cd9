/*
 * Splits the shortcut entries into at most two pages of four slots each. getCount gives one page
 * for up to four entries and two pages above that. initView hides all four slots, then fills and
 * shows only as many as the page holds, marking entries as new until MenuHelper records them as
 * clicked. Taps go to HomeAdapterHelper, and opening the full service list relies on the card
 * adapter passed to setData.
 */
package com.pingan.hrx.hrhome.adapter;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.jude.rollviewpager.adapter.DynamicPagerAdapter;
import com.pingan.hrx.commons.imageloader.GlideUtils;
import com.pingan.hrx.commons.util.DoubleClickUtils;
import com.pingan.hrx.commons.util.router.HrxRouterUtil;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.bean.CommonBean;
import com.pingan.hrx.hrhome.helper.HomeAdapterHelper;
import com.pingan.hrx.hrhome.ui.allservice.MenuHelper;
import com.pingan.hrx.hrhome.ui.allservice.newedit.NewEditActivity;

import java.util.List;

public class FunctionAdapter extends DynamicPagerAdapter {

    private Context mContext;
    private List<CommonBean.CommonsBean> commonsList;
    private List<CommonBean.CommonsBean> commons;
    /**
     * Supplied by setData. The all-services callback reads the response bean and the fragment from
     * it, so setData must run before a tap reaches that path.
     */
    private HrxHomeCardAdapter adapter;
    private HomeAdapterHelper homeAdapterHelper;

    public FunctionAdapter(Context context, List<CommonBean.CommonsBean> commonsList, HomeAdapterHelper homeAdapterHelper) {
        mContext = context;
        if (commonsList != null) {
            this.commonsList = commonsList;
        }
        this.homeAdapterHelper = homeAdapterHelper;
    }

    @Override
    public int getCount() {
        // Entries past the eighth are never shown; nine entries still give only two pages.
        return commonsList.size() > 4 ? 2 : 1;
    }

    @Override
    public View getView(ViewGroup container, int position) {
        View mView = LayoutInflater.from(mContext).inflate(R.layout.hrhome_function_item, container, false);
        initView(mView, position);
        return mView;
    }

    private void initView(View mView, int position) {

        ImageView icon0 = mView.findViewById(R.id.icon0);
        ImageView icon1 = mView.findViewById(R.id.icon1);
        ImageView icon2 = mView.findViewById(R.id.icon2);
        ImageView icon3 = mView.findViewById(R.id.icon3);
        ImageView new_img0 = mView.findViewById(R.id.new_img0);
        ImageView new_img1 = mView.findViewById(R.id.new_img1);
        ImageView new_img2 = mView.findViewById(R.id.new_img2);
        ImageView new_img3 = mView.findViewById(R.id.new_img3);

        TextView name0 = mView.findViewById(R.id.tv_name0);
        TextView name1 = mView.findViewById(R.id.tv_name1);
        TextView name2 = mView.findViewById(R.id.tv_name2);
        TextView name3 = mView.findViewById(R.id.tv_name3);

        RelativeLayout item_layout0 = mView.findViewById(R.id.item_layout0);
        RelativeLayout item_layout1 = mView.findViewById(R.id.item_layout1);
        RelativeLayout item_layout2 = mView.findViewById(R.id.item_layout2);
        RelativeLayout item_layout3 = mView.findViewById(R.id.item_layout3);

        // All slots start hidden because a page may hold fewer than four entries. Only the slots
        // filled below are shown again.
        item_layout0.setVisibility(View.GONE);
        item_layout1.setVisibility(View.GONE);
        item_layout2.setVisibility(View.GONE);
        item_layout3.setVisibility(View.GONE);

        // Page 0 shows the first min(size, 4) entries, and page 1 shows entries from index 4 up to
        // index 7. With six entries, page 0 gets 4 and page 1 gets 2 (indices 4 and 5). With ten,
        // page 1 gets 4 and the last two are dropped.
        int count = 4;
        if (position == 0) {
            count = commonsList.size() > 4 ? 4 : commonsList.size();
        } else {
            count = commonsList.size() > 8 ? ((8 - 4)) : (commonsList.size() - 4);
        }

        for (int i = 0; i < count; i++) {

            CommonBean.CommonsBean serviceDataBean;
            if (position == 0) {
                serviceDataBean = commonsList.get(i);
            } else {
                // Page 1 slots map to list indices shifted by four.
                serviceDataBean = commonsList.get(i + 4);
            }
            String img3x = serviceDataBean.getImg3xUrl();
            String name = serviceDataBean.getName();
            String imageName = serviceDataBean.getImgName();

            RelativeLayout mRelativeLayout = null;
            ImageView mImageView = null;
            TextView mTextView = null;
            ImageView mImageNewView = null;
            // Slot index i picks the matching views. count is never above 4, so i always runs 0 to
            // 3 and every case assigns the views.
            switch (i) {
                case 0:
                    mRelativeLayout = item_layout0;
                    mImageView = icon0;
                    mImageNewView = new_img0;
                    mTextView = name0;
                    break;
                case 1:
                    mRelativeLayout = item_layout1;
                    mImageView = icon1;
                    mImageNewView = new_img1;
                    mTextView = name1;
                    break;
                case 2:
                    mRelativeLayout = item_layout2;
                    mImageView = icon2;
                    mImageNewView = new_img2;
                    mTextView = name2;
                    break;
                case 3:
                    mRelativeLayout = item_layout3;
                    mImageView = icon3;
                    mImageNewView = new_img3;
                    mTextView = name3;
                    break;

            }

            mRelativeLayout.setVisibility(View.VISIBLE);
            GlideUtils.loadImageSetPreview(mContext, img3x, mImageView, R.mipmap.hrx_allservice_default_icon, R.mipmap.hrx_allservice_default_icon);
            boolean isNew = serviceDataBean.isIsNew();
            // The new badge shows only for entries flagged new whose sequence id MenuHelper has
            // not recorded as clicked.
            if (isNew) {
                if (MenuHelper.isClicked("" + serviceDataBean.getSequenceId())) {
                    mImageNewView.setVisibility(View.GONE);
                } else {
                    mImageNewView.setVisibility(View.VISIBLE);
                }
            } else {
                mImageNewView.setVisibility(View.GONE);
            }
            mTextView.setText(name);

            mRelativeLayout.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Proceeds only when isFastClick returns true; otherwise the tap is ignored.
                    if(!DoubleClickUtils.isFastClick()){
                        return;
                    }

                    homeAdapterHelper.handleOnClick(serviceDataBean, new HrxRouterUtil.OnPageOpenListener() {
                        @Override
                        public void openAllservice() {
                            // MenuHelper is set up with the full service list before the editor
                            // opens. The result comes back to the card adapter's fragment under
                            // request code 1091.
                            MenuHelper.init(adapter.getHrHomeResponseBean().getAllService());
                            Intent intent = new Intent();
                            intent.setClass(mContext, NewEditActivity.class);
                            adapter.getmBaseFragment().startActivityForResult(intent, 1091);
                        }

                        @Override
                        public void openAllserviceSearch() {
                            openAllservice();
                        }
                    });

                }
            });
        }


    }

    public void setData(List<CommonBean.CommonsBean> commons, HrxHomeCardAdapter adapter) {
        this.commons = commons;
        this.adapter = adapter;
    }
}
