package com.ixratia.usedcar.mine.models;

import app.viewmodel2.BaseModel;

/**
 * Empty model for the mine page.
 */
public class MineModel extends BaseModel {
}
