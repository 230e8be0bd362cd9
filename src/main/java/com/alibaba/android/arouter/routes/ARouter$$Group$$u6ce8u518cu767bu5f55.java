/*
 * Registers five account activity routes whose paths all start with "/xjl/". Each RouteMeta names
 * the group "注册登录", so the group stored in the metadata differs from the path's first segment.
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.course.module.login.activity.LoginDynamicActivity;
import com.pingan.module.account.activity.IdentityBindActivity;
import com.pingan.module.account.activity.LoginActivity;
import com.pingan.module.account.activity.ResetPswGeneralVerifyActivity;
import com.pingan.module.account.activity.SetPasswordActivity;

import java.util.Map;

public class ARouter$$Group$$u6ce8u518cu767bu5f55 implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    // Keys keep mixed case, such as "/xjl/IdentityBind", while each stored path is lowercase, here
    // "/xjl/identitybind".
    atlas.put("/xjl/IdentityBind", RouteMeta.build(RouteType.ACTIVITY, IdentityBindActivity.class, "/xjl/identitybind", "注册登录", null, -1, -2147483648));
    // This LoginActivity is the one from com.pingan.module.account.activity, not the class of the
    // same name behind "/hi/login".
    atlas.put("/xjl/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/xjl/login", "注册登录", null, -1, -2147483648));
    // The code login screen is the one of course.module.login (its @Route names this path).
    atlas.put("/xjl/LoginDynamic", RouteMeta.build(RouteType.ACTIVITY, LoginDynamicActivity.class, "/xjl/logindynamic", "注册登录", null, -1, -2147483648));
    atlas.put("/xjl/ResetPswGeneralVerify", RouteMeta.build(RouteType.ACTIVITY, ResetPswGeneralVerifyActivity.class, "/xjl/resetpswgeneralverify", "注册登录", null, -1, -2147483648));
    atlas.put("/xjl/SetPassword", RouteMeta.build(RouteType.ACTIVITY, SetPasswordActivity.class, "/xjl/setpassword", "注册登录", null, -1, -2147483648));
  }
}
