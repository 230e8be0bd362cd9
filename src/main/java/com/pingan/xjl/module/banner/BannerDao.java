/*
 * The cached banner pages (Banner table) by link: read one, and store it back with its new browse
 * count.
 */
package com.pingan.xjl.module.banner;

import com.j256.ormlite.dao.Dao;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.banner.entity.BannerItem;

import java.sql.SQLException;

/**
 * bannerLink is BannerItem's primary key, so each link has at most one cached row.
 */
public class BannerDao {

    private static final String TAG = "BannerDao";

    /**
     * Fetches the DAO from the shared helper on every call. A SQLException from getDao lands in
     * the caller's catch.
     */
    private Dao<BannerItem, String> dao() throws SQLException {
        return DatabaseHelper.getInstance(CommonUtil.getContext()).getDao(BannerItem.class);
    }

    public BannerItem getBannerItemByBannerLink(String bannerLink) {
        try {
            // Gives null both for a link that is not cached and for a failed read, so callers
            // cannot tell the two apart.
            return dao().queryForId(bannerLink);
        } catch (SQLException e) {
            XJLLog.e(TAG, "read banner failed: " + e);
            return null;
        }
    }

    public void updateBanner(BannerItem item) {
        try {
            // Inserts a new link or replaces the row of an existing one. A failure is only logged;
            // the caller is not told.
            dao().createOrUpdate(item);
        } catch (SQLException e) {
            XJLLog.e(TAG, "save banner failed: " + e);
        }
    }
}
