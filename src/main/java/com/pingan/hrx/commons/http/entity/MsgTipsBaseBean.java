package com.pingan.hrx.commons.http.entity;

/** One candidate message tip. */
public class MsgTipsBaseBean {
}
