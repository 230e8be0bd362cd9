/*
 * A single tap on the video: toggles play and pause.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoSingleTapEvent extends NSmallVideoEvent {
}
