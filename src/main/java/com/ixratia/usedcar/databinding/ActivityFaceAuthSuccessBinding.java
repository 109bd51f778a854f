/*
 * Exposes the ten views of the face-auth success layout as final fields: a plain View named diver,
 * a dot container, three image-and-caption pairs for dotOne, dotTwo and dotThree, a hint text and
 * an image. A subclass supplies each view to the constructor, which stores it unchanged. No
 * binding variables are declared, so the class only gives typed access to these views.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

/**
 * Binding of layout activity_face_auth_success; the Impl fills its views and variables.
 */
public abstract class ActivityFaceAuthSuccessBinding extends ViewDataBinding {
    @NonNull
    public final View diver;

    @NonNull
    public final RelativeLayout dotLayout;

    @NonNull
    public final ImageView dotOne;

    @NonNull
    public final TextView dotOneTxt;

    @NonNull
    public final ImageView dotThree;

    @NonNull
    public final TextView dotThreeTxt;

    @NonNull
    public final ImageView dotTwo;

    @NonNull
    public final TextView dotTwoTxt;

    @NonNull
    public final TextView hint1;

    @NonNull
    public final ImageView imageView;

    /**
     * Parameters follow the alphabetical order of the field names, so a subclass must pass each
     * view in exactly this position; for example, dotThree comes before dotTwo.
     */
    protected ActivityFaceAuthSuccessBinding(Object _bindingComponent, View _root, int _localFieldCount, View diver, RelativeLayout dotLayout, ImageView dotOne, TextView dotOneTxt, ImageView dotThree, TextView dotThreeTxt, ImageView dotTwo, TextView dotTwoTxt, TextView hint1, ImageView imageView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.diver = diver;
        this.dotLayout = dotLayout;
        this.dotOne = dotOne;
        this.dotOneTxt = dotOneTxt;
        this.dotThree = dotThree;
        this.dotThreeTxt = dotThreeTxt;
        this.dotTwo = dotTwo;
        this.dotTwoTxt = dotTwoTxt;
        this.hint1 = hint1;
        this.imageView = imageView;
    }
}
