/*
 * The signature that logs the user into the live service (parsed from the whole reply).
 */
package com.pingan.course.module.livenew.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class UserSigPacket extends BaseReceivePacket {
}
