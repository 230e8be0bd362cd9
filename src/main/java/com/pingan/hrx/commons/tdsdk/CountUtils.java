/*
 * Keeps page-view counts as integers in the "count_pv" preferences, one key per entry, next to a
 * "count_date" string. add increments a key and stamps the date the first time; resetCurrentDate
 * overwrites the date with the server's day. sendCount takes a snapshot of every positive count
 * and posts it with the date and user id. On success it subtracts that snapshot, so views counted
 * while the request was in flight stay for the next send. The synchronized methods and the success
 * handler all lock this one instance.
 */
package com.pingan.hrx.commons.tdsdk;

import android.text.TextUtils;

import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.ApiService;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.SPUtils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import retrofit2.Call;

/**
 * Counts the day's page views per entry (app start, service hall, punch card, home items by id,
 * ...) in the "count_pv" preferences and sends them as the user's operation data; sent counts are
 * cleared.
 */
public class CountUtils {
    private static final String SP_NAME = "count_pv";
    private static final String KEY_DATE = "count_date";
    private static final CountUtils INSTANCE = new CountUtils();

    public static CountUtils getInstance() {
        return INSTANCE;
    }

    /**
     * Each call wraps the same preference file. The counts live there, not in fields of this
     * object.
     */
    private SPUtils sp() {
        return new SPUtils(SP_NAME, HrxApplication.getInstance());
    }

    private synchronized void add(String key) {
        SPUtils sp = sp();
        // The date is stamped only when none is stored, so it keeps the first day counted until
        // resetCurrentDate replaces it. A successful send does not clear it.
        if (TextUtils.isEmpty(sp.getString(KEY_DATE, ""))) {
            sp.putString(KEY_DATE, new SimpleDateFormat("yyyy-MM-dd", Locale.US).format(new Date()));
        }
        // The read, increment and write happen under the instance lock, so concurrent callers
        // cannot lose an update. For example, a stored 3 becomes 4.
        sp.putInt(key, sp.getInt(key, 0) + 1);
    }

    /** The server's date: counts now belong to this day. */
    public synchronized void resetCurrentDate(String today) {
        if (!TextUtils.isEmpty(today)) {
            sp().putString(KEY_DATE, today);
        }
    }

    public void updateStartPv() {
        add("start");
    }

    public void updateNormalPv(int id) {
        // Each id gets its own key; for example, id 12 is counted under "normal_12".
        add("normal_" + id);
    }

    public void updateAppPunchCardPv() {
        add("appPunchCard");
    }

    public void updateCommonApplicationPv() {
        add("commonApplication");
    }

    public void updateEmployeesEnjoyOnlyPv() {
        add("employeesEnjoyOnly");
    }

    public void updateMyOrganizePv() {
        add("myOrganize");
    }

    public void updateServiceHallPv() {
        add("serviceHall");
    }

    /**
     * Sends the collected counts (as a signed-in user, or with unLogin true as a guest); on success
     * they are cleared. Nothing is sent when there is nothing counted.
     */
    public synchronized void sendCount(boolean unLogin, final ICallBack callBack) {
        final SPUtils sp = sp();
        final Map<String, Integer> counts = new HashMap<>();
        for (Map.Entry<String, ?> e : sp.getAll().entrySet()) {
            // Only positive integers are taken, so the string date and counters already at zero
            // are skipped.
            if (e.getValue() instanceof Integer && (Integer) e.getValue() > 0) {
                counts.put(e.getKey(), (Integer) e.getValue());
            }
        }
        // An empty snapshot returns without touching callBack, so a caller waiting for onFinally
        // hears nothing.
        if (counts.isEmpty()) {
            return;
        }
        Map<String, Object> body = new HashMap<>();
        body.put("date", sp.getString(KEY_DATE, ""));
        body.put("umId", LoginBusiness.getInstance().getLoginUmid());
        body.put("counts", counts);
        ApiService api = RetrofitManager.getInstance().createReq(ApiService.class);
        // unLogin picks the guest endpoint. The body is the same either way.
        Call<ResponseBaseBean> call = unLogin ? api.recordUserActionForUnLogin(HttpUtils.getRequestBody(body))
                : api.recordUserAction(HttpUtils.getRequestBody(body));
        call.enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean responseBean) {
                synchronized (CountUtils.this) {
                    for (Map.Entry<String, Integer> e : counts.entrySet()) {
                        // Subtracting instead of clearing keeps views added during the request: if
                        // 5 were sent and the counter now reads 7, 2 remain. If two sends overlap
                        // with the same snapshot of 5, the second subtraction stops at 0.
                        sp.putInt(e.getKey(), Math.max(0, sp.getInt(e.getKey(), 0) - e.getValue()));
                    }
                }
                if (callBack != null) {
                    callBack.onSuceess(responseBean);
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String string, boolean isNetErr) {
                // A failure leaves the stored counts unchanged, so they are sent with the next
                // call.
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
}
