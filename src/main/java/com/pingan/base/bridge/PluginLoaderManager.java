/*
 * Starts the learning app's sub-modules once the application exists: each registered component
 * that needs the Application (the small-video module) is initialised with it, and the live module
 * waits for the IM app id (which the main screen requests) to start the IM SDK with it.
 */
package com.pingan.base.bridge;

import com.pingan.base.XBaseApplication;
import com.pingan.component.Components;
import com.pingan.component.LiveComponent;
import com.pingan.component.SmallVideoComponent;

public class PluginLoaderManager {
    private static final PluginLoaderManager INSTANCE = new PluginLoaderManager();

    public static PluginLoaderManager getInstance() {
        return INSTANCE;
    }

    public void initAllSubModules() {
        SmallVideoComponent smallVideo = Components.find(SmallVideoComponent.class);
        if (smallVideo != null) {
            smallVideo.init(XBaseApplication.getAppInstance());
        }
        Components.find(LiveComponent.class).liveInit();
    }
}
