package com.ixratia.usedcar.userProfile.personal.models;

import base.BaseModel;

/**
 * Empty model; everything it has comes from BaseModel.
 */
public final class PersonalProfileModel extends BaseModel {
}
