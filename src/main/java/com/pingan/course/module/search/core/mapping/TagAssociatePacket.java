package com.pingan.course.module.search.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;

import java.util.ArrayList;
import java.util.List;

/** Comment tags of the current course that match the typed word. */
public class TagAssociatePacket extends BaseReceivePacket {
    private List<String> arr = new ArrayList<>();

    public List<String> getArr() {
        return arr;
    }
}
