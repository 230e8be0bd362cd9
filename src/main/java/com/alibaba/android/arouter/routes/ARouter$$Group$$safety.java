/*
 * Adds one PROVIDER route in which the key "/safety/passUtils" resolves to SafetyServiceImpl. The
 * stored path is "/safety/passutils", so the only case difference is in the last segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrxsafety.service.SafetyServiceImpl;

import java.util.Map;

public class ARouter$$Group$$safety implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/safety/passUtils", RouteMeta.build(RouteType.PROVIDER, SafetyServiceImpl.class, "/safety/passutils", "safety", null, -1, -2147483648));
  }
}
