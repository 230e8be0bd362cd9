/*
 * A home-page tab entry persisted through ORMLite in the HomeTabEntity table. Only fields
 * annotated with @DatabaseField are stored; the rest live only in memory. The constructor stamps
 * the current employee id from LoginBusiness. As a Label, it reports orderNo as its id and name as
 * its label text. getParams builds the EnterParams used to open the tab. equals identifies tabs by
 * linkHomeId when both have one, and otherwise by type and name.
 */
package com.pingan.course.module.pahome.core.entity;

import android.text.TextUtils;

import com.j256.ormlite.field.DatabaseField;
import com.j256.ormlite.table.DatabaseTable;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.xjl.ui.labelseletion.model.Label;

@DatabaseTable(tableName = "HomeTabEntity")
public class TabEntity implements Label {
    public static final String TAG = "TabEntity";
    /**
     * The database assigns this id, so it holds 0 on a new, unsaved instance.
     */
    @DatabaseField(generatedId = true,unique = true)
    private int id;
    @DatabaseField(columnName = "empId")
    private String empId;
    @DatabaseField(columnName = "channelId")
    private String channelId;
    @DatabaseField(columnName = "linkHomeId")
    private String linkHomeId;
    @DatabaseField(columnName = "name")
    private String name;
    @DatabaseField(columnName ="type")
    private int type;
    @DatabaseField(columnName = "logo")
    private String logo;
    @DatabaseField(columnName="selectedStatus")
    private int selectedStatus;
    /**
     * Not persisted. A tab loaded from the database keeps orderNo at 0 until set, and since
     * getLabelId returns it, such tabs share label id 0.
     */
    private int orderNo;
    public String code;
    @DatabaseField(columnName = "priority")
    private int priority;
    private int lockOrder;
    /**
     * Not persisted, and defaults to unlocked. isLock() is true only for exactly 1, so any other
     * value such as 2 counts as unlocked.
     */
    private int isLock = 0;
    public String key;//渠道特殊标识
    private String skin;
    private String navId;

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public String getLinkHomeId() {
        return linkHomeId;
    }

    public void setLinkHomeId(String linkHomeId) {
        this.linkHomeId = linkHomeId;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public int getOrderNo() {
        return orderNo;
    }

    public void setOrderNo(int orderNo) {
        this.orderNo = orderNo;
    }

    public int getType() {
        return type;
    }

    public void setType(int type) {
        this.type = type;
    }

    /**
     * Still stored and still printed by toString, even though the getter is deprecated.
     */
    @Deprecated
    public int getPriority() {
        return priority;
    }

    public void setPriority(int priority) {
        this.priority = priority;
    }

    public int textCount;
    public int videoCount;
    public boolean specialSubjectDisable;
    public int order;
    public int isRecomend;//是否为推荐栏目

    public boolean isSpecialSubjectDisable() {
        return specialSubjectDisable;
    }

    public void setSpecialSubjectDisable(boolean specialSubjectDisable) {
        this.specialSubjectDisable = specialSubjectDisable;
    }

    /**
     * Prints only the identity and persisted fields (id, empId, linkHomeId, name, type, logo,
     * orderNo, priority, channelId). Runtime fields such as code, key, skin and position are left
     * out.
     */
    @Override
    public String toString() {
        return "TabEntity{" +
                "id=" + id +
                ", empId='" + empId + '\'' +
                ", linkHomeId='" + linkHomeId + '\'' +
                ", name='" + name + '\'' +
                ", type=" + type +
                ", logo='" + logo + '\'' +
                ", orderNo=" + orderNo +
                ", priority=" + priority +
                ", channelId=" + channelId +
                '}';
    }

    public String specialCode;
    public boolean mIsFavorite;
    public String getLogo() {
        return logo;
    }

    public void setLogo(String logo) {
        this.logo = logo;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    public String getEmpId() {
        return empId;
    }

    public void setEmpId(String empId) {
        this.empId = empId;
    }
    public int getSelectedStatus() {
        return selectedStatus;
    }

    public void setSelectedStatus(int selectedStatus) {
        this.selectedStatus = selectedStatus;
    }
    /**
     * Runs on every construction, including when ORMLite builds rows. ORMLite then overwrites the
     * fields with the stored columns, so a loaded row keeps its saved empId.
     */
    public TabEntity() {
        this.empId = LoginBusiness.getInstance().getEmplId();
    }

    @Override
    public long getLabelId() {
        // orderNo widened to long, so the label id changes whenever setOrderNo is called.
        return getOrderNo();
    }

    @Override
    public String getLabelName() {
        return getName();
    }

    public int getLockOrder() {
        return lockOrder;
    }

    public void setLockOrder(int lockOrder) {
        this.lockOrder = lockOrder;
    }

    public boolean isLock() {
        return isLock==1;
    }

    public void setIsLock(int isLock) {
        this.isLock = isLock;
    }

    public String getSkin() {
        return skin;
    }

    public void setSkin(String skin) {
        this.skin = skin;
    }

    public String getNavId() {
        return navId;
    }

    public void setNavId(String navId) {
        this.navId = navId;
    }

    /**
     * Keys the bundle on linkHomeId with name as title, adding type and channelId as extras.
     */
    public EnterParams getParams(){
        return EnterParams.create(getLinkHomeId()).setTitle(name)
                .add("type",getType()).add("channelId",getChannelId());
    }
    /**
     * If either side's linkHomeId is null or empty, it falls back to comparing type and name. For
     * example, tabs with linkHomeId "a" and "" but the same type and name are equal, while "a" and
     * "b" are unequal even with identical names.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        final TabEntity task = (TabEntity) o;
        if (TextUtils.isEmpty(linkHomeId)||TextUtils.isEmpty(task.linkHomeId)){
            return type == task.type && TextUtils.equals(name, task.name);
        }
        return TextUtils.equals(linkHomeId,task.linkHomeId);
    }

    /**
     * equals can match on linkHomeId alone or on type and name alone, so no single field is shared
     * by every pair of equal tabs; a constant keeps equal tabs in the same bucket.
     */
    @Override
    public int hashCode() {
        return 0;
    }

    public String getChannelId() {
        return channelId;
    }

    public void setChannelId(String channelId) {
        this.channelId = channelId;
    }
    /**
     * In-memory only, with no column mapping.
     */
    private int position;

    public int getPosition() {
        return position;
    }

    public void setPosition(int position) {
        this.position = position;
    }
    public String getSpecialCode() {
        return specialCode;
    }

    public void setSpecialCode(String specialCode) {
        this.specialCode = specialCode;
    }


    public boolean ismIsFavorite() {
        return mIsFavorite;
    }

    public void setmIsFavorite(boolean mIsFavorite) {
        this.mIsFavorite = mIsFavorite;
    }

    public String getKey() {
        return key;
    }

    public void setKey(String key) {
        this.key = key;
    }
}
