/*
 * Adds one PROVIDER route mapping "/hrxUpload/hrxUploadImpl" to HRXUploadServiceImpl. The key
 * keeps its casing for lookup, while the RouteMeta stores path "/hrxupload/hrxuploadimpl" and
 * group "hrxupload".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrxupload.HRXUploadServiceImpl;

import java.util.Map;

public class ARouter$$Group$$hrxUpload implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/hrxUpload/hrxUploadImpl", RouteMeta.build(RouteType.PROVIDER, HRXUploadServiceImpl.class, "/hrxupload/hrxuploadimpl", "hrxupload", null, -1, -2147483648));
  }
}
