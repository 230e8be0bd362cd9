/*
 * Builds java.lang.reflect proxies that broadcast one interface call to a list of targets.
 * createProxy wraps a MethodProxy around the shared list and the interface. On each call
 * MethodProxy copies the list, invokes the method on every target that is an instance of the
 * interface, newest first, and returns the last result, or a zero default for primitive return
 * types.
 */
package com.pingan.component.server.util;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;

/**
 * Description:代理工具类
 */
public class ProxyListenerUtil {

    public static <T> T createProxy(Class<T> clazz, List<Object> targets) {
        Object o = null;
        MethodProxy proxy = new MethodProxy(targets, clazz);
        try {
            // The calling thread's context class loader defines the proxy class; if creation
            // throws, the error is printed and null is returned.
            o = Proxy.newProxyInstance(Thread.currentThread().getContextClassLoader(),
                    new Class[]{clazz}, proxy);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return (T) o;
    }


    static class MethodProxy implements InvocationHandler {
        /**
         * Kept by reference, so objects added or removed after creation are seen at the next call.
         */
        private final List<Object> mList;
        private final Class mClass;

        public MethodProxy(List<Object> list, Class clazz) {
            mList = list;
            mClass = clazz;
        }

        @Override
        public Object invoke(Object proxy, Method method, Object[] args) {
            try {
                Object returnValue = null;
                if (mList != null && mList.size() > 0) {
                    // The snapshot lets a listener register or unregister during the callback
                    // without changing the list this loop walks.
                    List<Object> list = new ArrayList<>();
                    list.addAll(mList);
                    // 采用先进后出策略， 保证最早注册的对象最后执行到接口回调
                    for (int pos = list.size() - 1; pos >= 0; pos--) {
                        Class instance = mClass;
                        // Objects that do not implement the interface are skipped. With A
                        // registered before B, B is called first and A's result is returned,
                        // because each call overwrites returnValue.
                        if (instance.isInstance(list.get(pos))) {
                            try {
                                returnValue = method.invoke(list.get(pos), args);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                        }
                    }
                }

                // A null from the last target, or no matching target at all, falls through to the
                // defaults below.
                if (returnValue != null) {
                    return returnValue;
                } else {
                    // Primitive return types get zero or false, since a proxy cannot return null
                    // for a primitive; reference types get null.
                    String className = method.getReturnType().getSimpleName();    //返回值类型
                    if (className.equals("int")) {
                        returnValue = 0;
                    } else if (className.equals("byte")) {
                        returnValue = (byte) 0;
                    } else if (className.equals("long")) {
                        returnValue = 0L;
                    } else if (className.equals("double")) {
                        returnValue = 0D;
                    } else if (className.equals("float")) {
                        returnValue = 0F;
                    } else if (className.equals("char")) {
                        returnValue = (char) 0;
                    } else if (className.equals("short")) {
                        returnValue = (short) 0;
                    } else if (className.equals("boolean")) {
                        returnValue = false;
                    }
                    return returnValue;
                }
            } catch (Exception e) {
                // An exception from a target is printed inside the loop and the remaining targets
                // are still called; any other exception is printed and null is returned.
                e.printStackTrace();
            }
            return null;
        }
    }
}
