/*
 * Drives paid room effects. fetchEffectList loads the room's effect list and caches it as JSON per
 * user. useEffect asks the server to spend an effect and, on success, plays it locally, broadcasts
 * it to the group and refreshes the balance. setLiveEffect maps an effect code to a PlayConfig and
 * plays either a beauty-SDK motion template or an SVGA animation through the view. Motion
 * templates are cleared by a delayed task on mHandler, and onDestroy cancels those tasks and drops
 * the view.
 */
package com.pingan.module.live.live.core.presenter;

import android.app.Activity;
import android.os.Handler;
import android.text.TextUtils;

import com.pingan.common.core.http.core.XJLApiSubscriber;
import com.pingan.common.core.http.model.GenericResp;
import com.pingan.common.core.http.util.XJLApiExecutor;
import com.pingan.common.core.log.XJLLog;
import com.pingan.component.AccountComponent;
import com.pingan.component.Components;
import com.pingan.module.live.R;
import com.pingan.module.live.event.ToastEvent;
import com.pingan.module.live.live.core.http.LiveEffectList;
import com.pingan.module.live.live.core.http.LiveUseEffect;
import com.pingan.module.live.live.core.model.CurLiveInfo;
import com.pingan.module.live.live.core.presenter.viewInterface.EffectView;
import com.pingan.module.live.live.util.LiveSDK;
import com.pingan.module.live.liveadapter.common.SdkInterface;
import com.pingan.module.live.temp.LivePreference;
import com.pingan.common.core.util.JsonUtils;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;

/**
 * 直播趣味数字异彩
 */
public class EffectHelper extends Presenter {

  /**
   * Created during construction, so it is bound to the looper of the thread that builds the
   * helper; it holds the delayed stop tasks of playMotionEffect.
   */
  private Handler mHandler = new Handler();
  private EffectView mEffectView;
  private final Activity mActivity;
  private final MessageHelper mMessageHelper;
  /**
   * Static and shared by every instance; it maps an effect code to its playback settings, and
   * codes not in the map play nothing.
   */
  private static final Map<String, PlayConfig> configMap = new HashMap<>();


  private static final String EFFECT_CODE_COLOR = "1001";
  private static final String EFFECT_CODE_STAR = "1002";
  private static final String EFFECT_CODE_EXAMPAPER = "1003";

  /**
   * Length of one play round in milliseconds, used to compute when a motion template is cleared.
   */
  private static final int EFFECT_CROWN_DELAY = 3000;

  static {
    // Every entry has an empty motion path, so these effects only take the SVGA branch of
    // setLiveEffect, with a count of 2.
    configMap.put(EFFECT_CODE_COLOR, new PlayConfig("svga/live_effect_color.svga", "", 2));
    configMap.put(EFFECT_CODE_STAR, new PlayConfig("svga/live_effect_star.svga", "", 2));
    configMap.put(EFFECT_CODE_EXAMPAPER, new PlayConfig("svga/live_effect_exampaper.svga", "", 2));
  }

  public EffectHelper(Activity activity, EffectView effectView) {
    this.mActivity = activity;
    this.mEffectView = effectView;
    mMessageHelper = new MessageHelper(mActivity);
  }

  /**
   * Server errors are ignored. A successful, non-empty body is serialized back to JSON and stored
   * under the logged-in user's umid. Nothing is stored once onDestroy has cleared the view.
   */
  public void fetchEffectList() {
    XJLLog.i("live_effect", "******start to fetch effect list...");
    XJLApiSubscriber apiSubscriber = new XJLApiSubscriber<GenericResp<LiveEffectList.EffectData>>() {
      @Override
      public void onError(Throwable e) {
      }

      @Override
      public void onNext(GenericResp<LiveEffectList.EffectData> liveEffectListGenericResp) {
        if (liveEffectListGenericResp == null || liveEffectListGenericResp.getBody()== null || !liveEffectListGenericResp.isSuccess()) {
          return;
        }
        if (mEffectView!= null) {
          String effectDataStr = JsonUtils.javaObj2String(liveEffectListGenericResp.getBody());
          String umid = Components.find(AccountComponent.class).getLoginInfo().getUmid();
          LivePreference.getInstance().saveEffectData(umid, effectDataStr);
        }
      }
    };
    String roomNum = CurLiveInfo.getRoomNum() + "";
    XJLApiExecutor.globalExecute(new LiveEffectList(roomNum).build(), apiSubscriber);
  }

  /**
   * Sends the item's code to the server. On success it plays the effect locally, sends group
   * message type 14 with the item's JSON, posts a toast and refreshes the balance. On failure it
   * shows the server message, if any, or the network-failure text when no answer came, and still
   * refreshes the balance. A response after onDestroy is dropped because the view is null.
   */
  public void useEffect(final LiveEffectList.EffectItem useEffectItem) {
    XJLLog.i("live_effect", "******start to use effect...");
    XJLApiSubscriber apiSubscriber = new XJLApiSubscriber<GenericResp<LiveUseEffect.Entity>>() {
      @Override
      public void onError(Throwable e) {
        if (mEffectView != null) {
          EventBus.getDefault().post(ToastEvent.bottomEvent(R.string.xjl_network_request_fail));
          mEffectView.updateBalance();
        }
      }

      @Override
      public void onNext(GenericResp<LiveUseEffect.Entity> entityGenericResp) {
        if (entityGenericResp == null) {
          return;
        }
        if (mEffectView == null) {
          return;
        }
        if (entityGenericResp.isSuccess()) {
          // 1.本地播放动效
          setLiveEffect(useEffectItem);
          // 2.发IM消息
          mMessageHelper.sendGroupMessage(14, useEffectItem.toJsonStr());
          // 3.发Eventbus消息
          EventBus.getDefault().post(ToastEvent.bottomEvent(R.string.zn_live_live_effect_send_to_member));
          mEffectView.updateBalance();
        } else {
          if (!TextUtils.isEmpty(entityGenericResp.getMessage())) {
            EventBus.getDefault().post(ToastEvent.bottomEvent(entityGenericResp.getMessage()));
          }
          mEffectView.updateBalance();
        }
      }
    };
    String roomNum = "" + CurLiveInfo.getRoomNum();
    XJLApiExecutor.globalExecute(new LiveUseEffect(roomNum, useEffectItem.code).build(), apiSubscriber);
  }

  /**
   * The lookup uses effectCode, not the code sent to the server. A null item or an unknown code
   * returns silently, and a config may trigger the motion branch, the SVGA branch or both.
   */
  public void setLiveEffect(LiveEffectList.EffectItem effectItem) {
    if (effectItem == null) {
      return;
    }
    PlayConfig config = getPlayConfig(effectItem.effectCode);
    if (config == null) {
      return;
    }
    if (!TextUtils.isEmpty(config.videoAnimPath)) {
      playMotionEffect(config.videoAnimPath, config.count);
    }
    if (!TextUtils.isEmpty(config.svgaPath)) {
      if (mEffectView != null) {
        mEffectView.showSimpleEffect(config.svgaPath, config.count);
      }
    }
  }

  public void stopLiveEffect() {
    stopMotionEffect();
    if (mEffectView != null) {
      mEffectView.stopSimpleEffect();
    }
  }

  /**
   * One round, so the delayed stop runs after 1 × 3000 − 1000 = 2000 ms.
   */
  public void playNoneEffect() {
    playMotionEffect("assets://camera/camera_video/CameraVideoAnimal/video_none", 1);
  }

  /**
   * Sets the template now and posts a stop after playCount × 3000 − 1000 ms; for example, a count
   * of 2 gives 5000 ms. Earlier stop tasks are not cancelled.
   */
  public void playMotionEffect(String assetPath, int playCount) {
    SdkInterface sdk = getSDK();
    sdk.getBeautyInterface().setMotionTmpl(assetPath);
    mHandler.postDelayed(() -> {
      this.stopMotionEffect();
    }, playCount * EFFECT_CROWN_DELAY - 1000);
  }

  /**
   * Passes an empty template path; this is the same call the delayed task in playMotionEffect
   * makes to end an effect.
   */
  public void stopMotionEffect() {
    SdkInterface sdk = getSDK();
    sdk.getBeautyInterface().setMotionTmpl("");
  }

  private PlayConfig getPlayConfig(String effectCode) {
    return configMap.get(effectCode);
  }

  private SdkInterface getSDK() {
    return LiveSDK.getInstance().getSDK();
  }

  /**
   * Per-code playback settings; an empty path disables that branch in setLiveEffect, and count
   * sets the SVGA loops or the motion duration.
   */
  static class PlayConfig {
    public String svgaPath; // svga 路径
    public String videoAnimPath;  // 视频动画 ，参数: asset://xxx，不用动效为 "assets://camera/camera_video/CameraVideoAnimal/video_none"
    public int count;    // 播放圈数

    public PlayConfig(String svgaPath, String videoAnimPath, int count) {
      this.svgaPath = svgaPath;
      this.videoAnimPath = videoAnimPath;
      this.count = count;
    }
  }

  /**
   * Removing all callbacks keeps pending stop tasks from touching the SDK after teardown. Nulling
   * the view makes late network responses return early.
   */
  @Override
  public void onDestroy() {
    mMessageHelper.onDestroy();

    if (mHandler != null) {
      mHandler.removeCallbacksAndMessages(null);
      mHandler = null;
    }

    mEffectView = null;
  }
}
