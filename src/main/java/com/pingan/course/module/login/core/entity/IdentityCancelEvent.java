package com.pingan.course.module.login.core.entity;

/** Posted when the user leaves identity binding without choosing one; the loading screen then opens the main screen. */
public class IdentityCancelEvent {
}
