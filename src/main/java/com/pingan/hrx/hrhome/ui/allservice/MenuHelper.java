package com.pingan.hrx.hrhome.ui.allservice;

import com.google.gson.Gson;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.ui.allservice.entity.SearchDatas;
import com.pingan.hrx.hrhome.ui.allservice.entity.ServiceItem;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

/**
 * The full service list for the service editor (one list of items per group, built by init from
 * the home data) and the user's own records about services, kept per user: which new services
 * were opened (by sequence id) and which services were opened from a search.
 */
public class MenuHelper {
    private static final String KEY_SEARCH_DATA = "searchData";
    /** The group (by sequence id) that holds the user's own services. */
    private static final int HEAD_GROUP = 0;

    public static List<List<ServiceItem>> serviceList = new ArrayList<>();
    /** The id the editor gives the next group it builds. */
    public static int itemCounter = 0;

    /**
     * Builds serviceList from the home data's service groups, in their order; the services of
     * group 0 are the user's own (head); the others that are not among them can be added.
     */
    public static void init(List<HrHomeResponseBeanNew.AllServiceBean> allService) {
        serviceList = new ArrayList<>();
        itemCounter = 0;
        if (allService == null) {
            return;
        }
        for (HrHomeResponseBeanNew.AllServiceBean group : allService) {
            List<ServiceItem> items = new ArrayList<>();
            if (group.getAppHrxApplicationList() != null) {
                for (HrHomeResponseBeanNew.AllServiceBean.AppHrxApplicationListBean app : group.getAppHrxApplicationList()) {
                    ServiceItem item = new ServiceItem();
                    item.setName(app.getName());
                    item.setIcon(app.getOuterImg3xUrl());
                    item.setForwardUrl(app.getForwardUrl());
                    item.setMark(app.getMark());
                    item.setOperation(app.getOperation());
                    item.setGroup(group.getName());
                    item.setSequenceId(app.getSequenceId());
                    item.setNew(app.isIsNewApplication());
                    item.setLock(app.isIsLock());
                    item.setHead(group.getSequenceId() == HEAD_GROUP);
                    items.add(item);
                }
            }
            serviceList.add(items);
        }
        // services not yet among the user's own (and not locked) can be added
        List<ServiceItem> own = new ArrayList<>();
        for (List<ServiceItem> items : serviceList) {
            for (ServiceItem item : items) {
                if (item.isHead()) {
                    own.add(item);
                }
            }
        }
        for (List<ServiceItem> items : serviceList) {
            for (ServiceItem item : items) {
                item.setShowAdd(!item.isHead() && !item.isLock() && !isItemSeled(item, own));
            }
        }
    }

    /** This user's records. */
    public static SPUtils getSPUtils() {
        return new SPUtils("hrhome_menu_" + LoginBusiness.getInstance().getLoginUmid(), HrxApplication.getInstance());
    }

    /** Whether the user already opened the new service with this sequence id. */
    public static boolean isClicked(String sequenceId) {
        return getSPUtils().getBoolean(sequenceId, false);
    }

    /** Whether the list holds this service (same sequence id). */
    public static boolean isItemSeled(ServiceItem item, List<ServiceItem> list) {
        for (ServiceItem s : list) {
            if (s.getSequenceId() == item.getSequenceId()) {
                return true;
            }
        }
        return false;
    }

    /** The services opened from a search, newest first. */
    public static SearchDatas getSearchData() {
        SearchDatas data = null;
        try {
            data = new Gson().fromJson(getSPUtils().getString(KEY_SEARCH_DATA, ""), SearchDatas.class);
        } catch (RuntimeException ignored) {
            data = null;
        }
        return data == null ? new SearchDatas() : data;
    }

    /** Records a service opened from a search (moved to the front when it is there already). */
    public static void saveSearchData(ServiceItem item) {
        SearchDatas data = getSearchData();
        Iterator<ServiceItem> it = data.getListDatas().iterator();
        while (it.hasNext()) {
            if (it.next().getSequenceId() == item.getSequenceId()) {
                it.remove();
            }
        }
        ServiceItem saved = (ServiceItem) item.clone();
        saved.setSearch(false);
        saved.setShowAdd(false);
        data.getListDatas().add(0, saved);
        getSPUtils().putString(KEY_SEARCH_DATA, new Gson().toJson(data));
    }
}
