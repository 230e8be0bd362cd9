/*
 * Registers three login activity routes in group "hi", each keyed by a path equal to its stored
 * RouteMeta path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.login.activity.LoginActivity;
import com.pingan.hrx.login.activity.PGLoginActivity;
import com.pingan.hrx.login.activity.SecondLoginActivity;

import java.util.Map;

public class ARouter$$Group$$hi implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // This LoginActivity comes from com.pingan.hrx.login.activity. The "/xjl/Login" route binds a
    // different class with the same simple name from com.pingan.module.account.activity, so the
    // two paths open different activities.
    atlas.put("/hi/login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/hi/login", "hi", null, -1, -2147483648));
    atlas.put("/hi/pglogin", RouteMeta.build(RouteType.ACTIVITY, PGLoginActivity.class, "/hi/pglogin", "hi", null, -1, -2147483648));
    atlas.put("/hi/secondlogin", RouteMeta.build(RouteType.ACTIVITY, SecondLoginActivity.class, "/hi/secondlogin", "hi", null, -1, -2147483648));
  }
}
