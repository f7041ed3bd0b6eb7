/*
 * Wraps a list of HasWorkTypeChooseListData. The constructor and setter store the given reference,
 * and the getter returns that same reference, so changes to the list are seen by both the sender
 * and the holder of this object.
 */
package com.ralbevel.craftsman.app.eventbus;

import com.ralbevel.craftsman.app.mvp.entity.HasWorkTypeChooseListData;

import java.util.List;

public class UpdateWorkTypeEvent {

    private List<HasWorkTypeChooseListData> workTypeChooseEvents;

    public UpdateWorkTypeEvent(List<HasWorkTypeChooseListData> workTypeChooseEvents) {
        this.workTypeChooseEvents = workTypeChooseEvents;
    }

    public List<HasWorkTypeChooseListData> getWorkTypeChooseEvents() {
        return workTypeChooseEvents;
    }

    public void setWorkTypeChooseEvents(List<HasWorkTypeChooseListData> workTypeChooseEvents) {
        this.workTypeChooseEvents = workTypeChooseEvents;
    }



}
