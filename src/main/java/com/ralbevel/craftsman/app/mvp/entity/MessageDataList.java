package com.ralbevel.craftsman.app.mvp.entity;

import android.support.annotation.Keep;

/**
 * A message (JREventAdviceJson/eventAdviceList).
 */
@Keep
public class MessageDataList {
    private int id;
    private String title;
    private String content;
    private long createdDatetime;
    private boolean hadRead;
    /**
     * What a tap opens: 24 the first tab, 25 and 26 the acceptance detail of task eventId, 11 the
     * review eventId.
     */
    private int eventType;
    private int eventId;

    public int getId() {
        return id;
    }

    public String getTitle() {
        return title;
    }

    public String getContent() {
        return content;
    }

    public long getCreatedDatetime() {
        return createdDatetime;
    }

    public boolean isHadRead() {
        return hadRead;
    }

    public void setHadRead(boolean hadRead) {
        this.hadRead = hadRead;
    }

    public int getEventType() {
        return eventType;
    }

    public int getEventId() {
        return eventId;
    }
}
