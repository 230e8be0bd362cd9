/*
 * Sends a tapped new card's group and child position to the server as JSON and, once the call
 * reports success, asks the page to redraw that card's group. The constructor registers the
 * presenter with its view, so the view holds its presenter as soon as the presenter is built.
 */
package com.pingan.hrx.hrhome.ui.hrhome;

import com.google.gson.JsonObject;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.hrhome.net.GetServiceData;

import okhttp3.MediaType;
import okhttp3.RequestBody;
import retrofit2.Call;

/** Reports a tapped new card to the server, which then stops flagging it; the page redraws it. */
public class HrHomeCommonPresent implements HrHomeCommonContract.Presenter {

    private final HrHomeCommonContract.View mView;

    public HrHomeCommonPresent(HrHomeCommonContract.View view) {
        this.mView = view;
        // The view stores this presenter here, and HrHomeManagerFragment also assigns the
        // constructed object, so both refer to the same presenter.
        mView.setPresenter(this);
    }

    @Override
    public void clickNewCard(final int groupPosition, int childPosition) {
        JsonObject body = new JsonObject();
        // For example, group 2 and child 0 give the body {"sequenceId":2,"position":0}.
        body.addProperty("sequenceId", groupPosition);
        body.addProperty("position", childPosition);
        RetrofitManager.getInstance().createReq(GetServiceData.class)
                .clickNewCard(RequestBody.create(MediaType.parse("application/json;charset=utf-8"), body.toString()))
                .enqueue(new ICallBack<ResponseBaseBean>() {
                    @Override
                    public void onSuceess(ResponseBaseBean responseBean) {
                        // Only the group position goes back, because the page redraws the whole
                        // group row.
                        mView.clickNewCardSuccess(groupPosition);
                    }

                    @Override
                    public void onFaild(Call<ResponseBaseBean> call, Throwable t, String string, boolean isNetErr) {
                    }

                    @Override
                    public void onFinally() {
                    }
                });
    }
}
