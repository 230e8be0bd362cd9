package com.pingan.course.module.microshare.essay.activity.listener;

public interface IMicroSharePraiseListener {
}
