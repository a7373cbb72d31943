/*
 * Groups four optional parts of a quote: a string id, a sponsor object, a sensor item object and a
 * medication id string, each mapped by Gson to a JSON key of the same name. Parts are set through
 * chaining methods or void setters, and the getters return the stored references. equals and
 * hashCode cover all four fields and hand the nested objects to their own equals and hashCode,
 * while toString nests their printed forms.
 */
package com.welnemex.api.v4.model;

import java.io.Serializable;
import java.util.Objects;
import com.google.gson.annotations.SerializedName;

/**
 * A sponsorship quote: the sponsor, the sensor offered and the medication it is for.
 */
public class QuoteModel implements Serializable {
  private static final long serialVersionUID = 1L;

  @SerializedName("id")
  private String id = null;

  @SerializedName("sponsor")
  private SponsorModel sponsor = null;

  @SerializedName("item")
  private ItemModelSensor item = null;

  @SerializedName("medicationId")
  private String medicationId = null;

  public QuoteModel id(String id) {
    this.id = id;
    return this;
  }

  public String getId() {
    return id;
  }

  public void setId(String id) {
    this.id = id;
  }

  public QuoteModel sponsor(SponsorModel sponsor) {
    this.sponsor = sponsor;
    return this;
  }

  public SponsorModel getSponsor() {
    return sponsor;
  }

  public void setSponsor(SponsorModel sponsor) {
    this.sponsor = sponsor;
  }

  public QuoteModel item(ItemModelSensor item) {
    this.item = item;
    return this;
  }

  public ItemModelSensor getItem() {
    return item;
  }

  public void setItem(ItemModelSensor item) {
    this.item = item;
  }

  public QuoteModel medicationId(String medicationId) {
    this.medicationId = medicationId;
    return this;
  }

  public String getMedicationId() {
    return medicationId;
  }

  public void setMedicationId(String medicationId) {
    this.medicationId = medicationId;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    QuoteModel quoteModel = (QuoteModel) o;
    // Compares fields in declaration order, and && stops at the first difference; nulls on both
    // sides count as equal.
    return Objects.equals(this.id, quoteModel.id) &&
        Objects.equals(this.sponsor, quoteModel.sponsor) &&
        Objects.equals(this.item, quoteModel.item) &&
        Objects.equals(this.medicationId, quoteModel.medicationId);
  }

  @Override
  public int hashCode() {
    return Objects.hash(id, sponsor, item, medicationId);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class QuoteModel {\n");
    sb.append("    id: ").append(toIndentedString(id)).append("\n");
    sb.append("    sponsor: ").append(toIndentedString(sponsor)).append("\n");
    sb.append("    item: ").append(toIndentedString(item)).append("\n");
    sb.append("    medicationId: ").append(toIndentedString(medicationId)).append("\n");
    sb.append("}");
    return sb.toString();
  }

  /**
   * Convert the given object to string with each line indented by 4 spaces
   * (except the first line).
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    // A sponsor or item whose toString spans lines, say "class S {\n    x: 1\n}", comes back as
    // "class S {\n        x: 1\n    }", so its fields sit one level deeper than the quote's own.
    return o.toString().replace("\n", "\n    ");
  }
}
