/*
 * Holds the filter groups of a filter list reply. ClassifyFilterReceivePacket sets code and
 * message and adds the parsed items through getBodyArr.
 */
package com.pingan.course.module.category.core.mapping;

import com.pingan.course.module.category.core.entity.ClassifyFilterItem;
import java.util.ArrayList;
import java.util.List;

/** The filter groups of a classify list. */
public class ClassifyAttributeReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private List<ClassifyFilterItem> bodyArr = new ArrayList<>();

    public List<ClassifyFilterItem> getBodyArr() {
        return bodyArr;
    }
}
