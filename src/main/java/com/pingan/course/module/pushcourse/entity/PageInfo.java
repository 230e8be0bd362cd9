package com.pingan.course.module.pushcourse.entity;

import java.io.Serializable;

/** How far a paged list (the subordinates to push to) has been loaded: the last page and whether more follow. */
public class PageInfo implements Serializable {
    public int pageNo;
    public int pageSize = 20;
    public boolean hasMore = true;
}
