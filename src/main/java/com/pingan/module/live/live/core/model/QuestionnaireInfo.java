/*
 * A questionnaire of the live room: its id, title, author and picture, whether the user finished
 * it (status "0": not yet), its red packet (amount, count, money), whether it is anonymous (1) and
 * whether it was pushed to the room ("1").
 */
package com.pingan.module.live.live.core.model;

public class QuestionnaireInfo {
    private String questionnaireId;
    private String questionnaireTitle;
    private String questionnaireAuthor;
    private String questionnairePic;
    private String questionnaireStatus;
    private String amount;
    private String rpCount;
    private String rpMoney;
    private int anonymousFlag;
    private String isPush;

    public String getQuestionnaireId() {
        return questionnaireId;
    }

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public String getQuestionnaireAuthor() {
        return questionnaireAuthor;
    }

    public String getQuestionnairePic() {
        return questionnairePic;
    }

    public String getQuestionnaireStatus() {
        return questionnaireStatus;
    }

    public String getAmount() {
        return amount;
    }

    public String getRpCount() {
        return rpCount;
    }

    public String getRpMoney() {
        return rpMoney;
    }

    public int getAnonymousFlag() {
        return anonymousFlag;
    }

    public String getIsPush() {
        return isPush;
    }

    public void setIsPush(String isPush) {
        this.isPush = isPush;
    }
}
