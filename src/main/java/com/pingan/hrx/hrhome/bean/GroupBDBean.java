package com.pingan.hrx.hrhome.bean;

import java.util.Calendar;
import java.util.List;

/** The team birthday card: the team members who have their birthday. */
public class GroupBDBean extends CardBaseBean {
    private List<TeamBirthdayBean> teamBirthday;

    public List<TeamBirthdayBean> getTeamBirthday() {
        return teamBirthday;
    }

    public void setTeamBirthday(List<TeamBirthdayBean> teamBirthday) {
        this.teamBirthday = teamBirthday;
    }

    public static class TeamBirthdayBean {
        private String userName;
        private String headImgUrl;
        /** "MM-dd" */
        private String birthday;
        private String forwardUrl;
        private boolean isBirthday;
        /** The wish button's text, and its state: 0 can still be pressed, 1 already wished. */
        private String button;
        private int buttonStatus;
        private String icomImgUrlx3;

        public String getUserName() {
            return userName;
        }

        public boolean getIsBirthday() {
            return isBirthday;
        }

        public String getButton() {
            return button;
        }

        public int getButtonStatus() {
            return buttonStatus;
        }

        public String getIcomImgUrlx3() {
            return icomImgUrlx3;
        }

        public String getHeadImgUrl() {
            return headImgUrl;
        }

        public String getBirthday() {
            return birthday;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        /** True when the birthday ("MM-dd") falls on the day of the given time (now when null). */
        public boolean isBirthdayOn(Long time) {
            if (birthday == null || birthday.length() < 5) {
                return false;
            }
            Calendar day = Calendar.getInstance();
            if (time != null) {
                day.setTimeInMillis(time);
            }
            String md = birthday.substring(birthday.length() - 5);
            return md.equals(String.format("%02d-%02d", day.get(Calendar.MONTH) + 1, day.get(Calendar.DAY_OF_MONTH)));
        }
    }
}
