/*
 * Answer of the block request: one page of the cells of a home card.
 */
package com.pingan.course.module.home.core.mapping;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.module.pahome.core.entity.CellItemInfo;

import java.util.ArrayList;
import java.util.List;

public class HomeBlockPacket extends BaseReceivePacket {
    private List<CellItemInfo> cellList;

    public List<CellItemInfo> getCellList() {
        if (cellList == null) {
            cellList = new ArrayList<>();
        }
        return cellList;
    }
}
