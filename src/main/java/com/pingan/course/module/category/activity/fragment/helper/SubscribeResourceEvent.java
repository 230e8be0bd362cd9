package com.pingan.course.module.category.activity.fragment.helper;

/** Posted on the default EventBus after a category's subscription was changed. */
public class SubscribeResourceEvent {
}
