/*
 * Requests points red-packet data (watcher lists, search results, sending, available points and
 * the unopened count) and reports each outcome to a view callback. The two constructors set up
 * different views. The first holds a PointRedPacketView and an Activity, which every method except
 * getUnOpenPointRedPacket uses. The second holds only a RedPoint view, which
 * getUnOpenPointRedPacket uses. Every callback checks its view for null, so a method whose view
 * was not supplied reports nothing. No state is kept between requests.
 */
package com.pingan.module.live.live.core.presenter;

import android.app.Activity;

import com.pingan.common.core.bean.BaseReceivePacket;
import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.jar.utils.http.BaseHttpController;
import com.pingan.jar.utils.http.Response;
import com.pingan.module.live.R;
import com.pingan.module.live.live.core.model.AvailablePointPacket;
import com.pingan.module.live.live.core.model.UnOpenRedPacketNumPacket;
import com.pingan.module.live.live.core.model.WatcherListPacket;
import com.pingan.module.live.live.core.presenter.api.PointRedPacketApi;
import com.pingan.module.live.live.core.presenter.viewInterface.PointRedPacketView;

import java.util.List;

public class PointsRedPacketHelper {

    /**
     * Set only by the two-argument constructor; null when the RedPoint constructor is used.
     */
    private PointRedPacketView pointRedPacketView;
    /**
     * Set only by the RedPoint constructor.
     */
    private PointRedPacketView.RedPoint redPointView;
    public static final int SCENE_LIVE_ROOM = 1;
    public static final int SCENE_EXAM = 2;
    public final static int TYPE_UNRECEIVED = 0; //未领取


    /**
     * Passed with the send request and used to load its generic failure string; null when the
     * RedPoint constructor is used.
     */
    private Activity mActivity;

    public PointsRedPacketHelper(PointRedPacketView pointRedPacketView, Activity activity) {
        this.pointRedPacketView = pointRedPacketView;
        this.mActivity = activity;
    }

    public PointsRedPacketHelper(PointRedPacketView.RedPoint pointRedPacketView) {
        this.redPointView = pointRedPacketView;
    }

    /**
     * Fetches one page of watchers for the room. Both an HTTP error and any response other than a
     * WatcherListPacket are reported as onFetchMemberFailure.
     */
    public void getMemberListData(String chatRoomId, int page, int pageSize) {
        XjlLiveHttpHelper.getInstance().getRedPacketWatcherList(chatRoomId,
                page, pageSize, new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket data) {
                        if (data instanceof WatcherListPacket) {
                            WatcherListPacket packet = (WatcherListPacket) data;
                            if (pointRedPacketView != null) {
                                pointRedPacketView.showMemberList(packet.getWatcherArr());
                            }
                        } else {
                            if (pointRedPacketView != null) {
                                pointRedPacketView.onFetchMemberFailure();
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int arg0, Response arg1) {
                        if (pointRedPacketView != null) {
                            pointRedPacketView.onFetchMemberFailure();
                        }
                    }
                });
    }

    /**
     * Handled the same way as getMemberListData, with keyWord passed along with the page request.
     */
    public void getMemberSearchListData(String chatRoomId, int page, int pageSize, String keyWord) {
        XjlLiveHttpHelper.getInstance().searchRedPacketWatcherList(chatRoomId, page, pageSize, keyWord, new BaseHttpController.HttpListener() {
            @Override
            public void onHttpFinish(BaseReceivePacket data) {
                if (data instanceof WatcherListPacket) {
                    WatcherListPacket packet = (WatcherListPacket) data;
                    if (pointRedPacketView != null) {
                        pointRedPacketView.showMemberList(packet.getWatcherArr());
                    }
                } else {
                    if (pointRedPacketView != null) {
                        pointRedPacketView.onFetchMemberFailure();
                    }
                }
            }

            @Override
            public void onHttpError(int arg0, Response arg1) {
                if (pointRedPacketView != null) {
                    pointRedPacketView.onFetchMemberFailure();
                }
            }
        });
    }

    /**
     * Sends a points red packet to the listed user ids. A non-success response forwards the
     * server's message to sendPacketFailureCallBack. A thrown error sends the localized generic
     * failure string instead, read through mActivity, so this method needs the two-argument
     * constructor.
     */
    public void sendPointRedPacket(String redPacketName, String chatRoomId, List<String> userIds, int points, String desc) {
        XJLApiExecutor.execute(new PointRedPacketApi(redPacketName,
                chatRoomId, userIds, points, desc).build(), new XJLApiSubscriber<GenericResp<Object>>() {
            @Override
            public void onNext(GenericResp<Object> resp) {
                if (resp.isSuccess()) {
                    if (pointRedPacketView != null) {
                        pointRedPacketView.sendPacketSuccessCallBack();
                    }
                } else {
                    if (pointRedPacketView != null) {
                        pointRedPacketView.sendPacketFailureCallBack(resp.getMessage());
                    }
                }
            }

            @Override
            public void onError(Throwable e) {
                if (pointRedPacketView != null) {
                    pointRedPacketView.sendPacketFailureCallBack(mActivity.getString(R.string.zn_live_live_redpacket_fail));
                }
            }
        }, mActivity);
    }

    /**
     * Reports the user's available points. Both a response of another type and an HTTP error go
     * to getAvailablePointFail.
     */
    public void getAvailablePoint() {
        XjlLiveHttpHelper.getInstance().getAvailablePoint(
                new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket data) {
                        if (data instanceof AvailablePointPacket) {
                            AvailablePointPacket packet = (AvailablePointPacket) data;
                            if (pointRedPacketView != null) {
                                pointRedPacketView.getAvailablePointSuccess(packet.getAvailablePoint());
                            }
                        } else {
                            if (pointRedPacketView != null) {
                                pointRedPacketView.getAvailablePointFail();
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int arg0, Response arg1) {
                        if (pointRedPacketView != null) {
                            pointRedPacketView.getAvailablePointFail();
                        }
                    }
                });
    }

    //获取该直播间未领取的红包数量
    public void getUnOpenPointRedPacket(String chatRoomId, int scene, int type, String opId) {
        // Reports the unopened count to redPointView, so it needs the RedPoint constructor. Both a
        // wrong packet type and an HTTP error go to getUnOpenRedPointNumFail; scene, type and opId
        // are passed through unchanged.
        XjlLiveHttpHelper.getInstance().getUnOpenPointRedPacket(chatRoomId, scene, type, opId,
                new BaseHttpController.HttpListener() {
                    @Override
                    public void onHttpFinish(BaseReceivePacket data) {
                        if (data instanceof UnOpenRedPacketNumPacket) {
                            UnOpenRedPacketNumPacket packet = (UnOpenRedPacketNumPacket) data;
                            if (redPointView != null) {
                                redPointView.getUnOpenRedPointsNumSuccess(packet.getNotReceivedNum());
                            }
                        } else {
                            if (redPointView != null) {
                                redPointView.getUnOpenRedPointNumFail();
                            }
                        }
                    }

                    @Override
                    public void onHttpError(int arg0, Response arg1) {
                        if (redPointView != null) {
                            redPointView.getUnOpenRedPointNumFail();
                        }
                    }
                });
    }


}
