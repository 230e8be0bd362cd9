/*
 * The token that logs the user into a live room (parsed from the whole reply).
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class UserTokenPacket extends BaseReceivePacket {
}
