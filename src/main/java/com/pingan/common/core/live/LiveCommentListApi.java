/*
 * Comment list of a live room: Item is one comment to jump to, given by its id, its room and the
 * page of the list that holds it.
 */
package com.pingan.common.core.live;

import java.io.Serializable;

public class LiveCommentListApi {

    public static class Item implements Serializable {
        private static final long serialVersionUID = 1L;
        public String id;
        public String roomId;
        public int pageNum;
    }
}
