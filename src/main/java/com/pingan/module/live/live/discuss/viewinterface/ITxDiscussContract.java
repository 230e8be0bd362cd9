/*
 * Pairs the view and presenter sides of a discussion room screen. The presenter gets its view
 * through attachView and handles room entry and exit, camera, microphone, video push, notices,
 * room detail, special users and layout holders. It sends results back through the view's toasts,
 * member count, member info and group name updates, and can close the screen with finish.
 */
package com.pingan.module.live.live.discuss.viewinterface;

import android.support.annotation.StringRes;
import android.view.View;

import com.pingan.module.live.live.core.http.LiveDiscussDetail;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussDetailEntity;
import com.pingan.module.live.live.discuss.model.bean.GroupDiscussMemberEntity;
import com.pingan.module.live.live.discuss.widgets.DiscussWindowHolder;
import com.pingan.module.live.liveadapter.common.BasePresenter;

import java.util.List;
import java.util.Map;

public interface ITxDiscussContract {
    interface ITxLiveDiscussView {
        void showToast(String msg);

        /**
         * Overload that takes a string resource id instead of literal text.
         */
        void showToast(@StringRes int resId);

        void finish();

        void onGetDiscussPublishNoticeSuccess(String notice);

        void enterRoomSuccess();

        void switchCamera();

        void updateGroupName(String groupName);

        void updateMembers(int number);

        void updateMemberInfo(LiveDiscussDetail.Entity entity);

        /**
         * Overload for the group discussion detail bean instead of the live discussion detail
         * entity.
         */
        void updateMemberInfo(GroupDiscussDetailEntity entity);

    }


    interface ITxLiveDiscussPresenter extends BasePresenter{
         void enterRoom(String roomId);

         void exitRoom();

         void switchCamera();

         void updateMembers(int number);

         void attachView(ITxLiveDiscussView view);

         void getDiscussNotice();

         void getDiscussRoomDetail(String trainingRoomId);

         void reportSpecialUserInOut(int type);

         void createSpecialUserMap();

         boolean checkIsSpecialUser(String userId);

         void enableMicroPhone(boolean isSelect);

         void enableCamera(boolean isSelect,boolean isFront);

         void pausePushVideo();

         void resumePushVideo();

         Map<String,GroupDiscussMemberEntity> getSpecialUserMap();

         /**
          * No-argument form; ITxDiscussContract$ITxLiveDiscussPresenter$$CC provides a static
          * version of it that does nothing.
          */
         void setLayoutHolders();

         /**
          * Hands the presenter a root view plus three separate window holder lists: holders,
          * bigHolders and pplHolders.
          */
         void setLayoutHolders(View view,List<DiscussWindowHolder> holders,List<DiscussWindowHolder> bigHolders,List<DiscussWindowHolder> pplHolders);

         void upViewerSpeak(String userId,String roomId);


    }
}
