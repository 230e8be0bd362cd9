/*
 * Stand-in for the ijkplayer interface of this name (the real player loads native code): the
 * player calls and listener types that the app's video views use.
 */
package tv.danmaku.ijk.media.player;

public interface IMediaPlayer {
    int MEDIA_INFO_VIDEO_RENDERING_START = 3;
    int MEDIA_INFO_BUFFERING_START = 701;
    int MEDIA_INFO_BUFFERING_END = 702;
    int MEDIA_INFO_AUDIO_RENDERING_START = 10002;
    int MEDIA_INFO_VIDEO_SEEK_RENDERING_START = 10008;

    long getCurrentPosition();

    long getDuration();

    boolean isPlaying();

    void setVolume(float left, float right);

    interface OnPreparedListener {
        void onPrepared(IMediaPlayer mp);
    }

    interface OnCompletionListener {
        void onCompletion(IMediaPlayer mp);
    }

    interface OnErrorListener {
        boolean onError(IMediaPlayer mp, int what, int extra);
    }

    interface OnInfoListener {
        boolean onInfo(IMediaPlayer mp, int what, int extra);
    }

    interface OnSeekCompleteListener {
        void onSeekComplete(IMediaPlayer mp);
    }
}
