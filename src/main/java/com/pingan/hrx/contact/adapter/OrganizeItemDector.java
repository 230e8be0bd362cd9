package com.pingan.hrx.contact.adapter;

import android.content.Context;

import com.pingan.hrx.commons.db.entity.EmplEntity;

import java.util.List;

/** Titles the manager, peer and direct-report sections of a reporting line (their levelStr). */
public class OrganizeItemDector extends SectionDecoration {

    private final List<EmplEntity> list;

    public OrganizeItemDector(Context context, List<EmplEntity> list) {
        super(context);
        this.list = list;
    }

    @Override
    protected String sectionTitle(int position) {
        return position < list.size() ? list.get(position).getLevelStr() : null;
    }
}
