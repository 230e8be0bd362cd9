/*
 * Adds one PROVIDER route mapping "/hrxShare/HrxShareManagerService" to HrxShareManagerService in
 * the given map. Lookup needs the key's casing, while the RouteMeta holds path
 * "/hrxshare/hrxsharemanagerservice" and group "hrxshare".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.share.HrxShareManagerService;

import java.util.Map;

public class ARouter$$Group$$hrxShare implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxShare/HrxShareManagerService", RouteMeta.build(RouteType.PROVIDER, HrxShareManagerService.class, "/hrxshare/hrxsharemanagerservice", "hrxshare", null, -1, -2147483648));
  }
}
