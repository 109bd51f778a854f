/*
 * Observable holder for the price list, which PriceConditionModel$1 fills when a response arrives.
 */
package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import app.viewmodel2.BaseModel;

public class PriceConditionModel extends BaseModel {
    public ObservableField priceList = new ObservableField();
}
