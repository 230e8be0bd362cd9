/*
 * Binds the my-applications card. It sets the title from a string resource, then fills a rolling
 * pager with the card's services through a FunctionAdapter, whose tap helper gets the home
 * response held by the card list adapter.
 */
package com.pingan.hrx.hrhome.holder;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.jude.rollviewpager.RollPagerView;
import com.pingan.hrx.hrhome.R;
import com.pingan.hrx.hrhome.adapter.FunctionAdapter;
import com.pingan.hrx.hrhome.adapter.HrxHomeCardAdapter;
import com.pingan.hrx.hrhome.bean.CommonBean;
import com.pingan.hrx.hrhome.helper.HomeAdapterHelper;

import java.util.ArrayList;
import java.util.List;

/** The "my applications" card: the user's services in pages of four (FunctionAdapter); taps go through HomeAdapterHelper. */
public class MyApplicationHolder extends HrBaseViewHolder<CommonBean> {

    public MyApplicationHolder(Context context, View itemView) {
        super(context, itemView);
    }

    @Override
    public void setDataToView(CommonBean data, int position, HrxHomeCardAdapter adapter) {
        ((TextView) getView(R.id.my_application_title)).setText(R.string.hrhome_my_application);
        // A null service list becomes an empty one, so the adapters below never receive null.
        List<CommonBean.CommonsBean> commons = data.getCommons() == null ? new ArrayList<>() : data.getCommons();
        FunctionAdapter functionAdapter = new FunctionAdapter(mContext, commons,
                new HomeAdapterHelper(mContext, adapter.getHrHomeResponseBean()));
        // setData also receives the card list adapter, which the constructor does not get; it runs
        // before the pager is given the adapter.
        functionAdapter.setData(commons, adapter);
        RollPagerView pager = getView(R.id.my_application_pager);
        pager.setAdapter(functionAdapter);
    }
}
