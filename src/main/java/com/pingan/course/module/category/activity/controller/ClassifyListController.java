/*
 * Issues the course-category network requests and turns their results into calls on one
 * IClassifyListListener, set through setListener. The list, filter, subscribe and second-level
 * requests go through ClassifyListHttpClient. Each has its own inner HttpListener class that
 * checks the packet, may show a toast on failure, and forwards the payload. The subscription
 * status, save and cancel calls go through XJLApiExecutor with inline subscribers. Every result
 * reaches the listener through getListener, so requests may be issued before a listener is set.
 */
package com.pingan.course.module.category.activity.controller;

import android.content.Context;
import android.widget.Toast;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.common.core.toast.ToastN;
import com.pingan.course.module.base.activity.controller.BaseController;
import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import com.pingan.course.module.category.core.entity.ClassifyListType;
import com.pingan.course.module.category.core.entity.ClassifyTagItem;
import com.pingan.course.module.category.core.http.ClassifyListHttpClient;
import com.pingan.course.module.category.core.mapping.Classify2ndReceivePacket;
import com.pingan.course.module.category.core.mapping.ClassifyAttributeReceivePacket;
import com.pingan.course.module.category.core.mapping.ClassifyListReceivePacket;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.module.courseFeature.http.ContentSubscribeCancelApi;
import com.pingan.xjl.module.courseFeature.http.ContentSubscribeSaveApi;
import com.pingan.xjl.module.courseFeature.http.ContentSubscribeStatusApi;
import com.pingan.xueyuan.R;

import java.util.List;

public class ClassifyListController extends BaseController {
    private static final String TAG = "ClassifyListController";
    private final Context mContext;

    /**
     * May stay null. Each callback reads it through getListener when its response arrives, so the
     * listener set at that moment receives the result, not the one set when the request was made.
     */
    private IClassifyListListener mListener = null;
    private final ClassifyListHttpClient mClient = new ClassifyListHttpClient();

    public ClassifyListController(Context context) {
        mContext = context;
    }

    public void setListener(IClassifyListListener listener) {
        mListener = listener;
    }

    @SuppressWarnings("SameParameterValue")
    public void fetchClassifyList(ClassifyListType type, String id) {
        mClient.requestClassifyList(type, id, new ClassifyListHttpListener());
    }

    /**
     * Overload for a module's first filter page: it passes an empty attribute id and page 0, with
     * moduleId in the slot where the other overload takes a class id.
     */
    @SuppressWarnings("SameParameterValue")
    public void fetchClassifyFilter(ClassifyListType type, String moduleId) {
        mClient.requestFilterList(type, moduleId, "", 0, new ClassifyFilterHttpListener());
    }

    public void fetchClassifyFilter(ClassifyListType type, String classId, String attributeId, int pageNo) {
        mClient.requestFilterList(type, classId, attributeId, pageNo, new ClassifyFilterHttpListener());
    }

    /**
     * Answered by ClassifySubscribeHttpListener, which reports only success or failure through
     * onFetchSubscribe or onError, with no payload.
     */
    public void fetchClassifySubscribe(ClassifyListType type, String id, boolean isSubscribe) {
        mClient.requestSubscribe(type, id, isSubscribe, new ClassifySubscribeHttpListener());
    }

    public void fetch2ndClassify(ClassifyListType type, String moduleId) {
        mClient.request2ndClassify(type, moduleId, new FatherClassifyHttpListener());
    }

    /**
     * Asks whether contentId is subscribed, passing a fixed second argument "1". The listener
     * always gets exactly one onGetSubscribeStatus call: the response body on success, or null
     * after a server or network toast. Callers must therefore handle null.
     */
    public void getSubscribeStatus(String contentId) {
        XJLApiExecutor.execute(new ContentSubscribeStatusApi(contentId, "1").build(), new XJLApiSubscriber<GenericResp<Boolean>>() {
            @Override
            public void onNext(GenericResp<Boolean> resp) {
                if (resp != null && resp.isSuccess()) {
                    getListener().onGetSubscribeStatus(resp.getBody());
                } else {
                    ToastN.show(mContext, R.string.common_error_server, Toast.LENGTH_SHORT);
                    getListener().onGetSubscribeStatus(null);
                }
            }

            @Override
            public void onError(Throwable e) {
                ToastN.show(mContext, R.string.common_error_network, Toast.LENGTH_SHORT);
                getListener().onGetSubscribeStatus(null);
            }
        }, mContext);
    }

    public void saveSubscribe(String contentId, String contentType) {
        ContentSubscribeSaveApi.RequestParam param = new ContentSubscribeSaveApi.RequestParam(contentId, "1", contentType);
        // Outcomes go through onSetSubscribeStatus: 0 on success, and 2 or 3 for two specific
        // server error codes. Any other failure, a null response or a network error calls onError
        // and shows a toast instead.
        XJLApiExecutor.execute(new ContentSubscribeSaveApi(param).build(), new XJLApiSubscriber<GenericResp<ContentSubscribeSaveApi.Entity>>() {
            @Override
            public void onNext(GenericResp<ContentSubscribeSaveApi.Entity> resp) {
                if (resp != null) {
                    if (resp.isSuccess()) {
                        getListener().onSetSubscribeStatus(0);
                    } else if (resp.getCode() == 26000001) {
                        getListener().onSetSubscribeStatus(2);
                    } else if (resp.getCode() == 26000003) {
                        getListener().onSetSubscribeStatus(3);
                    } else {
                        getListener().onError();
                        ToastN.show(mContext, R.string.common_error_server, Toast.LENGTH_SHORT);
                    }
                } else {
                    getListener().onError();
                    ToastN.show(mContext, R.string.common_error_server, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable e) {
                getListener().onError();
                ToastN.show(mContext, R.string.common_error_network, Toast.LENGTH_SHORT);
            }
        }, mContext);
    }

    public void cancelSubscribe(String contentId) {
        // On success this reports status 1, distinct from saveSubscribe's 0, 2 and 3, so one
        // listener method can tell every subscription outcome apart. Failures call onError and
        // show a toast, as in saveSubscribe.
        XJLApiExecutor.execute(new ContentSubscribeCancelApi(1, contentId).build(), new XJLApiSubscriber<GenericResp<ContentSubscribeCancelApi.Entity>>() {
            @Override
            public void onNext(GenericResp<ContentSubscribeCancelApi.Entity> resp) {
                if (resp != null) {
                    if (resp.isSuccess()) {
                        getListener().onSetSubscribeStatus(1);
                    } else {
                        getListener().onError();
                        ToastN.show(mContext, R.string.common_error_server, Toast.LENGTH_SHORT);
                    }
                } else {
                    getListener().onError();
                    ToastN.show(mContext, R.string.common_error_server, Toast.LENGTH_SHORT);
                }
            }

            @Override
            public void onError(Throwable e) {
                getListener().onError();
                ToastN.show(mContext, R.string.common_error_network, Toast.LENGTH_SHORT);
            }
        }, mContext);
    }

    /**
     * When no listener is set, this builds a new EmptyClassifyListListener on every call.
     * Responses arriving then go there instead of dereferencing null.
     */
    private IClassifyListListener getListener() {
        return mListener != null ? mListener : new EmptyClassifyListListener();
    }

    /*-----------  Request 响应数据回调区域 -----------*/
    class ClassifyListHttpListener implements BaseHttpController.HttpListener {

        @Override
        public void onHttpFinish(BaseReceivePacket rspPkBase) {
            // The instanceof test also rejects null, so a missing or wrong packet ends in onError
            // without a toast, unlike the filter and second-level listeners.
            if (!(rspPkBase instanceof ClassifyListReceivePacket)) {
                getListener().onError();
                return;
            }
            ClassifyListReceivePacket receivePacket = (ClassifyListReceivePacket) rspPkBase;
            XJLLog.i(TAG, "ClassifyListController.onHttpFinish.list.size is " + receivePacket.getModuleArr().size());
            getListener().onFetchClassifyList(receivePacket.getModuleArr());
        }

        @Override
        public void onHttpError(int errCode, Response rspBase) {
            getListener().onError();
        }
    }

    class ClassifyFilterHttpListener implements BaseHttpController.HttpListener {

        @Override
        public void onHttpFinish(BaseReceivePacket rspPkBase) {
            // A null packet gets the server-error toast, while a transport failure in onHttpError
            // gets the network-error toast; both end in onError.
            if (rspPkBase == null) {
                ToastN.show(mContext, R.string.common_error_server, Toast.LENGTH_SHORT);
                getListener().onError();
                return;
            }
            ClassifyAttributeReceivePacket receivePacket = (ClassifyAttributeReceivePacket) rspPkBase;
            XJLLog.i(TAG, "ClassifyListController.onHttpFinish.list.size is " + receivePacket.getBodyArr().size());
            List<ClassifyFilterItem> list = receivePacket.getBodyArr();
            // Logs each filter's type name, then forwards the whole list unchanged to
            // onFetchClassifyFilter.
            for (ClassifyFilterItem item : list) {
                XJLLog.i(TAG, "ClassifyListController.onHttpFinish.item is " + item.getArrTypeName());
            }
            getListener().onFetchClassifyFilter(receivePacket.getBodyArr());
        }

        @Override
        public void onHttpError(int errCode, Response rspBase) {
            ToastN.show(mContext, R.string.common_error_network, Toast.LENGTH_SHORT);
            getListener().onError();
        }
    }

    class ClassifySubscribeHttpListener implements BaseHttpController.HttpListener {

        @Override
        public void onHttpFinish(BaseReceivePacket rspPkBase) {
            // Any non-null packet counts as success; its contents are not read.
            if (rspPkBase == null) {
                getListener().onError();
                return;
            }
            getListener().onFetchSubscribe();
        }

        @Override
        public void onHttpError(int errCode, Response rspBase) {
            getListener().onError();
        }
    }

    class FatherClassifyHttpListener implements BaseHttpController.HttpListener {

        @Override
        public void onHttpFinish(BaseReceivePacket rspPkBase) {
            if (rspPkBase == null || !(rspPkBase instanceof Classify2ndReceivePacket)) {
                ToastN.show(mContext, R.string.common_error_server, Toast.LENGTH_SHORT);
                getListener().onError();
                return;
            }
            Classify2ndReceivePacket receivePacket = (Classify2ndReceivePacket) rspPkBase;
            // The packet's tag id, name, url and sub-tag list are repackaged into a fresh
            // ClassifyTagItem, so onFetch2ndClassify receives an entity rather than the raw
            // packet.
            ClassifyTagItem item = new ClassifyTagItem();
            item.setModuleTagId(receivePacket.getModuleTagId());
            item.setModuleTagName(receivePacket.getModuleTagName());
            item.setModuleTagUrl(receivePacket.getModuleTagUrl());
            item.setSubModuleTagArr(receivePacket.getSubModuleTagArr());

            getListener().onFetch2ndClassify(item);
        }

        @Override
        public void onHttpError(int errCode, Response rspBase) {
            ToastN.show(mContext, R.string.common_error_network, Toast.LENGTH_SHORT);
            getListener().onError();
        }
    }
}
