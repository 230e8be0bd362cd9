/*
 * What the learning app's loading screen asks of its logic (LoadingActivityLogic).
 */
package com.pingan.course.module.startup.activity;

public interface LoadingActivityInterface {

    void setLoadingActivity(LoadingActivity activity);

    void attachListener();

    void initView();

    void onDestroy();
}
