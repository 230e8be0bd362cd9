/*
 * Adds one PROVIDER route for PaFaceSdkServiceImpl to the group map. The key keeps its case, while
 * the stored path and group "facesdk" are lowercase, unlike the "faceSdk" group written by
 * ARouter$$Providers$$FaceSDK.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.calderen.facesdk.impl.PaFaceSdkServiceImpl;

import java.util.Map;

public class ARouter$$Group$$faceSdk implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/faceSdk/PaFaceSdkServiceImpl", RouteMeta.build(RouteType.PROVIDER, PaFaceSdkServiceImpl.class, "/facesdk/pafacesdkserviceimpl", "facesdk", null, -1, -2147483648));
  }
}
