/*
 * Result of grabbing a paid red packet.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class GrabRedbagPacket extends BaseReceivePacket {
}
