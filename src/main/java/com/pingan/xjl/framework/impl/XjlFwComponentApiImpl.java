/*
 * The framework's access to the learning app's components: each getter gives what the Components
 * registry holds for that interface (the registry fills itself when first used).
 */
package com.pingan.xjl.framework.impl;

import android.app.Application;
import android.content.Context;

import com.pingan.component.AIComponent;
import com.pingan.component.AccountComponent;
import com.pingan.component.BlogComponent;
import com.pingan.component.Components;
import com.pingan.component.CourseComponent;
import com.pingan.component.FavoriteComponent;
import com.pingan.component.LiveComponent;
import com.pingan.component.PerformanceComponent;
import com.pingan.component.PracticeComponent;
import com.pingan.component.ShareComponent;
import com.pingan.component.SmallVideoComponent;
import com.pingan.component.StartupComponent;
import com.pingan.component.XJLComponent;
import com.pingan.xjl.framework.interfaces.api.XjlFwCommonApi;
import com.pingan.xjl.framework.interfaces.api.XjlFwComponentApi;

/**
 * Eager singleton that serves both the lifecycle calls and the twelve component getters; it holds
 * no state of its own, and every getter does a fresh registry lookup on each call with no caching.
 */
public class XjlFwComponentApiImpl implements XjlFwCommonApi, XjlFwComponentApi {

    /**
     * Built when the class loads; the private constructor keeps it the sole instance.
     */
    private static final XjlFwComponentApiImpl INSTANCE = new XjlFwComponentApiImpl();

    private XjlFwComponentApiImpl() {
    }

    public static XjlFwComponentApiImpl getInstance() {
        return INSTANCE;
    }

    /** Loads the registry, so that every component is in place before the first page opens. */
    @Override
    public void init(Application application) {
        // The returned component is discarded; the lookup is made only for what it sets up.
        Components.find(XJLComponent.class);
    }

    /**
     * There is nothing to release, since no fields are held.
     */
    @Override
    public void deInit(Context context) {
    }

    @Override
    public AccountComponent getAccountComponent() {
        // Like every getter here, this returns whatever Components.find gives for the interface at
        // the time of the call.
        return Components.find(AccountComponent.class);
    }

    @Override
    public AIComponent getAIComponent() {
        return Components.find(AIComponent.class);
    }

    @Override
    public BlogComponent getBlogComponent() {
        return Components.find(BlogComponent.class);
    }

    @Override
    public CourseComponent getCourseComponent() {
        return Components.find(CourseComponent.class);
    }

    @Override
    public FavoriteComponent getFavoriteComponent() {
        return Components.find(FavoriteComponent.class);
    }

    @Override
    public LiveComponent getLiveComponent() {
        return Components.find(LiveComponent.class);
    }

    @Override
    public PerformanceComponent getPerformanceComponent() {
        return Components.find(PerformanceComponent.class);
    }

    @Override
    public PracticeComponent getPracticeComponent() {
        return Components.find(PracticeComponent.class);
    }

    @Override
    public ShareComponent getShareComponent() {
        return Components.find(ShareComponent.class);
    }

    @Override
    public SmallVideoComponent getSmallVideoComponent() {
        return Components.find(SmallVideoComponent.class);
    }

    @Override
    public StartupComponent getStartupComponent() {
        return Components.find(StartupComponent.class);
    }

    @Override
    public XJLComponent getXJLComponent() {
        // The same lookup that init makes, this time returning the result.
        return Components.find(XJLComponent.class);
    }
}
