/*
 * Shows a system Toast built from the shared custom layout, with a message and an optional status
 * icon, centered on screen. create builds one and sets message and duration in a chain. setType
 * and setIconVisible change the icon before show.
 */
package toast;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sz.ucar.commonsdk.commonlib.R;

public class CompatToast extends Toast implements ToastDisplay {

    private LayoutInflater inflater;
    private View view;
    private TextView textView;
    private ImageView imageView;

    public CompatToast(Context context) {
        super(context);
        inflater = LayoutInflater.from(context);
        view = inflater.inflate(R.layout.sdk_commonlib_toast_layout, null);
        setView(view);
        setGravity(Gravity.CENTER, 0, 0);
        textView = (TextView) view.findViewById(R.id.TextViewInfo);
        imageView = (ImageView) view.findViewById(R.id.toastimg);
        // Short duration unless setDisplayDuration changes it.
        setDuration(Toast.LENGTH_SHORT);
    }

    public static ToastDisplay create(Context context, CharSequence s, int duration) {
        return new CompatToast(context).setMessage(s).setDisplayDuration(duration);
    }

    @Override
    public void setType(int type) {

        // Type 1 shows the success image and 2 the error image; any other value leaves the
        // layout's image as it is.
        if (type == 1) {
            imageView.setImageResource(R.drawable.sdk_commonlib_toast_success);
        } else if (type == 2) {
            imageView.setImageResource(R.drawable.sdk_commonlib_toast_error);
        }
    }

    @Override
    public void setIconVisible(boolean show) {
        if (show) {
            imageView.setVisibility(View.VISIBLE);
        } else {
            imageView.setVisibility(View.GONE);
        }
    }

    public ToastDisplay setMessage(CharSequence s) {
        textView.setText(s);
        centerTextOnLayout(textView);
        return this;
    }

    /**
     * The line count is known only after layout, so the check waits for the next global layout and
     * then removes its listener so it runs once. Two or more lines are left-aligned and vertically
     * centered; a single line is centered.
     */
    private void centerTextOnLayout(TextView textView) {
        textView.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {

                if (textView.getLineCount() >= 2)
                    textView.setGravity(Gravity.LEFT | Gravity.CENTER_VERTICAL);
                else
                    textView.setGravity(Gravity.CENTER);
                textView.getViewTreeObserver().removeGlobalOnLayoutListener(this);
            }
        });
    }

    @Override
    public ToastDisplay setDisplayDuration(int duration) {
        super.setDuration(duration);
        return this;
    }

    @Override
    public void cancel() {
        super.cancel();
    }

    @Override
    public void show() {
        // Any exception from Toast.show is swallowed, so a failed show does nothing.
        try {
            super.show();
        } catch (Exception ex) {
        }
    }
}
