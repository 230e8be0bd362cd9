/*
 * One member of the interview meeting: who it is, the state of its audio and video, and the
 * MeetingVideoView that shows it.
 */
package com.pingan.hrxinterview.bean;

/**
 * Each field is written only through its setter, which stores the value as given with no null or
 * range check; audio and video availability are kept apart from the mute flags, so a member can
 * have audio available and still be muted.
 */
public class MemberEntity {
    private String userId;
    private String userName;
    private String userAvatar;
    private boolean audioAvailable;
    private boolean videoAvailable;
    private boolean muteAudio;
    private boolean muteVideo;
    private boolean showAudioEvaluation;
    /**
     * Held by reference, so getMeetingVideoView returns the same view object that refreshParent
     * moves between slots.
     */
    private MeetingVideoView meetingVideoView;

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public void setUserName(String userName) {
        this.userName = userName;
    }

    public void setUserAvatar(String userAvatar) {
        this.userAvatar = userAvatar;
    }

    public void setAudioAvailable(boolean audioAvailable) {
        this.audioAvailable = audioAvailable;
    }

    public void setVideoAvailable(boolean videoAvailable) {
        this.videoAvailable = videoAvailable;
    }

    public void setMuteAudio(boolean muteAudio) {
        this.muteAudio = muteAudio;
    }

    public void setMuteVideo(boolean muteVideo) {
        this.muteVideo = muteVideo;
    }

    public void setShowAudioEvaluation(boolean showAudioEvaluation) {
        this.showAudioEvaluation = showAudioEvaluation;
    }

    public MeetingVideoView getMeetingVideoView() {
        return meetingVideoView;
    }

    public void setMeetingVideoView(MeetingVideoView meetingVideoView) {
        this.meetingVideoView = meetingVideoView;
    }
}
