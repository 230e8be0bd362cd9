/*
 * One part of a search reply: the items found and whether more pages exist.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;
import java.util.List;

public class ResultMore<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public List<T> data;
    public boolean haveMore;
}
