/*
 * Process-wide registry of commands awaiting completion. sendCmd hands a command to the
 * MessageHelper and, if the command has a positive timeout, files it in the main or sub queue
 * keyed by its real action. Lookups find pending commands by action plus id, by id alone, or by
 * key value or parameter, and remove drops a finished command from both queues. setMessageHelper
 * must be called first, since sendCmd does nothing while the helper is null.
 */
package com.pingan.module.live.live.core.presenter.cmds.helper;

import android.util.SparseArray;

import com.pingan.module.live.live.core.presenter.MessageHelper;
import com.pingan.module.live.live.core.presenter.cmds.BaseCmd;

import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

public class CmdQueueHelper {
    private static final CmdQueueHelper ourInstance = new CmdQueueHelper();

    public static CmdQueueHelper getInstance() {
        return ourInstance;
    }

    private MessageHelper messageHelper;


    /**
     * Maps each real action to its commands in send order; lists are created on first add and are
     * only dropped by clear(), so empty lists can remain.
     */
    private final SparseArray<List<BaseCmd>> cmdQueue = new SparseArray<>();

    /**
     * 辅助消息队列
     */
    private final SparseArray<List<BaseCmd>> subCmdQueue = new SparseArray<>();

    /**
     * Returns a fresh random UUID string on each call, for use as a command id.
     */
    public static synchronized String generateId() {
        String uuid = UUID.randomUUID().toString();
        return uuid;
    }

    private CmdQueueHelper() {
    }

    public void setMessageHelper(MessageHelper messageHelper) {
        this.messageHelper = messageHelper;
    }

    /**
     * Destroys and releases the MessageHelper, then stops the timers of the main- and sub-queue
     * commands before emptying both queues.
     */
    public void onDestory() {
        if (messageHelper != null) {
            messageHelper.onDestroy();
        }
        messageHelper = null;
        stopAndClear(cmdQueue);
        stopAndClear(subCmdQueue);
    }

    private static void stopAndClear(SparseArray<List<BaseCmd>> queue) {
        for (int i = 0; i < queue.size(); i++) {
            List<BaseCmd> valueAt = queue.valueAt(i);
            if (valueAt != null) {
                for (BaseCmd cmd : valueAt) {
                    cmd.stopTimer();
                }
            }
        }
        queue.clear();
    }

    public void sendCmd(BaseCmd cmd) {
        // With no MessageHelper set, the command is neither sent nor queued.
        if (messageHelper != null) {
            messageHelper.sendCmdMsg(cmd);
            //超时为0的指令，不放入指令队列
            if (cmd.getSeconds() > 0) {
                if (cmd.isSubCmd()) {
                    addSub(cmd);
                } else {
                    add(cmd);
                }
            }
        }
    }

    public void add(BaseCmd cmd) {
        // Creates the list on first use. contains() keeps the same command from being queued
        // twice, so calling sendCmd again for one command leaves one entry.
        if (cmdQueue.get(cmd.getRealAction()) == null) {
            List<BaseCmd> list = new ArrayList<>();
            cmdQueue.put(cmd.getRealAction(), list);
        }
        if (!cmdQueue.get(cmd.getRealAction()).contains(cmd)) {
            cmdQueue.get(cmd.getRealAction()).add(cmd);
        }

    }

    public void addSub(BaseCmd cmd) {
        if (subCmdQueue.get(cmd.getRealAction()) == null) {
            List<BaseCmd> list = new ArrayList<>();
            subCmdQueue.put(cmd.getRealAction(), list);
        }
        if (!subCmdQueue.get(cmd.getRealAction()).contains(cmd)) {
            subCmdQueue.get(cmd.getRealAction()).add(cmd);
        }
    }

    /**
     * Removes from both queues, so the caller need not know which one holds the command; absent
     * commands are ignored.
     */
    public void remove(BaseCmd cmd) {
        if (cmdQueue.get(cmd.getRealAction()) != null) {
            cmdQueue.get(cmd.getRealAction()).remove(cmd);
        }
        if (subCmdQueue.get(cmd.getRealAction()) != null) {
            subCmdQueue.get(cmd.getRealAction()).remove(cmd);
        }
    }

    /**
     * Checks the main queue before the sub queue for the action; a null id never matches.
     */
    public BaseCmd get(int action, String id) {
        List<BaseCmd> list = cmdQueue.get(action);
        if (list != null) {
            for (BaseCmd cmd : list) {
                if (id != null && id.equals(cmd.getId())) {
                    return cmd;
                }
            }
        }
        list = subCmdQueue.get(action);
        if (list != null) {
            for (BaseCmd cmd : list) {
                if (id != null && id.equals(cmd.getId())) {
                    return cmd;
                }
            }
        }
        return null;

    }

    /**
     * For each main-queue key, get() also searches the sub queue under that key, so the second
     * loop only adds actions that exist only in the sub queue.
     */
    public BaseCmd getById(String id) {
        BaseCmd cmd;
        for (int i = 0; i < cmdQueue.size(); i++) {
            cmd = get(cmdQueue.keyAt(i), id);
            if (cmd != null) {
                return cmd;
            }
        }
        for (int i = 0; i < subCmdQueue.size(); i++) {
            cmd = get(subCmdQueue.keyAt(i), id);
            if (cmd != null) {
                return cmd;
            }
        }
        return null;
    }

    /**
     * Returns the stored main-queue list itself, not a copy, or null if nothing was queued for the
     * action; sub-queue commands are not included.
     */
    public List<BaseCmd> getByRealAction(int action) {
        return cmdQueue.get(action);
    }

    /**
     * Returns the first main-queue command, in send order, whose getKeyValue() equals userId; a
     * null userId never matches.
     */
    public BaseCmd getCmdListByKey(int action, String userId) {
        List<BaseCmd> byRealAction = getByRealAction(action);
        if (byRealAction != null) {
            for (BaseCmd cmd : byRealAction) {
                if (userId != null && userId.equals(cmd.getKeyValue())) {
                    return cmd;
                }
            }
        }
        return null;
    }

    /**
     * Same search, but compares the named string parameter; a null value never matches.
     */
    public BaseCmd getCmdListByKeyValue(int action, String name, String value) {
        List<BaseCmd> byRealAction = getByRealAction(action);
        if (byRealAction != null) {
            for (BaseCmd cmd : byRealAction) {
                if (value != null && value.equals(cmd.getParamStringValue(name))) {
                    return cmd;
                }
            }
        }
        return null;
    }

}
