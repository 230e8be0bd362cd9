/*
 * Fetches one page of homework submissions filtered by a submission status and parses the reply
 * into an Entity page of DataBean rows. A caller builds the object with the homework id, page
 * number, resource id and status, then calls build(). build() resolves the endpoint on the server
 * host and passes it, with the request map, to the Retrofit interface Api. The request runs when
 * the returned Flowable is subscribed, and the reply is read as GenericResp of Entity. Page size
 * and resource type are fixed, so every request asks for 15 rows of resource type 1.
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
 * 根据状态查询作业列表
 */

public class QueryStatusSubmitHomeWorkListApi extends XJLApi<GenericResp<QueryStatusSubmitHomeWorkListApi.Entity>> {
    /**
     * The constructor values and the two fixed values can reach the server only through
     * getRequestMap(), the one argument build() passes besides the URL.
     */
    @ApiParam
    private final String homeWorkId;
    @ApiParam
    private final int pageNo;
    /**
     * Fixed page size. At 15 per page, 40 submissions span three pages of 15, 15 and 10 rows, and
     * the caller walks them by raising pageNo.
     */
    @ApiParam
    private final int pageSize = 15;
    @ApiParam
    private final String resourceId;
    /**
     * Always 1, because no constructor argument sets it.
     */
    @ApiParam
    private final int resourcesType = 1;
    /**
     * Status filter for the query. The same numeric codes are decoded per row by
     * DataBean.getStatusString.
     */
    @ApiParam
    private final int submitStatus;

    /**
     * Arguments are stored exactly as given, with no checks, so a null id or a zero or negative
     * page number is sent unchanged.
     */
    public QueryStatusSubmitHomeWorkListApi(String homeWorkId, int pageNo, String resourceId, int submitStatus) {
        this.homeWorkId = homeWorkId;
        this.pageNo = pageNo;
        this.resourceId = resourceId;
        this.submitStatus = submitStatus;
    }

    @Override
    public Flowable<GenericResp<Entity>> build() {
        // The endpoint constant is shared with QuerySubmitHomeWorkListApi, which has the same
        // fields except submitStatus.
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
     * Page envelope holding paging counters and the rows in data. A field missing from the reply
     * keeps its Java default of false, 0 or null.
     */
    public static class Entity {

        private boolean haveMore;
        /**
         * Stored beside haveMore as a separate value. Nothing here derives one from the other, so
         * the two can disagree if only one is filled.
         */
        private int haveMoreAsInt;
        private int pageNo;
        private int pageQuantity;
        private int pageSize;
        private int total;
        /**
         * Null when the reply has no list. getData returns this same list object, so changes made
         * through it also change the entity.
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
         * One submission row: author fields, text content, comment, like and view counters, score,
         * status code, and attachments or image paths.
         */
        public static class DataBean {

            private int commentTotal;
            private String content;
            private String empId;
            private String empName;
            private String headImg;
            private int isSelfThumb;
            /**
             * Held as a double, so a fractional score such as 8.5 keeps its fraction.
             */
            private double score;
            private int showDetail;
            private int status;
            private String submitDate;
            private String submitId;
            private int thumbTotal;
            private int viewTotal;
            /**
             * Either list stays null when the reply omits it, so check for null before iterating.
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
             * Turns the numeric status into display text through string resources. Codes 0 to 5
             * each map to one resource, so status 3 gives the text of
             * training_assignment_status_return.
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
                    // Any other code, such as 6 or -1, yields an empty string rather than null, so
                    // the result can be shown without a null check.
                    default:
                        status = "";
                        break;

                }
                return status;
            }

            /**
             * Only the raw code is stored. The display text is computed again on each
             * getStatusString call, so it always matches the current code.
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
