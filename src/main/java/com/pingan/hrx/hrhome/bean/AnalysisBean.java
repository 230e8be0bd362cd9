package com.pingan.hrx.hrhome.bean;

import com.alibaba.fastjson.JSONObject;

import java.util.ArrayList;
import java.util.List;

/**
 * The intelligent analysis card: its name, "more" label and link; data holds the raw items; each item's "type" picks the ItemType
 * it is read into, and those go to subItem.
 */
public class AnalysisBean extends CardBaseBean {
    private String name;
    private String more;
    private String forwardUrl;
    private List<JSONObject> data;

    public String getName() {
        return name;
    }

    public String getMore() {
        return more;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }
    private transient List<BaseItem> subItem = new ArrayList<>();

    public List<JSONObject> getData() {
        return data;
    }

    public List<BaseItem> getSubItem() {
        if (subItem == null) {
            subItem = new ArrayList<>();
        }
        return subItem;
    }

    public static class BaseItem {
        private double type;
        private String title;
        private String forwardUrl;

        public double getType() {
            return type;
        }

        public String getTitle() {
            return title;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }
    }

    public static class ItemType1 extends BaseItem {
    }

    public static class ItemType2 extends BaseItem {
    }

    public static class ItemType3 extends BaseItem {
    }

    public static class ItemType4 extends BaseItem {
    }

    public static class ItemType6 extends BaseItem {
    }
}
