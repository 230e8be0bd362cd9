/*
 * Callbacks, one per reply kind: the classify list, its filters, one second-level tag, a subscribe
 * action, the subscribe state read and set, and failure.
 */
package com.pingan.course.module.category.activity.controller;

import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import com.pingan.course.module.category.core.entity.ClassifyModuleItem;
import com.pingan.course.module.category.core.entity.ClassifyTagItem;

import java.util.List;

/** Told the replies of ClassifyListController's requests. */
public interface IClassifyListListener {
    void onFetchClassifyList(List<ClassifyModuleItem> items);

    void onFetchClassifyFilter(List<ClassifyFilterItem> items);

    void onFetch2ndClassify(ClassifyTagItem item);

    void onFetchSubscribe();

    /**
     * Boxed Boolean, so it can be null; unbox only after a null check.
     */
    void onGetSubscribeStatus(Boolean isSubscribed);

    void onSetSubscribeStatus(int status);

    void onError();
}
