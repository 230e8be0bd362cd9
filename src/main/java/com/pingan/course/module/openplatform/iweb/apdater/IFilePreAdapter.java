/*
 * Forwards the page's request to open a file to the screen's IFilePre. destroy drops that
 * reference, so later calls do nothing and the screen is no longer held.
 */
package com.pingan.course.module.openplatform.iweb.apdater;

import android.content.Intent;

import com.pingan.course.module.openplatform.business.IBaseAdapter;
import com.pingan.course.module.openplatform.business.IFilePre;

/**
 * Lets a web page open a file it links to through its screen.
 */
public class IFilePreAdapter implements IFilePre, IBaseAdapter {
    private IFilePre mFilePre;

    public IFilePreAdapter(IFilePre filePre) {
        this.mFilePre = filePre;
    }

    @Override
    public void showFile(String filePath, String fileName) {
        // Null when no screen was given or after destroy.
        if (mFilePre != null) {
            mFilePre.showFile(filePath, fileName);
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
        mFilePre = null;
    }
}
