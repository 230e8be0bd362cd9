/*
 * Shows how another module calls the demo provider: it looks it up by router path and never by
 * class.
 */
package com.pingan.demo;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.DemoService;

public class ThirdModuleClass {

    private void callDemoMethod(){
        Object object = ARouter.getInstance().build(DemoService.ROUTER_PATH).navigation();
        // The instanceof test also rejects null, so a missing or differently typed provider is
        // skipped without error.
        if(object != null && object instanceof DemoService){
            ((DemoService) object).method1();
        }
    }
}
