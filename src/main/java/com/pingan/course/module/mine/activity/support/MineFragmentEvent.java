/*
 * Carries an event code fixed at construction plus an onlyLoadDb flag that a caller may set
 * afterwards, so one object can carry both values.
 */
package com.pingan.course.module.mine.activity.support;

public class MineFragmentEvent {
    private final int resultEvent;
    private boolean onlyLoadDb;

    public MineFragmentEvent(int resultEvent) {
        this.resultEvent = resultEvent;
    }

    public int getResultEvent() {
        return this.resultEvent;
    }

    public boolean isOnlyLoadDb() {
        return this.onlyLoadDb;
    }

    public void setOnlyLoadDb(boolean onlyLoadDb) {
        this.onlyLoadDb = onlyLoadDb;
    }
}
