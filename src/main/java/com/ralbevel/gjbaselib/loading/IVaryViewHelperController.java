package com.ralbevel.gjbaselib.loading;

import com.ralbevel.gjbaselib.status.StatusView;

/**
 * Shows the page states over one target view, through a VaryViewHelper.
 */
public interface IVaryViewHelperController extends StatusView {
}
