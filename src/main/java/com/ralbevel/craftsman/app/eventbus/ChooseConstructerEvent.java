package com.ralbevel.craftsman.app.eventbus;

import java.util.List;

/**
 * Carries the chosen site managers: their user ids and their names joined for display. The list is kept by reference; receivers cast it to the ArrayList they were sent.
 */
public class ChooseConstructerEvent {

    private List<Integer> constrcterIds;
    private String names;

    public ChooseConstructerEvent(List<Integer> constrcterIds, String names) {
        this.constrcterIds = constrcterIds;
        this.names = names;
    }

    public List<Integer> getConstrcterIds() {
        return constrcterIds;
    }

    public String getNames() {
        return names;
    }
}
