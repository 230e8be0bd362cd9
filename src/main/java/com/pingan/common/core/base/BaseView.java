/*
 * Extends XjlActivity with addWaiting and cancelWaiting, which implementers provide.
 */
package com.pingan.common.core.base;

public interface BaseView extends XjlActivity {

    void addWaiting();

    void cancelWaiting();

}
