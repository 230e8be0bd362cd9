package com.pingan.hrx.hrhome.net;

import com.pingan.hrx.commons.bean.PunchReminderBean;
import com.pingan.hrx.commons.http.entity.ResponseBaseBean;
import com.pingan.hrx.commons.upgrade.ResponseNativeUpgradeBean;
import com.pingan.hrx.hrhome.bean.HrHomeResponseBeanNew;
import com.pingan.hrx.hrhome.bean.LoginCodeBean;
import com.pingan.hrx.hrhome.bean.SearchAppBean;
import com.pingan.hrx.hrhome.bean.WelcomeBean;
import com.pingan.hrx.hrhome.bean.net.CourseBean;
import com.pingan.hrx.hrhome.bean.net.EmployeeBigImgBean;
import com.pingan.hrx.hrhome.bean.net.NewAppBean;
import com.pingan.hrx.hrhome.bean.net.ResponsePunchCardContent;

import java.util.ArrayList;

import okhttp3.RequestBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.POST;

/**
 * Requests of the HR home tab: the home cards, the service editor, the welcome pages, the
 * login code for the learning app, upgrade and punch-card settings.
 */
public interface GetServiceData {

    /** The home page: header, cards, all services and the H5 versions of the signed-in user. */
    @GET("app/workbench/index.do")
    Call<ResponseBaseBean<HrHomeResponseBeanNew>> getHomeData();

    /** Saves the services the user picked for the home grid; body {applicationIds:"id,id"}. */
    @POST("app/workbench/saveCommonApplication.do")
    Call<ResponseBaseBean<ResponseBaseBean>> saveCommonChanges(@Body RequestBody body);

    /** Searches the services by keyword. */
    @POST("app/workbench/searchApplication.do")
    Call<SearchAppBean> searchApp(@Body RequestBody body);

    /** Switches the user between simplified and traditional service names. */
    @POST("app/workbench/setTraditional.do")
    Call<ResponseBaseBean> getTaditional(@Body RequestBody body);

    /** The welcome pages shown once to a new user. */
    @GET("app/workbench/getWelcomePage.do")
    Call<ResponseBaseBean<ArrayList<WelcomeBean>>> getSelectData();

    /** A one-time code that lets the learning app sign the user in. */
    @POST("app/workbench/getLoginCode.do")
    Call<ResponseBaseBean<LoginCodeBean>> getLoginCode(@Body RequestBody body);

    @POST("app/clientapi/VersionManage/getNativeWorkBenchUpgradeVersion.do")
    Call<ResponseBaseBean<ResponseNativeUpgradeBean>> getUpgradeInfor(@Body RequestBody body);

    /** The on/off duty reminder times of the user's punch-card schedule. */
    @POST("app/punchcard/getPunchReminder.do")
    Call<ResponseBaseBean<PunchReminderBean>> getPunchCardReminder(@Body RequestBody body);

    /** The pictures shown after a punch succeeded or failed. */
    @GET("app/punchcard/getCardUrl.do")
    Call<ResponseBaseBean<ResponsePunchCardContent>> getCardUrl();

    /** Counts a click on a promotion banner. */
    @POST("app/workbench/promotionBannerClick.do")
    Call<ResponseBaseBean<ResponseBaseBean>> promotionBannerClick(@Body RequestBody body);

    /** The large picture of an employee card. */
    @POST("app/workbench/getEmployeeBigImg.do")
    Call<ResponseBaseBean<EmployeeBigImgBean>> getDataFromNet(@Body RequestBody body);

    /** The learning app's link under which the college card's courses open. */
    @GET("app/workbench/getCourseDeliUrl.do")
    Call<ResponseBaseBean<CourseBean>> getCourseDeliUrl();

    /** Marks a card shown as new as seen. */
    @POST("app/workbench/clickNewCard.do")
    Call<ResponseBaseBean> clickNewCard(@Body RequestBody body);

    /** Records that the user opened the service marked new with this scene code (its sequence id). */
    @FormUrlEncoded
    @POST("app/workbench/clickNewApplication.do")
    Call<ResponseBaseBean<NewAppBean>> onClickNewApp(@Field("sceneCode") String sceneCode);
}
