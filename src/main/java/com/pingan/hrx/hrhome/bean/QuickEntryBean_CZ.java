package com.pingan.hrx.hrhome.bean;

import com.pingan.hrx.hrhome.bean.template.NewerReportTemplate;

import java.util.List;

/** The newcomers card as a team leader sees it: one page per new colleague. */
public class QuickEntryBean_CZ extends CardBaseBean {
    private List<DataBean> newEmployee;

    public List<DataBean> getNewEmployee() {
        return newEmployee;
    }

    /**
     * One new colleague: name (title), a line about them (desc), UM id (longTitle), avatar,
     * gender and frame pictures, link and report items.
     */
    public static class DataBean {
        private String title;
        private String desc;
        private String longTitle;
        private String imgUrl;
        private String genderUrl;
        private String bgUrl;
        private String forwardUrl;
        private List<NewerReportTemplate.DynaDataBean.ListBean.ItemListBean> itemList;

        public String getTitle() {
            return title;
        }

        public String getDesc() {
            return desc;
        }

        public String getLongTitle() {
            return longTitle;
        }

        public String getImgUrl() {
            return imgUrl;
        }

        public String getGenderUrl() {
            return genderUrl;
        }

        public String getBgUrl() {
            return bgUrl;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public List<NewerReportTemplate.DynaDataBean.ListBean.ItemListBean> getItemList() {
            return itemList;
        }
    }
}
