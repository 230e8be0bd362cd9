/*
 * The share entry of the current video was tapped.
 */
package com.pingan.course.module.smallvideo.activity.part.event;

public class SmallVideoShareEvent extends NSmallVideoEvent {
}
