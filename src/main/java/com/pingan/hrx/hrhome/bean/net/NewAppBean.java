package com.pingan.hrx.hrhome.bean.net;

/** The answer to opening a service marked new: the scene code now recorded as opened. */
public class NewAppBean {
    private String sceneCode;
}
