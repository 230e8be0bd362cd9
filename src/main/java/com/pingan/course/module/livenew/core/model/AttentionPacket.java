/*
 * Answer to following or unfollowing a host.
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class AttentionPacket extends BaseReceivePacket {
}
