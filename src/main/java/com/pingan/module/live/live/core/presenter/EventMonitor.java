/*
 * Tracks the state of numbered events and calls back a single listener for each event. Entries are
 * created on demand by getEventObject, start in STATE_NOT_START, and keep at most one callback.
 * Any state change notifies that callback, and registering a callback immediately replays the
 * current state. A waiter therefore learns the outcome whether it registers before or after
 * notifyEvent.
 */
package com.pingan.module.live.live.core.presenter;

import java.util.HashMap;
import java.util.Map;

/**
 * 用来存储，直播全流程的事件监听（以后其他事件也需要通过统一管理使用）
 * 支持  监听 -> 事件完成 的顺序控制
 */
public class EventMonitor {

  /**
   * 默认
   */
  public static final int EVENT_DEFAULT = 1000;

  /**
   * 登录腾讯IM
   */
  public static final int EVENT_LOGIN = 1001;

  /**
   * 获消信IM sig
   */
  public static final int EVENT_SIG = 1002;

  /**
   * 获消信IM appid
   */
  public static final int EVENT_APPID = 1003;

  /**
   * 监听 :  未开始
   */
  public static final String STATE_NOT_START = "state_not_start";
  /**
   * 监听 :  执行中
   */
  public static final String STATE_RUNNING = "state_running";
  /**
   * 监听 :  失败
   */
  public static final String STATE_FINISH_FAILURE = "state_finish_failure";

  /**
   * 监听 :  成功
   */
  public static final String STATE_FINISH_SUCCESS = "state_finish_success";

  /**
   * Filled lazily by getEventObject; reading a state or removing a callback for an unknown event
   * also creates its entry.
   */
  private final Map<Integer, EventObject> eventMap = new HashMap<>();

  class EventObject {

    private String state = STATE_NOT_START;

    private IEventCallback callback;

    public String getState() {
      return this.state;
    }

    /**
     * Fires the callback on every call, even when the new state equals the old one.
     */
    public void setState(String state) {
      //设置状态
      this.state = state;
      // 状态变化，触发回调
      fireStateChange();
    }

    /**
     * A state string outside the four constants matches no branch and notifies nobody.
     */
    public void fireStateChange() {
      //触发确定状态的动作
      if (STATE_NOT_START.equals(this.state)) {
        getCallback().onNotStart();
      } else if (STATE_RUNNING.equals(this.state)) {
        getCallback().onRunning();
      } else if (STATE_FINISH_SUCCESS.equals(this.state)) {
        getCallback().onFinish(true);
      } else if (STATE_FINISH_FAILURE.equals(this.state)) {
        getCallback().onFinish(false);
      }
    }

    /**
     * Lazily substitutes a no-op callback, so dispatch never has to handle a null listener.
     */
    public IEventCallback getCallback() {
      if (callback == null) {
        callback = new EmptyEventCallback();
      }
      return callback;
    }

    public void setCallback(IEventCallback callback) {
      this.callback = callback;
    }
  }

  public interface IEventCallback {
    void onNotStart();  // 未执行

    void onRunning(); // 执行中

    void onFinish(boolean success); // 执行完成: true -> 成功，false -> 失败
  }

  public static class EmptyEventCallback implements IEventCallback {
    @Override
    public void onNotStart() {

    }

    @Override
    public void onRunning() {

    }

    @Override
    public void onFinish(boolean success) {

    }
  }


  /**
   * 添加等待事件，（放在相应的事件完成前调用，便于动作的触发）
   *
   * @param eventType 事件枚举
   * @param callback  事件回调
   */
  public void waitEvent(int eventType, IEventCallback callback) {
    // 获取目标事件
    EventObject target = getEventObject(eventType);
    // Replaces any earlier callback; only the most recent waiter for an event is notified.
    target.setCallback(callback);
    // Replays the current state at once. For example, if the event already finished successfully,
    // the new callback gets onFinish(true) right away; before any notify, it gets onNotStart.
    target.fireStateChange();

  }


  /**
   * 使当前事件状态变化，触发对应监听
   *
   * @param eventType 事件枚举
   * @param state     状态
   */
  public void notifyEvent(int eventType, String state) {

    // 获取目标事件
    EventObject target = getEventObject(eventType);

    // 设置状态
    target.setState(state);

  }

  /**
   * 删除某个事件，包括状态和回调函数
   *
   * @param eventType 事件枚举
   */
  public void removeEvent(int eventType) {
    // The next access recreates the entry in STATE_NOT_START with no callback.
    eventMap.remove(eventType);
  }

  /**
   * 删除某个事件的回调
   *
   * @param eventType 事件枚举
   */
  public void removeCallback(int eventType) {
    EventObject target = getEventObject(eventType);
    // Keeps the recorded state; only the listener is dropped.
    target.setCallback(new EmptyEventCallback());
  }

  /**
   * 获取某个事件的状态
   *
   * @param eventType 事件枚举
   * @return 状态
   */
  public String getEventState(int eventType) {
    // An event never notified reports STATE_NOT_START.
    return getEventObject(eventType).getState();
  }


  public EventObject getEventObject(int eventType) {
    EventObject eventObject = eventMap.get(eventType);
    if (eventObject == null) {
      // 初始化事件状态
      eventObject = new EventObject();
      eventMap.put(eventType, eventObject);
    }
    return eventObject;
  }


}
