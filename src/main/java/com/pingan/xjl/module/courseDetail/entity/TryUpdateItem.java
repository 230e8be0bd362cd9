/*
 * Event posted when the audio player is handed a list from another course; the detail screen of a
 * different course then lets go of the shared player.
 */
package com.pingan.xjl.module.courseDetail.entity;

public class TryUpdateItem {


    public String courseId;
}
