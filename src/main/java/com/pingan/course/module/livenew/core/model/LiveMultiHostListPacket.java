/*
 * The rooms of a multi-host list.
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class LiveMultiHostListPacket extends BaseReceivePacket {
}
