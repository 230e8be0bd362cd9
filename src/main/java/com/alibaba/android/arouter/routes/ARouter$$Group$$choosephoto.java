/*
 * Fills the map that the router passes to loadInto with the single route of group "choosephoto":
 * one activity, keyed by its path.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.chooseimage.HrChooseDefaultPhotoActivity;

import java.util.Map;

/**
 * The choose-image module's group "choosephoto": the default-photo screen that
 * HRXChooseImageServiceImpl opens.
 */
public class ARouter$$Group$$choosephoto implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // The key is the same string as the path stored in the RouteMeta, and the group name matches
    // the path's first segment.
    atlas.put("/choosephoto/defaultphoto", RouteMeta.build(RouteType.ACTIVITY, HrChooseDefaultPhotoActivity.class, "/choosephoto/defaultphoto", "choosephoto", null, -1, -2147483648));
  }
}
