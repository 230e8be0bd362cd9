/*
 * Holds one service's data through plain getters and setters. Header removal tells services apart
 * by sequenceId, not by object identity. clone makes a field-by-field copy; every field is a
 * String, int or boolean, so the copy shares nothing mutable with the original.
 */
package com.pingan.hrx.hrhome.ui.allservice.entity;

/**
 * One service of the full service list: its name, icon, link and mark, its group, and how the
 * editor shows it (new, locked, one of the user's own (head), a search result, with an add
 * button).
 */
public class ServiceItem implements Cloneable {
    private String name;
    private String icon;
    private String forwardUrl;
    private String mark;
    private String operation;
    private String group;
    /**
     * MenuRecyclerListHeaderWrapper.notifyChildDataRemoved compares this id to find entries to
     * drop, so two services with the same id count as one there.
     */
    private int sequenceId;
    private boolean isNew;
    /**
     * When true, the header grid shows no delete mark for this service, even in edit mode.
     */
    private boolean lock;
    private boolean head;
    private boolean search;
    private boolean showAdd;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getIcon() {
        return icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getMark() {
        return mark;
    }

    public void setMark(String mark) {
        this.mark = mark;
    }

    public String getOperation() {
        return operation;
    }

    public void setOperation(String operation) {
        this.operation = operation;
    }

    public String getGroup() {
        return group;
    }

    public void setGroup(String group) {
        this.group = group;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public boolean isNew() {
        return isNew;
    }

    public void setNew(boolean aNew) {
        isNew = aNew;
    }

    public boolean isLock() {
        return lock;
    }

    public void setLock(boolean lock) {
        this.lock = lock;
    }

    public boolean isHead() {
        return head;
    }

    public void setHead(boolean head) {
        this.head = head;
    }

    public boolean isSearch() {
        return search;
    }

    public void setSearch(boolean search) {
        this.search = search;
    }

    public boolean isShowAdd() {
        return showAdd;
    }

    public void setShowAdd(boolean showAdd) {
        this.showAdd = showAdd;
    }

    /** A copy with the same values. */
    @Override
    public Object clone() {
        try {
            // This cannot throw, because the class implements Cloneable; the AssertionError only
            // marks that case as impossible.
            return super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }

    @Override
    public String toString() {
        // Returns null when no name has been set.
        return name;
    }
}
