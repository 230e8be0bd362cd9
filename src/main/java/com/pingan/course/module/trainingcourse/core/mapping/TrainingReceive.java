package com.pingan.course.module.trainingcourse.core.mapping;

public class TrainingReceive {
}
