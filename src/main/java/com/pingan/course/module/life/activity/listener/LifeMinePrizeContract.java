/*
 * The view the address controller drives: waiting on and off around each request, then one success
 * or failure call per request, where the failure text may be null.
 */
package com.pingan.course.module.life.activity.listener;

import com.pingan.course.module.life.core.http.LifeMinePrizeLatestAddressApi;

/** What the prize screens show of the prize receiver's address. */
public interface LifeMinePrizeContract {

    interface IAddressInfoView {
        void addWaiting();

        void cancelWaiting();

        void saveAddressInfoSuc();

        void saveAddressInfoFail(String info);

        void getLatestAddressSuc(LifeMinePrizeLatestAddressApi.Entity info);

        void getLatestAddressFail(String info);
    }
}
