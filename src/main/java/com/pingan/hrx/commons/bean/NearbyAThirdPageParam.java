package com.pingan.hrx.commons.bean;

/** A change a page reports about a post (comments, likes, deletion) or the feedback red dot. */
public class NearbyAThirdPageParam {
    private ParamBean param;

    public ParamBean getParam() {
        return param;
    }

    public void setParam(ParamBean param) {
        this.param = param;
    }

    public static class ParamBean {
        private String type;
        private int id;
        private String title;
        private int commentCount;
        private int priseCount;
        private int praiseFlag;
        private int isDelete;

        public String getType() {
            return type;
        }

        public void setType(String type) {
            this.type = type;
        }

        public void setId(int id) {
            this.id = id;
        }

        public void setTitle(String title) {
            this.title = title;
        }

        public void setCommentCount(int commentCount) {
            this.commentCount = commentCount;
        }

        public void setPriseCount(int priseCount) {
            this.priseCount = priseCount;
        }

        public void setPraiseFlag(int praiseFlag) {
            this.praiseFlag = praiseFlag;
        }

        public void setIsDelete(int isDelete) {
            this.isDelete = isDelete;
        }
    }
}
