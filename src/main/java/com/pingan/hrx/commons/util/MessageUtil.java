package com.pingan.hrx.commons.util;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;

import retrofit2.Call;

/**
 * Asks the message service what the message screens show for the user: whether approval
 * applications exist, and the user's board role; both are kept in the user's "message_util"
 * preferences.
 */
public class MessageUtil {

    private static SPUtils sp() {
        return new SPUtils(LoginBusiness.getInstance().getLoginUmid() + "message_util", HrxApplication.getInstance());
    }

    /** Fetches whether the user has approval applications; the callback, if any, gets the answer too. */
    public static void checkApproval(final ICallBack<ResponseBaseBean<Integer>> callBack) {
        RetrofitManager.getInstance().createReq(ApiService.class).getApprovalExistStatus().enqueue(new ICallBack<ResponseBaseBean<Integer>>() {
            @Override
            public void onSuceess(ResponseBaseBean<Integer> responseBean) {
                Integer exist = responseBean.getData();
                sp().putInt("approvalExist", exist == null ? 0 : exist);
                if (callBack != null) {
                    callBack.onSuceess(responseBean);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<Integer>> call, Throwable t, String string, boolean isNetErr) {
                if (callBack != null) {
                    callBack.onFaild(call, t, string, isNetErr);
                }
            }

            @Override
            public void onFinally() {
                if (callBack != null) {
                    callBack.onFinally();
                }
            }
        });
    }

    /** Fetches the user's board role. */
    public static void CheckPosition() {
        RetrofitManager.getInstance().createReq(ApiService.class).checkBoardRole().enqueue(new ICallBack<ResponseBaseBean<String>>() {
            @Override
            public void onSuceess(ResponseBaseBean<String> responseBean) {
                sp().putString("boardRole", responseBean.getData() == null ? "" : responseBean.getData());
            }

            @Override
            public void onFaild(Call<ResponseBaseBean<String>> call, Throwable t, String string, boolean isNetErr) {
            }

            @Override
            public void onFinally() {
            }
        });
    }
}
