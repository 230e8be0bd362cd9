/*
 * Adds two activity routes of group "contact" to the map the router passes in. loadInto only puts
 * entries, so calling it again overwrites them with equal values.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.hrx.contact.ui.ContactSearchActivity;
import com.pingan.hrx.contact.ui.FindColleagueActivity;

import java.util.Map;

/**
 * The contact module's group "contact": the contact search and find-colleague screens, which the
 * home functions navigate to.
 */
public class ARouter$$Group$$contact implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Each map key keeps the mixed case of the declared path, while the path stored in its
    // RouteMeta is lower-case.
    atlas.put("/contact/ContactSearchActivity", RouteMeta.build(RouteType.ACTIVITY, ContactSearchActivity.class, "/contact/contactsearchactivity", "contact", null, -1, -2147483648));
    atlas.put("/contact/FindColleagueActivity", RouteMeta.build(RouteType.ACTIVITY, FindColleagueActivity.class, "/contact/findcolleagueactivity", "contact", null, -1, -2147483648));
  }
}
