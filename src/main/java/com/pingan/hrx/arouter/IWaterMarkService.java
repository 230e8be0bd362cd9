/*
 * Contract for the watermark provider at ROUTER_PATH. setWatermark takes the user name. The
 * setWaterMarkTextBg overloads apply the background to a View, with an optional colour string or
 * int alpha.
 */
package com.pingan.hrx.arouter;

import android.content.Context;
import android.view.View;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface IWaterMarkService extends IProvider {
    String ROUTER_PATH = "/hrxWaterMarkManager/hrxWaterMarkService";
     void setWatermark(String userName);
     void  setWaterMarkTextBg(View child,final Context mContext);

    /**
     * The H5 pair sets or hides the background using the same View and Context arguments.
     */
    void setWaterMarkTextBgH5(View child,final Context mContext);
    public void setWaterMarkTextBg(View child, final Context mContext, String color);

    public void HideWaterMarkTextBgH5(View child, final Context mContext);

    public void setWaterMarkTextBg(View child,final Context mContext, int alpha);

}
