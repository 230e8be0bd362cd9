/*
 * Holds a single search string, set either through the constructor or, after the no-argument
 * constructor, through setSearchText.
 */
package com.pingan.hrx.commons.db.entity;

/** One earlier search of the address book. */
public class SearchEntity {
    private String searchText;

    public SearchEntity(String searchText) {
        this.searchText = searchText;
    }

    public String getSearchText() {
        return searchText;
    }

    public SearchEntity() {
    }

    public void setSearchText(String searchText) {
        this.searchText = searchText;
    }
}
