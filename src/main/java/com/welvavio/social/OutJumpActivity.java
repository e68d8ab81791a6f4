/*
 * Forwards an external link whose scheme contains "wimiftsocial" to MainActivity with the same
 * URI, then closes. A missing URI also closes the activity, as does any exception raised while
 * handling the link.
 */
package com.welvavio.social;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import android.support.v7.app.AppCompatActivity;

public class OutJumpActivity extends AppCompatActivity {
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Intent outJumpIntent = getIntent();
        Uri uri = outJumpIntent.getData();
        try {
            if (uri != null){
                handleUri(uri);
            }else {
                finish();
            }
        } catch (Exception e) {
            finish();
        }
    }

    public final void handleUri(Uri uri) {
        if (uri != null) {
            // A URI without a scheme throws here, and onCreate's catch then finishes the activity.
            boolean urlContains = uri.getScheme().contains("wimiftsocial");
            // Other schemes neither start anything nor finish, so this activity stays open.
            if (urlContains) {
                Intent mainIntent= new Intent(OutJumpActivity.this, MainActivity.class);
                mainIntent.setData(uri);
                startActivity(mainIntent);
                finish();
            }
        }
    }
}
