package com.pingan.hrx.commons.bean;

import java.io.Serializable;

/** The bottom tab titles and icons of the native main screen, cached as JSON and handed to it. */
public class MaintabIcon implements Serializable {
}
