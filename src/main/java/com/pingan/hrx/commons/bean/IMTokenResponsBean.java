package com.pingan.hrx.commons.bean;

/** The IM user signature for the live video room. */
public class IMTokenResponsBean {
}
