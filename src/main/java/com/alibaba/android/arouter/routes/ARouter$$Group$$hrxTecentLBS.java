/*
 * Adds one PROVIDER route for HrxTecentLocationArouterService. Its last path segment matches the
 * one used for HrxBaiDuLocationArouterService, but the first segment "/hrxTecentLBS" keeps the two
 * keys distinct; the stored path and group are lowercase.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.nortador.location.HrxTecentLocationArouterService;

import java.util.Map;

public class ARouter$$Group$$hrxTecentLBS implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxTecentLBS/HrxLocationArouterService", RouteMeta.build(RouteType.PROVIDER, HrxTecentLocationArouterService.class, "/hrxtecentlbs/hrxlocationarouterservice", "hrxtecentlbs", null, -1, -2147483648));
  }
}
