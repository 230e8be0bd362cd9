/*
 * Callbacks through which red-packet responses reach the view: sending a packet, grabbing one, and
 * checking or making an Alipay binding. Every callback receives an int result code and the parsed
 * response packet.
 */
package com.pingan.module.live.live.activity.part.support;

import com.pingan.module.live.live.core.model.CheckAlipayBindPacket;
import com.pingan.module.live.live.core.model.GrabRedbagPacket;
import com.pingan.module.live.live.core.model.GrabRedbagSignPacket;
import com.pingan.module.live.live.core.model.RedbagPacket;
import com.pingan.module.live.live.core.model.RedbagSignPacket;
import com.pingan.module.live.live.core.presenter.viewInterface.MvpView;

public interface RedPacketView  extends MvpView {

    void onSendRedPacketSign(int code, RedbagSignPacket result);
    void onSendRedPacketResult(int code,RedbagPacket result);
    /**
     * Besides the packet, the grab-sign callback also receives the sign and timestamp strings; the
     * grab-result and Alipay callbacks carry a message string instead.
     */
    void onGrabRedPacketSign(int code, GrabRedbagSignPacket result, String sign, String timestamp);
    void onGrabRedPacketResult(int code,GrabRedbagPacket result, String msg);
    void onCheckAlipayBind(int code,CheckAlipayBindPacket result, String msg);
    void onAlipayBind(int code, CheckAlipayBindPacket result, String msg);
}
