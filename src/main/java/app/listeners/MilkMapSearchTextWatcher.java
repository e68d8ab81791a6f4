/*
 * Text watcher attached to the map search field of the place-picking screen. Its callbacks change
 * no state of the activity.
 */
package app.listeners;

import android.text.Editable;
import android.text.TextWatcher;

import com.welvavio.social.home.SelectMilkMapActivity;

public class MilkMapSearchTextWatcher implements TextWatcher {
    
    public final SelectMilkMapActivity activity;
    
    public MilkMapSearchTextWatcher(SelectMilkMapActivity activity) {
        this.activity = activity;
    }
    
    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        s.toString().trim();
    }

    @Override
    public void afterTextChanged(Editable editable) {
        
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        
    }
}
