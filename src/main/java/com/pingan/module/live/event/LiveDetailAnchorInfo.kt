/*
 * Immutable value holding one anchor's id, name and photo, each nullable.
 */
package com.pingan.module.live.event

data class LiveDetailAnchorInfo(val anchorId: String?, val anchorName: String?, val anchorPhoto: String?)
