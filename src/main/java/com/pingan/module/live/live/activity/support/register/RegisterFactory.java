/*
 * Chooses the registration strategy for the live room from the user's identity status. Each
 * strategy is a LiveRegister subclass for one role.
 */
package com.pingan.module.live.live.activity.support.register;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.activity.LiveActivity;

/**
 * 登记工厂
 */

public class RegisterFactory {
    public static ILiveRegister createRegister(LiveActivity activity, int idStatus) {
        // Logs the incoming status at error level, so the chosen role can be traced.
        XJLLog.e("RegisterFactory", "---------" + idStatus);
        LiveRegister register;
        // 1 gives HostRegister, 2 AdminRegister, 3 AssistantRegister and 4 MemberRegister. Any
        // other value, such as 0 or 7, also falls back to MemberRegister, so the result is never
        // null.
        switch (idStatus) {
            case 1:
                register = new HostRegister(activity);
                break;
            case 2:
                register = new AdminRegister(activity);
                break;
            case 3:
                register = new AssistantRegister(activity);
                break;
            case 4:
                register = new MemberRegister(activity);
                break;
            default:
                register = new MemberRegister(activity);
                break;
        }
        return register;
    }
}
