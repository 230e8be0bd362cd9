/*
 * GiftPagerAdapter.
 */
package com.pingan.module.live.live.activity.widget.adapter;

/**
 * An empty class with no fields, methods or declared supertype.
 */
public class GiftPagerAdapter {
}
