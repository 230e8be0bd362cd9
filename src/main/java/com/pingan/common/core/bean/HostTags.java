package com.pingan.common.core.bean;

import java.io.Serializable;

/** One tag of a live host, as search results list them. */
public class HostTags implements Serializable {
}
