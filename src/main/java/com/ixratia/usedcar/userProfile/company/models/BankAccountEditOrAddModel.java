/*
 * Empty view model that adds nothing to BaseModel.
 */
package com.ixratia.usedcar.userProfile.company.models;

import app.viewmodel2.BaseModel;

public final class BankAccountEditOrAddModel extends BaseModel {
}
