/*
 * Opens the comment panel of the video shown when its comment entry is tapped, and shows the
 * comment count the panel hands back when it closes.
 */
package com.pingan.course.module.smallvideo.activity.part;

import android.widget.TextView;

import com.pingan.course.module.microshare.video.activity.fragment.SmallVideoFragment;
import com.pingan.course.module.microshare.video.core.MicroShareVideoItem;
import com.pingan.course.module.smallvideo.activity.fragment.SmallVideoCommentFragment;
import com.pingan.course.module.smallvideo.activity.part.event.NSmallVideoEvent;
import com.pingan.course.module.smallvideo.activity.part.event.SmallVideoCommentEvent;
import com.pingan.xueyuan.R;

public class SmallVideoCommentPart extends BaseSmallVideoPart {

    public SmallVideoCommentPart(SmallVideoFragment fragment) {
        super(fragment);
    }

    @Override
    public void onSmallVideoEvent(NSmallVideoEvent event) {
        // The base call runs first so play and snap events still move the position. After that,
        // everything but a comment event with a current video stops at the check below.
        super.onSmallVideoEvent(event);
        MicroShareVideoItem video = getSmallVideoItem();
        if (!(event instanceof SmallVideoCommentEvent) || video == null) {
            return;
        }
        SmallVideoCommentEvent commentEvent = (SmallVideoCommentEvent) event;
        if ("comment_click".equals(commentEvent.getType())) {
            // The panel gets the video's code, name, comment count and like state; the false and 1
            // arguments are passed as they stand.
            SmallVideoCommentFragment.showSmallVideoCommentFragment(getActivity(), video.code, video.name,
                    video.commentNum, video.isPraise, video.praiseNum, false, 1, video.authorUmid);
        } else if ("comment_hide".equals(commentEvent.getType())) {
            // The count from the closing panel is stored on the item first, so the new figure is
            // kept even when no row is bound and mItemView is null.
            video.commentNum = commentEvent.getCommentNum();
            if (mItemView != null) {
                ((TextView) mItemView.findViewById(R.id.tv_small_video_comment)).setText(video.getBrowseCommentNum());
            }
        }
    }
}
