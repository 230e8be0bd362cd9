/*
 * Another page opens over the player: playback pauses.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoOtherPageEvent extends NSmallVideoEvent {
}
