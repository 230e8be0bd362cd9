/*
 * Requests an agent's promotion metrics from the server and returns them as typed lists. The
 * constructor fixes sid. build() then creates a Retrofit proxy of the nested Api, resolves the
 * APP_GETPROMOTEBUSINESS path against the server host, and posts getRequestMap() as a form body.
 * The returned Flowable carries a GenericResp wrapping Entity, which holds one list of
 * AgentPromote rows per metric key. As with any Retrofit Rx call, nothing goes out until the
 * Flowable is subscribed, and each subscription issues its own request.
 */
package com.pingan.course.module.mine.core.http.api;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.api.XJLApi;
import com.pingan.common.core.http.core.HttpCore;
import com.pingan.common.core.http.core.annotation.ApiParam;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.model.XJLResp;
import com.pingan.course.module.mine.core.entity.MyFile.AgentPromote;

import io.reactivex.Flowable;

import java.util.List;
import java.util.Map;

import retrofit2.http.FieldMap;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Url;

/**
 * description: AgentPromoteInfoApi.  获取代理人推广率详细信息列表
 * <p>
 */
public class AgentPromoteInfoApi extends XJLApi<GenericResp<AgentPromoteInfoApi.Entity>> {

    /**
     * The only request value this class holds. It is final, so every build() on the same instance
     * sends the same sid.
     */
    @ApiParam
    private final String sid;

    /**
     * There is no null check: a null sid is stored as given and reaches build() unchanged.
     */
    public AgentPromoteInfoApi(String sid) {
        this.sid = sid;
    }

    /**
     * Each call makes a fresh proxy through createApi and a new Flowable, so reusing one instance
     * repeats the identical request.
     */
    @Override
    public Flowable<GenericResp<Entity>> build() {
        return this.<Api>createApi(Api.class)
                .of(getUrl(HttpCore.HostType.SERVER_HOST, APIUrlConstants.APP_GETPROMOTEBUSINESS), getRequestMap());
    }

    public interface Api {
        @Headers("Accept-Encoding:gzip")
        @FormUrlEncoded
        @POST
        Flowable<GenericResp<Entity>> of(@Url String url, @FieldMap Map<String, String> params);
    }

    /**
     * Each metric arrives as its own list. Any key the reply leaves out stays null rather than
     * becoming an empty list, so callers must null-check every getter.
     */
    public static class Entity extends XJLResp {

        private List<AgentPromote> dropRate;
        private List<AgentPromote> epassEmpCnt;
        private List<AgentPromote> addEmpInteCnt;
        private List<AgentPromote> acrossTraitRate;
        private List<AgentPromote> insuranceRate;
        private List<AgentPromote> policyCnt;
        private List<AgentPromote> proposalNum;
        private List<AgentPromote> synthesizeFinancial;
        private List<AgentPromote> validInteract;
        private List<AgentPromote> addWechatFiend;
        private List<AgentPromote> visitClient;
        private List<AgentPromote> goldManager;

        public List<AgentPromote> getGoldManager() {
            return goldManager;
        }

        public void setGoldManager(List<AgentPromote> goldManager) {
            this.goldManager = goldManager;
        }

        public List<AgentPromote> getVisitClient() {
            return visitClient;
        }

        public void setVisitClient(List<AgentPromote> visitClient) {
            this.visitClient = visitClient;
        }

        public List<AgentPromote> getAddWechatFiend() {
            return addWechatFiend;
        }

        public void setAddWechatFiend(List<AgentPromote> addWechatFiend) {
            this.addWechatFiend = addWechatFiend;
        }

        public List<AgentPromote> getValidInteract() {
            return validInteract;
        }

        public void setValidInteract(List<AgentPromote> validInteract) {
            this.validInteract = validInteract;
        }

        /**
         * transpondCnt is declared further down, after its accessors. Instance field order has no
         * effect here because no field has an initializer.
         */
        public List<AgentPromote> getTranspondCnt() {
            return transpondCnt;
        }

        public void setTranspondCnt(List<AgentPromote> transpondCnt) {
            this.transpondCnt = transpondCnt;
        }

        private List<AgentPromote> transpondCnt;

        public List<AgentPromote> getSynthesizeFinancial() {
            return synthesizeFinancial;
        }

        public void setSynthesizeFinancial(List<AgentPromote> synthesizeFinancial) {
            this.synthesizeFinancial = synthesizeFinancial;
        }

        public List<AgentPromote> getProposalNum() {
            return proposalNum;
        }

        public void setProposalNum(List<AgentPromote> proposalNum) {
            this.proposalNum = proposalNum;
        }

        public List<AgentPromote> getPolicyCnt() {
            return policyCnt;
        }

        public void setPolicyCnt(List<AgentPromote> policyCnt) {
            this.policyCnt = policyCnt;
        }

        public List<AgentPromote> getEpassEmpCnt() {
            return epassEmpCnt;
        }

        public void setEpassEmpCnt(List<AgentPromote> epassEmpCnt) {
            this.epassEmpCnt = epassEmpCnt;
        }

        public List<AgentPromote> getAddEmpInteCnt() {
            return addEmpInteCnt;
        }

        public void setAddEmpInteCnt(List<AgentPromote> addEmpInteCnt) {
            this.addEmpInteCnt = addEmpInteCnt;
        }

        public List<AgentPromote> getAcrossTraitRate() {
            return acrossTraitRate;
        }

        public void setAcrossTraitRate(List<AgentPromote> acrossTraitRate) {
            this.acrossTraitRate = acrossTraitRate;
        }

        public List<AgentPromote> getInsuranceRate() {
            return insuranceRate;
        }

        public void setInsuranceRate(List<AgentPromote> insuranceRate) {
            this.insuranceRate = insuranceRate;
        }

        public List<AgentPromote> getDropRate() {
            return dropRate;
        }

        public void setDropRate(List<AgentPromote> dropRate) {
            this.dropRate = dropRate;
        }

    }
}
