/*
 * Empty model that adds no requests or state to BaseModel.
 */
package com.ixratia.usedcar.mine.models;

import app.viewmodel2.BaseModel;

public class MineSecondaryModel extends BaseModel {
}
