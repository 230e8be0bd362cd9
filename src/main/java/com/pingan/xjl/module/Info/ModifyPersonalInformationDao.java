/*
 * Reads and writes the signed-in user's profile in the ModifyPersonalInformation table, one row
 * per user id. A user whose profile is not cached yet reads as an empty profile of that id, which
 * the comment box and the course page read without a check; database errors are logged and reads
 * then give null.
 */
package com.pingan.xjl.module.Info;

import com.j256.ormlite.dao.Dao;
import com.pingan.common.core.log.XJLLog;
import com.pingan.jar.utils.common.CommonUtil;
import com.pingan.xjl.db.DatabaseHelper;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;

import java.sql.SQLException;

public class ModifyPersonalInformationDao {

    private static final String TAG = "ModifyPersonalInformationDao";

    private Dao<ModifyPersonalInformation, String> dao() throws SQLException {
        return DatabaseHelper.getInstance(CommonUtil.getContext()).getDao(ModifyPersonalInformation.class);
    }

    public ModifyPersonalInformation getModifyPersonalInformationFromDB(String umid) {
        if (umid == null) {
            return null;
        }
        try {
            ModifyPersonalInformation stored = dao().queryForId(umid);
            if (stored == null) {
                stored = new ModifyPersonalInformation();
                stored.setUmId(umid);
            }
            return stored;
        } catch (SQLException e) {
            XJLLog.e(TAG, "read profile failed: " + e);
            return null;
        }
    }

    /** Stores the whole profile; a row of the same user is replaced. */
    public void updateModifyPersonalInformation(ModifyPersonalInformation information) {
        if (information == null || information.getUmId() == null) {
            return;
        }
        try {
            dao().createOrUpdate(information);
        } catch (SQLException e) {
            XJLLog.e(TAG, "save profile failed: " + e);
        }
    }

    /**
     * Stores a new head picture for the user. type tells where the picture came from (0 uploaded
     * by the user, 4 picked from the default heads); either way it becomes the user's picture.
     */
    public void updateModifyPersonalInformation(String umid, String picUrl, int type) {
        if (umid == null) {
            return;
        }
        ModifyPersonalInformation information = getModifyPersonalInformationFromDB(umid);
        if (information == null) {
            information = new ModifyPersonalInformation();
            information.setUmId(umid);
        }
        information.setUserImg(picUrl);
        updateModifyPersonalInformation(information);
    }
}
