package com.pingan.jar.base;

import android.os.Handler;
import android.os.Looper;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.jar.utils.http.SimpleJsonResult;

import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * A request whose answer is kept in the local database: load() sends the request; a packet is
 * stored through onSaveDB (off the main thread) and handed to the callback with the tag and no
 * stored rows (callers read rows as the device's cached copy and a packet as the fresh answer;
 * load() reads no rows, and nothing else calls onGetDB). An error goes to the callback as is.
 */
public abstract class DataModel<D, R extends BaseReceivePacket> {
    private static final ExecutorService DB_EXECUTOR = Executors.newSingleThreadExecutor();
    private final Handler mMain = new Handler(Looper.getMainLooper());

    protected final HttpRequestParam mParam;
    protected final Map<String, Object> mReqData;
    protected final DBController.CallBack mCallBack;
    protected final Object mTag;
    private final BaseHttpController.JsonResult mJsonResult;

    public DataModel(HttpRequestParam param, Map<String, Object> reqData, DBController.CallBack callBack,
                     Object tag, BaseHttpController.JsonResult jsonResult) {
        mParam = param;
        mReqData = reqData;
        mCallBack = callBack;
        mTag = tag;
        mJsonResult = jsonResult;
    }

    public DataModel(HttpRequestParam param, Map<String, Object> reqData, DBController.CallBack callBack,
                     Class<?> packetClass) {
        this(param, reqData, callBack, null, new SimpleJsonResult(packetClass));
    }

    protected abstract List<D> onGetDB(Map<String, Object> reqData);

    protected abstract void onSaveDB(R packet, Map<String, Object> reqData);

    public Map<String, Object> getReqData() {
        return mReqData;
    }

    public void load() {
        HttpRequest request = new HttpRequest(new BaseHttpController.HttpListener() {
            @SuppressWarnings("unchecked")
            @Override
            public void onHttpFinish(final BaseReceivePacket packet) {
                DB_EXECUTOR.execute(new Runnable() {
                    @Override
                    public void run() {
                        try {
                            onSaveDB((R) packet, mReqData);
                        } catch (RuntimeException e) {
                            e.printStackTrace();
                        }
                        mMain.post(new Runnable() {
                            @Override
                            public void run() {
                                if (mCallBack != null) {
                                    mCallBack.onSuccess(null, packet, mTag);
                                }
                            }
                        });
                    }
                });
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
                if (mCallBack != null) {
                    mCallBack.onError(errorCode, response);
                }
            }
        }, mParam, mJsonResult);
        request.run();
    }
}
