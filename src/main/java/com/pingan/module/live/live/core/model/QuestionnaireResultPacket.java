/*
 * QuestionnaireResultPacket.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

/**
 * Adds no fields or methods; everything it holds comes from BaseReceivePacket.
 */
public class QuestionnaireResultPacket extends BaseReceivePacket {
}
