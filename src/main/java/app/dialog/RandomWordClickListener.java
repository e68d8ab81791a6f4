/*
 * Replaces the dialog's topic text with a randomly chosen entry from talkModel.randomWords and
 * moves the cursor to the end; a null model or a null or empty list leaves the text unchanged.
 */
package app.dialog;

import android.view.View;

import com.welvavio.social.utils.SingleClick;

import java.util.ArrayList;
import java.util.Random;

public class RandomWordClickListener implements View.OnClickListener {

    public final PushTopicDialog dialog;

    public RandomWordClickListener(PushTopicDialog dialog) {
        this.dialog = dialog;
    }

    @SingleClick
    @Override
    public void onClick(View view) {
        if (dialog.talkModel == null) {
            return;
        }
        ArrayList<String> randomWords = dialog.talkModel.randomWords;
        if (randomWords!=null&&randomWords.size()>0){
            // nextInt(size) yields an index from 0 to size - 1, so the current text can be picked
            // again.
            int random = new Random().nextInt(dialog.talkModel.randomWords.size());
            dialog.contentInput.setText(dialog.talkModel.randomWords.get(random));
            dialog.contentInput.setSelection(dialog.contentInput.getText().toString().length());
        }
    }
}
