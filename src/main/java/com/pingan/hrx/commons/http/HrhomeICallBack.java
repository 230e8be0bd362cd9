package com.pingan.hrx.commons.http;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;

import retrofit2.Call;

/** The home screen's variant of ICallBack: failures come without the network flag, onFinally is optional. */
public abstract class HrhomeICallBack<T extends ResponseBaseBean> extends ICallBack<T> {

    public abstract void onFaild(Call<T> call, Throwable t, String code);

    @Override
    public void onFaild(Call<T> call, Throwable t, String code, boolean isNetErr) {
        onFaild(call, t, code);
    }

    @Override
    public void onFinally() {
    }
}
