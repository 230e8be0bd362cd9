/*
 * ReportHostActivity.
 */
package com.pingan.module.live.live.activity.widget;

/**
 * Declares no members, so it has no state or behaviour of its own.
 */
public class ReportHostActivity {
}
