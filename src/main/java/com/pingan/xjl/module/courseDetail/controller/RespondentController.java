package com.pingan.xjl.module.courseDetail.controller;

public class RespondentController {
}
