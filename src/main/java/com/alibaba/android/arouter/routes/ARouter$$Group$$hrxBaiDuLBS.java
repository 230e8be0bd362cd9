/*
 * Adds a single PROVIDER route for HrxBaiDuLocationArouterService under a mixed-case key, with its
 * stored path and group lowercased. ARouter$$Providers$$BaiDuLocation files the same class under
 * group "hrxBaiDuLBS" instead.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nortador.baidu.location.HrxBaiDuLocationArouterService;

import java.util.Map;

public class ARouter$$Group$$hrxBaiDuLBS implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxBaiDuLBS/HrxLocationArouterService", RouteMeta.build(RouteType.PROVIDER, HrxBaiDuLocationArouterService.class, "/hrxbaidulbs/hrxlocationarouterservice", "hrxbaidulbs", null, -1, -2147483648));
  }
}
