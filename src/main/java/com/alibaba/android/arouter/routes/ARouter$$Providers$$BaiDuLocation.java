/*
 * Fills the provider index, keyed by an interface name rather than a path, with
 * HrxBaiDuLocationArouterService. This entry keeps the mixed-case path
 * "/hrxBaiDuLBS/HrxLocationArouterService" and group "hrxBaiDuLBS".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.nortador.baidu.location.HrxBaiDuLocationArouterService;

import java.util.Map;

public class ARouter$$Providers$$BaiDuLocation implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    // put replaces any earlier provider registered under this interface name.
    providers.put("com.pingan.hrx.arouter.XjlBaiDuLBSService", RouteMeta.build(RouteType.PROVIDER, HrxBaiDuLocationArouterService.class, "/hrxBaiDuLBS/HrxLocationArouterService", "hrxBaiDuLBS", null, -1, -2147483648));
  }
}
