/*
 * Wraps everything a picture or GIF chooser needs when an essay is being written, all set once in
 * the constructor and read back through getters. The position, flag and request code are stored
 * without any check.
 */
package com.pingan.component.event;

import android.content.Context;

import java.util.List;

/**
 * Component 发文章的时候选择了图片、gif.
 *
 */

public class EssayChoosePicEvent extends ComponentEvent {

    private final Context mContext;
    private final List<String> mDataList;
    private final boolean mIsCatchLongTouchEvent;
    private final int mPosition;
    private final boolean mIsGif;
    private final int mFlag;
    private final int mRequestCode;

    /**
     * Typed as Object, so the receiver must cast it to whatever callback type it expects.
     */
    private final Object mListener;


    /**
     * Stores the list reference as passed, so later changes the caller makes to that list show
     * through getDataList.
     */
    public EssayChoosePicEvent(Context context, List<String> dataList, boolean isCatchLongTouchEvent, int position, boolean isGif, int flag, int requestCode, Object listener) {
        mContext = context;
        mDataList = dataList;
        mIsCatchLongTouchEvent = isCatchLongTouchEvent;
        mPosition = position;
        mIsGif = isGif;
        mFlag = flag;
        mRequestCode = requestCode;
        mListener = listener;
    }

    public Context getContext() {
        return mContext;
    }

    public List<String> getDataList() {
        return mDataList;
    }

    public boolean isIsCatchLongTouchEvent() {
        return mIsCatchLongTouchEvent;
    }

    public int getPosition() {
        return mPosition;
    }

    public boolean isIsGif() {
        return mIsGif;
    }

    public int getFlag() {
        return mFlag;
    }

    public int getRequestCode() {
        return mRequestCode;
    }

    public Object getListener() {
        return mListener;
    }
}
