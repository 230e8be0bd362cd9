/*
 * The signed-in learner as the learning app keeps it: ids, session, names, avatar, phone, and the
 * company and organisation the account is bound to. LoginBusiness stores it as JSON.
 */
package com.pingan.component.data.account;

import android.text.TextUtils;

import java.io.Serializable;

/**
 * Gson uses these field names as JSON keys in LoginBusiness's stored copy, so renaming a field
 * drops that value from accounts saved before.
 */
public class LoginItem implements Serializable {
    private static final long serialVersionUID = 1L;

    private String umId;
    /**
     * The session id; its accessors are named getsId and setsId, and LoginBusiness.clearSid sets
     * it to null.
     */
    private String sId;
    private String hrxUmId;
    private String empId;
    private String userName;
    private String nickName;
    private String userPhoto;
    private String sex;
    private String tel;
    /**
     * This is the area code without a plus sign; LoginBusiness.getTelWithoutAreaCode strips
     * "+code", "00code" or "code" from tel with it.
     */
    private String phoneCode;
    private String mobilePhoneInternationalCode;
    private String boundMobile;
    private String companyId;
    private String boundCompanyId;
    private String boundCompanyName;
    private String boundOrganizationId;
    private String boundOrganizationName;
    private String postName;
    private String userType;
    /**
     * When the stored JSON lacks this key, it defaults to false.
     */
    private boolean leader;
    /**
     * This is a string flag rather than a boolean; only the exact value "1" counts as true, and
     * null or any other text reads as false.
     */
    private String isLifeInsuranceAgent;

    /** True once the account is bound to a company. */
    public boolean hasIdentity() {
        // A null or empty bound company id gives false; LoginBusiness.updateLoginItem sets it when
        // the user binds a company.
        return !TextUtils.isEmpty(boundCompanyId);
    }

    /** "1" when the server marks the user as a life-insurance agent. */
    public boolean isLifeInsuranceAgent() {
        return "1".equals(isLifeInsuranceAgent);
    }

    /**
     * A non-empty value here becomes LoginBusiness's current user id when the item is saved.
     */
    public String getUmId() {
        return umId;
    }

    public void setUmId(String umId) {
        this.umId = umId;
    }

    public String getsId() {
        return sId;
    }

    public void setsId(String sId) {
        this.sId = sId;
    }

    public String getHrxUmId() {
        return hrxUmId;
    }

    public void setHrxUmId(String hrxUmId) {
        this.hrxUmId = hrxUmId;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }

    public String getUserName() {
        return userName;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public String getNickName() {
        return nickName;
    }

    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    public String getUserPhoto() {
        return userPhoto;
    }

    public void setUserPhoto(String userPhoto) {
        this.userPhoto = userPhoto;
    }

    /** The avatar the host app passes in replaces the stored one. */
    public void setUserPhotoFromLyl(String userPhoto) {
        // Null or empty input is ignored and the stored avatar is kept, unlike setUserPhoto, which
        // accepts null.
        if (!TextUtils.isEmpty(userPhoto)) {
            this.userPhoto = userPhoto;
        }
    }

    public String getSex() {
        return sex;
    }

    public void setSex(String sex) {
        this.sex = sex;
    }

    public String getTel() {
        return tel;
    }

    public void setTel(String tel) {
        this.tel = tel;
    }

    public String getPhoneCode() {
        return phoneCode;
    }

    public void setPhoneCode(String phoneCode) {
        this.phoneCode = phoneCode;
    }

    public String getMobilePhoneInternationalCode() {
        return mobilePhoneInternationalCode;
    }

    public void setMobilePhoneInternationalCode(String mobilePhoneInternationalCode) {
        this.mobilePhoneInternationalCode = mobilePhoneInternationalCode;
    }

    public String getBoundMobile() {
        return boundMobile;
    }

    public void setBoundMobile(String boundMobile) {
        this.boundMobile = boundMobile;
    }

    public String getCompanyId() {
        return companyId;
    }

    public void setCompanyId(String companyId) {
        this.companyId = companyId;
    }

    public String getBoundCompanyId() {
        return boundCompanyId;
    }

    public void setBoundCompanyId(String boundCompanyId) {
        this.boundCompanyId = boundCompanyId;
    }

    public String getBoundCompanyName() {
        return boundCompanyName;
    }

    public void setBoundCompanyName(String boundCompanyName) {
        this.boundCompanyName = boundCompanyName;
    }

    public String getBoundOrganizationId() {
        return boundOrganizationId;
    }

    public void setBoundOrganizationId(String boundOrganizationId) {
        this.boundOrganizationId = boundOrganizationId;
    }

    public String getBoundOrganizationName() {
        return boundOrganizationName;
    }

    public void setBoundOrganizationName(String boundOrganizationName) {
        this.boundOrganizationName = boundOrganizationName;
    }

    public String getPostName() {
        return postName;
    }

    public void setPostName(String postName) {
        this.postName = postName;
    }

    public String getUserType() {
        return userType;
    }

    public void setUserType(String userType) {
        this.userType = userType;
    }

    public boolean isLeader() {
        return leader;
    }

    public void setLeader(boolean leader) {
        this.leader = leader;
    }
}
