/*
 * Stand-in for the customer-service IM SDK's route group "sdk": the two chat screens the app opens.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.sdk.customerim.RobotIMActivity2;
import com.pingan.sdk.customerim.SMCustomerIMActivity;

import java.util.Map;

public class ARouter$$Group$$sdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/sdk/SMCustomerIMActivity", RouteMeta.build(RouteType.ACTIVITY, SMCustomerIMActivity.class, "/sdk/smcustomerimactivity", "sdk", null, -1, -2147483648));
    atlas.put("/sdk/robotimactivity2", RouteMeta.build(RouteType.ACTIVITY, RobotIMActivity2.class, "/sdk/robotimactivity2", "sdk", null, -1, -2147483648));
  }
}
