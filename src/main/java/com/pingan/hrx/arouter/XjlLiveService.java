/*
 * Contract for opening a live detail page with a toolbar title, a right-hand icon resource id and
 * a url.
 */
package com.pingan.hrx.arouter;

import android.content.Context;

import com.alibaba.android.arouter.facade.template.IProvider;

public interface XjlLiveService extends IProvider {
    void enterLiveDetail(Context mContext, String actionBarTitle, int actionBarRightIconId, String url);
}
