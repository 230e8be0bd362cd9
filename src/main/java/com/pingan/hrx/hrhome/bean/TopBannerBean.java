/*
 * Carries the banner card's slides. Callers can replace the whole list through setData, but each
 * slide's own fields are read-only.
 */
package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The banner card: its slides. */
public class TopBannerBean extends CardBaseBean {
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public void setData(List<DataBean> data) {
        this.data = data;
    }

    public static class DataBean {
        /**
         * id and cardType are ints, so a value that was never filled reads as 0, which is none of
         * the listed card types.
         */
        private int id;
        private String imageUrl;
        private String title;
        private String subtitle;
        private String forwardUrl;
        /** Whether opening it first asks for the gesture password. */
        private boolean operation;
        /** 2 training, 3 college, 5 anniversary, 6 birthday. */
        private int cardType;
        /**
         * Held as a string, separate from the int cardType.
         */
        private String birthdayType;

        public int getId() {
            return id;
        }

        public String getImageUrl() {
            return imageUrl;
        }

        public String getTitle() {
            return title;
        }

        public String getSubtitle() {
            return subtitle;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        /**
         * Returns false unless the value was filled, so by default a slide does not ask for the
         * gesture password.
         */
        public boolean isOperation() {
            return operation;
        }

        public int getCardType() {
            return cardType;
        }

        public String getBirthdayType() {
            return birthdayType;
        }
    }
}
