/*
 * Chat messages kept for the room, at most maxSize of them: adding past that drops the oldest.
 */
package com.pingan.module.live.live.core.model;

import java.util.ArrayList;

public class RangeArrayList extends ArrayList<ChatEntity> {

    private final int maxSize;

    public RangeArrayList(int maxSize) {
        this.maxSize = maxSize;
    }

    @Override
    public boolean add(ChatEntity entity) {
        boolean added = super.add(entity);
        while (size() > maxSize) {
            remove(0);
        }
        return added;
    }
}
