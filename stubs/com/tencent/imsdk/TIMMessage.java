/*
 * Stand-in for the Tencent IM SDK class of this name (the real SDK loads native code); it keeps
 * its state in memory within this process.
 */
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

/** A message: its elements in order and its send status (Sending until a conversation sends it). */
public class TIMMessage {
    private final List<TIMElem> elements = new ArrayList<>();
    private TIMMessageStatus status = TIMMessageStatus.Sending;

    /** Adds the element at the end; answers 0 when added, 1 for a null element. */
    public int addElement(TIMElem elem) {
        if (elem == null) {
            return 1;
        }
        elements.add(elem);
        return 0;
    }

    public TIMElem getElement(int i) {
        return i >= 0 && i < elements.size() ? elements.get(i) : null;
    }


    public TIMMessageStatus status() {
        return status;
    }
}
