/*
 * Callbacks for the mine pages' requests: onSuccess and onFail carry the generic packet, or a
 * failure code with its response, and each other method delivers one parsed result. hideWaiting
 * and onSupervisorStudy3List have empty default bodies, so an implementer overrides them only when
 * it shows a waiting indicator or the supervisor list; every other method must be implemented.
 */
package com.pingan.course.module.mine.activity.listener;

import com.pingan.base.module.http.api.user.point.QueryPointDashboard;
import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.course.common.bean.receive.NewContentReceivePacket;
import com.pingan.course.module.mine.core.entity.MineSignInfo;
import com.pingan.course.module.pahome.core.entity.HomeSecRespone;
import com.pingan.course.module.mine.core.entity.MyStudyPanorama;
import com.pingan.jar.utils.http.Response;
import com.pingan.xjl.module.Info.entity.ModifyPersonalInformation;

import java.util.List;

/** Answers of MineController's requests for the mine/personal pages. */
public interface IMineClientListener {

    void onSuccess(BaseReceivePacket packet);

    void onFail(int code, Response response);

    default void hideWaiting() {
    }

    void onPersonInfo(ModifyPersonalInformation information);

    void onCoin(MineSignInfo info);

    void onTodayActive(MineSignInfo info);

    void onSginResponse();

    void onFollowResponse(String type);

    void onNewMessage(NewContentReceivePacket msg);

    void onBirdCoin(String todayBirdCoin, String allBirdCoin);

    void onCardAndBoughtNumber(int cardNumber, int boughtNumber);

    void onCouponNumber(int couponNumber);

    void onIsShowShop(boolean isShow);

    void onPointAndLevel(QueryPointDashboard.Entity entity);

    void onStudyPanorama(MyStudyPanorama myStudyPanorama);

    /** The first items the supervisor's team is learning; null when the request failed. */
    default void onSupervisorStudy3List(List<HomeSecRespone.HomeSecBaseInfo> list) {
    }
}
