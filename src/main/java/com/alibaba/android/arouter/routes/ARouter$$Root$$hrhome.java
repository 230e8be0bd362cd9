package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.alibaba.android.arouter.facade.template.IRouteRoot;

import java.util.Map;

/**
 * The hrhome module's root table for its group "hrhome".
 */
public class ARouter$$Root$$hrhome implements IRouteRoot {
  @Override
  public void loadInto(Map<String, Class<? extends IRouteGroup>> routes) {
    routes.put("hrhome", ARouter$$Group$$hrhome.class);
  }
}
