/*
 * Adds one PROVIDER route mapping "/hrxDemo/DemoServiceImpl" to DemoServiceImpl in the supplied
 * map. The RouteMeta stores the lowercase path "/hrxdemo/demoserviceimpl" and group "hrxdemo", not
 * the key's casing.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.demo.DemoServiceImpl;

import java.util.Map;

public class ARouter$$Group$$hrxDemo implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxDemo/DemoServiceImpl", RouteMeta.build(RouteType.PROVIDER, DemoServiceImpl.class, "/hrxdemo/demoserviceimpl", "hrxdemo", null, -1, -2147483648));
  }
}
