package com.pingan.course.module.search.xjl.helper;

import android.content.Context;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.search.activity.controller.listener.EmptySearchListener;
import com.pingan.course.module.search.base.AbsSearchPresenter;
import com.pingan.course.module.search.base.ISearchView;
import com.pingan.course.module.search.base.SearchInfo;
import com.pingan.course.module.search.core.http.SearchHttpClient;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;

/**
 * Runs the course search screen's requests: the combined search of a keyword, whose reply goes to
 * the search listener, and the advertising words of the search box.
 */
public class XJLSearchPresenter extends AbsSearchPresenter {
    private final Context mContext;
    private final ISearchView mSearchView;
    private final int mEntrance;
    private EmptySearchListener mSearchListener = new EmptySearchListener();

    public XJLSearchPresenter(Context context, ISearchView searchView, int entrance) {
        mContext = context;
        mSearchView = searchView;
        mEntrance = entrance;
    }

    public void setSearchListener(EmptySearchListener listener) {
        if (listener == null) {
            return;
        }
        mSearchListener = listener;
    }

    @Override
    public void getAdvertise() {
        // The course search shows no advertising words; the school search asks for them.
    }

    @Override
    public void search(String key) {
        SearchInfo.key = key;
        SearchInfo.entrance = mEntrance;
        new SearchHttpClient().requestSearchSystemResult(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                mSearchListener.onSearchSystemResult(packet);
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                mSearchListener.onFetchFailure();
            }
        }, key);
    }
}
