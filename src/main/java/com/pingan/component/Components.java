/*
 * Keeps a process-wide registry that maps component interfaces to implementations, loaded by class
 * name when the class initializes, so modules can call each other without compile-time references.
 * The static block fills the map once; find looks an interface up, and the sendEvent overloads
 * hand a ComponentEvent to one entry or to all of them. register and replaceRegister store a
 * logging proxy when the named class cannot be loaded, while overrideRegister acts only after a
 * successful load. The order of these calls therefore decides which implementation ends up stored
 * for each interface.
 */
package com.pingan.component;

import android.support.annotation.Nullable;
import android.util.Log;

import com.pingan.common.core.BuildConfig;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.event.ComponentEvent;
import com.pingan.util.BridgeTypeUtil;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.LinkedHashMap;
import java.util.Map;

public class Components {
    private static final String TAG = Components.class.getSimpleName();
    private static final String NOT_SUPPORT_MSG = "该功能暂不支持";
    /**
     * Keyed by interface class. LinkedHashMap keeps insertion order, so broadcasts visit
     * components in the order the static block added them; replacing the value of an existing key
     * keeps its original position.
     */
    private static final Map<Class, IComponent> componentMap = new LinkedHashMap<>();

    static {
        //特殊处理的组件
        register(StartupComponent.class, "com.pingan.component.impl.StartupComponentImpl");//启动页组件
        // BuildConfig.isSdk chooses the SDK-build implementation over the app one; the same switch
        // is used for XJLComponent and ShareComponent below.
        if (BuildConfig.isSdk) {
            register(AccountComponent.class, "com.pingan.module.live.SdkAccountComponentImpl");//账户组件
        } else {
            register(AccountComponent.class, "com.pingan.module.account.AccountComponentImpl");//账户组件
        }

        register(MainComponent.class, "com.pingan.component.impl.MainComponentImpl");//主页组件
        register(LiveComponent.class, "com.pingan.module.live.LiveComponentImpl");//直播大学组件
        register(LifeComponent.class, "com.pingan.component.impl.LifeComponentImpl");//生活大学组件
        register(CourseComponent.class, "com.pingan.component.impl.CourseComponentImpl");//发现模块
        register(PracticeComponent.class, "com.pingan.component.impl.PracticeComponentImpl");// 训练营

        // overrideRegister adds an entry only if the class loads; otherwise no entry exists and
        // find returns null, unlike interfaces added with register, which fall back to a proxy.
        overrideRegister(SmallVideoComponent.class, "com.pingan.module.smallvideo.SmallVideoComponentImpl");//小视频
        overrideRegister(MicroShareComponent.class, "com.pingan.module.microshare.MicroShareComponentImpl");//微分享
        if (BuildConfig.isSdk) {
            register(XJLComponent.class, "com.pingan.module.live.SdkXJLComponentImpl");//主要用于生活课堂
        } else {
            register(XJLComponent.class, "com.pingan.xjl.XJLComponentImpl");//主要用于生活课堂
        }

        register(HrxBridgeComponent.class, "com.pingan.xjl.sdk.HrxBridgeComponentImpl");//新加坡: 人脸识别, 翻译
        register(MicroExpressionComponent.class, "com.pingan.module.microexpression.MicroExpressionComponentImpl");//微表情组件
        if (BuildConfig.isSdk) {
            register(ShareComponent.class, "com.pingan.module.live.SdkShareComponentImpl");//分享组件
        } else {
            register(ShareComponent.class, "com.pingan.xjl.ShareComponentImpl");//分享组件
        }

        register(AIComponent.class, "com.pingan.component.impl.AIComponentImpl");//AI组件
        register(FavoriteComponent.class, "com.pingan.module.favorite.FavoriteComponentImpl");//收藏组件

        //需要覆盖注册IM
        if(BridgeTypeUtil.isApp() || BridgeTypeUtil.isLyl()) {
            // ImComponent gets an entry only when BridgeTypeUtil reports the app or Lyl type and
            // the class loads; in every other case find returns null for it.
            overrideRegister(ImComponent.class, "com.pingan.xjl.module.im.ImComponentImpl");//应用类, 支持IM
        }

        overrideRegister(UeToolsComponent.class, "com.pingan.uetool.UeToolsComponentImpl");//ue调试工具
        register(AppComponent.class, "com.pingan.course.module.AppComponentImpl");//App组件
        overrideRegister(PointsMallComponent.class, "com.pingan.xjl.module.points_mall.shop.PointsMallComponentImp");//商城组件
        overrideRegister(PracticePartnerComponent.class, "com.pingan.course.module.practicepartner.PracticePartnerComponentImpl");

    }

    /**
     * Broadcast to every stored value, fallback proxies included; a proxy only logs
     * NOT_SUPPORT_MSG and returns null.
     */
    public static void sendEvent(ComponentEvent event) {
        for (IComponent component : componentMap.values()) {
            // A null value can be stored when register or replaceRegister fall back to
            // newEmptyComponent and proxy creation fails, so it is skipped.
            if (component != null) {
                component.handleEvent(event);
            }
        }
    }

    /**
     * Delivers to one component only; if the class has no entry or a null value, nothing happens.
     */
    public static void sendEvent(Class componentCls, ComponentEvent event) {
        IComponent component = (IComponent) Components.find(componentCls);
        if (component != null) {
            component.handleEvent(event);
        }
    }

    @Nullable
    @SuppressWarnings("unchecked")
    public static <T> T find(Class<T> componentCls) {
        // Unchecked cast of the stored value to the requested type; returns null when the class
        // has no entry.
        return (T) componentMap.get(componentCls);
    }

    //如果没有注册过,则注册
    public static void register(Class componentCls, String componentImplPath) {
        // The implementation is loaded and instantiated before the key check, so a repeated
        // register call still creates an instance and then discards it.
        IComponent component = newComponent(componentImplPath);
        if (component == null) {//没有该实现类
            component = newEmptyComponent(componentCls);

        }
        // First registration wins: an existing entry, real or proxy, is left untouched here; only
        // overrideRegister or replaceRegister change it.
        if (!componentMap.containsKey(componentCls)) {
            componentMap.put(componentCls, component);
        }
    }

    //覆盖式注册
    public static void overrideRegister(Class componentCls, String componentImplPath) {
        IComponent component = newComponent(componentImplPath);
        // Unlike register, a failed load adds no proxy and leaves any earlier entry as it is; a
        // successful load always replaces the stored value.
        if (component  != null) {//没有该实现类,就不用管了
            componentMap.put(componentCls, component);

        }
    }

    //移除注册
    public static void removeRegister(Class componentCls) {
        // After removal, find returns null and sendEvent skips this interface until it is
        // registered again.
        componentMap.remove(componentCls);
    }

    //替换式注册
    public static void replaceRegister(Class componentCls, String componentImplPath) {
        IComponent component = newComponent(componentImplPath);
        if (component == null) {//没有该实现类
            component = newEmptyComponent(componentCls);

        }

        // Only swaps an existing entry. For an interface that was never registered nothing is
        // stored, although the class has already been loaded and instantiated.
        if (componentMap.containsKey(componentCls)) {
            componentMap.put(componentCls, component);
        }
    }

    //创建不支持方法的空component
    private static IComponent newEmptyComponent(final Class<? extends IComponent> clazz) {
        IComponent component = null;
        try {
            // The dynamic proxy implements only the given interface. Every call on it, handleEvent
            // included, logs NOT_SUPPORT_MSG with the interface name and returns null.
            component = (IComponent) Proxy.newProxyInstance(clazz.getClassLoader(),
                    new Class[]{clazz},
                    new InvocationHandler() {
                        @Override
                        public Object invoke(Object proxy, Method method, Object[] args) throws Throwable {
                            XJLLog.i(TAG, NOT_SUPPORT_MSG + ", " + clazz.toString());
                            return null;
                        }

                    });
        } catch (Throwable e) {
            // A failure to build the proxy is logged and null is returned, and callers then store
            // that null as the map value.
            XJLLog.printStacktrace(e);
        }

        return component;
    }

    /**
     * Loads the class through Class.forName and calls its no-argument constructor. Exceptions from
     * loading, constructing or casting to IComponent all end in null; Errors are not caught.
     */
    private static IComponent newComponent(String path) {
        IComponent component = null;
        try {
            Class<?> clz = Class.forName(path);
            component = (IComponent) clz.newInstance();
        } catch (Exception e) { //没有该Component
            Log.d(TAG, e.getMessage());
        }
        return component;
    }
}
