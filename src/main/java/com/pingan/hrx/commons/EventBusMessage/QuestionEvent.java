package com.pingan.hrx.commons.EventBusMessage;

/** The app came to the foreground: the questionnaire share check may run. */
public class QuestionEvent {
}
