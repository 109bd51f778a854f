/*
 * Base for database entities. It holds a nullable Long id and converts it to and from
 * ContentValues under the "id" column. Subclasses can override these conversions.
 */
package com.sz.ucar.framework.db;

import android.content.ContentValues;

import java.io.Serializable;

public abstract class BaseEntity implements Cloneable, Serializable {
    protected static final String ID_COLUMN = "id";
    protected Long id;

    public BaseEntity() {
    }

    public void contentValuesToEntity(ContentValues cv) {
        if (cv.containsKey("id")) {
            this.id = cv.getAsLong("id");
        }
    }

    public ContentValues entityToContentValues() {
        ContentValues cv = new ContentValues();
        // A null id is left out of the values entirely rather than stored as a null column.
        if (this.id != null) {
            cv.put("id", this.id);
        }
        return cv;
    }

    public Long getId() {
        return this.id;
    }

    public String getTableName() {
        // The table name is the runtime class's simple name, so an entity class User maps to table
        // "User".
        return this.getClass().getSimpleName();
    }

    public void setId(Long id) {
        this.id = id;
    }

    
}
