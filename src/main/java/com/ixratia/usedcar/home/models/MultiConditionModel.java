package com.ixratia.usedcar.home.models;

import androidx.databinding.ObservableField;

import base.BaseModel;

/**
 * Holds the filter conditions that observers bind to.
 */
public class MultiConditionModel extends BaseModel {
    public ObservableField conditions = new ObservableField();
}
