/*
 * Empty subclass of BaseModel with no members of its own.
 */
package app.search.viewmodel;

import app.viewmodel2.BaseModel;

public class SearchViewModelBase extends BaseModel {

}
