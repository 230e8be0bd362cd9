/*
 * Reports a file choice as a list of URI strings, or a bare failure.
 */
package com.pingan.hrx.arouter.choose;

import java.util.List;

public interface FileCallBack {
    void callBackSuccess(List<String> urilist);

    void callBackFailed();
}
