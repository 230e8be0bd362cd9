/*
 * Stand-in for the app's servers: the host's theme configuration (the colours the H5 pages ask
 * for through hrxapi getThemeConfig). Themes are published with the time they take effect; the
 * answer is the newest one already in effect, also before sign-in (the login screens ask for it).
 * Registered by StubServer like every "...Endpoints" class in this package.
 */
package com.pingan.stubserver;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public class ThemeEndpoints implements StubServer.Endpoints {

    /** Published themes: colour name -> value, plus "effectiveTime" (ms). */
    private static final List<Map<String, Object>> themes = new ArrayList<>();

    static {
        Map<String, String> colors = new LinkedHashMap<>();
        colors.put("themeColor", "#FB745B");
        colors.put("navBarColor", "#FFFFFF");
        publish(0L, colors);
    }

    /** Publishes a theme that takes effect at the given time. */
    public static synchronized void publish(long effectiveTime, Map<String, String> colors) {
        Map<String, Object> theme = new LinkedHashMap<>(colors);
        // the app's own screens take the primary colour from colorParams (ThemeUtil)
        theme.put("colorParams", java.util.Collections.singletonMap("--primary-color", colors.get("themeColor")));
        theme.put("effectiveTime", effectiveTime);
        themes.add(theme);
    }

    private static synchronized Map<String, Object> effective(long now) {
        Map<String, Object> best = null;
        for (Map<String, Object> t : themes) {
            long at = (Long) t.get("effectiveTime");
            if (at <= now && (best == null || at >= (Long) best.get("effectiveTime"))) best = t;
        }
        return best;
    }

    @Override
    public void register(StubServer s) {
        s.handle("hbp-config-service/config/theme/app/queryEffectiveThemeAppColorConfigs.do", req -> {
            Map<String, Object> theme = effective(System.currentTimeMillis());
            return theme == null ? StubServer.fail("40004", "当前没有生效的主题") : StubServer.ok(theme);
        });
    }
}
