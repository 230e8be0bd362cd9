/*
 * Receives the outcome of a request made through the learning app's HTTP controller: the parsed
 * reply, or the request type and the failed response.
 */
package com.pingan.base.activity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.jar.utils.http.Response;

public interface IDataListener {

    void onSuccess(BaseReceivePacket baseReceivePacket);

    void onFail(int requestType, Response response);
}
