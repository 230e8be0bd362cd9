/*
 * Finds the entry whose comment code equals the given item's and updates it in place by calling
 * refresh with that item. Only the first match changes; a null or empty list, a null item or no
 * match returns false.
 */
package com.pingan.course.module.microshare.widget;

import com.pingan.course.module.microshare.video.core.entity.MicroShareCommentItem;

import java.util.List;

/**
 * 微课评论列表数据刷新
 */
public class MicroCommentListHelp {
    /**
     * 刷新条目数据
     *
     * @param data
     * @param item
     * @return 是否刷新成功
     */
    public static boolean refreshItem(List<MicroShareCommentItem> data, MicroShareCommentItem item) {
        if (null == data || data.size() == 0 || item == null) {
            return false;
        }

        for (int j = 0; j < data.size(); j++) {
            MicroShareCommentItem microShareCommentItem = data.get(j);
            if (item.getCommenCode().equals(data.get(j).getCommenCode())) {
                // The list keeps the same entry object at the same position; only its contents
                // change through refresh.
                microShareCommentItem.refresh(item);
                return true;
            }
        }
        return false;
    }
}
