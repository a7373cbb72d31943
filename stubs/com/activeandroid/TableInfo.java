// Stand-in for the ActiveAndroid library (com.activeandroid:activeandroid, not served by the registry),
// written from the app's calls: the table of a Model class, read from its @Table and @Column
// annotations, and the mapping of its fields to and from rows.
package com.activeandroid;

import android.content.ContentValues;
import android.database.Cursor;

import com.activeandroid.annotation.Column;
import com.activeandroid.annotation.Table;
import com.activeandroid.serializer.TypeSerializer;

import java.lang.reflect.Constructor;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class TableInfo {

    /** Name of the row id column every table has. */
    public static final String ID = "Id";

    private static final Map<Class<?>, TableInfo> sInfos = new ConcurrentHashMap<>();

    private final Class<? extends Model> mType;
    private final String mTableName;
    private final List<Field> mFields = new ArrayList<>();

    private TableInfo(Class<? extends Model> type) {
        mType = type;
        Table table = type.getAnnotation(Table.class);
        mTableName = table != null ? table.name() : type.getSimpleName();
        for (Class<?> c = type; c != null && c != Model.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Column.class)) {
                    field.setAccessible(true);
                    mFields.add(field);
                }
            }
        }
    }

    static TableInfo of(Class<? extends Model> type) {
        return sInfos.computeIfAbsent(type, t -> new TableInfo(type));
    }

    /** The table of a model class; the table is created on first use. */
    public static TableInfo forType(Class<? extends Model> type) {
        return ActiveAndroid.tableFor(type);
    }

    public String getTableName() {
        return mTableName;
    }

    Class<? extends Model> getType() {
        return mType;
    }

    @SuppressWarnings("unchecked")
    List<Class<? extends Model>> getReferencedTypes() {
        List<Class<? extends Model>> types = new ArrayList<>();
        for (Field field : mFields) {
            if (Model.class.isAssignableFrom(field.getType())) {
                types.add((Class<? extends Model>) field.getType());
            }
        }
        return types;
    }

    String createTableSql() {
        StringBuilder sql = new StringBuilder("CREATE TABLE IF NOT EXISTS ").append(mTableName)
                .append(" (").append(ID).append(" INTEGER PRIMARY KEY AUTOINCREMENT");
        for (Field field : mFields) {
            String sqlType = sqlType(storedType(field));
            if (sqlType == null) {
                // No column type and no registered TypeSerializer: the field is not stored.
                continue;
            }
            Column column = field.getAnnotation(Column.class);
            sql.append(", ").append(column.name()).append(' ').append(sqlType);
            if (column.unique()) {
                sql.append(" UNIQUE ON CONFLICT ").append(column.onUniqueConflict().name());
            }
            if (column.notNull()) {
                sql.append(" NOT NULL");
            }
            if (Model.class.isAssignableFrom(field.getType())) {
                @SuppressWarnings("unchecked")
                Class<? extends Model> referenced = (Class<? extends Model>) field.getType();
                sql.append(" REFERENCES ").append(of(referenced).getTableName()).append('(').append(ID)
                        .append(") ON DELETE ").append(column.onDelete().name().replace('_', ' '));
            }
        }
        return sql.append(')').toString();
    }

    List<String> createIndexSql() {
        List<String> statements = new ArrayList<>();
        for (Field field : mFields) {
            Column column = field.getAnnotation(Column.class);
            if (column.index() && sqlType(storedType(field)) != null) {
                statements.add("CREATE INDEX IF NOT EXISTS index_" + mTableName + "_" + column.name()
                        + " ON " + mTableName + " (" + column.name() + ")");
            }
        }
        return statements;
    }

    ContentValues toContentValues(Model model) {
        ContentValues values = new ContentValues();
        for (Field field : mFields) {
            if (sqlType(storedType(field)) == null) {
                continue;
            }
            String name = field.getAnnotation(Column.class).name();
            Object value;
            try {
                value = field.get(model);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
            TypeSerializer serializer = ActiveAndroid.getSerializer(field.getType());
            if (value != null && serializer != null) {
                value = serializer.serialize(value);
            }
            if (value == null) {
                values.putNull(name);
            } else if (value instanceof Model) {
                values.put(name, ((Model) value).getId());
            } else if (value instanceof String) {
                values.put(name, (String) value);
            } else if (value instanceof Integer) {
                values.put(name, (Integer) value);
            } else if (value instanceof Long) {
                values.put(name, (Long) value);
            } else if (value instanceof Boolean) {
                values.put(name, (Boolean) value);
            } else if (value instanceof Double) {
                values.put(name, (Double) value);
            } else if (value instanceof Float) {
                values.put(name, (Float) value);
            } else if (value instanceof byte[]) {
                values.put(name, (byte[]) value);
            } else {
                throw new IllegalArgumentException("Cannot store " + value.getClass() + " in " + mTableName + "." + name);
            }
        }
        return values;
    }

    /** Builds one model instance per cursor row, through the class's no-argument constructor. */
    @SuppressWarnings("unchecked")
    public <T extends Model> List<T> load(Cursor cursor) {
        List<T> models = new ArrayList<>();
        try {
            Constructor<? extends Model> constructor = mType.getDeclaredConstructor();
            constructor.setAccessible(true);
            while (cursor.moveToNext()) {
                // In this stub every row read gives a new instance, even for a row already loaded.
                // The library first looks up its entity cache by type and id and reuses the
                // instance it finds there.
                Model model = constructor.newInstance();
                model.mId = cursor.getLong(cursor.getColumnIndexOrThrow(ID));
                for (Field field : mFields) {
                    int index = cursor.getColumnIndex(field.getAnnotation(Column.class).name());
                    if (index < 0) {
                        continue;
                    }
                    if (cursor.isNull(index)) {
                        if (!field.getType().isPrimitive()) {
                            field.set(model, null);
                        }
                        continue;
                    }
                    Object value = read(cursor, index, storedType(field));
                    if (Model.class.isAssignableFrom(field.getType())) {
                        value = loadById((Class<? extends Model>) field.getType(), (Long) value);
                    }
                    TypeSerializer serializer = ActiveAndroid.getSerializer(field.getType());
                    if (serializer != null) {
                        value = serializer.deserialize(value);
                    }
                    field.set(model, value);
                }
                models.add((T) model);
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot load " + mType, e);
        }
        return models;
    }

    private static Model loadById(Class<? extends Model> type, long id) {
        TableInfo info = ActiveAndroid.tableFor(type);
        try (Cursor cursor = ActiveAndroid.getDatabase().rawQuery(
                "SELECT * FROM " + info.getTableName() + " WHERE " + ID + " = ? LIMIT 1",
                new String[]{String.valueOf(id)})) {
            List<Model> models = info.load(cursor);
            return models.isEmpty() ? null : models.get(0);
        }
    }

    private static Class<?> storedType(Field field) {
        TypeSerializer serializer = ActiveAndroid.getSerializer(field.getType());
        return serializer != null ? serializer.getSerializedType() : field.getType();
    }

    /**
     * Enum fields get no type in this stub, so without a registered serializer they are left out
     * of the table and the row. The library stores an enum's name in a TEXT column.
     */
    private static String sqlType(Class<?> type) {
        if (type == String.class) {
            return "TEXT";
        } else if (type == Integer.class || type == int.class || type == Long.class || type == long.class
                || type == Boolean.class || type == boolean.class || Model.class.isAssignableFrom(type)) {
            return "INTEGER";
        } else if (type == Double.class || type == double.class || type == Float.class || type == float.class) {
            return "REAL";
        } else if (type == byte[].class) {
            return "BLOB";
        }
        return null;
    }

    private static Object read(Cursor cursor, int index, Class<?> type) {
        if (type == String.class) {
            return cursor.getString(index);
        } else if (type == Integer.class || type == int.class) {
            return cursor.getInt(index);
        } else if (type == Long.class || type == long.class || Model.class.isAssignableFrom(type)) {
            return cursor.getLong(index);
        } else if (type == Boolean.class || type == boolean.class) {
            return cursor.getInt(index) != 0;
        } else if (type == Double.class || type == double.class) {
            return cursor.getDouble(index);
        } else if (type == Float.class || type == float.class) {
            return cursor.getFloat(index);
        }
        return cursor.getBlob(index);
    }
}
