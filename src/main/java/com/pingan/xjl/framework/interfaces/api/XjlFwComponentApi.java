/*
 * Declares the twelve components the framework hands to the host, one getter for each. The
 * implementation in this framework answers every getter with a fresh Components lookup for that
 * interface, so a caller gets whatever the registry holds at that moment.
 */
package com.pingan.xjl.framework.interfaces.api;

import com.pingan.component.AIComponent;
import com.pingan.component.AccountComponent;
import com.pingan.component.BlogComponent;
import com.pingan.component.CourseComponent;
import com.pingan.component.FavoriteComponent;
import com.pingan.component.LiveComponent;
import com.pingan.component.PerformanceComponent;
import com.pingan.component.PracticeComponent;
import com.pingan.component.ShareComponent;
import com.pingan.component.SmallVideoComponent;
import com.pingan.component.StartupComponent;
import com.pingan.component.XJLComponent;

/**
 * The learning app's components, as registered with Components.
 */
public interface XjlFwComponentApi {

    AccountComponent getAccountComponent();

    AIComponent getAIComponent();

    BlogComponent getBlogComponent();

    CourseComponent getCourseComponent();

    FavoriteComponent getFavoriteComponent();

    LiveComponent getLiveComponent();

    PerformanceComponent getPerformanceComponent();

    PracticeComponent getPracticeComponent();

    ShareComponent getShareComponent();

    SmallVideoComponent getSmallVideoComponent();

    StartupComponent getStartupComponent();

    /**
     * This is the same type that the implementation's init looks up to set up the registry.
     */
    XJLComponent getXJLComponent();
}
