/*
 * A question typed by the user; without text it opens the question input.
 */
package com.pingan.module.live.live.activity.part.event;

import com.pingan.component.event.live.LiveEvent;

public class QuestionEvent extends LiveEvent {
    private String question;

    public QuestionEvent() {
    }

    public QuestionEvent(String question) {
        this.question = question;
    }

    public String getQuestion() {
        return question;
    }
}
