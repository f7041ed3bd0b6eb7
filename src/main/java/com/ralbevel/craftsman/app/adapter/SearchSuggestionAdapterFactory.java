/*
 * Dagger factory for the suggestion adapter. The factory itself is one shared instance, but each
 * get() call builds a new adapter.
 */
package com.ralbevel.craftsman.app.adapter;

import dagger.internal.Factory;

public final class SearchSuggestionAdapterFactory implements Factory<SearchSuggestionAdapter> {
  private static final SearchSuggestionAdapterFactory INSTANCE = new SearchSuggestionAdapterFactory();

  @Override
  public SearchSuggestionAdapter get() {
    return new SearchSuggestionAdapter();
  }

  public static Factory<SearchSuggestionAdapter> create() {
    return INSTANCE;
  }
}
