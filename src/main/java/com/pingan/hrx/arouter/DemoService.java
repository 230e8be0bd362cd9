/*
 * Contract for the demo provider, so callers and the implementation agree on ROUTER_PATH.
 */
package com.pingan.hrx.arouter;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface DemoService extends IProvider{
    String ROUTER_PATH = "/hrxDemo/DemoServiceImpl";
    void method1();

}
