/*
 * Holds the payload of a team overview card and turns it into a MyTeamBean. staticData is a list
 * of shortcut entries with image links in several variants. dynaData is a single block of team
 * statistics, each given as strings: a value, a description and, for most, a unit. convert
 * translates text through LanManager and writes the translations back into this object and its
 * nested beans. It then copies them into a fresh MyTeamBean together with the untranslated
 * description and link fields.
 */
package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.commons.util.LanManager;
import com.pingan.hrx.hrhome.bean.MyTeamBean;

import java.util.ArrayList;
import java.util.List;

public class TeamManageTemplate extends TemplateBaseBean {
    public static final String id = "T00006";
    /**
     * Copied unchanged into the result's sequence id.
     */
    private int sequenceId;
    private String cardCode;
    private String forwardUrl;
    /**
     * title and more are translated by convert and overwritten here; forwardUrl is passed on as it
     * is.
     */
    private String more;
    private String title;
    /**
     * One object rather than a list; when it is null, convert still attaches a statistics bean
     * with none of its setters called.
     */
    private DynaDataBean dynaData;
    /**
     * Shortcut entries; convert keeps their order and produces one application per entry.
     */
    private List<StaticDataBean> staticData;
    /**
     * descImgUrl and descContent are copied to the result as they are, without going through
     * LanManager.
     */
    private String descImgUrl;
    private String descContent;
    /**
     * Boxed, so it is null when absent; convert passes it on unchanged, null included.
     */
    private Integer hasOpenDesc;


    public Integer getHasOpenDesc() {
        return hasOpenDesc;
    }

    public void setHasOpenDesc(Integer hasOpenDesc) {
        this.hasOpenDesc = hasOpenDesc;
    }

    public String getDescImgUrl() {
        return descImgUrl;
    }

    public void setDescImgUrl(String descImgUrl) {
        this.descImgUrl = descImgUrl;
    }

    public String getDescContent() {
        return descContent;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    public String getCardCode() {
        return cardCode;
    }

    public void setCardCode(String cardCode) {
        this.cardCode = cardCode;
    }

    public DynaDataBean getDynaData() {
        return dynaData;
    }

    public void setDynaData(DynaDataBean dynaData) {
        this.dynaData = dynaData;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public int getSequenceId() {
        return sequenceId;
    }

    public void setSequenceId(int sequenceId) {
        this.sequenceId = sequenceId;
    }

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public List<StaticDataBean> getStaticData() {
        return staticData;
    }

    public void setStaticData(List<StaticDataBean> staticData) {
        this.staticData = staticData;
    }

    /**
     * Team statistics held as strings, so nothing here is parsed as a number. The fields come in
     * groups of value, Desc and Unit, except teamTotalNum, which has a value and a Desc but no
     * Unit. The last four fields are declared below some of the accessors rather than with the
     * others.
     */
    public static class DynaDataBean {
        private String teamAvgAge; // 团队平均年龄
        private String teamAvgAgeDesc;//	团队平均年龄说明/描述
        private String teamAvgAgeUnit; // 团队平均年龄单位
        private String teamAvgCompanyYears; // 团队平均司龄
        private String teamAvgCompanyYearsDesc;//	团队平均司龄说明/描述
        private String teamAvgCompanyYearsUnit; // 团队平均司龄单位
        private String teamAvgWorkYear;
        private String teamAvgWorkYearDesc;
        private String teamAvgWorkYearUnit;
        private String teamBachelorAbove; // 团队本科以上人数

        public String getTeamAvgCompanyYearsUnit() {
            return teamAvgCompanyYearsUnit;
        }

        public void setTeamAvgCompanyYearsUnit(String teamAvgCompanyYearsUnit) {
            this.teamAvgCompanyYearsUnit = teamAvgCompanyYearsUnit;
        }

        public String getTeamBachelorAbove() {
            return teamBachelorAbove;
        }

        public void setTeamBachelorAbove(String teamBachelorAbove) {
            this.teamBachelorAbove = teamBachelorAbove;
        }

        public String getTeamTotalNumDesc() {
            return teamTotalNumDesc;
        }

        public void setTeamTotalNumDesc(String teamTotalNumDesc) {
            this.teamTotalNumDesc = teamTotalNumDesc;
        }

        public String getTeamBachelorAboveUnit() {
            return teamBachelorAboveUnit;
        }

        public void setTeamBachelorAboveUnit(String teamBachelorAboveUnit) {
            this.teamBachelorAboveUnit = teamBachelorAboveUnit;
        }

        public String getTeamAvgAgeDesc() {
            return teamAvgAgeDesc;
        }

        public void setTeamAvgAgeDesc(String teamAvgAgeDesc) {
            this.teamAvgAgeDesc = teamAvgAgeDesc;
        }

        public String getTeamAvgWorkYearUnit() {
            return teamAvgWorkYearUnit;
        }

        public void setTeamAvgWorkYearUnit(String teamAvgWorkYearUnit) {
            this.teamAvgWorkYearUnit = teamAvgWorkYearUnit;
        }

        public String getTeamBachelorAboveDesc() {
            return teamBachelorAboveDesc;
        }

        public void setTeamBachelorAboveDesc(String teamBachelorAboveDesc) {
            this.teamBachelorAboveDesc = teamBachelorAboveDesc;
        }

        public String getTeamAvgWorkYearDesc() {
            return teamAvgWorkYearDesc;
        }

        public void setTeamAvgWorkYearDesc(String teamAvgWorkYearDesc) {
            this.teamAvgWorkYearDesc = teamAvgWorkYearDesc;
        }

        /**
         * Total headcount value and its description; the bachelor-and-above description and unit
         * that follow complete that metric's triple.
         */
        private String teamTotalNum;
        private String teamTotalNumDesc;
        private String teamBachelorAboveDesc; // 团队本科以上人数说明/描述
        private String teamBachelorAboveUnit;

        public String getTeamAvgAge() {
            return teamAvgAge;
        }

        public void setTeamAvgAge(String teamAvgAge) {
            this.teamAvgAge = teamAvgAge;
        }

        public String getTeamAvgAgeUnit() {
            return teamAvgAgeUnit;
        }

        public void setTeamAvgAgeUnit(String teamAvgAgeUnit) {
            this.teamAvgAgeUnit = teamAvgAgeUnit;
        }

        public String getTeamAvgCompanyYearsDesc() {
            return teamAvgCompanyYearsDesc;
        }

        public void setTeamAvgCompanyYearsDesc(String teamAvgCompanyYearsDesc) {
            this.teamAvgCompanyYearsDesc = teamAvgCompanyYearsDesc;
        }

        public String getTeamAvgWorkYear() {
            return teamAvgWorkYear;
        }

        public void setTeamAvgWorkYear(String teamAvgWorkYear) {
            this.teamAvgWorkYear = teamAvgWorkYear;
        }

        public String getTeamTotalNum() {
            return teamTotalNum;
        }

        public void setTeamTotalNum(String teamTotalNum) {
            this.teamTotalNum = teamTotalNum;
        }

        public String getTeamAvgCompanyYears() {
            return teamAvgCompanyYears;
        }

        public void setTeamAvgCompanyYears(String teamAvgCompanyYears) {
            this.teamAvgCompanyYears = teamAvgCompanyYears;
        }


    }

    /**
     * One shortcut entry: a name, a link, and image URLs in inner and outer variants, each with an
     * x2 and an x3 form.
     */
    public static class StaticDataBean {
        private String innerImgUrlx2;
        private String itemName;
        private String innerImgUrlx3;
        private String outerImgUrlx3;
        private String outerImgUrlx2;
        private String forwardUrl;

        public String getInnerImgUrlx2() {
            return innerImgUrlx2;
        }

        public void setInnerImgUrlx2(String innerImgUrlx2) {
            this.innerImgUrlx2 = innerImgUrlx2;
        }

        public String getItemName() {
            return itemName;
        }

        public void setItemName(String itemName) {
            this.itemName = itemName;
        }

        public String getInnerImgUrlx3() {
            return innerImgUrlx3;
        }

        public void setInnerImgUrlx3(String innerImgUrlx3) {
            this.innerImgUrlx3 = innerImgUrlx3;
        }

        public String getOuterImgUrlx3() {
            return outerImgUrlx3;
        }

        public void setOuterImgUrlx3(String outerImgUrlx3) {
            this.outerImgUrlx3 = outerImgUrlx3;
        }

        public String getOuterImgUrlx2() {
            return outerImgUrlx2;
        }

        public void setOuterImgUrlx2(String outerImgUrlx2) {
            this.outerImgUrlx2 = outerImgUrlx2;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }
    }

    /**
     * Builds a new MyTeamBean on every call. Translations overwrite title, more, each itemName and
     * all fourteen statistics fields in place, so repeated calls pass already-translated text back
     * into LanManager.
     */
    public MyTeamBean convert() {
        MyTeamBean bean = new MyTeamBean();
        bean.setSequenceId(this.sequenceId);
        title = LanManager.getValueFromKey(title);
        more = LanManager.getValueFromKey(more);
        // The list is created whatever the input, so the result always receives a list, empty when
        // staticData is null or empty.
        ArrayList<MyTeamBean.ApplicationsBean> list = new ArrayList<>();
        if (staticData != null && !staticData.isEmpty()) {
            for (StaticDataBean t : staticData) {
                MyTeamBean.ApplicationsBean subBean = new MyTeamBean.ApplicationsBean();
                // Only the outer x3 image is passed on; the inner images and the outer x2 image
                // are not read here.
                subBean.setImg3xUrl(t.outerImgUrlx3);
                subBean.setForwardUrl(t.forwardUrl);
                // The entry's name is translated and written back before it becomes the
                // application name.
                t.itemName = LanManager.getValueFromKey(t.itemName);
                subBean.setName(t.itemName);
                list.add(subBean);
            }
        }
        bean.setApplications(list);
        bean.setName(title);
        bean.setMore(more);
        bean.setDescContent(descContent);
        bean.setDescImgUrl(descImgUrl);
        bean.setHasOpenDesc(hasOpenDesc);
        bean.setForwardUrl(forwardUrl);
        // Created before the null check, so the result always gets a statistics bean even when
        // dynaData is absent.
        MyTeamBean.QuanjingteamBean q = new MyTeamBean.QuanjingteamBean();
        if (this.dynaData != null) {
            // Every statistic goes through getValueFromKey, numeric values such as teamTotalNum
            // included, just like the descriptions and units.
            this.dynaData.teamAvgAge = LanManager.getValueFromKey(dynaData.teamAvgAge);
            this.dynaData.teamAvgAgeUnit = LanManager.getValueFromKey(dynaData.teamAvgAgeUnit);
            this.dynaData.teamAvgAgeDesc = LanManager.getValueFromKey(dynaData.teamAvgAgeDesc);
            this.dynaData.teamAvgCompanyYears = LanManager.getValueFromKey(dynaData.teamAvgCompanyYears);
            this.dynaData.teamAvgCompanyYearsDesc = LanManager.getValueFromKey(dynaData.teamAvgCompanyYearsDesc);
            this.dynaData.teamAvgCompanyYearsUnit = LanManager.getValueFromKey(dynaData.teamAvgCompanyYearsUnit);
            this.dynaData.teamAvgWorkYear = LanManager.getValueFromKey(dynaData.teamAvgWorkYear);
            this.dynaData.teamAvgWorkYearDesc = LanManager.getValueFromKey(dynaData.teamAvgWorkYearDesc);
            this.dynaData.teamAvgWorkYearUnit = LanManager.getValueFromKey(dynaData.teamAvgWorkYearUnit);
            this.dynaData.teamBachelorAbove = LanManager.getValueFromKey(dynaData.teamBachelorAbove);
            this.dynaData.teamBachelorAboveDesc = LanManager.getValueFromKey(dynaData.teamBachelorAboveDesc);
            this.dynaData.teamBachelorAboveUnit = LanManager.getValueFromKey(dynaData.teamBachelorAboveUnit);
            this.dynaData.teamTotalNum = LanManager.getValueFromKey(dynaData.teamTotalNum);
            this.dynaData.teamTotalNumDesc = LanManager.getValueFromKey(dynaData.teamTotalNumDesc);
            // Translation must come first: these reads take the values just written back above, so
            // moving them earlier would copy untranslated text.
            q.setTeamAvgAge(dynaData.teamAvgAge);
            q.setTeamAvgAgeUnit(dynaData.teamAvgAgeUnit);
            q.setTeamAvgAgeDesc(dynaData.teamAvgAgeDesc);
            q.setTeamAvgCompanyYears(dynaData.teamAvgCompanyYears);
            q.setTeamAvgCompanyYearsDesc(dynaData.teamAvgCompanyYearsDesc);
            q.setTeamAvgCompanyYearsUnit(dynaData.teamAvgCompanyYearsUnit);
            q.setTeamAvgOvertime(dynaData.teamAvgWorkYear);
            q.setTeamAvgOvertimeDesc(dynaData.teamAvgWorkYearDesc);
            q.setTeamAvgOvertimeUnit(dynaData.teamAvgWorkYearUnit);
            q.setTeamBachelorAbove(dynaData.teamBachelorAbove);
            q.setTeamBachelorAboveDesc(dynaData.teamBachelorAboveDesc);
            q.setTeamBachelorAboveUnit(dynaData.teamBachelorAboveUnit);
            q.setTeamTotalNum(dynaData.teamTotalNum);
            q.setTeamTotalNumDesc(dynaData.teamTotalNumDesc);
        }

        bean.setQuanjingteam(q);
        return bean;
    }
}
