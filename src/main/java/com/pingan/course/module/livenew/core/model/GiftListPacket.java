/*
 * The gifts that can be given in a live room.
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class GiftListPacket extends BaseReceivePacket {
}
