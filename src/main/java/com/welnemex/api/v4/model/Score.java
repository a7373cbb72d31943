/*
 * Pairs a score category with a result code, for example type nhlbi with code good, and Gson maps
 * them under the JSON keys "type" and "code". Both enum types carry their own Gson adapters, so
 * the JSON holds their wire strings rather than constant names.
 */
package com.welnemex.api.v4.model;

import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Objects;

public class Score implements Serializable
{
    private static final long serialVersionUID = 1L;
    @SerializedName("code")
    private ScoreCode code = null;
    
    @SerializedName("type")
    private ScoreType type = null;
    
    /**
     * Returns this so code and type can be set in one chained expression; null is accepted and
     * stored.
     */
    public Score code(final ScoreCode code) {
        this.code = code;
        return this;
    }

   /**
    * Get code
    * @return code
   **/
    public ScoreCode getCode() {
        return code;
    }
    
    public void setCode(final ScoreCode code) {
        this.code = code;
    }
    
    
    public Score type(final ScoreType type) {
        this.type = type;
        return this;
    }

   /**
    * Get type
    * @return type
   **/
    public ScoreType getType() {
        return type;
    }
    
    public void setType(final ScoreType type) {
        this.type = type;
    }
    
    
    @Override
    public boolean equals(final Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        final Score score = (Score) o;
        // Two scores match when both parts match, with null equal to null; the getClass check
        // above keeps subclass instances from matching.
        return Objects.equals(this.code, score.code) && Objects.equals(this.type, score.type);
    }
    
    @Override
    public int hashCode() {
        // Uses the same two fields as equals, so equal scores always produce the same hash.
        return Objects.hash(code, type);
    }
    
    
    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("class Score {\n");
        sb.append("    code: ").append(toIndentedString(code)).append("\n");
        sb.append("    type: ").append(toIndentedString(type)).append("\n");
        sb.append("}");
        return sb.toString();
    }
    
    private String toIndentedString(final Object o) {
        if (o == null) {
            return "null";
        }
        return o.toString().replace("\n", "\n    ");
    }

}
