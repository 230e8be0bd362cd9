package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.commons.socialshare.SocialShareTestActivity;

import java.util.Map;

/**
 * The commons module's group "common", which ARouter$$Root$$commons names: the route that
 * SocialShareTestActivity declares with @Route.
 */
public class ARouter$$Group$$common implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/common/socialtestactivity", RouteMeta.build(RouteType.ACTIVITY, SocialShareTestActivity.class, "/common/socialtestactivity", "common", null, -1, -2147483648));
  }
}
