/*
 * Lets components call each other through plain interfaces. Objects register into one static list,
 * and callFun hands back a proxy for an interface that forwards each call to every registered
 * object implementing it. Each proxy is built once by ProxyListenerUtil and cached, and it keeps
 * the live list, so objects registered later are still reached. The list holds its objects until
 * they are unregistered.
 */
package com.pingan.component.server;

import com.pingan.component.server.util.ProxyListenerUtil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * 跨组建接口回调工具类
 * example:
 * 声明接口
 * public interface TestListenerInterface {
 * void testFun(String a,String b);
 * }
 * 注册接口，监听接口回调（比如可以在onCreate方法中调用）
 * ListenerServer.register(XXX);
 * <p/>
 * 将XXX类改为实现接口
 * public class XXX implements TestListenerInterface {
 * <p/>
 * @Override public void testFun(String a, String b) {
 * //todo your biz
 * }
 * }
 * 调用接口：
 * ListenerServer.callFun(TestListenerInterface.class).testFun("100","101");
 * <p/>
 * 接口监听注销，（比如可以在onDestroy方法中调用）
 * ListenerServer.unRegister(XXX);
 */
@SuppressWarnings("rawtypes,unchecked")
public class ListenerServer {

    private static final String TAG = "ListenerServer";

    /**
     * Registered objects in registration order; an object equal to one already present is never
     * added twice.
     */
    private static final List<Object> sObjectList = new ArrayList<>();

    private static final Map<Class, Object> sProxyMap = new HashMap<>();

    /**
     * 监听注册
     */
    public static void register(Object o) {
        try {
            if (o == null) {
                return;
            }
            // Registering an equal object again does nothing, so it still receives each call once.
            if (sObjectList.contains(o)) {
                return;
            }
            sObjectList.add(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * 监听注销
     */
    public static void unRegister(Object o) {
        try {
            if (o == null) {
                return;
            }
            // Removes the first equal entry; an object that was never registered is ignored.
            sObjectList.remove(o);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    public static <T> T callFun(Class<T> clazz) {
        try {
            Object object = sProxyMap.get(clazz);
            if (object == null) {
                // Built once per interface; the proxy reads sObjectList at each call, not at
                // creation time.
                object = ProxyListenerUtil.createProxy(clazz, sObjectList);
                sProxyMap.put(clazz, object);
            }
            return (T) object;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }

    }

}
