package com.pingan.hrx.commons.http.entity;

/** The latest privacy policy version. */
public class PrivacyResponseBean {
}
