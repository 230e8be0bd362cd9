/*
 * The strategy for the teacher business card. It uses the same layout as the user strategy but the
 * teacher drawables and TeacherHeadAdapter. It sends the teacher's name of the picture through the
 * shared user request and reports that the choice goes back to the card.
 */
package com.pingan.course.module.setting.activity.fragment;

import android.content.Context;
import android.content.res.TypedArray;

import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.xueyuan.R;

/** The teacher business card: a default teacher picture is chosen and handed back to the card. */
class SetDefaultHeadTeacherImpl implements ISetDefaultHeadStrategy {

    @Override
    public int providerContentView() {
        return R.layout.set_default_head;
    }

    @Override
    public int providerTypedArray() {
        return R.array.teacher_default_head_draws;
    }

    @Override
    public CMSetDefaultHeadFragment.HeadAdapter providerAdapter(Context context, TypedArray draws) {
        // TeacherHeadAdapter is returned where a HeadAdapter is expected, so it must be a
        // HeadAdapter subclass.
        return new CMSetDefaultHeadFragment.TeacherHeadAdapter(context, draws);
    }

    @Override
    public void sendUpdateDefaulImage(BaseHttpController.HttpListener listener, String headName, String teacherHeadName) {
        // This uses the same endpoint as the user avatar but sends teacherHeadName instead of
        // headName.
        SetDefaultHeadImgImpl.sendDefaultPhoto(listener, teacherHeadName);
    }

    @Override
    public boolean isTeacherBusinessCard() {
        return true;
    }
}
