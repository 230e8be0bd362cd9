/*
 * Reply packet of the classify list: the base code and message plus a module list that starts
 * empty, so callers add to it without a null check.
 */
package com.pingan.course.module.category.core.mapping;

import com.pingan.course.module.category.core.entity.ClassifyModuleItem;
import java.util.ArrayList;
import java.util.List;

/** Body of the classify list reply: its modules. */
public class ClassifyListReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private List<ClassifyModuleItem> moduleArr = new ArrayList<>();

    public List<ClassifyModuleItem> getModuleArr() {
        return moduleArr;
    }
}
