package com.ixratia.usedcar.mine.models;

import base.BaseModel;

/**
 * Empty model for the mine secondary pages.
 */
public class MineSecondaryModel extends BaseModel {
}
