package com.pingan.course.module.base.activity.controller;

/** Base of the learning app's screen controllers, which run a screen's requests for it. */
public abstract class BaseController {
}
