package com.pingan.jar.base;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.Response;

import java.util.List;

/** Runs DataModels: each asks the server, stores the answer and reads its rows back. */
public class DBController {

    /** Told the rows a model read from the database with the server packet, or the error. */
    public interface CallBack<D, R extends BaseReceivePacket> {
        void onSuccess(List<D> dbData, R packet, Object tag);

        void onError(int errorCode, Response response);
    }

    private static final DBController INSTANCE = new DBController();

    public static DBController getInstance() {
        return INSTANCE;
    }

    public void load(DataModel<?, ?> model) {
        if (model != null) {
            model.load();
        }
    }
}
