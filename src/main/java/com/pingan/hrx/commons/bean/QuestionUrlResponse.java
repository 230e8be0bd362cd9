package com.pingan.hrx.commons.bean;

/** The questionnaire a share command points at: its title, page URL, picture and the sharer's name. */
public class QuestionUrlResponse {
    private String questionnaireTitle;
    private String questionnaireUrl;
    private String imgUrl;
    private String uName;

    public String getQuestionnaireTitle() {
        return questionnaireTitle;
    }

    public String getQuestionnaireUrl() {
        return questionnaireUrl;
    }

    public String getImgUrl() {
        return imgUrl;
    }

    public String getuName() {
        return uName;
    }
}
