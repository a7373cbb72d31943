// Stand-in for the ActiveAndroid library (com.activeandroid:activeandroid, not served by the registry),
// written from the app's calls: starts a query for all columns of a model's table.
package com.activeandroid.query;

import com.activeandroid.Model;

public final class Select {

    public From from(Class<? extends Model> table) {
        return new From(table, false);
    }
}
