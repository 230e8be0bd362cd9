package com.pingan.course.module.openplatform.business;

import android.widget.TextView;

/**
 * The title bar of a web page, for the page to set its title and tag.
 */
public interface INavigation extends IBaseAdapter {
    TextView getTextView1();

    TextView getTextTagView();
}
