/*
 * A member listed in the host-members dialog; the dialog only holds and counts them.
 */
package com.pingan.module.live.live.core.model;

public class HostMemberEntity {
}
