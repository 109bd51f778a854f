package com.ixratia.usedcar.mine.models;

import base.BaseModel;

/**
 * Empty model for the mine page.
 */
public class MineModel extends BaseModel {
}
