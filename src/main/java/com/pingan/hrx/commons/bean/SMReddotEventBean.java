package com.pingan.hrx.commons.bean;

/** Posted when the AI assistant has something new, so the home tab can show its red dot. */
public class SMReddotEventBean {
}
