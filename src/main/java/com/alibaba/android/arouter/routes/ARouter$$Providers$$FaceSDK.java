/*
 * Fills the provider index under the name "com.pingan.hrx.arouter.faceSdk.PaFaceSdkService" with
 * PaFaceSdkServiceImpl. It stores path "/faceSdk/PaFaceSdkServiceImpl" and group "faceSdk" in
 * their original case, unlike the lowercase group entry.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IProviderGroup;
import com.calderen.facesdk.impl.PaFaceSdkServiceImpl;

import java.util.Map;

public class ARouter$$Providers$$FaceSDK implements IProviderGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> providers) {
    providers.put("com.pingan.hrx.arouter.faceSdk.PaFaceSdkService", RouteMeta.build(RouteType.PROVIDER, PaFaceSdkServiceImpl.class, "/faceSdk/PaFaceSdkServiceImpl", "faceSdk", null, -1, -2147483648));
  }
}
