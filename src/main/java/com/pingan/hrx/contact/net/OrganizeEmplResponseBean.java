package com.pingan.hrx.contact.net;

import com.pingan.hrx.commons.db.entity.EmplEntity;

import java.util.List;

/** A reporting line: the manager, the peers under the same manager and the direct reports. */
public class OrganizeEmplResponseBean {
    private List<EmplEntity> manager;
    private List<EmplEntity> coworkerList;
    private List<EmplEntity> subordinateList;

    public List<EmplEntity> getManager() {
        return manager;
    }

    public List<EmplEntity> getCoworkerList() {
        return coworkerList;
    }

    public List<EmplEntity> getSubordinateList() {
        return subordinateList;
    }
}
