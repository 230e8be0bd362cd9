/*
 * A user's profile as the server sends it (user detail, person detail) and as it is kept in the
 * ModifyPersonalInformation table, one row per user id. Counters and flags stay strings as the
 * server sends them; verifyStatus 1 means the real-name check passed.
 */
package com.pingan.xjl.module.Info.entity;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import java.io.Serializable;

@DatabaseTable(tableName = "ModifyPersonalInformation")
public class ModifyPersonalInformation implements Serializable {

    /**
     * The primary key. queryForId looks rows up by it, and createOrUpdate replaces the row that
     * has the same value. The DAO refuses to read or store a profile whose id is null.
     */
    @DatabaseField(id = true)
    private String umId;
    @DatabaseField
    private String searchedUserId;
    @DatabaseField
    private String userName;
    @DatabaseField
    private String nickName;
    @DatabaseField
    private String hideName;
    /**
     * The head-picture update in the DAO changes only this field. The other fields are written
     * back as they were read, or left empty for a user without a row.
     */
    @DatabaseField
    private String userImg;
    @DatabaseField
    private String sex;
    @DatabaseField
    private String phoneNum;
    @DatabaseField
    private String phoneCode;
    @DatabaseField
    private String grade;
    @DatabaseField
    private String gold;
    @DatabaseField
    private String favouriteNum;
    @DatabaseField
    private String followCount;
    @DatabaseField
    private String fansCount;
    @DatabaseField
    private String isFollow;
    /**
     * A primitive int, so a row or reply without it reads 0, which is not the passed value 1.
     */
    @DatabaseField
    private int verifyStatus;
    /**
     * A primitive boolean, so a missing value reads false.
     */
    @DatabaseField
    private boolean faceImgUploaded;
    @DatabaseField
    private String allFullPath;
    @DatabaseField
    private String allFullPathCn;
    @DatabaseField
    private String allPostId;
    @DatabaseField
    private String allPostName;
    @DatabaseField
    private String isLifeInsuranceAgent;

    /**
     * These accessors only hold values in memory. They do no conversion and no checks, and a
     * change reaches the table only when the object goes through the DAO's update. A counter such
     * as gold or fansCount must be parsed by its reader, and that parse may fail on null or on
     * text that is not a number.
     */
    public String getUmId() { return umId; }
    public void setUmId(String umId) { this.umId = umId; }
    public String getSearchedUserId() { return searchedUserId; }
    public void setSearchedUserId(String searchedUserId) { this.searchedUserId = searchedUserId; }
    public String getUserName() { return userName; }
    public void setUserName(String userName) { this.userName = userName; }
    public String getNickName() { return nickName; }
    public void setNickName(String nickName) { this.nickName = nickName; }
    public String getHideName() { return hideName; }
    public void setHideName(String hideName) { this.hideName = hideName; }
    public String getUserImg() { return userImg; }
    public void setUserImg(String userImg) { this.userImg = userImg; }
    public String getSex() { return sex; }
    public void setSex(String sex) { this.sex = sex; }
    public String getPhoneNum() { return phoneNum; }
    public void setPhoneNum(String phoneNum) { this.phoneNum = phoneNum; }
    public String getPhoneCode() { return phoneCode; }
    public void setPhoneCode(String phoneCode) { this.phoneCode = phoneCode; }
    public String getGrade() { return grade; }
    public void setGrade(String grade) { this.grade = grade; }
    public String getGold() { return gold; }
    public void setGold(String gold) { this.gold = gold; }
    public String getFavouriteNum() { return favouriteNum; }
    public void setFavouriteNum(String favouriteNum) { this.favouriteNum = favouriteNum; }
    public String getFollowCount() { return followCount; }
    public void setFollowCount(String followCount) { this.followCount = followCount; }
    public String getFansCount() { return fansCount; }
    public void setFansCount(String fansCount) { this.fansCount = fansCount; }
    public String getIsFollow() { return isFollow; }
    public void setIsFollow(String isFollow) { this.isFollow = isFollow; }
    public int getVerifyStatus() { return verifyStatus; }
    public void setVerifyStatus(int verifyStatus) { this.verifyStatus = verifyStatus; }
    public boolean isFaceImgUploaded() { return faceImgUploaded; }
    public void setFaceImgUploaded(boolean faceImgUploaded) { this.faceImgUploaded = faceImgUploaded; }
    public String getAllFullPath() { return allFullPath; }
    public void setAllFullPath(String allFullPath) { this.allFullPath = allFullPath; }
    public String getAllFullPathCn() { return allFullPathCn; }
    public void setAllFullPathCn(String allFullPathCn) { this.allFullPathCn = allFullPathCn; }
    public String getAllPostId() { return allPostId; }
    public void setAllPostId(String allPostId) { this.allPostId = allPostId; }
    public String getAllPostName() { return allPostName; }
    public void setAllPostName(String allPostName) { this.allPostName = allPostName; }
    public String getIsLifeInsuranceAgent() { return isLifeInsuranceAgent; }
    public void setIsLifeInsuranceAgent(String isLifeInsuranceAgent) { this.isLifeInsuranceAgent = isLifeInsuranceAgent; }
}
