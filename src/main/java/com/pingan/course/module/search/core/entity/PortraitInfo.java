/*
 * Holds one search "portrait", a highlighted result whose type string picks which detail map, H5
 * page and labels apply. After the fields are filled, parseData must run before titleName,
 * introduction, typeNameFlag, portraitUrl or portraitForH5 are read. It starts portraitUrl from
 * the configured H5_HOST, wraps the source data in a new PortraitForH5 and then branches on type.
 * Each branch appends a page path, takes a label from string resources and reads title and
 * introduction through getResourceValue. getResourceValue reads only the portraitForH5 that
 * parseData has just set up. The expert branch instead uses the first entry of expertBasicInfos
 * and builds its own URL.
 */
package com.pingan.course.module.search.core.entity;

import android.text.TextUtils;

import com.blankj.utilcode.util.StringUtils;
import com.google.gson.JsonElement;
import com.pingan.base.util.CollectionUtil;
import com.pingan.course.module.pahome.core.entity.ExpertBasicInfo;
import com.pingan.course.module.search.core.mapping.SystemResultPacket;
import com.pingan.course.module.shop.util.ShopUtils;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.xjl.utils.UrlUtils;
import com.pingan.xueyuan.R;

import java.util.List;
import java.util.Map;

public class PortraitInfo {
    public static final String PORTRAIT_EXPERT_BAS = "Portrait_Expert_Basic";
    public static final String PORTRAIT_EXPERT = "Portrait_Expert";
    public static final String PORTRAIT_COURSE = "Portrait_Course";
    public static final String PORTRAIT_EBOOK = "Portrait_EBook";
    public static final String PORTRAIT_LIVE_SCHOOL = "Portrait_Live_School";
    public static final String PORTRAIT_LIVE = "Portrait_Live_General";
    public static final String PORTRAIT_FACECOURSE = "Portrait_Face_Course";

    public List<ExpertBasicInfo> expertBasicInfos;

    private String type;
    private Map<String, Object> coursePortraitInfo;
    private Map<String, Object> eBookPortraitInfo;
    private Map<String, Object> liveSchoolPortraitInfo;
    private Map<String, Object> liveGeneralPortraitInfo;
    private Map<String, Object> faceCoursePortraitInfo;

    public PreviewCard resourceCard;
    public PortraitForH5 portraitForH5;
    public String titleName;
    public String introduction;
    public String typeNameFlag;
    public String portraitUrl;

    private boolean isValid;

    /**
     * Replaces a null type with "" and stores it, so callers never get null. After this call,
     * parseData no longer stops at its null check; it runs through the branches and returns false
     * at the end.
     */
    public String getType() {
        if (type == null) {
            type = "";
        }
        return type;
    }

    /**
     * Returns null when the list is null or empty. In the expert branch of parseData, that null
     * makes the getName call throw, and the catch there turns it into a false result.
     */
    public ExpertBasicInfo getFirstExpert() {
        if (CollectionUtil.isEmpty(expertBasicInfos)) {
            return null;
        }
        return expertBasicInfos.get(0);
    }

    public int getExpertSize() {
        if (CollectionUtil.isEmpty(expertBasicInfos)) {
            return 0;
        }
        return expertBasicInfos.size();
    }

    /**
     * Builds the specialist page URL from H5_HOST with id and enterpriseId added through
     * UrlUtils.addUrlParam. A null expert gives "" rather than a URL.
     */
    public String getExpertUrl(ExpertBasicInfo expertBasicInfo) {
        if (expertBasicInfo == null) {
            return "";
        }
        String url = PAConfig_XJL.getConfig("H5_HOST") + "app/pages/#/intelligentSearch/portrait/specialist?";
        url = UrlUtils.addUrlParam(url, "id", expertBasicInfo.getId());
        url = UrlUtils.addUrlParam(url, "enterpriseId", expertBasicInfo.getEnterpriseID());
        return url;
    }

    /**
     * Built fresh on every parseData call: resource holds the source data and portraitInfo holds
     * the map for the matched type.
     */
    public static class PortraitForH5 {
        public Map<String, Object> resource;
        public Map<String, Object> portraitInfo;
    }

    /**
     * Returns true only when type matches one of the branches below and nothing in that branch
     * throws. Any other value, including Portrait_Expert, returns false.
     */
    public boolean parseData(SystemResultPacket.SourceData sourceData) {
        if (type == null) {
            return false;
        }
        portraitUrl = PAConfig_XJL.getConfig("H5_HOST") + "app/pages/#/intelligentSearch/portrait/";
        portraitForH5 = new PortraitForH5();
        // With null source data, resource stays null and every getResourceValue call returns "",
        // so titles and introductions come out empty.
        if (sourceData != null) {
            portraitForH5.resource = sourceData.data;
        }
        try {
            if (PORTRAIT_EXPERT_BAS.equals(type)) {
                ExpertBasicInfo expertBasicInfo = getFirstExpert();
                portraitUrl = getExpertUrl(expertBasicInfo);
                titleName = ShopUtils.replaceStr(expertBasicInfo.getName());
                typeNameFlag = StringUtils.getString(R.string.search_expert);
                return true;
            } else if (PORTRAIT_COURSE.equals(type)) {
                portraitForH5.portraitInfo = coursePortraitInfo;
                // Each page suffix ends in "?" so query parameters can be appended to portraitUrl
                // later.
                portraitUrl = portraitUrl + "course?";
                typeNameFlag = StringUtils.getString(R.string.search_course);
                titleName = getResourceValue("courseName", null);
                // With typeNameFlag as the prefix, a non-empty value v becomes typeNameFlag + the
                // search_introduction string + v. An empty value stays "".
                introduction = getResourceValue("introduction", typeNameFlag);
                return true;
            } else if (PORTRAIT_EBOOK.equals(type)) {
                portraitForH5.portraitInfo = eBookPortraitInfo;
                portraitUrl = portraitUrl + "ebook?";
                typeNameFlag = StringUtils.getString(R.string.search_eBook);
                titleName = getResourceValue("courseName", null);
                introduction = getResourceValue("introduction", typeNameFlag);
                return true;
            } else if (PORTRAIT_LIVE.equals(type)) {
                portraitForH5.portraitInfo = liveGeneralPortraitInfo;
                portraitUrl = portraitUrl + "live?";
                typeNameFlag = StringUtils.getString(R.string.search_live);
                titleName = getResourceValue("roomName", null);
                introduction = getResourceValue("description", typeNameFlag);
                return true;
            } else if (PORTRAIT_LIVE_SCHOOL.equals(type)) {
                portraitForH5.portraitInfo = liveSchoolPortraitInfo;
                portraitUrl = portraitUrl + "live?";
                typeNameFlag = StringUtils.getString(R.string.search_live);
                titleName = getResourceValue("roomName", null);
                introduction = getResourceValue("description", typeNameFlag);
                return true;
            } else if (PORTRAIT_FACECOURSE.equals(type)) {
                //面授课
                portraitForH5.portraitInfo = faceCoursePortraitInfo;
                portraitUrl = portraitUrl + "faceCourse?";
                typeNameFlag = StringUtils.getString(R.string.search_faceCourse);
                // No introduction is set here, so introduction keeps whatever value it held
                // before, null if it was never set.
                titleName = getResourceValue("faceCourseName", null);
                return true;
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * Looks up key in the source data and turns it into text. Gson elements use getAsString, which
     * gives the raw string rather than the quoted JSON form that toString would give. A missing
     * map or key gives "". With a non-null prefix and a non-empty value, the labelled form is
     * returned without ShopUtils.replaceStr. Otherwise the value itself goes through replaceStr.
     */
    private String getResourceValue(String key, String prefix) {
        if (portraitForH5 == null || portraitForH5.resource == null) {
            return "";
        }
        Object ss = portraitForH5.resource.get(key);
        if (ss == null) {
            return "";
        }
        String s;
        if (ss instanceof JsonElement) {
            s = ((JsonElement) ss).getAsString();
        } else {
            s = ss.toString();
        }

        if (!TextUtils.isEmpty(s) && prefix != null) {
            return prefix + StringUtils.getString(R.string.search_introduction) + s;
        }
        return ShopUtils.replaceStr(s);
    }
}
