/*
 * StatisticalItem.
 */
package com.pingan.module.live.live.core.model;

public class StatisticalItem {

    public String isCorrectAnswer;
    public String index;
    public String num;
}
