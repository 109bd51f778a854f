package com.ixratia.usedcar.userProfile.company.models;

import base.BaseModel;

/**
 * Empty model; everything it has comes from BaseModel.
 */
public final class CompanyProfileModelOne extends BaseModel {
}
