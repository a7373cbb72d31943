/*
 * Holds one text configuration setting with a deprecated flag and a tags object. All three fields
 * start null and are written through setters, chaining methods or Gson, which maps them to the
 * JSON keys in @SerializedName. equals, hashCode and toString each read the same three fields, so
 * a new field must be added to all three.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GroupConfigParamString
implements Serializable
{
	/**
	 * Fixed so Java serialization stays compatible while the fields are unchanged; a non-null tags
	 * object must be serializable too, or writing this object fails.
	 */
	private static final long serialVersionUID = 1L;

    @SerializedName("deprecated")
    private Boolean deprecated = null;

    /**
     * Compared with String.equals, so matching is exact and case-sensitive.
     */
    @SerializedName("value")
    private String value = null;

    @SerializedName("tags")
    private GroupConfigParamTags tags = null;

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		if (o == null)
			return "null";

		return o.toString().replace("\n", "\n    ");
	}

    /**
     * Sets the deprecated flag and returns this instance.
     * @return this instance
     */
    public GroupConfigParamString deprecated(final Boolean deprecated)
    {
        this.deprecated = deprecated;
        return this;
    }

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;

		// Uses getClass instead of instanceof, so an instance of a subclass never equals this one.
		if (o == null || getClass() != o.getClass())
			return false;

		GroupConfigParamString groupConfigParamString = (GroupConfigParamString) o;
		return Objects.equals(this.deprecated, groupConfigParamString.deprecated)
			&& Objects.equals(this.value, groupConfigParamString.value)
			&& Objects.equals(this.tags, groupConfigParamString.tags);
	}

	public GroupConfigParamTags getTags()
	{
		return tags;
	}

	public String getValue()
	{
		return value;
	}

	@Override
	public int hashCode()
	{
		return Objects.hash(deprecated, value, tags);
	}

	public Boolean isDeprecated()
	{
		// May return null when no flag was set; unboxing it into a boolean then throws
		// NullPointerException.
		return deprecated;
	}

	public void setDeprecated(final Boolean deprecated)
	{
		this.deprecated = deprecated;
	}

	public void setTags(final GroupConfigParamTags tags)
	{
		this.tags = tags;
	}

	public void setValue(final String value)
	{
		this.value = value;
	}

    /**
     * Sets the tags and returns this instance.
     * @return this instance
     */
    public GroupConfigParamString tags(final GroupConfigParamTags tags)
    {
        this.tags = tags;
        return this;
    }

	@Override
	public String toString()
	{

		return "class GroupConfigParamString {\n"
			+ "    deprecated: "
			+ toIndentedString(deprecated)
			+ "\n"
			+ "    value: "
			+ toIndentedString(value)
			+ "\n"
			+ "    tags: "
			+ toIndentedString(tags)
			+ "\n"
			+ "}";
	}

    /**
     * Sets the value and returns this instance.
     * @return this instance
     */
    public GroupConfigParamString value(final String value)
    {
        this.value = value;
        return this;
    }
}
