/*
 * Stand-in for SVGAPlayer (com.opensource.svgaplayer, not served): a parsed animation. The
 * stand-in does not decode the SVGA format; it keeps the source name and a frame count and
 * rate, so a player can time the animation.
 */
package com.opensource.svgaplayer;

public class SVGAVideoEntity {
    private final String source;
    private final int frames;
    private final int fps;

    public SVGAVideoEntity(String source, int frames, int fps) {
        this.source = source;
        this.frames = frames;
        this.fps = fps;
    }

    public String getSource() {
        return source;
    }

    public int getFrames() {
        return frames;
    }

    public int getFPS() {
        return fps;
    }
}
