package com.ralbevel.gjbaselib.mvp;

import java.util.List;

/**
 * A view with a paged list; pages start at 1.
 */
public interface IListView<D> extends IView {

    /**
     * Page 1 replaces the rows, any later page is appended.
     */
    void showListData(List<D> list, int page);

    void showLoadMoreEnd();

    void showLoadMoreFail();
}
