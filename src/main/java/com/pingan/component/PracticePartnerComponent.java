/*
 * Declares practice-partner entry points: list screens for the mine and org scopes, practice-level
 * and share-edit screens, and initFuStaSdkDebug. It is added through overrideRegister, so it is
 * absent when the implementation cannot load.
 */
package com.pingan.component;

import android.app.Activity;
import android.content.Context;

import org.jetbrains.annotations.NotNull;

public interface PracticePartnerComponent extends IComponent {
    void startPracticePartnerListActivityMine(@NotNull Context context);
    void startPracticePartnerListActivityOrg(@NotNull Context context);
    void startXJLPracticeLevelFragment(@NotNull Activity activity, String partnerTitle, int teamId, String pracTitle);
    /**
     * Adds time and practiceId after the four arguments shared with the previous overload.
     */
    void startXJLPracticeLevelFragment(@NotNull Activity activity, String partnerTitle, int teamId, String pracTitle, String time, String practiceId);
    void newXJLPracticeLevelFragmentForStudyPanorama(@NotNull Activity activity, String partnerTitle, int teamId, String pracTitle);

    /**
     * 训练营 初始化debug 调试模式
     */
    void initFuStaSdkDebug(@NotNull Context context);

    void newPracticeShareEditFragment(@NotNull Activity activity, String practiceId);
}
