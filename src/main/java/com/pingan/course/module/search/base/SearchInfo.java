package com.pingan.course.module.search.base;

import com.pingan.course.module.search.core.entity.PortraitInfo;
import com.pingan.course.module.search.core.entity.PreviewCard;

import java.util.List;

/** State of the search in progress, shared by the search screens and requests. */
public class SearchInfo {
    /** Where the search was opened from; sent to the server as "sf". */
    public static int entrance;
    public static String key;
    public static List<PreviewCard> znSearchCards;
    public static PortraitInfo sPortraitInfo;
}
