package com.pingan.hrx.hrhome.bean;

public class MyCollegeBean extends CardBaseBean {
}
