/*
 * One banner of the learning home page, as the banner list returns it and as it is cached in
 * the BannerItemInfo table.
 */
package com.pingan.xjl.module.public_area.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;

import java.io.Serializable;

@DatabaseTable(tableName = "BannerItemInfo")
public class BannerItemInfo implements Serializable {

    @DatabaseField(generatedId = true)
    private int id;
    @DatabaseField
    private String bannerTitle;
    @DatabaseField
    private String bannerImg;
    @DatabaseField
    private String bannerLink;

    public int getId() { return id; }
    public String getBannerTitle() { return bannerTitle; }
    public void setBannerTitle(String bannerTitle) { this.bannerTitle = bannerTitle; }
    public String getBannerImg() { return bannerImg; }
    public void setBannerImg(String bannerImg) { this.bannerImg = bannerImg; }
    public String getBannerLink() { return bannerLink; }
    public void setBannerLink(String bannerLink) { this.bannerLink = bannerLink; }
}
