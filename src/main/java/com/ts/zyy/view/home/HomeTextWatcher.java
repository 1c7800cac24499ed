/*
 * Clears the home screen's suggestions as soon as the search field holds nothing but whitespace.
 * It reads the field itself rather than the changed text, and the other two callbacks do nothing.
 */
package com.ts.zyy.view.home;

import android.text.Editable;
import android.text.TextWatcher;

final class HomeTextWatcher implements TextWatcher {
	final HomeActivity activity;
	
	HomeTextWatcher(HomeActivity activity){
		this.activity = activity;
	}

@Override
public void afterTextChanged(Editable editable) {
}

@Override
public void beforeTextChanged(CharSequence s, int start, int count, int after) {
}

@Override
public void onTextChanged(CharSequence s, int start, int before, int count) {
	if(activity.searchInput.getText().toString().trim().length()==0)
		activity.clearSuggestions();
}
}
