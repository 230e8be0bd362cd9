/*
 * Fetches one page of account flow records for a currency by form POST. The month and event types
 * act as filters. The constructor stores the paging and filter values, and build() sends them
 * through the base request map. The reply's Entity holds the in and out totals and a Page of Flow
 * rows. Every amount arrives in hundredths: the raw fields are private, and their getters divide
 * by 100 so callers read whole currency units. Flow also maps its string status codes to a few
 * boolean checks.
 */
package com.pingan.base.module.http.api.pay;

import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;
import retrofit2.http.Url;

public class AccountFlowList extends XJLApi<GenericResp<AccountFlowList.Entity>> {

    /**
     * These are the accepted currencyCode values. The constructor does not check the value it is
     * given against them.
     */
    public static final String TYPE_ZHI_DOU = "zhi_dou";
    public static final String TYPE_ZHI_PIAO = "zhi_piao";
    public static final String TYPE_BIRD_COIN = "bird_coin";

    @ApiParam(required = false)
    private final String month;
    @ApiParam
    private final String currencyCode;
    @ApiParam
    private final int numPerPage;
    @ApiParam
    private final int curPage;
    /**
     * Unlike the other parameters, eventTypes is public and not final, so it can be reassigned
     * after construction and before build().
     */
    @ApiParam
    public String eventTypes;

    /**
     * @param currencyCode zhi_dou  智豆    <br/>
     *                     zhi_piao 智票
     * @param eventTypes   事件类型
     */
    public AccountFlowList(String month, String currencyCode, int numPage, int pageIndex, String eventTypes) {
        this.month = month;
        this.currencyCode = currencyCode;
        this.numPerPage = numPage;
        this.curPage = pageIndex;
        this.eventTypes = eventTypes;

    }

    @Override
    public Flowable<GenericResp<AccountFlowList.Entity>> build() {
        return createApi(AccountFlowList.Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, "/hrmsv3_zn_payment/app/account/flow/list")
                        , getRequestMap());
    }

    public interface Api {
        @POST
        @FormUrlEncoded
        Flowable<GenericResp<AccountFlowList.Entity>> of(@Url String url,
                                                         @FieldMap Map<String, String> map);
    }

    public static class Entity {
        private double inTotalAmt;
        private double outTotalAmt;
        public Page page;

        /**
         * The null checks run left to right. A missing page, a missing list or an empty list all
         * return false without a NullPointerException.
         */
        public boolean hasRecord() {
            return page != null && page.list != null && !page.list.isEmpty();
        }

        /**
         * Dividing by 100 turns hundredths into units, so 12345 becomes 123.45. getOutTotalAmt
         * does the same.
         */
        public double getInTotalAmt() {
            return inTotalAmt / 100.0;
        }

        public double getOutTotalAmt() {
            return outTotalAmt / 100.0;
        }

        /**
         * Mirrors the server's paging data. Only list is read in this class.
         */
        public static class Page {
            public int endRowNum;
            public int objectsPerPage;
            public String searchId;
            public int fullListSize;
            public int startRowNum;
            public int pageNumber;
            public java.util.List<Flow> list;

        }

        public static class Flow {
            public String name;
            public String status;
            public String createTime;
            private String cardNo;
            private double amt;
            private double accountBal;

            /**
             * Only a strictly positive amount counts as income. A row with amt 0 returns false,
             * the same as a negative one.
             */
            public boolean isIncome() {
                return amt > 0;
            }

            public double getAmt() {
                return amt / 100.0;
            }

            public double getAccountBal() {
                return accountBal / 100.0;
            }

            /**
             * Holds the status codes as strings compared with status. It is an inner class, but
             * its constants are compile-time values, so STATUS_TYPE.X works without a Flow
             * instance.
             */
            public class STATUS_TYPE {
                public static final String HANDLING = "0";
                public static final String REFUND = "2";
                public static final String REFUNDING = "5";
                public static final String APPLY_TAX = "6";
                public static final String FINISHED = "1";
                public static final String FAILED = "4";
                public static final String HANDLED = "3";
            }

            /**
             * Each check calls equals on the constant, so a null status returns false rather than
             * throwing. Only HANDLING, FINISHED and REFUND have checks here.
             */
            public boolean isApplying() {
                return STATUS_TYPE.HANDLING.equals(status);
            }

            public boolean isDone() {
                return STATUS_TYPE.FINISHED.equals(status);
            }

            public boolean isRefund() {
                return STATUS_TYPE.REFUND.equals(status);
            }

            public String getCardNo() {
                return cardNo;
            }
        }
    }
}
