/*
 * Two-constant enum whose ordinals follow declaration order: Audition is 0, NetTest is 1.
 */
package com.pingan.module.live.live.activity

enum class AuditionStatus {
    Audition, NetTest
}
