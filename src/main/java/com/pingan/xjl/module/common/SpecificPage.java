/*
 * Opens the page that the "go to specific page" query answered with, by its type: type 0 is a
 * course category (its id and name), opened as the category course list; any other type is a
 * discussion category list. The tab id and the source go on with the category page.
 */
package com.pingan.xjl.module.common;

import android.app.Activity;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.module.public_area.entity.SpecificPageReceiverPacket;
import com.pingan.xjl.utils.ApkPluginUtils;

public class SpecificPage {

    public static void transferToSpecificPage(Activity activity, String tabId, String from, SpecificPageReceiverPacket packet) {
        if (activity == null || packet == null) {
            return;
        }
        Integer type = packet.getType();
        if (type != null && type == 0) {
            XJLComponent component = Components.find(XJLComponent.class);
            if (component == null) {
                return;
            }
            EnterParams params = EnterParams.create(packet.getCateId())
                    .setTitle(packet.getCateclassifyName())
                    .setFrom(from)
                    .add("tabId", tabId)
                    .add("fromType", packet.getFromType());
            component.switchEnter(activity, LocalEnum.COURSE_CLASSY, params);
        } else {
            ApkPluginUtils.newInstanceforList(activity, packet.getCateclassifyName(), packet.getCateId(), "", 0);
        }
    }
}
