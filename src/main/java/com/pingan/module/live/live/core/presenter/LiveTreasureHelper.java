/*
 * Forwards present-data and open-box requests to XjlLiveHttpHelper; results reach the caller only
 * through the given listener.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.jar.utils.http.BaseHttpController;

public class LiveTreasureHelper {

   public void getPresentData(BaseHttpController.HttpListener httpListener) {
      XjlLiveHttpHelper.getInstance().getPresentData(httpListener);
   }

   /**
    * 打开宝箱
    */
   public void openAwardData(BaseHttpController.HttpListener httpListener) {
      XjlLiveHttpHelper.getInstance().getPresentResult(httpListener);
   }
}
