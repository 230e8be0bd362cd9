package com.pingan.hrx.commons.bean;

/** The live room token. */
public class LiveTokenResponseBean {
}
