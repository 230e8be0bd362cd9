/*
 * Stand-in for the maker's face liveness SDK (native, not served): detector options.
 */
package com.pingan.ai.face.control;

import java.util.HashMap;
import java.util.Map;

public class LiveFaceConfig {
    public final int pitchThreshold;
    public final Map<String, String> extensionMap;

    private LiveFaceConfig(LiveFaceConfigBuilder builder) {
        this.pitchThreshold = builder.pitchThreshold;
        this.extensionMap = builder.extensionMap;
    }

    public static class LiveFaceConfigBuilder {
        private int pitchThreshold = 20;
        private Map<String, String> extensionMap = new HashMap<>();

        public LiveFaceConfigBuilder pitchThreshold(int pitchThreshold) {
            this.pitchThreshold = pitchThreshold;
            return this;
        }

        public LiveFaceConfigBuilder extensionMap(Map<String, String> extensionMap) {
            this.extensionMap = extensionMap;
            return this;
        }

        public LiveFaceConfig build() {
            return new LiveFaceConfig(this);
        }
    }
}
