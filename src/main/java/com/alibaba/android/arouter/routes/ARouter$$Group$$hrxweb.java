/*
 * Adds one PROVIDER route mapping "/hrxweb/HrxWebArouterService" to HrxWebArouterService. The
 * group "hrxweb" is already lowercase, so only the last segment differs in case between key and
 * stored path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.commons.HrxWebArouterService;

import java.util.Map;

public class ARouter$$Group$$hrxweb implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxweb/HrxWebArouterService", RouteMeta.build(RouteType.PROVIDER, HrxWebArouterService.class, "/hrxweb/hrxwebarouterservice", "hrxweb", null, -1, -2147483648));
  }
}
