/*
 * Maps one group name to the class whose loadInto adds that group's routes.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The root table for the group "choosephoto".
 */
public class ARouter$$Root$$choosephoto implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    // The key matches the group name in the group class's RouteMeta.
    routes.put("choosephoto", ARouter$$Group$$choosephoto.class);
  }
}
