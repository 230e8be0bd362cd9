/*
 * The video at getPosition() was removed from the list.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoDeleteEvent extends NSmallVideoEvent {
}
