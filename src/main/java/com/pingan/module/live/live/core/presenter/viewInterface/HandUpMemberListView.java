/*
 * Told when the list of members with raised hands has been loaded or failed to load.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface HandUpMemberListView {
    void success();

    void fail();
}
