/*
 * Reply of one page of the course feature (study motivation) list. The list screen that reads its
 * content is not in the build yet, so only the common reply fields are kept.
 */
package com.pingan.xjl.module.courseFeature;

import com.pingan.common.core.bean.BaseReceivePacket;

public class CourseFeatureReceivePacket extends BaseReceivePacket {
}
