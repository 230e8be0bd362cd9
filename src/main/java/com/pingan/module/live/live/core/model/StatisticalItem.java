/*
 * One line of a subject's statistics: the option, how many chose it, and whether it is the right
 * answer.
 */
package com.pingan.module.live.live.core.model;

public class StatisticalItem {

    public boolean isCorrectAnswer;
    public String index;
    public String num;
}
