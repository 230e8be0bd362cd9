package com.pingan.hrx.login.net.responseBean;

/**
 * Answer of the older code sign-in (LoginService.VerifyCodeLoginTemp).
 */
public class TempLoginResponseBean {
}
