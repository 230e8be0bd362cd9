package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.hrhome.ui.hrhome.HrHomeFragment;

import java.util.Map;

/**
 * The hrhome module's group "hrhome": the HR home tab of the native main screen.
 */
public class ARouter$$Group$$hrhome implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrhome/fgt", RouteMeta.build(RouteType.FRAGMENT, HrHomeFragment.class, "/hrhome/fgt", "hrhome", null, -1, -2147483648));
  }
}
