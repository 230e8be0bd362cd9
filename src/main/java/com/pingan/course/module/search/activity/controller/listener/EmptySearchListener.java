package com.pingan.course.module.search.activity.controller.listener;

import com.pingan.common.core.bean.BaseReceivePacket;

/**
 * Receives the outcome of a search request; every callback does nothing until a screen overrides
 * the ones it needs.
 */
public class EmptySearchListener {

    /** The reply of the combined search (a SystemResultPacket when the request went through). */
    public void onSearchSystemResult(BaseReceivePacket data) {
    }

    /** The request failed or the server refused it. */
    public void onFetchFailure() {
    }
}
