/*
 * A subject (quiz question) of the live room as the answer panel shows it: its id, text, options,
 * whether one or several options may be picked, the seconds to answer, the per-option statistics,
 * and who looks at it (role 0 a member answering, 1 the host, 2 an assistant).
 */
package com.pingan.module.live.live.core.model;

import java.util.List;

public class SubjectInfo {
    public static final int ROLE_AUDIENCE = 0;
    public static final int ROLE_HOST = 1;
    public static final int ROLE_ASSISTANT = 2;

    private int role;
    private boolean canShowAnswerLogo;
    private String scoreText;

    public String questionId;
    public String questionName;
    public boolean isSingleSelect;
    public int countDown;
    public List<SubjectOption> options;
    public List<StatisticalItem> statisticalItems;

    public void setRole(int role) {
        this.role = role;
    }

    public int getRole() {
        return role;
    }

    public boolean isAudience() {
        return role == ROLE_AUDIENCE;
    }

    public boolean isAssistant() {
        return role == ROLE_ASSISTANT;
    }

    public void setCanShowAnswerLogo(boolean canShowAnswerLogo) {
        this.canShowAnswerLogo = canShowAnswerLogo;
    }

    public boolean isCanShowAnswerLogo() {
        return canShowAnswerLogo;
    }

    /** The score text shown once the answer is judged, e.g. "+10". */
    public String getScoreText() {
        return scoreText;
    }

    public void setScoreText(String scoreText) {
        this.scoreText = scoreText;
    }
}
