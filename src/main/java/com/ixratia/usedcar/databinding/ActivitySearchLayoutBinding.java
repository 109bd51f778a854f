/*
 * Holds nine view references for the search screen as final public fields, among them the search
 * bar, an EditTextWithDel input and a result list, plus a protected SearchViewModel for a subclass
 * to set. The constructor forwards the binding component, root and observed-field count to
 * ViewDataBinding and then stores the views in declared order, so each reference is assigned once
 * and cannot be replaced afterward.
 */
package com.ixratia.usedcar.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.ixratia.usedcar.base.widget.EditTextWithDel;
import com.ixratia.usedcar.search.viewmodels.SearchViewModel;

public abstract class ActivitySearchLayoutBinding extends ViewDataBinding {
  public final ImageView backButton;

  public final ConstraintLayout searchBar;

  public final TextView cancelText;

  public final TextView titleText;

  public final RecyclerView resultList;

  public final ConstraintLayout historyLayout;

  public final EditTextWithDel searchInput;

  public final ImageView clearButton;

  public final ConstraintLayout contentLayout;

  protected SearchViewModel mViewModel;

  protected ActivitySearchLayoutBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView backButton, ConstraintLayout searchBar, TextView cancelText, TextView titleText,
      RecyclerView resultList, ConstraintLayout historyLayout, EditTextWithDel searchInput,
      ImageView clearButton, ConstraintLayout contentLayout) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.searchBar = searchBar;
    this.cancelText = cancelText;
    this.titleText = titleText;
    this.resultList = resultList;
    this.historyLayout = historyLayout;
    this.searchInput = searchInput;
    this.clearButton = clearButton;
    this.contentLayout = contentLayout;
  }
}
