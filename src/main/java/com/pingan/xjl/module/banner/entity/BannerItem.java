/*
 * A banner page as it is cached in the Banner table, with its link and browse count.
 */
package com.pingan.xjl.module.banner.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

@DatabaseTable(tableName = "Banner")
public class BannerItem implements Serializable {

    @DatabaseField(id = true)
    private String bannerLink;
    @DatabaseField
    private String browseNum;

    public String getBannerLink() { return bannerLink; }
    public void setBannerLink(String bannerLink) { this.bannerLink = bannerLink; }
    public String getBrowseNum() { return browseNum; }
    public void setBrowseNum(String browseNum) { this.browseNum = browseNum; }
}
