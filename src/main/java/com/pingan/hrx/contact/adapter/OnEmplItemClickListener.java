package com.pingan.hrx.contact.adapter;

import com.pingan.hrx.commons.db.entity.EmplEntity;

/** A tap on the row at position, showing the given colleague or department. */
public interface OnEmplItemClickListener {
    void onItemClick(int position, EmplEntity emplEntity);
}
