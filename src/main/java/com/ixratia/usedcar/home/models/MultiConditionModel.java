/*
 * Observable holder for the conditions, which MultiConditionModel$1 fills when a response arrives.
 */
package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;

public class MultiConditionModel extends BaseModel {
    public ObservableField conditions = new ObservableField();
}
