/*
 * Routes back presses and toolbar back actions through visible fragments first, so a fragment
 * implementing BackPressHandler can consume the press before the activity's default back behavior
 * runs.
 */
package com.vellaria.basemodule.ui;

import android.os.Bundle;
import android.view.MenuItem;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.vellaria.basemodule.R;

import java.util.List;

public abstract class BaseActivity extends AppCompatActivity{

    @Override
    public void onBackPressed() {
        // try to find and pass back presses to active fragment to handle before handling it.
        List<Fragment> fragments = getSupportFragmentManager().getFragments();
        if(fragments != null){
            for(Fragment fragment : fragments){
                // The first visible handler returning true ends the search; later fragments in
                // list order are not asked.
                if(fragment.isVisible()
                   && (fragment instanceof BackPressHandler)
                   && ((BackPressHandler) fragment).onBackPressed()){
                    return ;
                }
            }
        }
        super.onBackPressed();
    }


    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        try {
            // Both the toolbar home button and the action_back menu item go through onBackPressed,
            // so fragments get the same chance to intercept them.
            if (item.getItemId() == android.R.id.home || item.getItemId() == R.id.action_back) {
                onBackPressed();
                return true;
            }
        } catch (Exception e){
            e.printStackTrace();;
        }
        return super.onOptionsItemSelected(item);
    }
}
