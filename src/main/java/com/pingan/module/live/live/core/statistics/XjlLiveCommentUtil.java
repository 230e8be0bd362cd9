/*
 * Counts the comments the current user sends in a live chat room and reports the count in batches.
 * refreshCommentNum increments a counter, and a timer calls up every 30 seconds. up sends the
 * counter with the current chat room id and resets it, and stop sends a last batch before
 * cancelling the timer. The enum constant holds the single shared counter and timer.
 */
package com.pingan.module.live.live.core.statistics;

import com.blankj.utilcode.util.ObjectUtils;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.core.model.ChatEntity;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.model.MySelfInfo;

import java.util.Timer;
import java.util.TimerTask;

/**
 * Description : 直播评论数统计上报
 */
public enum XjlLiveCommentUtil {
    INSTANCE;

    private static final String TAG = "XjlLiveCommentUtil";
    private static final long DELAY_TIME = 30 * 1000L;

    private Timer mTimer;
    private int commentNum;

    XjlLiveCommentUtil(){
        commentNum = 0;
    }

    /**
     * A new Timer is created only when none exists, and the first report comes 30 seconds after
     * start.
     */
    public void start() {
        if(mTimer == null){
            mTimer = new Timer();
        }

        XJLLog.i(TAG, "start");
        mTimer.schedule(new TimerTask() {
            @Override
            public void run() {
                up();
            }
        }, DELAY_TIME, DELAY_TIME);
    }

    public void stop() {
        XJLLog.i(TAG, "stop");
        //停止前也上传一次
        up();

        // A cancelled Timer cannot schedule again, so it is dropped here and the next start makes
        // a new one.
        if(mTimer != null){
            mTimer.cancel();
            mTimer = null;
        }
    }

    private void up(){
        XJLLog.i(TAG, "commentNum:" + commentNum);
        //大于0才上传
        if(commentNum > 0){
            // The count is copied and zeroed before the request, so comments arriving during it go
            // into the next batch. A failed request is only logged, and its count is not added
            // back.
            int num;
            synchronized (this) {
                num = commentNum;
                commentNum = 0;
            }

            XJLApiExecutor.globalExecute(new XjlLiveCommentUpApi(CurLiveInfo.chatRoomId,
                            String.valueOf(num)).build(),
                    new XJLApiSubscriber<GenericResp<Object>>() {
                        @Override
                        public void onNext(GenericResp<Object> response) {
                            if(response != null){
                                XJLLog.i(TAG, "fun up success, code:" + response.getCode() +
                                        ",msg:" + response.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e) {
                            XJLLog.i(TAG, "fun up failed");
                        }
                    });
        }
    }

    /**
     * 收到自己发送的评论消息时，增加评论数
     * @param entity 收到的消息
     */
    public void refreshCommentNum(ChatEntity entity){
        // Only entities of type 7 whose identifier equals the user's own id add one;
        // ObjectUtils.equals treats two nulls as equal.
        if(entity.getType() ==  7 &&
                ObjectUtils.equals(entity.getIdentifier(), MySelfInfo.getInstance().getId())){
            synchronized (this) {
                commentNum++;
            }
        }
    }
}
