/*
 * Observable holder for the brand list, which BrandConditionModel$1 fills when a response arrives.
 */
package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;

public class BrandConditionModel extends BaseModel {
    public ObservableField brandList = new ObservableField();
}
