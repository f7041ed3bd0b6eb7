/*
 * Binds map-search suggestion results into one-text-line rows, each showing the suggestion's city,
 * district and keyword together. Dagger builds it with an empty list, and the caller supplies the
 * data later.
 */
package com.ralbevel.craftsman.app.adapter;

import com.baidu.mapapi.search.sug.SuggestionResult;
import com.ralbevel.craftsman.R;
import com.ralbevel.gjbaselib.adapter.BaseListAdapter;
import com.ralbevel.gjbaselib.adapter.StyledViewHolder;

import java.util.ArrayList;

import javax.inject.Inject;

public class SearchSuggestionAdapter extends BaseListAdapter<SuggestionResult.SuggestionInfo> {
    @Inject
    public SearchSuggestionAdapter() {
        super(R.layout.item_search_tv, new ArrayList<>());
    }

    @Override
    protected void convert(StyledViewHolder holder, final SuggestionResult.SuggestionInfo suggestionInfo) {
        // The parts are joined with no separator, so city A, district B and key C display as ABC.
        String adders = suggestionInfo.city + suggestionInfo.district + suggestionInfo.key;
        holder.setText(R.id.textView, adders);
    }
}
