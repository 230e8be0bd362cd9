package com.pingan.hrx.commons.socialshare;

import com.pingan.hrx.commons.socialshare.helper.SocialHelper;

/**
 * The app's one SocialHelper, which every screen takes in BaseActivity.initSocialShare.
 */
public enum SocialShareInitHelper {
    INSTANCE;

    public final SocialHelper socialHelper = new SocialHelper();
}
