package com.vellaria.ad.model;

/**
 * One ad-revenue event of the remote "my_adr_threshold_config": its name is logged once the summed
 * revenue reaches valueThreshold (USD); timeLimit is in hours after install.
 */
public class AdrConfigBean {
    private String eventName;
    private boolean isSingleEvent;
    private int timeLimit;
    private double valueThreshold;

    public String getEventName() {
        return eventName;
    }

    public boolean isSingleEvent() {
        return isSingleEvent;
    }

    public int getTimeLimit() {
        return timeLimit;
    }

    public double getValueThreshold() {
        return valueThreshold;
    }
}
