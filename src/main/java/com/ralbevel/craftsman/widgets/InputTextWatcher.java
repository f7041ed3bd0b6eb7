package com.ralbevel.craftsman.widgets;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

/**
 * Keeps a name field to Chinese characters (and the middle dot of transcribed names): anything
 * else typed or pasted is removed at once, and the cursor stays at the end of what was kept.
 */
public class InputTextWatcher implements TextWatcher {

    private static final String NOT_ALLOWED = "[^\\u4E00-\\u9FA5·]";

    private final EditText editText;

    public InputTextWatcher(EditText editText) {
        this.editText = editText;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
    }

    @Override
    public void afterTextChanged(Editable editable) {
        String text = editable.toString();
        String kept = text.replaceAll(NOT_ALLOWED, "");
        if (!kept.equals(text)) {
            // setText calls this watcher again; the kept text then passes unchanged.
            editText.setText(kept);
            editText.setSelection(kept.length());
        }
    }
}
