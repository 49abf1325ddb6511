/*
 * Builds a dialog in code: a centred black message on white, above two equal-width buttons. The
 * setters return the dialog for chaining, and setBottomListener wires both buttons to one
 * listener.
 */
package top.torrovio.foundation.widget;

import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A message with two buttons below it.
 */
public class MyDialog extends Dialog {
    private final TextView content;
    private final Button left;
    private final Button right;

    public interface DoubleBottomDialogClick {
        void onLeftClick(Dialog dialog);

        void onRightClick(Dialog dialog);
    }

    public MyDialog(Context context) {
        super(context);
        // 16 dp in pixels; for example 48 px at density 3.0.
        int padding = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.setBackgroundColor(Color.WHITE);
        content = new TextView(context);
        content.setTextColor(Color.BLACK);
        content.setGravity(Gravity.CENTER);
        content.setPadding(padding, padding, padding, padding);
        root.addView(content);
        LinearLayout buttons = new LinearLayout(context);
        left = new Button(context);
        right = new Button(context);
        // Zero width with equal weight 1 splits the row into two halves, whatever the button
        // texts.
        buttons.addView(left, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        buttons.addView(right, new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1));
        root.addView(buttons);
        setContentView(root);
    }

    public MyDialog setContent(String text) {
        content.setText(text);
        return this;
    }

    public MyDialog setLeftText(String text) {
        left.setText(text);
        return this;
    }

    public MyDialog setRightText(String text) {
        right.setText(text);
        return this;
    }

    /**
     * Each click passes this dialog, so the listener decides whether to dismiss it. Until this is
     * called, the buttons have no click listener.
     */
    public MyDialog setBottomListener(DoubleBottomDialogClick click) {
        left.setOnClickListener(v -> click.onLeftClick(this));
        right.setOnClickListener(v -> click.onRightClick(this));
        return this;
    }
}
