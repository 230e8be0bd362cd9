/*
 * Fetches one page of homework submissions for a homework and resource, with no status filter, and
 * parses the reply into an Entity page of DataBean rows. The constructor stores the homework id,
 * page number and resource id. build() combines the server-host endpoint with the request map and
 * hands both to the Retrofit interface Api. The request runs when the returned Flowable is
 * subscribed, and the reply is read as GenericResp of Entity. Page size is fixed at 15.
 */
package com.pingan.course.module.trainingcourse.core.http;

import com.pingan.base.util.StringUtils;
import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.course.module.trainingcourse.core.entity.SubmitAttachRespListBean;
import com.pingan.xueyuan.R;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.QueryMap;
import retrofit2.http.Url;

/**
 * 查询作业列表
 */

public class QuerySubmitHomeWorkListApi extends XJLApi<GenericResp<QuerySubmitHomeWorkListApi.Entity>> {
    /**
     * These values can reach the server only through getRequestMap(), the one argument build()
     * passes besides the URL.
     */
    @ApiParam
    private final String homeWorkId;
    @ApiParam
    private final int pageNo;
    /**
     * Fixed page size. For 31 submissions the pages hold 15, 15 and 1 rows, so the last page is
     * reached on the third request.
     */
    @ApiParam
    private final int pageSize = 15;
    @ApiParam
    private final String resourceId;
    /**
     * No constructor argument sets this, so every request carries the same value.
     */
    @ApiParam
    private final int resourcesType = 1;// 默认传1

    /**
     * Stored as given, with no validation. A null id or a page number below one is forwarded as
     * is.
     */
    public QuerySubmitHomeWorkListApi(String homeWorkId, int pageNo, String resourceId) {
        this.homeWorkId = homeWorkId;
        this.pageNo = pageNo;
        this.resourceId = resourceId;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The endpoint constant is the same one QueryStatusSubmitHomeWorkListApi uses, and that
        // class adds a submitStatus field.
        return createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_QUERYSUBMITHOMEWORKLIST), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @GET
        Flowable<GenericResp<Entity>> of(
                @Url String url, @QueryMap Map<String, String> params);
    }

    /**
     * Paging envelope. Fields missing from the reply stay at false, 0 or null.
     */
    public static class Entity {

        private boolean haveMore;
        /**
         * Independent of haveMore. No code here keeps the two in step, so read the one the paging
         * logic depends on.
         */
        private int haveMoreAsInt;
        private int pageNo;
        private int pageQuantity;
        private int pageSize;
        private int total;
        /**
         * Null if the reply carries no rows. getData hands back this very list, so caller edits
         * change the entity too.
         */
        private List<DataBean> data;

        public boolean isHaveMore() {
            return haveMore;
        }

        public void setHaveMore(boolean haveMore) {
            this.haveMore = haveMore;
        }

        public int getHaveMoreAsInt() {
            return haveMoreAsInt;
        }

        public void setHaveMoreAsInt(int haveMoreAsInt) {
            this.haveMoreAsInt = haveMoreAsInt;
        }

        public int getPageNo() {
            return pageNo;
        }

        public void setPageNo(int pageNo) {
            this.pageNo = pageNo;
        }

        public int getPageQuantity() {
            return pageQuantity;
        }

        public void setPageQuantity(int pageQuantity) {
            this.pageQuantity = pageQuantity;
        }

        public int getPageSize() {
            return pageSize;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public int getTotal() {
            return total;
        }

        public void setTotal(int total) {
            this.total = total;
        }

        public List<DataBean> getData() {
            return data;
        }

        public void setData(List<DataBean> data) {
            this.data = data;
        }

        /**
         * A single submission: who submitted, the text, counters, score, status code and attached
         * files or image paths.
         */
        public static class DataBean {

            private int commentTotal;
            private String content;
            private String empId;
            private String empName;
            private String headImg;
            private int isSelfThumb;
            /**
             * A double, so fractional scores like 7.5 are kept.
             */
            private double score;
            private int showDetail;
            private int status;
            private String submitDate;
            private String submitId;
            private int thumbTotal;
            private int viewTotal;
            /**
             * Null when absent from the reply, so guard before looping.
             */
            private List<SubmitAttachRespListBean> submitAttachRespList;
            private List<String> submitImgPathList;

            public int getCommentTotal() {
                return commentTotal;
            }

            public void setCommentTotal(int commentTotal) {
                this.commentTotal = commentTotal;
            }

            public String getContent() {
                return content;
            }

            public void setContent(String content) {
                this.content = content;
            }

            public String getEmpId() {
                return empId;
            }

            public void setEmpId(String empId) {
                this.empId = empId;
            }

            public String getEmpName() {
                return empName;
            }

            public void setEmpName(String empName) {
                this.empName = empName;
            }

            public String getHeadImg() {
                return headImg;
            }

            public void setHeadImg(String headImg) {
                this.headImg = headImg;
            }

            public int getIsSelfThumb() {
                return isSelfThumb;
            }

            public void setIsSelfThumb(int isSelfThumb) {
                this.isSelfThumb = isSelfThumb;
            }

            public double getScore() {
                return score;
            }

            public void setScore(double score) {
                this.score = score;
            }

            public int getShowDetail() {
                return showDetail;
            }

            public void setShowDetail(int showDetail) {
                this.showDetail = showDetail;
            }

            public int getStatus() {
                return status;
            }

            /**
             * Maps the status code to localized text. Codes 0 through 5 each pick one string
             * resource, for example 4 picks training_invite_back.
             */
            public String getStatusString() {
                String status;
                switch (this.status) {
                    case 0:
                        status = StringUtils.getString(R.string.un_done);
                        break;
                    case 1:
                        status = StringUtils.getString(R.string.home_work_label_submitted);
                        break;
                    case 2://已评分
                        status = StringUtils.getString(R.string.home_work_label_scored);
                        break;
                    case 3:
                        status = StringUtils.getString(R.string.training_assignment_status_return);
                        break;
                    case 4:
                        status = StringUtils.getString(R.string.training_invite_back);
                        break;
                    case 5:
                        status = StringUtils.getString(R.string.short_live_delete);
                        break;
                    // Unknown codes such as 9 return an empty string, never null.
                    default:
                        status = "";
                        break;

                }
                return status;
            }

            /**
             * The display text is not cached. getStatusString recomputes it from this code on
             * every call.
             */
            public void setStatus(int status) {
                this.status = status;
            }

            public String getSubmitDate() {
                return submitDate;
            }

            public void setSubmitDate(String submitDate) {
                this.submitDate = submitDate;
            }

            public String getSubmitId() {
                return submitId;
            }

            public void setSubmitId(String submitId) {
                this.submitId = submitId;
            }

            public int getThumbTotal() {
                return thumbTotal;
            }

            public void setThumbTotal(int thumbTotal) {
                this.thumbTotal = thumbTotal;
            }

            public int getViewTotal() {
                return viewTotal;
            }

            public void setViewTotal(int viewTotal) {
                this.viewTotal = viewTotal;
            }

            public List<SubmitAttachRespListBean> getSubmitAttachRespList() {
                return submitAttachRespList;
            }

            public void setSubmitAttachRespList(List<SubmitAttachRespListBean> submitAttachRespList) {
                this.submitAttachRespList = submitAttachRespList;
            }

            public List<String> getSubmitImgPathList() {
                return submitImgPathList;
            }

            public void setSubmitImgPathList(List<String> submitImgPathList) {
                this.submitImgPathList = submitImgPathList;
            }
        }
    }
}
