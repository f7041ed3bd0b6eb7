/*
 * A data set observer that adds an onDataChanged hook, which does nothing unless overridden.
 */
package com.ralbevel.customview.pulltonextlayout.observer;

import android.database.DataSetObserver;

public class PullToNextDataObserver extends DataSetObserver {
    public void onDataChanged(){}
}
