/*
 * One home (navigation) of the learning app: its id and name, the cards (blocks) its page shows,
 * and whether it is the one chosen in the home picker.
 */
package com.pingan.course.module.home.core.mapping;

import com.pingan.course.module.pahome.core.entity.CardDataInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeConfig {
    private String homeId;
    private String name;
    private List<CardDataInfo> blockList;
    private boolean selected;

    public String getHomeId() {
        return homeId;
    }

    public String getName() {
        return name;
    }

    public List<CardDataInfo> getBlockList() {
        if (blockList == null) {
            blockList = new ArrayList<>();
        }
        return blockList;
    }

    public boolean isSelected() {
        return selected;
    }

    public void setSelected(boolean selected) {
        this.selected = selected;
    }
}
