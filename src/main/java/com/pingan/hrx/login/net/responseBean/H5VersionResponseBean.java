package com.pingan.hrx.login.net.responseBean;

/**
 * Answer of app/workbench/index.do (LoginService.reqeustH5Version).
 */
public class H5VersionResponseBean {
}
