package com.pingan.hrx.hrhome.bean.template;

import com.pingan.hrx.hrhome.bean.GroupBDBean;

import java.util.ArrayList;
import java.util.List;

/**
 * Template of the team birthday card (T00020): the card is made only when someone in the team has
 * a birthday on the server's day (sysTime), and lists just those people.
 */
public class BirthdayCardTemplate extends TemplateBaseBean {
    private int sequenceId;
    /** The team's birthdays as the server sends them; convert carries them over to the card. */
    private List<GroupBDBean.TeamBirthdayBean> teamBirthday;

    public int getSequenceId() {
        return sequenceId;
    }

    public GroupBDBean convert(Long sysTime) {
        GroupBDBean card = TemplateConvert.to(this, GroupBDBean.class, sequenceId);
        List<GroupBDBean.TeamBirthdayBean> today = new ArrayList<>();
        if (card.getTeamBirthday() != null) {
            for (GroupBDBean.TeamBirthdayBean person : card.getTeamBirthday()) {
                if (person.isBirthdayOn(sysTime)) {
                    today.add(person);
                }
            }
        }
        if (today.isEmpty()) {
            return null;
        }
        card.setTeamBirthday(today);
        return card;
    }
}
