/*
 * A page of a micro-share pager: gives the fragment MicroSharePagerViewAdapter shows for it.
 */
package com.pingan.course.module.microshare;

import android.support.v4.app.Fragment;

public interface IMicroShareFragment {
    Fragment getFragment();
}
