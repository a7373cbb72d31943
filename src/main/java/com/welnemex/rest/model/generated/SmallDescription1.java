/*
 * Holds one optional text per language tag, mapped by Gson's @SerializedName onto JSON keys such
 * as "en-US" or "fr-CA", so a JSON object keyed by those tags fills the matching fields. For each
 * tag there is a chaining setter that returns this, plus a plain getter and setter. equals,
 * hashCode and toString each walk the same full list of fields in declaration order. A tag added
 * later must be added in all three, or those methods will ignore it. Fields nobody sets stay null.
 */
package com.welnemex.rest.model.generated;

import com.welnemex.rest.model.ObjectUtils;

import java.io.Serializable;

import com.google.gson.annotations.SerializedName;

public class SmallDescription1 implements Serializable {
  /**
   * The annotation, not the Java field name, sets the JSON key, so the field can be renamed
   * without changing the wire format. A key missing from the input leaves the field at its null
   * initializer. With Gson's default settings, null fields are also left out when the object is
   * written back to JSON.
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

  /**
   * The tags for one country form separate fields: "de-CH", "fr-CH" and "it-CH" are independent.
   * Setting one never fills or falls back to another.
   */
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

  /**
   * "nb-NO" and "en-NO" are two separate keys for the same country, each held in its own field.
   * Neither field is derived from the other.
   */
  @SerializedName("nb-NO")
  private String nbNO = null;

  @SerializedName("en-NO")
  private String enNO = null;

  @SerializedName("fi-FI")
  private String fiFI = null;

  @SerializedName("sv-FI")
  private String svFI = null;


  /**
   * The accessors are grouped alphabetically by tag, while the fields, equals, hashCode and
   * toString follow declaration order. When adding a tag, check each list separately. This
   * chaining form stores the value and returns the same instance, e.g. new
   * SmallDescription1().enUS("Cap").frFR("Capuchon") fills two fields in one expression.
   */
  public SmallDescription1 caES(String caES) {

    this.caES = caES;
    return this;
  }

  public String getCaES() {
    return caES;
  }
  /**
   * Does the same assignment as the chaining method above but returns nothing. It fits code that
   * expects the bean setter naming pattern. Passing null clears the entry.
   */
  public void setCaES(String caES) {
    this.caES = caES;
  }


  public SmallDescription1 csCZ(String csCZ) {

    this.csCZ = csCZ;
    return this;
  }

  public String getCsCZ() {
    return csCZ;
  }
  public void setCsCZ(String csCZ) {
    this.csCZ = csCZ;
  }


  public SmallDescription1 daDK(String daDK) {

    this.daDK = daDK;
    return this;
  }

  public String getDaDK() {
    return daDK;
  }
  public void setDaDK(String daDK) {
    this.daDK = daDK;
  }


  public SmallDescription1 deAT(String deAT) {

    this.deAT = deAT;
    return this;
  }

  public String getDeAT() {
    return deAT;
  }
  public void setDeAT(String deAT) {
    this.deAT = deAT;
  }


  public SmallDescription1 deCH(String deCH) {

    this.deCH = deCH;
    return this;
  }

  public String getDeCH() {
    return deCH;
  }
  public void setDeCH(String deCH) {
    this.deCH = deCH;
  }


  public SmallDescription1 deDE(String deDE) {

    this.deDE = deDE;
    return this;
  }

  public String getDeDE() {
    return deDE;
  }
  public void setDeDE(String deDE) {
    this.deDE = deDE;
  }


  public SmallDescription1 elGR(String elGR) {

    this.elGR = elGR;
    return this;
  }

  public String getElGR() {
    return elGR;
  }
  public void setElGR(String elGR) {
    this.elGR = elGR;
  }


  public SmallDescription1 enAU(String enAU) {

    this.enAU = enAU;
    return this;
  }

  public String getEnAU() {
    return enAU;
  }
  public void setEnAU(String enAU) {
    this.enAU = enAU;
  }


  public SmallDescription1 enCA(String enCA) {

    this.enCA = enCA;
    return this;
  }

  public String getEnCA() {
    return enCA;
  }
  public void setEnCA(String enCA) {
    this.enCA = enCA;
  }


  public SmallDescription1 enGB(String enGB) {

    this.enGB = enGB;
    return this;
  }

  public String getEnGB() {
    return enGB;
  }
  public void setEnGB(String enGB) {
    this.enGB = enGB;
  }


  public SmallDescription1 enIE(String enIE) {

    this.enIE = enIE;
    return this;
  }

  public String getEnIE() {
    return enIE;
  }
  public void setEnIE(String enIE) {
    this.enIE = enIE;
  }


  public SmallDescription1 enNO(String enNO) {

    this.enNO = enNO;
    return this;
  }

  public String getEnNO() {
    return enNO;
  }
  public void setEnNO(String enNO) {
    this.enNO = enNO;
  }


  /**
   * enUS is the first field declared, so it is the first one compared in equals and the first line
   * printed by toString, even though its accessors sit in the middle of this alphabetical run.
   */
  public SmallDescription1 enUS(String enUS) {

    this.enUS = enUS;
    return this;
  }

  public String getEnUS() {
    return enUS;
  }
  public void setEnUS(String enUS) {
    this.enUS = enUS;
  }


  public SmallDescription1 esAR(String esAR) {

    this.esAR = esAR;
    return this;
  }

  public String getEsAR() {
    return esAR;
  }
  public void setEsAR(String esAR) {
    this.esAR = esAR;
  }


  public SmallDescription1 esES(String esES) {

    this.esES = esES;
    return this;
  }

  public String getEsES() {
    return esES;
  }
  public void setEsES(String esES) {
    this.esES = esES;
  }


  public SmallDescription1 esMX(String esMX) {

    this.esMX = esMX;
    return this;
  }

  public String getEsMX() {
    return esMX;
  }
  public void setEsMX(String esMX) {
    this.esMX = esMX;
  }


  public SmallDescription1 esUS(String esUS) {

    this.esUS = esUS;
    return this;
  }

  public String getEsUS() {
    return esUS;
  }
  public void setEsUS(String esUS) {
    this.esUS = esUS;
  }


  public SmallDescription1 fiFI(String fiFI) {

    this.fiFI = fiFI;
    return this;
  }

  public String getFiFI() {
    return fiFI;
  }
  public void setFiFI(String fiFI) {
    this.fiFI = fiFI;
  }


  public SmallDescription1 frBE(String frBE) {

    this.frBE = frBE;
    return this;
  }

  public String getFrBE() {
    return frBE;
  }
  public void setFrBE(String frBE) {
    this.frBE = frBE;
  }


  public SmallDescription1 frCA(String frCA) {

    this.frCA = frCA;
    return this;
  }

  public String getFrCA() {
    return frCA;
  }
  public void setFrCA(String frCA) {
    this.frCA = frCA;
  }


  public SmallDescription1 frCH(String frCH) {

    this.frCH = frCH;
    return this;
  }

  public String getFrCH() {
    return frCH;
  }
  public void setFrCH(String frCH) {
    this.frCH = frCH;
  }


  public SmallDescription1 frFR(String frFR) {

    this.frFR = frFR;
    return this;
  }

  public String getFrFR() {
    return frFR;
  }
  public void setFrFR(String frFR) {
    this.frFR = frFR;
  }


  public SmallDescription1 itCH(String itCH) {

    this.itCH = itCH;
    return this;
  }

  public String getItCH() {
    return itCH;
  }
  public void setItCH(String itCH) {
    this.itCH = itCH;
  }


  public SmallDescription1 itIT(String itIT) {

    this.itIT = itIT;
    return this;
  }

  public String getItIT() {
    return itIT;
  }
  public void setItIT(String itIT) {
    this.itIT = itIT;
  }


  public SmallDescription1 jaJP(String jaJP) {

    this.jaJP = jaJP;
    return this;
  }

  public String getJaJP() {
    return jaJP;
  }
  public void setJaJP(String jaJP) {
    this.jaJP = jaJP;
  }


  public SmallDescription1 koKR(String koKR) {

    this.koKR = koKR;
    return this;
  }

  public String getKoKR() {
    return koKR;
  }
  public void setKoKR(String koKR) {
    this.koKR = koKR;
  }


  public SmallDescription1 nbNO(String nbNO) {

    this.nbNO = nbNO;
    return this;
  }

  public String getNbNO() {
    return nbNO;
  }
  public void setNbNO(String nbNO) {
    this.nbNO = nbNO;
  }


  public SmallDescription1 nlBE(String nlBE) {

    this.nlBE = nlBE;
    return this;
  }

  public String getNlBE() {
    return nlBE;
  }
  public void setNlBE(String nlBE) {
    this.nlBE = nlBE;
  }


  public SmallDescription1 nlNL(String nlNL) {

    this.nlNL = nlNL;
    return this;
  }

  public String getNlNL() {
    return nlNL;
  }
  public void setNlNL(String nlNL) {
    this.nlNL = nlNL;
  }


  public SmallDescription1 ptPT(String ptPT) {

    this.ptPT = ptPT;
    return this;
  }

  public String getPtPT() {
    return ptPT;
  }
  public void setPtPT(String ptPT) {
    this.ptPT = ptPT;
  }


  public SmallDescription1 ruRU(String ruRU) {

    this.ruRU = ruRU;
    return this;
  }

  public String getRuRU() {
    return ruRU;
  }
  public void setRuRU(String ruRU) {
    this.ruRU = ruRU;
  }


  /**
   * svFI is the last field in every generated list. A tag appended after it needs matching entries
   * in the equals chain, the hashCodeMulti argument list and the toString lines.
   */
  public SmallDescription1 svFI(String svFI) {

    this.svFI = svFI;
    return this;
  }

  public String getSvFI() {
    return svFI;
  }
  public void setSvFI(String svFI) {
    this.svFI = svFI;
  }


  public SmallDescription1 svSE(String svSE) {

    this.svSE = svSE;
    return this;
  }

  public String getSvSE() {
    return svSE;
  }
  public void setSvSE(String svSE) {
    this.svSE = svSE;
  }



  /**
   * Two instances are equal only when every tag field matches. A single differing entry, including
   * null against a non-null text, makes the result false.
   */
  @Override
  public boolean equals(Object o) {
    if (this == o) {
      return true;
    }
    // Comparing getClass() instead of using instanceof means an instance of a subclass never
    // equals a plain SmallDescription1. This keeps equals symmetric in both directions.
    if (o == null || getClass() != o.getClass()) {
      return false;
    }
    SmallDescription1 smallDescription1 = (SmallDescription1) o;
    // The && chain stops at the first field that differs. For example, two objects that differ
    // only in enUS are rejected after one comparison, without reaching the other fields.
    return ObjectUtils.equals(this.enUS, smallDescription1.enUS) &&
        ObjectUtils.equals(this.esUS, smallDescription1.esUS) &&
        ObjectUtils.equals(this.enCA, smallDescription1.enCA) &&
        ObjectUtils.equals(this.frCA, smallDescription1.frCA) &&
        ObjectUtils.equals(this.caES, smallDescription1.caES) &&
        ObjectUtils.equals(this.esES, smallDescription1.esES) &&
        ObjectUtils.equals(this.enGB, smallDescription1.enGB) &&
        ObjectUtils.equals(this.nlNL, smallDescription1.nlNL) &&
        ObjectUtils.equals(this.deDE, smallDescription1.deDE) &&
        ObjectUtils.equals(this.frFR, smallDescription1.frFR) &&
        ObjectUtils.equals(this.itIT, smallDescription1.itIT) &&
        ObjectUtils.equals(this.enIE, smallDescription1.enIE) &&
        ObjectUtils.equals(this.esMX, smallDescription1.esMX) &&
        ObjectUtils.equals(this.enAU, smallDescription1.enAU) &&
        ObjectUtils.equals(this.esAR, smallDescription1.esAR) &&
        ObjectUtils.equals(this.koKR, smallDescription1.koKR) &&
        ObjectUtils.equals(this.ruRU, smallDescription1.ruRU) &&
        ObjectUtils.equals(this.ptPT, smallDescription1.ptPT) &&
        ObjectUtils.equals(this.deCH, smallDescription1.deCH) &&
        ObjectUtils.equals(this.frCH, smallDescription1.frCH) &&
        ObjectUtils.equals(this.itCH, smallDescription1.itCH) &&
        ObjectUtils.equals(this.frBE, smallDescription1.frBE) &&
        ObjectUtils.equals(this.nlBE, smallDescription1.nlBE) &&
        ObjectUtils.equals(this.jaJP, smallDescription1.jaJP) &&
        ObjectUtils.equals(this.deAT, smallDescription1.deAT) &&
        ObjectUtils.equals(this.daDK, smallDescription1.daDK) &&
        ObjectUtils.equals(this.svSE, smallDescription1.svSE) &&
        ObjectUtils.equals(this.csCZ, smallDescription1.csCZ) &&
        ObjectUtils.equals(this.elGR, smallDescription1.elGR) &&
        ObjectUtils.equals(this.nbNO, smallDescription1.nbNO) &&
        ObjectUtils.equals(this.enNO, smallDescription1.enNO) &&
        ObjectUtils.equals(this.fiFI, smallDescription1.fiFI) &&
        ObjectUtils.equals(this.svFI, smallDescription1.svFI);
  }

  /**
   * Takes the same fields as equals, so two objects that equals reports as equal receive the same
   * hash. Dropping a field from only one of the two methods would break hash-based collections.
   */
  @Override
  public int hashCode() {
    // Argument order follows declaration order. Reordering the arguments would change the hash
    // values produced but not equality.
    return ObjectUtils.hashCodeMulti(enUS, esUS, enCA, frCA, caES, esES, enGB, nlNL, deDE, frFR, itIT, enIE, esMX, enAU, esAR, koKR, ruRU, ptPT, deCH,
        frCH, itCH, frBE, nlBE, jaJP, deAT, daDK, svSE, csCZ, elGR, nbNO, enNO, fiFI, svFI);
  }


  /**
   * Prints one indented "name: value" line per field, using the Java field names rather than the
   * JSON keys. For example, enUS set to "Cap" prints as "    enUS: Cap".
   */
  @Override
  public String toString()  {
    StringBuilder sb = new StringBuilder();
    sb.append("class SmallDescription1 {\n");

    // Each field goes through toIndentedString, so unset fields print the word null instead of
    // throwing.
    sb.append("    enUS: ").append(toIndentedString(enUS)).append("\n");
    sb.append("    esUS: ").append(toIndentedString(esUS)).append("\n");
    sb.append("    enCA: ").append(toIndentedString(enCA)).append("\n");
    sb.append("    frCA: ").append(toIndentedString(frCA)).append("\n");
    sb.append("    caES: ").append(toIndentedString(caES)).append("\n");
    sb.append("    esES: ").append(toIndentedString(esES)).append("\n");
    sb.append("    enGB: ").append(toIndentedString(enGB)).append("\n");
    sb.append("    nlNL: ").append(toIndentedString(nlNL)).append("\n");
    sb.append("    deDE: ").append(toIndentedString(deDE)).append("\n");
    sb.append("    frFR: ").append(toIndentedString(frFR)).append("\n");
    sb.append("    itIT: ").append(toIndentedString(itIT)).append("\n");
    sb.append("    enIE: ").append(toIndentedString(enIE)).append("\n");
    sb.append("    esMX: ").append(toIndentedString(esMX)).append("\n");
    sb.append("    enAU: ").append(toIndentedString(enAU)).append("\n");
    sb.append("    esAR: ").append(toIndentedString(esAR)).append("\n");
    sb.append("    koKR: ").append(toIndentedString(koKR)).append("\n");
    sb.append("    ruRU: ").append(toIndentedString(ruRU)).append("\n");
    sb.append("    ptPT: ").append(toIndentedString(ptPT)).append("\n");
    sb.append("    deCH: ").append(toIndentedString(deCH)).append("\n");
    sb.append("    frCH: ").append(toIndentedString(frCH)).append("\n");
    sb.append("    itCH: ").append(toIndentedString(itCH)).append("\n");
    sb.append("    frBE: ").append(toIndentedString(frBE)).append("\n");
    sb.append("    nlBE: ").append(toIndentedString(nlBE)).append("\n");
    sb.append("    jaJP: ").append(toIndentedString(jaJP)).append("\n");
    sb.append("    deAT: ").append(toIndentedString(deAT)).append("\n");
    sb.append("    daDK: ").append(toIndentedString(daDK)).append("\n");
    sb.append("    svSE: ").append(toIndentedString(svSE)).append("\n");
    sb.append("    csCZ: ").append(toIndentedString(csCZ)).append("\n");
    sb.append("    elGR: ").append(toIndentedString(elGR)).append("\n");
    sb.append("    nbNO: ").append(toIndentedString(nbNO)).append("\n");
    sb.append("    enNO: ").append(toIndentedString(enNO)).append("\n");
    sb.append("    fiFI: ").append(toIndentedString(fiFI)).append("\n");
    sb.append("    svFI: ").append(toIndentedString(svFI)).append("\n");
    // The closing brace has no trailing newline, so a caller that nests this text inside another
    // indented block controls the line ending itself.
    sb.append("}");
    return sb.toString();
  }

  /**
   * Turns null into the text "null". Otherwise it inserts four spaces after every newline, so the
   * continuation lines of a value stay indented under its field. For example, "a\nb" becomes "a\n
   * b".
   */
  private String toIndentedString(Object o) {
    if (o == null) {
      return "null";
    }
    return o.toString().replace("\n", "\n    ");
  }
}
