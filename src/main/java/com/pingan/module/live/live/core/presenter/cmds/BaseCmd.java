/*
 * One signalling command of the live room (a "req", "resp" or "notify" message with a userAction
 * code and parameters) and the steps it goes through. Subclasses move state along in advance()
 * and do the step's work in translate(); start() runs the first step. A command with a timeout in
 * seconds stays in CmdQueueHelper until it succeeds, fails or runs out: each second the attached
 * CommandViews get the time left, and at zero the command fails.
 */
package com.pingan.module.live.live.core.presenter.cmds;

import android.os.Handler;
import android.os.Looper;

import com.pingan.module.live.live.core.presenter.cmds.helper.CmdQueueHelper;
import com.pingan.module.live.live.core.presenter.viewInterface.CommandView;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public abstract class BaseCmd {

    /** Error code handed to the callback when a command runs out of time. */
    public static final int ERR_TIMEOUT = -1;

    private static final Handler TIMER_HANDLER = new Handler(Looper.getMainLooper());

    /** Step of the command's chain; -1 before the first step, -2 once done. */
    protected int state = -1;

    private String id;
    private String type;
    private int userAction;
    private final int realAction;
    private int seconds;
    private boolean c2CMsg;
    private String targetId;
    private boolean subCmd;
    private final Map<String, Object> params = new HashMap<>();
    private final CmdCallBack callBack;
    private CmdCallBack timMsgCb;
    private final List<CommandView> cmdViews = new ArrayList<>();
    private Runnable timerTask;

    public BaseCmd(String type, int realAction, CmdCallBack callBack, int seconds, CommandView view) {
        this.type = type;
        this.realAction = realAction;
        this.userAction = realAction;
        this.callBack = callBack;
        this.seconds = seconds;
        if (view != null) {
            cmdViews.add(view);
        }
    }

    /** Also tells view how the command ends and how much time it has left. */
    public void addCmdView(CommandView view) {
        if (view != null && !cmdViews.contains(view)) {
            cmdViews.add(view);
        }
    }

    /** Moves state to the next step. */
    public abstract void advance();

    /** Advances and does the work of the step reached. */
    public abstract void translate();

    public void start() {
        translate();
    }

    /** Sends the command as it stands; cb hears whether the message went out. */
    public void sendCmd(CmdCallBack cb) {
        timMsgCb = cb;
        CmdQueueHelper.getInstance().sendCmd(this);
        if (seconds > 0 && timerTask == null) {
            startTimer();
        }
    }

    public void success() {
        state = -2;
        remove();
        for (CommandView view : new ArrayList<>(cmdViews)) {
            view.success("");
        }
        if (callBack != null) {
            callBack.onSuccess();
        }
    }

    public void fail() {
        remove();
        for (CommandView view : new ArrayList<>(cmdViews)) {
            view.fail("");
        }
        if (callBack != null) {
            callBack.onError(ERR_TIMEOUT, "");
        }
    }

    /** Takes the command out of the pending queue and stops its timer. */
    public void remove() {
        stopTimer();
        CmdQueueHelper.getInstance().remove(this);
    }

    public void startTimer() {
        stopTimer();
        timerTask = new Runnable() {
            @Override
            public void run() {
                seconds--;
                for (CommandView view : new ArrayList<>(cmdViews)) {
                    view.countdown(seconds, "");
                }
                if (seconds <= 0) {
                    timerTask = null;
                    fail();
                } else {
                    TIMER_HANDLER.postDelayed(this, 1000);
                }
            }
        };
        TIMER_HANDLER.postDelayed(timerTask, 1000);
    }

    public void stopTimer() {
        if (timerTask != null) {
            TIMER_HANDLER.removeCallbacks(timerTask);
            timerTask = null;
        }
    }

    /** Stops waiting on the other side's answer: the same countdown as stopTimer. */
    public void stopPingTimer() {
        stopTimer();
    }

    public void addParam(String key, Object value) {
        params.put(key, value);
    }

    public void clearAllParams() {
        params.clear();
    }

    public Map<String, Object> getParams() {
        return params;
    }

    public String getParamStringValue(String name) {
        Object value = params.get(name);
        return value == null ? null : String.valueOf(value);
    }

    /** The user the command is about, which CmdQueueHelper finds it by. */
    public String getKeyValue() {
        return getParamStringValue("userId");
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    public int getUserAction() {
        return userAction;
    }

    public void setUserAction(int userAction) {
        this.userAction = userAction;
    }

    public int getRealAction() {
        return realAction;
    }

    public int getSeconds() {
        return seconds;
    }

    public void setSeconds(int seconds) {
        this.seconds = seconds;
    }

    public boolean isC2CMsg() {
        return c2CMsg;
    }

    public void setC2CMsg(boolean c2CMsg) {
        this.c2CMsg = c2CMsg;
    }

    public String getTargetId() {
        return targetId;
    }

    public void setTargetId(String targetId) {
        this.targetId = targetId;
    }

    public boolean isSubCmd() {
        return subCmd;
    }

    public CmdCallBack getTIMMsgCb() {
        return timMsgCb;
    }
}
