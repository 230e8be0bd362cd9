/*
 * Stores small-video flags per account in the small_video preference file. Every key is prefixed
 * with the logged-in account's umid, so each account on the device keeps its own guide and upload
 * state. The single instance is created when the class loads and is reached through getInstance.
 */
package com.pingan.module.smallvideo.base.util;

import com.pingan.common.core.storage.sp.BasePreference;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;

public class SmallVideoPreference extends BasePreference {
    private static final String PREFERENCE_NAME = "small_video";
    private static final String KEY_GUIDE_LIFE_RECORD = "guide_life_record";
    private static final String KEY_UPLOAD_STATE = "upload_state";
    private static final SmallVideoPreference instance = new SmallVideoPreference();

    private SmallVideoPreference() {
        super(PREFERENCE_NAME);
    }

    public static SmallVideoPreference getInstance() {
        return instance;
    }

    public boolean isGuideLifeRecord() {
        return spUtils.getBoolean(withUmId(KEY_GUIDE_LIFE_RECORD));
    }

    public void setGuideLifeRecord(boolean state) {
        spUtils.put(withUmId(KEY_GUIDE_LIFE_RECORD), state);
    }

    public String getUploadStateStr() {
        return spUtils.getString(withUmId(KEY_UPLOAD_STATE));
    }

    public void setUploadStateStr(String state) {
        spUtils.put(withUmId(KEY_UPLOAD_STATE), state);
    }

    public String withUmId(String key) {
        // For example, umid u1 and key upload_state give u1_upload_state.
        return getUmId() + "_" + key;
    }

    public String getUmId() {
        // The umid is read on every access, so keys always follow the account that is currently
        // logged in.
        return Components.find(AccountComponent.class).getLoginInfo().getUmid();
    }
}
