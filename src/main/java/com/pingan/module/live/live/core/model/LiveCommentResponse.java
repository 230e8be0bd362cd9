/*
 * Whether the user may still rate a room: status "1" means the rating was given already.
 */
package com.pingan.module.live.live.core.model;

import com.pingan.common.core.bean.BaseReceivePacket;

public class LiveCommentResponse extends BaseReceivePacket {
    public String status;
}
