/*
 * Receives the users picked by a random roll call, or the failure to fetch them.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.module.live.live.core.model.GsonRollCallFocusItem;
import java.util.List;

public interface RandomRollCallListView {
    void showRandomList(List<GsonRollCallFocusItem> list);

    void onFetchRandomListFailure();
}
