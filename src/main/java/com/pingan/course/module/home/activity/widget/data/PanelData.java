package com.pingan.course.module.home.activity.widget.data;

import com.pingan.course.module.pahome.core.entity.CellItemInfo;

import java.util.ArrayList;
import java.util.List;

/** One home column as a panel shows it: its title and its cells. */
public class PanelData {
    private String title;
    private List<CellItemInfo> cells = new ArrayList<>();

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<CellItemInfo> getCells() {
        return cells;
    }

    public void setCells(List<CellItemInfo> cells) {
        this.cells = cells == null ? new ArrayList<CellItemInfo>() : cells;
    }
}
