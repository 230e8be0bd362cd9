package com.pingan.hrx.commons.socialshare.callback;

/**
 * Outcome of one share through SocialHelper: the share way that succeeded, or the error text.
 */
public interface SocialShareCallback {
    void shareSuccess(int shareway);

    void socialError(String error);
}
