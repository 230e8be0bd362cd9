/*
 * Batches praise counts into heart animation events on the main thread. addMsgEvent adds to a
 * pending count and schedules a single tick. Each tick sends at most 10 likes and schedules the
 * next one until the count reaches zero. While more than 50 are pending, new likes are dropped.
 */
package com.pingan.module.live.live.core.presenter;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pingan.module.live.live.activity.part.event.HeartCountEvent;
import com.pingan.module.live.live.core.presenter.viewInterface.MessageView;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 消息队列处理
 */
public class MsgQueueHeart {

    //消息类型
    private final int NEW_ITEM_MSG = 100;

    //保存消息的数量：50个
    private final int MAX = 50;
    //一次取出点赞的数量：10个
    private final int ITEM_NUM = 10;

    /**
     * Set while more than MAX likes are pending; addMsgEvent ignores new likes while it is set.
     */
    private final AtomicBoolean mLock = new AtomicBoolean(false);
    /**
     * Likes still to be sent. It is written by addMsgEvent and by the main-thread handler.
     */
    private long mMsgCount = 0L;

    private MessageView mMessageView;

    private final Handler mHandler;

    public MsgQueueHeart(MessageView messageView) {
        mMessageView = messageView;
        mHandler = new Handler(Looper.getMainLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                if (mMessageView == null) {
                    return;
                }
                long count = 0;
                switch (msg.what) {
                    case NEW_ITEM_MSG: {
                        // Example: 25 pending sends 10, then 10 on the next tick, then 5. The tick
                        // after that finds nothing pending.
                        if (mMsgCount <= 0L) {
                            mLock.set(false);
                            mMsgCount = 0L;
                            return;
                        } else if (mMsgCount > ITEM_NUM) {
                            mMsgCount = (mMsgCount - ITEM_NUM);
                            count = ITEM_NUM;
                        } else {
                            count = mMsgCount;
                            mMsgCount = 0L;
                        }
                        mMessageView.sendLiveEvent(new HeartCountEvent((int) count));
                        // Clears the drop flag once the backlog falls to MAX or below. For
                        // example, 55 pending sends 10, leaving 45 and reopening addMsgEvent.
                        mLock.set(mMsgCount > MAX);
                        // Reschedules only while likes remain and no tick is queued, so ticks stay
                        // 500 ms apart.
                        if (mMsgCount > 0L && !mHandler.hasMessages(NEW_ITEM_MSG)) {
                            mHandler.sendEmptyMessageDelayed(NEW_ITEM_MSG, 500L);
                        }
                    }
                    break;
                    default:
                        break;
                }
            }
        };
    }

    public void release() {
        // After this, any pending tick returns early without sending anything.
        mMessageView = null;
    }

    /**
     * 添加点赞事件
     */
    public void addMsgEvent(int likeNum) {
        // Likes arriving while the backlog is over MAX are discarded, not delayed.
        if (mLock.get()) {
            return;
        }
        mMsgCount += likeNum;
        if (mMsgCount > MAX) {
            mLock.set(true);
        }
        // At most one tick is queued, so repeated calls only grow the count.
        if (!mHandler.hasMessages(NEW_ITEM_MSG)) {
            mHandler.sendEmptyMessageDelayed(NEW_ITEM_MSG, 500L);
        }
    }
}
