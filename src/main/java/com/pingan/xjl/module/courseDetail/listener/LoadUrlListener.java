/*
 * Callback that reports a loading progress value as an int.
 */
package com.pingan.xjl.module.courseDetail.listener;

public interface LoadUrlListener {

    void loadSuccess(int progress);
}
