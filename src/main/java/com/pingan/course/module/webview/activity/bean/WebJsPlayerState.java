package com.pingan.course.module.webview.activity.bean;

/** What a player opened from a web page last reported: nothing, a back press, or an error. */
public enum WebJsPlayerState {
    none, goBack, error
}
