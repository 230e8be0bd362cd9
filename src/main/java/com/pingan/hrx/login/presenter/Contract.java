/*
 * Declares the two interfaces a login screen and its presenter share. The presenter runs login,
 * main-tab and hint-text work and reports outcomes back through the view's success and fail
 * callbacks. LoginPresenterImpl implements the presenter side and sends both of its login routes
 * to UmLoginSuccess or UmLoginFail.
 */
package com.pingan.hrx.login.presenter;

import android.content.Context;
import android.widget.EditText;

import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.login.net.responseBean.LoginResponseBean;

import okhttp3.RequestBody;

public class Contract {
  public interface LoginView {
    void getMainTabSuccess(ResponseBaseBean mainTabBean);

    void getMainTabFail(String responseCode);

    void UmLoginSuccess(ResponseBaseBean bean);

    void UmLoginFail(String responseCode, String errorMsg);
  }

  public interface LoginPresenter {
    void secondeLogin(RequestBody body);

    //首页底部菜单接口
    void checkTabIconAndGetGuesturesAuth();

    void checkEmail();

    void umLogin(String umid, String password, boolean hasPhone, String phone, Context context,
        String captchaId, String captchaCode);

    /**
     * Sends a body the caller already built; the field-by-field overload builds its own body and
     * posts it through secondeLogin instead.
     */
    void umLogin(RequestBody body);

    void setHintTextSize(EditText editText, String text, int textSize);

    void saveLoginInfo(LoginResponseBean data);
  }
}
