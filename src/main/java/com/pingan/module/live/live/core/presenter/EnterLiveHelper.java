/*
 * Joins the current live room through the live SDK, using the logged-in account and the fields in
 * CurLiveInfo. Result code 0 reports success to the view. Code 1003 triggers a quit and a fresh
 * join, up to the retry limit. Any other code reports failure.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;

import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.viewInterface.EnterLiveView;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.liveadapter.common.JoinLiveParam;
import com.pingan.module.live.liveadapter.common.SdkInterface;
import com.pingan.module.live.util.NumberUtil;

/**
 * 加入直播
 */

public class EnterLiveHelper extends Presenter {

    private Context mContext;
    private final EnterLiveView mEnterLiveView;

    /**
     * tries counts 1003 results over the whole life of the helper and is never reset, even after a
     * successful join.
     */
    private final int MAX_TRY = 3;
    private int tries = 0;

    public EnterLiveHelper(Context context, EnterLiveView liveView) {
        this.mContext = context;
        this.mEnterLiveView = liveView;
        this.tries = 0;
    }

    public void joinLive() {
        String memId = Components.find(AccountComponent.class).getLoginInfo().getUmid();
        // The chat room id is a string in CurLiveInfo and is converted to an int, with 0 passed as
        // the default.
        int roomId = NumberUtil.getIntValue(CurLiveInfo.getChatRoomId(), 0);
        JoinLiveParam param = new JoinLiveParam();
        param.setUserId(memId);
        param.setRoomId(roomId);
        // Every join uses the fixed role "NewGuest".
        param.setMemberRole("NewGuest");
        param.setPhone(Components.find(AccountComponent.class).getUserInfo().getTel());
        param.setCompanyId(CurLiveInfo.getOrgFullPath());
        param.setCompanyName(CurLiveInfo.getOrgFullPathCn());
        param.setLiveSubject(CurLiveInfo.getTitle());
        param.setHostId(CurLiveInfo.getAnchorIds());

        XJLLog.i("EnterLiveHelper", "start join");
        SdkInterface sdk = getSDK();
        sdk.joinLive(param, (code, msg, data) -> {
            XJLLog.i("EnterLiveHelper", "join live code = " + code + " msg = " + msg);
            if (code == 0) {
                XJLLog.i("EnterLiveHelper", "join live suc");
                mEnterLiveView.onEnterSuccess();
            } else if (code == 1003) {
                tries++;
                XJLLog.i("EnterLiveHelper", "1003 error, tries " + tries);
                // Example: the fourth 1003 makes tries 4, which exceeds 3, so the method reports
                // failure through onEnterFailure and returns.
                if (tries > MAX_TRY) {
                    mEnterLiveView.onEnterFailure();
                    return;
                }
                // Leaves the room first and joins again only if the quit returns 0; a failed quit
                // reports failure to the view.
                getSDK().quitLive((resultCode, resultMsg, resultData) -> {
                    XJLLog.i("EnterLiveHelper", "1003 error, quitLive code " + resultCode);
                    if (resultCode == 0) {
                        joinLive();
                    } else {
                        mEnterLiveView.onEnterFailure();
                    }
                });
            } else {
                mEnterLiveView.onEnterFailure();
            }
        });
    }

    @Override
    public void onDestroy() {
        mContext = null;
    }

    private SdkInterface getSDK() {
        return LiveSDK.getInstance().getSDK();
    }

}
