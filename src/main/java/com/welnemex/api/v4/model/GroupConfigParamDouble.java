/*
 * Holds one floating-point configuration setting with a deprecated flag and a tags object. All
 * three fields start null and are filled by setters, chaining methods or Gson, which uses the JSON
 * keys in @SerializedName. equals, hashCode and toString each use all three fields.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

public class GroupConfigParamDouble
implements Serializable
{
	private static final long serialVersionUID = 1L;

    @SerializedName("deprecated")
    private Boolean deprecated = null;

    /**
     * Boxed, so an absent value stays null instead of 0.0; Double.equals, reached through
     * Objects.equals, treats NaN as equal to NaN but 0.0 and -0.0 as different.
     */
    @SerializedName("value")
    private Double value = null;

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
    public GroupConfigParamDouble deprecated(final Boolean deprecated)
    {
        this.deprecated = deprecated;
        return this;
    }

	@Override
	public boolean equals(Object o)
	{
		if (this == o)
			return true;

		// Compares classes exactly, so an instance of a subclass never equals a
		// GroupConfigParamDouble.
		if (o == null || getClass() != o.getClass())
			return false;

		GroupConfigParamDouble groupConfigParamDouble = (GroupConfigParamDouble) o;
		return Objects.equals(this.deprecated, groupConfigParamDouble.deprecated)
			&& Objects.equals(this.value, groupConfigParamDouble.value)
			&& Objects.equals(this.tags, groupConfigParamDouble.tags);
	}

	public GroupConfigParamTags getTags()
	{
		return tags;
	}

	public Double getValue()
	{
		return value;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same three fields that equals compares, so equal objects share a hash code;
		// change both methods together.
		return Objects.hash(deprecated, value, tags);
	}

	public Boolean isDeprecated()
	{
		// Null until set; unboxing the result into a boolean then throws NullPointerException.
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

	public void setValue(final Double value)
	{
		this.value = value;
	}

    /**
     * Sets the tags and returns this instance.
     * @return this instance
     */
    public GroupConfigParamDouble tags(final GroupConfigParamTags tags)
    {
        this.tags = tags;
        return this;
    }

	@Override
	public String toString()
	{

		return "class GroupConfigParamDouble {\n"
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
    public GroupConfigParamDouble value(final Double value)
    {
        // Writes the same field as setValue but returns this, so calls chain, for example new
        // GroupConfigParamDouble().value(1.5).deprecated(true).
        this.value = value;
        return this;
    }
}
