/*
 * Adds one PROVIDER route mapping "/hrxPrivacy/PrivacyServiceImpl" to PrivacyServiceImpl in the
 * given map. Callers must use the key's casing, while the RouteMeta stores path
 * "/hrxprivacy/privacyserviceimpl" and group "hrxprivacy".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.privacy.PrivacyServiceImpl;

import java.util.Map;

public class ARouter$$Group$$hrxPrivacy implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxPrivacy/PrivacyServiceImpl", RouteMeta.build(RouteType.PROVIDER, PrivacyServiceImpl.class, "/hrxprivacy/privacyserviceimpl", "hrxprivacy", null, -1, -2147483648));
  }
}
