package com.pingan.hrx.hrhome.bean;

/** The one-time code that signs the user in to the learning app: the host's login-code answer. */
public class LoginCodeBean extends com.pingan.hrx.commons.bean.LoginCodeBean {
}
