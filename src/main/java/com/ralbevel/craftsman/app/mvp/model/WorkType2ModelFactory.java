/*
 * Builds WorkType2Model instances for dependency injection. The constructor takes no arguments, so
 * one shared factory instance serves every caller, and each get() returns a new model.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class WorkType2ModelFactory implements Factory<WorkType2Model> {
  private static final WorkType2ModelFactory INSTANCE = new WorkType2ModelFactory();

  @Override
  public WorkType2Model get() {
    return newInstance();
  }

  public static Factory<WorkType2Model> create() {
    return INSTANCE;
  }

  public WorkType2Model newInstance() {
    return new WorkType2Model();
  }
}
