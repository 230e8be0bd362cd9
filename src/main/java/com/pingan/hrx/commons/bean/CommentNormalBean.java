package com.pingan.hrx.commons.bean;

/** What a page hands to the native comment box. */
public class CommentNormalBean {
}
