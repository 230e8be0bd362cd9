package com.pingan.course.module.mine.repository;

import com.pingan.common.core.http.core.HttpCore;
import com.pingan.course.module.mine.api.CoinsResponse;
import com.pingan.course.module.mine.api.SignInApi;
import com.pingan.xjl.common.Resource;

import io.reactivex.Flowable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

/** Server calls of the daily sign-in, answered on the main thread. */
public class SignInRepository {

    private final SignInApi api = HttpCore.getInstance().getRetrofit().create(SignInApi.class);

    /** Claims today's gold coins. */
    public Flowable<Resource<CoinsResponse>> getCoins() {
        return api.getCoins().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread());
    }
}
