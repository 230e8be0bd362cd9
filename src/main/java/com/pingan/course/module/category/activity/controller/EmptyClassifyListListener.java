/*
 * A do-nothing IClassifyListListener: each callback returns at once, so whoever holds it can call
 * every callback without a null check. Replies and errors sent to it are dropped.
 */
package com.pingan.course.module.category.activity.controller;

import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import com.pingan.course.module.category.core.entity.ClassifyModuleItem;
import com.pingan.course.module.category.core.entity.ClassifyTagItem;

import java.util.List;

/** Used while no listener is set: ignores every reply. */
public class EmptyClassifyListListener implements IClassifyListListener {
    @Override
    public void onFetchClassifyList(List<ClassifyModuleItem> items) {
    }

    @Override
    public void onFetchClassifyFilter(List<ClassifyFilterItem> items) {
    }

    @Override
    public void onFetch2ndClassify(ClassifyTagItem item) {
    }

    @Override
    public void onFetchSubscribe() {
    }

    @Override
    public void onGetSubscribeStatus(Boolean isSubscribed) {
    }

    @Override
    public void onSetSubscribeStatus(int status) {
    }

    @Override
    public void onError() {
    }
}
