/*
 * Wraps a list of HasWorkTypeChooseListData entries; the constructor and setter store the given
 * reference without copying, so the caller and the holder share one list object and later changes
 * to it show through.
 */
package com.ralbevel.craftsman.module.eventbus;

import android.support.annotation.Keep;

import com.ralbevel.craftsman.module.account.workType.outerActivity.HasWorkTypeChooseListData;

import java.util.List;

@Keep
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
