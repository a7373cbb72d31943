/*
 * Gson-mapped model of the backend's error body; the fields have no setters, so Gson fills them by
 * reflection and the getters only read them.
 */
package com.welnemex.api.common.model.error;

import com.google.gson.annotations.SerializedName;

import java.util.List;

/**
 * Error body of the backend: {"elements":[{"id", "description", "field"}]}.
 */
public class PropellerErrorElement {
    @SerializedName("elements")
    private List<Element> elements;

    /**
     * Null when the body has no "elements" key, since Gson leaves absent fields unset; callers
     * must check before iterating.
     */
    public List<Element> getElements() {
        return elements;
    }

    public static class Element {
        @SerializedName("id")
        private String id;

        @SerializedName("description")
        private String description;

        @SerializedName("field")
        private String field;

        public String getId() {
            return id;
        }

        public String getDescription() {
            return description;
        }

        public String getField() {
            return field;
        }
    }
}
