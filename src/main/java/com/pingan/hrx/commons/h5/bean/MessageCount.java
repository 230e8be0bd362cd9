/*
 * One entry of the message-count reply: a message type and its count.
 */
package com.pingan.hrx.commons.h5.bean;

public class MessageCount {
    public int type;
    public int count;
}
