/*
 * Static no-argument setLayoutHolders for a presenter passed as an argument; it ignores that
 * instance and does nothing.
 */
package com.pingan.module.live.live.discuss.viewinterface;

public abstract class ITxDiscussContract$ITxLiveDiscussPresenter$$CC {
    public static void setLayoutHolders(ITxDiscussContract.ITxLiveDiscussPresenter _this) {
    }
}
