/*
 * Runs the two address requests of the prize form and reports each outcome to one
 * IAddressInfoView. getLatestAddress and saveReceiverAddressInfo each turn the waiting state on
 * and start a request through XJLApiExecutor. When the request answers, they turn the waiting
 * state off and call the matching Suc or Fail method. The view and both running subscribers are
 * fields. onDestroy disposes the subscribers and clears the view, after which both entry points
 * and every callback return without touching it.
 */
package com.pingan.course.module.life.activity.controller;

import com.pingan.base.XBaseApplication;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.life.activity.listener.LifeMinePrizeContract;
import com.pingan.course.module.life.core.http.LifeMinePrizeLatestAddressApi;
import com.pingan.course.module.life.core.http.LifeMinePrizeSaveAddressApi;

/**
 * Loads the address the user last gave for a prize and saves a prize's receiver address, telling the
 * view how it went. onDestroy drops the requests still running and the view.
 */
public class LifeAddressInfoController {

    /**
     * Null once onDestroy has run, so each use checks it first.
     */
    private LifeMinePrizeContract.IAddressInfoView mView;
    private XJLApiSubscriber<?> mLatestRequest;
    private XJLApiSubscriber<?> mSaveRequest;

    public LifeAddressInfoController(LifeMinePrizeContract.IAddressInfoView view) {
        mView = view;
    }

    public void getLatestAddress() {
        // No view means the controller was destroyed, so nothing is shown and no request starts.
        if (mView == null) {
            return;
        }
        mView.addWaiting();
        mLatestRequest = XJLApiExecutor.execute(new LifeMinePrizeLatestAddressApi().build(),
                new XJLApiSubscriber<GenericResp<LifeMinePrizeLatestAddressApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<LifeMinePrizeLatestAddressApi.Entity> resp) {
                        if (mView == null) {
                            return;
                        }
                        mView.cancelWaiting();
                        // Success needs a response, a success flag and a body. A missing response
                        // reports a null message, so the view must accept null.
                        if (resp != null && resp.isSuccess() && resp.getBody() != null) {
                            mView.getLatestAddressSuc(resp.getBody());
                        } else {
                            mView.getLatestAddressFail(resp == null ? null : resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.cancelWaiting();
                            // The error's own message is passed on here, and Throwable.getMessage
                            // may itself be null.
                            mView.getLatestAddressFail(e.getMessage());
                        }
                    }
                }, XBaseApplication.getXJLApplicationContext());
    }

    public void saveReceiverAddressInfo(String id, String name, String phone, String area, String detail) {
        if (mView == null) {
            return;
        }
        mView.addWaiting();
        mSaveRequest = XJLApiExecutor.execute(new LifeMinePrizeSaveAddressApi(id, name, phone, area, detail).build(),
                new XJLApiSubscriber<XJLResp>() {
                    @Override
                    public void onNext(XJLResp resp) {
                        if (mView == null) {
                            return;
                        }
                        mView.cancelWaiting();
                        if (resp != null && resp.isSuccess()) {
                            mView.saveAddressInfoSuc();
                        } else {
                            mView.saveAddressInfoFail(resp == null ? null : resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mView != null) {
                            mView.cancelWaiting();
                            // A failed save request reports a null message, whatever the error
                            // was.
                            mView.saveAddressInfoFail(null);
                        }
                    }
                }, XBaseApplication.getXJLApplicationContext());
    }

    /**
     * Call when the view goes away. Afterwards both entry points return at once because the view
     * is null.
     */
    public void onDestroy() {
        if (mLatestRequest != null) {
            mLatestRequest.dispose();
        }
        if (mSaveRequest != null) {
            mSaveRequest.dispose();
        }
        mView = null;
    }
}
