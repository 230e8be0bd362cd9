/*
 * Registers the mine group's two routes, an activity and a fragment. Their stored paths are
 * lowercase; one key is mixed case and one is already lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.mine.UserCenterChildActivity;
import com.pingan.hrx.mine.fragments.UserCenterFragment;

import java.util.Map;

public class ARouter$$Group$$mine implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key reads UpGradeFragment, yet the entry is an ACTIVITY route to
    // UserCenterChildActivity. The fragment route is the "/mine/fragment" entry below.
    atlas.put("/mine/UpGradeFragment", RouteMeta.build(RouteType.ACTIVITY, UserCenterChildActivity.class, "/mine/upgradefragment", "mine", null, -1, -2147483648));
    atlas.put("/mine/fragment", RouteMeta.build(RouteType.FRAGMENT, UserCenterFragment.class, "/mine/fragment", "mine", null, -1, -2147483648));
  }
}
