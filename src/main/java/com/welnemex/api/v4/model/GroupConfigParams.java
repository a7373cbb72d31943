/*
 * Collects a group's configuration as nineteen named settings, each held in its own wrapper:
 * sixteen GroupConfigParamBoolean fields, one GroupConfigParamInteger and two
 * GroupConfigParamString. Every field starts null and is filled by Gson through the JSON key in
 * its @SerializedName, by a plain setter, or by a chaining method that returns this instance. A
 * null field means the setting was not supplied, and the class never fills in defaults. equals,
 * hashCode and toString each walk the same nineteen fields in declaration order, so adding a
 * setting means touching the field, its accessors and all three of those methods.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;

import com.google.gson.annotations.SerializedName;

/**
 * Group configuration parameter data
 */
public class GroupConfigParams
implements Serializable
{
	/**
	 * Fixed so Java serialization stays compatible while the fields are unchanged; any non-null
	 * wrapper held here must itself be serializable, or writing this object throws
	 * NotSerializableException.
	 */
	private static final long serialVersionUID = 1L;

    @SerializedName("enableAsthma")
    private GroupConfigParamBoolean enableAsthma = null;

    @SerializedName("enableCopd")
    private GroupConfigParamBoolean enableCopd = null;

    @SerializedName("enableExternalIdPrompts")
    private GroupConfigParamBoolean enableExternalIdPrompts = null;

    @SerializedName("enableHubs")
    private GroupConfigParamBoolean enableHubs = null;

    @SerializedName("enablePractitionerEnrollment")
    private GroupConfigParamBoolean enablePractitionerEnrollment = null;

    /**
     * The JSON key keeps the upper-case RTM, and Gson matches keys case-sensitively, so a payload
     * key spelled enableRtm would leave this field null.
     */
    @SerializedName("enableRTM")
    private GroupConfigParamBoolean enableRTM = null;

    @SerializedName("enableSelfEnrollment")
    private GroupConfigParamBoolean enableSelfEnrollment = null;

    @SerializedName("hubOnly")
    private GroupConfigParamBoolean hubOnly = null;

    /**
     * The seven require fields run from here to requireTimeZone; each is an independent wrapper,
     * with no cross-checks between them anywhere in this class.
     */
    @SerializedName("requireAct")
    private GroupConfigParamBoolean requireAct = null;

    @SerializedName("requireCat")
    private GroupConfigParamBoolean requireCat = null;

    @SerializedName("requireEthnicity")
    private GroupConfigParamBoolean requireEthnicity = null;

    @SerializedName("requireGender")
    private GroupConfigParamBoolean requireGender = null;

    @SerializedName("requireMailingAddress")
    private GroupConfigParamBoolean requireMailingAddress = null;

    @SerializedName("requireRace")
    private GroupConfigParamBoolean requireRace = null;

    @SerializedName("requireTimeZone")
    private GroupConfigParamBoolean requireTimeZone = null;

    /**
     * The only numeric setting; its wrapper stores a Long, so read it with getValue() and expect
     * null at either level.
     */
    @SerializedName("rtmUndownloadedReportCount")
    private GroupConfigParamInteger rtmUndownloadedReportCount = null;

    @SerializedName("silenceSensors")
    private GroupConfigParamBoolean silenceSensors = null;

    /**
     * One of the two text settings, with vimeoIdCopd below; both use GroupConfigParamString, whose
     * value may be null even when the wrapper is present.
     */
    @SerializedName("vimeoIdAsthma")
    private GroupConfigParamString vimeoIdAsthma = null;

    @SerializedName("vimeoIdCopd")
    private GroupConfigParamString vimeoIdCopd = null;

	/**
	 * Convert the given object to string with each line indented by 4 spaces
	 * (except the first line).
	 */
	private String toIndentedString(Object o)
	{
		if (o == null)
			return "null";

		// Keeps nested wrappers readable: a child string "class W {\n    value: 3\n}" becomes
		// "class W {\n        value: 3\n    }", so its lines sit under the parent's field label; a
		// null field prints as "null".
		return o.toString().replace("\n", "\n    ");
	}

    /**
     * Sets enableAsthma and returns this instance.
     * @return this instance
     */
    public GroupConfigParams enableAsthma(final GroupConfigParamBoolean enableAsthma)
    {
        // Writes the same field as setEnableAsthma but returns this, so settings chain, for
        // example new GroupConfigParams().enableAsthma(a).enableCopd(b); the argument is stored as
        // given, not copied.
        this.enableAsthma = enableAsthma;
        return this;
    }

    /**
     * Sets enableCopd and returns this instance.
     * @return this instance
     */
    public GroupConfigParams enableCopd(final GroupConfigParamBoolean enableCopd)
    {
        this.enableCopd = enableCopd;
        return this;
    }

    /**
     * Sets enableExternalIdPrompts and returns this instance.
     * @return this instance
     */
    public GroupConfigParams enableExternalIdPrompts(final GroupConfigParamBoolean enableExternalIdPrompts)
    {
        this.enableExternalIdPrompts = enableExternalIdPrompts;
        return this;
    }

    /**
     * Sets enableHubs and returns this instance.
     * @return this instance
     */
    public GroupConfigParams enableHubs(final GroupConfigParamBoolean enableHubs)
    {
        this.enableHubs = enableHubs;
        return this;
    }

    /**
     * Sets enablePractitionerEnrollment and returns this instance.
     * @return this instance
     */
    public GroupConfigParams enablePractitionerEnrollment(final GroupConfigParamBoolean enablePractitionerEnrollment)
    {
        // Null is accepted and clears the setting, as with every setter and chaining method here.
        this.enablePractitionerEnrollment = enablePractitionerEnrollment;
        return this;
    }

    /**
     * Sets enableRTM and returns this instance.
     * @return this instance
     */
    public GroupConfigParams enableRTM(final GroupConfigParamBoolean enableRTM)
    {
        this.enableRTM = enableRTM;
        return this;
    }

    /**
     * Sets enableSelfEnrollment and returns this instance.
     * @return this instance
     */
    public GroupConfigParams enableSelfEnrollment(final GroupConfigParamBoolean enableSelfEnrollment)
    {
        this.enableSelfEnrollment = enableSelfEnrollment;
        return this;
    }

	@Override
	public boolean equals(Object o)
	{
		// The same reference skips all nineteen field comparisons.
		if (this == o)
			return true;

		// Exact class match, so a subclass instance is never equal to a GroupConfigParams.
		if (o == null || getClass() != o.getClass())
			return false;

		GroupConfigParams groupConfigParams = (GroupConfigParams) o;
		// Nineteen Objects.equals calls joined by &&, stopping at the first mismatch; each
		// wrapper's own equals decides, and two nulls count as equal, so two freshly built
		// instances are equal.
		return Objects.equals(this.enableAsthma, groupConfigParams.enableAsthma)
			&& Objects.equals(this.enableCopd, groupConfigParams.enableCopd)
			&& Objects.equals(this.enableExternalIdPrompts, groupConfigParams.enableExternalIdPrompts)
			&& Objects.equals(this.enableHubs, groupConfigParams.enableHubs)
			&& Objects.equals(this.enablePractitionerEnrollment, groupConfigParams.enablePractitionerEnrollment)
			&& Objects.equals(this.enableRTM, groupConfigParams.enableRTM)
			&& Objects.equals(this.enableSelfEnrollment, groupConfigParams.enableSelfEnrollment)
			&& Objects.equals(this.hubOnly, groupConfigParams.hubOnly)
			&& Objects.equals(this.requireAct, groupConfigParams.requireAct)
			&& Objects.equals(this.requireCat, groupConfigParams.requireCat)
			&& Objects.equals(this.requireEthnicity, groupConfigParams.requireEthnicity)
			&& Objects.equals(this.requireGender, groupConfigParams.requireGender)
			&& Objects.equals(this.requireMailingAddress, groupConfigParams.requireMailingAddress)
			&& Objects.equals(this.requireRace, groupConfigParams.requireRace)
			&& Objects.equals(this.requireTimeZone, groupConfigParams.requireTimeZone)
			&& Objects.equals(this.rtmUndownloadedReportCount, groupConfigParams.rtmUndownloadedReportCount)
			&& Objects.equals(this.silenceSensors, groupConfigParams.silenceSensors)
			&& Objects.equals(this.vimeoIdAsthma, groupConfigParams.vimeoIdAsthma)
			&& Objects.equals(this.vimeoIdCopd, groupConfigParams.vimeoIdCopd);
	}

	/**
	 * Returns the stored wrapper itself, so changes made through it show up in this object and in
	 * its equals and hashCode.
	 */
	public GroupConfigParamBoolean getEnableAsthma()
	{
		return enableAsthma;
	}

	public GroupConfigParamBoolean getEnableCopd()
	{
		return enableCopd;
	}

	public GroupConfigParamBoolean getEnableExternalIdPrompts()
	{
		return enableExternalIdPrompts;
	}

	public GroupConfigParamBoolean getEnableHubs()
	{
		return enableHubs;
	}

	public GroupConfigParamBoolean getEnablePractitionerEnrollment()
	{
		return enablePractitionerEnrollment;
	}

	public GroupConfigParamBoolean getEnableRTM()
	{
		return enableRTM;
	}

	public GroupConfigParamBoolean getEnableSelfEnrollment()
	{
		return enableSelfEnrollment;
	}

	public GroupConfigParamBoolean getHubOnly()
	{
		// Returns null when the JSON had no hubOnly key; callers must decide what that absence
		// means.
		return hubOnly;
	}

	public GroupConfigParamBoolean getRequireAct()
	{
		return requireAct;
	}

	public GroupConfigParamBoolean getRequireCat()
	{
		return requireCat;
	}

	public GroupConfigParamBoolean getRequireEthnicity()
	{
		return requireEthnicity;
	}

	public GroupConfigParamBoolean getRequireGender()
	{
		return requireGender;
	}

	public GroupConfigParamBoolean getRequireMailingAddress()
	{
		return requireMailingAddress;
	}

	public GroupConfigParamBoolean getRequireRace()
	{
		return requireRace;
	}

	public GroupConfigParamBoolean getRequireTimeZone()
	{
		return requireTimeZone;
	}

	/**
	 * Reading the count takes two null checks: the wrapper may be null, and so may the Long from
	 * its getValue(), for example when the JSON holds an empty object under
	 * rtmUndownloadedReportCount.
	 */
	public GroupConfigParamInteger getRtmUndownloadedReportCount()
	{
		return rtmUndownloadedReportCount;
	}

	public GroupConfigParamBoolean getSilenceSensors()
	{
		return silenceSensors;
	}

	/**
	 * Returns a wrapper whose getValue() is a String; either may be null.
	 */
	public GroupConfigParamString getVimeoIdAsthma()
	{
		return vimeoIdAsthma;
	}

	public GroupConfigParamString getVimeoIdCopd()
	{
		return vimeoIdCopd;
	}

	@Override
	public int hashCode()
	{
		// Hashes the same nineteen fields that equals compares, so equal instances share a hash
		// code; a field added to one method must go into the other, or instances misbehave as
		// HashMap keys.
		return Objects.hash(enableAsthma, enableCopd, enableExternalIdPrompts, enableHubs, enablePractitionerEnrollment,
			enableRTM, enableSelfEnrollment, hubOnly, requireAct, requireCat, requireEthnicity, requireGender,
			requireMailingAddress, requireRace, requireTimeZone, rtmUndownloadedReportCount, silenceSensors,
			vimeoIdAsthma, vimeoIdCopd);
	}

    /**
     * Sets hubOnly and returns this instance.
     * @return this instance
     */
    public GroupConfigParams hubOnly(final GroupConfigParamBoolean hubOnly)
    {
        // Chaining form of setHubOnly; stores the argument without checking it against enableHubs
        // or any other setting.
        this.hubOnly = hubOnly;
        return this;
    }

    /**
     * Sets requireAct and returns this instance.
     * @return this instance
     */
    public GroupConfigParams requireAct(final GroupConfigParamBoolean requireAct)
    {
        // Returns this rather than a copy, so a whole chain changes the one instance it started
        // from.
        this.requireAct = requireAct;
        return this;
    }

    /**
     * Sets requireCat and returns this instance.
     * @return this instance
     */
    public GroupConfigParams requireCat(final GroupConfigParamBoolean requireCat)
    {
        this.requireCat = requireCat;
        return this;
    }

    /**
     * Sets requireEthnicity and returns this instance.
     * @return this instance
     */
    public GroupConfigParams requireEthnicity(final GroupConfigParamBoolean requireEthnicity)
    {
        this.requireEthnicity = requireEthnicity;
        return this;
    }

    /**
     * Sets requireGender and returns this instance.
     * @return this instance
     */
    public GroupConfigParams requireGender(final GroupConfigParamBoolean requireGender)
    {
        this.requireGender = requireGender;
        return this;
    }

    /**
     * Sets requireMailingAddress and returns this instance.
     * @return this instance
     */
    public GroupConfigParams requireMailingAddress(final GroupConfigParamBoolean requireMailingAddress)
    {
        this.requireMailingAddress = requireMailingAddress;
        return this;
    }

    /**
     * Sets requireRace and returns this instance.
     * @return this instance
     */
    public GroupConfigParams requireRace(final GroupConfigParamBoolean requireRace)
    {
        this.requireRace = requireRace;
        return this;
    }

    /**
     * Sets requireTimeZone and returns this instance.
     * @return this instance
     */
    public GroupConfigParams requireTimeZone(final GroupConfigParamBoolean requireTimeZone)
    {
        this.requireTimeZone = requireTimeZone;
        return this;
    }

    /**
     * Sets rtmUndownloadedReportCount and returns this instance.
     * @return this instance
     */
    public GroupConfigParams rtmUndownloadedReportCount(final GroupConfigParamInteger rtmUndownloadedReportCount)
    {
        // Chaining form of setRtmUndownloadedReportCount, and the only chaining method that takes
        // a GroupConfigParamInteger.
        this.rtmUndownloadedReportCount = rtmUndownloadedReportCount;
        return this;
    }

	public void setEnableAsthma(final GroupConfigParamBoolean enableAsthma)
	{
		// Plain void setter for the same field that enableAsthma(...) writes, for callers that
		// expect JavaBeans-style setters.
		this.enableAsthma = enableAsthma;
	}

	public void setEnableCopd(final GroupConfigParamBoolean enableCopd)
	{
		this.enableCopd = enableCopd;
	}

	public void setEnableExternalIdPrompts(final GroupConfigParamBoolean enableExternalIdPrompts)
	{
		this.enableExternalIdPrompts = enableExternalIdPrompts;
	}

	public void setEnableHubs(final GroupConfigParamBoolean enableHubs)
	{
		this.enableHubs = enableHubs;
	}

	public void setEnablePractitionerEnrollment(final GroupConfigParamBoolean enablePractitionerEnrollment)
	{
		this.enablePractitionerEnrollment = enablePractitionerEnrollment;
	}

	public void setEnableRTM(final GroupConfigParamBoolean enableRTM)
	{
		this.enableRTM = enableRTM;
	}

	public void setEnableSelfEnrollment(final GroupConfigParamBoolean enableSelfEnrollment)
	{
		this.enableSelfEnrollment = enableSelfEnrollment;
	}

	public void setHubOnly(final GroupConfigParamBoolean hubOnly)
	{
		this.hubOnly = hubOnly;
	}

	public void setRequireAct(final GroupConfigParamBoolean requireAct)
	{
		this.requireAct = requireAct;
	}

	public void setRequireCat(final GroupConfigParamBoolean requireCat)
	{
		this.requireCat = requireCat;
	}

	public void setRequireEthnicity(final GroupConfigParamBoolean requireEthnicity)
	{
		this.requireEthnicity = requireEthnicity;
	}

	public void setRequireGender(final GroupConfigParamBoolean requireGender)
	{
		this.requireGender = requireGender;
	}

	public void setRequireMailingAddress(final GroupConfigParamBoolean requireMailingAddress)
	{
		this.requireMailingAddress = requireMailingAddress;
	}

	public void setRequireRace(final GroupConfigParamBoolean requireRace)
	{
		this.requireRace = requireRace;
	}

	public void setRequireTimeZone(final GroupConfigParamBoolean requireTimeZone)
	{
		this.requireTimeZone = requireTimeZone;
	}

	public void setRtmUndownloadedReportCount(final GroupConfigParamInteger rtmUndownloadedReportCount)
	{
		// Stores the wrapper by reference, so later changes to its value are seen by this object.
		this.rtmUndownloadedReportCount = rtmUndownloadedReportCount;
	}

	public void setSilenceSensors(final GroupConfigParamBoolean silenceSensors)
	{
		this.silenceSensors = silenceSensors;
	}

	public void setVimeoIdAsthma(final GroupConfigParamString vimeoIdAsthma)
	{
		// Accepts null, which removes the setting and makes toString print "vimeoIdAsthma: null".
		this.vimeoIdAsthma = vimeoIdAsthma;
	}

	public void setVimeoIdCopd(final GroupConfigParamString vimeoIdCopd)
	{
		this.vimeoIdCopd = vimeoIdCopd;
	}

    /**
     * Sets silenceSensors and returns this instance.
     * @return this instance
     */
    public GroupConfigParams silenceSensors(final GroupConfigParamBoolean silenceSensors)
    {
        // Chaining form of setSilenceSensors, returning this instance like the other chaining
        // methods.
        this.silenceSensors = silenceSensors;
        return this;
    }

	@Override
	public String toString()
	{

		// Prints one "    name: value" line per field in declaration order, so a fresh instance
		// starts "class GroupConfigParams {\n    enableAsthma: null"; nested wrappers go through
		// toIndentedString so their own lines stay indented.
		return "class GroupConfigParams {\n"
			+ "    enableAsthma: "
			+ toIndentedString(enableAsthma)
			+ "\n"
			+ "    enableCopd: "
			+ toIndentedString(enableCopd)
			+ "\n"
			+ "    enableExternalIdPrompts: "
			+ toIndentedString(enableExternalIdPrompts)
			+ "\n"
			+ "    enableHubs: "
			+ toIndentedString(enableHubs)
			+ "\n"
			+ "    enablePractitionerEnrollment: "
			+ toIndentedString(enablePractitionerEnrollment)
			+ "\n"
			+ "    enableRTM: "
			+ toIndentedString(enableRTM)
			+ "\n"
			+ "    enableSelfEnrollment: "
			+ toIndentedString(enableSelfEnrollment)
			+ "\n"
			+ "    hubOnly: "
			+ toIndentedString(hubOnly)
			+ "\n"
			+ "    requireAct: "
			+ toIndentedString(requireAct)
			+ "\n"
			+ "    requireCat: "
			+ toIndentedString(requireCat)
			+ "\n"
			+ "    requireEthnicity: "
			+ toIndentedString(requireEthnicity)
			+ "\n"
			+ "    requireGender: "
			+ toIndentedString(requireGender)
			+ "\n"
			+ "    requireMailingAddress: "
			+ toIndentedString(requireMailingAddress)
			+ "\n"
			+ "    requireRace: "
			+ toIndentedString(requireRace)
			+ "\n"
			+ "    requireTimeZone: "
			+ toIndentedString(requireTimeZone)
			+ "\n"
			+ "    rtmUndownloadedReportCount: "
			+ toIndentedString(rtmUndownloadedReportCount)
			+ "\n"
			+ "    silenceSensors: "
			+ toIndentedString(silenceSensors)
			+ "\n"
			+ "    vimeoIdAsthma: "
			+ toIndentedString(vimeoIdAsthma)
			+ "\n"
			+ "    vimeoIdCopd: "
			+ toIndentedString(vimeoIdCopd)
			+ "\n"
			+ "}";
	}

    /**
     * Sets vimeoIdAsthma and returns this instance.
     * @return this instance
     */
    public GroupConfigParams vimeoIdAsthma(final GroupConfigParamString vimeoIdAsthma)
    {
        // Chaining form of setVimeoIdAsthma; the wrapper is kept as given.
        this.vimeoIdAsthma = vimeoIdAsthma;
        return this;
    }

    /**
     * Sets vimeoIdCopd and returns this instance.
     * @return this instance
     */
    public GroupConfigParams vimeoIdCopd(final GroupConfigParamString vimeoIdCopd)
    {
        // Chaining form of setVimeoIdCopd; like the rest it does no validation before storing the
        // wrapper.
        this.vimeoIdCopd = vimeoIdCopd;
        return this;
    }
}
