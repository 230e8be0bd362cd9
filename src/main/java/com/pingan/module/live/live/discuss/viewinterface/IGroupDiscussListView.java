/*
 * Callback contract through which a group discussion list request reports to its view: a page of
 * entries with its room id, a failure message, or a V2 page.
 */
package com.pingan.module.live.live.discuss.viewinterface;

import com.pingan.module.live.live.discuss.model.GroupDiscussEntity;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussV2Entity;

import java.util.List;

public interface IGroupDiscussListView {
    void onGroupDiscussListSuccess(int page, long roomId, List<GroupDiscussEntity> list);

    void onGroupDiscussListFail(String errMsg);

    /**
     * The V2 success also carries the next page value and an int maximum alongside the V2
     * entities.
     */
    void onGroupDiscussListV2Success(int page, long nextPage, long roomId, List<GroupDiscussV2Entity> list, int maximum);
}
