/*
 * Supplies micro-share fragments and pop-up dialog fragments for the caller to attach. It is added
 * through overrideRegister, so find returns null when the implementation class cannot be loaded.
 */
package com.pingan.component;

import android.support.v4.app.DialogFragment;
import android.support.v4.app.Fragment;

import com.pingan.course.module.webview.activity.bean.EssayEditParam;

public interface MicroShareComponent extends IComponent {


    //生活分享详细页获取低版本的生活分享
    Fragment getSpecialSubjectFragment(String activityId);

    //获取低版本的生活分享都编辑页面
    Fragment getEssayEditFragment();

    //获取高版本的生活分享页面
    Fragment getEssayEditFragment(EssayEditParam essayEditParam);

    //获取低版本的生活分享的pupopWindow
    DialogFragment getMicroSharePopFragment();

    DialogFragment getMicroSharePopFragment(String type, String courseId);

}
