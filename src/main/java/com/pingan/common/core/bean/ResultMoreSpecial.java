/*
 * A search reply part whose items come in groups (Special, each with its own list), with the page
 * it belongs to and whether more pages exist.
 */
package com.pingan.common.core.bean;

import java.io.Serializable;
import java.util.List;

public class ResultMoreSpecial<T> implements Serializable {
    private static final long serialVersionUID = 1L;
    public List<Special<T>> data;
    public boolean haveMore;
    public int pageNo;

    public static class Special<T> implements Serializable {
        private static final long serialVersionUID = 1L;
        public List<T> list;
    }
}
