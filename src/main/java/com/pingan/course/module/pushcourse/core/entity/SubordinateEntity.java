/*
 * Holds at most five subordinates from GetSubordinateListApi and returns them by position.
 */
package com.pingan.course.module.pushcourse.core.entity;

import com.pingan.course.module.pushcourse.core.api.GetSubordinateListApi;

import java.util.ArrayList;

public class SubordinateEntity {

    private final ArrayList<GetSubordinateListApi.Subordinate> mData =  new ArrayList<>();

    public SubordinateEntity(){

    }

    public void addData(GetSubordinateListApi.Subordinate data){
        // The size check runs before the add, so sizes 0 to 4 still accept: the fifth add succeeds
        // and every later call is silently ignored.
        if(mData.size() > 4){
            return;
        }
        mData.add(data);
    }

    public GetSubordinateListApi.Subordinate getData(int position){
        // Positions out of range, negatives included, return null instead of throwing.
        if(position <0 || position >= mData.size())
            return null;
        return mData.get(position);
    }
}
