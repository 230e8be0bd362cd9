/*
 * Registers the three activity routes of the appdetail group into the map the router passes in.
 * Each entry is keyed by its path, every key equals the path stored in its RouteMeta, and every
 * entry names the group "appdetail".
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.commons.webview.openh5.DetailActivity;
import com.pingan.hrx.commons.webview.openh5.DetailDialogActivity;
import com.pingan.hrx.commons.webview.openh5.H5MainActivity;

import java.util.Map;

public class ARouter$$Group$$appdetail implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // put replaces, so an entry already under this key from another loader is overwritten; the
    // trailing null, -1 and -2147483648 (Integer.MIN_VALUE) are the same in every entry here.
    atlas.put("/appdetail/detail", RouteMeta.build(RouteType.ACTIVITY, DetailActivity.class, "/appdetail/detail", "appdetail", null, -1, -2147483648));
    atlas.put("/appdetail/dialogdetail", RouteMeta.build(RouteType.ACTIVITY, DetailDialogActivity.class, "/appdetail/dialogdetail", "appdetail", null, -1, -2147483648));
    atlas.put("/appdetail/h5main", RouteMeta.build(RouteType.ACTIVITY, H5MainActivity.class, "/appdetail/h5main", "appdetail", null, -1, -2147483648));
  }
}
