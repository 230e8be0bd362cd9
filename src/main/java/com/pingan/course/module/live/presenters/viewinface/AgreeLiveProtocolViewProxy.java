/*
 * A live list's hold on the live-protocol prompt it may show; detach lets go of it when the list
 * goes away.
 */
package com.pingan.course.module.live.presenters.viewinface;

public interface AgreeLiveProtocolViewProxy {

    void detach();
}
