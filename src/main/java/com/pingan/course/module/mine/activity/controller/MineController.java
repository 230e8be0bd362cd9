/*
 * Starts the network requests behind the mine pages and routes their answers to one
 * IMineClientListener. Profile, new-content and follow requests use HttpRequest or DBController
 * with callbacks from the MineServerListener built on this controller, and those answers come back
 * through handleMessage with a code. The supervisor list and the study panorama use XJLApiExecutor
 * and call the listener directly. initConfig must supply the Context before those two requests
 * run, and answers arriving while no listener is set are dropped. Every server address is built by
 * url(), which joins the configured SERVER_HOST and a path.
 */
package com.pingan.course.module.mine.activity.controller;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;

import com.pingan.common.core.http.api.APIUrlConstants;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.component.data.account.LoginBusiness;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.common.bean.receive.PersonDetailReceiverPacket;
import com.pingan.course.module.mine.activity.listener.IMineClientListener;
import com.pingan.course.module.mine.activity.listener.MineServerListener;
import com.pingan.course.module.mine.core.entity.FollowReceivePacket;
import com.pingan.course.module.mine.core.entity.MineSignInfo;
import com.pingan.course.module.mine.core.entity.MyStudyPanorama;
import com.pingan.course.module.mine.core.http.api.MyStudyPanoramaApi;
import com.pingan.course.module.pahome.core.api.HomeSecBaseApi;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.jar.base.DBController;
import com.pingan.jar.base.DataModel;
import com.pingan.jar.utils.http.HttpRequest;
import com.pingan.jar.utils.http.HttpRequestParam;
import com.pingan.jar.utils.http.HttpRequestParamBase;
import com.pingan.jar.utils.http.SimpleJsonResult;
import com.pingan.jar.utils.xml.PAConfig_XJL;
import com.pingan.common.core.bean.EnterParams;
import com.pingan.xjl.base.entity.LocalEnum;
import com.pingan.xjl.framework.XjlFrameworkApiManager;
import com.pingan.xjl.module.Info.ModifyPersonalInformationDao;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Requests of the mine pages: the user's profile (kept in the local database), the new-content
 * counts, the supervisor's learning list, the study panorama, following a user; answers go to
 * the IMineClientListener set with setMineListener. MineServerListener turns the raw answers into handleMessage codes 11 to 15.
 */
public class MineController {

    private Context mContext;
    private IMineClientListener mListener;
    /**
     * Created once with this controller, so each request can build a fresh inner callback with
     * mServerListener.new.
     */
    private final MineServerListener mServerListener = new MineServerListener(this);

    public void initConfig(Context context) {
        mContext = context;
    }

    public void setMineListener(IMineClientListener listener) {
        mListener = listener;
    }

    /** Opens the page of a mine entry. */
    public void switcher(Activity activity, LocalEnum localEnum) {
        XjlFrameworkApiManager.getInstance().gotoDetailPage(activity, localEnum, EnterParams.create());
    }

    /**
     * Loads the profile of umid: the server answer is stored and the stored row handed to the
     * listener (code 11). isIm tags the request so the callback also reads the IM fields.
     */
    public void fetchPersonInfo(final String umid, boolean fromNet, boolean isIm) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(url(APIUrlConstants.APP_QUERY_USER_INFO_BOUND));
        param.addQuery("searchUmid", umid);
        param.setMethod(HttpRequestParamBase.METHOD_POST);
        Map<String, Object> reqData = new HashMap<>();
        // The key "umid" must match the one onGetDB reads from its data map to find the stored
        // row.
        reqData.put("umid", umid);
        // A new callback for each call carries the umid the answer belongs to.
        DBController.CallBack callBack = mServerListener.new ModifyPersonalInformationCallback(umid);
        // isIm becomes the DataModel tag "im", or null when false.
        DBController.getInstance().load(new DataModel<ModifyPersonalInformation, PersonDetailReceiverPacket>(param, reqData,
                callBack, isIm ? "im" : null, new SimpleJsonResult(PersonDetailReceiverPacket.class)) {
            @Override
            protected List<ModifyPersonalInformation> onGetDB(Map<String, Object> data) {
                // Gives a list of zero or one row: empty when the database holds no profile for
                // that umid.
                List<ModifyPersonalInformation> rows = new ArrayList<>();
                ModifyPersonalInformation row = new ModifyPersonalInformationDao()
                        .getModifyPersonalInformationFromDB((String) data.get("umid"));
                if (row != null) {
                    rows.add(row);
                }
                return rows;
            }

            @Override
            protected void onSaveDB(PersonDetailReceiverPacket packet, Map<String, Object> data) {
                // Only a packet that carries a person record is written, so a null or empty answer
                // leaves the stored row as it was.
                if (packet != null && packet.getPersonInformation() != null) {
                    new ModifyPersonalInformationDao().updateModifyPersonalInformation(packet.getPersonInformation());
                }
            }
        });
    }

    /** Asks for the new-content counts (code 12). */
    public void fetchNewMessage() {
        HttpRequestParam param = new HttpRequestParam();
        // The path starts with a slash, so url() drops a trailing slash of the host before
        // joining.
        param.setUrl(url("/clientapi/misc/message/hasNewContent.do"));
        param.setMethod(HttpRequestParamBase.METHOD_GET);
        new HttpRequest(mServerListener.new NewMessageHttpListener(), param, NewContentReceivePacket.class).run();
    }

    /** Follows (type "1") or unfollows (type "2") a user; the answer's type comes back as code 15. */
    public void fetchLikeOrNot(String umid, String type) {
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(url(APIUrlConstants.APP_LIVE_LIVE_FOLLOW));
        param.addQuery("followUmId", umid);
        // type is sent as given; the listener later receives the type the server answers with.
        param.addQuery("type", type);
        param.setMethod(HttpRequestParamBase.METHOD_POST);
        new HttpRequest(mServerListener.new FollowHttpListener(), param, FollowReceivePacket.class).run();
    }

    /** The first items the supervisor's team is learning. */
    public void getSupervisorStudyList(String blockId, int blockType) {
        // The list goes to the listener as body.getData(); a missing body and an error both arrive
        // as null, so the listener handles one empty case.
        XJLApiExecutor.execute(new HomeSecBaseApi(blockId, blockType, 1, 3).build(),
                new XJLApiSubscriber<GenericResp<HomeSecRespone>>() {
                    @Override
                    public void onNext(GenericResp<HomeSecRespone> resp) {
                        if (mListener != null) {
                            HomeSecRespone body = resp.getBody();
                            mListener.onSupervisorStudy3List(body == null ? null : body.getData());
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        if (mListener != null) {
                            mListener.onSupervisorStudy3List(null);
                        }
                    }
                }, mContext);
    }

    /** The user's study panorama, handed to onStudyPanorama (null when there is none or on error). */
    public void requestStudyPanorama() {
        XJLApiExecutor.execute(new MyStudyPanoramaApi().build(), new XJLApiSubscriber<GenericResp<MyStudyPanorama>>() {
            @Override
            public void onNext(GenericResp<MyStudyPanorama> resp) {
                if (mListener != null) {
                    // The body is passed on unchanged, so the listener sees null both when there
                    // is no panorama and on an error.
                    mListener.onStudyPanorama(resp.getBody());
                }
            }

            @Override
            public void onError(Throwable e) {
                if (mListener != null) {
                    mListener.onStudyPanorama(null);
                }
            }
        }, mContext);
    }

    /** Hands a converted answer of MineServerListener to the listener. */
    public void handleMessage(int what, Object obj) {
        if (mListener == null) {
            return;
        }
        // Each cast must match the object MineServerListener passes with that code, or a
        // ClassCastException is raised here; any other code is ignored.
        switch (what) {
            case 11:
                mListener.onPersonInfo((ModifyPersonalInformation) obj);
                break;
            case 12:
                mListener.onNewMessage((NewContentReceivePacket) obj);
                break;
            case 13:
                mListener.onTodayActive((MineSignInfo) obj);
                break;
            case 14:
                mListener.onCoin((MineSignInfo) obj);
                break;
            case 15:
                mListener.onFollowResponse((String) obj);
                break;
            default:
                break;
        }
    }

    /** Registers the signed-in user with the micro-share service. */
    public void insertOrUpdate() {
        postUser(url(APIUrlConstants.MS_INSERTORUPDATE));
    }

    /** Registers the signed-in user with the practice service. */
    public void practiceUpdateUser() {
        postUser(url(APIUrlConstants.PRACTICE_UPDATE_USER));
    }

    /**
     * Sends the signed-in user's umid, name and photo as query parameters of a POST; the request
     * has no listener, so its answer is not read.
     */
    private void postUser(String url) {
        LoginBusiness login = LoginBusiness.getInstance();
        HttpRequestParam param = new HttpRequestParam();
        param.setUrl(url);
        param.addQuery("umId", login.getUmid());
        param.addQuery("userName", login.getUserName());
        param.addQuery("userImg", login.getUserPhoto());
        param.setMethod(HttpRequestParamBase.METHOD_POST);
        new HttpRequest(null, param, com.pingan.common.core.bean.BaseReceivePacket.class).run();
    }

    public static boolean hasAudioPermission(Context context) {
        // Passes when either the calling process or this app holds RECORD_AUDIO.
        return context.checkCallingOrSelfPermission(Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED;
    }

    private static String url(String path) {
        String host = PAConfig_XJL.getConfig("SERVER_HOST");
        // Removes one trailing slash when the path also starts with one, so "h/" plus "/a.do"
        // gives "h/a.do" rather than a double slash.
        if (host != null && host.endsWith("/") && path.startsWith("/")) {
            host = host.substring(0, host.length() - 1);
        }
        return host + path;
    }
}
