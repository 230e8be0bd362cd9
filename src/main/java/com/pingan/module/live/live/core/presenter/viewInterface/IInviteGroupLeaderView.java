/*
 * Told whether inviting a discussion group's leader on the mic went through.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

public interface IInviteGroupLeaderView {
    void onInviteGroupLeaderOnlineSuccess(String userId, String userName, String userPhoto);

    void onInviteGroupLeaderOnlineFail(String sourceType, String errorCode, String errorMsg, String coachId);
}
