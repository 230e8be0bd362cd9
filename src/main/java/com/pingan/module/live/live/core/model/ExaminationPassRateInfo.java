/*
 * How many members took an exam and how many passed it.
 */
package com.pingan.module.live.live.core.model;

public class ExaminationPassRateInfo {
    private int total;
    private int passed;

    public int getTotal() {
        return total;
    }

    public int getPassed() {
        return passed;
    }
}
