/*
 * Lists the user's subscriptions. load sends a SubscriptionListApi request through request, and a
 * Rows callback pulls the item list out of the response body. Each item shows only its name as the
 * title.
 */
package com.pingan.course.module.mine.activity.fragment;

import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.mine.core.entity.SubscriptionListItemBean;
import com.pingan.course.module.mine.core.http.api.SubscriptionListApi;
import com.pingan.xueyuan.R;

import java.util.List;

/** The contents the user subscribed to. */
public class MineSubscriptionsListFragment extends MineListFragment<SubscriptionListItemBean> {

    public static MineSubscriptionsListFragment newInstance() {
        return new MineSubscriptionsListFragment();
    }

    @Override
    protected String title() {
        return getString(R.string.mine_subscriptions_title);
    }

    @Override
    protected void load() {
        request(new SubscriptionListApi(0).build(), new Rows<GenericResp<SubscriptionListApi.Entity>, SubscriptionListItemBean>() {
            @Override
            public List<SubscriptionListItemBean> rows(GenericResp<SubscriptionListApi.Entity> resp) {
                // A response with no body yields null rows instead of throwing a
                // NullPointerException.
                return resp.getBody() == null ? null : resp.getBody().getData();
            }
        });
    }

    @Override
    protected CharSequence itemTitle(SubscriptionListItemBean item) {
        return item.getName();
    }
}
