package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The "my applications" card: the services the user put on the home grid. */
public class CommonBean extends CardBaseBean {
    private List<CommonsBean> commons;

    public List<CommonsBean> getCommons() {
        return commons;
    }

    public void setCommons(List<CommonsBean> commons) {
        this.commons = commons;
    }

    public static class CommonsBean {
        private String name;
        private String forwardUrl;
        private String img3xUrl;
        private String mark;
        private boolean isNew;
        private int sequenceId;
        private String operation;
        private String data;
        private String imgName;

        /** The service's sequence id (also the scene code of a new service). */
        public int getSequenceId() {
            return sequenceId;
        }

        public String getOperation() {
            return operation;
        }

        public String getData() {
            return data;
        }

        /** The name of the service's bundled icon. */
        public String getImgName() {
            return imgName;
        }

        public String getName() {
            return name;
        }

        public String getForwardUrl() {
            return forwardUrl;
        }

        public String getImg3xUrl() {
            return img3xUrl;
        }

        public String getMark() {
            return mark;
        }

        public boolean isIsNew() {
            return isNew;
        }

        public void setIsNew(boolean isNew) {
            this.isNew = isNew;
        }
    }
}
