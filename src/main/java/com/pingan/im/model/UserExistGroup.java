package com.pingan.im.model;

/**
 * The chat room that a validate code opens, as UserExistGroupApi.getChatRoomInfoByValidateCode
 * returns it.
 */
public class UserExistGroup {
}
