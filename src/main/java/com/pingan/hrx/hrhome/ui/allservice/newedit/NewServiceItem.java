package com.pingan.hrx.hrhome.ui.allservice.newedit;

import com.pingan.hrx.hrhome.ui.allservice.entity.ServiceItem;

/** A row of the service editor's grid: a group title (type 1) or one service (type 2). */
public class NewServiceItem {
    private int type;
    private String title;
    private ServiceItem serviceItem;

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public ServiceItem getServiceItem() {
        return serviceItem;
    }

    public void setServiceItem(ServiceItem serviceItem) {
        this.serviceItem = serviceItem;
    }
}
