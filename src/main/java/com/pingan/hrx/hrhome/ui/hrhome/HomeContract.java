/*
 * Declares the HR home screen's view and presenter contract as two nested interfaces, with no code
 * of its own. The View methods take the beans, strings, drawables and flags handed to the screen.
 * The Presenter methods take ids, a callback and flags.
 */
package com.pingan.hrx.hrhome.ui.hrhome;

import android.graphics.drawable.Drawable;

import com.pingan.hrx.commons.base.HrxBasePresent;
import com.pingan.hrx.commons.base.HrxBaseView;
import com.pingan.hrx.commons.http.CallBackImp;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.bean.net.WeatherBean;

/**
 * The HR home tab: HrHomeFragment is the view, HrHomePresent loads the home data, weather and
 * upgrade information for it.
 */
public interface HomeContract {

    /**
     * Extending HrxBaseView with this Presenter as its type argument ties each view to this
     * contract's presenter type.
     */
    interface View extends HrxBaseView<Presenter> {
        boolean getAdapterStatus();

        void showAd(HrHomeResponseBeanNew hrHomeResponseBean);

        void setWeatherTv(String temperature);

        void UpDateAppInfo(ResponseNativeUpgradeBean data);

        void setWeatherIcon(Drawable drawable);

        void showAdDialog();

        void showLoading();

        void hideLoading();

        void showEmptyLayout(boolean show, boolean isNetworkError);

        void setEnableRefresh(boolean isEnableRefresh);

        void getWeatherFail();

        void getWeatherSuccess(WeatherBean response);

        void setWeatherVisibility();

        void setRefreshStyleLogoHead();

        void setRefreshStyleBalloonHead();

        void showCrm(HrHomeResponseBeanNew hhrbn);

        void setHomeDate2Adapter(HrHomeResponseBeanNew hhrbn, boolean isLocalBean);

        void setHeadLine(String headLine);

        void checkClipboard();

        void initWeatherComponent(boolean isOpenLocationService);
    }

    /**
     * Presenter implementations must also fulfil HrxBasePresent.
     */
    interface Presenter extends HrxBasePresent {
        void loadConfigData();

        void loadHomeDate();

        void getLoginCode(String appid);

        /**
         * The only method here that takes a CallBackImp; a boolean travels with it.
         */
        void requestDataOnNet(CallBackImp imp, boolean isUpgrade);

        boolean isIgnoreUpgrade(boolean needCTGUpgrade);

        void getWeather();

        void getWeatherImage(String aCode);

        void exitProgressing();

        void getPunchCardImage();

        void clearSPFile();
    }
}
