/*
 * Opens the page a discovery or splash element points at: the element's type is a resource type
 * code (ResourceType), its id, title, picture and link become the enter parameters, and the
 * learning app's component switches to the matching page.
 */
package com.pingan.xjl.module.discovery.core.entity;

import android.app.Activity;
import android.content.Context;

import com.pingan.common.core.bean.EnterParams;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.Components;
import com.pingan.component.XJLComponent;
import com.pingan.course.module.pahome.core.entity.CellExtName;
import com.pingan.xjl.base.entity.ResourceType;

public class DiscoveryElementTransfer {

    private static final String TAG = "DiscoveryElementTransfer";

    public static void transferToPage(Context context, DiscoveryElement element, String from, String tabId) {
        if (!(context instanceof Activity) || element == null) {
            return;
        }
        XJLComponent component = Components.find(XJLComponent.class);
        if (component == null) {
            XJLLog.i(TAG, "learning app component not registered");
            return;
        }
        EnterParams params = EnterParams.create(element.getElementId())
                .setTitle(element.getElementTitle())
                .setImage(element.getElementImage())
                .setFrom(from)
                .add(CellExtName.resourceLink.name(), element.getElementLink());
        if (tabId != null && !tabId.isEmpty()) {
            params.add("tabId", tabId);
        }
        component.switchEnter((Activity) context, ResourceType.getTypeEnum(element.getElementType()).getLocalEnum(), params);
    }
}
