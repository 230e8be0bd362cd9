/*
 * Adds one PROVIDER route mapping "/hrxLogin/LoginServiceImpl" to LoginServiceImpl. Lookup uses
 * the mixed-case key, while the RouteMeta keeps path "/hrxlogin/loginserviceimpl" and group
 * "hrxlogin".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.login.LoginServiceImpl;

import java.util.Map;

public class ARouter$$Group$$hrxLogin implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxLogin/LoginServiceImpl", RouteMeta.build(RouteType.PROVIDER, LoginServiceImpl.class, "/hrxlogin/loginserviceimpl", "hrxlogin", null, -1, -2147483648));
  }
}
