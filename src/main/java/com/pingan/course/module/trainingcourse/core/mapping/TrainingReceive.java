/*
 * Adds a TrainingItem list and a haveMore flag to BaseReceivePacket; neither has a setter, and
 * data stays null if never filled.
 */
package com.pingan.course.module.trainingcourse.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.trainingcourse.core.entity.TrainingItem;

import java.util.List;

/** One page of training classes. */
public class TrainingReceive extends BaseReceivePacket {
    private List<TrainingItem> data;
    private boolean haveMore;

    public List<TrainingItem> getData() {
        return data;
    }

    public boolean isHaveMore() {
        return haveMore;
    }
}
