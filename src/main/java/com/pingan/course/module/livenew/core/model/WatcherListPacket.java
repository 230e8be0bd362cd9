/*
 * A page of a live room's viewers.
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class WatcherListPacket extends BaseReceivePacket {
}
