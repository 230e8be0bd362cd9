package com.pingan.hrx.contact.adapter;

/** Search results that are colleagues only. */
public class SearchEmployeeResultAdapter extends OrganizeAdapter {

    public void setListener(OnEmplItemClickListener listener) {
        setItemClickListener(listener);
    }
}
