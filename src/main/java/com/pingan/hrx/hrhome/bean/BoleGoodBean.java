package com.pingan.hrx.hrhome.bean;

import java.util.List;

/** The referral card: open jobs and the scrolling news of successful referrals. */
public class BoleGoodBean extends CardBaseBean {
    private List<Object> jobs;
    private List<Object> marqueeBanners;

    public List<Object> getJobs() {
        return jobs;
    }

    public List<Object> getMarqueeBanners() {
        return marqueeBanners;
    }
}
