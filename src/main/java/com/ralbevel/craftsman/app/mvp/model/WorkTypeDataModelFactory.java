/*
 * Builds WorkTypeDataModel instances for injection. The model takes no constructor arguments, so a
 * single shared factory is enough, and each get() creates a new model.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class WorkTypeDataModelFactory implements Factory<WorkTypeDataModel> {
  private static final WorkTypeDataModelFactory INSTANCE = new WorkTypeDataModelFactory();

  @Override
  public WorkTypeDataModel get() {
    return newInstance();
  }

  public static Factory<WorkTypeDataModel> create() {
    return INSTANCE;
  }

  public WorkTypeDataModel newInstance() {
    return new WorkTypeDataModel();
  }
}
