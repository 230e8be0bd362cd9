package com.pingan.hrx.commons.base;

/** A screen driven by a presenter of type P, which hands itself over through setPresenter. */
public interface HrxBaseView<P> {
    void setPresenter(P presenter);
}
