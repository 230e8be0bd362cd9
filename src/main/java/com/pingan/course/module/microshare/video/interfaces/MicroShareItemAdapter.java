/*
 * Marks an entry the micro-share list adapters can show; the adapters pick the cell type for it.
 */
package com.pingan.course.module.microshare.video.interfaces;

public interface MicroShareItemAdapter {
}
