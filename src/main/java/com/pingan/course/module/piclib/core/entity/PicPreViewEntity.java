/*
 * A mutable holder for the settings of a picture preview: the current index, a flag, a size cap,
 * the picture list, the selected and earlier path lists, several display switches and a ClassItem.
 * Callers fill it through the setters and read it back; nothing here checks one value against
 * another. The pictures list starts as null, while both string lists start empty, so readers only
 * need a null guard for pictures. The getters return the internal lists and the setters store the
 * caller's reference, so changes on either side show through to the other.
 */
package com.pingan.course.module.piclib.core.entity;

import com.pingan.xjl.module.courseDetail.entity.ClassItem;
import com.pingan.xjl.utils.view.PictureData;

import java.util.ArrayList;
import java.util.List;

public class PicPreViewEntity {
    private int index;
    private int flag;
    private int maxSize;
    /**
     * Stays null until setPictures is called, unlike the two string lists below.
     */
    private ArrayList<PictureData> pictures = null;
    private ArrayList<String> selectList = new ArrayList<>(); // 选中图片集合
    /**
     * Starts as an empty list; setOldList replaces the reference without a null check.
     */
    private List<String> oldList = new ArrayList<>();
    private boolean isLife;
    private boolean isCatchLongTouchEvent;
    private boolean isNoTitleForSingle;
    private boolean mIsGif;
    /**
     * Explicit false, which is the same as the field default.
     */
    private boolean isUserMatrix = false;
    private ClassItem classItem;

    public boolean isUserMatrix() {
        return isUserMatrix;
    }

    public void setUserMatrix(boolean userMatrix) {
        isUserMatrix = userMatrix;
    }

    public int getIndex() {
        return index;
    }

    public void setIndex(int index) {
        this.index = index;
    }

    public int getFlag() {
        return flag;
    }

    public void setFlag(int flag) {
        this.flag = flag;
    }

    public ArrayList<PictureData> getPictures() {
        return pictures;
    }

    public void setPictures(ArrayList<PictureData> pictures) {
        this.pictures = pictures;
    }

    public List<String> getOldList() {
        return oldList;
    }

    public int getMaxSize() {
        return maxSize;
    }

    public void setMaxSize(int maxSize) {
        this.maxSize = maxSize;
    }

    public boolean isLife() {
        return isLife;
    }

    public void setLife(boolean life) {
        isLife = life;
    }

    /**
     * Returns the live list, so adding to or removing from it changes this entity's selection
     * directly.
     */
    public ArrayList<String> getSelectList() {
        return selectList;
    }

    /**
     * Keeps the caller's list object rather than copying its contents.
     */
    public void setSelectList(ArrayList<String> selectList) {
        this.selectList = selectList;
    }

    public boolean isCatchLongTouchEvent() {
        return isCatchLongTouchEvent;
    }

    public void setCatchLongTouchEvent(boolean catchLongTouchEvent) {
        isCatchLongTouchEvent = catchLongTouchEvent;
    }

    public boolean isNoTitleForSingle() {
        return isNoTitleForSingle;
    }

    public void setNoTitleForSingle(boolean noTitleForSingle) {
        isNoTitleForSingle = noTitleForSingle;
    }

    public void setOldList(List<String> oldList) {
        this.oldList = oldList;
    }

    public boolean isGif() {
        return mIsGif;
    }

    public void setIsGif(boolean isGif) {
        mIsGif = isGif;
    }

    public ClassItem getClassItem() {
        return classItem;
    }

    public void setClassItem(ClassItem classItem) {
        this.classItem = classItem;
    }
}
