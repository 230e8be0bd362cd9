/*
 * Routes of the group "xjl" (paths "/xjl/..."): the learning app's main screen (its annotated
 * path), and the account screens that the account
 * pages open by path (their annotation group "注册登录" is not found from a path).
 */
package com.alibaba.android.arouter.routes;

import com.alibaba.android.arouter.facade.enums.RouteType;
import com.alibaba.android.arouter.facade.model.RouteMeta;
import com.alibaba.android.arouter.facade.template.IRouteGroup;
import com.pingan.course.module.login.activity.BindPhoneStep1Activity;
import com.pingan.course.module.login.activity.LoginDynamicActivity;
import com.pingan.course.module.startup.activity.MainActivity;
import com.pingan.module.account.activity.LoginActivity;
import com.pingan.module.account.activity.ResetPswGeneralVerifyActivity;

import java.util.Map;

public class ARouter$$Group$$xjl implements IRouteGroup {
  @Override
  public void loadInto(Map<String, RouteMeta> atlas) {
    atlas.put("/xjl/BindPhoneStep1", RouteMeta.build(RouteType.ACTIVITY, BindPhoneStep1Activity.class, "/xjl/bindphonestep1", "注册登录", null, -1, -2147483648));
    atlas.put("/xjl/Login", RouteMeta.build(RouteType.ACTIVITY, LoginActivity.class, "/xjl/login", "注册登录", null, -1, -2147483648));
    atlas.put("/xjl/LoginDynamic", RouteMeta.build(RouteType.ACTIVITY, LoginDynamicActivity.class, "/xjl/logindynamic", "注册登录", null, -1, -2147483648));
    atlas.put("/xjl/ResetPswGeneralVerify", RouteMeta.build(RouteType.ACTIVITY, ResetPswGeneralVerifyActivity.class, "/xjl/resetpswgeneralverify", "注册登录", null, -1, -2147483648));
    atlas.put("/xjl/startupMain", RouteMeta.build(RouteType.ACTIVITY, MainActivity.class, "/xjl/startupmain", "xjl", null, -1, -2147483648));
  }
}
