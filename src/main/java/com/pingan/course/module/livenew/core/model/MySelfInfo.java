/*
 * The live module's record of the logged-in user in a live room, under the name the course
 * module's live code imports: getInstance() hands out the live module's one instance.
 */
package com.pingan.course.module.livenew.core.model;

public class MySelfInfo extends com.pingan.module.live.live.core.model.MySelfInfo {
}
