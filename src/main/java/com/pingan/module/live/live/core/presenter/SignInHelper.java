/*
 * Sign-in of the live room. The host or an admin opens and closes it (the room hears it through
 * the 4109 notify), a member signs in, and the sign-in dialog attached here is kept up to date: the
 * switch, the member's button and the page of signed-in members with their count and the seconds
 * since sign-in opened.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.module.live.R;
import com.pingan.module.live.live.activity.LiveActivity;
import com.pingan.module.live.live.activity.part.tool.LiveSignPart;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.GetSignedInMemberListPacket;
import com.pingan.module.live.live.core.model.api.CloseSignInApi;
import com.pingan.module.live.live.core.model.api.MemberIsSignInApi;
import com.pingan.module.live.live.core.model.api.MemberSignInApi;
import com.pingan.module.live.live.core.model.api.OpenSignInApi;
import com.pingan.module.live.live.core.model.api.SignIsOpenApi;
import com.pingan.module.live.live.core.model.api.SignMemberListApi;
import com.pingan.module.live.live.core.presenter.cmds.NotifyCmd;
import com.pingan.module.live.live.core.presenter.viewInterface.SignInHelperUIProxy;
import com.pingan.module.live.live.util.Constants;

/**
 * Keeps the member's and the host's sign-in flows on one helper; callbacks stop updating the
 * dialog while mProxy is null, which it is before attach and after onDestroy.
 */
public class SignInHelper {

    /**
     * Members are fetched 20 to a page; see getSignedInMemberList for how pages advance.
     */
    private static final int PAGE_SIZE = 20;
    /** checkMemberSignedResult: not signed in yet. */
    public static final int RESULT_NOT_SIGNED = 0;
    public static final int RESULT_SIGNED = 1;
    public static final int RESULT_ERROR = -1;

    /**
     * Receives exactly one of RESULT_SIGNED, RESULT_NOT_SIGNED or RESULT_ERROR for each check.
     */
    public interface SignedResultCallback {
        void onResult(int result);
    }

    private final LiveSignPart mPart;
    private LiveActivity mActivity;
    private SignInHelperUIProxy mProxy;
    private int mRoomNum;
    private boolean mSignEnabled;
    /**
     * Last page that loaded successfully, starting at 1; it changes only when a page request
     * succeeds.
     */
    private int mCurrentPage = 1;

    public SignInHelper(LiveSignPart part, LiveActivity activity) {
        mPart = part;
        mActivity = activity;
    }

    /**
     * Detaches the dialog and drops the activity, so replies still in flight skip their dialog
     * updates.
     */
    public void onDestroy() {
        mProxy = null;
        mActivity = null;
    }

    public void setSignEnabled(boolean signEnabled) {
        mSignEnabled = signEnabled;
    }

    public boolean isSignEnabled() {
        return mSignEnabled;
    }

    /**
     * Sets the dialog that later callbacks update; until this runs, any result that needs mProxy
     * is dropped.
     */
    public void attach(SignInHelperUIProxy proxy, int roomNum) {
        mProxy = proxy;
        mRoomNum = roomNum;
    }

    public boolean isAttached() {
        return mProxy != null;
    }

    /**
     * Returns the last page that loaded successfully.
     */
    public int getmCurrentPage() {
        return mCurrentPage;
    }

    private String roomId() {
        return CurLiveInfo.getChatRoomId();
    }

    /** Whether the user has signed in: RESULT_SIGNED, RESULT_NOT_SIGNED or RESULT_ERROR. */
    public void checkMemberSignedResult(final SignedResultCallback callback) {
        // Needs a non-null callback; a failed reply, a missing body or a network error all come
        // back as RESULT_ERROR rather than as not signed.
        XJLApiExecutor.execute(new MemberIsSignInApi(roomId()).build(),
                new XJLApiSubscriber<GenericResp<MemberIsSignInApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<MemberIsSignInApi.Entity> resp) {
                        if (resp.isSuccess() && resp.getBody() != null) {
                            callback.onResult(resp.getBody().result ? RESULT_SIGNED : RESULT_NOT_SIGNED);
                        } else {
                            callback.onResult(RESULT_ERROR);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        callback.onResult(RESULT_ERROR);
                    }
                }, mActivity);
    }

    /** Shows whether the user has signed in; a member not yet signed in signs in at once when autoSignIn. */
    public void checkMemberSignedIn(final boolean autoSignIn) {
        checkMemberSignedResult(result -> {
            // The result is dropped when no dialog is attached, so no auto sign-in happens then
            // either.
            if (mProxy == null) {
                return;
            }
            mProxy.changeMemberSignButton(result == RESULT_SIGNED);
            // Only a definite RESULT_NOT_SIGNED triggers auto sign-in; on RESULT_ERROR the button
            // shows not signed and nothing is sent.
            if (result == RESULT_NOT_SIGNED && autoSignIn) {
                memberSignIn();
            }
        });
    }

    public void memberSignIn() {
        // Loading shows only when a dialog is attached; the reply below dismisses it on both
        // success and failure.
        if (mProxy != null) {
            mProxy.showLoading();
        }
        XJLApiExecutor.execute(new MemberSignInApi(roomId()).build(),
                new XJLApiSubscriber<GenericResp<MemberSignInApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<MemberSignInApi.Entity> resp) {
                        if (mProxy == null) {
                            return;
                        }
                        mProxy.dismissLoading();
                        // Success needs a successful reply and a true result in its body; after it
                        // the member list reloads from page 1, which brings in the new sign-in.
                        if (resp.isSuccess() && resp.getBody() != null && resp.getBody().result) {
                            mProxy.changeMemberSignButton(true);
                            getSignedInMemberList(true);
                        } else {
                            mProxy.showError(0, resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mProxy != null) {
                            mProxy.dismissLoading();
                            mProxy.showError(0, R.string.xjl_network_request_fail);
                        }
                    }
                }, mActivity);
    }

    /** refresh: first page again; else the next page. */
    public void getSignedInMemberList(boolean refresh) {
        // Example: after page 2 has loaded, a load-more asks for page 3 and mCurrentPage becomes 3
        // only if that succeeds; on failure it stays 2, so the next load-more asks for page 3
        // again, while refresh always asks for page 1.
        final int page = refresh ? 1 : mCurrentPage + 1;
        XJLApiExecutor.execute(new SignMemberListApi(roomId(), String.valueOf(page), String.valueOf(PAGE_SIZE)).build(),
                new XJLApiSubscriber<GenericResp<GetSignedInMemberListPacket>>() {
                    @Override
                    public void onNext(GenericResp<GetSignedInMemberListPacket> resp) {
                        if (mProxy == null) {
                            return;
                        }
                        GetSignedInMemberListPacket packet = resp.getBody();
                        if (resp.isSuccess() && packet != null) {
                            mCurrentPage = page;
                            // The total and the seconds come from the reply and the members from
                            // CurLiveInfo, passed together with this page's list.
                            mProxy.updateList(packet.getTotal(), CurLiveInfo.getMembers(), packet.getSeconds(),
                                    packet.getSignList());
                        } else {
                            mProxy.showError(0, resp.getMessage());
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mProxy != null) {
                            mProxy.showError(0, R.string.xjl_network_request_fail);
                        }
                    }
                }, mActivity);
    }

    /** For the host: shows whether sign-in is open, and who signed in when it is. */
    public void checkSignedEnabled() {
        XJLApiExecutor.execute(new SignIsOpenApi(roomId()).build(),
                new XJLApiSubscriber<GenericResp<SignIsOpenApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<SignIsOpenApi.Entity> resp) {
                        // An unsuccessful reply or a missing body is ignored without an error,
                        // leaving the switch and the shared flag as they were; only a network
                        // failure is shown.
                        if (mProxy == null || !resp.isSuccess() || resp.getBody() == null) {
                            return;
                        }
                        boolean open = resp.getBody().result;
                        // The shared flag set here is what toggleSignIn reads to choose between
                        // closing and opening.
                        CurLiveInfo.setAllowSignIn(open);
                        mProxy.changeSwitch(open);
                        if (open) {
                            getSignedInMemberList(true);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        if (mProxy != null) {
                            mProxy.showError(0, R.string.xjl_network_request_fail);
                        }
                    }
                }, mActivity);
    }

    /**
     * Chooses by CurLiveInfo's flag, not by the switch on screen; the flag changes only after the
     * server confirms, so a failed open leaves it closed and the next toggle tries to open again.
     */
    public void toggleSignIn() {
        if (CurLiveInfo.isAllowSignIn()) {
            closeSignIn();
        } else {
            openSignIn();
        }
    }

    private void openSignIn() {
        XJLApiExecutor.execute(new OpenSignInApi(roomId()).build(),
                new XJLApiSubscriber<GenericResp<OpenSignInApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<OpenSignInApi.Entity> resp) {
                        // The server's message is passed so a failed reply can show it; onError
                        // passes null instead to mean a network failure.
                        onSwitched(resp.isSuccess(), true, resp.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        onSwitched(false, true, null);
                    }
                }, mActivity);
    }

    public void closeSignIn() {
        XJLApiExecutor.execute(new CloseSignInApi(roomId()).build(),
                new XJLApiSubscriber<GenericResp<CloseSignInApi.Entity>>() {
                    @Override
                    public void onNext(GenericResp<CloseSignInApi.Entity> resp) {
                        onSwitched(resp.isSuccess(), false, resp.getMessage());
                    }

                    @Override
                    public void onError(Throwable t) {
                        onSwitched(false, false, null);
                    }
                }, mActivity);
    }

    /** After the server switched sign-in: tells the room (4109), the dialog and the chat. */
    private void onSwitched(boolean success, boolean open, String message) {
        // A null message stands for a network failure and shows the generic network error string;
        // otherwise the server's message is shown.
        if (!success) {
            if (mProxy != null) {
                if (message == null) {
                    mProxy.showError(0, R.string.xjl_network_request_fail);
                } else {
                    mProxy.showError(0, message);
                }
            }
            return;
        }
        // The shared state changes only on success, and it is marked as switched by this user
        // before the room is told.
        CurLiveInfo.setAllowSignIn(open);
        CurLiveInfo.setIsSignInBySelf(true);
        // The notify carries the new state under "enable" and is sent whether or not a dialog is
        // attached.
        NotifyCmd notify = new NotifyCmd(Constants.CMD_ZN_SIGNIN_ENABLE, null);
        notify.addParam("enable", open);
        notify.start();
        if (mProxy != null) {
            mProxy.changeSwitch(open);
            // The dialog shows the new switch and its own chat message; opening also reloads the
            // first page of signed-in members.
            mProxy.sendSelfMsg(open);
            if (open) {
                getSignedInMemberList(true);
            }
        }
    }
}
