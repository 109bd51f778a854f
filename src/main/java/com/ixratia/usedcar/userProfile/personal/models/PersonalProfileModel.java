/*
 * Empty view model that adds nothing to BaseModel.
 */
package com.ixratia.usedcar.userProfile.personal.models;

import app.viewmodel2.BaseModel;

public final class PersonalProfileModel extends BaseModel {
}
