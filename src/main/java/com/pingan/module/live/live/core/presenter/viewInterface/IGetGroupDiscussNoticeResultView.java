/*
 * Told the notice last sent to the discussion groups.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface IGetGroupDiscussNoticeResultView {
    void onGetGroupDiscussNoticeSuccess(String oldNoticeMsg);

    void onGetGroupDiscussNoticeFail(String errorMsg);
}
