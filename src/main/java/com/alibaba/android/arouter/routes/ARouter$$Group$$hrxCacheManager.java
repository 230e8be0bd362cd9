/*
 * Adds one PROVIDER route binding "/hrxCacheManager/hrxCacheManagerService" to
 * HRXCacheManagerService. Lookup matches the mixed-case key, while the RouteMeta carries path
 * "/hrxcachemanager/hrxcachemanagerservice" and group "hrxcachemanager"; any earlier value under
 * the key is replaced.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.cachemanager.HRXCacheManagerService;

import java.util.Map;

public class ARouter$$Group$$hrxCacheManager implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxCacheManager/hrxCacheManagerService", RouteMeta.build(RouteType.PROVIDER, HRXCacheManagerService.class, "/hrxcachemanager/hrxcachemanagerservice", "hrxcachemanager", null, -1, -2147483648));
  }
}
