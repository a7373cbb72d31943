/*
 * Holds one optional text for each of 33 locale tags, such as "en-US" and "fr-CA", and maps each
 * one to the JSON key of the same name through Gson's @SerializedName. Each locale has three
 * accessors: a getter, a void setter, and a fluent method that sets the field and returns the same
 * instance so calls can be chained. Every field starts null, so a key missing from the JSON leaves
 * that locale null after reading. equals and hashCode both go over all 33 fields in the same
 * declaration order through ObjectUtils. toString prints each field on its own line, using
 * toIndentedString for the values.
 */
package com.welnemex.rest.model.generated;

import com.google.gson.annotations.SerializedName;
import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

public class Label implements Serializable {
  /**
   * The annotation string is the JSON property name, and the Java field name is that tag with the
   * hyphen removed. Renaming a field keeps the JSON format unchanged, but editing an annotation
   * string changes which key is read and written. Every field follows this pattern.
   */
  @SerializedName("en-US")
  private String enUS = null;

  @SerializedName("es-US")
  private String esUS = null;

  @SerializedName("en-CA")
  private String enCA = null;

  @SerializedName("fr-CA")
  private String frCA = null;

  @SerializedName("ca-ES")
  private String caES = null;

  @SerializedName("es-ES")
  private String esES = null;

  @SerializedName("en-GB")
  private String enGB = null;

  @SerializedName("nl-NL")
  private String nlNL = null;

  @SerializedName("de-DE")
  private String deDE = null;

  @SerializedName("fr-FR")
  private String frFR = null;

  @SerializedName("it-IT")
  private String itIT = null;

  @SerializedName("en-IE")
  private String enIE = null;

  @SerializedName("es-MX")
  private String esMX = null;

  @SerializedName("en-AU")
  private String enAU = null;

  @SerializedName("es-AR")
  private String esAR = null;

  @SerializedName("ko-KR")
  private String koKR = null;

  @SerializedName("ru-RU")
  private String ruRU = null;

  @SerializedName("pt-PT")
  private String ptPT = null;

  @SerializedName("de-CH")
  private String deCH = null;

  @SerializedName("fr-CH")
  private String frCH = null;

  @SerializedName("it-CH")
  private String itCH = null;

  @SerializedName("fr-BE")
  private String frBE = null;

  @SerializedName("nl-BE")
  private String nlBE = null;

  @SerializedName("ja-JP")
  private String jaJP = null;

  @SerializedName("de-AT")
  private String deAT = null;

  @SerializedName("da-DK")
  private String daDK = null;

  @SerializedName("sv-SE")
  private String svSE = null;

  @SerializedName("cs-CZ")
  private String csCZ = null;

  @SerializedName("el-GR")
  private String elGR = null;

  @SerializedName("nb-NO")
  private String nbNO = null;

  @SerializedName("en-NO")
  private String enNO = null;

  @SerializedName("fi-FI")
  private String fiFI = null;

  @SerializedName("sv-FI")
  private String svFI = null;

  /**
   * Guards against null by returning the literal text "null", since o.toString() would otherwise
   * throw. For any other value, each newline gets four spaces after it, so "a\nb" becomes "a\n
   * b" and the continuation lines line up under the field indentation that toString uses.
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }

  /**
   * Fluent setter: it assigns the value and returns this, so calls chain, as in new
   * Label().caES(x).enUS(y). Passing null clears the locale. The other Label-returning methods
   * named after a locale behave the same way.
   */
  public Label caES(String caES) {
    this.caES = caES;
    return this;
  }

  public Label csCZ(String csCZ) {
    this.csCZ = csCZ;
    return this;
  }

  public Label daDK(String daDK) {
    this.daDK = daDK;
    return this;
  }

  public Label deAT(String deAT) {
    this.deAT = deAT;
    return this;
  }

  public Label deCH(String deCH) {
    this.deCH = deCH;
    return this;
  }

  public Label deDE(String deDE) {
    this.deDE = deDE;
    return this;
  }

  public Label elGR(String elGR) {
    this.elGR = elGR;
    return this;
  }

  public Label enAU(String enAU) {
    this.enAU = enAU;
    return this;
  }

  public Label enCA(String enCA) {
    this.enCA = enCA;
    return this;
  }

  public Label enGB(String enGB) {
    this.enGB = enGB;
    return this;
  }

  public Label enIE(String enIE) {
    this.enIE = enIE;
    return this;
  }

  public Label enNO(String enNO) {
    this.enNO = enNO;
    return this;
  }

  /**
   * Setting enUS here has the same effect as setEnUS. The two forms differ only in the return
   * value.
   */
  public Label enUS(String enUS) {
    this.enUS = enUS;
    return this;
  }

  @Override
  public boolean equals(Object o) {
    // The same-instance check lets the method return true without comparing 33 fields.
    if (this == o) {
      return true;
    }
    // Comparing getClass() rather than using instanceof means an instance of a subclass never
    // equals a plain Label. This keeps the comparison symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    Label label = (Label) o;
    // Each field is tested with ObjectUtils.equals, and the negated tests are joined with ||. The
    // chain stops at the first field that differs, and the ternary turns that hit into false; when
    // no field differs, the result is true. For example, two Labels with equal enUS but different
    // svFI run through all 33 tests and return false at the last one.
    return !ObjectUtils.equals(this.enUS, label.enUS) || !ObjectUtils.equals(this.esUS, label.esUS) || !ObjectUtils.equals(this.enCA, label.enCA) || !ObjectUtils.equals(this.frCA, label.frCA) || !ObjectUtils.equals(this.caES, label.caES) || !ObjectUtils.equals(this.esES, label.esES) || !ObjectUtils.equals(this.enGB, label.enGB) || !ObjectUtils.equals(this.nlNL, label.nlNL) || !ObjectUtils.equals(this.deDE, label.deDE) || !ObjectUtils.equals(this.frFR, label.frFR) || !ObjectUtils.equals(this.itIT, label.itIT) || !ObjectUtils.equals(this.enIE, label.enIE) || !ObjectUtils.equals(this.esMX, label.esMX) || !ObjectUtils.equals(this.enAU, label.enAU) || !ObjectUtils.equals(this.esAR, label.esAR) || !ObjectUtils.equals(this.koKR, label.koKR) || !ObjectUtils.equals(this.ruRU, label.ruRU) || !ObjectUtils.equals(this.ptPT, label.ptPT) || !ObjectUtils.equals(this.deCH, label.deCH) || !ObjectUtils.equals(this.frCH, label.frCH) || !ObjectUtils.equals(this.itCH, label.itCH) || !ObjectUtils.equals(this.frBE, label.frBE) || !ObjectUtils.equals(this.nlBE, label.nlBE) || !ObjectUtils.equals(this.jaJP, label.jaJP) || !ObjectUtils.equals(this.deAT, label.deAT) || !ObjectUtils.equals(this.daDK, label.daDK) || !ObjectUtils.equals(this.svSE, label.svSE) || !ObjectUtils.equals(this.csCZ, label.csCZ) || !ObjectUtils.equals(this.elGR, label.elGR) || !ObjectUtils.equals(this.nbNO, label.nbNO) || !ObjectUtils.equals(this.enNO, label.enNO) || !ObjectUtils.equals(this.fiFI, label.fiFI) || !ObjectUtils.equals(this.svFI, label.svFI) ? false : true;
  }

  public Label esAR(String esAR) {
    this.esAR = esAR;
    return this;
  }

  public Label esES(String esES) {
    this.esES = esES;
    return this;
  }

  public Label esMX(String esMX) {
    this.esMX = esMX;
    return this;
  }

  public Label esUS(String esUS) {
    this.esUS = esUS;
    return this;
  }

  public Label fiFI(String fiFI) {
    this.fiFI = fiFI;
    return this;
  }

  public Label frBE(String frBE) {
    this.frBE = frBE;
    return this;
  }

  public Label frCA(String frCA) {
    this.frCA = frCA;
    return this;
  }

  public Label frCH(String frCH) {
    this.frCH = frCH;
    return this;
  }

  public Label frFR(String frFR) {
    this.frFR = frFR;
    return this;
  }

  /**
   * Returns the stored text as is. The result is null when the value was never set, was cleared,
   * or was absent from the parsed JSON. The other get methods follow the same rule.
   */
  public String getCaES() {
    return this.caES;
  }

  public String getCsCZ() {
    return this.csCZ;
  }

  public String getDaDK() {
    return this.daDK;
  }

  public String getDeAT() {
    return this.deAT;
  }

  public String getDeCH() {
    return this.deCH;
  }

  public String getDeDE() {
    return this.deDE;
  }

  public String getElGR() {
    return this.elGR;
  }

  public String getEnAU() {
    return this.enAU;
  }

  public String getEnCA() {
    return this.enCA;
  }

  public String getEnGB() {
    return this.enGB;
  }

  public String getEnIE() {
    return this.enIE;
  }

  public String getEnNO() {
    return this.enNO;
  }

  /**
   * Returns the value stored under the "en-US" key. The fluent enUS method and setEnUS both write
   * to this field.
   */
  public String getEnUS() {
    return this.enUS;
  }

  public String getEsAR() {
    return this.esAR;
  }

  public String getEsES() {
    return this.esES;
  }

  public String getEsMX() {
    return this.esMX;
  }

  public String getEsUS() {
    return this.esUS;
  }

  public String getFiFI() {
    return this.fiFI;
  }

  public String getFrBE() {
    return this.frBE;
  }

  public String getFrCA() {
    return this.frCA;
  }

  public String getFrCH() {
    return this.frCH;
  }

  public String getFrFR() {
    return this.frFR;
  }

  public String getItCH() {
    return this.itCH;
  }

  public String getItIT() {
    return this.itIT;
  }

  public String getJaJP() {
    return this.jaJP;
  }

  public String getKoKR() {
    return this.koKR;
  }

  public String getNbNO() {
    return this.nbNO;
  }

  public String getNlBE() {
    return this.nlBE;
  }

  public String getNlNL() {
    return this.nlNL;
  }

  public String getPtPT() {
    return this.ptPT;
  }

  public String getRuRU() {
    return this.ruRU;
  }

  public String getSvFI() {
    return this.svFI;
  }

  public String getSvSE() {
    return this.svSE;
  }

  @Override
  public int hashCode() {
    // Passes the same 33 fields in the same order as equals, so two Labels that equals accepts
    // give hashCodeMulti identical inputs. If a locale is added to equals but not here, or the
    // reverse, equal objects can hash differently and break hash-based collections.
    return ObjectUtils.hashCodeMulti(this.enUS, this.esUS, this.enCA, this.frCA, this.caES, this.esES, this.enGB, this.nlNL, this.deDE, this.frFR, this.itIT, this.enIE, this.esMX, this.enAU, this.esAR, this.koKR, this.ruRU, this.ptPT, this.deCH, this.frCH, this.itCH, this.frBE, this.nlBE, this.jaJP, this.deAT, this.daDK, this.svSE, this.csCZ, this.elGR, this.nbNO, this.enNO, this.fiFI, this.svFI);
  }

  /**
   * Chainable like the other fluent methods. A later call on the same locale overwrites the
   * earlier value, so new Label().itCH(a).itCH(b) keeps b.
   */
  public Label itCH(String itCH) {
    this.itCH = itCH;
    return this;
  }

  public Label itIT(String itIT) {
    this.itIT = itIT;
    return this;
  }

  public Label jaJP(String jaJP) {
    this.jaJP = jaJP;
    return this;
  }

  public Label koKR(String koKR) {
    this.koKR = koKR;
    return this;
  }

  public Label nbNO(String nbNO) {
    this.nbNO = nbNO;
    return this;
  }

  public Label nlBE(String nlBE) {
    this.nlBE = nlBE;
    return this;
  }

  public Label nlNL(String nlNL) {
    this.nlNL = nlNL;
    return this;
  }

  public Label ptPT(String ptPT) {
    this.ptPT = ptPT;
    return this;
  }

  public Label ruRU(String ruRU) {
    this.ruRU = ruRU;
    return this;
  }

  /**
   * The void counterpart of the fluent caES method: it performs the same assignment without
   * returning the instance. null clears the locale. The other set methods work the same way for
   * their own fields.
   */
  public void setCaES(String caES) {
    this.caES = caES;
  }

  public void setCsCZ(String csCZ) {
    this.csCZ = csCZ;
  }

  public void setDaDK(String daDK) {
    this.daDK = daDK;
  }

  public void setDeAT(String deAT) {
    this.deAT = deAT;
  }

  public void setDeCH(String deCH) {
    this.deCH = deCH;
  }

  public void setDeDE(String deDE) {
    this.deDE = deDE;
  }

  public void setElGR(String elGR) {
    this.elGR = elGR;
  }

  public void setEnAU(String enAU) {
    this.enAU = enAU;
  }

  public void setEnCA(String enCA) {
    this.enCA = enCA;
  }

  public void setEnGB(String enGB) {
    this.enGB = enGB;
  }

  public void setEnIE(String enIE) {
    this.enIE = enIE;
  }

  public void setEnNO(String enNO) {
    this.enNO = enNO;
  }

  /**
   * Writes the field behind the "en-US" key, so the next call to getEnUS returns this value.
   */
  public void setEnUS(String enUS) {
    this.enUS = enUS;
  }

  public void setEsAR(String esAR) {
    this.esAR = esAR;
  }

  public void setEsES(String esES) {
    this.esES = esES;
  }

  public void setEsMX(String esMX) {
    this.esMX = esMX;
  }

  public void setEsUS(String esUS) {
    this.esUS = esUS;
  }

  public void setFiFI(String fiFI) {
    this.fiFI = fiFI;
  }

  public void setFrBE(String frBE) {
    this.frBE = frBE;
  }

  public void setFrCA(String frCA) {
    this.frCA = frCA;
  }

  public void setFrCH(String frCH) {
    this.frCH = frCH;
  }

  public void setFrFR(String frFR) {
    this.frFR = frFR;
  }

  public void setItCH(String itCH) {
    this.itCH = itCH;
  }

  public void setItIT(String itIT) {
    this.itIT = itIT;
  }

  public void setJaJP(String jaJP) {
    this.jaJP = jaJP;
  }

  public void setKoKR(String koKR) {
    this.koKR = koKR;
  }

  public void setNbNO(String nbNO) {
    this.nbNO = nbNO;
  }

  public void setNlBE(String nlBE) {
    this.nlBE = nlBE;
  }

  public void setNlNL(String nlNL) {
    this.nlNL = nlNL;
  }

  public void setPtPT(String ptPT) {
    this.ptPT = ptPT;
  }

  public void setRuRU(String ruRU) {
    this.ruRU = ruRU;
  }

  public void setSvFI(String svFI) {
    this.svFI = svFI;
  }

  /**
   * Last of the void setters. Like the others, it stores the reference it is given and does no
   * checking, so an empty string and null both stay exactly as passed.
   */
  public void setSvSE(String svSE) {
    this.svSE = svSE;
  }

  /**
   * Chainable setter for the "sv-FI" key. Together with svSE, it finishes the fluent set, which
   * covers the same 33 fields as the getters and void setters.
   */
  public Label svFI(String svFI) {
    this.svFI = svFI;
    return this;
  }

  public Label svSE(String svSE) {
    this.svSE = svSE;
    return this;
  }

  @Override
  public String toString() {
    // Builds a header line, then one "    name: value" line per field, in the order the fields are
    // declared rather than alphabetically. A Label with only enUS set to Hi prints "    enUS: Hi"
    // followed by 32 lines that end in null.
    StringBuilder sb = new StringBuilder();
    sb.append("class Label {\n");
    // Field names here are the Java names without the hyphen, not the JSON keys. The output
    // therefore shows enUS instead of en-US.
    sb.append("    enUS: ").append(toIndentedString(this.enUS)).append("\n");
    sb.append("    esUS: ").append(toIndentedString(this.esUS)).append("\n");
    sb.append("    enCA: ").append(toIndentedString(this.enCA)).append("\n");
    sb.append("    frCA: ").append(toIndentedString(this.frCA)).append("\n");
    sb.append("    caES: ").append(toIndentedString(this.caES)).append("\n");
    sb.append("    esES: ").append(toIndentedString(this.esES)).append("\n");
    sb.append("    enGB: ").append(toIndentedString(this.enGB)).append("\n");
    sb.append("    nlNL: ").append(toIndentedString(this.nlNL)).append("\n");
    sb.append("    deDE: ").append(toIndentedString(this.deDE)).append("\n");
    sb.append("    frFR: ").append(toIndentedString(this.frFR)).append("\n");
    sb.append("    itIT: ").append(toIndentedString(this.itIT)).append("\n");
    sb.append("    enIE: ").append(toIndentedString(this.enIE)).append("\n");
    sb.append("    esMX: ").append(toIndentedString(this.esMX)).append("\n");
    sb.append("    enAU: ").append(toIndentedString(this.enAU)).append("\n");
    sb.append("    esAR: ").append(toIndentedString(this.esAR)).append("\n");
    sb.append("    koKR: ").append(toIndentedString(this.koKR)).append("\n");
    sb.append("    ruRU: ").append(toIndentedString(this.ruRU)).append("\n");
    sb.append("    ptPT: ").append(toIndentedString(this.ptPT)).append("\n");
    sb.append("    deCH: ").append(toIndentedString(this.deCH)).append("\n");
    sb.append("    frCH: ").append(toIndentedString(this.frCH)).append("\n");
    sb.append("    itCH: ").append(toIndentedString(this.itCH)).append("\n");
    sb.append("    frBE: ").append(toIndentedString(this.frBE)).append("\n");
    sb.append("    nlBE: ").append(toIndentedString(this.nlBE)).append("\n");
    sb.append("    jaJP: ").append(toIndentedString(this.jaJP)).append("\n");
    sb.append("    deAT: ").append(toIndentedString(this.deAT)).append("\n");
    sb.append("    daDK: ").append(toIndentedString(this.daDK)).append("\n");
    sb.append("    svSE: ").append(toIndentedString(this.svSE)).append("\n");
    sb.append("    csCZ: ").append(toIndentedString(this.csCZ)).append("\n");
    sb.append("    elGR: ").append(toIndentedString(this.elGR)).append("\n");
    sb.append("    nbNO: ").append(toIndentedString(this.nbNO)).append("\n");
    sb.append("    enNO: ").append(toIndentedString(this.enNO)).append("\n");
    sb.append("    fiFI: ").append(toIndentedString(this.fiFI)).append("\n");
    sb.append("    svFI: ").append(toIndentedString(this.svFI)).append("\n");
    // The closing brace has no trailing newline, so callers that concatenate the result control
    // the line break themselves.
    sb.append("}");
    return sb.toString();
  }
}
