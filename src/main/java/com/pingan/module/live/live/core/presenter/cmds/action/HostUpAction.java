/*
 * Runs a request to go on stage as host as a small state machine. Each translate() call first
 * advances state and then performs the step for the new state, and each HTTP success callback
 * calls translate() again to continue. It first asks the server for the room's current host and
 * syncs CurLiveInfo. Then it either sends an application and broadcasts a 4101 command, or calls
 * upToHost directly, depending on isApply; a user already broadcasting as host skips straight to
 * completion. Reaching -2 calls success(), any HTTP error calls fail(), and results are also
 * reported to the optional HostUpCallback.
 */
package com.pingan.module.live.live.core.presenter.cmds.action;

import android.text.TextUtils;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.CurrentHostPacket;
import com.pingan.module.live.live.core.model.MySelfInfo;
import com.pingan.module.live.live.core.presenter.XjlLiveHttpHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;
import com.pingan.module.live.live.core.presenter.cmds.CmdCallBack;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;
import com.pingan.module.live.live.util.Constants;

public class HostUpAction extends BaseCmd {
    private static final String TAG = HostUpAction.class.getSimpleName();

    /**
     * State values for the three HTTP steps; the broadcast step reuses 4101, the action passed to
     * the super constructor, and -2 marks completion.
     */
    private final int QUERY_HOST = 1001;
    private final int SEND_APPLY = 1002;
    private final int UP = 1003;

    /**
     * Optional listener; every use checks for null, so leaving it unset only silences the reports.
     */
    private HostUpCallback cb;
    /**
     * Read only when the host query step finishes, so it must be set by then; true picks
     * SEND_APPLY then 4101, false picks UP.
     */
    boolean isApply = false;

    public HostUpAction(String id, CmdCallBack cb, int timeOutSeconds, CommandView view) {
        super(id, Constants.CMD_ZN_ASKFOR_PLAY, cb, timeOutSeconds, view);
    }

    public void setCb(HostUpCallback cb) {
        this.cb = cb;
    }

    public void setApply(boolean apply) {
        this.isApply = apply;
    }

    @Override
    public void advance() {
        switch (state) {
            case -1:
                state = QUERY_HOST;
                break;
            case QUERY_HOST:
                // a host that is already broadcasting needs no further steps
                if ((MySelfInfo.getInstance().getIdStatus() != 1
                        || !CurLiveInfo.mHostBroadcasting)) {
                    if (isApply) {
                        state = SEND_APPLY;
                    } else {
                        state = UP;
                    }
                } else {
                    state = -2;
                }
                break;
            case SEND_APPLY:
                state = Constants.CMD_ZN_ASKFOR_PLAY;
                break;
            case Constants.CMD_ZN_ASKFOR_PLAY:
            case UP:
                state = -2;
                break;
        }
    }

    @Override
    public void translate() {
        advance();
        switch (state) {
            case QUERY_HOST:
                XjlLiveHttpHelper.getInstance().requestCurrentHost(CurLiveInfo.chatRoomId, new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                        // An empty anchor id means the room has no host, so a locally known host
                        // is taken down; otherwise the reported host and online time are stored.
                        // Any other packet reports upFail with an empty code and message, and the
                        // chain then continues regardless.
                        if (baseReceivePacket != null && baseReceivePacket instanceof CurrentHostPacket) {
                            CurrentHostPacket currentHost = (CurrentHostPacket) baseReceivePacket;
                            if (TextUtils.isEmpty(currentHost.getAnchorId())) {
                                if (!TextUtils.isEmpty(CurLiveInfo.hostID)) {
                                    CurLiveInfo.hostDown(CurLiveInfo.hostID);
                                }
                            } else {
                                CurLiveInfo.updateHost(currentHost.getAnchorId(), currentHost.getOnlineTime());
                            }
                        } else {
                            if (cb != null) {
                                cb.upFail("", "");
                            }
                        }
                        // Continues to SEND_APPLY, UP or -2, as advance() decides from isApply and
                        // the broadcast flags.
                        translate();
                    }
                    @Override
                    public void onHttpError(int errorCode, Response response) {
                        XJLLog.e(TAG, "hostUpAction requestCurrentHost onHttpError: " + errorCode);
                        // upFail is skipped when response is null, but fail() still runs.
                        if (cb != null && response != null) {
                            cb.upFail(String.valueOf(response.getType()), response.getMessage());
                        }
                        fail();
                    }
                });

                break;
            case SEND_APPLY:
                XjlLiveHttpHelper.getInstance().sendApply(MySelfInfo.getInstance().getId(),
                        CurLiveInfo.chatRoomId, new BaseHttpController.HttpListener() {
                            @Override
                            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                                // The application was accepted, so the next step broadcasts the
                                // 4101 command.
                                translate();
                            }

                            @Override
                            public void onHttpError(int errorCode, Response response) {
                                if (cb != null) {
                                    // Falls back to an empty message when the error carries no
                                    // response.
                                    String message = "";
                                    if (response != null) {
                                        message = response.getMessage();
                                    }
                                    cb.applyFail(message);
                                }
                                fail();

                            }
                        });
                break;
            case Constants.CMD_ZN_ASKFOR_PLAY:
                // Broadcasts the application with the sender's id, nickname and avatar and
                // applyType anchorApply. applySuccess is reported right after sendCmd returns, and
                // translate() moves on to -2 without waiting for any reply.
                setUserAction(Constants.CMD_ZN_ASKFOR_PLAY);
                addParam("sender", MySelfInfo.getInstance().getId());
                addParam("senderName", MySelfInfo.getInstance().getNickName());
                addParam("senderAvatar", MySelfInfo.getInstance().getAvatar());
                addParam("applyType", "anchorApply");
                sendCmd(null);
                if (cb != null) {
                    cb.applySuccess();
                }
                translate();
                break;
            case UP:
                XjlLiveHttpHelper.getInstance().upToHost(MySelfInfo.getInstance().getId(), CurLiveInfo.chatRoomId,
                        new BaseHttpController.HttpListener() {
                            @Override
                            public void onHttpFinish(BaseReceivePacket baseReceivePacket) {
                                if (cb != null) {
                                    // Reported before translate() reaches -2 and calls success().
                                    cb.upSuccess();
                                }
                                translate();
                            }

                            @Override
                            public void onHttpError(int errorCode, Response response) {
                                if (cb != null && response != null) {
                                    cb.upFail(String.valueOf(response.getType()), response.getMessage());
                                }
                                fail();
                            }
                        });
                break;
            case -2:
                // Terminal state; since advance() leaves -2 unchanged, any later translate() call
                // lands here again.
                success();
        }
    }

    /**
     * Receives step results: applySuccess and applyFail(message) for the application, and
     * upSuccess and upFail(code, message) for the host query and the direct up call.
     */
    public interface HostUpCallback {
        void applySuccess();

        void applyFail();

        void applyFail(String message);

        void upSuccess();

        void upFail(String code, String message);


    }
}
