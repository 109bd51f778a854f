/*
 * Abstract holder for the feedback screen's views and its FeedbackViewModel variable. The subclass
 * locates each view in the inflated layout and passes it to the constructor, which stores it in a
 * final public field that screen code can use directly.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.sz.ucar.library.uploadimage.UploadImageView;
import com.ixratia.usedcar.base.widget.EditTextWithScrollView;
import com.ixratia.usedcar.mine.models.FeedbackViewModel;

public abstract class ActivityFeedbackLayoutBinding extends ViewDataBinding {
  @NonNull
  public final EditTextWithScrollView descriptionEdit;

  @NonNull
  public final LinearLayout inputCountLayout;

  @NonNull
  public final TextView inputCountText;

  @NonNull
  public final NestedScrollView nestedScrollView;

  @NonNull
  public final EditText phoneEdit;

  @NonNull
  public final TextView phoneTitleText;

  @NonNull
  public final RecyclerView imagesRecycler;

  @NonNull
  public final LinearLayout submitBtnLayout;

  @NonNull
  public final TextView submitButton;

  @NonNull
  public final UploadImageView uploadProofView;

  /**
   * Read by the subclass on each rebind. It stays null until a caller sets it, and while it is
   * null every LiveData read in the subclass is skipped.
   */
  @Bindable
  protected FeedbackViewModel viewModel;

  /**
   * _localFieldCount is the number of observable fields the subclass tracks and goes straight to
   * ViewDataBinding. The ten views must be passed in this order because the subclass supplies them
   * by position.
   */
  protected ActivityFeedbackLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      EditTextWithScrollView descriptionEdit, LinearLayout inputCountLayout, TextView inputCountText,
      NestedScrollView nestedScrollView, EditText phoneEdit, TextView phoneTitleText,
      RecyclerView imagesRecycler, LinearLayout submitBtnLayout, TextView submitButton,
      UploadImageView uploadProofView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionEdit = descriptionEdit;
    this.inputCountLayout = inputCountLayout;
    this.inputCountText = inputCountText;
    this.nestedScrollView = nestedScrollView;
    this.phoneEdit = phoneEdit;
    this.phoneTitleText = phoneTitleText;
    this.imagesRecycler = imagesRecycler;
    this.submitBtnLayout = submitBtnLayout;
    this.submitButton = submitButton;
    this.uploadProofView = uploadProofView;
  }
}
