/*
 * Immutable snapshot of a live room's status, start time, count, name, picture and anchors.
 */
package com.pingan.module.live.event

/**
 * The anchor list and each entry in it may be null; only isDel is non-null.
 */
data class LiveInfoStateChangeEvent(val roomId:String?,val liveStatus: String?,
                                    val startTimeStr: String?,val count:String?,
                                    val roomName: String?, val roomPic: String?,
                                    val anchorsList: List<LiveDetailAnchorInfo?>?, val isDel: Boolean)
