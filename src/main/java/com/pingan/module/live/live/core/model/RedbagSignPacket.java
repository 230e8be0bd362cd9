/*
 * The signature a paid red packet is sent with.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class RedbagSignPacket extends BaseReceivePacket {
}
