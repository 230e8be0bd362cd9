/*
 * Event that asks every playing course view (video, audio, mini player) to pause, for example
 * while a supervision dialog is shown.
 */
package com.pingan.xjl.module.courseDetail.entity;

public class PausePlay {


}
