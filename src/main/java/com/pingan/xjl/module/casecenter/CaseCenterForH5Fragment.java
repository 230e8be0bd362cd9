package com.pingan.xjl.module.casecenter;

public class CaseCenterForH5Fragment {
}
