/*
 * Wraps one ChatEntity for a chat message, either built here from sender name, content and type or
 * supplied ready-made.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;
import com.pingan.module.live.live.core.model.ChatEntity;

//聊天消息事件
@SuppressWarnings("unused") public class MessageEvent extends LiveEvent {
  private ChatEntity entity;

  public MessageEvent(String senderName, String content, int type) {
    ChatEntity entity = new ChatEntity();
    entity.setSenderName(senderName);
    entity.setContent(content);
    entity.setType(type);
    this.entity = entity;
    setDescription("消息事件:content:" + content);
  }

  /**
   * Same as the three-argument form but also sets needShowName. The three-argument form leaves
   * needShowName at ChatEntity's default.
   */
  public MessageEvent(String senderName, String content, int type, boolean needShowName) {
    ChatEntity entity = new ChatEntity();
    entity.setSenderName(senderName);
    entity.setContent(content);
    entity.setType(type);
    entity.setNeedShowName(needShowName);
    this.entity = entity;
    setDescription("消息事件:content:" + content);
  }

  /**
   * No description is set here. The entity reference is stored as passed, so later changes to it
   * show through the event.
   */
  public MessageEvent(ChatEntity entity) {
    this.entity = entity;
  }

  public ChatEntity getEntity() {
    return entity;
  }

  public void setEntity(ChatEntity entity) {
    this.entity = entity;
  }
}
