package com.pingan.xjl.module.casecenter;

public class CaseCenterHttpMode {
}
