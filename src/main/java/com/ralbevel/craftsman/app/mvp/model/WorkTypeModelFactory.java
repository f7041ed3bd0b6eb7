/*
 * Builds WorkTypeModel instances for injection. It has no dependencies, so one static factory is
 * reused, and each get() returns a new model.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class WorkTypeModelFactory implements Factory<WorkTypeModel> {
  private static final WorkTypeModelFactory INSTANCE = new WorkTypeModelFactory();

  @Override
  public WorkTypeModel get() {
    return newInstance();
  }

  public static Factory<WorkTypeModel> create() {
    return INSTANCE;
  }

  public WorkTypeModel newInstance() {
    return new WorkTypeModel();
  }
}
