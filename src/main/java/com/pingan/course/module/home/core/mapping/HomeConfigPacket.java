/*
 * Answer of the home layout request: the homes the user may open, the default one first.
 */
package com.pingan.course.module.home.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.ArrayList;
import java.util.List;

public class HomeConfigPacket extends BaseReceivePacket {
    private List<HomeConfig> configList;

    public List<HomeConfig> getConfigList() {
        if (configList == null) {
            configList = new ArrayList<>();
        }
        return configList;
    }
}
