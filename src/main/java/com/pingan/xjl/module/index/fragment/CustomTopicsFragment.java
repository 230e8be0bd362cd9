package com.pingan.xjl.module.index.fragment;

public class CustomTopicsFragment {
}
