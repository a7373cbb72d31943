// Stand-in for the ActiveAndroid library (com.activeandroid:activeandroid, not served by the registry),
// written from the app's calls: the FROM, WHERE and ORDER BY parts of a Select or Delete. The
// values for the "?" in the clauses are always bound as parameters.
package com.activeandroid.query;

import android.database.Cursor;
import android.database.DatabaseUtils;

import com.activeandroid.ActiveAndroid;
import com.activeandroid.Model;
import com.activeandroid.TableInfo;

import java.util.ArrayList;
import java.util.List;

public final class From {

    private final Class<? extends Model> mType;
    private final boolean mDelete;
    private final StringBuilder mWhere = new StringBuilder();
    private final List<String> mArguments = new ArrayList<>();
    private String mOrderBy;

    From(Class<? extends Model> type, boolean delete) {
        mType = type;
        mDelete = delete;
    }

    /** Adds a condition; a second one is joined with AND. */
    public From where(String clause, Object... args) {
        return append(" AND ", clause, args);
    }

    public From and(String clause, Object... args) {
        return append(" AND ", clause, args);
    }

    public From or(String clause, Object... args) {
        return append(" OR ", clause, args);
    }

    public From orderBy(String orderBy) {
        mOrderBy = orderBy;
        return this;
    }

    /** The matching models of a Select; a Delete deletes the matching rows and returns null. */
    public <T extends Model> List<T> execute() {
        TableInfo info = TableInfo.forType(mType);
        if (mDelete) {
            ActiveAndroid.getDatabase().delete(info.getTableName(),
                    mWhere.length() > 0 ? mWhere.toString() : null, arguments());
            return null;
        }
        return query(info, "");
    }

    /** The first matching model of a Select, or null. */
    public <T extends Model> T executeSingle() {
        List<T> models = query(TableInfo.forType(mType), " LIMIT 1");
        return models.isEmpty() ? null : models.get(0);
    }

    public int count() {
        TableInfo info = TableInfo.forType(mType);
        return (int) DatabaseUtils.longForQuery(ActiveAndroid.getDatabase(),
                "SELECT COUNT(*) FROM " + info.getTableName() + whereSql(), arguments());
    }

    private From append(String joiner, String clause, Object... args) {
        if (mWhere.length() > 0) {
            mWhere.append(joiner);
        }
        mWhere.append(clause);
        for (Object arg : args) {
            mArguments.add(arg instanceof Model ? String.valueOf(((Model) arg).getId()) : String.valueOf(arg));
        }
        return this;
    }

    private <T extends Model> List<T> query(TableInfo info, String limit) {
        String sql = "SELECT * FROM " + info.getTableName() + whereSql()
                + (mOrderBy != null ? " ORDER BY " + mOrderBy : "") + limit;
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(sql, arguments())) {
            return info.load(cursor);
        }
    }

    private String whereSql() {
        return mWhere.length() > 0 ? " WHERE " + mWhere : "";
    }

    private String[] arguments() {
        return mArguments.toArray(new String[0]);
    }
}
