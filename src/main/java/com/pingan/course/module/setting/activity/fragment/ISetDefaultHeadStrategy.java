package com.pingan.course.module.setting.activity.fragment;

import android.content.Context;
import android.content.res.TypedArray;

import com.pingan.jar.utils.http.BaseHttpController;

/** What differs between the default-avatar screens (user head, teacher card, teacher info). */
interface ISetDefaultHeadStrategy {

    int providerContentView();

    /** The typed array of the avatar drawables shown in the grid. */
    int providerTypedArray();

    CMSetDefaultHeadFragment.HeadAdapter providerAdapter(Context context, TypedArray draws);

    /** Sends the chosen avatar: the user's name of it, or the teacher's. */
    void sendUpdateDefaulImage(BaseHttpController.HttpListener listener, String headName, String teacherHeadName);

    /** The chosen picture goes back to the caller rather than into the user's profile. */
    boolean isTeacherBusinessCard();
}
