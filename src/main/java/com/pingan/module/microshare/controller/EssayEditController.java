/*
 * Sends two requests for the essay editor, one that loads the category tabs and one that submits a
 * post, and reports both to one IEssayEditListener passed in with the hosting fragment. The first
 * argument of each listener call identifies the request: 0 for the tab data and 2 for the submit.
 * This lets a single listener tell the results apart. Both requests run through XJLApiExecutor
 * with the fragment passed along.
 */
package com.pingan.module.microshare.controller;

import android.support.v4.app.Fragment;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.module.microshare.entity.MicroShareTabEntity;
import com.pingan.module.microshare.http.api.EssayInsertApi;
import com.pingan.module.microshare.http.api.MicroShareClassificationApi;
import com.pingan.module.microshare.listener.IEssayEditListener;

import java.util.List;

/**
 * 微课 > 编辑帖子
 * 业务实现类
 */

public class EssayEditController {

    private static final String TAG = "EssayEditController";
    private final Fragment fragment;
    private final IEssayEditListener mIEssayEditListener;

    public EssayEditController(Fragment mFragment, IEssayEditListener iEssayEditListener) {
        fragment = mFragment;
        mIEssayEditListener = iEssayEditListener;
    }

    //请求 TabData
    public void requestTabData(int type) {
        XJLApiExecutor.execute(
                new MicroShareClassificationApi(type, false).build(),
                new XJLApiSubscriber<GenericResp<List<MicroShareTabEntity>>>() {

                    @Override
                    public void onNext(GenericResp<List<MicroShareTabEntity>> response) {
                        // Success needs a non-null response, a success flag and a non-null body.
                        // Any other case, including an error thrown during the request, reports
                        // code 0 with 0 as the second argument.
                        if (response != null && response.isSuccess() && response.getBody() != null) {
                            mIEssayEditListener.onHttpSuccess(0, response.getBody());
                        } else {
                            mIEssayEditListener.onHttpFail(0, 0);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        mIEssayEditListener.onHttpFail(0, 0);
                    }
                }, fragment);
    }

    /**
     * 请求编辑帖子提交接口
     *
     * @param specialCode   专题id
     * @param title
     * @param content
     * @param videoUrl
     * @param topics
     * @param handleEntance
     */
    public void requestEditCommit(String title,
                                  String content,
                                  String cover,
                                  String specialCode,
                                  String audioUrl,
                                  int type,
                                  String topics,
                                  int terminal,
                                  Boolean showPub,
                                  String videoUrl,
                                  int isAutoGet,
                                  String handleEntance) {

        // All twelve arguments go to EssayInsertApi in the order they were received, so the two
        // parameter lists must stay in step when either changes.
        EssayInsertApi apiService = new EssayInsertApi(title, content, cover, specialCode, audioUrl, type, topics,
                terminal, showPub, videoUrl, isAutoGet, handleEntance);
        XJLApiExecutor.execute(apiService.build(), new XJLApiSubscriber<GenericResp<EssayInsertApi.Entity>>() {

            @Override
            public void onNext(GenericResp<EssayInsertApi.Entity> resp) {
                // Unlike the tab request, a successful submit does not check the body, and passes
                // it on as it is, even when null.
                if (resp != null && resp.isSuccess()) {
                    mIEssayEditListener.onHttpSuccess(2, resp.getBody());
                } else {
                    // A server-side failure passes the response object itself as the second
                    // argument, while a thrown error passes 0, so the listener must check which
                    // one it received.
                    mIEssayEditListener.onHttpFail(2, resp);
                }
            }

            @Override
            public void onError(Throwable e) {
                mIEssayEditListener.onHttpFail(2, 0);
            }
        }, fragment);
    }
}
