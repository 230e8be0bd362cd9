/*
 * Holds the team home card's data and gives every field a matching getter and setter, so code can
 * build or change the card as well as read it. Nothing is computed here: each getter returns the
 * stored value unchanged, and no setter checks its argument. The team statistics are a nested
 * QuanjingteamBean. Each of its figures is held as text, with its unit and description in separate
 * fields.
 */
package com.pingan.hrx.hrhome.bean;

import java.util.List;

/**
 * The team home card: name, "more" label and link, an optional notice (hasOpenDesc 1 shows
 * descContent with descImgUrl), the team's applications, and the team statistics (quanjingteam),
 * each a value, a unit and a description.
 */
public class MyTeamBean extends CardBaseBean {
    /**
     * Like every field in this class, null until it is set.
     */
    private String name;
    private String more;
    private String forwardUrl;
    /**
     * descContent and descImgUrl are stored independently of hasOpenDesc, and nothing here keeps
     * the three consistent.
     */
    private String descContent;
    private String descImgUrl;
    /**
     * A boxed Integer, so an absent value is null, which is different from 0. Test it with equals,
     * or check for null before unboxing; for example, hasOpenDesc == 1 throws NullPointerException
     * when the field is null.
     */
    private Integer hasOpenDesc;
    /**
     * The team's applications. This stays null, not empty, until set.
     */
    private List<ApplicationsBean> applications;
    /**
     * A single statistics object rather than a list. It stays null until set.
     */
    private QuanjingteamBean quanjingteam;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getMore() {
        return more;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public String getForwardUrl() {
        return forwardUrl;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public String getDescContent() {
        return descContent;
    }

    public void setDescContent(String descContent) {
        this.descContent = descContent;
    }

    public String getDescImgUrl() {
        return descImgUrl;
    }

    public void setDescImgUrl(String descImgUrl) {
        this.descImgUrl = descImgUrl;
    }

    /**
     * Returns the boxed value. Assigning it to an int when it is null throws NullPointerException.
     */
    public Integer getHasOpenDesc() {
        return hasOpenDesc;
    }

    public void setHasOpenDesc(Integer hasOpenDesc) {
        this.hasOpenDesc = hasOpenDesc;
    }

    /**
     * Returns the stored list itself, so a caller that adds or removes items changes this card.
     */
    public List<ApplicationsBean> getApplications() {
        return applications;
    }

    public void setApplications(List<ApplicationsBean> applications) {
        this.applications = applications;
    }

    /**
     * Returns the same statistics object that is stored, so calling its setters changes this
     * card's figures.
     */
    public QuanjingteamBean getQuanjingteam() {
        return quanjingteam;
    }

    public void setQuanjingteam(QuanjingteamBean quanjingteam) {
        this.quanjingteam = quanjingteam;
    }

    /**
     * One application offered on the card: its name, picture and link.
     */
    public static class ApplicationsBean {
        private String name;
        private String img3xUrl;
        private String forwardUrl;
        /**
         * alertTitle and alertUrl have getters but no setters, unlike name, img3xUrl and
         * forwardUrl. Code that builds an ApplicationsBean by hand therefore cannot fill these two
         * through this class.
         */
        private String alertTitle;
        private String alertUrl;

        public String getForwardUrl() {
            return forwardUrl;
        }

        public String getAlertTitle() {
            return alertTitle;
        }

        public String getAlertUrl() {
            return alertUrl;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getImg3xUrl() {
            return img3xUrl;
        }

        public void setImg3xUrl(String img3xUrl) {
            this.img3xUrl = img3xUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }
    }

    /**
     * Team statistics as value, unit and description triples. Everything is a string, so no
     * parsing or rounding happens here; a value such as "32.5" stays exactly that text.
     */
    public static class QuanjingteamBean {
        private String teamAvgAge;
        /**
         * Each unit is kept apart from its value, so a caller has to join the two itself.
         */
        private String teamAvgAgeUnit;
        private String teamAvgAgeDesc;
        private String teamAvgCompanyYears;
        private String teamAvgCompanyYearsDesc;
        private String teamAvgCompanyYearsUnit;
        private String teamAvgOvertime;
        private String teamAvgOvertimeDesc;
        private String teamAvgOvertimeUnit;
        private String teamBachelorAbove;
        private String teamBachelorAboveDesc;
        private String teamBachelorAboveUnit;
        /**
         * Team size has a value and a description but, unlike the other four figures, no unit
         * field.
         */
        private String teamTotalNum;
        private String teamTotalNumDesc;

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

        public String getTeamAvgAgeDesc() {
            return teamAvgAgeDesc;
        }

        public void setTeamAvgAgeDesc(String teamAvgAgeDesc) {
            this.teamAvgAgeDesc = teamAvgAgeDesc;
        }

        public String getTeamAvgCompanyYears() {
            return teamAvgCompanyYears;
        }

        public void setTeamAvgCompanyYears(String teamAvgCompanyYears) {
            this.teamAvgCompanyYears = teamAvgCompanyYears;
        }

        public String getTeamAvgCompanyYearsDesc() {
            return teamAvgCompanyYearsDesc;
        }

        public void setTeamAvgCompanyYearsDesc(String teamAvgCompanyYearsDesc) {
            this.teamAvgCompanyYearsDesc = teamAvgCompanyYearsDesc;
        }

        public String getTeamAvgCompanyYearsUnit() {
            return teamAvgCompanyYearsUnit;
        }

        public void setTeamAvgCompanyYearsUnit(String teamAvgCompanyYearsUnit) {
            this.teamAvgCompanyYearsUnit = teamAvgCompanyYearsUnit;
        }

        public String getTeamAvgOvertime() {
            return teamAvgOvertime;
        }

        public void setTeamAvgOvertime(String teamAvgOvertime) {
            this.teamAvgOvertime = teamAvgOvertime;
        }

        public String getTeamAvgOvertimeDesc() {
            return teamAvgOvertimeDesc;
        }

        public void setTeamAvgOvertimeDesc(String teamAvgOvertimeDesc) {
            this.teamAvgOvertimeDesc = teamAvgOvertimeDesc;
        }

        public String getTeamAvgOvertimeUnit() {
            return teamAvgOvertimeUnit;
        }

        public void setTeamAvgOvertimeUnit(String teamAvgOvertimeUnit) {
            this.teamAvgOvertimeUnit = teamAvgOvertimeUnit;
        }

        public String getTeamBachelorAbove() {
            return teamBachelorAbove;
        }

        public void setTeamBachelorAbove(String teamBachelorAbove) {
            this.teamBachelorAbove = teamBachelorAbove;
        }

        public String getTeamBachelorAboveDesc() {
            return teamBachelorAboveDesc;
        }

        public void setTeamBachelorAboveDesc(String teamBachelorAboveDesc) {
            this.teamBachelorAboveDesc = teamBachelorAboveDesc;
        }

        public String getTeamBachelorAboveUnit() {
            return teamBachelorAboveUnit;
        }

        public void setTeamBachelorAboveUnit(String teamBachelorAboveUnit) {
            this.teamBachelorAboveUnit = teamBachelorAboveUnit;
        }

        public String getTeamTotalNum() {
            return teamTotalNum;
        }

        public void setTeamTotalNum(String teamTotalNum) {
            this.teamTotalNum = teamTotalNum;
        }

        public String getTeamTotalNumDesc() {
            return teamTotalNumDesc;
        }

        public void setTeamTotalNumDesc(String teamTotalNumDesc) {
            this.teamTotalNumDesc = teamTotalNumDesc;
        }
    }
}
