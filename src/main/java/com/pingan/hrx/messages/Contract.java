package com.pingan.hrx.messages;

import com.pingan.hrx.messages.net.MsgBean;

/**
 * The message summary screen and its presenter: the presenter loads the unread counts per
 * category and tells the view.
 */
public interface Contract {

    interface MsgView {
        void onLoadSuccess(MsgBean msgBean, boolean isFirst);

        void onLoadFail(String errorMsg, boolean isFirst);

        void onLoadFinally(boolean isFirst);
    }

    interface MsgPresent {
        void loadData(boolean isFirst);

        void loadClockInData();
    }
}
