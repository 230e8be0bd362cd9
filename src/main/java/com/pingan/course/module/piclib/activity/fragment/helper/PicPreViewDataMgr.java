package com.pingan.course.module.piclib.activity.fragment.helper;

import com.pingan.course.module.piclib.core.entity.PicPreViewEntity;

/** Hands the pictures to preview from the screen that opens the preview to the preview screen. */
public class PicPreViewDataMgr {
    private static PicPreViewEntity sData;

    public static synchronized void setData(PicPreViewEntity data) {
        sData = data;
    }

    public static synchronized PicPreViewEntity getData() {
        return sData;
    }
}
