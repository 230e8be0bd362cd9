/*
 * Forwards each call of an essay detail page unchanged to the screen's IEssayDetail while it holds
 * one. destroy drops the reference, so the screen is not kept and later calls become no-ops.
 */
package com.pingan.course.module.openplatform.iweb.apdater;

import android.content.Intent;

import com.google.gson.JsonObject;
import com.pingan.course.module.openplatform.business.IBaseAdapter;
import com.pingan.course.module.openplatform.business.IEssayDetail;

/**
 * Passes an essay detail page's calls on to its screen.
 */
public class WebEssayDetailAdapter implements IEssayDetail, IBaseAdapter {
    private IEssayDetail mEssayDetail;

    public WebEssayDetailAdapter(IEssayDetail essayDetail) {
        this.mEssayDetail = essayDetail;
    }

    @Override
    public void xjlEssayHeader(int isTabb, JsonObject data, String funcName) {
        if (mEssayDetail != null) {
            mEssayDetail.xjlEssayHeader(isTabb, data, funcName);
        }
    }

    @Override
    public void xjlEssayDetailToActivity(String subjectCode) {
        if (mEssayDetail != null) {
            mEssayDetail.xjlEssayDetailToActivity(subjectCode);
        }
    }

    @Override
    public void clickComment(int position, boolean collect, String name, String imageUrl) {
        if (mEssayDetail != null) {
            mEssayDetail.clickComment(position, collect, name, imageUrl);
        }
    }

    @Override
    public JsonObject getInitData() {
        // This is the only call with a result. It returns null once destroyed or with no screen,
        // so the task asking for the initial data must handle null.
        return mEssayDetail == null ? null : mEssayDetail.getInitData();
    }

    @Override
    public void resume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void destroy() {
        mEssayDetail = null;
    }
}
