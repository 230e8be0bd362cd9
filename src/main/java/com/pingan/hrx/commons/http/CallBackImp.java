package com.pingan.hrx.commons.http;

/** Told that a background step (e.g. fetching the H5 module info) is over, whatever its outcome. */
public interface CallBackImp {
    void onFinish();
}
