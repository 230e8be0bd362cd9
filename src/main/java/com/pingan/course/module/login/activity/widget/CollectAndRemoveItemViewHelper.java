package com.pingan.course.module.login.activity.widget;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.PopupWindow;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.HttpRequestParamBase;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.utils.http.HttpModel;
import com.pingan.xueyuan.R;

import java.lang.ref.WeakReference;

/**
 * The one pop-up over a long-pressed course row that takes the course off the user's study list.
 * After the server has removed it, the row's callback is told.
 */
public class CollectAndRemoveItemViewHelper {

    /** Told when the course has been removed. */
    public interface CourseOperateCallback {
        void success();
    }

    private static final CollectAndRemoveItemViewHelper INSTANCE = new CollectAndRemoveItemViewHelper();

    private WeakReference<PopupWindow> mShowing;

    public static CollectAndRemoveItemViewHelper getInstance() {
        return INSTANCE;
    }

    /** Shows the pop-up under the row for the given course, closing any other first. */
    public void show(Context context, View anchor, final String courseId, final CourseOperateCallback callback) {
        hide();
        View content = LayoutInflater.from(context).inflate(R.layout.collect_remove_item_pop, null);
        final PopupWindow popup = new PopupWindow(content, anchor.getWidth(), android.view.ViewGroup.LayoutParams.WRAP_CONTENT, true);
        content.findViewById(R.id.tv_remove_course).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                popup.dismiss();
                removeCourse(courseId, callback);
            }
        });
        mShowing = new WeakReference<>(popup);
        popup.showAsDropDown(anchor);
    }

    /** Closes the pop-up if one is showing. */
    public void hide() {
        PopupWindow popup = mShowing == null ? null : mShowing.get();
        if (popup != null && popup.isShowing()) {
            popup.dismiss();
        }
        mShowing = null;
    }

    private void removeCourse(String courseId, final CourseOperateCallback callback) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(HttpModel.getServerHost() + APIUrlConstants.COMMON_FRAMEWORK_DELETE_COURSE_FROM_STUDY_LIST);
        param.addQuery("courseId", courseId);
        param.setMethod(HttpRequestParamBase.METHOD_POST);
        new HttpRequest(new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket packet) {
                callback.success();
            }

            @Override
            public void onHttpError(int errorCode, Response response) {
            }
        }, param, BaseReceivePacket.class).run();
    }
}
