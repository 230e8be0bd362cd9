/*
 * Runs a training course list request and reports the result to a BaseHttpController.HttpListener
 * instead of through RxJava. A single subscriber wraps either outcome in a Response from
 * HttpClientWrapper. The course type then picks which list API is built, and that request goes to
 * XJLApiExecutor with the stored context.
 */
package com.pingan.course.module.trainingcourse.core.http;

import android.content.Context;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.trainingcourse.core.api.MineTrainingCourseListApi;
import com.pingan.course.module.trainingcourse.core.api.TrainingCourseListApi;
import com.pingan.course.module.trainingcourse.core.mapping.TrainingReceive;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.HttpClientWrapper;
import com.pingan.jar.utils.http.Response;

public class TrainingListPublicHttpClient {

    /**上下文 */
    private final Context mContext;

    /**
     * 构造函数
     */
    public TrainingListPublicHttpClient(Context context){
        mContext = context;
    }

    /**
     * 请求培训课程列表(对外使用)
     */
    public void requestTrainingListPublic(
            final int courseType,
            final int  trainingClassId,
            final BaseHttpController.HttpListener httpListener,
            int mPageIndex,int mPageSize){

        // When the listener is null, both results and errors are dropped without notice.
        XJLApiSubscriber<GenericResp<TrainingReceive>> subscriber =
                new XJLApiSubscriber<GenericResp<TrainingReceive>>() {
                    @Override
                    public void onNext(GenericResp<TrainingReceive> genericResp) {
                        if (httpListener != null) {
                            Response tResponse = HttpClientWrapper.wrapResponse(genericResp);
                            // A reply can arrive without a transport error and still carry a
                            // failed business result. That path reports genericResp's code, while
                            // onError reports the wrapped response's type.
                            if (genericResp.isSuccess()) {
                                httpListener.onHttpFinish(tResponse.getBaseReceivePacket());
                            } else {
                                httpListener.onHttpError(genericResp.getCode(), tResponse);
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (httpListener != null) {
                            Response tResponse = HttpClientWrapper.wrapThrowable(t);
                            httpListener.onHttpError(tResponse.getType(), tResponse);
                        }
                    }
                };

        // Type 4 uses MineTrainingCourseListApi, which takes only paging, so trainingClassId is
        // ignored. Every other type sends the class id and courseType as well. Example: courseType
        // 4, page 1 and size 20 send only "1" and "20".
        if(courseType == 4){
            XJLApiExecutor.execute(new MineTrainingCourseListApi(
                            String.valueOf(mPageIndex),
                            String.valueOf(mPageSize)
                    ).build(),
                    subscriber, mContext);
        }else{
            XJLApiExecutor.execute(new TrainingCourseListApi(
                            String.valueOf(trainingClassId),
                            String.valueOf(courseType),
                            String.valueOf(mPageIndex),
                            String.valueOf(mPageSize)
                    ).build(),
                    subscriber, mContext);
        }

    }
}
