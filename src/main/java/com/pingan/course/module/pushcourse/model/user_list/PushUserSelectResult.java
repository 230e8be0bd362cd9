/*
 * What the push-user picker returns for one course: whether all staff were chosen, the chosen
 * users, the users ticked in the list so far, and the page reached in the user list.
 */
package com.pingan.course.module.pushcourse.model.user_list;

import com.pingan.course.module.pushcourse.entity.PageInfo;
import com.pingan.course.module.pushcourse.entity.PushUserInfoEntity;

import java.util.ArrayList;

public class PushUserSelectResult implements java.io.Serializable {
    public boolean isAll;
    public ArrayList<PushUserInfoEntity> userInfoList = new ArrayList<>();
    public ArrayList<PushUserInfoEntity> userInfoSelectListCache = new ArrayList<>();
    public PageInfo pageInfo;
}
