package com.pingan.course.module.webview.activity.bean;

/** Screen orientation a web page asks a player to use; none leaves it to the player. */
public enum Direction {
    none, landscape, portrait
}
