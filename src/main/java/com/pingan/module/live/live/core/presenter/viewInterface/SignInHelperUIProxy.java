/*
 * The sign-in dialog as SignInHelper drives it: loading, the signed-in list with its counts,
 * errors, the host's switch, the member's button and the chat line about the switch.
 */
package com.pingan.module.live.live.core.presenter.viewInterface;

import com.pingan.module.live.live.core.model.GetSignedInMemberListPacket;

import java.util.List;

public interface SignInHelperUIProxy {
    void showLoading();

    void dismissLoading();

    void updateList(int signedInCount, int people, int seconds, List<GetSignedInMemberListPacket.SignMemberEntity> list);

    void showError(int what, int res);

    void showError(int what, String msg);

    void changeSwitch(boolean isTurn);

    void changeMemberSignButton(boolean isSign);

    String getSignedInChatMessage();

    void sendSelfMsg(boolean isOn);
}
