/*
 * Builds a horizontal bar in code: a back text, a weighted title and a hidden right image. Back
 * starts as the activity's system back. setRightImg shows the image and hands both clicks to one
 * listener.
 */
package top.torrovio.foundation.widget;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A page's title bar: back on the left, the title, and an optional image on the right. Without a
 * click listener, back acts as the system back.
 */
public class FixStatusBarToolbar extends LinearLayout {
    private final TextView back;
    private final TextView title;
    private final ImageView rightImg;

    public interface FixStatusBarToolbarClick {
        void onBackClick();

        void onRightClick();
    }

    public FixStatusBarToolbar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setBackgroundColor(Color.rgb(0x1E, 0x88, 0xE5));
        // 12 dp in pixels, truncated by the cast; for example 24 px at density 2.0.
        int padding = (int) (12 * getResources().getDisplayMetrics().density);
        back = new TextView(context);
        back.setText("返回");
        back.setTextColor(Color.WHITE);
        back.setPadding(padding, padding, padding, padding);
        // The view's context must be an Activity for this default to work.
        back.setOnClickListener(v -> ((Activity) getContext()).onBackPressed());
        addView(back);
        title = new TextView(context);
        title.setTextColor(Color.WHITE);
        title.setTextSize(18);
        title.setGravity(Gravity.CENTER);
        // Zero width with weight 1 gives the title all the space the two side views leave, so it
        // sits centred between them.
        addView(title, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        rightImg = new ImageView(context);
        rightImg.setPadding(padding, padding, padding, padding);
        rightImg.setVisibility(GONE);
        addView(rightImg);
    }

    public void setTitle(String text) {
        title.setText(text);
    }

    public void setRightImg(int resId, FixStatusBarToolbarClick click) {
        rightImg.setImageResource(resId);
        rightImg.setVisibility(VISIBLE);
        rightImg.setOnClickListener(v -> click.onRightClick());
        // Back's default is replaced as well, so after this call back only reaches
        // click.onBackClick; click must not be null.
        back.setOnClickListener(v -> click.onBackClick());
    }
}
