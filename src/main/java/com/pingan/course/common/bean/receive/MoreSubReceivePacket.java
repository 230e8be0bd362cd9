/*
 * A batch of Respondents in subCommArr, which starts as an empty list, plus hasMore kept as an int
 * flag rather than a boolean.
 */
package com.pingan.course.common.bean.receive;

import com.pingan.xjl.module.discuss.entity.Respondents;
import java.util.ArrayList;
import java.util.List;

public class MoreSubReceivePacket extends com.pingan.common.core.bean.BaseReceivePacket {
    private List<Respondents> subCommArr = new ArrayList<>();
    private int hasMore;

    public List<Respondents> getSubCommArr() {
        return subCommArr;
    }

    public int getHasMore() {
        return hasMore;
    }
}
