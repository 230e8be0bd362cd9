package com.pingan.course.module.webview.activity.bean;

public class EssayEditParam {
}
