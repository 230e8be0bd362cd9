/*
 * Loads watch data for a sid and enterprise id and hands it to a callback. getData builds a
 * QueryWatchDataApi and runs its Flowable through XJLApiExecutor with this helper's context. A
 * successful reply with a body reaches the listener. A network error only shows a toast.
 */
package com.pingan.course.module.live.presenters;

import android.content.Context;
import android.widget.Toast;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.course.module.live.model.api.QueryWatchDataApi;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;

public class MyWatchDataHelper extends Presenter{

    private static final String TAG = "MyWatchDataHelper";

    private final Context mContext;

    public MyWatchDataHelper(Context context){
        this.mContext = context;
    }


    /**
     * The listener is called at most once, and never for an empty or failed reply.
     */
    public void getData(String sid, String enterpriseId, final IMyWatchIntface listener) {

        QueryWatchDataApi api = new QueryWatchDataApi(sid, enterpriseId);
        Flowable<GenericResp<QueryWatchDataApi.Entity>> flowable = api.build();
        XJLApiExecutor.execute(flowable, new XJLApiSubscriber<GenericResp<QueryWatchDataApi.Entity>>() {
            @Override
            public void onNext(GenericResp<QueryWatchDataApi.Entity> resp) {
                // An empty body ends the call quietly: no callback and no toast.
                if (resp.getBody() == null) {
                    return;
                }

                // An unsuccessful response with a body is dropped just as quietly.
                if (resp.isSuccess()) {
                    QueryWatchDataApi.Entity entity = resp.getBody();
                    listener.getData(entity);
                }
            }

            @Override
            public void onError(Throwable e) {
                // Any transport or parse error only shows the network-error string to the user;
                // the listener is not told.
                Toast.makeText(mContext, mContext.getString(R.string.network), Toast.LENGTH_SHORT).show();
            }
        }, mContext);
    }

    @Override
    public void onDestory() {

    }




    public interface IMyWatchIntface {
        void getData(QueryWatchDataApi.Entity entity);
    }

}
