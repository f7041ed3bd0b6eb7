/*
 * Holds one shared factory object. Each get call builds a fresh AcceptanceModel, so the factory
 * itself never reuses or caches a model.
 */
package com.ralbevel.craftsman.app.mvp.model;

import dagger.internal.Factory;

public final class AcceptanceModelFactory implements Factory<AcceptanceModel> {
  private static final AcceptanceModelFactory INSTANCE = new AcceptanceModelFactory();

  @Override
  public AcceptanceModel get() {
    return newInstance();
  }

  public AcceptanceModel newInstance() {
    return new AcceptanceModel();
  }

  public static Factory<AcceptanceModel> create() {
    return INSTANCE;
  }
}
