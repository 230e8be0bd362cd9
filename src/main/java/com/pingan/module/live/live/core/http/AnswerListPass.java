/*
 * The answer activity's ranking (RankResult) as the room receives it in a message.
 */
package com.pingan.module.live.live.core.http;

public class AnswerListPass {

    public static class RankResult {
    }
}
