package com.pingan.hrx.hrhome.bean;

import java.util.List;

/**
 * The new-employee home card: its name, "more" label and link, and the groups it pages through
 * (newEmployee), the largest count among them and the group shown first. Each group has a count, a status title, its own link and the people in it
 * (details); a group without people shows emptyDesc.
 */
public class EntryManageBean extends CardBaseBean {
    private String name;
    private String forwardUrl;
    private String more;
    private List<DataBean> newEmployee;
    private int maxNum;
    private int selectPostion;

    public void setName(String name) {
        this.name = name;
    }

    public void setForwardUrl(String forwardUrl) {
        this.forwardUrl = forwardUrl;
    }

    public void setMore(String more) {
        this.more = more;
    }

    public List<DataBean> getNewEmployee() {
        return newEmployee;
    }

    public void setNewEmployee(List<DataBean> newEmployee) {
        this.newEmployee = newEmployee;
    }

    public void setMaxNum(int maxNum) {
        this.maxNum = maxNum;
    }

    public void setSelectPostion(int selectPostion) {
        this.selectPostion = selectPostion;
    }

    public static class DataBean {
        private String count;
        private String status;
        private String forwardUrl;
        private boolean hasMoreForward;
        private String emptyDesc;
        private String moreDesc;
        private List<DataBeanBean> details;

        public void setCount(String count) {
            this.count = count;
        }

        public void setStatus(String status) {
            this.status = status;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }

        public void setHasMoreForward(boolean hasMoreForward) {
            this.hasMoreForward = hasMoreForward;
        }

        public String getEmptyDesc() {
            return emptyDesc;
        }

        public void setEmptyDesc(String emptyDesc) {
            this.emptyDesc = emptyDesc;
        }

        public void setMoreDesc(String moreDesc) {
            this.moreDesc = moreDesc;
        }

        public List<DataBeanBean> getDetails() {
            return details;
        }

        public void setDetails(List<DataBeanBean> details) {
            this.details = details;
        }
    }

    /**
     * One new employee: name, job, entry date and the page about them.
     */
    public static class DataBeanBean {
        private String lastName;
        private String job;
        private String entryDate;
        private String forwardUrl;

        public String getLastName() {
            return lastName;
        }

        public void setLastName(String lastName) {
            this.lastName = lastName;
        }

        public String getJob() {
            return job;
        }

        public void setJob(String job) {
            this.job = job;
        }

        public String getEntryDate() {
            return entryDate;
        }

        public void setEntryDate(String entryDate) {
            this.entryDate = entryDate;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public void setForwardUrl(String forwardUrl) {
            this.forwardUrl = forwardUrl;
        }
    }
}
