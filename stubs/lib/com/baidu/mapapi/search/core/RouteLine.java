/*
 * Stand-in for the Baidu search SDK (com.baidu.mapapi.search), a web service that no registry here
 * serves and that is not rebuilt: every search answers "no result". Only the members the project
 * calls.
 */
package com.baidu.mapapi.search.core;

import java.util.List;

/**
 * A route and its steps; none is ever found here.
 */
public class RouteLine<T> {

    public List<T> getAllStep() {
        return null;
    }

    public RouteNode getStarting() {
        return null;
    }

    public RouteNode getTerminal() {
        return null;
    }
}
