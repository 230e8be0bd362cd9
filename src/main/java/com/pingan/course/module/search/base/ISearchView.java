package com.pingan.course.module.search.base;

/** A search screen as its presenters see it. */
public interface ISearchView {
    /** Shows the advertising words the server offers for the search box. */
    void showAdvertise(String advertise);
}
