/*
 * Adds one PROVIDER route mapping "/xjlLive/XjlLiveArouterService" to XjlLiveArouterService. The
 * key keeps mixed case for lookup, while the RouteMeta holds path "/xjllive/xjllivearouterservice"
 * and group "xjllive".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.module.live.XjlLiveArouterService;

import java.util.Map;

public class ARouter$$Group$$xjlLive implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/xjlLive/XjlLiveArouterService", RouteMeta.build(RouteType.PROVIDER, XjlLiveArouterService.class, "/xjllive/xjllivearouterservice", "xjllive", null, -1, -2147483648));
  }
}
