/*
 * ARouter service that forwards H5 photo-token and head-image requests, together with the calling
 * WebView, to the PhotoH5Mgr singleton. Both token methods first parse their JSON parameter string
 * into a CustomPhotoParam with Gson. The head methods pass their info string through unchanged.
 * init does nothing.
 */
package com.pingan.hrxupload;

import android.content.Context;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.google.gson.Gson;
import com.pingan.hrx.arouter.HRXUploadService;
import com.pingan.hrx.commons.bean.CustomPhotoParam;
import com.pingan.hrx.commons.tools.PhotoH5Mgr;
import com.tencent.smtt.sdk.WebView;

/**
 * @ClassName: HRXUploadServiceImpl
 * @Description: 自定义拍照token接口（新）.
 */
@Route(path = "/hrxUpload/hrxUploadImpl")
public class HRXUploadServiceImpl implements HRXUploadService{

    /**
     * H5自定义拍照参数接口
     */
    @Override
    public void reqImgToken(String[] imgKey, WebView webView, String imgParam) {
        // Gson returns null for null or empty JSON, so the manager can receive a null param;
        // malformed JSON throws JsonSyntaxException to the caller.
        CustomPhotoParam param = new Gson().fromJson(imgParam,CustomPhotoParam.class);
        PhotoH5Mgr.getInstance().reqImgToken(imgKey,webView,param);
    }

    @Override
    public void reqImgToken2(String[] imgKey, WebView webView, String imgParam, String newImgParam) {
        CustomPhotoParam param = new Gson().fromJson(imgParam, CustomPhotoParam.class);
        // Only imgParam is parsed; newImgParam goes on as a raw string.
        PhotoH5Mgr.getInstance().reqImgToken2(imgKey,webView,param,newImgParam);
    }

    @Override
    public void saveHeadOld(String info, WebView webView) {
        PhotoH5Mgr.getInstance().saveHead(info,webView);
    }

    @Override
    public void queryHeadOld(String info, WebView webView) {
        PhotoH5Mgr.getInstance().queryHead(info,webView);
    }


    @Override
    public void init(Context context) {

    }
}
