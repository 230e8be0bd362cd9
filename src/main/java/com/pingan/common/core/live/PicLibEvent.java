/*
 * Wraps a PicLibEventType with an optional payload chosen by the constructor: an array of path
 * strings or a list of integers. Any payload not passed stays null, and both stay null with the
 * type-only constructor.
 */
package com.pingan.common.core.live;

import java.util.ArrayList;

public class PicLibEvent {
    public enum PicLibEventType{
        SELECTED,
        DELETE,
        MODIFY,
        NOACTION
    }

    private final PicLibEventType mType;
    private int mRequestCode;
    private ArrayList<Integer> mDeleteIntegers;
    private String[] mSelectedPicPath;

    public PicLibEvent(PicLibEventType type) {
        mType = type;
    }

    /**
     * Keeps the caller's array or list reference, so later changes by the caller show through the
     * getters.
     */
    public PicLibEvent(PicLibEventType type,String[] selectedPicPath) {
        mType = type;
        mSelectedPicPath = selectedPicPath;
    }

    public PicLibEvent(PicLibEventType type,ArrayList<Integer> deleteIntegers) {
        mType = type;
        mDeleteIntegers = deleteIntegers;
    }

    public String[] getSelectedPicPath() {
        return mSelectedPicPath;
    }

    public ArrayList<Integer> getDeleteIntegers() {
        return mDeleteIntegers;
    }

    public PicLibEventType getType() {
        return mType;
    }

    public int getRequestCode() {
        return mRequestCode;
    }
}
