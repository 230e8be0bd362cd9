/*
 * Keeps the last banner list in the BannerItemInfo table: saving a list replaces the stored one,
 * and getBanner reads it back in the order it was saved.
 */
package com.pingan.xjl.module.public_area;

import com.j256.ormlite.dao.Dao;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.public_area.entity.BannerItemInfo;

import java.sql.SQLException;
import java.util.ArrayList;
import java.util.List;

public class BannerInfoDao {

    private static final String TAG = "BannerInfoDao";

    private Dao<BannerItemInfo, Integer> dao() throws SQLException {
        return DatabaseHelper.getInstance(CommonUtil.getContext()).getDao(BannerItemInfo.class);
    }

    public List<BannerItemInfo> getBanner() {
        try {
            return dao().queryBuilder().orderBy("id", true).query();
        } catch (SQLException e) {
            XJLLog.e(TAG, "read banners failed: " + e);
            return new ArrayList<>();
        }
    }

    public void save(List<BannerItemInfo> banners) {
        try {
            Dao<BannerItemInfo, Integer> dao = dao();
            dao.deleteBuilder().delete();
            if (banners != null) {
                for (BannerItemInfo banner : banners) {
                    dao.create(banner);
                }
            }
        } catch (SQLException e) {
            XJLLog.e(TAG, "save banners failed: " + e);
        }
    }
}
