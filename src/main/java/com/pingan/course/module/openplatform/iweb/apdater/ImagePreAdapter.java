/*
 * Forwards the page's full-screen picture request, with its url list and start position, to the
 * screen's IImagePre. Once destroy drops that reference, the call does nothing.
 */
package com.pingan.course.module.openplatform.iweb.apdater;

import android.content.Intent;

import com.pingan.course.module.openplatform.business.IBaseAdapter;
import com.pingan.course.module.openplatform.business.IImagePre;

import java.util.List;

/**
 * Lets a web page show its pictures full screen through its screen.
 */
public class ImagePreAdapter implements IImagePre, IBaseAdapter {
    private IImagePre mImagePre;

    public ImagePreAdapter(IImagePre imagePre) {
        this.mImagePre = imagePre;
    }

    @Override
    public void xjlEssayImgPreView(List<String> imgUrls, int position) {
        // The position is passed through without being checked against the list's size.
        if (mImagePre != null) {
            mImagePre.xjlEssayImgPreView(imgUrls, position);
        }
    }

    @Override
    public void resume() {
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
    }

    @Override
    public void destroy() {
        mImagePre = null;
    }
}
