/*
 * Fetches one page of topics matching a keyword and reports the result through
 * OnTopicSelectedCallback. The callback separates a successful list, a server failure with its
 * message, and a request error. The callback is checked for null before each call, so a controller
 * built without one simply drops results.
 */
package com.pingan.module.microshare.controller;

import android.support.v4.app.Fragment;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.module.microshare.http.api.TopicListApi;

import java.util.List;

public class TopicSelectedListController {

    private Fragment fragment;
    private OnTopicSelectedCallback callback;

    public TopicSelectedListController(Fragment fragment, OnTopicSelectedCallback callback) {
        this.fragment = fragment;
        this.callback = callback;
    }

    public interface OnTopicSelectedCallback{
        void onSuccess(List<TopicListApi.Entity> list);
        void onServeError(String message);
        void onNetError();
    }

    /**
     * The page number is passed straight to TopicListApi together with the keywords, and the
     * caller must track which page to ask for next.
     */
    public void requestTopicList(String keywords, int page) {
        TopicListApi apiService = new TopicListApi(keywords, page);
        XJLApiExecutor.execute(apiService.build(), new XJLApiSubscriber<GenericResp<List<TopicListApi.Entity>>>() {

            @Override
            public void onNext(GenericResp<List<TopicListApi.Entity>> resp) {
                // The body is passed on without checks, so an empty or null list reaches onSuccess
                // unchanged.
                if(resp.isSuccess()){
                    List<TopicListApi.Entity> list = resp.getBody();
                    if(callback!=null){
                        callback.onSuccess(list);
                    }
                }else{
                    if(callback!=null){
                        callback.onServeError(resp.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if(callback!=null){
                    callback.onNetError();
                }
            }
        }, fragment);
    }

}
