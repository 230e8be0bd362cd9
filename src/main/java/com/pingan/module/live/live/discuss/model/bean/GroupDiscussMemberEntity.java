/*
 * Describes one participant in a discussion: profile strings, a role code held in identity, and a
 * muted flag. isInvalid flags entries that lack a user id or role. The eight fields are parcelled
 * in a fixed order, so lists of members can travel inside the group entities through CREATOR.
 */
package com.pingan.module.live.live.discuss.model.bean;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

/**
 * 成员实体类
 */

public class GroupDiscussMemberEntity implements Parcelable {
    /**
     * Role codes are String constants and identity is a String, so a role matches only as the
     * exact text, for example "1" for a host.
     */
    public static final String IDENTITY_MEMBER = "3";//成员
    public static final String IDENTITY_ASSISTANT = "4";//助理
    public static final String IDENTITY_HOST = "1";//主持人
    private String orgName;//组织名字
    private String postName;//职务名字
    private String sex;//性别
    private String userId;//业务用户id
    private String userName;//用户名
    private String userPhoto;//用户头像
    private String identity;//用户角色
    private boolean forbidden;//禁言否

    /**
     * Lets code build a member and fill it through setters. All strings start null and forbidden
     * starts false.
     */
    public GroupDiscussMemberEntity() {

    }

    protected GroupDiscussMemberEntity(Parcel in) {
        orgName = in.readString();
        postName = in.readString();
        sex = in.readString();
        userId = in.readString();
        userName = in.readString();
        userPhoto = in.readString();
        identity = in.readString();
        // The flag travels as a byte, 1 for true and 0 for false. Any nonzero byte reads back as
        // true.
        forbidden = in.readByte() != 0;
    }

    public String getOrgName() {
        return orgName;
    }

    public void setOrgName(String orgName) {
        this.orgName = orgName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    public String getIdentity() {
        return identity;
    }

    public void setIdentity(String identity) {
        this.identity = identity;
    }

    public boolean isForbidden() {
        return forbidden;
    }

    public void setForbidden(boolean forbidden) {
        this.forbidden = forbidden;
    }

    /**
     * Returns true when userId or identity is null or empty, because TextUtils.isEmpty treats both
     * cases alike. For example, userId "u1" with identity "" is invalid, while userId "u1" with
     * identity "3" is valid. No other field is checked.
     */
    public boolean isInvalid(){
        if(TextUtils.isEmpty(userId) || TextUtils.isEmpty(identity)){
            return true;
        }else {
            return false;
        }
    }

    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(orgName);
        dest.writeString(postName);
        dest.writeString(sex);
        dest.writeString(userId);
        dest.writeString(userName);
        dest.writeString(userPhoto);
        dest.writeString(identity);
        // Must stay the last write, matching the constructor, which reads this byte last.
        dest.writeByte((byte) (forbidden ? 1 : 0));
    }

    public int describeContents() {
        return 0;
    }

    /**
     * Used by createTypedArrayList in the group entities to rebuild each nested member.
     */
    public static final Creator<GroupDiscussMemberEntity> CREATOR = new Creator<GroupDiscussMemberEntity>() {
        public GroupDiscussMemberEntity createFromParcel(Parcel in) {
            return new GroupDiscussMemberEntity(in);
        }

        public GroupDiscussMemberEntity[] newArray(int size) {
            return new GroupDiscussMemberEntity[size];
        }
    };
}
