/*
 * A history or suggestion entry of the micro-share search was tapped.
 */
package com.pingan.course.module.microshare.search.interfaces;

import android.view.View;

public interface IMSSearcherListener {
    void onItemClick(int position, View v, String keyword);
}
