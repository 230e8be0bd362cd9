/*
 * Holds one answer-pay dialog view holder in static fields, along with the two callbacks it
 * switches between. getNewLiveViewHolder builds the holder and stores the recharge and pay
 * callbacks and the answer price. checkMili then fetches the bird-coin balance and moves the
 * holder to pay mode when the balance covers the price, or to recharge mode otherwise. dismiss
 * closes the holder and drops the references, after which the mode switches and the balance check
 * do nothing until a new holder is built. Because the state is static, only one holder exists at a
 * time.
 */
package com.pingan.module.live.live.core.presenter;

import android.content.Context;
import android.text.TextUtils;

import com.pingan.common.core.bean.LiveDetailPacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.core.callback.XJLCallBack;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.module.live.live.activity.widget.LiveSubjectConfigViewHolder;
import com.pingan.module.live.live.core.model.SubjectConfig;
import com.pingan.module.live.temp.http.api.AccountBal;

import java.math.BigDecimal;
import java.text.DecimalFormat;

public class LiveAnswerPayHelper {

    public static LiveSubjectConfigViewHolder liveSubjectConfigViewHolder ;
    public static XJLCallBack g_payCallback;
    public static XJLCallBack g_rechargeCallback;
    /**
     * The price compared against the balance by checkMili; dismiss does not clear it.
     */
    public static int g_answerPayPrice;
    public LiveAnswerPayHelper() {

    }

    public static class LiveAnswerPayEven {}

    public static LiveSubjectConfigViewHolder getNewLiveViewHolder(SubjectConfig firstPageData,
                                                                   LiveDetailPacket liveDetail,
                                                                   XJLCallBack rechargeCallback, XJLCallBack payCallback) {
        // 选项长度
        int optionCount = 3;
        // Answer type "3" gets five options, and any other value gets three.
        if ("3".equals(liveDetail.getAnswerType())) {
            optionCount = 5;
        }

        // The holder starts out with the recharge callback attached; the mode methods swap it
        // later.
        liveSubjectConfigViewHolder = new LiveSubjectConfigViewHolder(optionCount,firstPageData,rechargeCallback);
        g_rechargeCallback = rechargeCallback;
        g_payCallback = payCallback;
        g_answerPayPrice = liveDetail.getAnswerPayPrice();
        return liveSubjectConfigViewHolder;
    }

    public static void rechargeTopay(String birdCoinBalance){
        if(liveSubjectConfigViewHolder != null){
            if(!TextUtils.isEmpty(birdCoinBalance)){
                liveSubjectConfigViewHolder.setMiliData(birdCoinBalance);
            }
            liveSubjectConfigViewHolder.rechargeTopay();
            // The callback is set after the mode change so that pay mode is paired with the pay
            // callback.
            liveSubjectConfigViewHolder.setCallback(g_payCallback);
        }
    }
    public static void payToRecharge(String birdCoinBalance){
        if(liveSubjectConfigViewHolder != null){
            if(!TextUtils.isEmpty(birdCoinBalance)){
                liveSubjectConfigViewHolder.setMiliData(birdCoinBalance);
            }
            liveSubjectConfigViewHolder.payToRecharge();
            // Recharge mode is paired with the recharge callback.
            liveSubjectConfigViewHolder.setCallback(g_rechargeCallback);
        }
    }

    public static void dismiss(){
        if(liveSubjectConfigViewHolder != null){
            liveSubjectConfigViewHolder.dismiss();
            // Both callbacks are cleared here, so a later checkMili does nothing until
            // getNewLiveViewHolder runs again.
            liveSubjectConfigViewHolder = null;
            g_payCallback = null;
            g_rechargeCallback = null;
        }
    }

    public static void checkMili(Context context){
        // With no holder or no context, no balance request is made.
        if(liveSubjectConfigViewHolder != null&&context!= null){
            AccountBal am = new AccountBal();
            XJLApiExecutor.execute(am.build(), new XJLApiSubscriber<GenericResp<AccountBal.Entity>>() {
                @Override
                public void onNext(GenericResp<AccountBal.Entity> resp) {
                    if(resp.isSuccess()){
                        if(resp.getBody()!= null && resp.getBody().amtByCurrencyMap!= null){
                            BigDecimal miliBalance = new BigDecimal(resp.getBody().amtByCurrencyMap.getBirdCoin());
                            BigDecimal answerPrice = new BigDecimal(g_answerPayPrice);
                            DecimalFormat decimalFormat = new DecimalFormat("0.##");
                            // The balance is formatted with at most two decimals for display; for
                            // example 12.5 shows as "12.5" and 10 shows as "10".
                            String birdCoinBalance = decimalFormat.format(resp.getBody().amtByCurrencyMap.getBirdCoin());

                            // compareTo != 1 means the price is at most the balance. Example:
                            // price 10 with balance 10 goes to pay mode, while price 10 with
                            // balance 9.5 goes to recharge mode.
                            if(answerPrice.compareTo(miliBalance) != 1){
                                // 充值转支付
                                rechargeTopay(birdCoinBalance);
                            }else{
                                // 支付转充值
                                payToRecharge(birdCoinBalance);
                            }
                        }
                    }
                }

                @Override
                public void onError(Throwable t) {

                }
            },context);
        }
    }

}
