/*
 * Posts two kinds of report through one shared instance: each entity becomes a request through its
 * API class and runs on the global API executor, fire and forget.
 */
package com.pingan.common.core.util;

import com.pingan.common.api.ReportActiveDataApi;
import com.pingan.common.api.ReportSvDataApi;
import com.pingan.common.core.bean.ReportEntity;
import com.pingan.common.core.bean.report.BaseSvReportEntity;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;

/** Sends the app's activity and short-video reports; their answers are not used. */
public class ReportUtil {
    /**
     * Created eagerly, so getInstance needs no lock.
     */
    private static final ReportUtil INSTANCE = new ReportUtil();

    public static ReportUtil getInstance() {
        return INSTANCE;
    }

    public void reportActiveData(ReportEntity entity) {
        // Both callbacks are empty, so a reply or a failure ends here; nothing is retried or
        // passed back to the caller.
        XJLApiExecutor.globalExecute(new ReportActiveDataApi(entity).build(), new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> resp) {
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }

    public void reportSvData(BaseSvReportEntity entity) {
        // Same empty handling as reportActiveData.
        XJLApiExecutor.globalExecute(new ReportSvDataApi(entity).build(), new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> resp) {
            }

            @Override
            public void onError(Throwable t) {
            }
        });
    }
}
