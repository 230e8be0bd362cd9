/*
 * Carries the homepage response: raw card JSON lists, typed personal and manager card lists,
 * selected and unselected custom cards, header, service groups, ad, H5 version map and user info.
 * Values arrive only through setters; nothing here parses them. Only today, hdIV, selectedList and
 * unSelectedList go into a Parcel. writeToParcel writes them in that order and the Parcel
 * constructor reads them back in the same order, so every other field is null or zero after
 * unparceling. getHead creates a HeadBean on first read, and isNoData tests the three lists that
 * decide an empty page.
 */
package com.pingan.hrx.hrhome.bean;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.JSONObject;
import com.pingan.hrx.commons.h5.bean.H5VersionBean;
import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.hrhome.bean.template.HeaderTemplate;

import java.util.List;
import java.util.Map;

/**
 * Homepage data
 */

public class HrHomeResponseBeanNew implements Parcelable {

    /**
     * today and hdIV are the only strings that survive parceling.
     */
    private String today;
    private String hdIV;
    private List<JSONObject> cardList;   //全部
    /**
     * Boxed, so it stays null when never set.
     */
    private Long sysTime;
    private List<JSONObject> commonCardList;//人事卡片
    private List<JSONObject> teamCardList;// 我的团队卡片
    private AttendanceBean attendanceBean;
    /**
     * The typed lists below are checked by isNoData, unlike the JSON lists above.
     */
    private List<CardBaseBean> personalCardList;//人事卡片
    private List<CardBaseBean> managerCardList;// 我的团队卡片
    /**
     * Public and also exposed through getHeaderTemplate and setHeaderTemplate; both reach the same
     * field.
     */
    public HeaderTemplate headerTemplate;


    /**
     * Separate from HeadBean's own uploadState; setting one leaves the other unchanged.
     */
    private int uploadState;//	照片的状态

    private List<SelectedCardBean> selectedList;//自定义已选的卡片
    private List<SelectedCardBean> unSelectedList;//自定义未选卡片

    private HeadBean head;
    private List<AllServiceBean> allService;
    private List<CardBean> cards;
    private AdBean ad;
    private Map<String, H5VersionBean> h5VersionList;// H5版本号列表

    private InfoBean info;

    private String userId;

    private List<String> thirdWhitelist;



    /**
     * Leaves every field at its default; getHead is the only getter here that never returns null.
     */
    public HrHomeResponseBeanNew() {

    }

    /**
     * Reads in exact writeToParcel order: two strings, then two SelectedCardBean lists through
     * SelectedCardBean.CREATOR. Changing either side alone shifts every later read.
     */
    protected HrHomeResponseBeanNew(Parcel in) {
        today = in.readString();
        hdIV = in.readString();
        selectedList = in.createTypedArrayList(SelectedCardBean.CREATOR);
        unSelectedList = in.createTypedArrayList(SelectedCardBean.CREATOR);
    }

    /**
     * True only when all three lists are null or empty; selectedList, cards and the JSON lists are
     * not checked. A response holding only selected cards, with no personal, manager or unselected
     * ones, counts as no data.
     */
    public boolean isNoData(){
        return (personalCardList == null || personalCardList.isEmpty())
                && (managerCardList == null || managerCardList.isEmpty())
                && (unSelectedList == null || unSelectedList.isEmpty());
    }

    /**
     * Rebuilds instances through the Parcel constructor; newArray only allocates.
     */
    public static final Creator<HrHomeResponseBeanNew> CREATOR = new Creator<HrHomeResponseBeanNew>() {
        @Override
        public HrHomeResponseBeanNew createFromParcel(Parcel in) {
            return new HrHomeResponseBeanNew(in);
        }

        @Override
        public HrHomeResponseBeanNew[] newArray(int size) {
            return new HrHomeResponseBeanNew[size];
        }
    };

    public Long getSysTime() {
        return sysTime;
    }

    public void setSysTime(Long sysTime) {
        this.sysTime = sysTime;
    }

    public List<JSONObject> getCommonCardList() {
        return commonCardList;
    }

    public void setCommonCardList(List<JSONObject> commonCardList) {
        this.commonCardList = commonCardList;
    }

    public List<JSONObject> getTeamCardList() {
        return teamCardList;
    }

    public void setTeamCardList(List<JSONObject> teamCardList) {
        this.teamCardList = teamCardList;
    }

    public HeaderTemplate getHeaderTemplate() {
        return headerTemplate;
    }

    public void setHeaderTemplate(HeaderTemplate headerTemplate) {
        this.headerTemplate = headerTemplate;
    }

    public List<JSONObject> getCardList() {
        return cardList;
    }

    public void setCardList(List<JSONObject> cardList) {
        this.cardList = cardList;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public List<String> getThirdWhitelist() {
        return thirdWhitelist;
    }

    public void setThirdWhitelist(List<String> thirdWhitelist) {
        this.thirdWhitelist = thirdWhitelist;
    }

    public InfoBean getInfo() {
        return info;
    }

    public void setInfo(InfoBean info) {
        this.info = info;
    }

    public List<SelectedCardBean> getSelectedList() {
        return selectedList;
    }

    public void setSelectedList(List<SelectedCardBean> selectedList) {
        this.selectedList = selectedList;
    }

    public List<SelectedCardBean> getUnSelectedList() {
        return unSelectedList;
    }

    public void setUnSelectedList(List<SelectedCardBean> unSelectedList) {
        this.unSelectedList = unSelectedList;
    }

    /**
     * Created on first read, so callers never get null. After setHead(null), the next call makes a
     * fresh HeadBean with role EMPLOYEE_ROLE and every other field unset.
     */
    public HeadBean getHead() {
        if (head == null) {
            head = new HeadBean();
        }
        return head;
    }

    public void setHead(HeadBean head) {
        this.head = head;
    }

    public List<AllServiceBean> getAllService() {
        return allService;
    }

    public void setAllService(List<AllServiceBean> allService) {
        this.allService = allService;
    }

    public List<CardBean> getCards() {
        return cards;
    }

    public void setCards(List<CardBean> cards) {
        this.cards = cards;
    }

    public AdBean getAd() {
        return ad;
    }

    public void setAd(AdBean ad) {
        this.ad = ad;
    }

    public Map<String, H5VersionBean> getH5VersionList() {
        return h5VersionList;
    }

    public void setH5VersionList(Map<String, H5VersionBean> h5VersionList) {
        this.h5VersionList = h5VersionList;
    }



    public String getToday() {
        return today;
    }

    public void setToday(String today) {
        this.today = today;
    }

    public String getHdIV() {
        return hdIV;
    }

    public void setHdIV(String hdIV) {
        this.hdIV = hdIV;
    }


    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Order must match the Parcel constructor. A null list is written as a marker that
        // createTypedArrayList reads back as null, so null lists survive the round trip.
        dest.writeString(today);
        dest.writeString(hdIV);
        dest.writeTypedList(selectedList);
        dest.writeTypedList(unSelectedList);
    }

    public int getUploadState() {
        return uploadState;
    }

    public void setUploadState(int uploadState) {
        this.uploadState = uploadState;
    }

    public void setPersonalCardList(List<CardBaseBean> personalCardList) {
        this.personalCardList = personalCardList;
    }

    public void setManagerCardList(List<CardBaseBean> managerCardList) {
        this.managerCardList = managerCardList;
    }

    public List<CardBaseBean> getPersonalCardList() {
        return personalCardList;
    }

    public List<CardBaseBean> getManagerCardList() {
        return managerCardList;
    }

    public AttendanceBean getAttendanceBean() {
        return attendanceBean;
    }

    public void setAttendanceBean(AttendanceBean attendanceBean) {
        this.attendanceBean = attendanceBean;
    }

    /**
     * Header details. role starts as EMPLOYEE_ROLE but setRole accepts any int; the three
     * constants are not enforced.
     */
    public static class HeadBean {

        public static final int EMPLOYEE_ROLE = 1;
        public static final int MANAGER_ROLE = 2;
        public static final int HIGH_MANAGER_ROLE = 3;

        private String empHireDate;
        private String headForwardUrl;
        private String headImgUrl;
        private String headUrl;
        private String headContent;
        private String paicHireDate;
        private boolean isOnlineQuestion = false;
        private int role = EMPLOYEE_ROLE;
        /**
         * Independent of the outer class's uploadState.
         */
        private int uploadState;
        private int imgType;
        private String intelligent;
        /**
         * birthday and intelligentSecretary both default to false.
         */
        private boolean birthday;
        private boolean intelligentSecretary;

        public boolean isIntelligentSecretary() {
            return intelligentSecretary;
        }

        public void setIntelligentSecretary(boolean intelligentSecretary) {
            this.intelligentSecretary = intelligentSecretary;
        }

        public boolean isBirthday() {
            return birthday;
        }

        public void setBirthday(boolean birthday) {
            this.birthday = birthday;
        }

        public String getIntelligent() {
            return intelligent;
        }

        public void setIntelligent(String intelligent) {
            this.intelligent = intelligent;
        }

        public int getImgType() {
            return imgType;
        }

        public void setImgType(int imgType) {
            this.imgType = imgType;
        }

        public String getEmpHireDate() {
            return empHireDate;
        }

        public void setEmpHireDate(String empHireDate) {
            this.empHireDate = empHireDate;
        }

        public String getHeadForwardUrl() {
            return headForwardUrl;
        }

        public void setHeadForwardUrl(String headForwardUrl) {
            this.headForwardUrl = headForwardUrl;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public void setHeadImgUrl(String headImgUrl) {
            this.headImgUrl = headImgUrl;
        }

        public String getHeadUrl() {
            return headUrl;
        }

        public void setHeadUrl(String headUrl) {
            this.headUrl = headUrl;
        }

        public String getHeadContent() {
            return headContent;
        }

        public void setHeadContent(String headContent) {
            this.headContent = headContent;
        }

        public String getPaicHireDate() {
            return paicHireDate;
        }

        public void setPaicHireDate(String paicHireDate) {
            this.paicHireDate = paicHireDate;
        }

        public boolean isIsOnlineQuestion() {
            return isOnlineQuestion;
        }

        public void setIsOnlineQuestion(boolean isOnlineQuestion) {
            this.isOnlineQuestion = isOnlineQuestion;
        }

        public int getRole() {
            return role;
        }

        public void setRole(int role) {
            this.role = role;
        }

        public int getUploadState() {
            return uploadState;
        }

        public void setUploadState(int uploadState) {
            this.uploadState = uploadState;
        }
    }

    /**
     * One service group: a name, a sequenceId and its list of application entries.
     */
    public static class AllServiceBean {

        private String name;
        private int sequenceId;
        private List<AppHrxApplicationListBean> appHrxApplicationList;


        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public int getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(int sequenceId) {
            this.sequenceId = sequenceId;
        }

        public List<AppHrxApplicationListBean> getAppHrxApplicationList() {
            return appHrxApplicationList;
        }

        public void setAppHrxApplicationList(List<AppHrxApplicationListBean> appHrxApplicationList) {
            this.appHrxApplicationList = appHrxApplicationList;
        }

        /**
         * One application entry. Lock state comes from two sources, the string hasLock and the
         * boolean isLock, which isIsLock combines.
         */
        public static class AppHrxApplicationListBean {

            private String mark;
            private String name;
            private String operation;
            private String outerImg2xUrl;
            private String outerImg3xUrl;
            private String forwardUrl;
            private String operationRemark;
            private int permissions;
            private int priority;
            private int sequenceId;
            private int sort;
            private int hasBlack;
            private boolean isNewApplication;
            private int hasWhite;
            private boolean isLock;
            private String groupName;
            /**
             * Kept as a string; isIsLock counts only the exact text "true" as locked.
             */
            private String hasLock;
            /**
             * Defaults to false here, unlike CardBaseBean, where hasPermission starts true.
             */
            private boolean hasPermission;
            private int compelShow;

            public int getCompelShow() {
                return compelShow;
            }

            public void setCompelShow(int compelShow) {
                this.compelShow = compelShow;
            }

            public boolean isHasPermission() {
                return hasPermission;
            }

            public void setHasPermission(boolean hasPermission) {
                this.hasPermission = hasPermission;
            }

            public String getHasLock() {
                return hasLock;
            }

            public void setHasLock(String hasLock) {
                this.hasLock = hasLock;
            }



            public String getOperationRemark() {
                return operationRemark;
            }

            public void setOperationRemark(String operationRemark) {
                this.operationRemark = operationRemark;
            }

            public String getForwardUrl() {
                return forwardUrl;
            }

            public void setForwardUrl(String forwardUrl) {
                this.forwardUrl = forwardUrl;
            }

            public String getGroupName() {
                return groupName;
            }

            public void setGroupName(String groupName) {
                this.groupName = groupName;
            }

            public int getHasBlack() {
                return hasBlack;
            }

            public void setHasBlack(int hasBlack) {
                this.hasBlack = hasBlack;
            }

            public int getHasWhite() {
                return hasWhite;
            }

            public void setHasWhite(int hasWhite) {
                this.hasWhite = hasWhite;
            }

            /**
             * Locked when hasLock equals "true" or isLock is set. The match is case-sensitive and
             * null-tolerant because the literal is the receiver, so "TRUE" with isLock false
             * returns false.
             */
            public boolean isIsLock() {
                if("true".equals(hasLock) || isLock){
                    return true;
                }else{
                    return false;
                }
            }

            /**
             * Sets only the boolean and leaves hasLock untouched, so a hasLock of "true" keeps
             * isIsLock true even after setIsLock(false).
             */
            public void setIsLock(boolean isLock) {
                this.isLock = isLock;
            }

            public boolean isIsNewApplication() {
                return isNewApplication;
            }

            public void setIsNewApplication(boolean isNewApplication) {
                this.isNewApplication = isNewApplication;
            }

            public String getMark() {
                return mark;
            }

            public void setMark(String mark) {
                this.mark = mark;
            }

            public String getName() {
                return name;
            }

            public void setName(String name) {
                this.name = name;
            }

            public String getOperation() {
                return operation;
            }

            public void setOperation(String operation) {
                this.operation = operation;
            }

            public String getOuterImg2xUrl() {
                return outerImg2xUrl;
            }

            public void setOuterImg2xUrl(String outerImg2xUrl) {
                this.outerImg2xUrl = outerImg2xUrl;
            }

            public String getOuterImg3xUrl() {
                return outerImg3xUrl;
            }

            public void setOuterImg3xUrl(String outerImg3xUrl) {
                this.outerImg3xUrl = outerImg3xUrl;
            }



            public int getPermissions() {
                return permissions;
            }

            public void setPermissions(int permissions) {
                this.permissions = permissions;
            }

            public int getPriority() {
                return priority;
            }

            public void setPriority(int priority) {
                this.priority = priority;
            }

            public int getSequenceId() {
                return sequenceId;
            }

            public void setSequenceId(int sequenceId) {
                this.sequenceId = sequenceId;
            }

            public int getSort() {
                return sort;
            }

            public void setSort(int sort) {
                this.sort = sort;
            }
        }
    }

    /**
     * 卡片数据
     */
    public static class CardBean {

        /**
         * A card identifier string paired with its payload, kept as an untyped JSONObject.
         */
        private String card;
        private JSONObject data;

        public String getCard() {
            return card;
        }

        public void setCard(String card) {
            this.card = card;
        }

        public JSONObject getData() {
            return data;
        }

        public void setData(JSONObject data) {
            this.data = data;
        }
    }

    /**
     * 广告对象
     */
    public static class AdBean {

        /**
         * Plain ad values; nothing here parses dowmTime or checks the URLs.
         */
        private int adId;
        private String imgUrl;
        private String forwardUrl;
        private String dowmTime;

        public int getAdId() {
            return adId;
        }

        public void setAdId(int adId) {
            this.adId = adId;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public void setImgUrl(String imgUrl) {
            this.imgUrl = imgUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public String getDowmTime() {
            return dowmTime;
        }

        public void setDowmTime(String dowmTime) {
            this.dowmTime = dowmTime;
        }
    }

    /**
     * 已选卡片
     */

    public static class SelectedCardBean implements Parcelable {

        /**
         * Holds whatever was last set or read, since getCardName replaces it with its lookup
         * result.
         */
        private String cardName;
        private int sequenceId;
        private  int isHead;

        public String getCardName() {
            // Every call passes the stored name to LanManager.getValueFromKey and stores the
            // result back, so reading changes the field. Later calls look up the value already
            // returned, and writeToParcel after a read writes that value, not the one set.
            cardName = LanManager.getValueFromKey(cardName);
            return cardName;
        }

        public void setCardName(String cardName) {
            this.cardName = cardName;
        }

        public int getIsHead() {
            return isHead;
        }

        public void setIsHead(int isHead) {
            this.isHead = isHead;
        }

        /**
         * Leaves cardName null and both ints 0.
         */
        public SelectedCardBean() {
        }

        public int getSequenceId() {
            return sequenceId;
        }

        public void setSequenceId(int sequenceId) {
            this.sequenceId = sequenceId;
        }


        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is cardName, sequenceId, isHead, matching the private Parcel constructor. The
            // field is written directly, so no lookup happens here.
            dest.writeString(cardName);
            dest.writeInt(sequenceId);
            dest.writeInt(isHead);
        }

        /**
         * Reached only through CREATOR.
         */
        private SelectedCardBean(Parcel in) {
            cardName = in.readString();
            sequenceId = in.readInt();
            isHead =in.readInt();
        }

        /**
         * A raw Creator type; the outer class passes it to createTypedArrayList to rebuild the
         * selected and unselected lists.
         */
        public static final Creator CREATOR = new Creator() {
            @Override
            public SelectedCardBean createFromParcel(Parcel in) {
                return new SelectedCardBean(in);
            }

            @Override
            public SelectedCardBean[] newArray(int size) {
                return new SelectedCardBean[size];
            }
        };
    }
}
