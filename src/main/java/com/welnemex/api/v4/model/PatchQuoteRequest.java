/*
 * Carries an accept-or-decline action and a list of consent answers, mapped by Gson to the keys
 * action and consents. The nested ActionEnum converts between its constants and the JSON strings
 * accept and decline. It does this through its own TypeAdapter, which Gson picks up from the
 * @JsonAdapter annotation on the enum.
 */
package com.welnemex.api.v4.model;

import java.io.IOException;
import java.io.Serializable;
import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

/**
 * Accepts or declines a quote, with the user's consent answers.
 */
public class PatchQuoteRequest implements Serializable {
  private static final long serialVersionUID = 1L;

  /**
   * Gets or Sets action
   */
  @JsonAdapter(ActionEnum.Adapter.class)
  public enum ActionEnum {
    /**
     * The string given to each constant is the exact JSON text written and read for it.
     */
    ACCEPT("accept"),

    DECLINE("decline");

    private String value;

    ActionEnum(String value) {
      this.value = value;
    }

    public String getValue() {
      return value;
    }

    @Override
    public String toString() {
      return String.valueOf(value);
    }

    /**
     * Linear scan that matches the text exactly and case-sensitively; "accept" gives ACCEPT, while
     * "Accept", an unknown word or null all give null instead of an exception.
     */
    public static ActionEnum fromValue(String text) {
      for (ActionEnum b : ActionEnum.values()) {
        if (String.valueOf(b.value).equals(text)) {
          return b;
        }
      }
      return null;
    }

    public static class Adapter extends TypeAdapter<ActionEnum> {
      @Override
      public void write(final JsonWriter jsonWriter, final ActionEnum enumeration) throws IOException {
        // Writes the wire string, not the constant name, so ACCEPT goes out as "accept".
        jsonWriter.value(enumeration.getValue());
      }

      @Override
      public ActionEnum read(final JsonReader jsonReader) throws IOException {
        // Reads the token as a string and maps it through fromValue, so an unrecognised action
        // arrives as a null field rather than failing the parse.
        String value = jsonReader.nextString();
        return ActionEnum.fromValue(String.valueOf(value));
      }
    }
  }

  @SerializedName("action")
  private ActionEnum action = null;

  @SerializedName("consents")
  private List<ConsentResponse> consents = null;

  public PatchQuoteRequest action(ActionEnum action) {
    this.action = action;
    return this;
  }

  public ActionEnum getAction() {
    return action;
  }

  public void setAction(ActionEnum action) {
    this.action = action;
  }

  public PatchQuoteRequest consents(List<ConsentResponse> consents) {
    this.consents = consents;
    return this;
  }

  /**
   * Creates the list on first use; a list passed earlier through consents(...) or setConsents is
   * kept and appended to, so the caller's list changes too.
   */
  public PatchQuoteRequest addConsentsItem(ConsentResponse consentsItem) {
    if (this.consents == null) {
      this.consents = new ArrayList<ConsentResponse>();
    }
    this.consents.add(consentsItem);
    return this;
  }

  public List<ConsentResponse> getConsents() {
    return consents;
  }

  public void setConsents(List<ConsentResponse> consents) {
    this.consents = consents;
  }

  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    PatchQuoteRequest patchQuoteRequest = (PatchQuoteRequest) o;
    // Equal only when both the action and the consent lists match, with the lists compared element
    // by element in order.
    return Objects.equals(this.action, patchQuoteRequest.action) &&
        Objects.equals(this.consents, patchQuoteRequest.consents);
  }

  @Override
  public int hashCode() {
    return Objects.hash(action, consents);
  }

  @Override
  public String toString() {
    StringBuilder sb = new StringBuilder();
    sb.append("class PatchQuoteRequest {\n");
    sb.append("    action: ").append(toIndentedString(action)).append("\n");
    sb.append("    consents: ").append(toIndentedString(consents)).append("\n");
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
    return o.toString().replace("\n", "\n    ");
  }
}
