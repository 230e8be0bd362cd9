package com.pingan.hrx.hrhome.bean.net;

/** Body of the login-code request: the learning app's id and the user's umid. */
public class GetCodeBean extends com.pingan.hrx.commons.bean.GetCodeBean {
}
