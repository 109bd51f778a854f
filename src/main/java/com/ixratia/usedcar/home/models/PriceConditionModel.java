package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import base.BaseModel;

/**
 * Holds the price condition list that observers bind to.
 */
public class PriceConditionModel extends BaseModel {
    public ObservableField priceList = new ObservableField();
}
