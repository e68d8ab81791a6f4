/*
 * Builds a bottom sheet in code as a vertical LinearLayout of full-width 50dp rows: a hidden title
 * row, two choice rows, and a cancel row set apart by an 8dp gap. The setters differ only in
 * argument order and all end in setItems. setItems fills in the texts and stores the listener that
 * the click handlers read. The window is transparent, pinned to the bottom and as wide as the
 * screen, and a touch outside closes it.
 */
package app.common.ui;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * Sheet at the bottom of the screen with an optional title, two choices and a cancel row. The
 * first choice calls goCamera, the second goPhoto; each closes the sheet first.
 */
public class ActionSheet extends Dialog {

    /**
     * Holds the rows in display order; addRow appends to it, so rows appear in the order the
     * constructor creates them.
     */
    public LinearLayout root;
    public TextView titleView;
    public TextView firstView;
    public TextView secondView;
    public TextView cancelView;
    public ActionSheetListener listener;

    public ActionSheet(Context context) {
        super(context);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(0xfff5f5f5);
        // The title row starts hidden; only setItems with a non-empty title shows it.
        titleView = addRow(android.R.id.title, 0xff999999, 0);
        titleView.setVisibility(View.GONE);
        firstView = addRow(android.R.id.button1, 0xff333333, 1);
        secondView = addRow(android.R.id.button2, 0xff333333, 1);
        // The 8dp top margin sets cancel apart from the two choices. The choices sit 1dp apart, so
        // the grey root background shows between them as a divider.
        cancelView = addRow(android.R.id.button3, 0xff333333, 8);
        cancelView.setText("取消");
        firstView.setOnClickListener(v -> {
            dismiss();
            // listener is null until a setter runs, so a tap before that only closes the sheet.
            if (listener != null) {
                listener.goCamera();
            }
        });
        secondView.setOnClickListener(v -> {
            dismiss();
            if (listener != null) {
                listener.goPhoto();
            }
        });
        cancelView.setOnClickListener(v -> dismiss());
        setContentView(root);
        setCanceledOnTouchOutside(true);
        Window window = getWindow();
        // The transparent window background leaves only the rows' own colors visible. Bottom
        // gravity and MATCH_PARENT width stretch the rows across the foot of the screen.
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        window.setGravity(Gravity.BOTTOM);
        window.setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    public final TextView addRow(int id, int color, int marginTopDp) {
        // Sizes are converted from dp with the display density. At density 2.0 a row is 100 px
        // tall and a margin of 8 becomes 16 px; the int cast truncates, so a margin of 1 at
        // density 1.5 gives 1 px.
        float density = getContext().getResources().getDisplayMetrics().density;
        TextView row = new TextView(getContext());
        row.setId(id);
        row.setGravity(Gravity.CENTER);
        row.setTextColor(color);
        row.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        row.setBackgroundColor(Color.WHITE);
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, (int) (50 * density));
        params.topMargin = (int) (marginTopDp * density);
        root.addView(row, params);
        return row;
    }

    /**
     * title may be empty; first leads to goCamera and second to goPhoto.
     */
    public void setItems(String title, String first, String second, ActionSheetListener listener) {
        // A null or empty title leaves the title row as it was, so a title shown by an earlier
        // call stays visible with its old text.
        if (title != null && title.length() > 0) {
            titleView.setText(title);
            titleView.setVisibility(View.VISIBLE);
        }
        firstView.setText(first);
        secondView.setText(second);
        this.listener = listener;
    }

    public void addItems(String title, String first, String second, ActionSheetListener listener) {
        setItems(title, first, second, listener);
    }

    /**
     * Same as setActions, with the cancel row's text last.
     */
    public void setOptions(String first, String second, String cancel, ActionSheetListener listener) {
        setActions(cancel, first, second, listener);
    }

    /**
     * UpLoadPhotoActivity's order: the gallery row's text, the cancel row's, then the camera row's.
     */
    public void setButtons(String second, String cancel, String first, ActionSheetListener listener) {
        // The arguments are reordered for setActions. setButtons("B","C","A",l) becomes
        // setActions("C","A","B",l): A goes on the first row (goCamera), B on the second (goPhoto)
        // and C on cancel.
        setActions(cancel, first, second, listener);
    }

    /**
     * Same as setItems, with the cancel row's text first and no title.
     */
    public void setActions(String cancel, String first, String second, ActionSheetListener listener) {
        // The cancel text is set first. setItems then gets a null title, so the title row keeps
        // whatever state it had.
        cancelView.setText(cancel);
        setItems(null, first, second, listener);
    }

    /**
     * Returns the sheet's current listener, which is null before any setter has run.
     */
    public static ActionSheetListener getCallback(ActionSheet sheet) {
        return sheet.listener;
    }

    public void showSheet() {
        show();
    }

    public interface ActionSheetListener {
        void goCamera();

        void goPhoto();
    }
}
