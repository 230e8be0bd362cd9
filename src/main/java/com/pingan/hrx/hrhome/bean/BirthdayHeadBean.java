package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The birthday blessing card: the blessings the user received. */
public class BirthdayHeadBean extends CardBaseBean {
    private List<BirthdayBlessingBean> birthdayBlessing;

    public List<BirthdayBlessingBean> getBirthdayBlessing() {
        return birthdayBlessing;
    }

    public static class BirthdayBlessingBean {
        private String name;
        private String content;
        private String forwardUrl;
        /** The picture layout of the blessing; 2 is the tall one. */
        private int type;

        public int getType() {
            return type;
        }

        public String getName() {
            return name;
        }

        public String getContent() {
            return content;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }
    }
}
