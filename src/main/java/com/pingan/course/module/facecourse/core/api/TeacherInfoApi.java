/*
 * Holds an instructor's profile data, such as organisation, evaluation, name, star level details,
 * courses, fans and chat codes, and exposes it through getters. A few getters derive values
 * instead of returning a field. No request is built here. Only the invitation value and the fan
 * state have setters.
 */
package com.pingan.course.module.facecourse.core.api;

import com.pingan.course.module.facecourse.core.entity.StarLevelDetailInfo;
import com.pingan.jar.utils.NumberUtil;
import com.pingan.xueyuan.R;

import java.util.List;

public class TeacherInfoApi {

    /**
     * 是否可连线
     */
    private boolean imSwitch;
    private String isViation;

    /**
     * The raw value is kept as a string and converted by NumberUtil.toInt on every call.
     * setIsViation stores the string without converting it.
     */
    public int getIsViation() {
        return NumberUtil.toInt(isViation);
    }

    public void setIsViation(String isViation) {
        this.isViation = isViation;
    }

    private String orgName;
    private String evaluate;
    private String imCode;//聊天相关
    private String instructorName;
    private List<StarLevelDetailInfo> instructorStarRespList;
    private String courses;
    private String point;
    private String sexType;
    private String headImage;
    private String idTrainInstructorInfo;
    private String starName;
    /**
     * Defaults to -1 and holds whatever star type deserialization writes into the field.
     */
    private int starType = -1;
    private int countStatus;
    private String imEnterpriseId;//im企业code

    /**
     * Fixed integer codes 0, 1 and 2, in the same int form that getIsViation() returns.
     */
    public static final int VIATION_GONE = 0;
    public static final int VIATION_VISIBLE = 1;
    public static final int VIATION_ENABLE = 2;

    public List<StarLevelDetailInfo> getInstructorStarRespList() {
        return instructorStarRespList;
    }

    public String getCourses() {
        return courses;
    }

    public String getEvaluate() {
        return evaluate;
    }

    public String getFansNum() {
        return fansNum;
    }

    private String fansNum;

    public String getHeadImage() {
        return headImage;
    }

    public String getIdTrainInstructorInfo() {
        return idTrainInstructorInfo;
    }

    public String getInstructorName() {
        return instructorName;
    }

    public boolean isFans() {
        return isFans;
    }

    public void setIsFans(boolean isFans) {
        this.isFans = isFans;
    }

    private boolean isFans;

    public String getOrgName() {
        return orgName;
    }

    public String getPoint() {
        return point;
    }

    public String getSexType() {
        return sexType;
    }

    public String getImCode() {
        return imCode;
    }

    public String getImEnterpriseId() {
        return imEnterpriseId;
    }

    public boolean isImSwitch() {
        return imSwitch;
    }

    /**
     * Maps sexType to a drawable: "0" gives practice_male and "1" gives practice_female. A null or
     * non-numeric value throws NumberFormatException, which is caught and becomes -1. Any other
     * number, for example "2" or that -1, returns 0, which is not a valid resource id.
     */
    public int getSexIcon() {
        Integer type;
        try {
            type = Integer.valueOf(sexType);
        } catch (NumberFormatException e) {
            type = -1;
        }

        if (type == 0) {
            return R.drawable.practice_male;
        } else if (type == 1) {
            return R.drawable.practice_female;
        }
        return 0;
    }


    public int getCountStatus() {
        return countStatus;
    }

    public String getStarName() {
        return starName;
    }

    public int getStarType() {
        return starType;
    }

}
