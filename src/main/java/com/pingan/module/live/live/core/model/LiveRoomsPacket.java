/*
 * A page of live rooms as the live module's lists receive it: the same packet (and RoomsBean)
 * that the course module's live lists read, under the name the live module imports.
 */
package com.pingan.module.live.live.core.model;

public class LiveRoomsPacket extends com.pingan.course.module.livenew.core.model.LiveRoomsPacket {
}
