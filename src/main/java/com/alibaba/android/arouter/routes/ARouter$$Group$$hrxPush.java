/*
 * Adds one PROVIDER route mapping "/hrxPush/HrxPushManagerService" to HrxPushManagerService in the
 * given map. The key keeps mixed case, while the RouteMeta stores path
 * "/hrxpush/hrxpushmanagerservice" and group "hrxpush".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.mypush.HrxPushManagerService;

import java.util.Map;

public class ARouter$$Group$$hrxPush implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxPush/HrxPushManagerService", RouteMeta.build(RouteType.PROVIDER, HrxPushManagerService.class, "/hrxpush/hrxpushmanagerservice", "hrxpush", null, -1, -2147483648));
  }
}
