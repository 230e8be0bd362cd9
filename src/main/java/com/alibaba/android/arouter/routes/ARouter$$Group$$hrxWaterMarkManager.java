/*
 * Adds one PROVIDER route mapping "/hrxWaterMarkManager/hrxWaterMarkService" to
 * HRXWaterMarkService. Lookups must match that mixed-case key, while the RouteMeta stores path
 * "/hrxwatermarkmanager/hrxwatermarkservice" and group "hrxwatermarkmanager".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.watermark.HRXWaterMarkService;

import java.util.Map;

public class ARouter$$Group$$hrxWaterMarkManager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxWaterMarkManager/hrxWaterMarkService", RouteMeta.build(RouteType.PROVIDER, HRXWaterMarkService.class, "/hrxwatermarkmanager/hrxwatermarkservice", "hrxwatermarkmanager", null, -1, -2147483648));
  }
}
