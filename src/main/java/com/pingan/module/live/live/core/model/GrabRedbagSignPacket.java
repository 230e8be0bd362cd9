/*
 * The signature a paid red packet grab is made with.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class GrabRedbagSignPacket extends BaseReceivePacket {
}
