/*
 * Registers the card OCR provider "/paOcr/PaOcrService" (PaOcrServiceImpl) into the map the
 * router passes in.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.commons.ocrsdk.PaOcrServiceImpl;

import java.util.Map;

public class ARouter$$Group$$paOcr implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/paOcr/PaOcrService", RouteMeta.build(RouteType.PROVIDER, PaOcrServiceImpl.class, "/paOcr/PaOcrService", "paOcr", null, -1, -2147483648));
  }
}
