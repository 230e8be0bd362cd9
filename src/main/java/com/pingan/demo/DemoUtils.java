/*
 * Shows a short toast. DemoServiceImpl.method1 is the routed entry point that calls it.
 */
package com.pingan.demo;

import com.pingan.hrx.commons.tools.ToastManager;

public class DemoUtils {
    public static void method1(){
        ToastManager.show_short("我是demo的方法，其他模块调用我请通过路由方式");
    }
}
