/*
 * Adds one PROVIDER route mapping "/hrxChooseImage/hrxChooseImageImpl" to
 * HRXChooseImageServiceImpl. The key keeps mixed case for lookup, the stored path and group are
 * the lowercase forms, and put replaces any prior entry under that key.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.chooseimage.HRXChooseImageServiceImpl;

import java.util.Map;

public class ARouter$$Group$$hrxChooseImage implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxChooseImage/hrxChooseImageImpl", RouteMeta.build(RouteType.PROVIDER, HRXChooseImageServiceImpl.class, "/hrxchooseimage/hrxchooseimageimpl", "hrxchooseimage", null, -1, -2147483648));
  }
}
