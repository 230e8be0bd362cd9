package com.pingan.hrxinterview.bean;

/** The interview room's live token: the host's live-token answer. */
public class LiveTokenResponseBean extends com.pingan.hrx.commons.bean.LiveTokenResponseBean {
}
