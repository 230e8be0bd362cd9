package com.pingan.course.module.microshare.search.interfaces;

public interface IMicroShareSearchInterface {
}
