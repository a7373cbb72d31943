/*
 * Extends the decoded-sensor response with seven Integer readings for a shake phase and an
 * inhalation phase. Gson maps each reading to the camel-case JSON key in its SerializedName
 * annotation. Every reading starts null and stays null when its key is absent from the JSON.
 * Fluent methods store a value and return this, while setters store it without returning anything.
 * Equality, hashing and printing each combine these seven fields with the parent class's own
 * result.
 */
package com.welnemex.api.v4.model;

import com.google.gson.annotations.SerializedName;

import java.util.Objects;

public class SeacucumberResponse extends SensorDecodedDataResponse
{
    private static final long serialVersionUID = 1L;
    /**
     * The readings are boxed Integers, so a missing value is null rather than 0, which keeps "not
     * reported" apart from a reported zero.
     */
    @SerializedName("shakeDuration")
    private Integer shakeDuration = null;
    
    @SerializedName("shakeIntensity")
    private Integer shakeIntensity = null;
    
    @SerializedName("inhalationTotalVolume")
    private Integer inhalationTotalVolume = null;
    
    @SerializedName("inhalationDuration")
    private Integer inhalationDuration = null;
    
    @SerializedName("inhalationIntensity")
    private Integer inhalationIntensity = null;
    
    @SerializedName("inhalationStartToPeak")
    private Integer inhalationStartToPeak = null;
    
    @SerializedName("inhalationTotalVolumeFirstSec")
    private Integer inhalationTotalVolumeFirstSec = null;
    
    /**
     * Returns this so readings can be chained, e.g. new
     * SeacucumberResponse().inhalationDuration(1200).inhalationIntensity(45).
     */
    public SeacucumberResponse inhalationDuration(final Integer inhalationDuration) {
        this.inhalationDuration = inhalationDuration;
        return this;
    }

    
    /**
     * Returns null when the JSON had no inhalationDuration key or the value was never set.
     */
    public Integer getInhalationDuration() {
        return inhalationDuration;
    }
    
    public void setInhalationDuration(final Integer inhalationDuration) {
        this.inhalationDuration = inhalationDuration;
    }
    
    
    public SeacucumberResponse inhalationIntensity(final Integer inhalationIntensity) {
        this.inhalationIntensity = inhalationIntensity;
        return this;
    }

   /**
    * Get inhalationIntensity
    * @return inhalationIntensity
   **/
    public Integer getInhalationIntensity() {
        return inhalationIntensity;
    }
    
    public void setInhalationIntensity(final Integer inhalationIntensity) {
        this.inhalationIntensity = inhalationIntensity;
    }
    
    
    public SeacucumberResponse inhalationStartToPeak(final Integer inhalationStartToPeak) {
        this.inhalationStartToPeak = inhalationStartToPeak;
        return this;
    }

   /**
    * Get inhalationStartToPeak
    * @return inhalationStartToPeak
   **/
    public Integer getInhalationStartToPeak() {
        return inhalationStartToPeak;
    }
    
    public void setInhalationStartToPeak(final Integer inhalationStartToPeak) {
        this.inhalationStartToPeak = inhalationStartToPeak;
    }
    
    
    public SeacucumberResponse inhalationTotalVolume(final Integer inhalationTotalVolume) {
        this.inhalationTotalVolume = inhalationTotalVolume;
        return this;
    }

   /**
    * Get inhalationTotalVolume
    * @return inhalationTotalVolume
   **/
    public Integer getInhalationTotalVolume() {
        return inhalationTotalVolume;
    }
    
    public void setInhalationTotalVolume(final Integer inhalationTotalVolume) {
        this.inhalationTotalVolume = inhalationTotalVolume;
    }
    
    
    public SeacucumberResponse inhalationTotalVolumeFirstSec(final Integer inhalationTotalVolumeFirstSec) {
        this.inhalationTotalVolumeFirstSec = inhalationTotalVolumeFirstSec;
        return this;
    }

   /**
    * Get inhalationTotalVolumeFirstSec
    * @return inhalationTotalVolumeFirstSec
   **/
    public Integer getInhalationTotalVolumeFirstSec() {
        return inhalationTotalVolumeFirstSec;
    }
    
    public void setInhalationTotalVolumeFirstSec(final Integer inhalationTotalVolumeFirstSec) {
        this.inhalationTotalVolumeFirstSec = inhalationTotalVolumeFirstSec;
    }
    
    
    public SeacucumberResponse shakeDuration(final Integer shakeDuration) {
        this.shakeDuration = shakeDuration;
        return this;
    }

   /**
    * Get shakeDuration
    * @return shakeDuration
   **/
    public Integer getShakeDuration() {
        return shakeDuration;
    }
    
    public void setShakeDuration(final Integer shakeDuration) {
        this.shakeDuration = shakeDuration;
    }
    
    
    public SeacucumberResponse shakeIntensity(final Integer shakeIntensity) {
        this.shakeIntensity = shakeIntensity;
        return this;
    }

   /**
    * Get shakeIntensity
    * @return shakeIntensity
   **/
    public Integer getShakeIntensity() {
        return shakeIntensity;
    }
    
    public void setShakeIntensity(final Integer shakeIntensity) {
        this.shakeIntensity = shakeIntensity;
    }
    
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        // Requiring the same runtime class means a plain parent-class instance never equals a
        // SeacucumberResponse, even when their shared fields agree.
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final SeacucumberResponse seacucumberResponse = (SeacucumberResponse) o;
        // The seven local readings are compared first with null-safe Objects.equals, and
        // super.equals(o) runs only when all of them match, so the parent's check decides the
        // result last.
        return Objects.equals(this.shakeDuration, seacucumberResponse.shakeDuration) && Objects.equals(this.shakeIntensity, seacucumberResponse.shakeIntensity) && Objects.equals(this.inhalationTotalVolume, seacucumberResponse.inhalationTotalVolume) && Objects.equals(this.inhalationDuration, seacucumberResponse.inhalationDuration) && Objects.equals(this.inhalationIntensity, seacucumberResponse.inhalationIntensity) && Objects.equals(this.inhalationStartToPeak, seacucumberResponse.inhalationStartToPeak) && Objects.equals(this.inhalationTotalVolumeFirstSec, seacucumberResponse.inhalationTotalVolumeFirstSec) && super.equals(o);
    }
    
    @Override
    public int hashCode() {
        // super.hashCode() is folded in as an eighth value, which keeps the hash in step with
        // equals, since equals also consults the parent.
        return Objects.hash(shakeDuration, shakeIntensity, inhalationTotalVolume, inhalationDuration, inhalationIntensity, inhalationStartToPeak, inhalationTotalVolumeFirstSec, super.hashCode());
    }
    
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class SeacucumberResponse {\n");
        // Puts the parent's printed form first on its own line, with its inner line breaks pushed
        // right by toIndentedString so the nesting stays readable.
        sb.append("    ").append(toIndentedString(super.toString())).append("\n");
        sb.append("    shakeDuration: ").append(toIndentedString(shakeDuration)).append("\n");
        sb.append("    shakeIntensity: ").append(toIndentedString(shakeIntensity)).append("\n");
        sb.append("    inhalationTotalVolume: ").append(toIndentedString(inhalationTotalVolume)).append("\n");
        sb.append("    inhalationDuration: ").append(toIndentedString(inhalationDuration)).append("\n");
        sb.append("    inhalationIntensity: ").append(toIndentedString(inhalationIntensity)).append("\n");
        sb.append("    inhalationStartToPeak: ").append(toIndentedString(inhalationStartToPeak)).append("\n");
        sb.append("    inhalationTotalVolumeFirstSec: ").append(toIndentedString(inhalationTotalVolumeFirstSec)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    /**
     * Same helper as in the other models: four spaces after each line break, and the text "null"
     * for a missing reading.
     */
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
