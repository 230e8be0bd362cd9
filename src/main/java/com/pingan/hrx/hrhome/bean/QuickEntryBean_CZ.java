package com.pingan.hrx.hrhome.bean;

public class QuickEntryBean_CZ extends CardBaseBean {
}
