/*
 * Checks the exception's type in order and returns on the first match. Anything unmatched gets the
 * unknown code with String.valueOf(e) as the message, which is "null" when e is null.
 */
package com.pingan.paai.recorder.network;

import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.net.UnknownHostException;

import javax.net.ssl.SSLException;

/**
 * Turns a request's exception into an ErrorInfo: 1001 no connection, 1002 timeout, 1003 TLS,
 * 1000 anything else.
 */
public class ErrorMapper {
    public static final int ERROR_UNKNOWN = 1000;
    public static final int ERROR_CONNECT = 1001;
    public static final int ERROR_TIMEOUT = 1002;
    public static final int ERROR_SSL = 1003;

    public static ErrorInfo map(Exception e) {
        if (e instanceof UnknownHostException || e instanceof ConnectException) {
            return new ErrorInfo(ERROR_CONNECT, "network connect failed");
        }
        if (e instanceof SocketTimeoutException) {
            return new ErrorInfo(ERROR_TIMEOUT, "network timeout");
        }
        if (e instanceof SSLException) {
            return new ErrorInfo(ERROR_SSL, "ssl error");
        }
        return new ErrorInfo(ERROR_UNKNOWN, String.valueOf(e));
    }
}
