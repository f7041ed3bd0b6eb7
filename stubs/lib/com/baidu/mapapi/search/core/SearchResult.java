/*
 * Stand-in for the Baidu search SDK (com.baidu.mapapi.search), a web service that no registry here
 * serves and that is not rebuilt: every search answers "no result". Only the members the project
 * calls.
 */
package com.baidu.mapapi.search.core;

public class SearchResult {

    public enum ERRORNO {
        NO_ERROR,
        RESULT_NOT_FOUND,
        AMBIGUOUS_ROURE_ADDR
    }

    public ERRORNO error = ERRORNO.RESULT_NOT_FOUND;
}
