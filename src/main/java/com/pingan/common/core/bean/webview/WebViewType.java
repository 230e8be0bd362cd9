/*
 * Kind of page a web screen shows; WebViewParam carries it so the screen can pick its behaviour.
 */
package com.pingan.common.core.bean.webview;

public enum WebViewType {
    NORMAL, INFO, EXAM, EXAM_RESULT, PUBLIC_EXAM, SDK_EXAM, NEW_QUESTION, OLD_QUESTION, ESSAY_DETAIL,
    GAME, LEVEL, PET, LIFE_SHOP, LUCKY_TURNTABLE, KNOWLEDGE_STORAGE, MICORO_POSTER, PANORAMA_MAP,
    STUDY_MAP, TEST_16PF, TEST_IQ, TEST_IT, TRAINASSIGN_DETAIL, WLT_WALLET, WORDDRAFT, YZT_LOGIN,
    AI_SKILL_CENTER
}
