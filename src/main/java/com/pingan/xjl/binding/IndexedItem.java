package com.pingan.xjl.binding;

/**
 * A list item that knows its position and the size of its list, filled in by
 * Bindings.syncIndexAndSize and read by Bindings.isFirst / isLast.
 */
public interface IndexedItem {
    int getIndex();

    void setIndex(int index);

    int getSize();

    void setSize(int size);
}
