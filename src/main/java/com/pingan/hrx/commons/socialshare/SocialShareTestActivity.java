/*
 * Test screen for social sharing, where five buttons share fixed sample content to QQ, QQ zone,
 * WeChat chat, WeChat moments and Weibo through socialInitHelper. Each click reads the radio group
 * to choose pure image, image-and-text or web form, then builds a ShareEntity with the matching
 * factory method. This activity is passed as the callback and shows a toast on error or success.
 * onActivityResult forwards returned results to socialInitHelper.
 */
package com.pingan.hrx.commons.socialshare;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioGroup;
import android.widget.Toast;

import com.alibaba.android.arouter.facade.annotation.Route;
import com.pingan.hrx.commons.R;
import com.pingan.hrx.commons.base.BaseActivity;
import com.pingan.hrx.commons.socialshare.callback.SocialShareCallback;
import com.pingan.hrx.commons.socialshare.entities.QQShareEntity;
import com.pingan.hrx.commons.socialshare.entities.ShareEntity;
import com.pingan.hrx.commons.socialshare.entities.WBShareEntity;
import com.pingan.hrx.commons.socialshare.entities.WXShareEntity;
import com.pingan.hrx.commons.util.AppInforUtils;
import com.pingan.hrx.commons.util.LogUtils;

import java.util.ArrayList;

/**
 * 测试社交分享
 */
@Route(path = "/common/socialtestactivity")
public class SocialShareTestActivity extends BaseActivity implements View.OnClickListener, SocialShareCallback {

    //测试分享内容
    private String imgUrl = "https://images.example/download/sample-image";

    /**
     * The sample title, summary and link are reused by every share entity built below.
     */
    private String title = "HR-X官网";
    private String summary = "重新定义,下一代智能HR解决方案";
    private String targetUrl = "http://site.example/";

    //单选框(分享的详细信息)
    private RadioGroup rgShareInfo;
    //多图模式list
    private ArrayList<String> imgList;

    @Override
    public int getLayoutId() {
        return R.layout.activity_test_social_share;
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // The list holds only the single sample image URL.
        imgList = new ArrayList<>();
        imgList.add(imgUrl);
        //测试的时候使用
        initSocialShare();
        // Every create method reads the checked button from this group, so the group is looked up
        // before initEvent attaches the click handlers.
        rgShareInfo = (RadioGroup) findViewById(R.id.rg_share_info);
        initEvent();
    }

    @Override
    public void setIsForceCatchScreen() {

    }

    private void initEvent() {
        findViewById(R.id.img_qq_share).setOnClickListener(this);
        findViewById(R.id.img_wx_share).setOnClickListener(this);
        findViewById(R.id.img_wb_share).setOnClickListener(this);
        findViewById(R.id.img_qq_share_kongjian).setOnClickListener(this);
        findViewById(R.id.img_wx_share_pyq).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        // Both WeChat buttons share one builder: the chat button passes false and the moments
        // button passes true as isToFriendPage.
        int i = v.getId();
        if (i == R.id.img_qq_share) {
            socialInitHelper.shareQQ(this,createQQShareEntity(),this);
        } else if (i == R.id.img_wx_share) {
            socialInitHelper.shareWX(this,createWXShareEntity(false, imgUrl), this);
        } else if (i == R.id.img_wb_share) {
            socialInitHelper.shareWB(this,createWBShareEntity(),this);
        } else if (i == R.id.img_wx_share_pyq) {
            socialInitHelper.shareWX(this,createWXShareEntity(true, imgUrl), this);
        } else if (i == R.id.img_qq_share_kongjian) {
            socialInitHelper.shareQQ(this, createQ_zoneShareEntity(),this);
        }
    }

    /**
     * Maps the checked radio button to a QQ entity. If none of the three is checked,
     * getCheckedRadioButtonId returns -1, so null is what reaches shareQQ.
     */
    private ShareEntity createQQShareEntity() {
        String appName = AppInforUtils.getAppName();
        int checkedRadioButtonId = rgShareInfo.getCheckedRadioButtonId();
        ShareEntity result = null;
        if (checkedRadioButtonId == R.id.rb_img) {//纯图
            result = QQShareEntity.createImageInfo(imgUrl, appName);
        } else if (checkedRadioButtonId == R.id.rb_img_text) {//图文
            result = QQShareEntity.createImageTextInfo(title, targetUrl, imgUrl, summary, appName);
        } else if (checkedRadioButtonId == R.id.rb_web) {//网页
            result = QQShareEntity.createImageTextInfoToQZone(title, targetUrl, imgUrl, summary, appName);
        }
        return result;
    }
    /**
     * In the QQ zone variant, pure image uses createImageInfo2QZone, while image-and-text and web
     * both build the same image-text zone entity.
     */
    private ShareEntity createQ_zoneShareEntity() {
        String appName = AppInforUtils.getAppName();
        int checkedRadioButtonId = rgShareInfo.getCheckedRadioButtonId();
        ShareEntity result = null;
        if (checkedRadioButtonId == R.id.rb_img) {//纯图
            result = QQShareEntity.createImageInfo2QZone(imgUrl, appName);
        } else if (checkedRadioButtonId == R.id.rb_img_text) {//图文
            result = QQShareEntity.createImageTextInfoToQZone(title, targetUrl, imgUrl, summary, appName);
        } else if (checkedRadioButtonId == R.id.rb_web) {//网页
            result = QQShareEntity.createImageTextInfoToQZone(title, targetUrl, imgUrl, summary, appName);
        }
        return result;
    }

    /**
     * The imgUrl parameter shadows the field, and onClick always passes the field's value.
     */
    private ShareEntity createWXShareEntity(boolean isToFriendPage, String imgUrl) {
        int checkedRadioButtonId = rgShareInfo.getCheckedRadioButtonId();
        ShareEntity result = null;
        if (checkedRadioButtonId == R.id.rb_img) {//纯图
            result = WXShareEntity.createImageInfo(isToFriendPage, imgUrl);
        } else if (checkedRadioButtonId == R.id.rb_img_text) {//图文
            result = WXShareEntity.createWebPageInfo(isToFriendPage, targetUrl, imgUrl, title, summary);
        } else if (checkedRadioButtonId == R.id.rb_web) {
            result = WXShareEntity.createImageInfo(isToFriendPage, targetUrl);
        }
        return result;
    }

    /**
     * Pure image and web both give an image-text entity with the sample title, while
     * image-and-text builds a web entity that carries a fixed Weibo message.
     */
    private ShareEntity createWBShareEntity() {
        int checkedRadioButtonId = rgShareInfo.getCheckedRadioButtonId();
        ShareEntity result = null;
        if (checkedRadioButtonId == R.id.rb_img) {//纯图
            result = WBShareEntity.createImageTextInfo(imgUrl, title);
        } else if (checkedRadioButtonId == R.id.rb_img_text) {//图文
            String wbContent = "这是要说的内容,微博分享";
            result = WBShareEntity.createWebInfo(targetUrl, title, summary, imgUrl, wbContent);
        } else if (checkedRadioButtonId == R.id.rb_web) {
            result = WBShareEntity.createImageTextInfo(imgUrl, title);
        }
        return result;
    }

    /**
     * Shows whatever error text the share helper reports.
     */
    @Override
    public void socialError(String errorMsg) {
        Toast.makeText(SocialShareTestActivity.this, errorMsg, Toast.LENGTH_SHORT).show();
    }

    /**
     * The type argument is ignored, so every successful share shows the same toast.
     */
    @Override
    public void shareSuccess(int type) {
        Toast.makeText(this,"分享成功",Toast.LENGTH_SHORT).show();
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results that carry data are forwarded, and only once socialInitHelper exists; all
        // other results stop after the base class handling.
        if(data != null && socialInitHelper != null){
            socialInitHelper.onActivityResult(requestCode,resultCode,data);
            LogUtils.i("分享"+"requestCode"+requestCode+"==resultCode"+resultCode);
        }
    }

}
