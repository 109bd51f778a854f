/*
 * Declares the public view handles of a hot-brand row (two palace images, brand image, brand name)
 * and its HotBrandViewModel variable.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.ixratia.usedcar.home.viewmodels.HotBrandViewModel;

public abstract class ItemHotBrandBinding extends ViewDataBinding {
    public final ImageView brandImage;
    public final TextView brandName;
    public final ImageView palaceIcon;
    public final ImageView palaceName;
    @Bindable
    protected HotBrandViewModel viewModel;

    /**
     * Takes its views in the order palaceIcon, palaceName, brandImage, brandName, which the
     * implementation fills from slots 5, 6, 2 and 3.
     */
    protected ItemHotBrandBinding(Object obj, View view, int i, ImageView imageView, ImageView imageView2, ImageView imageView3, TextView textView) {
        super(obj, view, i);
        this.palaceIcon = imageView;
        this.palaceName = imageView2;
        this.brandImage = imageView3;
        this.brandName = textView;
    }
}
