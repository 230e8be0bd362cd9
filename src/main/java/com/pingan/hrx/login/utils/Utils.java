/*
 * Static helpers for the login and registration screens: checking and formatting phone numbers,
 * making a random captcha id, testing a country code and an email, recording login and
 * registration events, and asking the server whether the stored session is still accepted.
 * formatPhoneNumber is meant to be called from a TextWatcher's onTextChanged with that watcher,
 * and it detaches and reattaches the watcher around its own setText. The record methods all
 * resolve the push service through ARouter for a register id, falling back to an empty string.
 * isAccessOK clears stored login data on any non-success result.
 */
package com.pingan.hrx.login.utils;

import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.EditText;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.pingan.hrx.arouter.push.IPushManagerService;
import com.pingan.hrx.commons.base.HrxApplication;
import com.pingan.hrx.commons.http.HttpUtils;
import com.pingan.hrx.commons.http.ICallBack;
import com.pingan.hrx.commons.http.RetrofitManager;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.login.LoginBusiness;
import com.pingan.hrx.commons.util.RecordUserActionUtil;
import com.pingan.hrx.login.net.LoginService;
import com.pingan.hrx.login.utils.encrypt.EmptyBody;

import java.util.Random;
import java.util.regex.Pattern;

import okhttp3.RequestBody;

import retrofit2.Call;

/**
 * 描述登录模块工具类
 */
public class Utils {


    /**
     * True only when the whole string is exactly 11 digits, because matches() needs the full input
     * to match. "12345678901" passes, while the spaced form "123 4567 8901" fails, so strip blanks
     * first with removeBlank. Null or empty input returns false, as does any exception.
     */
    public static boolean isMobileNO(String mobiles) {
        boolean flag = false;
        try {

            String telRegex = "\\d{11}$";

            if (TextUtils.isEmpty(mobiles))
                return false;
            else
                flag = Pattern.compile(telRegex).matcher(mobiles).matches();
        } catch (Exception ignored) {
        }
        return flag;
    }


    /**
     * 格式化手机号码，最多只能13位（13位，需要11个数字+2个空格），多余忽略
     *
     * @param s:前台时时文字
     * @param start:光标起始位置
     * @param before:当前光标加上过滤掉的空格之前的光标位置
     * @param count：添加的文字数量
     * @param editText:输入控件
     * @param textWatcher:监听
     * @param oldText：控件之前文字内容
     * @return 控件最新的文字内容
     */
    public static String formatPhoneNumber(CharSequence s, int start, int before, int count, EditText editText,
                                           TextWatcher textWatcher, String oldText) {

        //before 不大于 count 时，证明是输入
        if (before <= count) {
            // Input branch: strips spaces, then regroups the digits as 3-4-rest. "1381234" becomes
            // "138 1234", and 11 digits become 13 characters.
            String content = s.toString();
            String firstStr = "";
            String secondStr = "";
            String thirdStr = "";
            if (content != null && content.length() > 0) {
                content = content.replace(" ", "");
                //格式化手机号码（3-4-4）
                if (content.length() >= 3) {
                    firstStr = content.substring(0, 3);
                } else if (content.length() < 3) {
                    firstStr = content.substring(0, content.length());
                }
                if (content.length() >= 7) {
                    secondStr = content.substring(3, 7);
                    thirdStr = content.substring(7, content.length());
                } else if (content.length() > 3 && content.length() < 7) {
                    secondStr = content.substring(3, content.length());
                }
                StringBuffer sb = new StringBuffer();
                if (firstStr != null && firstStr.length() > 0) {
                    sb.append(firstStr);
                }
                if (secondStr != null && secondStr.length() > 0) {
                    sb.append(" ");
                    sb.append(secondStr);
                }
                if (thirdStr != null && thirdStr.length() > 0) {
                    sb.append(" ");
                    sb.append(thirdStr);
                }
                //解决死循环
                editText.removeTextChangedListener(textWatcher);
                editText.setText(sb.toString());
                // The cursor goes after the same number of digits it followed in s, plus the spaces
                // the regrouping put before them. With old text "138", one digit typed at start 3
                // gives "138 1", so selection = 4 + 1 = 5, the end. A paste where before + count >=
                // 13 puts the cursor at 13, and the result is then clamped to the text length.
                int digits = removeBlank(s.subSequence(0, start + count).toString()).length();
                int selection = digits + (digits > 3 ? 1 : 0);
                if (digits > 7) {
                    selection++;
                }
                if (before + count >= 13)
                    selection = 13;
                if (selection <= editText.getText().toString().length()) {
                    editText.setSelection(selection);
                } else {
                    editText.setSelection(editText.getText().toString().length());
                }
                editText.addTextChangedListener(textWatcher);
            } else {
                // Empty text is just cleared, again with the watcher removed so this setText does
                // not call back into it.
                editText.removeTextChangedListener(textWatcher);
                editText.setText("");
                editText.addTextChangedListener(textWatcher);
            }
        }

        //before > count  证明是删除
        if (before > count) {
            String content = s.toString();
            String firstStr = "";
            String secondStr = "";
            String thirdStr = "";
            if (content != null && content.length() > 0) {
                content = content.replace(" ", "");
                //需要先考虑是否刚好在第一个空格前或者第二个空格前删除
                if (before == 1 && start == 3) {
                    // Start 3 is the first space in "138 1234 5678" and start 8 is the second.
                    // Deleting only a space would be undone by regrouping, so the digit before it
                    // is removed too, at index start-1 or start-2 of the space-free string.
                    // Deleting the space in "138 1234" leaves "131234", shown as "131 234".
                    content = removeCharAt(content, start - 1, s.toString().length() - 1);
                } else if (before == 1 && start == 8) {
                    content = removeCharAt(content, start - 2, s.toString().length() - 2);
                }
                //格式化手机号码（3-4-4）
                if (content.length() >= 3) {
                    firstStr = content.substring(0, 3);
                } else if (content.length() < 3) {
                    firstStr = content.substring(0, content.length());
                }
                if (content.length() >= 7) {
                    secondStr = content.substring(3, 7);
                    thirdStr = content.substring(7, content.length());
                } else if (content.length() > 3 && content.length() < 7) {
                    secondStr = content.substring(3, content.length());
                }
                StringBuffer sb = new StringBuffer();
                if (firstStr != null && firstStr.length() > 0) {
                    sb.append(firstStr);
                }
                if (secondStr != null && secondStr.length() > 0) {
                    sb.append(" ");
                    sb.append(secondStr);
                }
                if (thirdStr != null && thirdStr.length() > 0) {
                    sb.append(" ");
                    sb.append(thirdStr);
                }
                //解决死循环
                editText.removeTextChangedListener(textWatcher);
                editText.setText(sb.toString());
                // The cursor goes to the deletion point, moved one step further left after a space
                // deletion, and never below 0. In the example above it lands at 2.
                int selection = start;
                if (before == 1 && (start == 3 || start == 8)) {
                    selection--;
                }
                if (selection < 0) {
                    selection = 0;
                }
                if (before + count >= 13)
                    selection = 13;
                if (selection <= editText.getText().toString().length()) {
                    editText.setSelection(selection);
                } else {
                    editText.setSelection(editText.getText().toString().length());
                }
                editText.addTextChangedListener(textWatcher);
            } else {
                editText.removeTextChangedListener(textWatcher);
                editText.setText("");
                editText.addTextChangedListener(textWatcher);
            }
        }
        // Returns the text actually in the field, which may differ from s after regrouping.
        return editText.getText().toString();
    }

    /**
     * 移除指定位置字符
     */
    private static String removeCharAt(String s, int pos, int length) {
        // Drops the character at pos and keeps the rest. When length is not greater than pos,
        // everything after pos is dropped too. removeCharAt("1381234", 2, 6) gives "13" + "1234".
        String end = "";
        if (length > pos) {
            end = s.substring(pos + 1);
        }
        String front = s.substring(0, pos);
        return front + end;
    }


    public static String getRandomCatchaId() {
        // Produces a decimal string from "1" to "100000"; a new Random is made on each call.
        return (new Random().nextInt(100000) + 1) + "";

    }

    /**
     * 移除空格
     */
    public static String removeBlank(String str) {
        return str.replaceAll(" ", "");
    }


    public static boolean isGuoNie(TextView countryTextView) {
        // True only for the exact text "0086"; a leading plus sign or extra spaces make it false.
        if ("0086".equals(countryTextView.getText().toString())) {
            return true;
        } else {
            return false;
        }
    }

    public static boolean checkEmail(String email) {
        if (TextUtils.isEmpty(email)) {
            return false;
        }
        // Only the presence of '@' is checked, so "a@" passes.
        if (email.contains("@")) {

            return true;
        } else {
            return false;
        }
    }

    public static void loginRecord(String type) {
        // navigation() returns the object registered at this route. If it is not an
        // IPushManagerService, the register id sent is an empty string.
        Object iPushManagerService = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        RecordUserActionUtil.record(iPushManagerService instanceof IPushManagerService
                        ? ((IPushManagerService) iPushManagerService).getRegisterId(HrxApplication.getInstance()) : "",
                "HRX_CARM", "CANDIDATE_LOGIN", type, "");
    }

    /**
     * Records a candidate registration event, built the same way as loginRecord.
     */
    public static void registerRecord(String type) {
        Object iPushManagerService = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        RecordUserActionUtil.record(iPushManagerService instanceof IPushManagerService
                        ? ((IPushManagerService) iPushManagerService).getRegisterId(HrxApplication.getInstance()) : "",
                "HRX_CARM", "CANDIDATE_REGISTER", type, "");
    }

    /**
     * Same as registerRecord(String), but path goes in the type position and number is passed as
     * an extra argument to RecordUserActionUtil.record.
     */
    public static void registerRecord(String path, int number) {
        Object pushService = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        RecordUserActionUtil.record(pushService instanceof IPushManagerService
                        ? ((IPushManagerService) pushService).getRegisterId(HrxApplication.getInstance()) : "",
                "HRX_CARM", "CANDIDATE_REGISTER", path, "", number);
    }

    /**
     * Records a registration progress step under its own event name.
     */
    public static void registerRecordProgress(String type) {
        Object iPushManagerService = ARouter.getInstance().build("/hrxPush/HrxPushManagerService").navigation();
        RecordUserActionUtil.record(iPushManagerService instanceof IPushManagerService
                        ? ((IPushManagerService) iPushManagerService).getRegisterId(HrxApplication.getInstance()) : "",
                "HRX_CARM", "CANDIDATE_REGISTER_PROCCESS", type, "");
    }

    /**
     * 校验access登录可用性
     */
    public static void isAccessOK(final ICallBack callBack) {
        // The stored session value goes with the request alongside a body built from an EmptyBody
        // object.
        String paFa5Session = LoginBusiness.getInstance().getPaFa5Session();
        RequestBody requestBody = HttpUtils.getRequestBody(new EmptyBody());
        Call<ResponseBaseBean> call = RetrofitManager.getInstance().createReq(LoginService.class).isAccessOK(paFa5Session, requestBody);
        call.enqueue(new ICallBack<ResponseBaseBean>() {
            @Override
            public void onSuceess(ResponseBaseBean responseBean) {
                // Only response code "10001" counts as valid, and callers get onSuceess(null) with
                // no response data.
                if ("10001".equals(responseBean.getResponseCode())) {
                    callBack.onSuceess(null);
                } else {
                    // Any other code, and any request failure below, reports onFaild with null
                    // arguments and false, then clears the stored login item. The caller's failure
                    // handling therefore runs before that state is removed.
                    callBack.onFaild(null, null, null, false);
                    LoginBusiness.getInstance().clearLoginItem();
                }
            }

            @Override
            public void onFaild(Call<ResponseBaseBean> call, Throwable t, String errBody, boolean isSampleFail) {
                callBack.onFaild(null, null, null, false);
                LoginBusiness.getInstance().clearLoginItem();
            }

            // Only onSuceess or onFaild are forwarded to the caller; the caller's onFinally is not
            // called here.
            @Override
            public void onFinally() {
            }
        });
    }


}
