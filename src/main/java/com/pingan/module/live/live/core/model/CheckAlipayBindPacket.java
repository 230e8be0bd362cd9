/*
 * Whether the user's Alipay account is bound for paid red packets.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class CheckAlipayBindPacket extends BaseReceivePacket {
}
