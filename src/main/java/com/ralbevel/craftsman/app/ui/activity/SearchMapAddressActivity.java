/*
 * Lets the user type an address and pick one of the map suggestions, then hands the choice back by
 * posting a MapSearchEvent on the default EventBus and closing. Each text change calls
 * MapHelper.fetchSuggestions, whose callback replaces the adapter's data. A tap on a row reads
 * that same adapter list by position, so the index matches the rows on screen. A suggestion
 * without coordinates is refused with a message and the screen stays open.
 */
package com.ralbevel.craftsman.app.ui.activity;

import android.os.Bundle;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;

import butterknife.BindView;
import butterknife.OnClick;

import com.baidu.mapapi.model.LatLng;
import com.baidu.mapapi.search.sug.SuggestionResult;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.ralbevel.app.map.MapHelper;
import com.ralbevel.craftsman.R;
import com.ralbevel.craftsman.app.adapter.SearchSuggestionAdapter;
import com.ralbevel.craftsman.app.eventbus.MapSearchEvent;
import com.ralbevel.craftsman.app.listener.SimpleTextWatcher;
import com.ralbevel.craftsman.base.di.component.AppComponent;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

public class SearchMapAddressActivity extends BaseActivity{

    @BindView(R.id.recyclerView)RecyclerView recyclerView;
    @BindView(R.id.edt_search)EditText edt_search;

    /**
     * Created in initData; both the text callback and the item click listener use it.
     */
    private SearchSuggestionAdapter adapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_map_address;
    }

    @Override
    public void bindData(Object appComponent) {}

    @Override
    public void initData(Bundle savedInstanceState) {
        edt_search.setHint(R.string.search_address);
        adapter = new SearchSuggestionAdapter();
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        edt_search.addTextChangedListener(new SimpleTextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Sends the whole current text, not only the changed part, and a new request goes
                // out on every change.
                MapHelper.fetchSuggestions("", s.toString(), new MapHelper.SuggestionCallback() {
                    @Override
                    public void onSuggestions(List<SuggestionResult.SuggestionInfo> infoList) {
                        // setNewData replaces the previous suggestions rather than appending to
                        // them.
                        adapter.setNewData(infoList);
                        adapter.notifyDataSetChanged();
                    }
                });
            }
        });
        recyclerView.addOnItemTouchListener(new OnItemClickListener() {
            @Override
            public void onSimpleItemClick(BaseQuickAdapter adapter, View view, int position) {
                // The listener's adapter parameter shadows the field, so the field is named
                // explicitly to read the list the callback filled.
                SuggestionResult.SuggestionInfo info = SearchMapAddressActivity.this.adapter.getData().get(position);
                LatLng latLng = info.pt;
                // A suggestion with no point has no coordinates to send, so the user is prompted
                // and the event is not posted.
                if(latLng == null){
                    showMessage("请输入详细地址");
                    return;
                }
                // Subscribers get the suggestion's key, latitude, longitude and city; finish then
                // closes this screen.
                EventBus.getDefault().post(new MapSearchEvent(info.key, latLng.latitude, latLng.longitude, info.city));
                finish();
            }
        });
    }

    @OnClick({R.id.tv_cancel})
    void click(View v){
        // Only tv_cancel is routed here; it closes the screen without posting any event.
        switch (v.getId()){
            case R.id.tv_cancel:finish();break;
        }
    }

    @Override
    public View getVaryView() {
        return null;
    }
}
