/*
 * Course detail request kept in the local database: the reply's coursewares (courseFileArr) are
 * stored under the course id given in the request data ("courseId"), then that course's stored
 * coursewares are read back and handed to the callback with the packet. A reply whose code is an
 * error code goes to the ExceptionCallBack with the whole reply, and the request then ends as an
 * error. After cancel() no result reaches the callback any more.
 */
package com.pingan.xjl.module.courseDetail.entity;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.common.bean.receive.CourseInfoReceivePacket;
import com.pingan.jar.base.DBController;
import com.pingan.jar.base.DataModel;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.Response;
import com.pingan.jar.utils.http.SimpleJsonResult;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.List;
import java.util.Map;

public class CourseInfoModel extends DataModel<ClassItem, CourseInfoReceivePacket> {

    /** Told the whole reply when the server answers with an error code. */
    public interface ExceptionCallBack {
        void onError(JSONObject jsonSingleObj);
    }

    private final ClassItemDao classItemDao = new ClassItemDao();
    private final Cancelable cancelable;

    public CourseInfoModel(HttpRequestParam param, Map<String, Object> reqData, DBController.CallBack callBack,
                           Class<?> packetClass) {
        this(param, reqData, callBack, packetClass, null);
    }

    public CourseInfoModel(HttpRequestParam param, Map<String, Object> reqData, DBController.CallBack callBack,
                           Class<?> packetClass, ExceptionCallBack exceptionCallBack) {
        this(param, reqData, new Cancelable(callBack), packetClass, exceptionCallBack);
    }

    private CourseInfoModel(HttpRequestParam param, Map<String, Object> reqData, Cancelable cancelable,
                            Class<?> packetClass, final ExceptionCallBack exceptionCallBack) {
        super(param, reqData, cancelable, null, new CourseInfoJson(packetClass, exceptionCallBack, cancelable));
        this.cancelable = cancelable;
    }

    public void cancel() {
        cancelable.canceled = true;
    }

    @Override
    protected List<ClassItem> onGetDB(Map<String, Object> reqData) {
        return classItemDao.getClassListFromDB((String) reqData.get("courseId"));
    }

    @Override
    protected void onSaveDB(CourseInfoReceivePacket packet, Map<String, Object> reqData) {
        String courseId = (String) reqData.get("courseId");
        for (ClassItem item : packet.getCourseFileArr()) {
            if (TextUtils.isEmpty(item.getCourseId())) {
                item.setCourseId(courseId);
            }
            classItemDao.updateClassItem(item);
        }
    }

    private static class CourseInfoJson implements BaseHttpController.JsonResult {
        private final SimpleJsonResult json;
        private final ExceptionCallBack exceptionCallBack;
        private final Cancelable cancelable;

        CourseInfoJson(Class<?> packetClass, ExceptionCallBack exceptionCallBack, Cancelable cancelable) {
            this.json = new SimpleJsonResult(packetClass);
            this.exceptionCallBack = exceptionCallBack;
            this.cancelable = cancelable;
        }

        @Override
        public BaseReceivePacket onJsonAnalysis(JSONObject reply) throws JSONException {
            String code = reply.optString("code");
            if (!TextUtils.isEmpty(code) && !"0".equals(code)) {
                if (exceptionCallBack != null && !cancelable.canceled) {
                    exceptionCallBack.onError(reply);
                }
                throw new JSONException("course detail answered " + code);
            }
            return json.onJsonAnalysis(reply);
        }
    }

    /** Passes results on to the caller's callback until the request is canceled. */
    private static class Cancelable implements DBController.CallBack<ClassItem, CourseInfoReceivePacket> {
        private final DBController.CallBack callBack;
        volatile boolean canceled;

        Cancelable(DBController.CallBack callBack) {
            this.callBack = callBack;
        }

        @SuppressWarnings("unchecked")
        @Override
        public void onSuccess(List<ClassItem> dbData, CourseInfoReceivePacket packet, Object tag) {
            if (!canceled && callBack != null) {
                callBack.onSuccess(dbData, packet, tag);
            }
        }

        @Override
        public void onError(int errorCode, Response response) {
            if (!canceled && callBack != null) {
                callBack.onError(errorCode, response);
            }
        }
    }
}
