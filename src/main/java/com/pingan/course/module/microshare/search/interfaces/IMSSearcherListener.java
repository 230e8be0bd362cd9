/*
 * The listener the micro-share search screen gives its presenter (MSSearchPresenter.setSearchListener);
 * the screen's listener declares no callbacks of its own.
 */
package com.pingan.course.module.microshare.search.interfaces;

public interface IMSSearcherListener {
}
