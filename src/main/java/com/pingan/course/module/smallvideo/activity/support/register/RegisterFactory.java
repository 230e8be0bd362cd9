/*
 * Makes the register that puts the parts of a small-video screen on it, each under its name in
 * SmallVideoConstants.
 */
package com.pingan.course.module.smallvideo.activity.support.register;

import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.smallvideo.activity.part.SmallVideoActionPart;
import com.pingan.course.module.smallvideo.activity.part.SmallVideoCommentPart;
import com.pingan.course.module.smallvideo.activity.part.SmallVideoHeartPart;
import com.pingan.course.module.smallvideo.activity.part.SmallVideoInfoPart;
import com.pingan.course.module.smallvideo.activity.part.SmallVideoListPart;
import com.pingan.course.module.smallvideo.activity.part.SmallVideoPlayerPart;
import com.pingan.course.module.smallvideo.activity.part.SmallVideoSupportPart;
import com.pingan.course.module.smallvideo.util.SmallVideoConstants;

/**
 * Builds an ISmallVideoRegister tied to one SmallVideoFragment. When register() runs, it makes one
 * instance of each of the seven parts, passes that fragment to each, and hands each part to
 * fragment.register under its own SmallVideoConstants name, so events can later reach a part by
 * that name.
 */
public class RegisterFactory {

    /**
     * The returned anonymous register holds on to the fragment. No part exists until register() is
     * called, and each call builds a fresh set of seven parts.
     */
    public static ISmallVideoRegister createRegister(final SmallVideoFragment fragment) {
        return new ISmallVideoRegister() {
            @Override
            public void register() {
                // Each constant appears only once in this block, so every part is registered under
                // a distinct key, starting with the list part and ending with the support part.
                fragment.register(SmallVideoConstants.SMALL_VIDEO_LIST_PART, new SmallVideoListPart(fragment));
                fragment.register(SmallVideoConstants.SMALL_VIDEO_INFO_PART, new SmallVideoInfoPart(fragment));
                fragment.register(SmallVideoConstants.SMALL_VIDEO_ACTION_PART, new SmallVideoActionPart(fragment));
                fragment.register(SmallVideoConstants.SMALL_VIDEO_HEART_PART, new SmallVideoHeartPart(fragment));
                fragment.register(SmallVideoConstants.SMALL_VIDEO_PLAYER_PART, new SmallVideoPlayerPart(fragment));
                fragment.register(SmallVideoConstants.SMALL_VIDEO_COMMENT_PART, new SmallVideoCommentPart(fragment));
                fragment.register(SmallVideoConstants.SMALL_VIDEO_SUPPORT_PART, new SmallVideoSupportPart(fragment));
            }
        };
    }
}
