package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrxapp.startup.LoadingActivity;

import java.util.Map;

/**
 * The app module's group "hrx": the loading screen, where the hrx BaseActivity sends a restarted
 * process back to.
 */
public class ARouter$$Group$$hrx implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrx/loading", RouteMeta.build(RouteType.ACTIVITY, LoadingActivity.class, "/hrx/loading", "hrx", null, -1, -2147483648));
  }
}
