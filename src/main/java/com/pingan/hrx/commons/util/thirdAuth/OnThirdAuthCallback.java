/*
 * Callback for the user's agree or reject answer to a third-party authorization.
 */
package com.pingan.hrx.commons.util.thirdAuth;

public interface OnThirdAuthCallback {
    void  onAgree();
    void onReject();
}
