package com.pingan.course.module.search.base;

/**
 * Runs a search screen's requests: the advertising words for its search box and the search itself.
 * A screen without its own search request keeps search as it is.
 */
public abstract class AbsSearchPresenter {

    public abstract void getAdvertise();

    public void search(String key) {
    }
}
