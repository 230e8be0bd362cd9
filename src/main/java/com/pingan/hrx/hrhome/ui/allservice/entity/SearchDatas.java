package com.pingan.hrx.hrhome.ui.allservice.entity;

import java.util.ArrayList;
import java.util.List;

/** The services the user opened from a search, newest first (offered when a search starts). */
public class SearchDatas {
    private List<ServiceItem> listDatas = new ArrayList<>();

    public List<ServiceItem> getListDatas() {
        if (listDatas == null) {
            listDatas = new ArrayList<>();
        }
        return listDatas;
    }
}
