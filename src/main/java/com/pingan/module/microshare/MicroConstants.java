package com.pingan.module.microshare;

/**
 * desc:    微课的常量表
 */

public class MicroConstants {

    // 微课审批流页面
    public static final String MICRO_APPROVAL_FLOW = "/html/training/na/index.html#/microShare/approRedirect?processType=microsharemaster";
}
