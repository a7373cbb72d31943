/*
 * Holds one whole-number configuration setting, stored as a Long, along with a deprecated flag and
 * a tags object. Every field starts null and is set through plain setters, chaining methods or
 * Gson, which reads the JSON keys given in @SerializedName. equals, hashCode and toString all
 * cover the same three fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GroupConfigParamInteger
implements Serializable
{
	private static final long serialVersionUID = 1L;

    @SerializedName("deprecated")
    private Boolean deprecated = null;

    /**
     * A Long, so values past the int range fit, and null marks an absent value rather than zero.
     */
    @SerializedName("value")
    private Long value = null;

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

		// Pads every line after the first, so a nested "x {\n    y\n}" turns into "x {\n
		// y\n    }" and sits one level deeper than its parent's field line.
		return o.toString().replace("\n", "\n    ");
	}

    /**
     * Sets the deprecated flag and returns this instance.
     * @return this instance
     */
    public GroupConfigParamInteger deprecated(final Boolean deprecated)
    {
        // Writes the same field as setDeprecated but returns this, so calls chain, for example new
        // GroupConfigParamInteger().deprecated(false).value(5L).
        this.deprecated = deprecated;
        return this;
    }

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;

		if (o == null || getClass() != o.getClass())
			return false;

		GroupConfigParamInteger groupConfigParamInteger = (GroupConfigParamInteger) o;
		// Objects.equals compares the Long values rather than boxed identity, and treats two nulls
		// as equal.
		return Objects.equals(this.deprecated, groupConfigParamInteger.deprecated)
			&& Objects.equals(this.value, groupConfigParamInteger.value)
			&& Objects.equals(this.tags, groupConfigParamInteger.tags);
	}

	public GroupConfigParamTags getTags()
	{
		return tags;
	}

	public Long getValue()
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

	public void setValue(final Long value)
	{
		this.value = value;
	}

    /**
     * Sets the tags and returns this instance.
     * @return this instance
     */
    public GroupConfigParamInteger tags(final GroupConfigParamTags tags)
    {
        this.tags = tags;
        return this;
    }

	@Override
	public String toString()
	{

		return "class GroupConfigParamInteger {\n"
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
    public GroupConfigParamInteger value(final Long value)
    {
        this.value = value;
        return this;
    }
}
