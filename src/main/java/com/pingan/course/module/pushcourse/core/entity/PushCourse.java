/*
 * Maps the numeric push-course type codes returned by the server to enum constants, localized
 * labels, default message resources and category checks. Every static helper either looks a code
 * up through getEnumPushType or compares it with a constant's type field, so the codes in the enum
 * drive every result. Several constants share a code (1, 2, 3 and 4 each appear twice), which
 * makes declaration order part of the lookup. Label helpers read string resources through
 * StringUtils when they are called.
 */
package com.pingan.course.module.pushcourse.core.entity;

import com.pingan.base.util.StringUtils;
import com.pingan.xueyuan.R;

public class PushCourse {


    public static final String KEY_PUSH_COURSE_PUSH_ID = "KEY_PUSH_COURSE_PUSH_ID";
    public static final String KEY_PUSH_COURSE_TYPE = "PUSH_COURSE_TYPE";
    public static final String KEY_PUSH_COURSE_EMP = "PUSH_COURSE_EMP";
    public static final String KEY_PUSH_COURSE_EMP_NAME = "KEY_PUSH_COURSE_EMP_NAME";

    /**
     * Through getEnumPushType, code 1 resolves to COURSE, because COURSE is declared before LEADER
     * with the same code.
     */
    public static final int DEFAULT_PUSH_TYPE = 1;




    /**
     *  推课类型：type 与接口返回的字段对应，
     *  typeString / informTitle / tabName 为显示的文本
     */
    public enum PushCourseType{
        /**
         * Lookups match on type in declaration order, so where two constants share a code
         * (COURSE/LEADER 1, LIVE_PLAYBACK/KPI 2, EXAM/POSITION 3, PRACTICE/OPTIONAL 4) the earlier
         * one wins; moving a constant changes which one its code maps to.
         */
        ALL(0,"全部","全部来源","全部类型",false),
        COURSE(1,"课程","课程","课程",false),
        EXAM(3,"考试","考试","考试",false),
        LIVE_PLAYBACK(2,"直播回放","直播回放","直播回放",false),
        PRACTICE(4,"练习","练习","练习",false),
        ORGANIZATION(-1,"组织推课","组织推课","组织推课",false),
        LEADER(1,"主管推课","主管推课","主管推课",false),
        //岗位推课区分入职、转正、晋升；精品推课的type为10
        POSITION_ENTRY(6,"入职推课" , "岗位推课-入职推课","入职",true),
        POSITION_REGULAR(7,"转正推课" , "岗位推课-转正推课" ,"转正",true),
        POSITION_PROMOTE(8,"晋升推课" , "岗位推课-晋升推课" ,"晋升",true),
        POSITION_CAREER(9,"职涯推课" , "职涯推课" ,"职涯推课",true),
        POSITION(3,"岗位推课" , "岗位推课" ,"岗位变动",true),
        KPI(2,"绩效推课","绩效推课","绩效推课",false),
        OPTIONAL(4,"自选学习","自选学习","自选学习",false),
        PERPARATION(5,"训前测评推课","训前测评推课","训前测评推课",false),
        SERVICE_VALUE(100,"增值服务推课","增值服务推课","增值服务推课",false),
        BOUTIQUE(10,"精品推课","精品推课","精品推课",false);

        /**
         * These fields are public and non-final, so a write by any caller changes the shared
         * constant for every user.
         */
        public int type;
        public String typeString;//显示文本
        public String informTitle;//通知的标题
        public String tabName; //独立tab页的名字
        /**
         * True exactly for the constants whose codes isCareerPush tests: 6, 7, 8, 9 and 3.
         */
        public boolean isPositionPush;//是否是岗位推课

        PushCourseType(int type,String typeString,String informTitle,String tabName,boolean isPositionPush){
            this.type = type;
            this.typeString =typeString;
            this.informTitle =informTitle;
            this.isPositionPush =isPositionPush;
            this.tabName = tabName;
        }
    }

    /**
     * Codes 0, -1 and 5 give an empty label; any other code gives the typeString of the looked-up
     * constant, so an unknown code such as 42 falls back to LEADER's text.
     */
    public static String getPushCourseTypeString(int pushType){
        if(pushType == PushCourse.PushCourseType.ALL.type
                ||pushType == PushCourse.PushCourseType.ORGANIZATION.type
                ||pushType == PushCourse.PushCourseType.PERPARATION.type)
            return "";
        return getEnumPushType(pushType).typeString;
    }

    /**
     * Scans values() linearly and returns the first constant with a matching code; a code that no
     * constant carries falls back to LEADER, so the result is never null.
     */
    public static PushCourseType getEnumPushType(int pushType){
        for(PushCourseType classPushModule : PushCourseType.values()){
            if(pushType == classPushModule.type){
                return classPushModule;
            }
        }
        return PushCourseType.LEADER;
    }

    public static String getEnumPushTypeName(int pushType){
        // The switch runs on the constant getEnumPushType picks, so for example code 2 reaches the
        // LIVE_PLAYBACK case; code 100 (SERVICE_VALUE) has no case and returns the empty string.
        PushCourse.PushCourseType courseType = getEnumPushType(pushType);
        String pushCourseTypeName = "";
        switch (courseType) {
            case LEADER://主管推课
                pushCourseTypeName = StringUtils.getString(R.string.course_charge);
                break;

            case KPI://绩效推课
                pushCourseTypeName = StringUtils.getString(R.string.performance_push_course);
                break;

            case POSITION://岗位推课
                pushCourseTypeName = StringUtils.getString(R.string.course_post);
                break;

            case POSITION_ENTRY://岗位-入职推课
                pushCourseTypeName = StringUtils.getString(R.string.course_post_entry);
                break;
            case POSITION_REGULAR://岗位-转正推课
                pushCourseTypeName = StringUtils.getString(R.string.course_regular);
                break;
            case POSITION_PROMOTE://岗位-晋升推课
                pushCourseTypeName = StringUtils.getString(R.string.course_promotion);
                break;
            // Career pushes reuse the same label resource as POSITION.
            case POSITION_CAREER://职涯推课

                pushCourseTypeName = StringUtils.getString(R.string.course_post);
                break;
            case OPTIONAL://自选学习
                pushCourseTypeName = StringUtils.getString(R.string.course_optional);
                break;
            case COURSE://课内学习-推课
                pushCourseTypeName = StringUtils.getString(R.string.study_team_push_course);
                break;
            case EXAM://课内学习-考试
                pushCourseTypeName = StringUtils.getString(R.string.study_team_exam);
                break;
            case PRACTICE://课内学习-练习
                pushCourseTypeName = StringUtils.getString(R.string.study_team_practice);
                break;
            case BOUTIQUE://精品-推课
                pushCourseTypeName = StringUtils.getString(R.string.study_team_push_course_by_boutique);
                break;

            case LIVE_PLAYBACK://直播回放
                pushCourseTypeName = StringUtils.getString(R.string.study_live_playback);
                break;
            case PERPARATION:
                pushCourseTypeName = StringUtils.getString(R.string.my_study_task_pre_training);
                break;
            case ALL:
                pushCourseTypeName = StringUtils.getString(R.string.xjl_all_types);
                break;
            case ORGANIZATION:
                pushCourseTypeName = StringUtils.getString(R.string.my_study_task_org_push);
                break;
            default:
                break;
        }
        return pushCourseTypeName;
    }

    /**
     * subTab 的名称，岗位变动分成3个独立tab展示
     */
    public static String getEnumPushTypeSubTabName(int pushType){
        // Only the position constants get a label here, and every other resolved constant leaves
        // the empty string; the result depends on which constant a shared code resolves to.
        PushCourse.PushCourseType courseType = getEnumPushType(pushType);
        String pushCourseTypeName = "";
        switch (courseType){
            case POSITION://岗位推课
                pushCourseTypeName = StringUtils.getString(R.string.position_change);
                break;
            case POSITION_ENTRY:

                pushCourseTypeName = StringUtils.getString(R.string.position_entry);
                break;
            case POSITION_REGULAR:

                pushCourseTypeName = StringUtils.getString(R.string.position_regular);
                break;
            case POSITION_PROMOTE:

                pushCourseTypeName = StringUtils.getString(R.string.position_promote);

                break;
        }
        return pushCourseTypeName;

    }


    /**
     * Returns a string resource id, not text. KPI and each position variant get their own message,
     * while BOUTIQUE, every other constant and null get the generic default, since == against null
     * is simply false.
     */
    public static int getDefaultMessage(PushCourseType pushCourseType){
        if(PushCourseType.KPI == pushCourseType ){
            return R.string.push_course_message_default_kpi;
        }else if(PushCourseType.POSITION == pushCourseType){
            return R.string.push_course_message_default_position;
        }else if(PushCourseType.POSITION_ENTRY == pushCourseType){
            return R.string.push_course_message_default_entry;
        }else if(PushCourseType.POSITION_REGULAR == pushCourseType){
            return R.string.push_course_message_default_regular;
        }else if(PushCourseType.POSITION_PROMOTE == pushCourseType){
            return R.string.push_course_message_default_promote;
        }else if(PushCourseType.POSITION_CAREER == pushCourseType){
            return R.string.push_course_message_default_career;
        }else if(PushCourseType.BOUTIQUE == pushCourseType){
            return R.string.push_course_message_default;
        }

        return R.string.push_course_message_default;

    }

    public static boolean isCareerPush(PushCourseType pushCourseType){
        // Reads the enum's code, so a null argument throws NullPointerException.
        return isCareerPush(pushCourseType.type);
    }
    /**
     * Tests raw codes, so a matching code counts whichever constant it came from; for example 3 is
     * true for both POSITION and EXAM.
     */
    public static boolean isCareerPush(int pushType){
        return PushCourseType.POSITION_ENTRY.type == pushType
                || PushCourseType.POSITION_REGULAR.type == pushType
                || PushCourseType.POSITION_PROMOTE.type == pushType
                || PushCourseType.POSITION.type == pushType
                || PushCourseType.POSITION_CAREER.type == pushType;
    }

    public static boolean isPerformancePush(PushCourseType pushCourseType){
        return isPerformancePush(pushCourseType.type);
    }
    public static boolean isPerformancePush(int pushType){
        // Code 2 is shared with LIVE_PLAYBACK, so this returns true for either constant.
        return PushCourseType.KPI.type == pushType;
    }

    public static  boolean isBoutiquePush(int pushType){
        // True only for code 10, which no other constant carries.
        return PushCourseType.BOUTIQUE.type == pushType;
    }
}
