package com.pingan.xjl.module.common;

public class TransitionActivity {
}
