/*
 * Global singleton that keeps two EventMonitors, one for each live type, and routes waits,
 * notifications and state reads to one of them according to CurLiveInfo.isPALive(). Removal calls
 * are applied to both monitors. The two started checks read one monitor directly, without routing.
 */
package com.pingan.module.live.live.core.presenter;

import com.pingan.common.core.log.XJLLog;
import com.pingan.module.live.live.core.model.CurLiveInfo;

/**
 * 用来存储，直播全流程的事件监听（以后其他事件也需要通过统一管理使用）
 * 支持  监听 -> 事件完成 的顺序控制
 * <p>
 * 直播  广播
 */

public class EventMonitorWrapper {


  private static final EventMonitorWrapper wrapperInstance = new EventMonitorWrapper();

  public static EventMonitorWrapper getInstance() {
    return wrapperInstance;
  }

  /**
   * Separate state per live type, so the same event number can be in different states in each.
   */
  private final EventMonitor tcMonitor = new EventMonitor();
  private final EventMonitor paMonitor = new EventMonitor();

  /**
   * Chosen again on every call, so a wait and its notify reach the same monitor only if isPALive()
   * gives the same answer at both times.
   */
  public EventMonitor getMonitor() {
    if(CurLiveInfo.isPALive()){
      return paMonitor;
    }
    return tcMonitor;
  }

  /**
   * 添加等待事件，（放在相应的事件完成前调用）
   * @param eventType 事件枚举
   * @param callback  事件回调
   */
  public void waitEvent(int eventType, EventMonitor.IEventCallback callback) {
    XJLLog.i(TAG, "waitEvent eventId = " + eventType);
    getMonitor().waitEvent(eventType, callback);
  }


  /**
   * 使当前事件状态变化，触发对应监听
   * @param eventType 事件枚举
   * @param state     状态
   */
  public void notifyEvent(int eventType, String state) {
    XJLLog.i(TAG, "notifyEvent eventId = " + eventType + " state = " + state);
    getMonitor().notifyEvent(eventType, state);
  }

  /**
   * 获取某个事件的状态
   * @param eventType 事件枚举
   * @return 状态
   */
  public String getEventState(int eventType) {
    return getMonitor().getEventState(eventType);
  }

  /**
   * "Started" means the login event has left STATE_NOT_START, so a failed login also counts as
   * started.
   */
  public boolean isPALiveStarted() {
    String palivestate = paMonitor.getEventState(EventMonitor.EVENT_LOGIN);
    return !EventMonitor.STATE_NOT_START.equals(palivestate);
  }

  public boolean isTencentLiveStarted() {
    String tencentState = tcMonitor.getEventState(EventMonitor.EVENT_LOGIN);
    XJLLog.i(TAG, "isTencentLiveStarted -> eventState: " + tencentState);
    return !EventMonitor.STATE_NOT_START.equals(tencentState);
  }


  /**
   * 删除某个事件，包括状态和回调函数
   *
   * @param eventType 事件枚举
   */
  public void removeEvent(int eventType) {
    XJLLog.i(TAG, "removeEvent eventId = " + eventType);
    // Applied to both monitors, whichever live type is current.
    tcMonitor.removeEvent(eventType);
    paMonitor.removeEvent(eventType);
  }

  /**
   * 删除某个事件的回调
   *
   * @param eventType 事件枚举
   */
  public void removeCallback(int eventType) {
    XJLLog.i(TAG, "removeCallback eventId = " + eventType);
    tcMonitor.removeCallback(eventType);
    paMonitor.removeCallback(eventType);
  }

  private static final String TAG = "com.pingan.module.live.live.core.presenter.EventMonitorWrapper";


}
