/*
 * Registers an ARouter provider at DemoService.ROUTER_PATH, so other modules reach method1 through
 * the router instead of linking to this class.
 */
package com.pingan.demo;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.arouter.DemoService;

@Route(path = DemoService.ROUTER_PATH)
public class DemoServiceImpl implements DemoService {

    @Override
    public void method1() {
        //供其他模块调用的方法
        DemoUtils.method1();
    }

    @Override
    public void init(Context context) {

    }
}
