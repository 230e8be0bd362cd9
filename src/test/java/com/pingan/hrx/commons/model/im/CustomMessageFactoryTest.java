/*
 * Builds received IM messages that hold one custom element with JSON bytes, and checks what
 * CustomMessageFactory makes of them. Type 11 with a nested data field gives a CustomGifMessage.
 * Type 10, and text that is not JSON, both give null rather than an exception.
 */
package com.pingan.hrx.commons.model.im;

import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.nio.charset.StandardCharsets;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/** A received custom IM message becomes the message kind its type names. */
@RunWith(RobolectricTestRunner.class)
public class CustomMessageFactoryTest {

    /**
     * Wraps the JSON, encoded as UTF-8, in a single custom element inside a new message, which is
     * the shape the factory reads.
     */
    private static TIMMessage custom(String json) {
        TIMMessage msg = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(json.getBytes(StandardCharsets.UTF_8));
        msg.addElement(elem);
        return msg;
    }

    @Test
    public void gifPayloadGivesAGifMessageOtherTypesAndBadJsonNone() {
        assertTrue(CustomMessageFactory.getMessage(custom("{\"type\":11,\"data\":{\"data\":\"http://h/a.gif\"}}"))
                instanceof CustomGifMessage);
        assertNull(CustomMessageFactory.getMessage(custom("{\"type\":10,\"data\":{}}")));
        assertNull(CustomMessageFactory.getMessage(custom("not json")));
    }
}
