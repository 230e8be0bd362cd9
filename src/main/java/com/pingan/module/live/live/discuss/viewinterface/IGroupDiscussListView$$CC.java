/*
 * Static no-op form of the V2 list callback that takes the view as an argument; calling it has no
 * effect.
 */
package com.pingan.module.live.live.discuss.viewinterface;

import java.util.List;

public abstract class IGroupDiscussListView$$CC {
    public static void onGroupDiscussListV2Success(IGroupDiscussListView _this, int page, long nextPage, long roomId, List list, int maximum) {
    }
}
