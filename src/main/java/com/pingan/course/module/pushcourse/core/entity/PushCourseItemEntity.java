/*
 * Collects selectable sub-entries for a push course together with two counts: how many entries the
 * system selected and how many the page finally selected. Callers set the counts, and the list
 * contents do not change them.
 */
package com.pingan.course.module.pushcourse.core.entity;

import java.io.Serializable;
import java.util.ArrayList;

public class PushCourseItemEntity implements Serializable{

    /**
     * getEntity returns this same list, so changes made by callers show up here.
     */
    private final ArrayList<PushCourseItemSubEntity> mEntities = new ArrayList<>();

    private int mSysSelectNum; //系统选中人数
    private int mFinalSelectNum; // 页面实际选中人数

    public PushCourseItemEntity(){
    }



    public void addEntity(String code,String name,String icon,String iconType){
        mEntities.add(new PushCourseItemSubEntity(code,name,icon,iconType));
    }

    public void addEntity(PushCourseItemSubEntity entity){
        mEntities.add(entity);
    }

    public ArrayList<PushCourseItemSubEntity> getEntity(){
        return mEntities;
    }

    /**
     * Removes only the first entry whose id equals the argument. The break is required, because
     * removing inside a for-each loop makes the next iteration throw
     * ConcurrentModificationException.
     */
    public void removeEntity(String name){
        for (PushCourseItemSubEntity entity:mEntities){
            if(entity.id.equals(name)){
                mEntities.remove(entity);
                break;
            }
        }
    }

    public int getSysSelectNum() {
        return mSysSelectNum;
    }

    public void setSysSelectNum(int mSysSelectNum) {
        this.mSysSelectNum = mSysSelectNum;
    }

    public int getFinalSelectNum() {
        return mFinalSelectNum;
    }

    public void setFinalSelectNum(int mFinalSelectNum) {
        this.mFinalSelectNum = mFinalSelectNum;
    }

}
