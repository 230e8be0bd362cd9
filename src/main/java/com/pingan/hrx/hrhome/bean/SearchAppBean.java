/*
 * Holds a search reply: a code string, plus the matching services in the same item type the home
 * page's service list uses.
 */
package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The services found for a search word. */
public class SearchAppBean {
    private String code;
    private List<HrHomeResponseBeanNew.AllServiceBean.AppHrxApplicationListBean> data;

    public String getCode() {
        return code;
    }

    public List<HrHomeResponseBeanNew.AllServiceBean.AppHrxApplicationListBean> getData() {
        return data;
    }
}
