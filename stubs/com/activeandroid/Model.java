// Stand-in for the ActiveAndroid library (com.activeandroid:activeandroid, not served by the registry),
// written from the app's calls: a row of the table named by the subclass's @Table, with its
// @Column fields as columns and an "Id" row id.
package com.activeandroid;

import com.activeandroid.query.Select;

import java.util.List;

public abstract class Model {

    /** Row id; null until the model is saved or when it was not loaded from a row. */
    Long mId;

    public Model() {
    }

    public final Long getId() {
        return mId;
    }

    /** Inserts the row when the model has no id yet, else updates the row with its id. */
    public final Long save() {
        TableInfo info = ActiveAndroid.tableFor(getClass());
        if (mId == null) {
            mId = ActiveAndroid.getDatabase().insert(info.getTableName(), null, info.toContentValues(this));
        } else {
            ActiveAndroid.getDatabase().update(info.getTableName(), info.toContentValues(this),
                    TableInfo.ID + " = ?", new String[]{mId.toString()});
        }
        return mId;
    }

    public final void delete() {
        TableInfo info = ActiveAndroid.tableFor(getClass());
        ActiveAndroid.getDatabase().delete(info.getTableName(), TableInfo.ID + " = ?", new String[]{String.valueOf(mId)});
    }

    /** The rows of type whose foreignKey column holds this model's id. */
    protected final <T extends Model> List<T> getMany(Class<T> type, String foreignKey) {
        return new Select().from(type)
                .where(TableInfo.forType(type).getTableName() + "." + foreignKey + " = ?", getId())
                .execute();
    }

    /** Two models are equal when they are rows with the same id of the same table. */
    @Override
    public boolean equals(Object obj) {
        if (mId != null && obj instanceof Model) {
            Model other = (Model) obj;
            return mId.equals(other.mId)
                    && TableInfo.of(getClass()).getTableName().equals(TableInfo.of(other.getClass()).getTableName());
        }
        return this == obj;
    }

    @Override
    public int hashCode() {
        return mId == null ? super.hashCode() : 31 * mId.hashCode() + TableInfo.of(getClass()).getTableName().hashCode();
    }
}
