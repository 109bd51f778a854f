/*
 * Builds a short custom-view toast each time show is called. The shared layout is inflated, its
 * text is set from the stored message, and its image is shown only when an icon was given. The
 * toast is then placed with the style's gravity and no offset. setMessage must come before show,
 * and the same Toaster can be shown more than once.
 */
package toast;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.sz.ucar.commonsdk.commonlib.R;

/**
 * 自定义样式的 Toast：用公共 toast 布局显示文字和可选图标，位置由 ToastStyle 决定
 */
public class Toaster {

    /**
     * Toast 样式，子类覆写 getGravity 决定显示位置（默认底部）
     */
    public static class ToastStyle {
        protected int getGravity() {
            return Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL;
        }
    }

    private final Context context;
    private final ToastStyle style;
    private CharSequence message;
    private Drawable icon;

    private Toaster(Context context, ToastStyle style) {
        // Holding the application context keeps the toast from referring to a short-lived
        // activity. The given context is used only when no application context is returned.
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        // A null style falls back to the default bottom-centre placement.
        this.style = style == null ? new ToastStyle() : style;
    }

    public static Toaster make(Context context, ToastStyle style) {
        return new Toaster(context, style);
    }

    /**
     * @param msg  文字
     * @param icon 图标，null 时只显示文字
     */
    public Toaster setMessage(CharSequence msg, Drawable icon) {
        this.message = msg;
        this.icon = icon;
        return this;
    }

    public void show() {
        View view = LayoutInflater.from(context).inflate(R.layout.sdk_commonlib_toast_layout, null);
        TextView textView = view.findViewById(R.id.TextViewInfo);
        ImageView imageView = view.findViewById(R.id.toastimg);
        textView.setText(message);
        if (icon == null) {
            imageView.setVisibility(View.GONE);
        } else {
            imageView.setImageDrawable(icon);
            imageView.setVisibility(View.VISIBLE);
        }
        Toast toast = new Toast(context);
        toast.setView(view);
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setGravity(style.getGravity(), 0, 0);
        toast.show();
    }
}
