/*
 * Holds commands that wait for an action's result, keyed by real action, and starts them once
 * actionResult reports that result. Each waiting command gets the error code as its code parameter
 * before start(). It is then removed, so each queued entry runs once.
 */
package com.pingan.module.live.live.core.presenter.cmds.helper;

import android.util.SparseArray;

import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * 处理延时消息
 */

public class ResponseQueueHelper {
    private static final ResponseQueueHelper ourInstance = new ResponseQueueHelper();

    public static ResponseQueueHelper getInstance() {
        return ourInstance;
    }

    private final SparseArray<List<BaseCmd>> cmdQueue = new SparseArray<>();

    private ResponseQueueHelper() {
    }

    public void onDestory() {
        for (int i = 0; i < cmdQueue.size(); i++) {
            List<BaseCmd> valueAt = cmdQueue.valueAt(i);
            if (valueAt != null) {
                for (BaseCmd cmd : valueAt) {
                    cmd.stopTimer();
                }
            }
        }
        cmdQueue.clear();
    }

    /**
     * There is no duplicate check, so queueing the same command twice starts it twice.
     */
    public void queueResp(BaseCmd resp) {
        int action = resp.getRealAction();
        if (cmdQueue.get(action) == null) {
            List<BaseCmd> list = new ArrayList<>();
            cmdQueue.put(action, list);
        }
        cmdQueue.get(action).add(resp);
    }

    /**
     * For example, with two commands queued under 4102, actionResult(0, 4102) gives both code 0,
     * starts them in queue order and leaves the list empty.
     */
    public void actionResult(int errCode, int realAction) {
        if (cmdQueue.get(realAction) != null) {
            Iterator<BaseCmd> iterator = cmdQueue.get(realAction).iterator();
            while (iterator.hasNext()) {
                BaseCmd baseCmd = iterator.next();
                baseCmd.addParam("code", errCode);
                baseCmd.start();
                iterator.remove();
            }
        }
    }

    /**
     * Looks up by realAction only and returns the stored list itself, or null.
     */
    public List<BaseCmd> getList(int action, int realAction) {
        if (cmdQueue.get(realAction) != null) {
            return cmdQueue.get(realAction);
        }
        return null;
    }
}
