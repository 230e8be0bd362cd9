package com.pingan.hrx.commons.util;

/** App rating prompt data. */
public class ScoreUtils {

    /** Whether the user has already rated the app. */
    public static class ScoreState {
        private boolean score;

        public boolean isScore() {
            return score;
        }
    }
}
